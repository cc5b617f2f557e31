/*
 * Lists User rows with item_user. requestData adds no data and only makes the adapter redraw the
 * existing list. Taps do nothing.
 */
package com.obvevio.x5.ui

import com.obvevio.x5.R
import com.obvevio.x5.bean.User
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment

class TestFragment : BaseRecyclerViewFragment<User, FragmentRecyclerviewBinding>() {
    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_user
    }


    override fun requestData() {
        adapter?.notifyDataSetChanged()
    }

    override fun onItemClick(id: Int, position: Int, t: User) {

    }
}
