/*
 * Typed put and get helpers over MMKV's default instance, with every key a plain string. kv is
 * read once, when the object is first used. If it is null, every put does nothing and every get
 * returns the caller's default, so writes are dropped without any error.
 */
package com.draravik.dorawidget.utils

import com.tencent.mmkv.MMKV

object Prefs {
    val kv: MMKV? = MMKV.defaultMMKV()
    fun putBoolean(key: String, value: Boolean) {
        kv?.putBoolean(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        if (kv == null) {
            return defValue
        }
        return kv.getBoolean(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        kv?.putInt(key, value)
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        if (kv == null) {
            return defValue
        }
        return kv.getInt(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        kv?.putLong(key, value)
    }

    fun getLong(key: String, defValue: Long = 0): Long {
        if (kv == null) {
            return defValue
        }
        return kv.getLong(key, defValue)
    }

    fun putFloat(key: String, value: Float) {
        kv?.putFloat(key, value)
    }

    fun getFloat(key: String, defValue: Float = 0f): Float {
        if (kv == null) {
            return defValue
        }
        return kv.getFloat(key, defValue)
    }

    fun putDouble(key: String, value: Double) {
        // Doubles go through encode and decodeDouble, because the SharedPreferences-style put and
        // get methods have no double variant.
        kv?.encode(key, value)
    }

    fun getDouble(key: String, defValue: Double = 0.0): Double {
        if (kv == null) {
            return defValue
        }
        return kv.decodeDouble(key, defValue)
    }

    fun putString(key: String, value: String) {
        kv?.putString(key, value)
    }

    fun getString(key: String, defValue: String = ""): String {
        if (kv == null) {
            return defValue
        }
        // A null result from getString also falls back to defValue, so the return type stays
        // non-null.
        return kv.getString(key, defValue) ?: defValue
    }

    fun clearAllData() {
        // Wipes every key in the default MMKV instance, not only keys written through this object.
        kv?.clearAll()
    }
}
