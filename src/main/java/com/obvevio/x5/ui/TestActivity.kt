/*
 * Fills a list with six strings (string-0 to string-5) in requestData and shows them in a
 * horizontal row using item_test. Taps are ignored.
 */
package com.obvevio.x5.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityTestBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity

class TestActivity : BaseRecyclerViewActivity<String, ActivityTestBinding>() {
    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_test
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_test
    }

    override fun requestData() {
        // 0..5 is inclusive, so six items.
        for (i in 0..5) {
            list.add("string-$i")
        }
    }

    override fun onItemClick(id: Int, position: Int, t: String) {

    }

    override fun configRecyclerView() {
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }
}
