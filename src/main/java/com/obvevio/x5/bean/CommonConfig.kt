/*
 * Converts objects to and from JSON text with Gson, creating a fresh Gson instance for every call.
 */
package com.obvevio.x5.bean

import com.google.gson.Gson

open class CommonConfig {
    companion object{
        fun <T> fromJson(json: String, clazz: Class<T>): T {
            return Gson().fromJson(json, clazz)
        }
    }
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
