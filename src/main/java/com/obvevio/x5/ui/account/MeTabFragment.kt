/*
 * Drives the account tab: it places the header under the status bar, switches between a login
 * prompt and the profile view from UserManager, and fills the profile from a server request. That
 * result is merged with the stored user, saved to a file and spread over badges, counters and
 * seller-only sections. islogin is the loading entry: on success it calls setInfos, which picks
 * seller widgets through isseller and may start sjtj, and on a full refresh it also calls
 * getFbList to rebuild the publications strip. onResume reads a one-shot flag and code in
 * GlobalConfig to decide how much to reload. One onClick serves every clickable view, and each
 * request runs through RxUtils.applySchedulers, is kept in compositeDisposable and shows the
 * shared Loading dialog until it ends.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.UserInfo
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.index.TimelineActivity
import com.obvevio.x5.ui.mall.ShopcarActivity
import com.obvevio.x5.ui.release.ReleaseActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.ImageTextGridItem
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.PhoneUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TagText
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.statusBarHeight
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.obvevio.x5.widget.SquareImageView
import com.obvevio.x5.widget.transform.CircleTransform
import com.obvevio.x5.widget.transform.RoundCornerTransform
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Implementing View.OnClickListener lets a single onClick serve every view that setOnclick
 * registers, plus the certification badge that setInfos registers.
 */
class MeTabFragment : BaseFragment(), View.OnClickListener {

    /**
     * Created once in initView from the host activity and shared by every request method, so
     * overlapping requests show and dismiss the same dialog.
     */
    lateinit var loading: Loading
    /**
     * Assigned only after a successful getMyFragmentInfo response. setInfos, setNumber,
     * setJB(true) and the non-empty branches of isVehicleNull and isGwcNull all read it, so
     * calling them before the first successful load throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo
    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_me
    }

    /**
     * Runs with the view already created, because setOnclick and islogin find views through
     * requireView. loading must be assigned before islogin, which may show the dialog at once.
     */
    override fun initView(v: View) {
        setOnclick();
        // If the fragment has no activity here, let yields null and the !! throws.
        loading = activity?.let { Loading(it) }!!
        islogin(true)
        // Moves the settings button below the status bar: status bar height plus 17dp. For
        // example, with a 72px status bar at density 3, this gives 72 + 51 = 123px. The cast
        // requires the parent to be a ConstraintLayout.
        requireView().findViewById<TextView>(R.id.my_setting).layoutParams.apply {
            val layoutParams = this as ConstraintLayout.LayoutParams
            layoutParams.topMargin = statusBarHeight(requireContext()) + dip2px(requireContext(), 17)
        }
        // Same offset as the settings button, so the message icon lines up with it.
        requireView().findViewById<FrameLayout>(R.id.my_xx_layout).layoutParams.apply {
            val layoutParams = this as ConstraintLayout.LayoutParams
            layoutParams.topMargin = statusBarHeight(requireContext()) + dip2px(requireContext(), 17)
        }
        // The header image height is 196dp plus the status bar height, e.g. 588 + 72 = 660px at
        // density 3.
        requireView().findViewById<ImageView>(R.id.headBgIv).layoutParams.apply {
            val layoutParams = this as ConstraintLayout.LayoutParams
            layoutParams.height = dip2px(requireContext(), 196) + statusBarHeight(requireContext())
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(R.color.colorAccent)
        // Pull to refresh reruns the full load. islogin clears the spinner in the success, failure
        // and logged-out paths.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            islogin(true)
        }
    }

    /**
     * Handles a one-shot request that other screens leave in GlobalConfig. The flag is cleared
     * before any work, because islogin skips its request while IsRefreshMeTab is still true.
     */
    override fun onResume() {
        super.onResume()
        if (GlobalConfig.IsRefreshMeTab) {
            GlobalConfig.IsRefreshMeTab = false
            // 10001 reloads the profile and publications. 10002 resets the seller, order badge,
            // publication, vehicle and cart widgets to empty and also reloads; the resets run at
            // once, while the reload finishes later and overwrites them if the user is logged in.
            // 10003 reloads the profile only. 10004 refreshes only the publications strip. Any
            // other code just clears the flag.
            if (GlobalConfig.RefreshMeTabCode == 10001) {
                islogin(true)
            } else if (GlobalConfig.RefreshMeTabCode == 10002) {
                isseller(false)
                islogin(true)
                setJB(false)
                iswdfbNull(0)
                isVehicleNull(true)
                isGwcNull(true)
            } else if (GlobalConfig.RefreshMeTabCode == 10003) {
                islogin(false)
            } else if (GlobalConfig.RefreshMeTabCode == 10004) {
                getFbList()
            }
        }

    }


