package com.draravik.dorawidget.database

/**
 * Insert (replacing on conflict) and update methods shared by every DAO, blocking and suspending.
 */
interface BaseDao<T> {

    suspend fun insertAsync(vararg entity: T)

    suspend fun insertAsync(list: List<T>)

    fun insertSync(vararg entity: T)

    fun insertSync(list: List<T>)

    suspend fun insertListAsync(list: List<T>)

    fun insertListSync(list: List<T>)

    fun updateSync(vararg entity: T)

    fun updateListSync(list: List<T>)

    suspend fun updateAsync(vararg entity: T)

    suspend fun updateListAsync(list: List<T>)
}
