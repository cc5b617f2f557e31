/*
 * Shows the signed-in user's own goods in a paged, pull-to-refresh list, with keyword search, a
 * filter toggle between two shelf states, and per-row actions to change shelf state, edit or view
 * details. requestData sends the stored credentials, pageIndex, key and an optional method flag;
 * results come back through ListResponseAction into onRefreshSuccess, which stamps every row with
 * the current mode before the base class shows it. The isxiajia flag is shared by the request, the
 * confirm dialog text and the choice of delgoods or addsGoods. A successful release opened with
 * request code 100 triggers a refresh.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.MallOption
import com.obvevio.x5.bean.ZhengcheListBean
import com.obvevio.x5.databinding.ActivityGoodsManageBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.mall.ProductDetailActivity
import com.obvevio.x5.utils.DialogCreatorUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

import io.reactivex.functions.Consumer

/**
 * 商品管理页面
 */
class GoodsManageActivity : BaseRecyclerViewRefreshActivity<ZhengcheListBean, ActivityGoodsManageBinding>() {

    /**
     * Mode flag, changed only by onMenuClick: true loads the default list and the row action calls
     * delgoods; false adds method=xiajia to the query and the row action calls addsGoods.
     */
    var isxiajia = true
    /**
     * Search keyword sent with every page request; it keeps its value across mode toggles and
     * refreshes until the edit box submits again.
     */
    var key = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitle("商品管理")
        dataBinding.titleBar.menu.setImageResource(R.drawable.ic_filter)

        dataBinding.setActivity(this)
        dataBinding.goodsmanageEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
                // The key is stored even when empty, so clearing the box and submitting drops the
                // filter on the next refresh without starting one now.
                key = dataBinding.goodsmanageEdit.text.toString()
                // keyEvent is null for a soft-keyboard action; for a hardware Enter only
                // ACTION_DOWN passes, so one press refreshes once rather than twice.
                if (key.length > 0 && (keyEvent == null || keyEvent.action == KeyEvent.ACTION_DOWN)) {
                    onRefresh()
                }

