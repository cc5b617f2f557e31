/*
 * Shows a riding ranking screen as a two-page pager, each page a RankingFragment whose page index
 * decides which ranking the server is asked for. Each fragment builds a header with a radio group;
 * checking a button stores its tag as the ranking type, goes back to page 1 and requests again.
 * The JSON response is parsed into ListData and passed to ListResponseAction. After each refresh
 * the empty view is moved below the header, and the header tip is shown only when the logged-in
 * user is missing from the list.
 */
package com.obvevio.x5.ui.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.RidingRanking
import com.obvevio.x5.databinding.ActivityBrandBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.databinding.ItemRidingRankingHeadBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getStateListColor2
import com.obvevio.x5.widget.UserPhotoDrawable
import com.obvevio.x5.widget.transform.CircleMarkerTransform
import com.obvevio.x5.widget.transform.RidingRankingTransform

class RidingRankingActivity : BaseBackActivity<ActivityBrandBinding>() {

    /**
     * The number of entries sets getCount, so each added title adds a page and a fragment created
     * with that index.
     */
    val tabs = arrayOf("全部", "好友")

    override fun getLayoutRes(): Int {
        return R.layout.activity_brand
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        dataBinding.viewPager.apply {
            adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount() = tabs.size
                override fun getPageTitle(position: Int) = tabs[position]
                // The page index given here becomes the fragment's position, which requestData
                // reads to choose both method and lb.
                override fun createItem(position: Int) = RankingFragment.getInstance(position)
            }

            // With two pages and a limit of 2, both fragments are kept alive once they are
            // created.
            offscreenPageLimit = 2
        }

