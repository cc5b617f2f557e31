/*
 * Uploads picture paths for an activity before they are submitted. On start it asks the server for
 * an upload host and stores it in host. uploadImage then sends each local path there as a
 * multipart file and zips the results back into a list of strings in input order.
 */
package com.obvevio.x5.lib

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.widget.Loading

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

abstract class BaseUploadPictureActivity<T : ViewDataBinding> : BaseBackActivity<T>() {
    lateinit var loading: Loading;


    var imageList: ArrayList<String>? = null

    var host=""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        loading = Loading(this)
        getUploadHost()
    }

    private fun getUploadHost(){
        val url = "bbs"
        val extend = "bbsindex"
        val map =  mutableMapOf(Pair("method", "newuploaddomain"))
        val subscriber = Api.getApiService()
            .request(url, extend, map)
            .map(ParseJsonFunc())
            .compose(RxUtils.applySchedulers<Map<*, String>>())
            .subscribe({
                s ->

                if (s["ret"]=="0") {
                   // host changes only when ret is "0"; otherwise it keeps its current value.
                   host = s["uploadurl"] as String
                }
            }, { t ->
                t.printStackTrace()
            })
        compositeDisposable.add(subscriber)
    }

    fun uploadImage(): Observable<List<String>> {
        // imageList must be set first, because the !! throws when it is null.
        return uploadImage(imageList!!)
    }

    open fun uploadImage(list: List<String>): Observable<List<String>> {
        println("uploadImage $list")
        if (list.isEmpty())
            // zip over no sources emits no list, so an empty input is returned directly.
            return Observable.just(list)

        // Local paths are uploaded; remote URLs and empty entries pass through unchanged
        val list: List<Observable<out Any>> = list.map { s ->
            if (s.startsWith("http") || s.isEmpty())
                Observable.just(s)
            else {
                Api.getApiService().uploadPictureOld(host, mutableMapOf(Pair(String.format("file1\"; filename=\"%s", File(s).name), RequestBody.create(MediaType.parse("image/*"), File(s)))))
            }
        }
        // zip waits for every source. Each uploaded file becomes its response's msg, and
        // pass-through strings stay as they are. So one remote URL followed by one local path
        // gives that URL, then the upload's msg.
        return Observable.zip(list, {
            return@zip it.map { o ->
                return@map if (o is BaseData) o.msg else o as String
            }
        })
    }


}
