/*
 * Lists user reviews for one motor under a header that shows the review total and a link for
 * posting a new review. configRecyclerView builds that header and assigns headTv. onRefreshSuccess
 * rewrites headTv with the total from each refresh, so the header must be built before the first
 * refresh result arrives. Posting goes through addKoubei, which sends logged-out users to the
 * login screen instead, and row taps open either the author's profile or the review itself.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.MotorReference
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.ui.index.KoubeiActivity
import com.obvevio.x5.ui.release.ReleaseKoubeiActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes

/**
 * 口碑
 */
class MotorReferenceFragment : BaseRecyclerViewFragment<MotorReference,FragmentRecyclerviewBinding>(){

    var motorId = 0
    /**
     * lateinit, so reading it before configRecyclerView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headTv : TextView
    lateinit var headerView : FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        motorId = arguments?.getInt("id")?:0
    }

    override fun configRecyclerView() {
        headerView = FrameLayout(context).apply {
            // The header, the count label and the link all share the 45dp height, so their
            // vertically centred texts line up.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip2px(45))
            setBackgroundResource(R.color.bg)

            headTv = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.dip2px(45))
                gravity = Gravity.CENTER_VERTICAL
                setPadding(context.dip2px(15),0,0,0)
                setTextColor(context.getColorFromRes(R.color.titleTextColor))
                textSize = 14F
            }
            addView(headTv)

            TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.dip2px(45)).apply {
                    // END gravity inside the FrameLayout pins the link to the trailing edge, while
                    // headTv stays at the start.
                    gravity = Gravity.END
                    marginEnd = context.dip2px(12)
                }
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(context.getColorFromRes(R.color.colorAccent))
                textSize = 14F
                text = "发布口碑"
                setOnClickListener { addKoubei() }
            }.run {
                addView(this)
            }
        }
        // If adapter is null the header is never attached, but headTv is still assigned, so
        // onRefreshSuccess does not throw.
        adapter?.setHeadView(headerView)

    }

    override fun requestData() {
        compositeDisposable.add(Api.getApiService().getMotorReference(motorId,pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onRefreshSuccess(l: MutableList<MotorReference>, total: Int) {
        super.onRefreshSuccess(l, total)
        // Only a refresh updates the header, since only this callback is overridden.
        headTv.text = formatHeadText(total)
    }

    private fun formatHeadText(total : Int) : SpannableString{
        val content = String.format("共有%d篇口碑",total)
        val spannable = SpannableString(content)
        // The span runs from index 2, just past the two-character prefix, to 2 plus the digit
        // count. For a total of 12 it colours indices 2 to 4, the digits 12.
        spannable.setSpan(ForegroundColorSpan(0xFFF34438.toInt()),
                2,total.toString().length+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun addKoubei(){
        if(UserManager.get().hasLogin){
            Dispatcher.dispatch(context) {
                navigate(ReleaseKoubeiActivity::class.java)
                // The motor is passed under the key motor_id, not the id key used for the other
                // screens in this list.
                extra("motor_id",motorId)
                defaultAnimate()
            }.go()
        }else{
            Dispatcher.dispatch(context) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    override fun onItemClick(id: Int, position: Int, t: MotorReference) {
        // A tap on the photo view opens the author's profile by userid, and any other view in the
        // row opens the review by its own id.
        if(id == R.id.photo){
            Dispatcher.dispatch(context) {
                navigate(UserInfoActivity::class.java)
                extra("id",t.userid)
                defaultAnimate()
            }.go()
        }else{
            Dispatcher.dispatch(context) {
                navigate(KoubeiActivity::class.java)
                extra("id",t.id)
                defaultAnimate()
            }.go()
        }
    }


    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_motor_reference
    }


}
