/*
 * Applies the same text cleanup and parsing as ParseTimelineJson, but starts from a body already
 * held as a String. This means there is no HTTP status check. A missing ret or malformed JSON
 * still throws, so the stream ends in onError.
 */
package com.obvevio.x5.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Timeline
import io.reactivex.functions.Function
import org.json.JSONObject

class ParseTimelineJson2 : Function<String, ListData<Timeline>> {

    override fun apply(t: String): ListData<Timeline> {

        var jsonStr = t.replace(",\"Empty\"", "")?.replace("\\t", "")
                ?.replace("\\n", "")?.replace("\\r", "")
                ?.replace("&#160;", " ")

        //解析 ret、msg、maxperpage、totalnum、list
        var jsonobj = JSONObject(jsonStr)
        // ret is required; msg, maxperpage and totalnum default to an empty string or 0.
        var ret = jsonobj.getInt("ret")
        var msg = jsonobj.optString("msg")
        var maxperpage = jsonobj.optInt("maxperpage")
        var totalnum = jsonobj.optInt("totalnum")
        val gson = Gson()
        val type = object : TypeToken<List<Timeline>>() {

        }.type
        var list: List<Timeline> = gson.fromJson(jsonobj.optString("list"), type)
        return ListData(ret, msg, maxperpage, totalnum, list)
    }
}
