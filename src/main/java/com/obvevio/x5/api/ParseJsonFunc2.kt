/*
 * RxJava mapper that turns a successful Retrofit raw response into ListData of the given class;
 * unsuccessful responses throw IllegalStateException.
 */
package com.obvevio.x5.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.bean.ListData
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class ParseJsonFunc2<T>(private val clazz: Class<T>) : Function<Response<ResponseBody>, ListData<T>> {

    override fun apply(t: Response<ResponseBody>): ListData<T> {
        if (t.isSuccessful) {
            // T is erased at runtime, so the parameterized type is built from clazz.
            val data = Gson().fromJson<ListData<T>>(t.body()?.string(), TypeToken.getParameterized(ListData::class.java, clazz).type)
            return data
        }
        throw IllegalStateException("")
    }
}
