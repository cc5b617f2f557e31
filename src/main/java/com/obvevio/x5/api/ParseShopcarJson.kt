/*
 * Turns a Retrofit response into a ListData of Shopcar items. A non-2xx status throws, with the
 * status code as the message. Otherwise org.json reads the paging fields from the body, and Gson
 * maps each element of list to a Shopcar. Each item's count is then set from a separate field of
 * the same element.
 */
package com.obvevio.x5.api

import com.google.gson.Gson
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Shopcar
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class ParseShopcarJson : Function<Response<ResponseBody>, ListData<Shopcar>> {


    override fun apply(t: Response<ResponseBody>): ListData<Shopcar> {
        if (!t.isSuccessful) {
            throw IllegalStateException(t.code().toString())
        }
        var jsonStr = t.body()?.string()

        //解析 ret、msg、maxperpage、totalnum、list

        var jsonobj = JSONObject(jsonStr)
        var shopcars = java.util.ArrayList<Shopcar>()
        // A missing or non-array list gives an empty result list rather than an error.
        var jsonarray = jsonobj.optJSONArray("list")
        if (jsonarray != null) {
            var gson = Gson()
            for (i in 0 until jsonarray.length()) {
                var s = gson.fromJson(jsonarray.getString(i), Shopcar::class.java)
                // The count comes from num if present, else from a field named Q_ plus the item's
                // id. An item with id 12 and no num reads Q_12, and getInt throws if that is
                // absent too.
                if (jsonarray.optJSONObject(i).has("num")) {
                    s.num = jsonarray.optJSONObject(i).optInt("num")
                } else {
                    s.num = jsonarray.optJSONObject(i).getInt("Q_" + s.id)
                }

                shopcars.add(s)
            }
        }
        // Only ret is required; msg, maxperpage and totalnum fall back to an empty string or 0.
        var ret = jsonobj.getInt("ret")
        var msg = jsonobj.optString("msg")
        var maxperpage = jsonobj.optInt("maxperpage")
        var totalnum = jsonobj.optInt("totalnum")
        return ListData(ret, msg, maxperpage, totalnum, shopcars)
    }
}
