/*
 * Shows a vertical user list in a CustomRecyclerView through a BaseAdapter with a header row. The
 * header binding holds a Name and this fragment, so the header can call headBtnClick to open
 * TestActivity. Item clicks arrive in onItemClick and are only logged, and next-page requests only
 * refresh the adapter. MyAdapter and MyViewHolder are another adapter that fills data-binding
 * variables for each row.
 */
package com.obvevio.x5.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvevio.x5.BR
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.bean.Name
import com.obvevio.x5.bean.User
import com.obvevio.x5.databinding.FragmentTabHomeBinding
import com.obvevio.x5.databinding.ItemHomeHeaderBinding
import com.obvevio.x5.lib.BaseDataBindingFragment
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.widget.CustomRecyclerView

class HomeFragment : BaseDataBindingFragment<FragmentTabHomeBinding>(),
    BaseAdapter.OnItemClick<User>,
    CustomRecyclerView.LoadNextPageListener {

    val list: MutableList<User> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_home
    }

    /**
     * No data is fetched here; the call only redraws the current list and does nothing before an
     * adapter is set.
     */
    override fun onLoadNextPage() {
        requireView().findViewById<CustomRecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
    }

    override fun onItemClick(type: Int, position: Int, t: User) {
        // The type is logged in hex, so a type of 255 appears as "ff".
        Log.d("HomeFragment", Integer.toHexString(type) + "," + t.toString())

    }

    override fun initView(v: View) {

        requireView().findViewById<CustomRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@HomeFragment.context, RecyclerView.VERTICAL, false)
        }.also {
            // getUser returns an empty list, so no user rows are added here.
            list.addAll(getUser())
            requireView().findViewById<CustomRecyclerView>(R.id.recyclerView).apply {
                adapter = BaseAdapter(list) {
                    R.layout.item_user
                }.apply {
                    setMOnItemClickListener(this@HomeFragment)
                    // With a null parent the attach flag has no effect, so the header root comes
                    // back detached and is passed to setHeadView.
                    setHeadView(DataBindingUtil.inflate<ItemHomeHeaderBinding>(
                        layoutInflater,
                        R.layout.item_home_header,
                        null, true
                    ).apply {
                        obj = Name("english")
                        homeFragment = this@HomeFragment
                    }.root)
                }
            }

            // Registering the fragment here sends the list's next-page requests to onLoadNextPage.
            requireView().findViewById<CustomRecyclerView>(R.id.recyclerView)
                .loadNextPageListener = this
        }


    }

    fun headBtnClick() {
        Dispatcher.dispatch(context) {
            navigate(TestActivity::class.java)
            defaultAnimate()
        }.go()
    }

    fun getUser(): List<User> {

        return ArrayList<User>()

    }


    /**
     * Inflates item_user for each row and sets each row binding's obj and onItemClickListener
     * variables.
     */
    inner class MyAdapter(
        list: List<User>,
        val clickListener: OnItemClickListener2<User>
    ) : RecyclerView.Adapter<MyViewHolder>() {

        var list: List<User>? = list

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = layoutInflater.inflate(R.layout.item_user, parent, false)

            return MyViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            // A null list reports zero rows, so the list!! in onBindViewHolder only runs when rows
            // exist.
            return list?.size ?: 0
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // data binding variable ids for the item and its click listener
            holder.mBinding.also {
                // executePendingBindings below applies both variables during the bind, so a
                // recycled row does not show the previous user for a frame.
                it.setVariable(BR.obj, list!![position])
                holder.mBinding.setVariable(BR.onItemClickListener, clickListener)
            }.executePendingBindings()
        }

    }

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var mBinding: ViewDataBinding

        init {
            // bind returns null when item_user is not a data-binding layout, and !! then throws
            // while the holder is being created.
            mBinding = DataBindingUtil.bind(itemView)!!
        }
    }


    interface OnItemClickListener<T> {

        fun onItemClick(t: T)

    }

    /**
     * Adds a second callback with the same shape as onItemClick.
     */
    interface OnItemClickListener2<T> : OnItemClickListener<T> {

        fun onItemClick2(t: T)
    }

}
