/*
 * Declares the app's HTTP endpoints as one Retrofit interface; Retrofit turns it into a proxy
 * whose methods build requests from the annotations and the arguments. Each method returns a cold
 * RxJava 2 Observable, so nothing is sent until something subscribes, and each new subscription
 * sends the request again. Most paths are relative and resolve against the base URL of the
 * Retrofit instance, while a few name an absolute URL and skip it. Results come either as beans
 * decoded by the registered converter or as a raw Response<ResponseBody> that the caller parses.
 * The interface holds no state, and many account calls take username and password on every call.
 */
package com.obvevio.x5.api

import com.obvevio.x5.bean.AccountAndSecurity
import com.obvevio.x5.bean.AlipayResp
import com.obvevio.x5.bean.AreaResp
import com.obvevio.x5.bean.AskPrice
import com.obvevio.x5.bean.Banner
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.BrandGroup
import com.obvevio.x5.bean.CertifiedCar
import com.obvevio.x5.bean.CheckUpdate
import com.obvevio.x5.bean.ChooseMotorOption
import com.obvevio.x5.bean.CollectionAction
import com.obvevio.x5.bean.CollectionArticle
import com.obvevio.x5.bean.CollectionState
import com.obvevio.x5.bean.Comment
import com.obvevio.x5.bean.CrowdFundingLevelResp
import com.obvevio.x5.bean.CrowdFundingProduct
import com.obvevio.x5.bean.CrownfuningDetails
import com.obvevio.x5.bean.DeliveryListBean
import com.obvevio.x5.bean.EditGoods
import com.obvevio.x5.bean.EditGoodsBean
import com.obvevio.x5.bean.Enterprise
import com.obvevio.x5.bean.Evaluate
import com.obvevio.x5.bean.EvaluteProduct
import com.obvevio.x5.bean.FollowCar
import com.obvevio.x5.bean.FollowUser
import com.obvevio.x5.bean.GetVerificationCode
import com.obvevio.x5.bean.InfoData
import com.obvevio.x5.bean.Koubei
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Merchant2
import com.obvevio.x5.bean.MerchantOrder
import com.obvevio.x5.bean.MerchantResp
import com.obvevio.x5.bean.Motor
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.bean.MotorAlbum
import com.obvevio.x5.bean.MotorInfo
import com.obvevio.x5.bean.MotorNews
import com.obvevio.x5.bean.MotorPhoto
import com.obvevio.x5.bean.MotorQuestion
import com.obvevio.x5.bean.MotorReference
import com.obvevio.x5.bean.MotorVideo
import com.obvevio.x5.bean.MyFragment
import com.obvevio.x5.bean.MyOrderMannage
import com.obvevio.x5.bean.Node
import com.obvevio.x5.bean.Node2
import com.obvevio.x5.bean.Notice
import com.obvevio.x5.bean.NoticeNmwgf
import com.obvevio.x5.bean.Order
import com.obvevio.x5.bean.OrderDetail
import com.obvevio.x5.bean.OrderDtailweifukuan
import com.obvevio.x5.bean.OrderMsg
import com.obvevio.x5.bean.OrderMsgListBean
import com.obvevio.x5.bean.OrderMannage
import com.obvevio.x5.bean.OrdermessageListBean
import com.obvevio.x5.bean.PersonalInfo
import com.obvevio.x5.bean.Pinglun
import com.obvevio.x5.bean.PrePayResp
import com.obvevio.x5.bean.PrivacySettings
import com.obvevio.x5.bean.Product
import com.obvevio.x5.bean.Product3
import com.obvevio.x5.bean.ProductAttr
import com.obvevio.x5.bean.ProductComment
import com.obvevio.x5.bean.ProductParams
import com.obvevio.x5.bean.ProductResp
import com.obvevio.x5.bean.Promotion
import com.obvevio.x5.bean.Publish
import com.obvevio.x5.bean.ReceiveAddress
import com.obvevio.x5.bean.Register
import com.obvevio.x5.bean.RegisterOrBind
import com.obvevio.x5.bean.SaveMsg
import com.obvevio.x5.bean.Sztj
import com.obvevio.x5.bean.SztjNew
import com.obvevio.x5.bean.UPdianpuhead
import com.obvevio.x5.bean.UploadImgResp
import com.obvevio.x5.bean.User
import com.obvevio.x5.bean.Video
import com.obvevio.x5.bean.ViolationResp
import com.obvevio.x5.bean.ZhengcheDetailsBean
import com.obvevio.x5.bean.ZhengcheListBean

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

@JvmSuppressWildcards
interface ApiService {
	@GET("newAPP/lanmu/{path}.shtml")
	@Streaming fun indexRecommend(
		@Path("path") path: String,
		@Query("username") username: String,
		@Query("page") page: Int): Observable<Response<ResponseBody>>

	/**
	 * Uses a fixed page of the same listing family as indexRecommend, sends both credentials and
	 * the page number as query parameters, and streams the raw body back.
	 */
	@GET("newAPP/lanmu/guanzhu.shtml")
	@Streaming fun indexFollow(
		@Query("username") username: String,
		@Query("password") password: String,
		@Query("page") page: Int): Observable<Response<ResponseBody>>

	/**
	 * This method and indexRecommendMotor hit the same URL and differ only in the declared result.
	 * The converter decodes by that type alone, so the caller's method value must select a payload
	 * that fits ListData<Video> here and ListData<Motor2> in the next method.
	 */
	@GET("newAPP/lanmu/tuijian.shtml")
	fun indexRecommendVideo(
		@Query("method") method: String,
		@Query("page") page: Int): Observable<ListData<Video>>

	@GET("newAPP/lanmu/tuijian.shtml")
	@Streaming fun indexRecommendMotor(
		@Query("method") method: String,
		@Query("page") page: Int): Observable<ListData<Motor2>>

	@GET("newAPP/Article/toutiao.shtml")
	@Streaming fun getBanners(@Query("action") action: String): Observable<ListData<Banner>>

	@GET("newAPP/{action}/{path}.shtml")
	@Streaming fun request(
		@Path("action") action: String,
		@Path("path") path: String,
		@QueryMap map: Map<String, Any?>): Observable<Response<ResponseBody>>

