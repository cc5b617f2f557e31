/*
 * Reads a Retrofit response body as text and parses it with Gson into a ListData of MotorColor,
 * using a TypeToken so the generic type survives erasure.
 */
package com.obvevio.x5.ui.account

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.MotorColor

import io.reactivex.functions.Function

import okhttp3.ResponseBody

import retrofit2.Response

object ColorListParser : Function<Response<ResponseBody>, ListData<MotorColor>> {
    override fun apply(response: Response<ResponseBody>): ListData<MotorColor> {
        // A null body throws here.
        return Gson().fromJson(response.body()!!.string(), object : TypeToken<ListData<MotorColor>>() {}.type)
    }

}
