package com.obvevio.x5.api

import android.text.TextUtils
import android.util.Log
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import rx.functions.Func1
import java.util.LinkedHashMap

class ParseJsonFunc : Function<Response<ResponseBody>, Map<String, String>>,
        Func1<Response<ResponseBody>, @JvmSuppressWildcards Map<String, Any>?> {

    /** RxJava 1 (old screens): the same map. */
    override fun call(response: Response<ResponseBody>): Map<String, Any>? = apply(response)

    /**
     * Throws, so the stream ends in onError, on a non-2xx status, an empty body, or any read or
     * parse error (RxJava 2 takes no null).
     */
    override fun apply(responseBodyResponse: Response<ResponseBody>): Map<String, String> {
        if (responseBodyResponse.isSuccessful) {
            try {
                val json = responseBodyResponse.body()!!.string()
                Log.d("parse", "call: $json")
                if (!TextUtils.isEmpty(json)) return parse(JSONObject(json))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        throw IllegalStateException("no JSON object in the response")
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