                // Returning true consumes the action in every case, including an empty key.
                return true
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code set in toGoodsReleaseActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            onRefresh()// 刷新列表
        }
    }

    fun toGoodsReleaseActivity(v: View) {
        Dispatcher.dispatch(this) {
            navigate(ChooseCategory2ReleaseActivity::class.java)
            requestCode(100)
            defaultAnimate()
        }.go()
    }

    var productOptions: List<MallOption>? = null
    lateinit var tipsDialog: Dialog

    /**
     * The row object is captured before the dialog opens, so the later list.remove(item) removes
     * by identity even if positions change meanwhile; the id parameter, not item.id, is what the
     * server receives.
     */
    fun xianjia(id: Int, position: Int) {
        val item = list[position]
        // tipsDialog is assigned here before show(), so both click listeners can dismiss it
        // safely.
        tipsDialog = DialogCreatorUtil.promptBaseDialog(this,
            "确定要${if (isxiajia) "下架" else "上架"}商品？",
            "确定",
            "放弃",
            View.OnClickListener {
                tipsDialog.dismiss()
                if (isxiajia) {
                    compositeDisposable.add(Api.getApiService()
                        .delgoods(
                            EscapeUtils.escape(UserManager.get()!!.user!!.username),
                            UserManager.get()!!.user!!.password,
                            id
                        )
                        .compose(RxUtils.applySchedulers())
                        .subscribe(object : Consumer<BaseData> {
                            override fun accept(data: BaseData) {
                                // On ret 0 the row is removed locally, because it now belongs to
                                // the other mode's list; the server message is toasted whatever
                                // ret is.
                                if (data.ret == 0) {
                                    list.remove(item)
                                    adapter?.notifyDataSetChanged()
                                }
                                toast(this@GoodsManageActivity, data.msg ?: "")
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(e: Throwable) {
                                toast(this@GoodsManageActivity, "网络连接错误")
                                e.printStackTrace()
                            }
                        })
                    )
                } else {
                    // Inverse path for the delisted view: puts the goods back on shelf, with the
                    // same local removal and toast handling.
                    compositeDisposable.add(Api.getApiService()
                        .addsGoods(
                            EscapeUtils.escape(UserManager.get()!!.user!!.username),
                            UserManager.get()!!.user!!.password,
                            id
                        )
                        .compose(RxUtils.applySchedulers())
                        .subscribe(object : Consumer<BaseData> {
                            override fun accept(data: BaseData) {
                                if (data.ret == 0) {
                                    list.remove(item)
                                    adapter?.notifyDataSetChanged()

                                }
                                toast(this@GoodsManageActivity, data.msg ?: "")
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(e: Throwable) {
                                toast(this@GoodsManageActivity, "网络连接错误")
                                e.printStackTrace()
                            }
                        })
                    )
                }
            },
            View.OnClickListener {
                tipsDialog.dismiss()
            })
        tipsDialog.show()

    }

    /**
     * Maps a row's folder name to a release form option; the parsed release.json asset is cached
     * in productOptions after the first call.
     */
    fun goodsEdit(id: Int, foldername: String) {
        if (productOptions == null) {
            val text: String = FileUtils.readStringFromAssetFile(assets, "release.json")
            productOptions = Gson().fromJson<List<MallOption>>(text, object : TypeToken<List<MallOption?>?>() {}.type)
        }
        productOptions!!.run {
            var two: MallOption? = null
            // Scans each top-level option's category list and stops both loops at the first entry
            // whose name equals foldername; if none matches, two stays null and nothing opens.
            if (foldername != "摩托整车") {
                this@run.run {
                    for (i in indices) {
                        for (j in 0 until get(i).category!!.size) {
                            if (get(i).category!!.get(j).name.equals(foldername)) {
                                two = get(i).category!![j]
                                break
                            }
                        }
                        if (two != null) {
                            break
                        }
                    }
                }
            } else {
                // This folder name skips the search and always uses the first category of the
                // first top-level option.
                two = this@run.get(0).category!![0]
            }

            two?.let { option ->
                if (option.options == null) {

                    Dispatcher.dispatch(this@GoodsManageActivity) {
                        navigate(GoodsReleaseActivity::class.java)
                        extra("name", option.name)
                        extra("value", option.value)
                        extra("id", id.toString())
                        defaultAnimate()
                    }.go()

                } else {
                    // A null param_key becomes an empty array, so the extra is always present.
                    val params: Array<String> = option.param_key
                        ?: emptyArray()

                    Dispatcher.dispatch(this@GoodsManageActivity) {
                        navigate(ReleaseProductActivity::class.java)
                        extra("name", option.name)
                        extra("value", option.value)
                        extra("id", id)
                        extra("options", option.options!!)
                        extra("param_key", params)
                        defaultAnimate()
                    }.go()
                }

            }
        }


    }

    /**
     * Opens the product detail screen for this id, with eidtGoods set to 1.
     */
    fun goodsDetails(id: Int) {


        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("eidtGoods", 1)
        startActivity(intent)
    }

    /**
     * Any clicked view other than the two action buttons, including the row itself, opens the
     * details.
     */
    override fun onItemClick(viewId: Int, position: Int, t: ZhengcheListBean) {
        if (viewId == R.id.Lowershelf) {
            xianjia(t.id, position)
        } else if (viewId == R.id.goods_manage_edit) {
            goodsEdit(t.id, t.foldername)
        } else {
            goodsDetails(t.id)
        }

    }

    fun addGoods() {

    }

    /**
     * item布局资源文件
     */
    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_goodsmanage
    }

    /**
     * 布局资源文件
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_goods_manage
    }

    override fun onMenuClick() {
        // The label is set from the old flag value before it flips: starting at true, the text
        // becomes 已下架, the flag becomes false, and the refresh then requests method=xiajia.
        if (isxiajia) {
            findViewById<TextView>(R.id.yxj).setText("已下架")
        } else {
            findViewById<TextView>(R.id.yxj).setText("已上架")
        }

        isxiajia = !isxiajia
        onRefresh()
    }

    /**
     * Every row's off field is set to the mode it was loaded under before the base class handles
     * the page; a null list is passed straight through.
     */
    override fun onRefreshSuccess(list: MutableList<ZhengcheListBean>?, total: Int) {
        list?.run {
            forEach {
                it.off = isxiajia
            }
        }
        super.onRefreshSuccess(list, total)
    }

    /**
     * pageIndex comes from the base refresh class, and method is sent only when isxiajia is false.
     */
    override fun requestData() {
        var map = mutableMapOf<String, Any>()
        map.put("username", EscapeUtils.escape(UserManager.get()!!.user!!.username))
        map.put("password", UserManager.get()!!.user!!.password)
        map.put("page", pageIndex)
        map.put("key", key)
        if (!isxiajia) {
            map.put("method", "xiajia")
        }
        compositeDisposable.add(Api.getApiService()
            .getMyProduct(map)
            .compose(RxUtils.applySchedulers())
            .subscribe(ListResponseAction(this), ErrorResponseAction(this))
        )
    }
}