	/**
	 * Builds the same URL as request but decodes the body into BaseData, so a non-2xx status
	 * reaches the subscriber as an HttpException error instead of a Response.
	 */
	@GET("newAPP/{action}/{path}.shtml")
	fun request2(
		@Path("action") action: String,
		@Path("path") path: String,
		@QueryMap map: Map<String, Any?>): Observable<BaseData>

	/**
	 * Adds a leading directory segment, giving newAPP/{dir}/{action}/{path}.shtml, and encodes
	 * each segment on its own. Unlike request and request2, the map here is typed without nullable
	 * values, so the compiler already keeps nulls out of it.
	 */
	@GET("newAPP/{dir}/{action}/{path}.shtml")
	@Streaming fun request3(
		@Path("dir") directory: String,
		@Path("action") action: String,
		@Path("path") path: String,
		@QueryMap map: Map<String, Any>): Observable<Response<ResponseBody>>

	/**
	 * Decoded counterpart of request3: the URL is built the same way and the body becomes
	 * BaseData.
	 */
	@GET("newAPP/{dir}/{action}/{path}.shtml")
	fun request4(
		@Path("dir") directory: String,
		@Path("action") action: String,
		@Path("path") path: String,
		@QueryMap map: Map<String, Any>): Observable<BaseData>

	/**
	 * Query parameters are appended in declaration order: channel 1, id 20 and page 3 give
	 * newAPP/Article/Comment.shtml?channelid=1&infoid=20&page=3.
	 */
	@GET("newAPP/Article/Comment.shtml")
	fun getCommentList(
		@Query("channelid") channel: Int,
		@Query("infoid") id: Int,
		@Query("page") page: Int): Observable<ListData<Comment>>

	/**
	 * Paging is driven only by the page number, and each call fetches one page of
	 * ListData<Koubei>.
	 */
	@GET("newAPP/lanmu/koubei.shtml")
	fun getKoubeiList(@Query("page") page: Int): Observable<ListData<Koubei>>

	/**
	 * Retrofit percent-encodes the marker text, so a marker containing & or = still arrives as a
	 * single value.
	 */
	@GET("newAPP/lanmu/cuxiao.shtml")
	fun getPromotionList(@Query("page") page: Int,
		@Query("marker") marker: String): Observable<ListData<Promotion>>

	@GET("newAPP/lanmu/zhuanti.shtml")
	fun getSubjects(@Query("page") page: Int): Observable<ListData<CollectionAction>>

	/**
	 * This URL has no trailing slash, while the next two dealer calls use newAPP/user/dealer/.
	 * They are different URLs to the server and are kept exactly as written.
	 */
	@GET("newAPP/user/dealer")
	fun getMerchantInfo(@Query("userid") userid: Int): Observable<MerchantResp>

	@GET("newAPP/user/dealer/")
    fun getMerchantSellingBrand(
		@Query("method") method: String,
		@Query("userid") userid: Int): Observable<ListData<Brand>>

	/**
	 * The URL carries no fixed parameters, so the caller's map alone decides what the dealer
	 * endpoint returns. Each value is sent through toString.
	 */
	@GET("newAPP/user/dealer/")
    fun getMerchantMotor(@QueryMap map: Map<String, Any>): Observable<ListData<Motor2>>

	/**
	 * The fixed method=shangjia stays first and the arguments are appended after it: page 2 and
	 * zuobiao "abc" give newAPP/user/fujinren.shtml?method=shangjia&page=2&zuobiao=abc.
	 */
	@GET("newAPP/user/fujinren.shtml?method=shangjia")
    fun getNeighborMerchants(
		@Query("page") page: Int,
		@Query("zuobiao") zuobiao: String): Observable<ListData<Merchant2>>

	/**
	 * Both path segments come from the caller, so this can address any two-segment newAPP page
	 * whose JSON decodes as ListData<User>. The map supplies every query parameter.
	 */
	@GET("newAPP/{path}/{action}.shtml")
    fun getNeighborUsers(
		@Path("path") path: String,
        @Path("action") action: String,
        @QueryMap map: Map<String, Any>): Observable<ListData<User>>

	/**
	 * Sends method, username and zuobiao as plain query parameters and decodes the same Promotion
	 * list type that getPromotionList returns.
	 */
	@GET("newAPP/user/dealer/huodong.shtml")
	fun getMerchantPromotion(@Query("method") method: String,
		@Query("username") username: String,
		@Query("zuobiao") zuobiao: String): Observable<ListData<Promotion>>

	@GET
	fun getMotorList(@Url url: String): Observable<ListData<MotorInfo>>

	/**
	 * The id is a String here while getMotor takes an Int. Retrofit sends both as text, so an id
	 * of 15 reaches the server as id=15 either way.
	 */
	@GET("newAPP/motor/index.shtml?method=csdb")
	fun getProductParams(@Query("id") id: String): Observable<ListData<ProductParams>>

	/**
	 * The path is sent with its case as written (newapp, not newAPP). The three values are
	 * appended after it as sssj, isjjss and page.
	 */
	@GET("newapp/motor/newcar.shtml")
	fun getMotorListByMonth(
		@Query("sssj") sssj:String,
		@Query("isjjss") isjjss:Int,
	   	@Query("page") page: Int): Observable<ListData<Motor>>

	/**
	 * The argument is named type, but it goes out under the query key types.
	 */
	@GET("newapp/motor/hottop.shtml")
	fun getTopMotorList(
		@Query("types") type: Int,
		@Query("page") page: Int): Observable<ListData<Motor>>

	/**
	 * The city argument is sent under the key shenshi, after id.
	 */
	@GET("newApp/motor/index.shtml")
	fun getMotor(
		@Query("id") id: Int,
		@Query("shenshi") city: String): Observable<ListData<MotorInfo>>

	/**
	 * The method is fixed in the annotation, and only the id is appended.
	 */
	@GET("newApp/motor/index.shtml?method=motorbb")
	fun getMotorVersions(@Query("id") id: Int): Observable<ListData<Product>>

