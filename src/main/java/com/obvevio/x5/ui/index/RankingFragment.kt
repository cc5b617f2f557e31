/*
 * Shows one category's ranked motor list as a page of RankingActivity and opens the motor detail
 * screen when a row is tapped. initView reads the category from the "type" argument, and
 * requestData sends it with pageIndex. Results and errors go back through ListResponseAction and
 * ErrorResponseAction.
 */
package com.obvevio.x5.ui.index

import android.view.View
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Motor
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils

class RankingFragment : BaseRecyclerViewFragment<Motor, FragmentRecyclerviewBinding>() {
    var type: Int = 0

    override fun initView(v: View) {
        super.initView(v)
        // The !! makes a bundle a precondition, as RankingActivity supplies. If the "type" key is
        // missing, the type is 0.
        type = arguments!!.getInt("type", 0)

        // Each bound row shows a one-based rank, so position 0 displays 1. The first three
        // positions each get their own text color, and every later row shares one.
        adapter?.setOnBindView{view, position->
            view?.root?.findViewById<TextView>(R.id.index)?.text = (position+1)?.toString()
            when (position) {
                0 -> view?.root?.findViewById<TextView>(R.id.index)?.setTextColor(0xFFFE7612.toInt())
                1 -> view?.root?.findViewById<TextView>(R.id.index)?.setTextColor(0xFFFEA212.toInt())
                2 -> view?.root?.findViewById<TextView>(R.id.index)?.setTextColor(0xFFFEC912.toInt())
                else -> view?.root?.findViewById<TextView>(R.id.index)?.setTextColor(0xFF999999.toInt())

            }
        }
    }

    override fun requestData() {
        compositeDisposable.add(Api.apiService.getTopMotorList(type, pageIndex)
            .compose(RxUtils.applySchedulers())
            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_motor_ranking
    }

    override fun onItemClick(id: Int, position: Int, t: Motor) {
        Dispatcher.dispatch(activity) {
            navigate(MotorActivity::class.java)
            extra("id", t.id)
            defaultAnimate()
        }.go()
    }
}
