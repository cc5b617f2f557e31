/*
 * Lists the series of the brand given in the "brand" extra, page by page, and returns the picked
 * series together with that brand as the activity result.
 */
package com.obvevio.x5.ui

import android.content.Intent
import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.databinding.ActivityRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.utils.RxUtils

/**
 * 车系选择
 */
class SelectMotorActivity : BaseRecyclerViewActivity<Motor2, ActivityRecyclerviewBinding>() {

    var isddc = false
    lateinit var brand: Brand

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The caller must supply "brand". isddc switches the request method between "getddc" and
        // "getmotor".
        brand = intent.getParcelableExtra("brand")
        isddc = intent.getBooleanExtra("isddc", false)
        title = brand.title
    }

    override fun requestData() {
        compositeDisposable.add(Api.apiService.getBrandMotor(mutableMapOf("id" to brand.id, "page" to pageIndex, "method" to if (isddc) "getddc" else "getmotor"))
                .compose(RxUtils.applySchedulers<ListData<Motor2>>())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    /**
     * SelectBrandActivity forwards this intent to its own caller when it started this activity
     * with request code 1.
     */
    override fun onItemClick(itemViewType: Int, position: Int, t: Motor2) {
        val intent = Intent()
        intent.putExtra("brand", brand)
        intent.putExtra("motor", t)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getItemViewRes(viewType: Int) = R.layout.item_brand_motor
}