	/**
	 * This method and the three after it share the id-plus-page shape. Only the fixed method value
	 * or file name and the decoded bean type differ.
	 */
	@GET("newApp/motor/zixun.shtml?method=ceping")
	fun getMotorEvaluation(@Query("id") id: Int, @Query("page") page: Int): Observable<ListData<MotorNews>>

	@GET("newApp/motor/zixun.shtml?method=wenzhang")
	fun getMotorNews(@Query("id") id: Int, @Query("page") page: Int): Observable<ListData<MotorNews>>

	@GET("newApp/motor/wenda.shtml?method=getwdlist")
	fun getMotorQuestion(@Query("id") id: Int, @Query("page") page: Int): Observable<ListData<MotorQuestion>>

	@GET("newApp/motor/koubei.shtml")
	fun getMotorReference(@Query("id") id: Int, @Query("page") page: Int): Observable<ListData<MotorReference>>

	/**
	 * Two overloads share this name. The map form targets tupian.shtml and returns an album list,
	 * while the id/lx form below targets tupianlist.shtml and returns one MotorPhoto. Kotlin picks
	 * the overload from the argument types.
	 */
	@GET("newAPP/motor/tupian.shtml")
	fun getMotorPhotos(@QueryMap map: Map<String, Any>): Observable<ListData<MotorAlbum>>

	@GET("newAPP/motor/tupianlist.shtml")
	fun getMotorPhotos(@Query("id") id: Int, @Query("lx") lx: Int): Observable<MotorPhoto>

	/**
	 * The argument is named id but is sent under proid.
	 */
	@GET("newapp/motor/shipin.shtml")
	fun getMotorVideos(
		@Query("proid") id: Int,
		@Query("page") page: Int): Observable<ListData<MotorVideo>>

	/**
	 * Takes no arguments: the whole request, including method=huandeng, lives in the annotation.
	 */
	@GET("newAPP/mall/index.shtml?method=huandeng")
	fun getMallBanners(): Observable<ListData<Banner>>

	/**
	 * Resolves the URL string the same way as getMotorList, but decodes the result as a Product
	 * list.
	 */
	@GET
	fun getProductList(@Url url: String): Observable<ListData<Product>>

	@GET("newAPP/mall/index.shtml?method=tuijian")
	fun getRecProduct(): Observable<ListData<Product>>

	/**
	 * The path argument picks the directory, so the same tuijian.shtml page can be read from any
	 * newAPP section whose method answer fits a Brand list.
	 */
	@GET("newAPP/{path}/tuijian.shtml")
	fun getRecMotor(
		@Path("path") path: String,
		@Query("method") method: String): Observable<ListData<Brand>>

	@GET("newAPP/mall/motor.shtml?method=shuxing")
    fun getProductAttribute(@Query("id") id: Int): Observable<ListData<ProductAttr>>

	/**
	 * The id goes out as proid. Unlike the list calls nearby, the result is a single ProductResp.
	 */
	@GET("newAPP/mall/motor.shtml?method=content")
	fun getProductDetail(@Query("proid") id: Int): Observable<ProductResp>

	/**
	 * The caller's method value selects which comment listing the server builds, and proid and
	 * page are appended after it.
	 */
	@GET("newAPP/mall/motor.shtml")
	fun getProductComments(@Query("method") method: String,
		@Query("proid") id: Int,
		@Query("page") page: Int): Observable<ListData<ProductComment>>

	/**
	 * app=android stays fixed in the URL, and Action, phones, timestamp and timestr are appended
	 * in that order. The timestamp and the timestr token are passed through unchanged, and the
	 * caller produces them.
	 */
	@GET("newAPP/userajax/UserAjaxapp.shtml?app=android")
	fun getVerificCode(
		@Query("Action") action: String,
		@Query("phones") phones: String,
		@Query("timestamp") time: Long,
		@Query("timestr") token: String): Observable<GetVerificationCode>

	/**
	 * Sends the same request as getVerificCode with username added between phones and timestamp.
	 */
	@GET("newAPP/userajax/UserAjaxapp.shtml?app=android")
	fun getVerificCode2(
		@Query("Action") action: String,
		@Query("phones") phones: String,
		@Query("username") username: String,
		@Query("timestamp") time: Long,
		@Query("timestr") token: String): Observable<GetVerificationCode>

	/**
	 * Reads profile data with method=editinfo. savePersonalInfo below writes it back with
	 * method=saveinfo, turning each String entry of its map into a query parameter.
	 */
	@GET("newapp/user/userinfo.shtml?method=editinfo")
	fun getPersonalInfo(@Query("username") username: String,
		@Query("password") password: String): Observable<PersonalInfo>

	@GET("newapp/user/userinfo.shtml?method=saveinfo")
	fun savePersonalInfo(@QueryMap map: Map<String, String>): Observable<BaseData>

	@GET("newapp/user/userinfo.shtml?method=ysinfo")
	fun getPrivacySettings(@Query("username") username: String,
		@Query("password") password: String): Observable<PrivacySettings>

	@GET("newapp/user/enterprise.shtml?method=enterpriseinfo")
    fun getEnterprise(@Query("username") username: String,
		@Query("password") password: String): Observable<Enterprise>

	/**
	 * Only the two credentials are sent, and the fixed method=Refreshdate selects the action. The
	 * result is a bare BaseData.
	 */
	@GET("newapp/user/enterprise.shtml?method=Refreshdate")
	fun refreshPm(@Query("username") username: String,
				  @Query("password") password: String): Observable<BaseData>

	/**
	 * save_enterprise2 and save_enterprise3 share the URL, parameter type and result, so the same
	 * map sends the same request through either one. What the server does depends only on the map
	 * entries.
	 */
	@GET("newapp/user/enterprise.shtml")
	fun save_enterprise2(@QueryMap map: Map<String, String>): Observable<BaseData>

	@GET("newapp/user/enterprise.shtml")
	fun save_enterprise3(@QueryMap map: Map<String, String>): Observable<BaseData>

