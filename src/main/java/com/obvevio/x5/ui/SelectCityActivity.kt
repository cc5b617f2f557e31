/*
 * Shows cities grouped by section letter and returns the tapped city's name to the caller.
 * requestData builds the list with a blank-named header row before each section and records each
 * header's index in groupPosition. The adapter gives blank-named rows header type 101. The scroll
 * listener uses that type, via getNextGroupPosition, to keep a pinned label on the current
 * section. A letter index jumps to a section.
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
import com.obvevio.x5.bean.City
import com.obvevio.x5.databinding.ActivitySelectCityBinding
import com.obvevio.x5.databinding.ItemSelectCityHeadBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.utils.LocationUtils
import com.obvevio.x5.utils.db.DBManager
import com.obvevio.x5.widget.CustomRecyclerView
import com.obvevio.x5.widget.LetterListView

class SelectCityActivity :
    BaseRecyclerViewActivity<City, ActivitySelectCityBinding>(),
    LetterListView.OnTouchingLetterChangedListener {
    lateinit var headerBinding: ItemSelectCityHeadBinding
    /**
     * List index of the header whose section the pinned label shows; starts at 0, which is the
     * first header when the list is non-empty.
     */
    var mCurrentPosition = 0
    /**
     * Stays 0 until the first scroll state change measures the label; onScrolled skips all updates
     * while it is 0.
     */
    var pinnedTvHeight:Int = 0

    /**
     * Scrolls to the first row whose section equals the touched letter, placed at the very top by
     * offset 0; if no row matches, nothing moves.
     */
    override fun onTouchingLetterChanged(s: String) {
        val count = list.size
        for (i in 0 until count) {
            if (list[i].section != s) continue
            dataBinding.recyclerView.scrollToPosition(i)
            var mLayoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager
            mLayoutManager.scrollToPositionWithOffset(i, 0);
            break
        }
    }

    /**
     * Hands the tapped city's name back under the key "city" with RESULT_OK and closes the screen.
     */
    override fun onItemClick(i: Int, position: Int, t: City) {
        var intent =  Intent();
        intent.putExtra("city",t.name);
        setResult(RESULT_OK,intent);
        finish();
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_city
    }

    override fun getItemViewRes(viewType: Int): Int {
        return if(viewType == 101) R.layout.item_city_alphabet else R.layout.item_city
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitle("选择城市")
        //init view
        dataBinding.letterListView.setOnTouchingLetterChangedListener(this)

        findViewById<CustomRecyclerView>(R.id.recyclerView).addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Read here because the label has no height before layout.
                findViewById<TextView>(R.id.pinnedTv).also { pinnedTvHeight=it.height }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                val i: Int = getNextGroupPosition(firstVisibleItemPosition)
                println("$i,${pinnedTvHeight}")
                if (i != -1 && pinnedTvHeight > 0) {
                    //获取header的view
                    val view = manager.findViewByPosition(i)
                    if (view != null) {
                        //在置顶位置时
                        if ( mCurrentPosition!=i) {
                            // A newer header has reached the top edge, so it becomes current and
                            // the label shows its section.
                            if (view.top <= 0) {
                                mCurrentPosition = i
                                findViewById<TextView>(R.id.pinnedTv).text = list[mCurrentPosition].section

                            }
                        } else {
                            // The current header has slid back below the label, so the label steps
                            // back one group. Example: groupPosition [0, 5, 12] and current 5;
                            // once row 5's top exceeds the label height, index 1 yields position
                            // 0. The first group has no predecessor and stays.
                            if (view.top > pinnedTvHeight) {
                                var mCurrentPositionIndex = groupPosition.indexOf(mCurrentPosition)
                                if(mCurrentPositionIndex>0){
                                    mCurrentPosition = groupPosition[mCurrentPositionIndex-1]
                                    findViewById<TextView>(R.id.pinnedTv).text = list[mCurrentPosition].section

                                }
                            }
                        }
                    }

                }
            }
        })
        dataBinding.letterListView.setOnTouchingLetterChangedListener(this)
    }

    var  groupPosition : MutableList<Int> = ArrayList()
    override fun newAdapter(): BaseAdapter<City> {
        // Rows with an empty name are the headers inserted by requestData and get 101; real cities
        // get 102; other base types pass through.
        return object:BaseAdapter<City>(list,{getItemViewRes(it)}){
            override fun getItemViewType(position: Int): Int {
                val viewType = super.getItemViewType(position)
                if(viewType==TYPE_NORMAL){
                    if(list!![getRealPosition(position)].name ==""){
                        return 101
                    }else{
                        return 102
                    }
                }
                return viewType
            }

        }
    }


    override fun requestData() {
        val cities = DBManager(this).getAllCities()
        // Assumes cities arrive grouped by section, since a header is added whenever the section
        // differs from the previous city's. Example: sections A, A, B give [header A, A1, A2,
        // header B, B1] and groupPosition [0, 3].
        cities.forEachIndexed{i,city: City ->
            if(i==0 || cities[i-1].section!=city.section){
                list.add(City("","",city.section,""))
                groupPosition.add(list.size - 1)
            }
            list.add(city)
        }
        println(groupPosition)
        adapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.pinnedTv).visibility = View.VISIBLE
    }

    fun relocation() {
        LocationUtils.get().startLocation(this)
    }



    /**
     * Checks only firstPosition and the next row, returning the first header (type 101) or -1;
     * positions past the item count are skipped.
     */
    private fun getNextGroupPosition(firstPosition: Int): Int {
        for (i in firstPosition..firstPosition + 1) {
            if (i >= (adapter?.itemCount ?: throw NullPointerException())) {
                continue
            }
            if (adapter?.getItemViewType(i)==101) {
                return i
            }
        }
        return -1
    }
}
