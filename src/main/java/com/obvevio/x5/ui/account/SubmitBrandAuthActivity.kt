/*
 * Lets the user pick a brand and one picture, show them on screen and submit them as a brand
 * authentication request. A nonzero "id" extra loads an existing record to prefill the brand
 * fields and the image URL. The picture and brand selection screens return through
 * onActivityResult with request codes 100 and 200, and their results overwrite those fields. The
 * menu action uploads the images, then sends a save request with the first uploaded URL, adding
 * the id when editing. Picking and submitting only work when the "can_change" extra was true.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.databinding.ActivitySubmitBrandAuthBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import java.io.File

class SubmitBrandAuthActivity: BaseUploadPictureActivity<ActivitySubmitBrandAuthBinding>() {

    private var ppid = 0
    private var ppname = ""
    private var ppzm = ""
    private var canChange = false //是否可以重新选择
    /**
     * 0 means a new submission; a nonzero value is the record loaded in initView and sent back as
     * "id" on save.
     */
    private var authid = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitle("提交品牌认证")
        // The list must exist before getBrandAuthInfo or the pickers add to it, because later code
        // dereferences it with !!.
        imageList = ArrayList()
        canChange = intent.getBooleanExtra("can_change", false)
        // With canChange false the menu label is empty, and onMenuClick checks the flag again.
        setMenu(if (canChange) "提交" else "")

        authid = intent.getIntExtra("id", 0)
        if (authid != 0) {
            getBrandAuthInfo(authid)
        }
    }

    private fun getBrandAuthInfo(id: Int) {
        compositeDisposable.add(Api.getApiService().request("user", "user_renzheng", mutableMapOf(Pair("method", "getrzinfo"), Pair("id", id)))
            .map(ParseJsonFunc())
            .compose(RxUtils.applySchedulers())
            .subscribe({
                // Only ret "0" fills the fields; any other value leaves ppid at 0, so onMenuClick
                // refuses to submit.
                if (it["ret"] == "0") {
                    ppid = it["ppid"]!!.toInt()
                    ppname = it["ppname"]!!
                    ppzm = it["ppzm"]!!
                    // The stored photo is a remote URL string, so Glide loads it directly, while
                    // picker results are local paths wrapped in File.
                    imageList?.add(it["photourl"]!!)
                    Glide.with(this).load(imageList!![0]).into(dataBinding.image)
                    dataBinding.brandNameTv.text = ppname
                }
            }, {
                it.printStackTrace()
                toast(R.string.net_erro)
            }))
    }

    fun selectPhoto() {
        if (canChange) {
            Dispatcher.dispatch(this) {
                navigate(SelectPictureActivity::class.java)
                requestCode(100)
                defaultAnimate()
            }.go()
        }
    }

    fun selectBrand() {
        if (canChange) {
            Dispatcher.dispatch(this) {
                navigate(SelectBrandActivity::class.java)
                extra("only_brand", 2)
                requestCode(200)
                defaultAnimate()
            }.go()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The picker result replaces the whole list rather than appending, so only one
                // picture source is kept.
                val list = data!!.getStringArrayListExtra("result")
                imageList?.clear()
                imageList?.addAll(list)

                if (imageList!!.size > 0) {
                    Glide.with(this).load(File(imageList!![0])).into(dataBinding.image)
                }
            }

            if (requestCode == 200) {
                // A missing id comes back as 0, which onMenuClick rejects as no brand chosen.
                ppid = data!!.getIntExtra("id", 0)
                ppname = data.getStringExtra("title")
                ppzm = data.getStringExtra("ppzm")
                dataBinding.brandNameTv.text = ppname
            }
        }
    }

    override fun onMenuClick() {
        if (canChange) {
            if (ppid == 0 || imageList!!.size <= 0) {
                toast("请选择品牌和图片")
                return
            }

            loading.show("提交中...")
            compositeDisposable.add(uploadImage()
                .flatMap {
                    val user = UserManager.get().user
                    val params = mutableMapOf(
                        Pair("method", "save"),
                        Pair("username", EscapeUtils.escape(user!!.username)),
                        Pair("ppid", ppid),
                        Pair("ppname", EscapeUtils.escape(ppname)),
                        Pair("ppzm", ppzm),
                        Pair("photourl", it[0]))
                    // Without the id the server gets a plain save, which in this code path is the
                    // new-record case.
                    if (authid != 0) {
                        params["id"] = authid
                    }
                    Api.getApiService().request2("user", "user_renzheng", params)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()
                    it.handle {
                        toast(it.msg)
                        finish()
                    }
                }, {
                    // Upload and request errors both dismiss the loading dialog, so it does not
                    // stay on screen after a failure.
                    it.printStackTrace()
                    loading.dismiss()
                    toast(R.string.net_erro)
                }))
        }
    }

    override fun getLayoutRes() = R.layout.activity_submit_brand_auth
}
