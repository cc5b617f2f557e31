/*
 * Screen for writing and publishing a question: the user enters a title and content, picks
 * pictures in single-select mode, picks a motor, then publishes. Both pickers return through
 * onActivityResult under request codes 100 and 200, which update the picture list, the image
 * previews and the selected motor. The title-bar menu button is enabled only while title, content
 * and motor are all present. The same check gates publish, which uploads the pictures before it
 * sends the save request.
 */
package com.obvevio.x5.ui.release

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.widget.SignImageView
import databinding.ActivityReleaseWendaBinding
import transform.RoundedTransform
import drawable.SignDrawable
import util.AppSession
import util.Router
import util.RxSchedulers
import util.ShapeBuilder
import util.UiUtils
import util.UrlEncoder
import java.io.File

class ReleaseWendaActivity : BaseUploadPictureActivity<ActivityReleaseWendaBinding>() {
    /**
     * Set only by a picker result with request code 200 and null until then; publishing needs it
     * non-null.
     */
    private var motor: Motor2? = null

    companion object {
        /**
         * Holds no activity reference; the activity is passed to Router.navigator.navigate, and
         * request code 100 must match the picture branch in onActivityResult.
         */
        private object PickPicturesDispatcher : (Router) -> Router {
            override fun invoke(p1: Router): Router = p1.apply {
                setTarget(SelectPictureActivity::class.java)
                putExtra("multi", false)
                setRequestCode(100)
            }.build()
        }

        /**
         * Request code 200 must match the branch in onActivityResult that reads the "motor" extra.
         */
        private object PickBrandDispatcher : (Router) -> Router {
            override fun invoke(p1: Router): Router = p1.apply {
                setTarget(SelectBrandActivity::class.java)
                setRequestCode(200)
            }.build()
        }

        /**
         * Sends only the first uploaded picture URL, or an empty string when the list is empty.
         * Title, content and username are URI-encoded, but the password is not. The !! assertions
         * throw if there is no user info or no motor, so callers must check motor first.
         */
        private fun buildPublishRequest(title: String, content: String, activity: ReleaseWendaActivity, list: List<String>) =
                Api.apiService.request2<BaseData>("motor", "wenda", mutableMapOf<String, String>(
                        "username" to UrlEncoder.encodeURI(AppSession.current().userInfo!!.username),
                        "password" to AppSession.current().userInfo!!.password,
                        "method" to "savewd",
                        "wdtitle" to UrlEncoder.encodeURI(title),
                        "content" to UrlEncoder.encodeURI(content),
                        "photourl" to if(list.isNotEmpty()) list[0] else "",
                        "proid" to activity.motor!!.id
                ))

        /**
         * Loading is dismissed before the result is handled, so the dialog closes whatever ret
         * holds. Inside the handle block the message is always toasted, but the screen finishes
         * only when ret is 0.
         */
        private fun onPublishSuccess(activity: ReleaseWendaActivity, baseData: BaseData) {
            activity.loading.dismiss()
            baseData.handle {
                UiUtils.toast(activity, baseData.msg)
                if (baseData.ret == 0) {
                    activity.finish()
                }
            }
        }

        /**
         * Reached for upload or request failures alike: logs the trace, shows the generic network
         * error and closes the loading dialog.
         */
        private fun onPublishError(activity: ReleaseWendaActivity, e: Throwable) {
            e.printStackTrace()
            UiUtils.toast(activity, R.string.net_erro)
            activity.loading.dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Gives getPictures an empty list that the picker result and badge clicks can clear and
        // refill.
        setPictures(arrayListOf())
        setTitleText("发布提问")
        setRightText("发布")

        // The cast below assumes the menu's layout params support margins; any other type throws
        // ClassCastException.
        binding.titleBar.menu.setPadding(UiUtils.dp(this, 14), UiUtils.dp(this, 6), UiUtils.dp(this, 14), UiUtils.dp(this, 6))
        binding.titleBar.menu.setTextColor(Color.WHITE)
        binding.titleBar.menu.layoutParams = binding.titleBar.menu.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            (this as ViewGroup.MarginLayoutParams).marginEnd = UiUtils.dp(this@ReleaseWendaActivity, 13)
        }
        binding.titleBar.menu.background = ShapeBuilder.generate {
            setSolidColor(UiUtils.color(this@ReleaseWendaActivity, R.color.orange))
            setDisabledColor(Color.parseColor("#80ff8921"))
            setCornerRadius(UiUtils.dp(this@ReleaseWendaActivity, 20))
            setStateMode(3)
            build()
        }
        // Starts disabled; the two watchers and the brand result re-evaluate this.
        binding.titleBar.menu.isEnabled = false
        binding.title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                println("textChange-- $s")
                // The infix and evaluates every operand without short-circuiting; for example,
                // title "a", empty content and a set motor give false.
                binding.titleBar.menu.isEnabled = (s?.isNotEmpty() == true) and binding.content.text.isNotEmpty() and (motor != null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                println("textChange-- $s")
                // Mirrors the title watcher, so editing either field re-checks all three
                // conditions.
                binding.titleBar.menu.isEnabled = (s?.isNotEmpty() == true) and binding.title.text.isNotEmpty() and (motor != null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onMenuClick() {
        publish()
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun addPictureView(imageUri: Uri) {
        // With 5 or more children the last one is removed first, so a container of 5 stays at 5
        // after this view is added.
        if (binding.photoContainer.childCount > 4) {
            //子视图超过 4 个时移除最后一个
            binding.photoContainer.removeViewAt(binding.photoContainer.childCount - 1)
        }
        val signImageView = SignImageView(this)
        signImageView.setShowBadge(true)
        signImageView.setBadgePosition(1)
        signImageView.setsignDrawable(SignDrawable())
        // The tap removes only this preview but clears the whole picture list, so nothing is
        // uploaded afterwards.
        signImageView.setOnSignClick {
            binding.photoContainer.removeView(signImageView)
            getPictures()?.clear()
        }
        // The height follows the width minus the 15dp side margins; for example, a 1080px screen
        // where 30dp is 90px gives (1080 - 90) / 1.63 ≈ 607px.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((UiUtils.screenWidth(this) - UiUtils.dp(this, 30)) / 1.63f).toInt())
        layoutParams.marginStart = UiUtils.dp(this, 15)
        layoutParams.marginEnd = UiUtils.dp(this, 15)
        binding.photoContainer.addView(signImageView, layoutParams)
        Glide.with(this)
                .load(imageUri)
                .transform(RoundedTransform(this, UiUtils.dp(this, 10), 15))
                .into(signImageView)
    }

    fun pickPictures() {
        Router.navigator.navigate(this, PickPicturesDispatcher).start()
    }

    fun pickBrand() {
        Router.navigator.navigate(this, PickBrandDispatcher).start()
    }

    fun publish() {
        val title = binding.title.text.toString()
        val content = binding.content.text.toString()
        // Repeats the enable check so that the !! assertions in buildPublishRequest hold.
        if (title.isNotEmpty() && content.isNotEmpty() && motor != null) {
            loading.show("正在提交...")
            val activity = this
            // The upload runs first, and its URL list feeds the request. The chain is scheduled
            // through RxSchedulers.io_main(), and the subscription is kept in disposables.
            disposables.add(uploadPictures()
                    .flatMap { buildPublishRequest(title, content, activity, it) }
                    .compose(RxSchedulers.io_main())
                    .subscribe({ baseData -> onPublishSuccess(activity, baseData) },
                            { error -> onPublishError(activity, error) }))
        } else {
            UiUtils.toast(this, "请输入标题和内容并选择车型")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The assertions require an intent with a "result" string list, which replaces the
        // previous picture list instead of extending it.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val result = data!!.getStringArrayListExtra("result")!!
            getPictures()?.clear()
            getPictures()?.addAll(result)
            println("选择的图片是：${getPictures()}")
            // Each path becomes a file Uri preview; earlier previews stay unless the child limit
            // in addPictureView drops one.
            result.forEach {
                val imageUri = Uri.fromFile(File(it))
                addPictureView(imageUri)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            // A missing extra leaves motor null, which keeps the button disabled.
            motor = data?.getParcelableExtra<Motor2>("motor")
            binding.motorInfo.text = "${motor?.ppname}${motor?.title}"
            // This is needed because the watchers fire only on text edits, not when the motor
            // changes.
            binding.titleBar.menu.isEnabled = (binding.title.text.isNotEmpty() and binding.content.text.isNotEmpty() and (motor != null))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_release_wenda
    }
}
