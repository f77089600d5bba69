/*
 * Wraps the default MMKV instance as a key-value store: overloaded put methods write strings,
 * numbers, booleans, byte arrays, Parcelables and string sets, and typed getters read them back
 * with a fallback default. Every call goes through one lazily created instance, so MMKV must be
 * initialized before the first call.
 */
package com.quaverel.loudspeakerclear.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object SpUtil {
    /**
     * Created on first use and shared by all methods; because each call uses ?., a null instance
     * makes writes do nothing and reads return null.
     */
    private val mmkv by lazy { MMKV.defaultMMKV() }
        /**
         * 存值
         */
    fun put(key: String, value: Any?) {
        // A type not listed, such as Short or List, matches no branch and is not stored; null also
        // stores nothing, so it never erases an existing value.
        when (value) {
            is String -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
            null -> {}
        }
    }

        /**
         * 存值-实体类
         */
    fun <T : Parcelable?> put(key: String, t: T) {
        // A null object writes nothing and leaves any old value in place.
        t?.let { mmkv?.encode(key, it) }
    }


    fun put(key: String, sets: Set<String?>?) {
        sets?.let { mmkv?.encode(key, it) }
    }

    /**
     * A missing key gives defaultValue, e.g. getInt("x") returns 0; the result is null only when
     * the instance is null.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int? {
        return mmkv?.decodeInt(key, defaultValue)
    }


    fun getDouble(key: String, defaultValue: Double = 0.0): Double? {
        return mmkv?.decodeDouble(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long? {
        return mmkv?.decodeLong(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean? {
        return mmkv?.decodeBool(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float? {
        return mmkv?.decodeFloat(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String = ""): String? {
        return mmkv?.decodeString(key, defaultValue)
    }

    fun getByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }



    fun getStringSet(key: String): MutableSet<String>? {
        // A missing key yields the empty set passed as the default.
        return mmkv?.decodeStringSet(key, setOf())
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }
    const val KEY_AGREEMENT_STATE = "key_agreement_state"
}
