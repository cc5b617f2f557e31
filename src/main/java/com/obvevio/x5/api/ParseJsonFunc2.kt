package com.obvevio.x5.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.bean.ListData
import o1.o_2
import retrofit2.Response
import x2.g0_2

class ParseJsonFunc2<T> : o_2<Response<g0_2>, ListData<T>> {

    override fun apply(t: Response<g0_2>): ListData<T> {
        // Only a successful HTTP response is parsed; any other status throws IllegalStateException
        // with an empty message.
        if (t.isSuccessful) {
            val data = Gson().fromJson<ListData<T>>(t.body()?.string(), object : TypeToken<ListData<T>>() {}.type)
            return data
        }
        throw IllegalStateException("")
    }
}
