/*
 * Shows courier companies in a refreshable list and hands the tapped company's name back to the
 * caller. requestData fetches the list with the escaped username and password. Results go to
 * ListResponseAction and failures to ErrorResponseAction, both bound to this screen.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.DeliveryListBean
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager

//快递公司
class DeliveryActivity :
    BaseRecyclerViewRefreshActivity<DeliveryListBean, ActivityRecyclerviewSwriperefreshBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("快递公司")
    }

    override fun requestData() {
        compositeDisposable.add(
            Api.apiService.getdelivery(
                EscapeUtils.escape(UserManager.get().user!!.username),
                EscapeUtils.escape(UserManager.get().user!!.password)
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this))
        )
    }


    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_deliver
    }

    /**
     * The caller gets typename under the "delivery" extra with result code 2, not RESULT_OK, so it
     * has to check for 2.
     */
    override fun onItemClick(id: Int, position: Int, t: DeliveryListBean) {
        var intent = Intent()
        intent.putExtra("delivery", t.typename)
        setResult(2, intent)
        finish()
    }

}
