/*
 * Typed wrapper over one private SharedPreferences file. Each save opens an editor, writes a
 * single key and calls apply, so the getters see the value at once while the disk write finishes
 * in the background. Getters return the given default when the key is absent.
 */
package com.obvevio.x5.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {
    val PREF_FILENAME = "article"
    /**
     * All values share the "article" file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE)

    fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun save(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun save(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun save(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun save(key: String, value: Float) {
        prefs.edit().putFloat(key, value).apply()
    }

    fun getStringValue(key: String, defaultValue: String): String {
        // A non-null default keeps the result non-null for an absent key. Reading a key saved with
        // another type throws ClassCastException, as with every getter here.
        return prefs.getString(key, defaultValue)!!
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun getLongValue(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    fun getFloatValue(key: String, defaultValue: Float): Float {
        return prefs.getFloat(key, defaultValue)
    }
}
