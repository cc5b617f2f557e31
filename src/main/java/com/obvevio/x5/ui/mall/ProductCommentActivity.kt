/*
 * Shows a product's comments in four tabs, each a paged list filtered by a comment category. The
 * activity reads the product id from the intent. Its pager adapter creates one CommentFragment per
 * tab, passing the tab's key and the id through fragment arguments. Each fragment reads these back
 * in initView. requestData then fetches pages for that key and product, and the bind callback
 * fills each row with up to four rounded thumbnails.
 */
package com.obvevio.x5.ui.mall

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ProductComment
import com.obvevio.x5.databinding.ActivityBrandBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.widget.SquareImageView
import com.obvevio.x5.widget.transform.RoundCornerTransform
import kotlin.math.min

class ProductCommentActivity : BaseBackActivity<ActivityBrandBinding>() {
    /**
     * Each entry is {tab title, key}: the title is shown on the tab and the key is sent as the
     * comment filter, so array order sets tab order.
     */
    val tabs = arrayOf(
            arrayOf("全部", "pingjia"), arrayOf("好评", "haoping"), arrayOf("中评", "zhongping"), arrayOf("差评", "chaping")
    )
    /**
     * Product id from the "id" extra, 0 when it is missing, handed unchanged to every tab's
     * fragment.
     */
    var id = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        id = intent.getIntExtra("id", 0)

        System.out.println("$TAG id=" + id)

        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position][0]
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun createItem(position: Int): Fragment? {
                return CommentFragment.getInstance(tabs[position][1],id)
            }
        }
        dataBinding.slidingTabLayout.setDistributeEvenly(true)
        dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_brand
    }

    companion object {

        class CommentFragment : BaseRecyclerViewFragment<ProductComment, FragmentRecyclerviewBinding>(){

            private var method: String = ""
            private var pid:Int = 0

            companion object {
                /**
                 * Values go through the arguments bundle so they survive fragment recreation; the
                 * keys "method" and "id" must match the reads in initView.
                 */
                fun getInstance(method: String,id:Int): CommentFragment {
                    val fragment = CommentFragment()
                    val bundle = Bundle()
                    bundle.putString("method", method)
                    bundle.putInt("id",id)
                    fragment.arguments = bundle
                    return fragment
                }
            }


            override fun initView(v: View) {
                super.initView(v)
                // A missing method falls back to "pingjia", the first tab's key; a missing id
                // gives 0.
                method = arguments?.getString("method") ?: "pingjia"
                pid = arguments!!.getInt("id",0)
                System.out.println("$TAG initView pid=" +pid)
            }

            override fun configRecyclerView() {

                adapter?.setOnBindView { binding, i ->
                    val imageLayout = binding?.root?.findViewById<LinearLayout>(R.id.imageLayout)
                    // Row views can be reused for another comment, so old thumbnails are cleared
                    // first; a comment with no images leaves the layout empty.
                    imageLayout?.removeAllViews()

                    if (!TextUtils.isEmpty(list[i].imglist)) {
                        // imglist holds comma-separated image URLs, e.g. "a.jpg,b.jpg" gives two
                        // entries.
                        val imgs = list[i].imglist.split(",")
                        // Width is the screen width minus 98dp, split four ways: on a 1080px
                        // screen where 98dp is 294px, each square is (1080 - 294) / 4 = 196px.
                        val screenWidth = screenWidth(context!!)
                        // four thumbnails per row
                        val width = (screenWidth - dip2px(context!!, 98)) / 4
                        // URLs past the fourth are skipped.
                        for (index in 0 until min(4, imgs.size)) {

                            imageLayout?.addView(SquareImageView(context!!).apply {
                                Glide.with(context).load(imgs[index]).placeholder(R.drawable.ic_place_holder)
                                        .transform(RoundCornerTransform(context, dip2px(context, 3).toFloat())).into(this)
                            }, LinearLayout.LayoutParams(width, width).apply {
                                marginEnd = dip2px(context!!, 8)
                            })
                        }
                    }
                }
            }



            override fun requestData() {
                // Fetches the page at pageIndex for this tab's key and product; results go to
                // ListResponseAction, failures to ErrorResponseAction, and the subscription is
                // held in compositeDisposable.
                compositeDisposable.add(Api.getApiService().getProductComments(method,pid,pageIndex).compose(RxUtils.applySchedulers())
                        .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

            override fun getItemViewRes(viewType: Int): Int {
                return R.layout.item_product_comment
            }

            override fun onItemClick(id: Int, position: Int, t: ProductComment) {
            }
        }
    }
}
