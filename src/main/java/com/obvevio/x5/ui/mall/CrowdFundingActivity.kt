/*
 * Shows one crowdfunding project, chosen by the "id" intent extra, as a header of formatted
 * figures above a three-page tabbed pager. initView starts two separate requests. The detail
 * request's map fills the header, the share fields, the first two pages and iscj. The level
 * request's result is stored in levelResp, which support uses to build a level-choosing dialog.
 * Picking a level either adds it to the cart and opens SubmitOrderActivity with request code 1, or
 * opens LoginActivity when nobody is logged in; a successful result for code 1 replaces this
 * screen with CrownfundingOrderActivity.
 */
package com.obvevio.x5.ui.mall

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.api.ParseShopcarJson
import com.obvevio.x5.bean.CrowdFundingLevelResp
import com.obvevio.x5.databinding.ActivityCrowdFundingBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.CrownfundingOrderActivity
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import io.reactivex.functions.Consumer

class CrowdFundingActivity:BaseBackActivity<ActivityCrowdFundingBinding>(){
    /**
     * Read from the intent in initView (0 if absent) and sent with every request and to the
     * comment page.
     */
    private var crowdFundingId = 0
    /**
     * These four stay null until the detail response arrives, and are passed as they are to
     * ShareDialog.
     */
    var articleTitle:String ?= null
    var articleContent:String ?= null
    var articlePhotourl:String ?= null
    var shareUrl:String ?= null

    /**
     * Null until getLevels succeeds; support shows a toast instead of the dialog while it is null.
     */
    var levelResp:CrowdFundingLevelResp ?= null
    /**
     * Built on the first support call and reused afterwards, so its selection callback is created
     * only once.
     */
    var dialog:ChooseLevelDialog ?= null

    /**
     * Parsed from "ks_iscj" in the detail response and forwarded as the "iscj" extra to
     * SubmitOrderActivity.
     */
    var iscj = 0

    /**
     * Array order must match createItem's positions, and its size sets the page count.
     */
    var tabs = arrayOf("项目详情", "项目进展", "实时话题")

    var adapter : CacheFragmentStatePagerAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_crowd_funding
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("众筹详情")

        crowdFundingId = intent.getIntExtra("id", 0)
        // The detail callback reaches pages 0 and 1 through adapter, which is assigned further
        // down in this method.
        getCrowdFundingInfo()
        getLevels()

