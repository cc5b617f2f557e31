/*
 * Shows the signed-in user's receive addresses in a refreshable list and handles per-row actions:
 * marking one as default, editing, deleting, or, when opened with is_select_mode, returning the
 * tapped address to the caller. requestData fetches the list with the stored username and password
 * and hands the result to ListResponseAction and ErrorResponseAction. The default and delete calls
 * each show the Loading overlay and call onRefresh on success, so the list is fetched again.
 * Adding and editing start other screens with request code 1001, and onActivityResult refreshes
 * only when they return RESULT_OK. Every network subscription is added to compositeDisposable.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obvevio.x5.BR
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.ReceiveAddress
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.DialogCreatorUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import io.reactivex.functions.Consumer

class LocationListActivity : BaseRecyclerViewRefreshActivity<ReceiveAddress, ActivityRecyclerviewSwriperefreshBinding>() {

    /**
     * Holds false until initView reads it from the launching Intent; configRecyclerView and the
     * last branch of onItemClick only see select mode after that.
     */
    var isSelectMode = false
    lateinit var loading: Loading
    /**
     * Reassigned each time the delete action builds a confirmation dialog; both dialog buttons
     * dismiss whichever dialog is stored here when they are clicked.
     */
    lateinit var tipsDialog: Dialog

    override fun getLayoutRes(): Int {
        return R.layout.activity_location_list
    }

    override fun getItemViewRes(i: Int): Int {
        return R.layout.item_location_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("收货信息列表")
        val text = findViewById<TextView>(R.id.location_txt)
        text.text = "添加新地址"
        loading = Loading(this)
        // Defaults to false, so a plain launch shows the list without returning a selection.
        isSelectMode = intent.getBooleanExtra("is_select_mode", false)
    }

    override fun configRecyclerView() {
        // The bind hook is installed only in select mode; otherwise nothing here sets
        // BR.isSelectMode on the rows.
        if (isSelectMode) {
            adapter?.setOnBindView { binding, position ->
                if (binding == null) return@setOnBindView
                // data binding variable id of the select-mode flag
                binding.setVariable(BR.isSelectMode, isSelectMode)
            }
        }
    }

    override fun requestData() {
        // The username is escaped but the password is sent as stored; both use !!, so this throws
        // if no user is signed in.
        compositeDisposable.add(Api.getApiService().getReceiveAddressList(
                EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this),
                        ErrorResponseAction(this)))
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.location_list_layout -> {
                startActivityForResult(Intent(this, AddLocationActivity::class.java), 1001)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Add and edit are both started with 1001, so either one returning RESULT_OK reloads the
        // list, while a cancelled screen leaves it unchanged.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh()
            }

        }
    }

    override fun onItemClick(viewId: Int, position: Int, item: ReceiveAddress) {
        if (viewId == R.id.location_list_item_checkbox) {
            // Only an address whose ismoren is 0 sends the default request; tapping the checkbox
            // of any other address just rebinds all rows from the unchanged data without calling
            // the server.
            if (item.ismoren == 0) {
                loading.show()
                compositeDisposable.add(Api.getApiService().setDefultReceiveAddress(
                        item.id, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                        .compose(RxUtils.applySchedulers<BaseData>())
                        .subscribe(Consumer<BaseData> { data ->
                            loading.dismiss()
                            // ret 0 is the only case that reloads the list; in both cases the
                            // server's msg is shown after the same prefix.
                            if (data.ret == 0) {
                                toast(this, "设置默认地址" + data.msg)
                                onRefresh() //刷新列表
                            } else {
                                toast(this, "设置默认地址" + data.msg)
                            }
                        }, Consumer<Throwable> { throwable ->
                            loading.dismiss()
                            // Failures also dismiss the overlay first, so it is removed on error
                            // as well as on success.
                            toast(this, "网络连接错误")
                            throwable.printStackTrace()
                        }))
            } else {
                adapter?.notifyDataSetChanged()
            }
        } else if (viewId == R.id.location_list_item_edit) {
            // Passes the row as JSON under "infos" with the shared 1001 request code, so a
            // successful edit triggers the same refresh as an add.
            Dispatcher.dispatch(this) {
                navigate(EditLocationActivity::class.java)
                extra("infos", item.toJson())
                requestCode(1001)
                defaultAnimate()
            }.go()

        } else if (viewId == R.id.location_list_item_delete) {
            // The dialog is built on each tap and captures this row's item, so confirming deletes
            // the row that was tapped.
            tipsDialog = DialogCreatorUtil.promptBaseDialog(this,
                    "确定要删除此收货地址吗？", "确定", "放弃",
                    View.OnClickListener {
                        tipsDialog.dismiss()
                        loading.show()
                        compositeDisposable.add(Api.getApiService().deleteReceiveAddress(
                                item.id, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                                .compose(RxUtils.applySchedulers<BaseData>())
                                .subscribe(Consumer<BaseData> { data ->
                                    loading.dismiss()
                                    if (data.ret == 0) {
                                        toast(this, data.msg)
                                        onRefresh()
                                    } else {
                                        toast(this, data.msg)
                                    }
                                }, Consumer<Throwable> { throwable ->
                                    loading.dismiss()
                                    toast(this, "网络连接错误")
                                    throwable.printStackTrace()
                                }))
                    }, View.OnClickListener { tipsDialog.dismiss() })
            tipsDialog.show()
        } else if (isSelectMode) {
            val intent = Intent()
            intent.putExtra("contactman", item.contactMan)
            intent.putExtra("province", item.province)
            intent.putExtra("city", item.city)
            intent.putExtra("district", item.diqu)
            intent.putExtra("address", item.address)
            intent.putExtra("mobile", item.mobile)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
