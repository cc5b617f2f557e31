/*
 * Shows a horizontally scrolling row of items inside one item of an outer list. The holder binds
 * its view, then builds an inner BaseAdapter over a list it owns; setBinding refills that list and
 * pushes the holder and title into the layout. Tapping an item opens VideoPlayerActivity with that
 * item as the "video" extra.
 */
package com.obvevio.x5.adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvevio.x5.BR
import com.obvevio.x5.R
import com.obvevio.x5.ui.index.VideoPlayerActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.widget.CustomRecyclerView

class TimelineHorizontalViewHolder<T>(itemView: View, val title: String, createItemView: (Int) -> (Int)) :
    BaseViewHolder<List<T>>(itemView) {

    /**
     * Must run before the init below, which finds the recycler view through getBinding().
     */
    init {
        setBinding(DataBindingUtil.bind(itemView))
    }

    val list = mutableListOf<T>()


    var adapter: BaseAdapter<T>? = null

    init {
        adapter = BaseAdapter<T>(list, createItemView)
        // The else branch resets the margin because a view bound at position 0 can be reused at
        // another position.
        adapter!!.setOnBindView { binding: ViewDataBinding?, position: Int ->
            // Only the first item gets a left margin
            if (position == 0) {
                val params = binding?.root?.layoutParams as ViewGroup.MarginLayoutParams

                var context = itemView.context
                params.leftMargin = dip2px(context, 15)
            } else {
                (binding?.root?.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = 0
            }
        }

        adapter!!.setMOnItemClickListener(object : BaseAdapter.OnItemClick<T> {
            override fun onItemClick(id: Int, position: Int, t: T) {
                Dispatcher.dispatch(itemView.context) {
                    navigate(VideoPlayerActivity::class.java)
                    // T must implement Parcelable, or this cast throws ClassCastException.
                    extra("video", t as Parcelable)
                    defaultAnimate()
                }.go()
            }
        })
        adapter!!.setMShowFooterItem(false)

        getBinding()?.root?.findViewById<CustomRecyclerView>(R.id.recyclerView)
            ?.setLayoutManager(LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false))

        getBinding()?.root?.findViewById<CustomRecyclerView>(R.id.recyclerView)?.setAdapter(adapter)


    }

    override fun setBinding(obj: List<T>, position: Int, listener: BaseAdapter.OnItemClick<List<T>>?) {
        // Refilled in place because the adapter holds this same list instance.
        list.clear()
        list.addAll(obj)
        adapter?.notifyDataSetChanged()

        // Data binding variable ids for this holder and its title
        getBinding()?.setVariable(BR.obj, this)
        getBinding()?.setVariable(BR.title, title)
        // Applies the variables now rather than on the next frame.
        getBinding()?.executePendingBindings()

    }
}
