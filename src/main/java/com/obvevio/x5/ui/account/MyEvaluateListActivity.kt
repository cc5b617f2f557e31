/*
 * Shows the signed-in user's evaluations as a paged, refreshable list. requestData fetches one
 * page for the current pageIndex and passes the result to ListResponseAction. configRecyclerView
 * adds a bind hook that fills each row's FlowLayout with thumbnails taken from the comma-separated
 * imglist. Tapping a row opens ProductDetailActivity for that evaluation's shopid.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Evaluate
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.widget.FlowLayout
import com.obvevio.x5.widget.SquareImageView
import com.obvevio.x5.widget.transform.RoundCornerTransform
import com.obvevio.x5.ui.mall.ProductDetailActivity
import com.obvevio.x5.databinding.ActivityRecyclerviewShareBinding

class MyEvaluateListActivity :BaseRecyclerViewRefreshActivity<Evaluate, ActivityRecyclerviewShareBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("我的评价")
    }

    override fun configRecyclerView() {
        super.configRecyclerView()
        adapter?.setOnBindView { binding, position ->
            val view = binding?.root
            val evaluateGirdView = view?.findViewById<FlowLayout>(R.id.evaluate_recyler)
            // The row may be a reused view that still holds earlier thumbnails. Clearing it first
            // also means rows with a null or empty imglist show no thumbnails.
            evaluateGirdView?.removeAllViews()
            if(!TextUtils.isEmpty(list[position].imglist)){

                // The right side still reads the activity's list. The new local list of URLs
                // shadows it only from this point on inside this block.
                val list = list[position].imglist?.split(",")
                // Four squares share the width left after subtracting dip2px(98). For example,
                // with screenWidth() at 1080 and dip2px(98) at 294, each side is (1080 - 294) / 4
                // = 196.
                val size = (screenWidth()-dip2px(98))/4
                // show at most four thumbnails
                for (index in 0 until Math.min(4,list?.size?:0)) {
                    evaluateGirdView?.let {
                        val imageView = SquareImageView(this)
                        // list!! cannot fail here, because a null list makes the loop range empty.
                        Glide.with(imageView.context).load(list!![index])
                            .placeholder(R.drawable.ic_place_holder_square)
                            .transform(RoundCornerTransform(imageView.context,imageView.context.dip2px(3).toFloat()))
                            .into(imageView)
                        val layoutParams = ViewGroup.MarginLayoutParams(size,size)
                        layoutParams.setMarginEnd(dip2px(8))
                        evaluateGirdView.addView(imageView,layoutParams)
                    }
                }
            }
        }
    }
    override fun requestData() {
        compositeDisposable.add(
            Api.apiService.getMyEvaluateList(pageIndex, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    ListResponseAction(this),
                    ErrorResponseAction(this)
                )
        )
    }

    override fun onItemClick(id: Int, position: Int, t: Evaluate) {
        Dispatcher.dispatch(this) {
            extra("id",t.shopid)
            navigate(ProductDetailActivity::class.java)
        }.go()
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_evaluate_list
    }
}
