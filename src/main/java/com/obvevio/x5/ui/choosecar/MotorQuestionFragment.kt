/*
 * Lists the questions about one motor, paging through them with the base class's pageIndex, and
 * opens the question detail screen for the tapped item's id.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.MotorQuestion
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils

class MotorQuestionFragment : BaseRecyclerViewFragment<MotorQuestion,FragmentRecyclerviewBinding>(){

    var motorId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the fragment has no arguments or no id entry.
        motorId = arguments?.getInt("id")?:0
    }

    override fun requestData() {
        compositeDisposable.add(Api.getApiService().getMotorQuestion(motorId,pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    /**
     * Every click opens the same detail screen, whatever view id it came from.
     */
    override fun onItemClick(id: Int, position: Int, t: MotorQuestion) {
        Dispatcher.dispatch(context) {
            navigate(QuestionDetailActivity::class.java)
            extra("id",t.id)
            defaultAnimate()
        }.go()
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_question
    }

}
