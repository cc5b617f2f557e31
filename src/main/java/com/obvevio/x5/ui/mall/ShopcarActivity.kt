/*
 * Shows the user's shopping cart, regular or crowdfunding depending on an intent extra, as a
 * multi-select list where rows can have their quantity changed, be deleted, open the merchant page
 * or be sent to order submission. requestData loads parsed Shopcar rows into the inherited list.
 * The BaseSelectAdapter's position-keyed selectList drives both the displayed total and the ids
 * that buy passes on. Each successful server change updates the local row, the shared count in
 * ShopcartNumManager and the selection before redrawing.
 */
package com.obvevio.x5.ui.mall

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.BaseSelectAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.ParseShopcarJson
import com.obvevio.x5.bean.Shopcar
import com.obvevio.x5.databinding.ActivityShopcarBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.ShopcartNumManager
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import io.reactivex.functions.Consumer

class ShopcarActivity : BaseRecyclerViewRefreshActivity<Shopcar, ActivityShopcarBinding>() {

    /**
     * Stays false until initView reads the "is_crowd_funding" extra; endpoints, row layout, count
     * notifications and the payment path all branch on it.
     */
    var isCrowdFunding: Boolean = false
    /**
     * Routes a row click by child view id; the second argument to changeNum is 0 for minus and 1
     * for plus.
     */
    override fun onItemClick(id: Int, position: Int, t: Shopcar) {
        if (id == R.id.minus) {
            changeNum(t, 0, position)
        } else if (id == R.id.plus) {
            changeNum(t, 1, position)
        } else if (id == R.id.deleteIv) {
            deleteProduct(t.id)
        } else if (id == R.id.merchantNameTv) {
            // Opens the merchant page with the row's companyuserid passed as "id".
            Dispatcher.dispatch(this)
                    {
                        navigate(MerchantActivity::class.java)
                        extra("id", t.companyuserid)
                        defaultAnimate()
                    }.go()
        }
    }

