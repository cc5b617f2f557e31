/*
 * Shows a paged, pull-to-refresh list of Koubei items on top of BaseRecyclerViewRefreshActivity.
 * The base class drives paging through requestData and pageIndex, and results or errors come back
 * through ListResponseAction or ErrorResponseAction. A tap on a row opens either the author's
 * profile or the item's detail screen.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Koubei
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils

/**
 * @category 口碑列表
 */
class KoubeiListActivity : BaseRecyclerViewRefreshActivity<Koubei,
        ActivityRecyclerviewSwriperefreshBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("口碑")
    }

    override fun requestData() {
        // The subscription goes into compositeDisposable so it can be disposed together with the
        // activity's other requests.
        compositeDisposable.add(
                Api.apiService.getKoubeiList(pageIndex)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                ListResponseAction(this),
                                ErrorResponseAction(this)
                        )
        )
    }

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_koubei

    override fun onItemClick(id: Int, position: Int, t: Koubei) {
        // Only the avatar view opens UserInfoActivity with the author's userid; any other clicked
        // id opens KoubeiActivity with the item's own id.
        if(id == R.id.photo){//头像
            Dispatcher.dispatch(this) {
                navigate(UserInfoActivity::class.java)
                extra("id", t.userid)
                defaultAnimate()
            }.go()
        }else{
            Dispatcher.dispatch(this) {
                navigate(KoubeiActivity::class.java)
                extra("id", t.id)
                defaultAnimate()
            }.go()
        }

    }
}
