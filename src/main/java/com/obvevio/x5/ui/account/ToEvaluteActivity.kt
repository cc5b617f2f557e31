/*
 * Lets the user score an order's product, write text and attach up to six photos, or view an
 * evaluation that already exists. onCreate reads the Order from the intent, then initData loads
 * the product and any earlier evaluation. Photos come back from the picker through
 * onActivityResult. Each photo is added both to imageList and as a view in photoLayout, and the
 * two must stay in the same order because deletion uses the view's index as the list index.
 * Submitting checks the score and text, then runs uploadImage and chains saveEvaluteInfo onto its
 * result.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.EvaluteProduct
import com.obvevio.x5.bean.Order
import com.obvevio.x5.databinding.ActivityToEvaluateBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.SquareCircularImage
import com.obvevio.x5.widget.transform.RoundCornerTransform

import io.reactivex.functions.Consumer

import java.io.File

class ToEvaluteActivity : BaseUploadPictureActivity<ActivityToEvaluateBinding>() {

    /**
     * Must be set by initView before initData runs, since the request reads its orderid and
     * inputer.
     */
    lateinit var bean: Order
    /**
     * An empty value means no score has been chosen, and submit refuses it; it is filled from the
     * checked button's tag or from an existing evaluation.
     */
    var scoreStr: String = ""
    /**
     * Assigned only when the load returns ret 0; upload reads proid and OrderItemId from it.
     */
    lateinit var productBean:EvaluteProduct


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds this activity to the layout so its click handler can reach onclick; initView must
        // run before initData because initData needs bean.
        dataBinding.activity = this
        initView()
        initData()
    }

    fun initView() {
        setTitle("写评价")

        bean = intent.getParcelableExtra("bean")
        // Starts empty, so every photo view added later lines up with its list entry by position.
        imageList = arrayListOf<String>()

        dataBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            // The tag's string becomes the score sent on submit.
            scoreStr = radioButton.tag.toString()
        }
    }

    fun initData() {
        loading.show()
        val map = hashMapOf<String, String>().apply {
            this["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
            this["password"] = UserManager.get().user!!.password
            this["orderid"] = bean.orderid
            // A null inputer is sent as an empty escaped string.
            this["shangjia"] = EscapeUtils.escape(bean.inputer ?: "")
        }
        compositeDisposable.add(
            Api.getApiService().myOrderToEvalute(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    loading.dismiss()
                    if (it.ret == 0) {
                        // Only the first product in the response is shown and evaluated.
                        productBean = it.list!![0]
                        var photoArray = productBean.photourl
                        if (photoArray.contains(",")) {
                            // A comma-separated value such as "a.jpg,b.jpg" is cut to "a.jpg" for
                            // the thumbnail.
                            photoArray = photoArray.split(",")[0]
                        }
                        Glide.with(this)
                            .load(photoArray)
                            .into(findViewById<SquareCircularImage>(R.id.evaluate_image))
                        // A missing list throws inside the success consumer, and RxJava routes
                        // that to the error consumer, which shows the network error toast.
                        val evaluteList = it.list?.get(0)?.pingjialist ?: throw NullPointerException()
                        if (evaluteList.isNotEmpty()) {
                            // An existing evaluation is shown read-only
                            if (evaluteList[0].score != "" && evaluteList[0].id != "" && evaluteList[0].content != "") {
                                val submitBtn = findViewById<Button>(R.id.evaluate_btn_submit)
                                // Hiding the button is what stops a second submission.
                                submitBtn.visibility = View.GONE
                                scoreStr = evaluteList[0].score
                                // "-1", "0" and "1" check the first, second and third buttons; any
                                // other value checks none.
                                when (scoreStr) {
                                    "0" -> dataBinding.evaluateCtv2.isChecked = true
                                    "1" -> dataBinding.evaluateCtv3.isChecked = true
                                    "-1" -> dataBinding.evaluateCtv1.isChecked = true
                                }

                                val evaluateEt = findViewById<EditText>(R.id.evaluate_edit)
                                evaluateEt.setText(evaluteList[0].content)
                                if (!TextUtils.isEmpty(evaluteList[0].imglist)) {
                                    imageList?.addAll(evaluteList[0].imglist.split(","))
                                    // Counting from 0 puts the n stored images at children 0..n-1,
                                    // ahead of the add button and in list order.
                                    var index = 0
                                    imageList!!.forEach { imageUrl ->
                                        addPhotoView(Uri.parse(imageUrl), index++)
                                    }
                                    // Six or more images hide the add button.
                                    if ((imageList?.size ?: throw NullPointerException()) >= 6) {
                                        dataBinding.addPhoto.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } else
                        toast(this, it.msg)
                }, Consumer {
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                })
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_to_evaluate
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 matches the request code set when the picker is opened in onclick.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val result = data!!.getStringArrayListExtra("result")
            // New paths go to the end of the list, just as their views go just before the add
            // button, so both stay in the same order.
            imageList?.addAll(result)
            for (path in result) {
                val uri = Uri.fromFile(File(path))
                // Insert before the trailing "add photo" button
                addPhotoView(uri, dataBinding.photoLayout.childCount - 1)
            }
            // The picker's max_count keeps the total at six at most, so reaching six is when the
            // add button is hidden.
            if ((imageList?.size ?: throw NullPointerException()) == 6) {
                dataBinding.addPhoto.visibility = View.GONE
            }
        }

    }

    /**
     * position is a child index in photoLayout; deleting relies on the photo views filling the
     * first children in imageList order.
     */
    fun addPhotoView(uri: Uri, position: Int) {
        dataBinding.photoLayout.apply {
            val view = ImageView(this@ToEvaluteActivity)
            Glide.with(this@ToEvaluteActivity)
                .load(uri)
                .transform(RoundCornerTransform(this@ToEvaluteActivity, dip2px(this@ToEvaluteActivity, 3)))
                .into(view)
            view.setOnClickListener {
                AlertDialog.Builder(this@ToEvaluteActivity)
                    .setMessage("是否确定将这张图片删除?")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm) { di: DialogInterface, i: Int ->
                        val index = indexOfChild(view)
                        removeView(view)
                        imageList?.removeAt(index)
                        // After any removal the list is below six, so the add button shows again.
                        if (imageList?.size ?: 0 < 6) {
                            dataBinding.addPhoto.visibility = View.VISIBLE
                        } else {
                            dataBinding.addPhoto.visibility = View.GONE
                        }
                    }.create().show()
            }
            // Each thumbnail is 60dp square with 8dp end and bottom margins.
            val layoutParams = ViewGroup.MarginLayoutParams(dip2px(this@ToEvaluteActivity, 60), dip2px(this@ToEvaluteActivity, 60))
            layoutParams.marginEnd = dip2px(this@ToEvaluteActivity, 8)
            layoutParams.bottomMargin = dip2px(this@ToEvaluteActivity, 8)
            addView(view, position, layoutParams)
        }
    }

    /**
     * Chooses the action by the clicked view's id.
     */
    fun onclick(view: View) {
        when (view.id) {
            R.id.addPhoto -> {
                Dispatcher.dispatch(this) {
                    navigate(SelectPictureActivity::class.java)
                    extra("multi", true)
                    // Asks only for the slots left, e.g. two photos already gives max_count 4.
                    extra("max_count", 6 - imageList!!.size)
                    requestCode(100)
                    defaultAnimate()
                }.go()
            }
            R.id.evaluate_btn_submit -> {
                // A score must be chosen before the text is checked.
                if (scoreStr == ""){
                    toast(this,"请选择评分")
                    return
                }

                val evaluteEt = findViewById<EditText>(R.id.evaluate_edit)
                if (TextUtils.isEmpty(evaluteEt.text.toString())) {
                    toast(this,"请输入评价内容")
                    return
                }
                // Runs only after both checks pass.
                upload()
            }
        }
    }

    private fun upload() {
        loading.show()

        compositeDisposable.add(
            uploadImage()
                .flatMap {
                    val map = hashMapOf<String, String>().apply {
                        this["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
                        this["password"] = UserManager.get().user!!.password
                        this["InfoID"] = productBean.proid.toString()
                        this["OrderID"] = bean.orderid
                        this["OrderItemid"] = productBean.OrderItemId.toString()
                        this["shangjia"] = EscapeUtils.escape(bean.inputer ?: "")
                        this["score"] = scoreStr.toString()
                        val evaluteEt = findViewById<EditText>(R.id.evaluate_edit)
                        this["C_Content"] = EscapeUtils.escape(evaluteEt.text.toString())
                        // Example: ["u1","u2"] becomes "u1,u2"; an empty list sends an empty
                        // string.
                        this["imglist"] = it.joinToString(",")
                    }
                    Api.getApiService().saveEvaluteInfo(map)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    loading.dismiss()
                    // The server message is shown for both success and failure.
                    toast(this, it.msg)
                    // Only ret 0 returns RESULT_OK to the caller and closes the screen.
                    if (it.ret == 0) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }, Consumer {
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                })
        )


    }
}