    override fun getItemViewRes(viewType: Int): Int {
        // viewType is ignored, so the whole list uses one row layout chosen by cart kind.
        return if (isCrowdFunding) {
            R.layout.item_crowd_funding_shop_car
        } else {
            R.layout.item_shopcar
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_shopcar
    }

    override fun newAdapter(): BaseAdapter<Shopcar> {
        // multi lets several rows be selected at once, and every selection change recomputes the
        // total from the selected map.
        val adapter: BaseSelectAdapter<Shopcar> = BaseSelectAdapter(list) { viewType -> getItemViewRes(viewType) }
                .apply {
                    multi = true
                    onSelect = { map -> refreshTotalMoney(map) }
                }
        return adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        title = "购物车"
        isCrowdFunding = intent.getBooleanExtra("is_crowd_funding", false)
        dataBinding.pay.setOnClickListener { buy() }
        dataBinding.selectAllCb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (adapter as BaseSelectAdapter<Shopcar>).selectAll()
            } else {
                (adapter as BaseSelectAdapter<Shopcar>).cancelSelectAll()
            }
        }
    }

    override fun configRecyclerView() {
        // Disabling change animations lets notifyItemChanged redraw a row in place after a
        // quantity change, without the cross-fade.
        dataBinding.recyclerView.itemAnimator.run {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun requestData() {
        // The cart kind picks the "zcshoppingcart" or "shoppingcart" action, and the username is
        // escaped before sending; user!! throws if no user is stored.
        compositeDisposable.add(Api.getApiService().request("user", if (isCrowdFunding) "zcshoppingcart" else "shoppingcart", mutableMapOf("username" to EscapeUtils.escape(UserManager.get().user!!.username),
                "password" to UserManager.get().user!!.password))
                .map(ParseShopcarJson())
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this),
                        ErrorResponseAction(this))
        )
    }

    override fun onRefreshSuccess(list: MutableList<Shopcar>?, total: Int) {
        super.onRefreshSuccess(list, total)
        // Sums quantities over all rows, not only selected ones: rows with num 2 and 3 report 5 as
        // the cart count.
        val num = (this.list.map { it.num }).sum()
        ShopcartNumManager.get().notifyShopcartNumChange(num, isCrowdFunding)
    }


    // Uses the deposit price, falling back to the unit price when the deposit is zero
    fun refreshTotalMoney(map: SparseArray<Shopcar>) {
        // Example: dingjin "0", danjia "1,200.00", num 2 gives 1200 × 2 = 2400, shown as ¥2400.00;
        // commas are stripped first because toFloat throws on them.
        var money = 0f
        for (i in 0 until map.size()) {
            val shopcar: Shopcar = map.valueAt(i)
            var price=shopcar.dingjin.replace(",","").toFloat()
            println("money=$price,${price==0f}")
            if (price==0f) {
                price=shopcar.danjia.replace(",","").toFloat()
            }
            money+=price*shopcar.num

        }
        println("onSelect $money")
        // An empty selection also lands here, hiding both the label and the amount.
        if (money == 0f) {
            dataBinding.totalLabel.visibility = View.GONE
            dataBinding.total.visibility = View.GONE
        } else {
            dataBinding.totalLabel.visibility = View.VISIBLE
            dataBinding.total.visibility = View.VISIBLE
            dataBinding.total.text = "¥%.2f".format(money)
        }
    }


    private fun deleteProduct(id: Int) {
        // Deletion posts to the same cart action with Action=del; the body passed to handle runs
        // only for a successful response.
        val request = Api.getApiService().request2("user", if (isCrowdFunding) "zcshoppingcart" else "shoppingcart", mutableMapOf(
                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                "password" to UserManager.get().user!!.password,
                "Action" to "del",
                "id" to id))
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    it.handle {
                        toast(this,"删除成功")
                        // The row is looked up by id rather than by click position, so if no row
                        // has that id the list and count are left alone.
                        val index = list.indexOfFirst { s -> s.id == id }
                        if (index >= 0) {
                            // The row's whole quantity is subtracted from the shared count before
                            // the row is removed.
                            ShopcartNumManager.get().notifyShopcartNumChangeBy(-list[index].num, isCrowdFunding)
                            list.removeAt(index)
                            // The selection is keyed by position: drop the deleted line, re-key the rest
                            val selectAdapter = adapter as BaseSelectAdapter<Shopcar>
                            // Selected items are copied before clearing. For example, with
                            // positions 0 and 2 selected and row 1 deleted, the item from 2 goes
                            // back under key 1.
                            val selected = selectAdapter.getSelectItems()
                            selectAdapter.selectList.clear()
                            for (s in selected) {
                                val i = list.indexOfFirst { c -> c.id == s.id }
                                if (i >= 0) selectAdapter.selectList.put(i, list[i])
                            }
                            refreshTotalMoney(selectAdapter.selectList)
                        }
                        // A full refresh is needed because every row after the deleted one has
                        // shifted position.
                        adapter?.notifyDataSetChanged()
                    }
                }, Consumer {
                    it.printStackTrace()
                    toast(this, "删除失败")
                })
        compositeDisposable.add(request)

    }

    /**
     * Local quantity and count change only after the server accepts setbuynums, so a failed
     * request leaves the row as it was.
     */
    private fun changeNum(shopcar: Shopcar, f: Int, position: Int) {
        val map = HashMap<String, Any>()
        map["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
        map["password"] = UserManager.get().user!!.password
        map["method"] = "setbuynums"
        map["Proid"] = shopcar.proid
        map["cartid"] = shopcar.id
        map["attrid"] = shopcar.attrid
        map["f"] = f

        compositeDisposable.add(Api.getApiService().request2("user", "userajax", map )
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        Consumer { responseData -> responseData.handle {
                            if (f == 1) {
                                shopcar.num++
                                ShopcartNumManager.get().notifyShopcartNumChangeBy(1, isCrowdFunding)
                            } else if (f == 0) {
                                shopcar.num--
                                ShopcartNumManager.get().notifyShopcartNumChangeBy(-1, isCrowdFunding)
                            }
                            val selectAdapter = adapter as BaseSelectAdapter<Shopcar>
                            // The total is recomputed only if this position is selected, since
                            // unselected rows do not count toward it.
                            if (selectAdapter.selectList.indexOfKey(position)>=0) {
                                selectAdapter.selectList.put(position,shopcar)
                                refreshTotalMoney(selectAdapter.selectList)
                            }
                            println(shopcar.toString())

                            // Redraws just this row; this relies on position still matching the
                            // row when the response arrives.
                            adapter?.notifyItemChanged(position)
                        } },
                        Consumer { t -> t.printStackTrace() }
                ))
    }

    fun buy() {
        // A click on pay with nothing selected only shows a prompt.
        val selectList =(adapter as BaseSelectAdapter<Shopcar>).selectList
        if (selectList.size()==0) {
            toast(this, "请选择要结算的商品")
        } else {
            val sb = StringBuilder()
            // Ids are joined with commas and the trailing one is dropped, so ids 7 and 9 give
            // "7,9"; order follows the SparseArray keys, which are ascending positions.
            for (shopcar in selectList.valueIterator()) {
               sb.append(shopcar.id).append(",")
            }
            sb.deleteCharAt(sb.length - 1)
            Dispatcher.dispatch(this) {
                navigate(SubmitOrderActivity::class.java)
                extra("ids", sb.toString())
                // The order screen gets the payment path that matches the cart kind.
                extra("path", if (isCrowdFunding) "zcpayment" else "payment")
                defaultAnimate()
            }.go()
        }
    }

}
