package com.draravik.dorawidget.database

import android.os.Parcelable

import com.draravik.dorawidget.common.DaoStatus

/**
 * Columns shared by every table: status (see DaoStatus), createTime and updateTime (never null,
 * set when the entity is made), deleteTime and sortIndex (null until set).
 */
abstract class BaseEntity : Parcelable {
    var status: Int = DaoStatus.DEFAULT.value
    var createTime: Long = System.currentTimeMillis()
    var updateTime: Long = createTime
    var deleteTime: Long? = null
    var sortIndex: Int? = null
}
