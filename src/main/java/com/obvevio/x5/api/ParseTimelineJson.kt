/*
 * Converts a Retrofit response into a ListData of Timeline items after cleaning the body text. A
 * non-2xx status throws with an empty message. org.json reads the paging fields. The list value is
 * taken back as JSON text and parsed by Gson into a List<Timeline>. The anonymous TypeToken keeps
 * the element type that generic erasure would otherwise lose.
 */
package com.obvevio.x5.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Timeline
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import org.json.JSONObject

class ParseTimelineJson : Function<retrofit2.Response<ResponseBody>, ListData<Timeline>> {

    override fun apply(t: retrofit2.Response<ResponseBody>): ListData<Timeline> {

        if (!t.isSuccessful) {
            throw  IllegalStateException("")
        }
        // Removes literal backslash-t, -n and -r pairs and ,"Empty" fragments, and turns the
        // &#160; entity into a space, before parsing.
        var jsonStr = t.body()?.string()?.replace(",\"Empty\"", "")?.replace("\\t", "")
                ?.replace("\\n", "")?.replace("\\r", "")
                ?.replace("&#160;", " ")


        //解析 ret、msg、maxperpage、totalnum、list
        var jsonobj = JSONObject(jsonStr)
        // getInt throws when ret is missing; the other fields default to an empty string or 0.
        var ret = jsonobj.getInt("ret")
        var msg = jsonobj.optString("msg")
        var maxperpage = jsonobj.optInt("maxperpage")
        var totalnum = jsonobj.optInt("totalnum")
        val gson = Gson()
        val type = object : TypeToken<List<Timeline>>() {

        }.type
        // optString returns the array's JSON text, which Gson parses a second time.
        var list: List<Timeline> = gson.fromJson(jsonobj.optString("list"), type)
        return ListData(ret, msg, maxperpage, totalnum, list)
    }
}
