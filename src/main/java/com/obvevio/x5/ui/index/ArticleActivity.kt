/*
 * Shows an article or promotion detail page that a local HTML asset renders in an X5 web view,
 * with a native comment bar and collect and praise controls below it. The page talks to native
 * code in two ways: it navigates to "motor" scheme URLs, which ArticleWebViewContent intercepts,
 * and it calls the "android" JavaScript interface, whose onload fills the share, author and image
 * fields. articleShare, reportListener and the picture viewer read those fields later. Native code
 * drives the page by loading "javascript:" URLs, and user text goes through jsString first.
 * Login-gated actions start LoginActivity with request codes 1001–1003, and onActivityResult
 * resumes the interrupted action on RESULT_OK; 1004 reloads the page after an edit.
 */
package com.obvevio.x5.ui.index

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityArticleBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.ReportActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.ui.choosecar.BrandActivity
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.ui.mall.MerchantActivity
import com.obvevio.x5.ui.release.ReleaseArticleActivity
import com.obvevio.x5.ui.release.ReleasePromotionActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.x5.WebViewJavaScriptFunction
import com.obvevio.x5.widget.x5.X5WebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_article.*

class ArticleActivity : BaseBackActivity<ActivityArticleBinding>(), KeybordUtil.OnSoftKeyBoardChangeListener {
	// articleId and channelId come from the launching intent and identify the article both in the
	// page URL and in every collect, delete and report request.
	private var articleId: Int = 0
	private var channelId: Int = 0
	// 0 means not collected and 1 means collected; only the server reply in getColloctionState
	// sets it, and onclick reads it to choose between "add" and "del".
	var colloctionState = 0
	// When 1, the title reads as a promotion and the owner's edit action opens
	// ReleasePromotionActivity instead of ReleaseArticleActivity.
	var iscuxiao = 0


	// Created in initX5WebView, which initView calls before its first loadUrl; touching it earlier
	// throws because it is lateinit.
	lateinit var x5WebView: X5WebView

	override fun getLayoutRes(): Int {
		return R.layout.activity_article
	}


	// While the keyboard is up, the send button replaces the collect and praise buttons;
	// keyBoardHide restores them.
	override fun keyBoardShow(height: Int) {

		sendTv.visibility = View.VISIBLE
		collectTv.visibility = View.GONE
		praiseTv.visibility = View.GONE

	}

	override fun keyBoardHide(height: Int) {
		sendTv.visibility = View.GONE
		collectTv.visibility = View.VISIBLE
		praiseTv.visibility = View.VISIBLE
	}


	// Missing extras fall back to id 0 and channel 1.
	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		window.setFormat(PixelFormat.TRANSLUCENT);//支持透明
		title = "文章详情"
		initX5WebView()

		articleId = intent.getIntExtra("id", 0)
		channelId = intent.getIntExtra("channel", 1)
		iscuxiao  = intent.getIntExtra("iscuxiao", 0)
		if(iscuxiao==1){
			title = "促销活动详情"
		}
		println("id=$articleId,channelId=$channelId")


		// The query hands the page the article, channel and current credentials so the page can
		// make its own requests; Uri.encode keeps characters such as & or = in a username from
		// splitting the query, and a logged-out user sends empty values.
		x5WebView.loadUrl("file:///android_asset/article/article.html?platform=android&id=$articleId&channel=$channelId" +
		                  "&username=${Uri.encode(UserManager.get().user?.username ?: "")}&password=${Uri.encode(UserManager.get().user?.password ?: "")}&platform=android"+
		                  "&iscuxiao="+iscuxiao )

