/*
 * Shows the signed-in user's certified vehicles in a paged list that can be refreshed, and lets
 * the user add a vehicle, set one as default, open its violation query, or reopen a vehicle for
 * editing. The base class drives paging. requestData fetches the page at pageIndex and passes the
 * result to ListResponseAction or ErrorResponseAction, both bound to this screen. Screens launched
 * with request code 1001 report back through onActivityResult, which reloads the list after a
 * vehicle is added or edited.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.CertifiedCar
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager

class CertifiedVehicleListActivity : BaseRecyclerViewRefreshActivity<CertifiedCar, ActivityRecyclerviewSwriperefreshBinding>(){

    override fun getLayoutRes(): Int = R.layout.activity_location_list

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_certified_vehicle

    override fun initView(savedInstanceState: Bundle?) {
       setTitle("车辆信息列表")
        val addTv = findViewById<TextView>(R.id.location_txt)
        addTv.text = "添加认证车辆"
    }

    /**
     * A user must be logged in, because both !! calls throw when UserManager holds no user. The
     * username is escaped before it is sent, but the password is sent as stored.
     */
    override fun requestData() {
        compositeDisposable.add(Api.apiService.getCertifiedCarList(pageIndex, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.location_list_layout -> {
                startActivityForResult(Intent(this, AddCertifiedVehicleActivity::class.java),1001)
            }
        }
    }

    /**
     * The list reloads only after a successful return from a 1001 launch; a cancelled screen
     * leaves it unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    /**
     * i is the id of the clicked view. The branches are checked in order, so taps on query or
     * setDefault never reach the edit branch. The edit branch catches any other view, but only for
     * an entry whose states is 0 and isjj is 1.
     */
    override fun onItemClick(i: Int, position: Int, t: CertifiedCar) {
        when {
            i == R.id.query -> Dispatcher.dispatch(this) { navigate(ViolationActivity::class.java); extra("id", t.id); defaultAnimate() }.go()
            i == R.id.setDefault -> {
                // Nothing happens when ismoren is not 0. Otherwise the setmr request runs and
                // refreshes the list on success, while a failure is only printed.
                if (t.ismoren == 0) {
                    compositeDisposable.add(Api.apiService
                            .request2("user", "carrz", mutableMapOf("username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password, "method" to "setmr", "id" to t.id))
                            .compose(RxUtils.applySchedulers())
                            .subscribe({ it.handle { onRefresh() } }, { it.printStackTrace() }))
                }
            }
            t.states == 0 && t.isjj == 1 -> {
                Dispatcher.dispatch(this) {
                    navigate(AddCertifiedVehicleActivity::class.java)
                    extra("carId", t.id)
                    defaultAnimate()
                    requestCode(1001)
                }.go()
            }
        }

    }

}
