/*
 * Collects a review form for a motor item and posts it together with uploaded pictures. The item
 * id comes from the launching intent; the merchant and pictures come back through onActivityResult
 * under request codes 1 and 2, and each picture result rebuilds the thumbnail row. Picking a date
 * only fills buyTimeEt. The menu action needs at least one picture and a passing field check; it
 * then uploads the images first and chains the post on their result, dismissing the loading dialog
 * on either outcome.
 */
package com.obvevio.x5.ui.release

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityReleaseKoubeiBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.ui.index.MerchantListActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.checkBeforeSubmit
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.snackBar
import com.obvevio.x5.utils.toast
import kotlinx.android.synthetic.main.activity_release_koubei.*
import java.io.File
import java.util.Calendar

class ReleaseKoubeiActivity: BaseUploadPictureActivity<ActivityReleaseKoubeiBinding>() {
    /**
     * Sent as infoid; stays 0 when the launching intent has no motor_id extra.
     */
    var motorId = 0
    /**
     * Set only from a merchant selection result and sent as gcdd; 0 means no merchant was picked.
     */
    var merchantId = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        motorId = intent.getIntExtra("motor_id", 0)

        setTitle("口碑报告")
        setMenu("发布")
        dataBinding.titlebar.menu.setTextColor(getColorFromRes(R.color.colorAccent))

        // Later code dereferences imageList with !!, so it has to be assigned here before addPic,
        // onActivityResult or onMenuClick touch it.
        imageList = arrayListOf()
    }

    fun selectDate() {
        val calendar = Calendar.getInstance()
        // The dialog opens on today's date; the listener's month is zero-based, so it is shifted
        // by one and padded, e.g. month 0 and day 5 become -01-05.
        val dialog = DatePickerDialog(this,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                buyTimeEt.text = "$year-${String.format("%02d", month + 1)}-${String.format("%02d", dayOfMonth)}"
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)
        )
        dialog.show()
    }

    fun selectMerchant() {
        Dispatcher.dispatch(this) {
            navigate(MerchantListActivity::class.java)
            extra("select_mode", true)
            requestCode(1)
            defaultAnimate()
        }.go()
    }

    fun addPic() {
        Dispatcher.dispatch(this) {
            navigate(SelectPictureActivity::class.java)
            extra("multi", true)
            // Caps further picks so the total stays at six; with four pictures already chosen the
            // picker allows two more.
            extra("max_count", 6 - imageList!!.size)
            requestCode(2)
            defaultAnimate()
        }.go()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            merchantId = data?.getIntExtra("id", 0) ?: 0
            dataBinding.merchantEt.text = data?.getStringExtra("name")
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // New paths are appended to earlier ones, so the whole list is rendered again below; a
            // missing result extra throws here.
            imageList!!.addAll(data!!.getStringArrayListExtra("result")!!)
            println("$TAG $imageList")

            // Removes every child except the last one, the add tile, so earlier thumbnails are not
            // duplicated when the list is redrawn.
            dataBinding.flowLayout.removeViews(0, dataBinding.flowLayout.childCount - 1)
            // Three tiles per row: the screen width minus 56dp, divided by three; e.g. 1080px with
            // 56dp as 168px gives 304px.
            val maxWith = (screenWidth() - dip2px(56)) / 3
            val lp = dataBinding.addImage.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = maxWith
            lp.height = maxWith
            lp.rightMargin = dip2px(8)
            lp.topMargin = dip2px(8)
            imageList!!.forEach {
                val image = ImageView(this).apply {
                    Glide.with(this@ReleaseKoubeiActivity).load(File(it)).into(this)
                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = ViewGroup.MarginLayoutParams(maxWith, maxWith).apply {
                        rightMargin = dip2px(8)
                        topMargin = dip2px(8)
                    }
                }
                // Inserting at childCount - 1 keeps the add tile as the last child, which the
                // removal above relies on.
                dataBinding.flowLayout.addView(image, dataBinding.flowLayout.childCount - 1)
            }
            // The add tile disappears once six pictures are held and shows again below that.
            if (imageList!!.size >= 6) {
                dataBinding.addImage.visibility = View.GONE
            } else {
                dataBinding.addImage.visibility = View.VISIBLE
            }
        }
    }

    override fun onMenuClick() {
        // A review can't be sent without at least one picture.
        if (this.imageList!!.size == 0) {
            toast("请选择图片")
            return
        }

        // Nothing is uploaded or posted unless checkBeforeSubmit accepts all these fields.
        if (checkBeforeSubmit(priceEt, buyTimeEt, buyReasonEt, distanceEt, tftcontEt, fftcontEt, contEt, xzcontEt)) {
            loading.show("正在发布...")
            uploadImage()
                .flatMap {
                    // The post runs only after uploadImage emits; its result is joined with commas
                    // into photourl.
                    Api.getApiService().post(
                        "motor", "koubei",
                        mutableMapOf(
                            "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                            "password" to UserManager.get().user!!.password,
                            "method" to "addpingjia",
                            "userid" to UserManager.get().user!!.userid,
                            "infoid" to motorId,
                            "zongjia" to priceEt.text.toString(),
                            "dqgls" to distanceEt.text.toString(),
                            "gcdd" to merchantId,
                            "gctime" to buyTimeEt.text.toString(),
                            "gcmd" to EscapeUtils.escape(buyReasonEt.text.toString()),
                            "TFTCont" to EscapeUtils.escape(tftcontEt.text.toString()),
                            "FFTCont" to EscapeUtils.escape(fftcontEt.text.toString()),
                            "XZCont" to EscapeUtils.escape(xzcontEt.text.toString()),
                            "content" to EscapeUtils.escape(contEt.text.toString()),
                            "wgscore" to ratingBar1.rating * 2f,
                            "dlscore" to ratingBar2.rating * 2f,
                            "ckscore" to ratingBar3.rating * 2f,
                            "zgscore" to ratingBar4.rating * 2f,
                            "pzscore" to ratingBar5.rating * 2f,
                            "pziscore" to ratingBar6.rating * 2f,
                            "photourl" to it.joinToString(",")
                        )
                    )
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // it.handle runs the block that shows success and closes the screen.
                    loading.dismiss()
                    it.handle {
                        toast("发布成功")
                        finish()
                    }
                }, {
                    // The error path also dismisses the loading dialog so it doesn't stay on
                    // screen after a failed upload or post.
                    loading.dismiss()
                    it.printStackTrace()
                    this.snackBar("网络连接错误")
                })
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_release_koubei
    }
}
