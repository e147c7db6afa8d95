/*
 * Wraps one MMKV store, opened in multi-process mode under a fixed ID, with typed put and get
 * pairs that all share it. This lets a value written in one process be read in another. Every
 * getter falls back to its default when the key is absent or the store is null.
 */
package com.draravik.dorawidget.utils

import com.tencent.mmkv.MMKV

/**
 *  支持多进程的 SharedPreferences
 */
object MultiPrefs {
    /**
     * Created once, when the object first initialises; because it is nullable, every call below
     * uses ?. and a null store turns each put into a no-op.
     */
    val kv: MMKV? = MMKV.mmkvWithID("mmkv_multi_process", MMKV.MULTI_PROCESS_MODE)

    fun putBoolean(key: String, value: Boolean) {
        kv?.putBoolean(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return kv?.getBoolean(key, defValue) ?: defValue
    }


    fun putInt(key: String, value: Int) {
        kv?.putInt(key, value)
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return kv?.getInt(key, defValue) ?: defValue
    }

    fun putLong(key: String, value: Long) {
        kv?.putLong(key, value)
    }

    fun getLong(key: String, defValue: Long = 0): Long {
        return kv?.getLong(key, defValue) ?: defValue
    }

    fun putFloat(key: String, value: Float) {
        kv?.putFloat(key, value)
    }

    fun getFloat(key: String, defValue: Float = 0f): Float {
        return kv?.getFloat(key, defValue) ?: defValue
    }

    fun putDouble(key: String, value: Double) {
        // Doubles use encode and decodeDouble because the SharedPreferences-style put and get
        // methods have no double variant.
        kv?.encode(key, value)
    }

    fun getDouble(key: String, defValue: Double = 0.00): Double {
        return kv?.decodeDouble(key, defValue) ?: defValue
    }

    fun putString(key: String, value: String) {
        kv?.putString(key, value)
    }

    fun getString(key: String, defValue: String = ""): String {
        return kv?.getString(key, defValue) ?: defValue
    }

    fun remove(key: String) {
        kv?.removeValueForKey(key)
    }

    fun clearAllData() {
        kv?.clearAll()
    }
}
