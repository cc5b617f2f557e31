package com.obvevio.x5.api

import android.text.TextUtils
import android.util.Log
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.util.LinkedHashMap

class ParseJsonFunc : Function<Response<ResponseBody>, Map<String, String>?> {
    /**
     * Returns null on a non-2xx status, an empty body, or any read or parse error.
     */
    override fun apply(responseBodyResponse: Response<ResponseBody>): Map<String, String>? {
        if (responseBodyResponse.isSuccessful) {
            try {
                val json = responseBodyResponse.body()!!.string()
                Log.d("parse", "call: $json")
                if (!TextUtils.isEmpty(json)) return parse(JSONObject(json))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Top level only: optString turns nested objects and arrays into their JSON text, and the map
     * keeps the order json.keys() yields.
     */
    private fun parse(json: JSONObject): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        val iterator = json.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = json.optString(key)
            map[key] = value

        }
        return map

    }

}
