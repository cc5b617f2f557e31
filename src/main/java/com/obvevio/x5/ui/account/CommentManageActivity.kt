/*
 * Shows the user's comments in four tabs, one for all comments and three for rating filters, with
 * one search box for all of them. Each tab is a CommentFragment built with a type string, and
 * every tab sends the companion's key as its search text, so a search changes what each tab loads
 * next. Searching, or returning from another activity, resets the visible tab to page 1 and
 * reloads it. Each item shows up to four images and can open the reply screen.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.CommentSearch
import com.obvevio.x5.bean.OrdermessageListBean
import com.obvevio.x5.databinding.ActivityCommentManageBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.index.SearchActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.FlowLayout
import com.obvevio.x5.widget.SquareImageView
import com.obvevio.x5.widget.transform.RoundCornerTransform
import java.util.ArrayList

/**
 * 评论
 */
class CommentManageActivity : BaseBackActivity<ActivityCommentManageBinding>() {
    /**
     * The titles follow the order of the fragments: all first, then the filters "1", "2" and "3".
     */
    val tabs: Array<String> = arrayOf("全部", "好评","中评","差评")

    val fragments: MutableList<CommentFragment> = ArrayList()

    override fun getLayoutRes(): Int = R.layout.activity_comment_manage

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // key lives in the companion and outlives the activity, so a fresh open clears the last
        // search while a recreated activity keeps it.
        if (savedInstanceState == null) key = ""

        fragments.add(CommentFragment.getInstance(""))
        fragments.add(CommentFragment.getInstance("1"))
        fragments.add(CommentFragment.getInstance("2"))
        fragments.add(CommentFragment.getInstance("3"))

        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            override fun getPageTitle(position: Int) = tabs[position]
        }
        // With four pages, a limit of three keeps every tab's fragment alive while another tab is
        // shown.
        dataBinding.viewPager.offscreenPageLimit = 3
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.tabMode = TabLayout.MODE_FIXED

        dataBinding.searchEt.setOnEditorActionListener { _, _, event ->
            // A hardware Enter reports both its down and up events: only the down one searches.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) search()
            true
        }
    }

    fun search(){
        // An empty box only shows a toast; it does not clear an earlier search.
        if (dataBinding.searchEt.text.toString().length==0){
            toast(this,"请输入搜索关键字")
        }else{
            SearchActivity.key = key
            key = dataBinding.searchEt.text.toString()
            commentSearch?.commentSearchString(key)
            // Only the visible tab restarts from page 1 and reloads; the other tabs keep the pages
            // they already loaded, even though key has changed.
            fragments[dataBinding.viewPager.currentItem].pageIndex=1
            fragments[dataBinding.viewPager.currentItem].requestData()
            KeybordUtil.closeKeybord(this)
        }
    }

    /**
     * Any returning activity, such as the reply screen opened with request code 1, reloads the
     * visible tab from page 1 whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragments[dataBinding.viewPager.currentItem].apply {
            pageIndex = 1
            requestData()
        }
    }

    companion object {
        /**
         * Search text sent with every CommentFragment request; it stays empty until a search is
         * made.
         */
        var key:String =""

        /** The comment list fragment shown last, which takes the search text. */
        var commentSearch: CommentSearch? = null

        /**
         * 评论
         */
        class CommentFragment : BaseRecyclerViewFragment<OrdermessageListBean, FragmentRecyclerviewBinding>() {
            /**
             * Rating filter taken from the arguments; it is empty for the all tab.
             */
            private var type: String = ""

            override fun initView(v: View) {
                super.initView(v)
                type = arguments?.getString("type") ?: ""
            }

            override fun configRecyclerView() {
                // The image row of each bound item is rebuilt, and its old views are removed first
                // so a recycled row does not keep images from an earlier item.
                adapter?.setOnBindView({binding,i->
                    var imageLayout = binding?.root?.findViewById<FlowLayout>(R.id.imageLayout)
                    imageLayout?.removeAllViews()

                    if (!TextUtils.isEmpty(list[i].imglist)){
                        // imglist holds image URLs separated by "|"; for example, "a|b|c|d|e"
                        // gives five entries, of which the loop shows four.
                        var imgarr = list[i].imglist?.split("|")

                        var maxcount = 4
                        // Four images share the screen width minus 98 dp. For example, on a 1080
                        // px screen where 98 dp is 294 px, each square image is (1080 - 294) / 4 =
                        // 196 px.
                        val width = (screenWidth(context!!) - dip2px(context!!, 98)) / 4

                        for (i in 0 until Math.min(maxcount, imgarr?.size ?: 0)) {
                            if (imageLayout != null) {
                                val imageView = SquareImageView(context!!)
                                Glide.with(imageView.context).load(imgarr!![i]).placeholder(R.drawable.ic_place_holder_square).transform(RoundCornerTransform(imageView.context,dip2px(imageView.context,3).toFloat())).into(imageView)
                                imageLayout.addView(imageView, ViewGroup.MarginLayoutParams(width, width).apply {
                                    marginEnd = dip2px(context!!,8)
                                })
                            }

                        }
                    }

                })
            }
            override fun requestData() {
                // Sends the escaped username, the password, the shared key, this tab's type and
                // the page. Like the other list screens, it throws if no user is signed in.
                compositeDisposable.add(Api.apiService.ordermessage_all(
                        EscapeUtils.escape(UserManager.get().user!!.username),
                        UserManager.get().user!!.password,
                        key,type,pageIndex)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

            override fun onItemClick(id: Int, position: Int, t: OrdermessageListBean) {
                // Only taps on the reply button act. The whole item is passed as "bean", and
                // request code 1 asks for a result.
                when(id){
                    R.id.comment_Reply->{
                        Dispatcher.dispatch(context) {
                                    navigate(CommentReplyActivity::class.java)
                                    extra("bean",t)
                                    requestCode(1)
                                    defaultAnimate()
                                }
                                .go()
                    }
                }
            }

            override fun getItemViewRes(viewType: Int) = R.layout.item_comment

            companion object {
                fun getInstance(method: String): CommentFragment {
                    val fragment = CommentFragment()
                    val bundle = Bundle()
                    // The filter is stored under both "method" and "type"; initView reads "type".
                    bundle.putString("method", method)
                    // read back by initView as the comment type filter
                    bundle.putString("type", method)
                    bundle.putInt("id", fragment.id)
                    fragment.arguments = bundle
                    return fragment
                }
            }
        }
    }
}
