/*
 * Lets the user write a question with a title, content and at most one picture, then posts it with
 * the id passed in the intent. selectImage opens the picture picker in single mode under request
 * code 1, and onActivityResult stores the chosen path in imageList and shows it in the image view.
 * submit checks both fields, runs the inherited uploadImage, then chains the save request using
 * the first uploaded value as the photo URL. The screen closes only when the server answers with
 * ret 0.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.databinding.ActivityAddQuestionBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import java.io.File

/**
 * 提交问题
 */
class AddQuestionActivity: BaseUploadPictureActivity<ActivityAddQuestionBinding>() {

    /**
     * Read from the "id" extra, default 0, and sent as "proid" in the save request.
     */
    var id:Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        title = "我要提问"
        // Starts empty; onActivityResult keeps at most one path in it.
        imageList = ArrayList()
        id = intent.getIntExtra("id", 0)
        dataBinding.activity = this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_question
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the requestCode(1) set in selectImage.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Only the first path of the "result" list is used, matching the picker being opened
            // with multi set to false.
            val imgPath = data!!.getStringArrayListExtra("result")!![0]
            // Clearing before adding makes a second pick replace the first instead of adding to
            // it.
            imageList?.clear()
            imageList?.add(imgPath)
            Glide.with(this)
                    .load(File(imgPath))
                    .into(dataBinding.image)
        }
    }

    fun selectImage() {
        Dispatcher.dispatch(this) {
            navigate(SelectPictureActivity::class.java)
            extra("multi", false)
            requestCode(1)
            defaultAnimate()
        }.go()
    }

    fun submit() {
        val title = dataBinding.title.text.toString()
        val content = dataBinding.content.text.toString()
        // Only empty strings are refused, so a title of " " passes.
        if (title.isEmpty() || content.isEmpty()) {
            toast(this, "请输入标题和内容")
        } else {
            loading.show("正在提交...")
            // Username, title and content are escaped, the password is not; with no upload result
            // the photo URL is "".
            compositeDisposable.add(uploadImage()
                    .flatMap { Api.apiService.request2("motor", "wenda", mutableMapOf("username" to EscapeUtils.escape(UserManager.get().user!!.username), "password" to UserManager.get().user!!.password, "method" to "savewd", "wdtitle" to EscapeUtils.escape(title), "content" to EscapeUtils.escape(content), "photourl" to (it.firstOrNull() ?: ""), "proid" to this.id))}
                    .compose(RxUtils.applySchedulers())
                    .subscribe({data: BaseData ->
                        loading.dismiss()
                        data.handle {
                            toast(this@AddQuestionActivity, data.msg)
                            // Any other ret shows the server's message and leaves the form open
                            // for another try.
                            if (data.ret == 0) {
                                finish()
                            }
                        }}, {throwable: Throwable ->
                        throwable.printStackTrace()
                        // Network or parse failures show a generic error string and also dismiss
                        // the loading dialog.
                        toast(this@AddQuestionActivity, R.string.net_erro)
                        loading.dismiss()
                    }))
        }
    }

}