		// Gives the comment input a light grey fill with 15dp rounded corners.
		dataBinding.contentEt.background = DrawableUtils.generate {
			solidColor(0xFFEFEFEF.toInt())
			radius(dip2px(15))
			build()
		}
		// Kept in a field so onDestroy can unregister the same listener.
		onGlobalLayoutListener = KeybordUtil.registerKeyboardShowStatusListener(this, this)
		getColloctionState()

	}

	// Builds the web view in code and places it into webViewLayout; page scripts reach
	// ArticleJavaScriptFunction under the name "android", for example android.onload(...).
	private fun initX5WebView() {
		x5WebView = X5WebView(this, null)
		x5WebView.addJavascriptInterface(ArticleJavaScriptFunction(), "android")
		x5WebView.webViewClient = ArticleWebViewContent()
		x5WebView.webChromeClient = object : WebChromeClient(){
			override fun onCreateWindow(
					view: WebView?,
					isDialog: Boolean,
					isUserGesture: Boolean,
					resultMsg: Message?
			): Boolean {
				return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
			}
		}
		dataBinding.webViewLayout.addView(x5WebView)
	}

	private fun jsString(value: String): String {
		val sb = StringBuilder()
		for (c in value) {
			if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9') {
				sb.append(c)
			} else {
				sb.append(String.format("\\u%04x", c.toInt()))
			}
		}
		return sb.toString()
	}


	override fun onMenuClick() {
		articleShare()
	}

	// Does nothing when logged out. A reply with ret 0 sets colloctionState and the matching icon;
	// any other ret leaves both unchanged, and a network error only shows a toast.
	fun getColloctionState() {
		//判断是否已经登录过
		if (UserManager.get().hasLogin) {
			// LinkedHashMap keeps the parameters in insertion order.
			val map: MutableMap<String, Any> = LinkedHashMap()
			map["method"] = "isshoucang"
			map["username"] = EscapeUtils.escape(UserManager.get().user?.username ?: "")
			map["password"] = UserManager.get().user?.password ?: ""
			map["channelid"] = channelId
			map["infoid"] = articleId
			compositeDisposable.add(Api.apiService.getCollectionState(map)
					.compose(RxUtils.applySchedulers())
					.subscribe({
						if (it.ret == 0) {
							val drawable: Drawable
							if (it.isshoucang == 0) {
								colloctionState = 0
								drawable = resources.getDrawable(R.drawable.ic_article_collect)
							} else {
								colloctionState = 1
								drawable = resources.getDrawable(R.drawable.ic_article_collected)
							}
							// setCompoundDrawables does not size the drawable, so its bounds are
							// set to its intrinsic minimum size first.
							drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
							collectTv.setCompoundDrawables(null,
							                               drawable,
							                               null,
							                               null)
						}
					}, {
						toast(this, "网络连接错误")
						it.printStackTrace()
					}))

		}
	}


	// Unregisters the keyboard listener before the base class tears the activity down.
	override fun onDestroy() {
		KeybordUtil.unregisterKeyboardShowStatusListener(this, onGlobalLayoutListener)
		super.onDestroy()

	}

	lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener


	fun onclick(v: View) {
		when (v.id) {
			R.id.commentTv    -> {
				//评论
				(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
			}
			R.id.collectTv    -> {
				//收藏
				//判断是否已经登录过
				if (UserManager.get().hasLogin) {
					// The current server-confirmed state decides the direction of the toggle.
					if (colloctionState == 0) {
						changeCollectionState("add")
					} else {
						changeCollectionState("del")
					}

				} else {
					// Request code 1001 makes onActivityResult retry the collect toggle once login
					// succeeds.
					Dispatcher.dispatch(this) {
						navigate(LoginActivity::class.java).requestCode(1001)
						defaultAnimate()
					}.go()
				}
			}
			R.id.praiseButton -> {
				//点赞
				x5WebView.loadUrl("javascript:" + "articleZan()")
			}
			R.id.sendTv       -> {
				//发送
				if (UserManager.get().hasLogin) {
					//判断是否已经登录过
					val content = contentEt.text.toString()
					if (content.isEmpty()) {
						toast(this, "请输入要评论的内容")
					} else {
						// 转义后放入 JS 字符串字面量
						val escaped = jsString(content)
						// contentEt.tag holds the reply target id set by the "reply" URL; a
						// missing or non-numeric tag yields null, so the page receives a plain
						// comment. Example: text "hi" with tag "12" loads
						// javascript:addComment('hi',12).
						x5WebView.loadUrl("javascript:" + "addComment('$escaped'," + "${contentEt.tag?.toString()?.toIntOrNull()})")
					}
				} else {
					Dispatcher.dispatch(this) {
						// No request code here, so the comment is not resent after login.
						navigate(LoginActivity::class.java)
						defaultAnimate()
					}.go()
				}

			}
		}
	}

	// Dereferences the user with !!, so it is only reached after a hasLogin check or a successful
	// login. On ret 0 it flags the Me tab and its collection list for refresh with code 10003,
	// then re-queries the server rather than flipping colloctionState locally.
	private fun changeCollectionState(method: String) {
		val map: MutableMap<String, Any> = LinkedHashMap()
		map["method"] = method
		map["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
		map["password"] = UserManager.get().user!!.password
		map["channelid"] = channelId
		map["infoid"] = articleId
		compositeDisposable.add(Api.apiService.getCollectionState(map).compose(RxUtils.applySchedulers())
				.subscribe({
					toast(this, it.msg)
					if (it.ret == 0) {
						GlobalConfig.IsRefreshMeTab = true
						GlobalConfig.IsRefreshMeCollect = true
						GlobalConfig.RefreshMeTabCode = 10003
						getColloctionState()
					}
				}, {
					toast(this, "网络连接错误")
					it.printStackTrace()
				}))

	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Any result other than RESULT_OK, such as a cancelled login, leaves the interrupted
		// action undone.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				1001 -> {
					// Uses colloctionState as it stood before the login; it is not re-queried
					// first.
					if (colloctionState == 0) {
						changeCollectionState("add")
					} else {
						changeCollectionState("del")
					}
				}
				1002 -> {
					Dispatcher.dispatch(this) {
						navigate(ReportActivity::class.java)
						extra("channelid", channelId)
						extra("infoid", articleId)
						extra("userid", userid)
						extra("tsusername", tsusername ?: "")
						defaultAnimate()
					}.go()
				}
				1003 -> {
					// Passes the fresh credentials to the page's login.setLoginInfo, each escaped
					// with jsString so they stay inside their quotes.
					x5WebView.loadUrl(
							"javascript:login.setLoginInfo('${jsString(UserManager.get().user!!.username)}','${jsString(UserManager.get().user!!.password)}')")
				}
				1004 -> {
					// Returning from the editor with code 1004 reloads the page to show the edited
					// content.
					x5WebView.reload()
				}
			}
		}


	}


	// userid and tsusername are the author values that onload reported; until the page calls
	// onload they keep their defaults 0 and "".
	fun reportListener() {
		if (UserManager.get().hasLogin) {
			Dispatcher.dispatch(this) {
				navigate(ReportActivity::class.java)
				extra("channelid", channelId)
				extra("infoid", articleId)
				extra("userid", userid)
				extra("tsusername", tsusername ?: "")
				defaultAnimate()
			}.go()
		} else {
			Dispatcher.dispatch(this) {
				navigate(LoginActivity::class.java)
				requestCode(1002)
				defaultAnimate()
			}.go()
		}
	}

	// isOwn is true only when the logged-in user's id equals the author id from onload. The
	// owner's action opens the editor with request 1004 and also gets a delete option; anyone else
	// gets the report flow.
	fun articleShare() {
		var isOwn = false
		if (UserManager.get().hasLogin) {
			if (this.userid == UserManager.get().user!!.userid.toInt()) {
				isOwn = true
			}
		}
		ShareDialog(this).run {
			setShareData(shareUrl, articlePhotourl, articleTitle, articleContent)
			setActionListener(isOwn) {
				if (isOwn) {
					if(iscuxiao==1){
						Dispatcher.dispatch(this@ArticleActivity) {
							navigate(ReleasePromotionActivity::class.java)
							extra("id", articleId)
							requestCode(1004)
							defaultAnimate()
						}.go()
					}else{
						Dispatcher.dispatch(this@ArticleActivity) {
							navigate(ReleaseArticleActivity::class.java)
							extra("id", articleId)
							requestCode(1004)
							defaultAnimate()
						}.go()
					}

				} else {
					reportListener()
				}
			}
			if (isOwn) setDeleteListener { deleteListener() }
			show()
		}

	}

	// Sends a "del" request for this article id with the current credentials; on ret 0 it closes
	// the screen and flags the Me tab and its published list for refresh with code 10001. The
	// flags are still set after finish() because finish does not stop the running code.
	fun deleteListener() {
		compositeDisposable.add(Api.apiService.request2(
				"user", "addWenzhang",
				mutableMapOf<String, Any>("method" to "del", "id" to articleId,
				                          "username" to EscapeUtils.escape(UserManager.get().user!!.username),
				                          "password" to UserManager.get().user!!.password)).compose(RxUtils.applySchedulers())
				.subscribe({
					           toast(this, it.msg)
					           if (it.ret == 0) {
						           finish()
						           GlobalConfig.IsRefreshMeTab = true
						           GlobalConfig.IsRefreshMePushWz = true
						           GlobalConfig.RefreshMeTabCode = 10001

					           }
				           }, {
					           it.printStackTrace()
					           toast(this, "网络连接错误")
				           }))
	}




	// Returns true for every URL, so the web view never navigates on its own. "motor" scheme hosts
	// map to native screens or UI updates, http and https links go to an ACTION_VIEW intent, and
	// any other scheme is dropped.
	inner class ArticleWebViewContent : WebViewClient() {
		override fun onLoadResource(view: WebView?, url: String?) {
			super.onLoadResource(view, url)
			Log.d(TAG, "onLoadResource url=$url ")
		}

		override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {


			val uri = Uri.parse(url)
			println("shouldOverrideUrlLoading:${uri}")
			if (uri.scheme == "motor") {
				// 详细页面
				if (uri.host == "userinfo") {
					//用户详情页面
					uri.getQueryParameter("id")?.let { userId ->
						Dispatcher.dispatch(this@ArticleActivity) {
							navigate(UserInfoActivity::class.java)
							extra("id", userId.toInt())
							defaultAnimate()
						}.go()
					}
				} else if (uri.host == "entershop") {
					//进入商店
					uri.getQueryParameter("id")?.let { shopId ->
						Dispatcher.dispatch(this@ArticleActivity) {
							navigate(MerchantActivity::class.java)
							extra("id", shopId.toInt())
							defaultAnimate()
						}.go()
					}
				} else if (uri.host == "product") {
					//车型详情页面
					uri.getQueryParameter("id")?.let { id ->
						Dispatcher.dispatch(this@ArticleActivity) {
							navigate(MotorActivity::class.java)
							extra("id", id.toInt())
							defaultAnimate()
						}.go()
					}
				} else if (uri.host == "brand") {
					//品牌
					val id = uri.getQueryParameter("id")
					val name = uri.getQueryParameter("name")
					id?.let {
						Dispatcher.dispatch(this@ArticleActivity) {
							navigate(BrandActivity::class.java)
							extra("id", id.toInt())
							extra("title", name)
							defaultAnimate()
						}.go()
					}
				} else if (uri.host == "article") {
					// 文章
					val id = uri.getQueryParameter("id")
					val channel = uri.getQueryParameter("channel")
					id?.let {
						Dispatcher.dispatch(this@ArticleActivity) {
							navigate(ArticleActivity::class.java)
							extra("id", id.toInt())
							extra("channel", channel.toInt())
							defaultAnimate()
						}.go()
					}
				} else if (uri.host == "reply") {
					// 回复
					val id = uri.getQueryParameter("id")
					val name = uri.getQueryParameter("username")

					// The hint shows who is being replied to, and the tag carries the reply target
					// id that the send button reads.
					contentEt.hint = "@$name"
					contentEt.tag = id
					(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
				} else if (uri.host == "comment.add.success") {
					// Clearing the tag and text after a successful post means the next comment is
					// not sent as a reply.
					contentEt.tag = null
					contentEt.setText("")
					(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
				} else if (uri.host == "zan.repeat") {
					toast(this@ArticleActivity, "您已经赞过了")
				} else if (uri.host == "zan.article.success" || uri.host == "article.hasPraise") {
					// A new praise and an existing one look the same: the count from num when
					// present, the accent colour and the filled icon.
					uri.getQueryParameter("num")?.let {
						dataBinding.praiseTv.text = it
					}
					dataBinding.praiseTv.setTextColor(getColorFromRes(this@ArticleActivity, R.color.colorAccent))
					dataBinding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_praise2, 0, 0)
				} else if (uri.host == "zan.article.fail") {
					// 点赞失败
					val msg = uri.getQueryParameter("msg")
					toast(this@ArticleActivity, msg)

				} else if (uri.host?.startsWith("needlogin") == true) {
					Dispatcher.dispatch(this@ArticleActivity) {
						navigate(LoginActivity::class.java)
						requestCode(1003)
						defaultAnimate()
					}.go()
				} else if (uri.host == "image.click") {
					val position = uri.getQueryParameter("position")
					Dispatcher.dispatch(this@ArticleActivity) {
						navigate(PictureActivity::class.java)
						// Uses the image list from onload and opens at the given position, or at 0
						// when none is given.
						extra("images", images!!)
						extra("current", position?.toInt() ?: 0)
						defaultAnimate()
					}.go()
				}
			} else if (uri.scheme == "http" || uri.scheme == "https") {
				Dispatcher.dispatch(this@ArticleActivity) {
					action("android.intent.action.VIEW")
					data(Uri.parse("$uri"))
				}.go()
			}
			return true
		}

	}

	// Placeholders until the page's onload call replaces them; the share dialog, report screen and
	// picture viewer read them.
	var images: Array<String>? = arrayOf("")
	var articleContent: String? = ""
	var articleTitle: String? = ""
	var articlePhotourl: String? = ""
	var shareUrl: String? = ""
	var userid: Int = 0
	var tsusername: String? = ""

	// Its @JavascriptInterface methods are callable from page scripts through the "android" name.
	inner class ArticleJavaScriptFunction : WebViewJavaScriptFunction {
		override fun onJsFunctionCalled(tag: String?) {
			LogUtils.d(TAG, "onJsFunctionCalled: $tag")
		}

		@JavascriptInterface
		fun needLogin(reason: String) {
			println(this@ArticleActivity.TAG + " needLogin $reason")
			Dispatcher.dispatch(this@ArticleActivity) {
				navigate(LoginActivity::class.java)
				requestCode(1003)
				defaultAnimate()
			}.go()
		}

		@JavascriptInterface
		fun onload(
				zannum: String?,
				commentNum: String?,
				title: String?,
				content: String?,
				photourl: String?,
				url: String?,
				userid: String,
				realname: String,
				images: Array<String>) {
			Log.d("ArticleJavaScript", "onload:${zannum?.javaClass?.canonicalName}")
			Log.d("ArticleJavaScript", "onload:$zannum,$commentNum,$url $images")
			shareUrl = url
			articleTitle = title
			articleContent = content
			articlePhotourl = photourl
			// The author id arrives as a string and is stored as an Int so articleShare can
			// compare it with the user's id.
			this@ArticleActivity.userid = userid.toInt()
			this@ArticleActivity.tsusername = realname
			this@ArticleActivity.images = images
			for (i in images.indices) {
				println("img: ${images[i]}")
			}
			// The praise count is set through runOnUiThread; the field assignments above are plain
			// writes.
			runOnUiThread {
				praiseTv.text = zannum
			}
		}
	}


}
