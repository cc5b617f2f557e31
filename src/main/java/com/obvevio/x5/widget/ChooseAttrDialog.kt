/*
 * A bottom-anchored dialog for picking one attribute of product pid and a quantity, then handing
 * both to the caller. Construction starts an API request that adds one selectable chip per
 * returned attribute to attrLayout. Tapping a chip records it in current and updates the price,
 * photo and quantity limit. The quantity lives only as text in num; minus, plus, onclick and
 * confirm all parse it as an Int. confirm reads current and attrLoadFailed and then invokes
 * callback.
 */
package com.obvevio.x5.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.ProductAttr
import com.obvevio.x5.databinding.DialogChooseAttrBinding
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getStateListColor
import com.obvevio.x5.utils.toast

/**
 * callback is invoked only from confirm, with id, Q_<pid>, username, password and, when chips
 * exist, attrid.
 */
class ChooseAttrDialog(context: Context, val pid: Int, val callback: (MutableMap<String,Any?>) -> Unit) : Dialog(context){
    val dataBinding:DialogChooseAttrBinding
    /**
     * Null until a chip is tapped; while chips exist, confirm will not proceed without it.
     */
    var current: ProductAttr? = null
    /**
     * Set by the request's error handler; confirm clears it and reloads instead of submitting.
     */
    private var attrLoadFailed = false

    init{
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_choose_attr,null,false)
        dataBinding.dialog = this
        setContentView(dataBinding.root)
        val window = this.window
        window?.setGravity(Gravity.BOTTOM)
        // Clearing the default window background and matching the parent width lets the layout
        // span the bottom edge.
        window?.setBackgroundDrawable(null)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        getProductAttrs()
    }

    fun setProductInfo(url:String, title:String, price:String){
        Glide.with(context).load(url).into(dataBinding.photo)
        dataBinding.productTitleTv.text = title
        dataBinding.price.text = price
    }

    private fun getProductAttrs(){
        // If the response is unsuccessful or its list is null, no chips are added, so confirm does
        // not require an attribute.
        Api.getApiService().getProductAttribute(pid).compose(RxUtils.applySchedulers()).subscribe({ productAttrListData: ListData<ProductAttr> ->
            if (productAttrListData.isSuccessfull) {
                val list = productAttrListData.list
                if (list != null) {
                    // d is 4dp converted by dip2px; padding, margins and corner radius are all
                    // multiples of it.
                    val d = context.dip2px(4)
                    for (att in list) {
                        val tv = TextView(context)
                        tv.setTextColor(getStateListColor(tv.context.getColorFromRes(R.color.colorAccent), tv.context.getColorFromRes(R.color.titleTextColor) ))
                        tv.textSize = 13f
                        tv.setPadding(3 * d, 2 * d, 3 * d, 2 * d)
                        tv.background = DrawableUtils.generate {
                            solidColor(0xFFF4F4F4.toInt())
                            solidCheckedColor(0xFFFFEEEC.toInt())
                            strokeWidth(1)
                            strokeColor(0)
                            strokeCheckedColor(tv.context.getColorFromRes(R.color.colorAccent))
                            radius(5 * d)
                            state(1)
                            build()
                        }
                        // The tag carries the ProductAttr so onclick can recover which attribute
                        // was tapped.
                        tv.setTag(att)
                        tv.text = att.attr
                        tv.setOnClickListener { onclick(it)}
                        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.rightMargin = 2 * d
                        params.bottomMargin = 2 * d
                        dataBinding.attrLayout.addView(tv, params)
                    }
                }

            }
        }) { error: Throwable ->
            error.printStackTrace()
            attrLoadFailed = true
        }
    }

    /**
     * Clearing every child first keeps exactly one chip selected. If num shows 5 and the new
     * attribute's amount is 3, num becomes 3.
     */
    fun onclick(view: View) {
        for (v in dataBinding.attrLayout.children) {
            v.isSelected = false
        }
        view.isSelected = true
        current = view.tag as ProductAttr
        println("onclick $current")
        dataBinding.price.text = context.resources.getString(R.string.price_format_f, current!!.price)
        if (dataBinding.num.text.toString().toInt() > current!!.amount) dataBinding.num.text = current!!.amount.toString()
        Glide.with(context).load(current?.imgurl).into(dataBinding.photo)
    }


    fun minus(){
        // Floors at 1: from 1, max(1, 0) keeps 1.
        val num = Math.max(1, dataBinding.num.text.toString().toInt() - 1)
        dataBinding.num.text = num.toString()
    }



    /**
     * The stock cap applies only once an attribute is chosen. With amount 4 and num at 4, the
     * value 5 is cut back to 4 and a toast is shown.
     */
    fun plus(){
            var num = dataBinding.num.text.toString().toInt() + 1
            if (current != null) {
                if (num > current!!.amount) {
                    num = current!!.amount
                    context.toast( "不能超过库存量")
                }
            }
        dataBinding.num.text = num.toString()
    }

    fun confirm(){
        // Built before the checks below. It asserts a logged-in user and passes the username
        // through EscapeUtils.escape.
        val  params = mutableMapOf<String,Any?>("id" to pid,"Q_$pid" to dataBinding.num.text.toString(), "username" to EscapeUtils.escape(UserManager.get().user!!.username), "password" to UserManager.get().user!!.password)

        // After a failed load, this press only retries the request. The user must press confirm
        // again once chips appear.
        if (attrLoadFailed) {
            attrLoadFailed = false
            context.toast("请稍后重试")
            getProductAttrs()
            return
        }
        // An attribute is required only when chips were built.
        if (dataBinding.attrLayout.childCount > 0) {
            if (current != null) {
                params["attrid"] = current!!.id
            } else {
                context.toast("请选择颜色规格！")
                return
            }
        }
        // The callback runs before the dialog is dismissed.
        callback(params)
        dismiss()
    }
}
