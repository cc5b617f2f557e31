/*
 * Shows a popup with a list of brands grouped under alphabet header rows, and a letter sidebar
 * that jumps to a group. The constructor sets up the views and adapter and then starts the network
 * load. The load flattens each response group into a header row with id -1 followed by that
 * group's brands, then refills `list` on the main thread and refreshes the adapter. Tapping a
 * brand row passes it to `callback` and closes the popup.
 */
package com.obvevio.x5.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.utils.RxUtils

class ChooseBrandPopupWindow(val context: Context, height: Int, private val callback: (Brand) -> Unit) : PopupWindow(), LetterListView.OnTouchingLetterChangedListener {


    var list: MutableList<Brand> = mutableListOf()
    /**
     * Holds the index of each header row within the flattened list. It is appended to on every
     * load and never cleared.
     */
    var groupPosition: MutableList<Int> = mutableListOf()
    lateinit var recyclerView: CustomRecyclerView
    lateinit var letterListView: LetterListView

    lateinit var adapter: BaseAdapter<Brand>

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.pw_select_brand, null)
        recyclerView = contentView.findViewById(R.id.recyclerView)
        letterListView = contentView.findViewById(R.id.letterListView)
        width = RecyclerView.LayoutParams.MATCH_PARENT
        // The qualifier is needed because the constructor parameter `height` shadows the
        // PopupWindow property of the same name.
        this@ChooseBrandPopupWindow.height = height
        isOutsideTouchable = true
        isFocusable = true
        // 101: alphabet header row, 102: brand row
        adapter = object : BaseAdapter<Brand>(list, {
            if (it == 101) R.layout.item_brand_alphabet else R.layout.item_brand
        }) {
            // Data rows get type 101 when their Brand id is -1 and 102 otherwise.
            // `getRealPosition` turns the adapter position into a list index. Other base types,
            // such as a footer, pass through unchanged.
            override fun getItemViewType(position: Int): Int {
                val itemViewType = super.getItemViewType(position)
                return if (itemViewType == BaseAdapter.TYPE_NORMAL) {
                    if (list!![getRealPosition(position)].id == -1) {
                        101
                    } else {
                        102
                    }
                } else {
                    itemViewType
                }
            }
        }

        adapter.mOnItemClickListener = object : BaseAdapter.OnItemClick<Brand> {
            override fun onItemClick(id: Int, position: Int, t: Brand) {
                callback.invoke(t)
                dismiss()
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        letterListView.onTouchingLetterChangedListener = this

        getBrandList()
    }

    /**
     * The loop does not stop at the first match, so the final scroll goes to the last row whose
     * title equals the touched letter.
     */
    override fun onTouchingLetterChanged(s: String) {
        val size = list.size
        for (i in 0 until size) {
            if (list[i].title == s) {
                recyclerView.layoutManager?.scrollToPosition(i)
            }
        }
    }

    fun getBrandList() {
        Api.apiService.getAllBrand("brand")
            .map { brandGroup ->
                val list = mutableListOf<Brand>()
                // If the response is not successful, an empty list is still wrapped and emitted,
                // so the popup is cleared.
                if (brandGroup.isSuccessfull()) {
                    brandGroup.list!!.forEach {
                        list.add(Brand(-1, it.ppzm, ""))
                        // `size - 1` is the index of the header just added. For example, if group
                        // A holds 3 brands, the A header is at 0 and the next header is at 4.
                        groupPosition.add(list.size - 1)
                        list.addAll(it.pplist)
                    }
                }
                ListData(
                    brandGroup.ret,
                    "",
                    brandGroup.maxperpage,
                    brandGroup.totalnum,
                    list.toList()
                )
            }
            .compose(RxUtils.applySchedulers())
            .subscribe({
                list.clear()
                list.addAll(it.list!!)
                // The footer row is hidden because the whole list arrives in one response.
                adapter.mShowFooterItem = false
                adapter.notifyDataSetChanged()
            }, {
                // On error the current list is left as it is.
                it.printStackTrace()
            })
    }


}