    /**
     * Fetches the user's publications and rebuilds the my_release_layout strip as an add tile
     * followed by at most four thumbnails. A stored user is required, because user!! is
     * dereferenced before the request starts.
     */
    fun getFbList() {
        loading.show()
        // The page is always 1. The username goes through EscapeUtils.escape, and the stored
        // password is sent unchanged.
        compositeDisposable.add(Api.apiService.getFbList(1, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        {
                            loading.dismiss()
                            // On ret 0, the strip is rebuilt only when list is non-null and
                            // non-empty, but the count label always follows totalnum. Any other
                            // ret is shown as zero publications.
                            if (it.ret == 0) {
                                it.list?.let {
                                    if (it.isNotEmpty()) {
                                        // Tile side equals the strip's current width minus 8dp,
                                        // divided by five. For example, a 1000px strip at density
                                        // 2 gives (1000 - 16) / 5 = 196px per tile.
                                        val w = (requireView().findViewById<LinearLayout>(R.id.my_release_layout).width - dip2px(this, 8)) / 5
                                        // Clearing first stops repeated refreshes from stacking
                                        // duplicate tiles.
                                        requireView().findViewById<LinearLayout>(R.id.my_release_layout).removeAllViews()
                                        // The first tile always opens ReleaseActivity with the
                                        // bottom slide-in animation, the same action as the
                                        // empty-state prompt in onClick.
                                        requireView().findViewById<LinearLayout>(R.id.my_release_layout).addView(SquareImageView(requireContext()).apply {
                                            setImageResource(R.drawable.ic_add_image)
                                            setOnClickListener {
                                                Dispatcher.dispatch(activity) {
                                                    navigate(ReleaseActivity::class.java)
                                                    animate(R.anim.bootom_slide_enter, 0)
                                                }.go()
                                            }
                                        }, LinearLayout.LayoutParams(w, w).apply {
                                            marginEnd = dip2px(this@MeTabFragment, 2)
                                        })
                                        // coerceAtMost caps the slice at four, so with the add
                                        // tile there are at most five squares. A list of two gives
                                        // subList(0, 2); a list of nine gives subList(0, 4).
                                        it.subList(0, it.size.coerceAtMost(4)).forEach { publish ->
                                            requireView().findViewById<LinearLayout>(R.id.my_release_layout).addView(SquareImageView(requireContext()).apply {
                                                // Each thumbnail loads photourl with 3dp rounded
                                                // corners, sized to the w×w tile.
                                                Glide.with(context).load(publish.photourl).bitmapTransform(RoundCornerTransform(context, dip2px(this@MeTabFragment, 3).toFloat(), w, w)).into(this)
                                                setOnClickListener {
                                                    // channelid picks the target screen: 129 opens
                                                    // TimelineActivity with infoid; 130 opens
                                                    // ArticleActivity with infoid and the channel; any
                                                    // other value opens the full MyReleaseActivity list.
                                                    if (publish.channelid == 129) {
                                                        Dispatcher.dispatch(activity) {
                                                            navigate(TimelineActivity::class.java)
                                                            extra("id", publish.infoid)
                                                            defaultAnimate()
                                                        }.go()
                                                    } else if (publish.channelid == 130) {
                                                        Dispatcher.dispatch(activity) {
                                                            navigate(ArticleActivity::class.java)
                                                            extra("id", publish.infoid)
                                                            extra("channel", publish.channelid)
                                                            defaultAnimate()
                                                        }.go()
                                                    } else {
                                                        Dispatcher.dispatch(activity) {
                                                            navigate(MyReleaseActivity::class.java)
                                                            defaultAnimate()
                                                        }.go()
                                                    }
                                                }
                                            }, LinearLayout.LayoutParams(w, w).apply {
                                                marginEnd = dip2px(this@MeTabFragment, 2)
                                            })
                                        }
                                    }
                                }
                                // The label uses totalnum, not list size, so it can show more than
                                // the four thumbnails on screen.
                                iswdfbNull(it.totalnum)
                            } else {
                                iswdfbNull(0)
                            }
                        },
                        {
                            // On a network or parsing error, the dialog closes and a toast
                            // appears; the strip and label keep their previous state.
                            loading.dismiss()
                            activity?.toast("网络连接错误")
                            it.printStackTrace()
                        }
                ))
    }


