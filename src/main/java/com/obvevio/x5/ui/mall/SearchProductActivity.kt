/*
 * Searches the mall by keyword and lists the matching products page by page. The keyboard's editor
 * action calls search, which stores the keyword and resets to page 1. It then calls requestData,
 * which posts the escaped keyword, sort order and page, and parses the raw body with Gson. Results
 * and errors go to the shared list and error actions. Tapping a row opens the product detail.
 * Tapping its add-to-cart button opens the detail with add_to_shopcart set, or the login screen
 * when no user is logged in.
 */
package com.obvevio.x5.ui.mall

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Node2
import com.obvevio.x5.bean.Product
import com.obvevio.x5.databinding.ActivitySearchProductBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.toast
import com.obvevio.x5.utils.UserManager

/**
 * Description: 商城搜索界面
 *
 */
class SearchProductActivity : BaseRecyclerViewActivity<Product, ActivitySearchProductBinding>() {
    override fun onItemClick(id: Int, position: Int, t: Product) {
        if (id == R.id.addToShopcart) {
            // Login is checked at tap time, so a user who logs in later gets the add-to-cart flow
            // on the next tap.
            if (UserManager.get().hasLogin) Dispatcher.dispatch(this)
                {
                    this.navigate(ProductDetailActivity::class.java);
                    extra("id", t.id);
                    extra("add_to_shopcart", true)
                    defaultAnimate();
                }.go()
            else Dispatcher.dispatch(this)
            {
                this.navigate(LoginActivity::class.java);
                defaultAnimate();
            }.go()

        } else {
            Dispatcher.dispatch(this)
            {
                this.navigate(ProductDetailActivity::class.java);
                extra("id", t.id);
                defaultAnimate();
            }.go()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search_product
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_product_list
    }

    /**
     * key holds the last submitted keyword, not the live text, so paging keeps using it even if
     * the field is edited.
     */
    var key: String = ""
    /**
     * Sort code sent as "order"; it starts as "0", the same code given to the first sort option.
     */
    var order: String = "0"

    override fun configRecyclerView() {
        adapter?.isFooterLoading?.set(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.searchEt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            // A hardware Enter reports both its down and up events: only the down one searches.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) search()
            // Returning true consumes the action, so the IME's default handling does not run.
            true
        })

        sortoptions.add(Node2(0, "默认"))
        sortoptions.add(Node2(1, "价格升序"))
        sortoptions.add(Node2(2, "价格降序"))
        sortoptions.add(Node2(3, "上架时间"))
    }

    /**
     * Each option pairs a sort code with its label; codes 0 to 3 are added in initView.
     */
    private var sortoptions: MutableList<Node2> = ArrayList()

    fun search() {

        key = dataBinding.searchEt.text.toString()
        // An empty keyword only shows a toast and sends no request.
        if (key.length == 0) {
            toast("请输入搜索的关键词")
            return
        }
        // Resetting to page 1 makes the next result replace the list instead of appending to it.
        pageIndex = 1
        requestData()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            0,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    override fun requestData() {
        // Guards against calls made before any search has stored a keyword, such as paging, so no
        // empty query is sent.
        if (key.length <= 0) return

        compositeDisposable
            .add(
                Api.apiService.request(
                    "mall",
                    "search",
                    mutableMapOf("key" to EscapeUtils.escape(key), "order" to order, "page" to pageIndex)
                )
                    .map {
                        val gson: Gson = Gson()
                        // The body is read as text and parsed here because the generic request
                        // call returns the raw response rather than a typed ListData.
                        val data: String? = it.body()?.string()
                        var t: TypeToken<ListData<Product>> =
                            object : TypeToken<ListData<Product>>() {}
                        var listData: ListData<Product> =
                            gson.fromJson(data, t.getType())
                        listData
                    }
                    .compose(RxUtils.applySchedulers<ListData<Product>>())
                    .subscribe(
                        ListResponseAction<Product>(this),
                        ErrorResponseAction<Product>(
                            this
                        )
                    )
            )
    }
}