        adapter =  object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return tabs.size
            }
            override fun createItem(position: Int): Fragment {
                // Position 0 is the detail page, 1 is the progress page, and any other position
                // gets a comment page bound to crowdFundingId.
                return when(position){
                    0-> ProductDetailFragment()
                    1-> CrowdFundingProgressFragment()
                    else -> CrowdFundingCommentFragment.getInstance(crowdFundingId)
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position]
            }
        }
        dataBinding.viewPager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        dataBinding.viewPager.offscreenPageLimit = 2
        with(dataBinding.slidingTabLayout){
            setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
            setDistributeEvenly(true)
            setViewPager(dataBinding.viewPager)
        }
    }

    private fun getCrowdFundingInfo(){
        compositeDisposable.add(Api.apiService.request("zcxt","zcxt",
            mutableMapOf(
                "method" to "zcdetail",
                "id" to crowdFundingId
            )).map(ParseJsonFunc())
            .compose(RxUtils.applySchedulers())
            .subscribe(Consumer {
                // Only ret "0" updates the screen; any other value is ignored without a message.
                if( it!!["ret"] == "0"){
                    // The whole map is kept here, and support later reads "photourl", "title" and
                    // "ks_zongjia" from it.
                    dataBinding.obj = it
                    articleTitle = it["title"]
                    articleContent = it["intro"]
                    articlePhotourl = it["photourl"]
                    shareUrl = it["fsurl"]
                    // A "sysj" of "0" hides the support view; any other value shows it.
                    if(it["sysj"] == "0"){
                        dataBinding.support.visibility = View.GONE
                    }else{
                        dataBinding.support.visibility = View.VISIBLE
                    }
                    // For ctzc "25" the text is "25人\n参与人数": the colour span covers "25人" (up to
                    // the newline), and the bold span covers the first two characters, "25".
                    dataBinding.head.ctzc.text = with(String.format("%s人\n参与人数", it["ctzc"])){
                        SpannableString(this).apply {
                            setSpan(ForegroundColorSpan(getColorFromRes(this@CrowdFundingActivity, R.color.colorAccent)),
                                0, indexOf("\n"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), 0, it["ctzc"]?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // Commas are removed before parsing, so "23,000" becomes 23000, which is at
                    // least 1000 and is shown as "2.3万元"; 800 is shown as "800元".
                    dataBinding.head.zongjia.text = with(it["zzck"]!!.replace(",","").toInt()) {
                        SpannableString(if (this < 1000) String.format("%d元\n众筹金额", this) else String.format("%.1f万元\n众筹金额", this.toFloat() / 10000))
                            .apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        getColorFromRes(
                                            this@CrowdFundingActivity,
                                            R.color.titleTextColor
                                        )
                                    ),
                                    0, indexOf("\n"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // The bold span ends before "万" if present, otherwise before "元",
                                // so only the number is bold.
                                setSpan(StyleSpan(Typeface.BOLD), 0, indexOf(if (indexOf("万") == -1) "元" else "万"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                    }
                    // Formatted the same way as the raised amount above, but from "ks_zongjia".
                    dataBinding.head.mubiao.text = with(it["ks_zongjia"]!!.replace(",","").toInt()) {
                        SpannableString(if (this < 1000) String.format("%d元\n目标金额", this) else String.format("%.1f万元\n目标金额", this.toFloat() / 10000))
                            .apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        getColorFromRes(
                                            this@CrowdFundingActivity,
                                            R.color.titleTextColor
                                        )
                                    ),
                                    0, indexOf("\n"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                setSpan(StyleSpan(Typeface.BOLD), 0, indexOf(if (indexOf("万") == -1) "元" else "万"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                    }
                    // For sysj "7" the text is "7天\n剩余天数"; the colour covers "7天" and the bold
                    // covers "7".
                    dataBinding.head.sysj.text = with(String.format("%s天\n剩余天数",it["sysj"]!!)){
                        SpannableString(this).apply {
                            setSpan(ForegroundColorSpan(getColorFromRes(this@CrowdFundingActivity, R.color.titleTextColor)),
                                0, indexOf("\n"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), 0, indexOf("天"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    (adapter?.getItemAt(0) as ProductDetailFragment).loadData(it["prointro"]!!)
                    (adapter?.getItemAt(1) as CrowdFundingProgressFragment).setProgress(it["title"]!!,it["xmjz"]!!)
                    // Parsed from the detail response.
                    iscj = it["ks_iscj"]!!.toInt()

                }
            },Consumer {
                // On failure the stack trace is printed and the header keeps its previous content.
                it.printStackTrace()
            }))
    }

    private fun getLevels(){
        compositeDisposable.add(Api.apiService.getCrowdFfundingLevels(crowdFundingId)
            .compose(RxUtils.applySchedulers())
            .subscribe(Consumer {
                // On failure levelResp stays null.
                if(it.isSuccessfull){
                    levelResp = it
                    // Uses the total level count and the first list entry's "dwdinjing"; the
                    // colour span ends at the first space, so it covers only the "热门档位（N档）" part.
                    dataBinding.head.dw.text = with(String.format("热门档位（%d档）  %s元起", it.totalnum, it.list!![0].dwdinjing)){
                        SpannableString(this).apply {
                            setSpan(ForegroundColorSpan(getColorFromRes(this@CrowdFundingActivity, R.color.subtitleTextColorLight)), 0, indexOf(" "),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }, Consumer { it.printStackTrace() }))
    }

    /**
     * Shows the level dialog when levels are loaded; the dialog's callback receives the chosen
     * level as it.
     */
    fun support(){
        if (levelResp != null) {
            if (dialog == null) {
                dialog = ChooseLevelDialog(this, levelResp!!) {
                    // Only a logged-in user gets the cart request; otherwise the login screen is
                    // opened and nothing is added.
                    if (UserManager.get().hasLogin) {
                        compositeDisposable.add(
                            Api.apiService.request(
                                "user", "addzccart", mutableMapOf(
                                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password,
                                    "id" to crowdFundingId,
                                    "attrid" to it.dwid,
                                    "num" to 1
                                )
                            ).map(ParseShopcarJson())
                                .compose(RxUtils.applySchedulers())
                                .subscribe(Consumer {
                                    // On success the first returned cart entry's id is passed on
                                    // as the "ids" extra.
                                    if (it.isSuccessfull) {
                                        Dispatcher.dispatch(this) {
                                            navigate(SubmitOrderActivity::class.java)
                                            extra("ids", it.list!![0].id.toString())
                                            extra("path", "zcpayment")
                                            extra("hdid", crowdFundingId)
                                            extra("iscj", iscj)
                                            // Request code 1 is the value onActivityResult checks
                                            // for.
                                            requestCode(1)
                                            defaultAnimate()
                                        }.go()
                                    } else {
                                        // On failure the response's msg is shown as a toast.
                                        toast(this, it.msg)
                                    }
                                }, Consumer { it.printStackTrace() })
                        )
                    } else {
                        Dispatcher.dispatch(this) {
                            navigate(LoginActivity::class.java)
                            defaultAnimate()
                        }.go()
                    }
                }
            }
            // Product info is set on every call from the current detail map, with "ks_zongjia"
            // formatted through price_format_str.
            dialog?.setProductInfo(
                dataBinding.obj!!["photourl"]!!,
                dataBinding.obj!!["title"]!!,
                resources.getString(
                    R.string.price_format_str,
                    dataBinding.obj!!["ks_zongjia"]!!
                )
            )
            dialog?.show()
        }else{
            toast(this,"无法获取到档位信息，请稍后重试")
        }
    }

    override fun onMenuClick() {
        ShareDialog(this).apply {
            // Values that have not arrived yet are passed as null.
            setShareData(shareUrl, articlePhotourl, articleTitle, articleContent)
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        println("$TAG onActivityResult $resultCode,$requestCode")
        super.onActivityResult(requestCode, resultCode, data)
        // All three must hold: RESULT_OK, request code 1 and non-null data carrying "success" =
        // true.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data!=null) {
            if(data.getBooleanExtra("success",false)){
                Dispatcher.dispatch(this) {
                    navigate(CrownfundingOrderActivity::class.java)
                    defaultAnimate()
                }.go()
                // Finishing after the dispatch removes this screen from the back stack, so back
                // from the order list does not return here.
                finish()
            }
        }
    }
}