        dataBinding.slidingTabLayout.apply {
            setDistributeEvenly(true)
            setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
            setViewPager(dataBinding.viewPager)
        }
    }

    companion object {

        class RankingFragment : BaseRecyclerViewFragment<RidingRanking, FragmentRecyclerviewBinding>(),
            RadioGroup.OnCheckedChangeListener {

            override fun newAdapter(): BaseAdapter<RidingRanking> {
                return object : BaseAdapter<RidingRanking>(list, { this.getItemViewRes(it) }) {

                    // The header sits at position 0, so positions 1..3 hold the top three entries.
                    override fun getItemViewType(position: Int): Int {
                        // Only normal rows are remapped; header and footer types from super pass
                        // through. For example, position 2 gives 101 and position 4 gives 102.
                        return super.getItemViewType(position).let {
                            if (it == TYPE_NORMAL) {
                                if (position <= 3) {
                                    101
                                } else {
                                    102
                                }
                            } else {
                                it
                            }
                        }
                    }
                }
            }

            /**
             * Page index read from the arguments in initView; 0 selects the first ranking method.
             */
            var position: Int = 0

            lateinit var headerBinding: ItemRidingRankingHeadBinding
            /**
             * Ranking type sent to the server; it starts at 1 and is replaced by the checked
             * button's tag, which must parse as an Int.
             */
            var type = 1

            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // The !! throws if the group is null or no RadioButton has checkedId.
                type = group?.findViewById<RadioButton>(checkedId)!!.tag.toString().toInt()
                // Going back to page 1 makes the new type's list load from its first page.
                setPageIndex(1)
                requestData()
            }

            override fun initView(v: View) {
                super.initView(v)

                position = arguments?.getInt("position") ?: 0
            }

            override fun onItemClick(id: Int, position: Int, t: RidingRanking) {

            }

            override fun getItemViewRes(viewType: Int): Int {
                // 101 only comes from the first three rows, as set by getItemViewType; every other
                // type uses the second layout.
                return if (viewType == 101) {
                    R.layout.item_riding_ranking1
                } else {
                    R.layout.item_riding_ranking2
                }
            }

            override fun configRecyclerView() {

                headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_riding_ranking_head, null, false)
                headerBinding.fragment = this

                headerBinding.group.setOnCheckedChangeListener(this)
                for (i in 0 until headerBinding.group.childCount) {
                    (headerBinding.group.getChildAt(i) as RadioButton).apply {
                        // Each button gets a colour state list built from white and
                        // titleTextColor.
                        setTextColor(getStateListColor2(intArrayOf(
                            this@RankingFragment.context!!.getColorFromRes(R.color.white),
                            this@RankingFragment.context!!.getColorFromRes(R.color.titleTextColor)
                        )))
                        // The fill is transparent (0) normally and 0xff404455 when checked, with a
                        // 20dp corner radius.
                        background = DrawableUtils.generate {
                                state(1)
                                solidColor(0)
                                solidCheckedColor(0xff404455.toInt())
                                radius(dip2px(this@RankingFragment.context!!, 20))
                                build()
                            }
                    }
                }

                adapter?.apply {

                    setMShowFooterItem(false)
                    setOnBindView { binding, i ->
                        val image = binding?.root?.findViewById<ImageView>(R.id.photo)
                        // i is used directly as an index into list, so i below 3 means the first
                        // three entries.
                        if (list[i].userface.isNotEmpty()) {
                            if (i < 3) {
                                // The rank index i is passed into RidingRankingTransform so the
                                // top three photos are drawn per rank.
                                Glide.with(context)
                                    .load(list[i].userface)
                                    .transform(RidingRankingTransform(context!!, i))
                                    .into(image)
                            } else {
                                Glide.with(context)
                                    .load(list[i].userface)
                                    .transform(CircleMarkerTransform(context!!, 2))
                                    .into(image)
                            }
                        } else if (i < 3) {
                            // With no photo, the top three get a 45dp placeholder with a rank
                            // icon; rows from index 3 on are left untouched.
                            image?.setImageDrawable(UserPhotoDrawable(dip2px(context!!, 45), context!!.getDrawable(if (i == 0) {
                                R.drawable.ic_riding_ranking1
                            } else if (i == 1) {
                                R.drawable.ic_riding_ranking2
                            } else {
                                R.drawable.ic_riding_ranking3
                            })))
                        }
                    }
                    setHeadView(headerBinding.root.apply { this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) })
                }
            }

            override fun requestData() {

                // Tab 0 calls getqxb with lb = type + 1, and any other tab calls getgzqxb with lb
                // = type. For example, type 1 sends lb 2 on tab 0 and lb 1 on tab 1. The !! on
                // user throws when no user is logged in. The subscription is added to
                // compositeDisposable.
                compositeDisposable.add(Api.apiService.request("user", "qixing", mutableMapOf(
                    Pair("method", if (position == 0) "getqxb" else "getgzqxb"),
                    Pair("username", EscapeUtils.escape(UserManager.get().user!!.username)),
                    Pair("lb", if (position == 0) type + 1 else type)
                )).map {
                    // The TypeToken keeps the generic type RidingRanking, so Gson builds the list
                    // items as RidingRanking objects.
                    return@map Gson().fromJson<ListData<RidingRanking>>(it.body()?.string(), object : TypeToken<ListData<RidingRanking>>() {}.type)
                }.compose(RxUtils.applySchedulers()).subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

            companion object {
                /**
                 * Stores position in the arguments so that initView can read it back.
                 */
                fun getInstance(position: Int): RankingFragment {
                    return RankingFragment().apply {
                        arguments = Bundle().apply {
                            putInt("position", position)
                        }
                    }
                }
            }

            override fun onRefreshFinish() {
                super.onRefreshFinish()

                // Setting topMargin to the header's height keeps the empty view below the header;
                // the cast needs a FrameLayout parent.
                dataBinding.emptyLayout.apply {
                    (layoutParams as FrameLayout.LayoutParams).topMargin = headerBinding.root.height
                }

                // The tip is hidden only when some entry's username equals the current user's;
                // otherwise it is shown.
                if (list.any { it.username == UserManager.get().user!!.username }) {
                    headerBinding.tip.visibility = View.GONE
                } else {
                    headerBinding.tip.visibility = View.VISIBLE
                }
            }
        }
    }
}