    /**
     * A count of zero or below shows the plain title, hides the strip and shows the publish
     * prompt. A positive count adds it to the title, e.g. 7 gives （7）, and swaps the two
     * visibilities.
     */
    fun iswdfbNull(num: Int) {
        if (num <= 0) {
            requireView().findViewById<TextView>(R.id.wdfb_count).text = "我的发布"
            requireView().findViewById<LinearLayout>(R.id.my_release_layout).visibility = View.GONE
            requireView().findViewById<TagText>(R.id.seller_recycler_tagtext).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.wdfb_count).text = "我的发布（${num}）"
            requireView().findViewById<LinearLayout>(R.id.my_release_layout).visibility = View.VISIBLE
            requireView().findViewById<TagText>(R.id.seller_recycler_tagtext).visibility = View.GONE
        }
    }

    /**
     * Picks the logged-in or logged-out group from UserManager and, when logged in, downloads the
     * profile. With sfqq true, a successful load also starts the stats and publications requests;
     * with false, only the profile widgets refresh.
     */
    fun islogin(sfqq: Boolean) {
        println("${TAG} isLogin ${sfqq} ${UserManager.get().hasLogin}")
        if (UserManager.get().hasLogin) {
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.userMessageConstraint).visibility = View.VISIBLE
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.userLoginConstraint).visibility = View.GONE
            // While IsRefreshMeTab is set, only the group visibility changes and nothing loads.
            // onResume clears the flag before it calls this.
            if (!GlobalConfig.IsRefreshMeTab) {
                loading.show()
                compositeDisposable.add(Api.apiService.getMyFragmentInfo(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                {
                                    loading.dismiss()
                                    // The spinner stops on any response, whatever ret is; with a
                                    // non-zero ret, the previous data stays on screen.
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                                    if (it.ret == 0) {
                                        // The first userinfo entry becomes the current user.
                                        userInfo = it.userinfo[0]
                                        // The stored password replaces whatever the response held,
                                        // because every later request sends UserManager's
                                        // password. A missing stored mobile becomes an empty
                                        // string.
                                        userInfo.password = UserManager.get().user!!.password
                                        userInfo.mobile = UserManager.get().user?.mobile ?: ""
                                        UserManager.get().user = userInfo
                                        // Saves the merged profile through FileUtils under the
                                        // name userinfo, after UserManager has been updated.
                                        FileUtils.saveDataAsFile(userInfo, "userinfo")
                                        if (sfqq) {
                                            setInfos(true)
                                            getFbList()
                                        } else {
                                            setInfos(false)
                                        }

                                    }
                                },
                                {
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                                    loading.dismiss()
                                    show("网络连接错误")
                                    it.printStackTrace()
                                }
                        ))
            }
        } else {
            // The profile group becomes INVISIBLE rather than GONE while the login group shows,
            // and any running spinner stops.
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.userMessageConstraint).visibility = View.INVISIBLE
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.userLoginConstraint).visibility = View.VISIBLE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

        }
    }

    /**
     * Fills the avatar, names, signature and grids from userInfo. sfqq only decides whether seller
     * accounts also load stats.
     */
    fun setInfos(sfqq: Boolean) {
        Glide.with(requireActivity())
                .load(userInfo.userface)
                .asBitmap()
                .transform(CircleTransform(requireContext()))
                .into(requireView().findViewById<ImageView>(R.id.touxiang))
        requireView().findViewById<TextView>(R.id.nickName).text = userInfo.RealName
        requireView().findViewById<TextView>(R.id.userName).text = "用户名:" + userInfo.username
        requireView().findViewById<TextView>(R.id.userSign).text = userInfo.sign

        // groupid 3 gets the seller widgets; any other value hides them through isseller(false).
        if (userInfo.groupid == 3) {
            // Stats load only on a full refresh, not on a profile-only reload.
            if (sfqq)
                sjtj()
            // isseller(false) clears the badge backgrounds, so the backgrounds set below are what
            // make the VIP and certification badges show content again.
            isseller(true)
            // isvip 0 shows the non-VIP badge and hides the ranking-refresh and
            // brand-certification items; any other value shows them.
            if (userInfo.isvip == 0) {
                requireView().findViewById<ImageView>(R.id.my_vip).setBackgroundResource(R.mipmap.my_vip0)
                requireView().findViewById<ImageTextGridItem>(R.id.my_sxpm).visibility = View.GONE
                requireView().findViewById<ImageTextGridItem>(R.id.my_brand_authenicate).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.my_vip).setBackgroundResource(R.mipmap.my_vip1)
                requireView().findViewById<ImageTextGridItem>(R.id.my_sxpm).visibility = View.VISIBLE
                requireView().findViewById<ImageTextGridItem>(R.id.my_brand_authenicate).visibility = View.VISIBLE
            }
            // isrenzheng is compared as a string. Only "0" makes the badge clickable, which opens
            // the certification screen through onClick; any other value removes the listener.
            if (userInfo.isrenzheng == "0") {
                requireView().findViewById<ImageView>(R.id.my_rz).setBackgroundResource(R.mipmap.my_qrz)
                requireView().findViewById<ImageView>(R.id.my_rz).setOnClickListener(this)
            } else {
                requireView().findViewById<ImageView>(R.id.my_rz).setBackgroundResource(R.mipmap.my_yrz)
                requireView().findViewById<ImageView>(R.id.my_rz).setOnClickListener(null)
            }
        } else {
            isseller(false)
        }
        setNumber()
        setJB(true)

        // A vehicle count of zero shows the add-vehicle group; any other value puts the count in
        // the title.
        if (userInfo.renzhengcheliang == 0) {
            isVehicleNull(true)
        } else {
            isVehicleNull(false)
        }
        // The cart counts as empty when the string is empty or "0". For example, "3" shows the
        // title with （3）.
        if ((userInfo.gouwuche.isEmpty()) || (userInfo.gouwuche == "0")) {
            isGwcNull(true)
        } else {
            isGwcNull(false)
        }
    }

    /**
     * 加载统计数据
     */
    fun sjtj() {
        // Writes jrsk into my_jrsk_text on ret 0. Otherwise it toasts the server msg, or an empty
        // string if msg is null.
        loading.show()
        compositeDisposable.add(Api.apiService.sztj_new(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe({ sn ->
                    loading.dismiss()
                    if (sn.ret == 0) {
                        requireView().findViewById<TextView>(R.id.my_jrsk_text).setText(sn.jrsk.toString())
                    } else {
                        show(sn.msg ?: "")
                    }
                }, {
                    loading.dismiss()
                    show("网络连接错误")
                    it.printStackTrace()
                })
        )
    }

    /**
     * Shows or hides four views together: the VIP badge, the certification badge and two seller
     * sections. Hiding also clears both badge backgrounds, so a later isseller(true) shows blank
     * badges until setInfos assigns them.
     */
    fun isseller(bl: Boolean) {
        if (bl) {
            requireView().findViewById<ImageView>(R.id.my_vip).run { visibility = View.VISIBLE }
            requireView().findViewById<ImageView>(R.id.my_rz).run { visibility = View.VISIBLE }
            requireView().findViewById<ConstraintLayout>(R.id.my_sz_Constraint).run { visibility = View.VISIBLE }
            requireView().findViewById<ConstraintLayout>(R.id.mjzxconstraint).run { visibility = View.VISIBLE }
        } else {
            requireView().findViewById<ImageView>(R.id.my_vip).run { background = null }
            requireView().findViewById<ImageView>(R.id.my_rz).run { background = null }
            requireView().findViewById<ImageView>(R.id.my_vip).run { visibility = View.GONE }
            requireView().findViewById<ImageView>(R.id.my_rz).run { visibility = View.GONE }
            requireView().findViewById<ConstraintLayout>(R.id.my_sz_Constraint).run { visibility = View.GONE }
            requireView().findViewById<ConstraintLayout>(R.id.mjzxconstraint).run { visibility = View.GONE }
        }
    }

    /**
     * Sets the favourites, following and fans counters. The message dot shows only when xiaoxi is
     * exactly 1.
     */
    fun setNumber() {
        requireView().findViewById<ImageTextGridItem>(R.id.my_sc).setNumber(userInfo.shoucang)

        requireView().findViewById<ImageTextGridItem>(R.id.my_gz).setNumber(userInfo.gztotalput)
        requireView().findViewById<ImageTextGridItem>(R.id.my_fs).setNumber(userInfo.fstotalput)

        if (userInfo.xiaoxi == 1) {
            requireView().findViewById<ImageView>(R.id.my_xx).run { visibility = View.VISIBLE }
        } else {
            requireView().findViewById<ImageView>(R.id.my_xx).run { visibility = View.GONE }
        }
    }

    /**
     * With true, the seven order badges take their counts from userInfo. With false, each badge
     * gets -1 and userInfo is not read, so onResume can call it before any profile has loaded.
     */
    fun setJB(isLogin: Boolean) {
        if (isLogin) {
            requireView().findViewById<ImageTextGridItem>(R.id.my_dfk).setjb(userInfo.daifukuan)
            requireView().findViewById<ImageTextGridItem>(R.id.my_dfh).setjb(userInfo.daifahuo)
            requireView().findViewById<ImageTextGridItem>(R.id.my_dsh).setjb(userInfo.daishouhuo)
            requireView().findViewById<ImageTextGridItem>(R.id.my_ysh).setjb(userInfo.yishouhuo)
            requireView().findViewById<ImageTextGridItem>(R.id.my_tkdd).setjb(userInfo.tuikuan)
            requireView().findViewById<ImageTextGridItem>(R.id.my_wdpj).setjb(userInfo.pingjia)
            requireView().findViewById<ImageTextGridItem>(R.id.my_zcdd).setjb(userInfo.zhongchou)
        } else {
            requireView().findViewById<ImageTextGridItem>(R.id.my_dfk).setjb(-1)
            requireView().findViewById<ImageTextGridItem>(R.id.my_dfh).setjb(-1)
            requireView().findViewById<ImageTextGridItem>(R.id.my_dsh).setjb(-1)
            requireView().findViewById<ImageTextGridItem>(R.id.my_ysh).setjb(-1)
            requireView().findViewById<ImageTextGridItem>(R.id.my_tkdd).setjb(-1)
            requireView().findViewById<ImageTextGridItem>(R.id.my_wdpj).setjb(-1)
            requireView().findViewById<ImageTextGridItem>(R.id.my_zcdd).setjb(-1)
        }
    }

    /**
     * With true, this shows the generic title and vehicleGroup. With false, it reads
     * userInfo.renzhengcheliang into the title and hides the group.
     */
    fun isVehicleNull(isEmpty: Boolean) {
        if (isEmpty) {
            requireView().findViewById<TextView>(R.id.my_wdrzcl_count).text = "我的认证车辆"
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.vehicleGroup).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.my_wdrzcl_count).text = "我的认证车辆（${userInfo.renzhengcheliang}）"
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.vehicleGroup).visibility = View.GONE
        }
    }

    /**
     * Only the cart title changes; no view is hidden or shown.
     */
    fun isGwcNull(isEmpty: Boolean) {
        if (isEmpty) {
            requireView().findViewById<TextView>(R.id.my_wdgwc_count).text = "我的购物车"
        } else {
            requireView().findViewById<TextView>(R.id.my_wdgwc_count).text = "我的购物车（${userInfo.gouwuche}）"
        }
    }

    /**
     * Login, register and WeChat authorization work without a session. Every other id requires
     * UserManager.hasLogin; otherwise the user sees a toast asking them to log in.
     */
    override fun onClick(v: View) {
        val intent = Intent()
        when (v.id) {
            R.id.my_LoginBt -> {
                intent.setClass(requireActivity(), LoginActivity::class.java)
                startActivity(intent)
            }
            R.id.my_register_bt->{
                intent.setClass(requireActivity(), RegisterActivity::class.java)
                startActivity(intent)
            }
            R.id.my_LoginWx -> { //微信登录/绑定
                // Starts UMeng authorization for WeChat. The result arrives in acthListener, whose
                // onComplete passes the openid to wxLogin.
                UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, acthListener())
            }
            else -> {
                //以下各项都需要先登录
                if (UserManager.get().hasLogin) {
                    // The avatar and settings launch their own intent here; they still fall
                    // through to the second block below.
                    val intent1 = Intent()
                    when (v.id) {
                        R.id.touxiang -> {
                            intent1.setClass(requireActivity(), PersonalDataActivity::class.java)
                            startActivity(intent1)
                        }
                        R.id.my_setting -> {
                            intent1.setClass(requireActivity(), SettingActivity::class.java)
                            startActivity(intent1)
                        }
                    }
                }
                // In this block, each matching branch only sets intent1's target class, and some
                // add default_page. The single startActivity after both when statements does the
                // launch. seller_recycler_tagtext and my_sxpm act directly and leave intent1
                // without a target.
                if (UserManager.get().hasLogin) {
                    val intent1 = Intent()
                    when (v.id) {
                        R.id.wdfb_count -> intent1.setClass(requireActivity(), MyReleaseActivity::class.java)//我发布的
                        R.id.seller_recycler_tagtext -> Dispatcher.dispatch(activity) {
                            navigate(ReleaseActivity::class.java)
                            animate(R.anim.bootom_slide_enter, 0)
                        }.go()

                        R.id.my_sxpm -> refreshPm()//刷新排名

                        R.id.my_wdgwc_count -> intent1.setClass(requireActivity(), ShopcarActivity::class.java)//购物车

                        R.id.my_sjzl -> intent1.setClass(requireActivity(), MyMerchantDataActivity::class.java)//商家资料

                        R.id.my_sc -> //我的收藏
                            intent1.setClass(requireActivity(), MyCollectionActivity::class.java)
                        R.id.my_gz -> intent1.setClass(requireActivity(), MyFollowActivity::class.java)//我的关注
                        R.id.my_fs -> //我的粉丝
                            intent1.setClass(requireActivity(), MyFansActivity::class.java)
                    }
                    // This second when checks the same id; no id appears in both when statements,
                    // so at most one branch sets the target.
                    when (v.id) {
                        R.id.my_wdpj -> //我的评价
                            intent1.setClass(requireActivity(), MyEvaluateListActivity::class.java)

                        R.id.my_rz -> { //我的资质认证
                            intent1.setClass(requireActivity(), MyQualificationCertificationActivity::class.java)
                        }
                        R.id.my_wdrzcl_count -> intent1.setClass(requireActivity(), CertifiedVehicleListActivity::class.java)//我的认证车辆
                        R.id.myAuthenticationBt -> intent1.setClass(requireActivity(), AddCertifiedVehicleActivity::class.java)

                        R.id.my_order_manage -> {
                            intent1.setClass(requireActivity(), OrderManageActivity::class.java)
                        }
                        R.id.my_pjgl -> {
                            intent1.setClass(requireActivity(), CommentManageActivity::class.java)
                        }
                        R.id.my_fbbj -> {
                            intent1.setClass(requireActivity(), GoodsReleaseActivity::class.java)
                        }
                        R.id.my_xdj -> {
                            intent1.setClass(requireActivity(), AskPriceListActivity::class.java)
                        }
                        R.id.my_sjcx -> {
                            intent1.setClass(requireActivity(), DriveListActivity::class.java)
                        }
                        R.id.my_brand_authenicate -> {//品牌认证
                            intent1.setClass(requireActivity(), BrandAuthActivity::class.java)
                        }
                        R.id.allOrder -> {
                            intent1.setClass(requireActivity(), MyOrderManageActivity::class.java)
                        }
                        // default_page 0 to 4 follows the badge order: my_dfk, my_dfh, my_dsh,
                        // my_ysh, my_tkdd. allOrder opens the same screen without the extra.
                        R.id.my_dfk -> {
                            intent1.setClass(requireActivity(), MyOrderManageActivity::class.java)
                            intent1.putExtra("default_page", 0)
                        }
                        R.id.my_dfh -> {
                            intent1.setClass(requireActivity(), MyOrderManageActivity::class.java)
                            intent1.putExtra("default_page", 1)
                        }
                        R.id.my_dsh -> {
                            intent1.setClass(requireActivity(), MyOrderManageActivity::class.java)
                            intent1.putExtra("default_page", 2)
                        }
                        R.id.my_ysh -> {
                            intent1.setClass(requireActivity(), MyOrderManageActivity::class.java)
                            intent1.putExtra("default_page", 3)
                        }
                        R.id.my_tkdd -> {
                            intent1.setClass(requireActivity(), MyOrderManageActivity::class.java)
                            intent1.putExtra("default_page", 4)
                        }
                        R.id.my_zcdd -> {
                            intent1.setClass(requireActivity(), CrownfundingOrderActivity::class.java)
                        }
                        R.id.my_spgl->{
                            intent1.setClass(requireActivity(), GoodsManageActivity::class.java)
                        }
                        R.id.my_zjjl->{
                            intent1.setClass(requireActivity(), RewardRecordActivity::class.java)
                        }
                        R.id.my_sztj -> {
                            intent1.setClass(requireActivity(), MyBudgetActivity::class.java)
                        }
                        R.id.my_shdz -> { //收货地址
                            intent1.setClass(requireActivity(), LocationListActivity::class.java)
                        }
                        // my_wzcx opens the same vehicle list as my_wdrzcl_count.
                        R.id.my_wzcx -> {
                            intent1.setClass(requireActivity(), CertifiedVehicleListActivity::class.java)
                        }
                        R.id.my_fpxx -> { //发票信息
                            intent1.setClass(requireActivity(), InvoiceInfomationActivity::class.java)
                        }
                        R.id.my_xx_layout -> intent1.setClass(requireActivity(), MessageReminderActivity::class.java)//消息提醒
                    }
                    // When no branch set a class, for example for the avatar, settings, publish
                    // prompt or ranking refresh, intent1 has no target and startActivity throws.
                    // The catch logs this and ends the click.
                    try {
                        startActivity(intent1)
                    } catch (e: Exception) {
                        LogUtils.e("yy", "intent未设置class")
                    }
                } else {
                    show("请先登录")
                }
            }
        }
    }

    /**
     * context?. skips the toast after the fragment has detached.
     */
    fun show(str: String) {
        context?.toast(str)
    }

    /**
     * 刷新发布排名
     */
    fun refreshPm() {
        // The server msg is toasted whatever ret is; nothing on screen is refreshed.
        loading.show()
        compositeDisposable.add(
                Api.apiService.refreshPm(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            loading.dismiss()
                            activity?.toast(it.msg)

                        }, {
                            loading.dismiss()
                            activity?.toast("网络连接错误")
                            it.printStackTrace()
                        }))
    }

    /**
     * Declared inner so its callbacks can reach wxLogin and the fragment's context.
     */
    inner class acthListener : UMAuthListener {
        override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {

            // Only openid moves on to wxLogin; name, gender and iconurl are used only in the log
            // line.
            val uid = map["openid"]
            val name = map["name"]
            val gender = map["gender"]
            val iconurl = map["iconurl"]
            // only the keys are printed, the map also carries access tokens
            println("acthListener,map=${map.keys}")
            Log.d("umeng", "onComplete 授权完成：uid $uid   name--->$name   gender--->$gender   iconurl--->$iconurl")
            wxLogin(uid)
        }

        override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
            context?.toast("授权取消")
        }

        override fun onError(share_media: SHARE_MEDIA?, action: Int, t: Throwable) {
            Log.e("umeng", "授权失败，" + t.message)
            context?.toast("授权失败")

        }

        override fun onStart(share_media: SHARE_MEDIA?) {
            Log.e("umeng", "授权开始")
        }

    }

    /**
     * Logs in with a WeChat openid. On ret 0 with isinfo 1, it opens ForgotPasswordActivity in
     * Bind mode carrying the OpenID. On ret 0 otherwise, it stores the user through onLogin and
     * reloads the tab with islogin(true). Any other ret toasts the server msg.
     */
    fun wxLogin(openID: String?) {
        loading.show()

        compositeDisposable.add(
                Api.apiService.login("", "", "2", openID.toString(), PhoneUtil.getIMEI(context))
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            loading.dismiss()
                            when (it.ret) {
                                0 -> {
                                    if (it.userinfo.isinfo == 1) {
                                        val intent = Intent(context, ForgotPasswordActivity::class.java)
                                        intent.putExtra("Method", "Bind")
                                        intent.putExtra("OpenID", openID)
                                        startActivity(intent)
                                    } else {
                                        // onLogin must run before islogin, which reads hasLogin
                                        // and user!! to decide what to load.
                                        UserManager.get().onLogin(it.userinfo)
                                        context?.toast("登陆成功，欢迎使用牛摩网")
                                        islogin(true)
                                    }
                                }
                                else -> {
                                    context?.toast(it.msg)
                                }
                            }
                        }, {
                            loading.dismiss()
                            context?.toast("网络连接错误")
                            it.printStackTrace()
                        })
        )

    }

    /**
     * Registers this fragment as the click listener for the views below; it must run after the
     * view exists. Each id registered here has a branch in onClick. my_rz is not registered here,
     * because setInfos attaches or removes its listener based on isrenzheng.
     */
    fun setOnclick() {
        requireView().findViewById<TextView>(R.id.my_setting).setOnClickListener(this)//设置
        requireView().findViewById<FrameLayout>(R.id.my_xx_layout).setOnClickListener(this)
        requireView().findViewById<TagText>(R.id.my_LoginBt).setOnClickListener(this)//登录
        requireView().findViewById<TagText>(R.id.my_register_bt).setOnClickListener(this)//注册
        requireView().findViewById<ImageView>(R.id.my_LoginWx).setOnClickListener(this)//微信登录
        requireView().findViewById<ImageTextGridItem>(R.id.my_sc).setOnClickListener(this)//我的收藏
        requireView().findViewById<ImageTextGridItem>(R.id.my_gz).setOnClickListener(this)//我的关注
        requireView().findViewById<ImageTextGridItem>(R.id.my_fs).setOnClickListener(this)//我的粉丝
        requireView().findViewById<TagText>(R.id.my_sztj).setOnClickListener(this)
        requireView().findViewById<ImageTextGridItem>(R.id.my_sjzl).setOnClickListener(this)//商家资料
        requireView().findViewById<ImageView>(R.id.touxiang).setOnClickListener(this)//个人信息
        requireView().findViewById<TextView>(R.id.wdfb_count).setOnClickListener(this)//我的发布
        requireView().findViewById<TagText>(R.id.seller_recycler_tagtext).setOnClickListener(this)//我的发布，点击发布
        requireView().findViewById<ImageTextGridItem>(R.id.my_order_manage).setOnClickListener(this)//订单管理
        requireView().findViewById<ImageTextGridItem>(R.id.my_pjgl).setOnClickListener(this)//评价管理
        requireView().findViewById<ImageTextGridItem>(R.id.my_fbbj).setOnClickListener(this)//发布/编辑

        requireView().findViewById<ImageTextGridItem>(R.id.my_xdj).setOnClickListener(this)//询底价
        requireView().findViewById<ImageTextGridItem>(R.id.my_sjcx).setOnClickListener(this)
        requireView().findViewById<ImageTextGridItem>(R.id.my_sxpm).setOnClickListener(this)//刷新排名
        requireView().findViewById<ImageTextGridItem>(R.id.my_brand_authenicate).setOnClickListener(this)//品牌认证
        requireView().findViewById<TextView>(R.id.allOrder).setOnClickListener(this)
        requireView().findViewById<ImageTextGridItem>(R.id.my_dfk).setOnClickListener(this)//待付款
        requireView().findViewById<ImageTextGridItem>(R.id.my_dfh).setOnClickListener(this)//待发货
        requireView().findViewById<ImageTextGridItem>(R.id.my_dsh).setOnClickListener(this)//待收货
        requireView().findViewById<ImageTextGridItem>(R.id.my_ysh).setOnClickListener(this)//已收货
        requireView().findViewById<ImageTextGridItem>(R.id.my_tkdd).setOnClickListener(this)//退款订单
        requireView().findViewById<ImageTextGridItem>(R.id.my_wdpj).setOnClickListener(this)//我的评价
        requireView().findViewById<ImageTextGridItem>(R.id.my_shdz).setOnClickListener(this)//收货地址
        requireView().findViewById<ImageTextGridItem>(R.id.my_fpxx).setOnClickListener(this)//发票信息
        requireView().findViewById<ImageTextGridItem>(R.id.my_zcdd).setOnClickListener(this)//众筹订单
        requireView().findViewById<ImageTextGridItem>(R.id.my_spgl).setOnClickListener(this)//商品管理
        requireView().findViewById<ImageTextGridItem>(R.id.my_zjjl).setOnClickListener(this)//赏金记录

        requireView().findViewById<TextView>(R.id.my_wdrzcl_count).setOnClickListener(this)//已认证车辆
        requireView().findViewById<TagText>(R.id.myAuthenticationBt).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.my_wdgwc_count).setOnClickListener(this)//我的购物车

        requireView().findViewById<ImageTextGridItem>(R.id.my_wzcx).setOnClickListener(this)

    }
}