	/**
	 * A form-encoded POST: map entries go into the request body as url-encoded fields, and path
	 * picks the page under newapp/user/shop/. A null value in the map makes Retrofit fail the call
	 * instead of skipping the entry.
	 */
	@FormUrlEncoded
	@POST("newapp/user/shop/{path}.shtml")
	fun releaseMotor(
		@Path("path") path: String,
		@FieldMap map: Map<String, Any?>): Observable<BaseData>

	/**
	 * The two Int flags are sent as decimal text after the credentials, and the reply is decoded
	 * as a fresh PrivacySettings.
	 */
	@GET("newapp/user/userinfo.shtml?method=ysset")
	fun savePrivacySettings(@Query("username") username: String,
		@Query("password") password: String,
		@Query("isyoushow") isyoushow: Int,
		@Query("ismoshow") ismoshow: Int): Observable<PrivacySettings>

	@GET("newapp/user/xiaoxi/index.shtml?method=tongzhinum")
	fun getNoticesList(@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<Notice>>

	/**
	 * Reads the gftz page and decodes it as MotorNews items, the same bean the motor article lists
	 * use.
	 */
	@GET("newapp/user/gftz.shtml")
	fun getNoticeNmwgfList(@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<MotorNews>>

	/**
	 * The caller's method and page come first, then the credentials, all on the shared
	 * xiaoxi/index.shtml page that changeNoticeState also uses.
	 */
	@GET("newapp/user/xiaoxi/index.shtml")
	fun getNoticeDzyscList(@Query("method")method:String,@Query("page")page:Int,@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<NoticeNmwgf>>

	@GET("newapp/user/mymessage.shtml")
	fun getMyEvaluateList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<Evaluate>>

	@GET("newapp/user/userinfo.shtml")
	fun getMyFragmentInfo(@Query("username") username: String,
		@Query("password") password: String): Observable<MyFragment>

	/**
	 * The map alone carries the parameters, so whatever entries the caller adds decide which
	 * item's state comes back.
	 */
	@GET("newapp/user/shoucang.shtml")
	fun getCollectionState(@QueryMap map: Map<String, Any>): Observable<CollectionState>

	@GET("newapp/user/shoucang.shtml?method=shoucanglist")
	fun getCollectionArticleList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<CollectionArticle>>

	/**
	 * Decodes with CollectionArticle, the same bean as getCollectionArticleList, although the page
	 * is addHuodong.shtml.
	 */
	@GET("newapp/user/addHuodong.shtml")
	fun getDrivePromotionList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<CollectionArticle>>

	@GET("newapp/user/shoucang.shtml?method=huodonglist")
	fun getCollectionActionList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<CollectionAction>>

	@GET("newapp/user/guanzhu.shtml?method=motorlist")
	fun getFollowCarsList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<FollowCar>>

	@GET("newapp/user/guanzhu.shtml?method=guanzhulist")
	fun getFollowUsersList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<FollowUser>>

	/**
	 * Fans come back as FollowUser, the same type as the followed-users list, so one item layout
	 * can serve both lists.
	 */
	@GET("newapp/user/fensiList.shtml")
	fun getFansList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<FollowUser>>

	@GET("newapp/user/wenzhanglist.shtml?method=myfabu")
	fun getFbList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<Publish>>

	@GET("newapp/user/dongtailist.shtml")
	fun getReleaseDynamicList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<Publish>>

	/**
	 * encoded = false is Retrofit's default and means it percent-encodes each value itself. A
	 * space or & inside Remark is therefore escaped and cannot split into another parameter. The
	 * capitalised keys are sent exactly as written.
	 */
	@GET("newapp/user/managerorder.shtml?method=dodelivergoods")
	fun sendManagerorder(@Query("username") username: String,
						 @Query("password") password: String,
						 @Query("id") id: String,
						 @Query(value = "DeliverDate", encoded = false) DeliverDate:String,
						 @Query(value = "ExpressCompany", encoded = false) ExpressCompany:String,
						 @Query(value = "ExpressNumber", encoded = false) ExpressNumber:String,
						 @Query(value = "HandlerName", encoded = false) HandlerName:String,
						 @Query(value = "Remark", encoded = false) Remark:String): Observable<BaseData>

	@GET("newapp/user/wenzhanglist.shtml")
	fun getReleaseArticleList(@Query("page")page: Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<Publish>>

	@GET("newapp/user/address.shtml")
	fun getReceiveAddressList(@Query("username") username: String,
		@Query("password") password: String): Observable<ListData<ReceiveAddress>>

	/**
	 * The fixed method=del and the id select the address. Only BaseData comes back, so the caller
	 * reloads the list to see the change.
	 */
	@GET("newapp/user/address.shtml?method=del")
	fun deleteReceiveAddress(@Query("id")id:Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<BaseData>

	@GET("newapp/user/address.shtml?method=set")
	fun setDefultReceiveAddress(@Query("id")id:Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<BaseData>

	/**
	 * This method and addReceiveAddress hit the same method=save URL, and the leading id is the
	 * only difference between them. The quxian argument goes out under the key diqu, and qq and
	 * ismoren are sent as decimal text.
	 */
	@GET("newapp/user/address.shtml?method=save")
	fun editReceiveAddress(@Query("id")id:Int,
		@Query("username") username: String,
		@Query("password") password: String,
		@Query("contactman")contactman:String,
		@Query("mobile")mobile:String,
		@Query("province")province:String,
		@Query("city")city:String,
		@Query("diqu")quxian:String,
		@Query("address")address:String,
		@Query("qq")qq:Int,
		@Query("ismoren")ismoren:Int): Observable<BaseData>

	/**
	 * Sends the same parameters as editReceiveAddress without an id.
	 */
	@GET("newapp/user/address.shtml?method=save")
	fun addReceiveAddress(@Query("username") username: String,
		@Query("password") password: String,
		@Query("contactman")contactman:String,
		@Query("mobile")mobile:String,
		@Query("province")province:String,
		@Query("city")city:String,
		@Query("diqu")quxian:String,
		@Query("address")address:String,
		@Query("qq")qq:Int,
		@Query("ismoren")ismoren:Int): Observable<BaseData>

	@GET("newapp/user/addHuodong.shtml?method=del")
	fun deleteDrivePromotion(@Query("id")id:Int,
		@Query("username") username: String,
		@Query("password") password: String): Observable<BaseData>

	/**
	 * The absolute URL bypasses the base URL, and the fixed Types=shopContent is followed by
	 * username, password, id and duan. This method and createHtmlSave differ only in the host they
	 * call.
	 */
	@GET("http://m.vendor.example/mall/createHtml/createHtmlSave.shtml?Types=shopContent")
	fun createHtmlSave_wap(@Query("username") username: String,
		@Query("password") password: String,
		@Query("id")id:String,
		@Query("duan")duan:String) : Observable<SaveMsg>
	/**
	 * Builds the same query as createHtmlSave_wap, only against its own absolute host.
	 */
	@GET("http://mall.vendor.example/createHtml/createHtmlSave.shtml?Types=shopContent")
	fun createHtmlSave(@Query("username") username: String,
		@Query("password") password: String,
		@Query("id")id:String,
		@Query("duan")duan:String) : Observable<SaveMsg>

	/**
	 * adds and del (below) on zhengche.shtml take an Int id, while attributecart and edit take the
	 * id as a String. All four send it as text.
	 */
	@GET("newapp/user/shop/zhengche.shtml?method=adds")
	fun addsGoods(@Query("username") username: String,
		@Query("password") password: String,
		@Query("id")id:Int) : Observable<BaseData>

	@GET("newapp/user/shop/zhengche.shtml?method=del")
	fun delgoods(@Query("username") username: String,
		@Query("password") password: String,
		@Query("id")id:Int) : Observable<BaseData>

	@GET("newapp/user/shop/zhengche.shtml?method=attributecart")
	fun zhengcheAttributecart(@Query("username") username: String,
		@Query("password") password: String,
		@Query("id")id:String) : Observable<ListData<ZhengcheDetailsBean>>

	/**
	 * The generic EditGoods<EditGoodsBean> stays in the method signature, so the converter decodes
	 * the inner bean type as well.
	 */
	@GET("newapp/user/shop/zhengche.shtml?method=edit")
	fun editGoods(@Query("username") username: String,
		@Query("password") password: String,
		@Query("id")id:String) : Observable<EditGoods<EditGoodsBean>>

	/**
	 * The caller's method value selects which order list comes back, and page pages through it.
	 */
	@GET("newapp/user/zcuserorder.shtml")
	fun crownfuningOrder(@Query("username") username: String,
		@Query("password") password: String,
		@Query("method") method: String,
		@Query("page") page: Int) : Observable<ListData<Order>>

	/**
	 * method=orderdetail and shangjia=admin are fixed for every call, and only the credentials and
	 * orderid vary.
	 */
	@GET("newapp/user/zcuserorder.shtml?method=orderdetail&shangjia=admin")
	fun crownfuningDetails(@Query("username") username: String,
		@Query("password") password: String,
		@Query("orderid")orderid:String) : Observable<CrownfuningDetails>

	/**
	 * Here the method comes from the caller while shangjia=admin stays fixed. The id is an Int.
	 */
	@GET("newapp/user/zcuserorder.shtml?shangjia=admin")
	fun crownfuningRefund(@Query("method") method: String,
		@Query("username") username: String,
		@Query("password") password: String,
		@Query("id") id: Int) : Observable<BaseData>

	/**
	 * Form-encoded counterpart of request2: map entries go into the body instead of the URL, and a
	 * null value makes Retrofit fail the call.
	 */
	@FormUrlEncoded
	@POST("newAPP/{action}/{path}.shtml")
	fun post(
		@Path("action") action: String,
		@Path("path") path: String,
		@FieldMap map: Map<String, Any?>
	): Observable<BaseData>

	/**
	 * Each map key becomes a form-data part name with its RequestBody as content. An empty map
	 * fails because OkHttp will not build a multipart body without parts. The host is substituted
	 * into an absolute URL, and a null host fails the call, since Retrofit rejects null path
	 * values.
	 */
	@Multipart
	@POST("http://{host}/APP/android_upload.ashx")
	fun uploadPictureOld(
		@Path("host") domain: String?,
		@PartMap map: Map<String, RequestBody>
	): Observable<BaseData>

	/**
	 * The body is sent as given, with its own content type and no converter. The same null-host
	 * rule applies as in uploadPictureOld.
	 */
	@POST("http://{host}/app/userfaceSave.ashx")
	fun uploadPicture(
		@Path("host") domain: String?,
		@Body body: RequestBody
	): Observable<UploadImgResp>

	/**
	 * Every entry in the map becomes a query parameter, and the reply is decoded as a list of
	 * BaseData, not a single one.
	 */
	@GET("newapp/user/xiaoxi/index.shtml")
	fun changeNoticeState(@QueryMap map: Map<String, String>): Observable<ListData<BaseData>>

	/**
	 * The fixed method=wzlist comes first, and the map's entries are appended after it.
	 */
	@GET("newapp/user/carrz.shtml?method=wzlist")
	fun getViolationList(@QueryMap map: Map<String, Any>): Observable<ViolationResp>

	@GET("newapp/user/carrz.shtml?method=rzlist")
	fun getCertifiedCarList(@Query("page")page: Int,
							@Query("username") username: String,
							@Query("password") password: String): Observable<ListData<CertifiedCar>>

	//个人中心-账号与安全信息
	@GET("newapp/user/userinfo.shtml?method=getzhaq")
	fun getAccountAndSecurity(@Query("username") username:String,
                              @Query("password") password:String):Observable<AccountAndSecurity>

    //个人中心-更换手机号
	@GET("newAPP/user/setphone.shtml")
	fun changePhone(@Query("username") username: String,
							 @Query("password") password: String,
							 @Query("mobile") mobile: String,
							 @Query("phoneVerfic") phoneVerfic: String,
							 @Query("newmobile") newmobile: String,
							 @Query("newphoneVerfic") newphoneVerfic:String
                    ):Observable<BaseData>

	//个人中心-修改密码
	@GET("newAPP/user/userinfo.shtml?method=savepassword")
    fun changePassword(@Query("username") username:String,
                       @Query("password") password: String,
                       @Query("oldpassword") oldpassword:String,
                       @Query("newpassword") newpassword:String,
                       @Query("renewpassword") renewpassword:String):Observable<BaseData>

    //个人中心-商务合作提交
	@GET("newapp/user/swhz.shtml")
	fun submitBusinessCooperation(@Query("username") username:String,
                                  @Query("type") type:Int,
                                  @Query("compname") compname:String,
                                  @Query("name") name:String,
                                  @Query("phone") phone: String,
                                  @Query("contents") contents:String):Observable<BaseData>

	//	个人中心-获取用户询价列表
	@GET("newapp/motor/xunjia.shtml?method=xjlist")
	fun getAskPriceList(@Query("page") page: Int,
						@Query("username") username: String):Observable<ListData<AskPrice>>

//	获取地区列表
	@GET("newAPP/dealers/deallist.shtml?action=getarealist")
	fun getAreaList():Observable<AreaResp>

//	获取商户列表
	@GET("newAPP/dealers/deallist.shtml")
	fun getMerchantList(@QueryMap map: Map<String, Any>): Observable<Response<ResponseBody>>

//	搜索
	@GET("newAPP/brand/chexing.shtml?method=search")
	fun getBrandMotorOption(@Query("searchtype") type:Int):Observable<ChooseMotorOption<Node>>

//	品牌 - 各品牌车型列表
	@GET("newAPP/brand/chexing.shtml")
	fun getBrandMotor(@QueryMap map: Map<String, Any>): Observable<ListData<Motor2>>

//	品牌 - 品牌车型分类参数
	@GET("newAPP/{path}/newindex.shtml")
	fun chooseParams(@Path("path") path: String,
					 @Query("method") method: String): Observable<ChooseMotorOption<Node>>

//	品牌 - 品牌车型分类参数
	@GET("APP/{path}/newindex.shtml")
	fun chooseParamsSort(@Path("path") path: String,
						 @Query("method") method: String): Observable<ChooseMotorOption<Node2>>

	/**
	 * Reads a page under newAPP/mall and decodes it as ChooseMotorOption<Node>, the shape
	 * chooseParams returns. chooseParamsSort instead uses the APP/ prefix and Node2.
	 */
	@GET("newAPP/mall/{path}.shtml")
	fun chooseProductParams(@Path("path") path: String,
					 @Query("method") method: String): Observable<ChooseMotorOption<Node>>

//	品牌 - 各品牌简介
	@GET("newAPP/brand/index.shtml")
	fun getBrandIntroduce(@Query("id") id: Int): Observable<ListData<Brand>>

//	品牌 - 各品牌销量排行榜
	@GET("newAPP/brand/index.shtml?method=gettop5cx")
    fun getBrandTopMotor(@Query("id") id: Int): Observable<ListData<Motor2>>

	/**
	 * The order is picked by orderid, and the generic OrderMsg<OrderMsgListBean> type is what the
	 * converter decodes.
	 */
	@GET("newapp/user/managerorder.shtml?method=showorder")
	fun showorder(@Query("username") username:String,
				  @Query("password") password:String,
				  @Query("orderid") orderid:String): Observable<OrderMsg<OrderMsgListBean>>


	//	获取品牌
@GET("newAPP/brand/{path}.shtml")
	fun getAllBrand(@Path("path") path: String,
					@Query("method") method: String=""): Observable<ListData<BrandGroup>>

	/**
	 * Two overloads differ only in the type of page. Both send it as text, so 2 and "2" produce
	 * the same request and result.
	 */
	@GET("newapp/user/ordermessage.shtml")
	fun ordermessage_all(@Query("username") username: String,
						 @Query("password") password: String,
						 @Query("key") key: String,
						 @Query("type") type: String,
						 @Query("page") page: Int): Observable<ListData<OrdermessageListBean>>

	@GET("newapp/user/ordermessage.shtml")
	fun ordermessage_all(@Query("username") username: String,
						 @Query("password") password: String,
						 @Query("key") key: String,
						 @Query("type") type: String,
						 @Query("page") page: String): Observable<ListData<OrdermessageListBean>>

//	在线留言
	@GET("newapp/user/ordermessage.shtml?method=huifu")
	fun ordermessage_huifu(@Query("username") username: String,
						   @Query("password") password: String,
						   @Query("quotecontent") quotecontent: String,
						   @Query("id") id: String): Observable<BaseData>

	/**
	 * This form and the next share the URL and query keys, but the Int-page form decodes
	 * ListData<MerchantOrder> while the String-page form decodes OrderMannage. The type of the
	 * page argument therefore picks the result shape.
	 */
	@GET("newapp/user/managerorder.shtml")
	fun managerorder(@Query("username") username: String,
					 @Query("password") password: String,
					 @Query("searchtype") searchtype: String,
					 @Query("page") page: Int,
					 @Query("Field") Field: Int,
					 @Query("keyword") keyword: String): Observable<ListData<MerchantOrder>>

	@GET("newapp/user/managerorder.shtml")
	fun managerorder(@Query("username") username: String,
					 @Query("password") password: String,
					 @Query("searchtype") searchtype: String,
					 @Query("page") page: String,
					 @Query("Field") Field: Int,
					 @Query("keyword") keyword: String): Observable<OrderMannage>

	/**
	 * The fixed method=weifukuanorder names the page, and the order id is passed as text.
	 */
	@GET("newapp/user/managerorder.shtml?method=weifukuanorder")
	fun myrOrderdetail(@Query("username") username: String,
					   @Query("password") password: String,
					   @Query("id") id: String): Observable<OrderDtailweifukuan>


	/**
	 * Sends method=android to newAPP/banben/ and decodes CheckUpdate. checkVersion sends the same
	 * query to newapp/banben/ and streams the raw body.
	 */
	@GET("newAPP/banben/?method=android")
	fun checkUpdate(): Observable<CheckUpdate>

	//个人中心-取消订单
	@GET("newapp/user/userorder.shtml?method=qxorder")
	fun myrOrder_delet(@Query("username") username: String,
					   @Query("password") password: String,
					   @Query("id") id: String): Observable<BaseData>

	//商家后台-修改价格
	@GET("newAPP/user/EditOrder.shtml?method=save")
	fun editPrice(@Query("username") username: String,
				  @Query("password") password: String,
				  @Query("orderid") orderid: String,
				  @Query("price") price: String?): Observable<BaseData>

	//个人中心-确认收货、配件换货、申请售后
	@GET("newapp/user/userorder.shtml")
	fun myrOrderRefund(@Query("method") method: String,
					   @Query("username") username: String,
					   @Query("password") password: String,
					   @Query("id") id: String,
					   @Query("shangjia") shangjia: String): Observable<BaseData>

//	个人中心-获取未付款订单列表
	@GET("newapp/user/userorder.shtml?method=weifukuan")
	fun myrOrder_weifukuan(@Query("username") username: String,
						   @Query("password") password: String,
						   @Query("page") page: Int): Observable<MyOrderMannage>

	/**
	 * Two overloads: the map form decodes ListData<Order>, while the explicit form below decodes
	 * MyOrderMannage from the same URL.
	 */
	@GET("newapp/user/userorder.shtml")
	fun myrOrder(@QueryMap map: Map<String, Any>): Observable<ListData<Order>>

	@GET("newapp/user/userorder.shtml")
	fun myrOrder(@Query("username") username: String,
				 @Query("password") password: String,
				 @Query("page") page: Int,
				 @Query("searchtype") searchtype: String): Observable<MyOrderMannage>

	/**
	 * The level list is keyed only by id and comes back as one CrowdFundingLevelResp.
	 */
	@GET("newAPP/zcxt/zcxt.shtml?method=zcdclist")
	fun getCrowdFfundingLevels(@Query("id") id: Int): Observable<CrowdFundingLevelResp>

	//判断手机号应注册还是绑定
	@GET("newAPP/user/reg/index.shtml?method=getwxbd")
	fun judeZcOrBd(@Query("Mobile") mobile: String): Observable<RegisterOrBind>

	/**
	 * The caller's path picks the page, and method=red stays fixed.
	 */
	@GET("newAPP/brand/{path}.shtml?method=red")
	fun getHotBrand(@Path("path") path: String): Observable<ListData<Brand>>

	/**
	 * The caller's method value makes this add or remove a follow. friend names the target, and
	 * classid is sent as an Int.
	 */
	@GET("newapp/user/guanzhu.shtml")
	fun addOrCanelFollow(@Query("method") method: String,
						 @Query("username") username: String,
						 @Query("password") password: String,
						 @Query("friend") friend: String,
						 @Query("classid") classid: Int): Observable<BaseData>

	/**
	 * path picks the user page. money is a Float sent through toString, so 9.5f becomes money=9.5
	 * and 100f becomes money=100.0.
	 */
	@GET("newapp/user/{path}.shtml")
	fun alipay(@Path("path") path: String,
			   @Query("username") username: String,
			   @Query("password") password: String,
			   @Query("id") id: Int,
			   @Query("PaymentPlat") plat: Int,
			   @Query("money") money: Float): Observable<AlipayResp>

	/**
	 * money is a String here, so the caller controls its exact text, such as "100.00". The fixed
	 * method=paystep3 comes first.
	 */
	@GET("newapp/user/{path}.shtml?method=paystep3")
	fun alipay2(@Path("path") path: String,
				@Query("username") username: String,
				@Query("password") password: String,
				@Query("orderid") id: String,
				@Query("PaymentPlat") plat: Int,
				@Query("money") money: String): Observable<AlipayResp>

	/**
	 * Streams the raw version reply instead of decoding it, which leaves parsing to the caller.
	 */
	@GET("newapp/banben/?method=android")
	@Streaming fun checkVersion(): Observable<Response<ResponseBody>>

	@GET
	@Streaming fun downloadImage(@Url url: String): Observable<Response<ResponseBody>>

	/**
	 * Carries two password fields and a verification code and decodes the reply as
	 * GetVerificationCode.
	 */
	@GET("newAPP/user/find_password.shtml?method=savepassword")
	fun findPassword(@Query("mobile") mobile: String,
					 @Query("password") password: String,
					 @Query("password2") password2: String,
					 @Query("verifycode") verifycode: String): Observable<GetVerificationCode>

	/**
	 * The caller's method value picks which crowdfunding list comes back, paged by page.
	 */
	@GET("newAPP/shop/zcxt/list.shtml")
	fun getCrowdFundingList(@Query("method") method: String,
							@Query("page") page: Int): Observable<ListData<CrowdFundingProduct>>

	/**
	 * The argument hid goes out under the key hdid, with method=getlist fixed in front.
	 */
	@GET("newAPP/lmhd2020/hdlist.shtml?method=getlist")
	fun getHdVideo(@Query("hdid") hid: Int,
				   @Query("page") page: Int): Observable<ListData<Video>>

	/**
	 * The history list is decoded with the Brand bean.
	 */
	@GET("newAPP/user/liulanche.shtml")
	fun getHistoryMotorList(@Query("method") method: String,
							@Query("username") username: String,
							@Query("password") password: String): Observable<ListData<Brand>>

	/**
	 * The map supplies every query parameter, including whichever method the caller needs on
	 * zhengche.shtml.
	 */
	@GET("newapp/user/shop/zhengche.shtml")
	fun getMyProduct(@QueryMap map: Map<String, Any>): Observable<ListData<ZhengcheListBean>>

	/**
	 * The path picks the shop page, method=edit is fixed, and the result is wrapped as
	 * InfoData<Product3>.
	 */
	@GET("newapp/user/shop/{path}.shtml?method=edit")
	fun getProduct(@Path("path") path: String,
				   @Query("username") username: String,
				   @Query("password") password: String,
				   @Query("id") id: Int): Observable<InfoData<Product3>>

	/**
	 * The absolute URL ignores the base URL. Each header map entry is added to the request, and
	 * Retrofit rejects a null header key or value. The three fields are form-encoded, and the raw
	 * response is returned for the caller to parse.
	 */
	@FormUrlEncoded
	@POST("http://api-cn.ronghub.com/user/getToken.json")
	fun getRongCloudToken(@HeaderMap map: Map<String, String>,
						  @Field("userId") userId: String,
						  @Field("name") name: String,
						  @Field("portraitUri") photo: String): Observable<Response<ResponseBody>>

	/**
	 * Uses the same header and form handling as getRongCloudToken but sends only userId.
	 */
	@FormUrlEncoded
	@POST("http://api-cn.ronghub.com/user/info.json")
	fun getRongCloudUserinfo(@HeaderMap map: Map<String, String>,
							 @Field("userId") userId: String): Observable<Response<ResponseBody>>

	/**
	 * An absolute URL with no parameters, whose streamed raw body the caller must read and close.
	 */
	@GET("http://dx.vendor.example/appising.ashx")
	@Streaming fun getVideoSignature(): Observable<Response<ResponseBody>>

	/**
	 * The visitor list comes back as FollowUser items, paged by page.
	 */
	@GET("newapp/dealer/getVisitor.shtml")
	fun getVisitorList(@Query("page") page: Int,
					   @Query("username") username: String): Observable<ListData<FollowUser>>

	/**
	 * Returns the delivery list for the account identified by the credentials.
	 */
	@GET("newapp/user/managerorder.shtml?method=getdelivery")
	fun getdelivery(@Query("username") username: String,
					@Query("password") password: String): Observable<ListData<DeliveryListBean>>

	/**
	 * type=1 is fixed in the URL, and the five arguments are appended in order. The reply is
	 * decoded as Register.
	 */
	@GET("newAPP/user/login?type=1")
	fun login(@Query("username") username: String,
			  @Query("password") password: String,
			  @Query("logtype") logtype: String,
			  @Query("Openid") openid: String,
			  @Query("devicetoken") devicetoken: String): Observable<Register>

	/**
	 * The message is picked by id, and the result is decoded as a Pinglun.
	 */
	@GET("newapp/user/ordermessage.shtml?method=look")
	fun look(@Query("username") username: String,
			 @Query("password") password: String,
			 @Query("id") id: String): Observable<Pinglun>

	/**
	 * The map's String entries are appended after the fixed method=comments.
	 */
	@GET("newapp/user/userorder.shtml?method=comments")
	fun myOrderToEvalute(@QueryMap map: Map<String, String>): Observable<ListData<EvaluteProduct>>

	/**
	 * Adds shangjia to the usual credentials and orderid. The reply is one OrderDetail.
	 */
	@GET("newapp/user/userorder.shtml?method=orderdetail")
	fun myrOrderdetail_2(@Query("username") username: String,
						 @Query("password") password: String,
						 @Query("orderid") id: String,
						 @Query("shangjia") shangjia: String): Observable<OrderDetail>

	/**
	 * Sends the current credentials, and the reply is a plain BaseData.
	 */
	@GET("newAPP/user/login/userlogout.shtml")
	fun outLogin(@Query("username") username: String,
				 @Query("password") password: String): Observable<BaseData>

	/**
	 * GroupID=2 and type=1 are fixed and sent on every call. The query keys keep their case
	 * exactly as written, as in Mobile and PassWord next to the lowercase openid.
	 */
	@GET("newAPP/user/reg/?GroupID=2&type=1")
	fun phoneRegister(@Query("Mobile") mobile: String,
					  @Query("phoneVerfic") phoneVerfic: String,
					  @Query("PassWord") password: String,
					  @Query("RePassWord") rePassword: String,
					  @Query("zctype") zctype: String,
					  @Query("openid") openid: String,
					  @Query("devicetoken") devicetoken: String): Observable<Register>

	/**
	 * The caller's path picks the user page, and the reply is decoded as PrePayResp.
	 */
	@GET("newapp/user/{path}.shtml")
	fun prepay(@Path("path") path: String,
			   @Query("username") username: String,
			   @Query("password") password: String,
			   @Query("id") id: String): Observable<PrePayResp>

	/**
	 * The map's String entries are appended after the fixed method=savecomments.
	 */
	@GET("newapp/user/userorder.shtml?method=savecomments")
	fun saveEvaluteInfo(@QueryMap map: Map<String, String>): Observable<BaseData>

	/**
	 * Form-encoded POST: the map's String entries go into the body, not the URL.
	 */
	@FormUrlEncoded
	@POST("newAPP/motor/index.shtml")
	fun submitConfigurationModification(@FieldMap map: Map<String, String>): Observable<BaseData>

	/**
	 * starttime and endtime are passed as text and percent-encoded, so their format is whatever
	 * the caller provides.
	 */
	@GET("newapp/user/sztj.shtml")
	fun sztj(@Query("username") username: String,
			 @Query("password") password: String,
			 @Query("page") page: Int,
			 @Query("starttime") starttime: String,
			 @Query("endtime") endtime: String): Observable<Sztj>

	@GET("newapp/user/sztj.shtml?method=jrsk")
	fun sztj_new(@Query("username") username: String,
				 @Query("password") password: String): Observable<SztjNew>

	/**
	 * The url value is percent-encoded as one query value, with characters such as / and :
	 * escaped. The method is sent after it.
	 */
	@GET("newapp/user/enterprise.shtml")
	fun upImagedianpu(@Query("username") username: String,
					  @Query("password") password: String,
					  @Query("url") url: String,
					  @Query("method") method: String): Observable<SaveMsg>

	/**
	 * The companyface string is sent as the only argument beyond the credentials.
	 */
	@GET("newapp/user/enterprise.shtml?method=savecompanyface")
	fun upImagedianpuhead(@Query("username") username: String,
						  @Query("password") password: String,
						  @Query("companyface") companyface: String): Observable<UPdianpuhead>

	/**
	 * This method and saveGoods share the URL, the form encoding and the map type, so the same map
	 * sends the same POST through either. The map type keeps nulls out at compile time.
	 */
	@FormUrlEncoded
	@POST("newapp/user/shop/zhengche.shtml")
	fun zhengche(@FieldMap map: Map<String, Any>): Observable<SaveMsg>

	@FormUrlEncoded
	@POST("newapp/user/shop/zhengche.shtml")
	fun saveGoods(@FieldMap map: Map<String, Any>): Observable<SaveMsg>
}
