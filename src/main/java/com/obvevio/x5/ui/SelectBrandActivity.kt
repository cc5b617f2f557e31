/*
 * Shows an alphabetically grouped brand list with a pinned letter header and a side letter index,
 * then acts on the chosen brand according to the "only_brand" extra. requestData flattens the
 * grouped response into one list where each letter becomes a header row with id -1, and records
 * those header indices in groupPosition. The adapter gives header rows view type 101, which the
 * scroll listener, the letter index and the back-walk in onItemClick all depend on. A series
 * picked in SelectMotorActivity is passed straight back to this activity's caller.
 */
package com.obvevio.x5.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.databinding.ActivitySelectBrandBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.ui.choosecar.BrandActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.widget.CustomRecyclerView
import com.obvevio.x5.widget.LetterListView

/**
 * 品牌选择
 */
class SelectBrandActivity : BaseRecyclerViewActivity<Brand, ActivitySelectBrandBinding>(),
        LetterListView.OnTouchingLetterChangedListener {

    /**
     * When true, the "ddcbrand" catalogue is requested instead of "brand", and the flag is passed
     * on to SelectMotorActivity.
     */
    var isddc = false
    // 1: 查看品牌, 2: 只返回品牌
    var onlyBrand = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isddc = intent.getBooleanExtra("isddc", false)
        onlyBrand = intent.getIntExtra("only_brand", 0)
        println("$TAG isddc=$isddc,onlyBrand=$onlyBrand")
        title = if (onlyBrand == 1) "所有品牌" else "选择品牌"
        // Keeps the pinned header text in step with the list. It only looks for a header at the
        // first or second visible position, and it does nothing until pinnedTvHeight has been
        // measured.
        findViewById<CustomRecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                var firstPos = linearLayoutManager.findFirstVisibleItemPosition()
                val position = getNextGroupPosition(firstPos)
                println("onScrolled position=$position,mCurrentPosition=$mCurrentPosition")
                if (position == -1 || pinnedTvHeight <= 0) return
                val view = linearLayoutManager.findViewByPosition(position) ?: return
                if (mCurrentPosition != position) {
                    // A new header that has reached the top edge takes over the pinned text.
                    if (view.top <= 0) {
                        mCurrentPosition = position
                        val pinnedTv = findViewById<TextView>(R.id.pinnedTv)
                        pinnedTv.text = list[mCurrentPosition].title
                    }
                } else {
                    // Scrolling back down pushes the current header below the pinned view's
                    // height, so the pinned text reverts to the previous group. For example, with
                    // headers at [0, 3], the current header 3 goes back to 0.
                    if (view.top > pinnedTvHeight) {
                        val index = groupPosition.indexOf(mCurrentPosition)
                        mCurrentPosition = groupPosition[index - 1]
                        val pinnedTv = findViewById<TextView>(R.id.pinnedTv)
                        pinnedTv.text = list[mCurrentPosition].title
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Measured here rather than in initView, so it stays 0 until the first scroll
                // state change.
                pinnedTvHeight = findViewById<TextView>(R.id.pinnedTv).height
            }

        })
        dataBinding.letterListView.setOnTouchingLetterChangedListener(this)
    }

    /**
     * Index in list of the header whose title is shown in the pinned view.
     */
    var mCurrentPosition = 0
    var groupPosition: MutableList<Int> = ArrayList()
    var pinnedTvHeight = 0

    override fun newAdapter(): BaseAdapter<Brand> {
        return object : BaseAdapter<Brand>(list, { getItemViewRes(it) }) {
            override fun getItemViewType(position: Int): Int {
                val itemViewType = super.getItemViewType(position)
                if (itemViewType == TYPE_NORMAL) {
                    // Rows with id -1 are the letter headers built in requestData. View type 101
                    // selects the alphabet layout and 102 the brand layout.
                    return if (list!![getRealPosition(position)].id == -1) 101 else 102
                } else {
                    return itemViewType
                }
            }
        }
    }

    override fun getItemViewRes(viewType: Int): Int {
        return when (viewType) {
            101 -> R.layout.item_brand_alphabet
            else -> R.layout.item_brand
        }
    }

    override fun onItemClick(itemViewType: Int, position: Int, t: Brand) {
        println("$TAG onItemClick $position $onlyBrand")
        when (onlyBrand) {
            1 -> {
                Dispatcher.dispatch(this) {
                    navigate(BrandActivity::class.java)
                    extra("id", t.id)
                    extra("title", t.title)
                    extra("photourl", t.photourl)
                    defaultAnimate()
                }.go()
            }
            2 -> {
                // 向前找到所属的字母分组
                var pos = position
                // Relies on every brand following its header. Position 2 in [A, x, y, B, z] steps
                // back to 0 and yields "A".
                while (list[pos].id != -1) pos--

                val ppzm = list[pos].title
                println("ppzm=$ppzm")
                val intent = Intent()
                intent.putExtra("id", t.id)
                intent.putExtra("title", t.title)
                intent.putExtra("ppzm", ppzm)
                intent.putExtra("photourl", t.photourl)
                setResult(RESULT_OK, intent)
                finish()
            }
            else -> {
                // Opened with request code 1 so onActivityResult can forward the chosen series.
                Dispatcher.dispatch(this) {
                    navigate(SelectMotorActivity::class.java)
                    extra("brand", t)
                    extra("isddc", isddc)
                    requestCode(1)
                    defaultAnimate()
                }.go()
            }
        }
    }

    override fun onTouchingLetterChanged(s: String) {
        val size = list.size
        for (i in 0 until size) {
            // Header rows carry the letter as their title, so the first matching row is the group
            // header. The offset of 0 puts it at the top of the list.
            if (list[i].title == s) {
                dataBinding.recyclerView.scrollToPosition(i)
                val mLinearLayoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager
                mLinearLayoutManager.scrollToPositionWithOffset(i, 0)
                break
            }
        }
    }

    override fun requestData() {
        compositeDisposable.add(Api.apiService.getAllBrand(if (isddc) "ddcbrand" else "brand")
                .map {
                    // Grouped data A:[x, y], B:[z] becomes [A(-1), x, y, B(-1), z] and adds 0 and
                    // 3 to groupPosition. An unsuccessful response yields an empty list with the
                    // same ret and counts.
                    val data = mutableListOf<Brand>()
                    if (it.isSuccessfull()) {
                        for (l in it.list!!) {
                            data.add(Brand(-1, l.ppzm, ""))
                            groupPosition.add(data.size - 1)
                            data.addAll(l.pplist)
                        }
                    }
                    ListData(it.ret, "", it.maxperpage, it.totalnum, data.toList())
                }
                .compose(RxUtils.applySchedulers<ListData<Brand>>())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onRefreshSuccess(content: List<Brand>, count: Int) {
        super.onRefreshSuccess(content, count)
        // The pinned header stays hidden until data first arrives.
        findViewById<TextView>(R.id.pinnedTv).visibility = View.VISIBLE
    }

    private fun getNextGroupPosition(firstPosition: Int): Int {
        println("getNextGroupPosition,firstPosition=$firstPosition")
        // Checks the first visible position and the one after it, stopping at the end of the
        // adapter. It returns -1 when neither is a header.
        for (i in firstPosition..firstPosition + 1) {
            if (i >= adapter!!.itemCount) break
            if (adapter!!.getItemViewType(i) == 101) return i
        }
        return -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the brand and series picked in SelectMotorActivity back to this activity's caller
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun getLayoutRes()= R.layout.activity_select_brand


}
