/*
 * Builds a share sheet anchored to the bottom of the screen that sends one web link through the
 * Umeng share library. One of the setShareData overloads, or setShareInfo, must run first to fill
 * web; share then hands it to a ShareAction for the chosen platform. Results come back through
 * shareListener as short toasts. The delete and action buttons only show when their setters are
 * called.
 */
package com.obvevio.x5.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvevio.x5.R
import com.obvevio.x5.databinding.DialogShare2Binding
import com.obvevio.x5.utils.toast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareDialog(val ctx: Activity) : Dialog(ctx) {
    /**
     * Filled only by the setShareData overloads; calling share before any of them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var web: UMWeb
    /**
     * Inflated with no parent; it is attached to the dialog by setContentView in init.
     */
    val dataBinding: DialogShare2Binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_share2, null, false)

    init {
        // Gives the layout's binding expressions a reference to this dialog.
        dataBinding.dialog = this
        setContentView(dataBinding.root)
        window?.setGravity(Gravity.BOTTOM)
        //使自定义布局填充屏幕
        window?.setBackgroundDrawable(null)
        window?.setDimAmount(0.4f)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so either one falls back to the launcher
     * icon instead of a remote image.
     */
    fun setShareData(url: String?, image: String?, title: String?, description: String?) {

        web =
                UMWeb(
                        url, title, description,
                        if (TextUtils.isEmpty(image)) {
                            UMImage(context, R.mipmap.ic_launcher)
                        } else {
                            UMImage(context, image)
                        }
                )
    }

    /** The old screens' form: title, description, image URL, page URL. */
    fun setShareInfo(title: String?, description: String?, image: String?, url: String?) =
            setShareData(url, image, title, description)

    /**
     * The image is a drawable or mipmap resource id, with no empty check.
     */
    fun setShareData(url: String?, image: Int, title: String?, description: String?) {
        web =
                UMWeb(
                        url, title, description,
                                UMImage(context, image)

                )
    }

    fun setShareData(url: String?, image: Bitmap, title: String?, description: String?) {
        web =
                UMWeb(
                        url, title, description,
                        UMImage(context, image)

                )
    }

    fun setDeleteListener(onDelete: () -> Unit) {
        dataBinding.delete.visibility = View.VISIBLE
        dataBinding.delete.setOnClickListener {
            onDelete()
        }
    }

    /**
     * isown chooses between the edit and report label and icon. With show false the button is only
     * hidden, and any listener set earlier stays attached.
     */
    fun setActionListener(isown: Boolean, show:Boolean = true , onAction: () -> Unit) {
        if (show) {
            dataBinding.actionTv.visibility = View.VISIBLE
            if (isown) {
                dataBinding.actionTv.text = "编辑"
                // The drawable goes above the text; each 0 leaves that side without a drawable.
                dataBinding.actionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_edit, 0, 0);

            } else {
                dataBinding.actionTv.text = "举报"
                dataBinding.actionTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_jb, 0, 0);

            }
            dataBinding.actionTv.setOnClickListener {
                onAction()
            }
        } else {

            dataBinding.actionTv.visibility = View.GONE

        }
    }


    /**
     * Each call builds a fresh ShareAction with the current web.
     */
    fun share(platform: SHARE_MEDIA) {
        ShareAction(ctx).setPlatform(platform).withMedia(web).setCallback(shareListener).share()
    }


    private val shareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA?) {
            context.toast("分享成功")
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            context.toast("分享取消")
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
            context.toast("分享失败")
        }

        // Nothing is shown when sharing starts; only result, cancel and error produce a toast.
        override fun onStart(platform: SHARE_MEDIA?) {
        }
    }

}
