/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to its backend: login
 * and registration, articles and comments, vehicle, brand and forum listings, dealer and shop
 * management, cart, orders, payment, invoices, uploads and crowdfunding. Retrofit builds the
 * implementation at runtime. Most relative paths are resolved against the base URL given when
 * Retrofit is built, while the two upload calls carry their own host. Almost every call is a GET
 * whose arguments travel as query parameters, and account-scoped calls send username and password
 * on each request rather than holding a session. Typed results are parsed into beans by the
 * configured converter; @Streaming calls hand back the raw body for the caller to parse. The
 * Cookie parameters on getPhoneCode and the find-password calls let a caller send back a cookie,
 * such as one read from the headers of the getAuthImage Response.
 */
package com.obvevio.x5.api;

import com.obvevio.x5.bean.AlipayResp;
import com.obvevio.x5.bean.Answer;
import com.obvevio.x5.bean.Answer2;
import com.obvevio.x5.bean.ArticleData;
import com.obvevio.x5.bean.Attr;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.BaseListData2;
import com.obvevio.x5.bean.Board;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.bean.BrandGroup;
import com.obvevio.x5.bean.BrandNews;
import com.obvevio.x5.bean.ChooseOptionResp;
import com.obvevio.x5.bean.ColorAttr;
import com.obvevio.x5.bean.CompanyInfoList;
import com.obvevio.x5.bean.CrowdfundingComment;
import com.obvevio.x5.bean.CrowdfundingDetail;
import com.obvevio.x5.bean.CrowdfundingLevelListResp;
import com.obvevio.x5.bean.Crownfunding;
import com.obvevio.x5.bean.DeliveryAddress2;
import com.obvevio.x5.bean.DeliveryCompany;
import com.obvevio.x5.bean.Invoice;
import com.obvevio.x5.bean.MerchantComment;
import com.obvevio.x5.bean.MerchantInfo;
import com.obvevio.x5.bean.MerchantMessage;
import com.obvevio.x5.bean.MerchantOrder;
import com.obvevio.x5.bean.MerchantOrderComment;
import com.obvevio.x5.bean.MyComment;
import com.obvevio.x5.bean.MyQuestionDetailResp;
import com.obvevio.x5.bean.News;
import com.obvevio.x5.bean.Order;
import com.obvevio.x5.bean.OrderDeliveryInfoResp;
import com.obvevio.x5.bean.OrderDetail;
import com.obvevio.x5.bean.PayResp;
import com.obvevio.x5.bean.PrePayResp;
import com.obvevio.x5.bean.PriceQuery;
import com.obvevio.x5.bean.Product;
import com.obvevio.x5.bean.Product3;
import com.obvevio.x5.bean.Product4;
import com.obvevio.x5.bean.ProductChexing;
import com.obvevio.x5.bean.ProductComment;
import com.obvevio.x5.bean.ProductParams;
import com.obvevio.x5.bean.ProductPinpai;
import com.obvevio.x5.bean.ProductResp;
import com.obvevio.x5.bean.Question;
import com.obvevio.x5.bean.RecommendProductResp;
import com.obvevio.x5.bean.SalesNews;
import com.obvevio.x5.bean.SalesPromotion;
import com.obvevio.x5.bean.Shop;
import com.obvevio.x5.bean.Shop2;
import com.obvevio.x5.bean.Shop3;
import com.obvevio.x5.bean.ShopMessage;
import com.obvevio.x5.bean.ShopVehicle;
import com.obvevio.x5.bean.ShopVehicle2;
import com.obvevio.x5.bean.Topic;
import com.obvevio.x5.bean.TopicDetailResp;
import com.obvevio.x5.bean.UserInfoResp;
import com.obvevio.x5.bean.UserInfoResp2;
import com.obvevio.x5.bean.VehicleMerchant;
import com.obvevio.x5.bean.VehiclePhoto;
import com.obvevio.x5.bean.VehicleReference;
import com.obvevio.x5.bean.VehicleSeries;
import com.obvevio.x5.bean.VehicleType;
import com.obvevio.x5.bean.Video;
import com.obvevio.x5.bean.area.AreaResp;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface NiuService {

    /**
     * 登录
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/login")
    Observable<UserInfoResp> login(@Query("username") String username, @Query("password") String password);

    /**
     * 获取手机验证码(App版)
     *
     * @param action    SendMobileRegCode(发送手机注册校验号码) SendMobileCode(发送手机校验号码)
     * @param phones    手机号码
     * @param generated 图形验证码
     * @param cookie    Cookie
     * @return
     */
    @GET("plus/UserAjax.shtml")
    Observable<BaseData> getPhoneCode(@Query("Action") String action,
                                      @Query("phones") String phones,
                                      @Query("yanzhengma") String generated,
                                      @Header("Cookie") String cookie);

    /**
     * app版用户注册时(Cookie),取图形验证码
     */
    @GET("user/reg/verifycode.shtml")
    @Streaming
    Observable<Response<ResponseBody>> getAuthImage();

    /**
     * 注册(App版)
     *
     * @param GroupID     用户普通注册,传参:1；买车用户注册,传参:57；汽车经销商注册,传参:39；二手车商注册,传参:41
     * @param UserName    用户名
     * @param PassWord    密码
     * @param RePassWord  重复密码
     * @param Mobile      手机
     * @param phoneVerfic 短信验证码
     * @return
     */
    @GET("user/reg/")
    Observable<UserInfoResp> regist(@Query("GroupID") int GroupID,
                                    @Query("UserName") String userName,
                                    @Query("PassWord") String PassWord,
                                    @Query("RePassWord") String RePassWord,
                                    @Query("Mobile") String Mobile,
                                    @Query("phoneVerfic") String phoneVerfic);

    /**
     * 找回密码短信发送
     *
     * @param method     找回方式:phone
     * @param mobile     手机号
     * @param verifyCode 验证码
     */
    @GET("user/find_password.shtml")
    Observable<BaseData> findPassword1(@Query("method") String method,
                                       @Query("mobile") String mobile,
                                       @Query("verifycode") String verifyCode,
                                       @Header("cookie") String cookie);

    /**
     * 重设密码
     *
     * @param method
     * @param mobile
     * @param verifyCode
     * @param password
     * @param rePassword
     */
    @GET("user/find_password.shtml")
    Observable<BaseData> findPassword2(@Query("method") String method,
                                       @Query("mobile") String mobile,
                                       @Query("verifycode") String verifyCode,
                                       @Query("password") String password,
                                       @Query("password2") String rePassword,
                                       @Header("cookie") String cookie);

    /**
     * 检查版本更新
     *
     * @return
     */
    @GET("banben/?method=android")
    @Streaming
    Observable<Response<ResponseBody>> checkVersion();

    /**
     * 获取资讯页面头条
     *
     * @param action
     * @return
     */
    @GET("Article/toutiao.shtml")
    Observable<BaseListData<News>> getSplashAd(@Query("action") String action);

    /**
     * 获取文章内容
     *
     * @param path id
     * @return
     */
    @GET("Article/{path}.shtml")
    Observable<ArticleData> getArticle(@Path("path") String path,
                                       @Query("id") int id);

    /**
     * 获取资讯页面资讯列表
     *
     * @param classid
     * @return
     */
    @GET("Article/ArticleList.shtml")
    @Streaming
    Observable<Response<ResponseBody>> getNews(@Query("classid") String classid,
                                               @Query("page") int page);

    /**
     * 获取车型页面最新资讯
     *
     * @param type 新闻类型
     * @return
     */
    @GET("motor/index.shtml?method=indexnews")
    Observable<BaseListData<BrandNews>> getVehicleLatestNews(@Query("id") int type);

    /**
     * 获取口碑详情
     *
     * @param type 车型类型
     * @return
     */
    @GET("motor/index.shtml?method=indexkoubei")
    Observable<BaseListData<VehicleReference>> getKoubei(@Query("id") int type);

    /**
     * 获取经销商详情
     *
     * @param type 车型类型
     * @return
     */
    @GET("motor/index.shtml?method=indexjxs")
    Observable<BaseListData<VehicleMerchant>> getJingxiaoshang(@Query("id") int type);

    /**
     * 获取经销商报价列表
     *
     * @param id
     * @param page
     * @return
     */
    @GET("motor/jxsbj.shtml")
    Observable<BaseListData<VehicleMerchant>> getJingxiaoshangList(@Query("id") int id,
                                                                   @Query("page") int page);

    /**
     * 获取车型参数,资讯,图片数量
     *
     * @param type 车型类型
     * @return
     */
    @GET("motor/index.shtml")
    Observable<BaseListData<ProductParams>> getProductParams(@Query("id") int type);

    /**
     * 获取口碑列表
     *
     * @param id 车型类型
     * @return
     */
    @GET("motor/koubei.shtml")
    Observable<BaseListData<VehicleReference>> getKoubei(@Query("method") String method,
                                                         @Query("id") int id,
                                                         @Query("page") int page);

    /**
     * 获取车型资讯列表
     *
     * @param id 车型类型
     * @return
     */
    @GET("motor/zixun.shtml")
    Observable<BaseListData<BrandNews>> getVehicleNews(@Query("id") int id,
                                                       @Query("page") int page);


    /**
     * 获取文章的相关产品
     *
     * @param aid 文章id
     * @return
     */
    @GET("Article/content.shtml?method=getglcp")
    Observable<BaseListData<Product4>> getArticleRelatedProducts(@Query("id") int aid);

    /**
     * 获取车型图片列表
     *
     * @param id
     * @param page
     * @return
     */
    @GET("motor/tupian.shtml")
    Observable<BaseListData<VehiclePhoto>> getVehiclePhotos(@Query("id") int id,
                                                            @Query("page") int page);

    /**
     * 获取图片列表
     *
     * @param typeID
     * @param page
     * @return
     */
    @GET("brand/tupian.shtml")
    Observable<BaseListData<VehiclePhoto>> getBrandPhotos(@Query("id") String typeID,
                                                          @Query("page") int page);

    /**
     * 图库
     *
     * @param typeID
     * @return
     */
    @GET("tupian/show.shtml")
    Observable<BaseListData2<VehiclePhoto>> getVehiclePhotosDetail(@Query("tcid") String typeID);

    /**
     * 获取文章的相关品牌
     *
     * @param aid 文章id
     * @return
     */
    @GET("Article/content.shtml?method=getglpp")
    Observable<BaseListData<ProductPinpai>> getArticleRelatedBrand(@Query("id") int aid);


    /**
     * 获取推荐车型列表
     *
     * @param method 车型品牌 xiezhong(杂牌车型) rmcx(热门车型)
     * @return
     */
    @GET("mall/index.shtml")
    Observable<RecommendProductResp> getRecommendProduct(@Query("method") String method);

    /**
     * 获取车型参数列表
     *
     * @param id 车型id
     * @return
     */
    @GET("mall/motor.shtml?method=shuxing")
    Observable<BaseListData<Attr>> getProductAttr(@Query("id") int id);

    /**
     * 获取车型详情
     *
     * @param productid
     * @return
     */
    @GET("mall/motor.shtml?method=content")
    Observable<ProductResp> getProductDetail(@Query("proid") int productid);

    /**
     * 获取车型评论
     *
     * @param method
     * @param proid
     * @param page
     * @return
     */
    @GET("mall/motor.shtml")
    Observable<BaseListData<ProductComment>> getProductComments(@Query("method") String method,
                                                                @Query("proid") int proid,
                                                                @Query("page") int page);

    /**
     * 获取二手车品牌
     *
     * @param method
     * @return
     */
    @GET("brand/brand.shtml")
    Observable<BaseListData<Brand>> getHotBrand(@Query("method") String method);

    /**
     * 获取商家信息
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/enterprise.shtml?method=enterpriseinfo")
    Observable<MerchantInfo> getMerchantInfo(@Query("username") String username,
                                             @Query("password") String password);

    /**
     * 保存经销商信息
     *
     * @param map
     * @return
     */
    @GET("user/enterprise.shtml")
    Observable<BaseData> saveMerchantInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取所有品牌
     *
     * @return
     */
    @GET("brand/brand.shtml")
    Observable<BaseListData<BrandGroup>> getAllBrand();

    /**
     * 获取地区信息列表
     *
     * @return
     */
    @GET("dealers/deallist.shtml?action=getarealist")
    Observable<AreaResp> getArea();

    /**
     * 获取商家列表
     *
     * @param sheng
     * @param provinceid
     * @param cityid
     * @param page
     * @return
     */
    @GET("dealers/deallist.shtml")
    Observable<BaseListData<Shop2>> getShops(@Query("sheng") String sheng,
                                             @Query("provinceid") String provinceid,
                                             @Query("cityid") String cityid,
                                             @Query("page") int page);

    /**
     * 获取商家信息
     *
     * @param userID
     * @return
     */
    @GET("user/dealer/")
    Observable<CompanyInfoList<Shop>> getShopInfo(@Query("userid") int userID);

    /**
     * 获取商家对应的留言
     *
     * @param userID
     * @param page
     * @return
     */
    @GET("user/dealer/?method=message")
    Observable<BaseListData<ShopMessage>> getShopMessage(@Query("userid") int userID,
                                                         @Query("page") int page);

    /**
     * 给商家留言
     *
     * @param map
     * @return
     */
    @GET("user/dealer/")
    Observable<BaseData> sendMessage(@QueryMap Map<String, String> map);

    /**
     * 获取车型类型推荐列表
     *
     * @param id
     * @return
     */
    @GET("brand/index.shtml?method=indexchexi")
    Observable<BaseListData<VehicleSeries>> getVehicleSerieses(@Query("id") String id);

    /**
     * 获取车系对应的车型列表
     *
     * @param id
     * @return
     */
    @GET("brand/index.shtml?method=indexchexing")
    Observable<BaseListData<VehicleType>> getVehicleTypes(@Query("id") String id);

    /**
     * 获取品牌简介
     *
     * @param id
     * @return
     */
    @GET("brand/index.shtml")
    Observable<BaseListData<Brand>> getBrandIntroduce(@Query("id") String id);

    /**
     * 获取品牌最新资讯
     *
     * @param id
     * @return
     */
    @GET("brand/index.shtml?method=indexnews")
    Observable<BaseListData<BrandNews>> getBrandNews(@Query("id") String id);

    /**
     * 获取品牌资讯列表
     *
     * @param id
     * @param page
     * @return
     */
    @GET("brand/zixun.shtml")
    Observable<BaseListData<BrandNews>> getBrandNews(@Query("id") String id,
                                                     @Query("page") int page);

    /**
     * 获取车系下的所有车型
     *
     * @param method
     * @param id
     * @param page
     * @return
     */
    @GET("brand/chexing.shtml")
    Observable<BaseListData<VehicleType>> getVehicleTypes(@Query("method") String method,
                                                          @Query("id") String id,
                                                          @Query("page") int page);

    /**
     * 搜索车型
     *
     * @param key
     * @param order
     * @param page
     * @return
     */
    @GET("search/chexing.shtml")
    Observable<BaseListData<VehicleType>> searchChecing(@Query("key") String key,
                                                        @Query("order") int order,
                                                        @Query("page") int page);

    /**
     * 搜索文章
     *
     * @param key
     * @param page
     * @return
     */
    @GET("search/wenzhang.shtml")
    @Streaming
    Observable<Response<ResponseBody>> searchNews(@Query("key") String key,
                                                  @Query("page") int page);

    /**
     * 搜索帖子
     *
     * @param stype
     * @param key
     * @param page
     * @return
     */
    @GET("search/bbs.shtml")
    Observable<BaseListData<Topic>> searchTopic(@Query("stype") String stype,
                                                @Query("key") String key,
                                                @Query("page") int page);


    /**
     * 获取所有论坛
     *
     * @return
     */
    @GET("bbs/bbsIndex.shtml")
    Observable<BaseListData<Topic>> getForumHome(@Query("method") String method);

    /**
     * 获取论坛名称列表
     *
     * @param method  bankuai
     * @param boardid 论坛id
     * @return
     */
    @GET("bbs/bbsclass.shtml")
    Observable<BaseListData<Board>> getForumBoard(@Query("method") String method,
                                                  @Query("boardid") String boardid);

    /**
     * 获取版块内的帖子列表
     *
     * @param method  list
     * @param boardid 论坛id
     * @param page
     * @param o       排序(2:最新;1:最热)
     * @return
     */
    @GET("bbs/bbsList.shtml")
    Observable<BaseListData<Topic>> getTopics(@Query("method") String method,
                                              @Query("boardid") String boardid,
                                              @Query("page") int page,
                                              @Query("o") int o);

    /**
     * 获取帖子详情
     *
     * @param id
     * @return
     */
    @GET("bbs/bbsList.shtml?method=tie")
    Observable<TopicDetailResp> getTopicsDetail(@Query("id") String id,
                                                @Query("page") int page);

    /**
     * 获取视频页面滚动列表
     *
     * @return
     */
    @GET("shipin/splist.shtml")
    Observable<BaseListData<News>> getVideoHomeSlide(@Query("method") String method);

    /**
     * 获取视频列表
     *
     * @return
     */
    @GET("shipin/splist.shtml")
    Observable<BaseListData<News>> getShipinList(@Query("page") int page);

    /**
     * 获取视频详情
     *
     * @return
     */
    @GET("shipin/content.shtml")
    Observable<BaseListData2<Video>> getShipinDetail(@Query("spid") int spid);

    /**
     * 获取首页滚动列表
     *
     * @return
     */
    @GET("Article/toutiao.shtml")
    Observable<BaseListData<News>> getHomeSlide(@Query("action") String action,
                                                @Header("MotorCache") int cachetime);

    /**
     * 获取我发布的问题
     *
     * @param username
     * @param password
     * @return
     */
    @GET("motor/wenda.shtml?method=getmyask")
    Observable<BaseListData<Question>> getMyQuestions(@Query("username") String username,
                                                      @Query("password") String password);

    /**
     * 获取我回答的问题
     *
     * @param username
     * @param password
     * @return
     */
    @GET("motor/wenda.shtml?method=getcyask")
    Observable<BaseListData<Answer2>> getMyAnswer(@Query("username") String username,
                                                  @Query("password") String password);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("user/userinfo.shtml")
    Observable<UserInfoResp2> getUserinfo(@Query("username") String username,
                                          @Query("password") String password);

    /**
     * 点赞
     *
     * @return
     */
    @GET("Article/Comment.shtml")
    Observable<BaseData> zan(@Query("method") String method,
                             @Query("username") String username,
                             @Query("password") String password,
                             @Query("Id") String Id);

    /**
     * 获取文章评论
     *
     * @param channel 评论的频道这里代表News
     * @param id      InfoID
     * @param page    获取第几页的评论数据,从1开始
     * @return
     */
    @GET("Article/Comment.shtml")
    @Streaming
    Observable<Response<ResponseBody>> getArticleComments(@Query("channelid") String channel,
                                                          @Query("infoid") int id,
                                                          @Query("page") int page);

    /**
     * 文章评论
     *
     * @param username
     * @param password
     * @param channel
     * @param infoid
     * @param c_content
     * @return
     */
    @GET("Article/Comment.shtml")
    Observable<BaseData> comment(@Query("method") String method,
                                 @Query("username") String username,
                                 @Query("password") String password,
                                 @Query("ChannelID") String channel,
                                 @Query("InfoID") int infoid,
                                 @Query("C_Content") String c_content);


    /**
     * 车型操作
     *
     * @param method
     * @param username
     * @param password
     * @param id
     * @return
     */
    @GET("user/shop/zhengche.shtml")
    Observable<BaseData> productProcess(@Query("method") String method,
                                        @Query("username") String username,
                                        @Query("password") String password,
                                        @Query("id") int id);


    /**
     * 车型询价
     *
     * @param map
     * @return
     */
    @GET("motor/xunjia.shtml")
    Observable<BaseData> queryPrice(@QueryMap Map<String, Object> map);

    /**
     * 我的评论，还有其他帖子js操作(赞评删）
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/mymessage.shtml")
    Observable<BaseListData<MyComment>> getMyCommentList(@Query("username") String username,
                                                         @Query("password") String password,
                                                         @Query("page") int page);

    /**
     * Generic GET for endpoints with no dedicated method, where both path segments come from the
     * caller. For example, action "user" and path "address" produce "user/address.shtml" relative
     * to the base URL. Every map entry is sent as a query parameter, with the value converted to a
     * string. The reply is parsed straight into BaseData, so this fits only calls whose JSON
     * matches that shape. A reply that cannot be parsed makes the Observable emit an error rather
     * than a value.
     */
    @GET("{action}/{path}.shtml")
    Observable<BaseData> request(@Path("action") String action,
                                 @Path("path") String path,
                                 @QueryMap Map<String, Object> map);

    @GET("{action}/{path}.shtml")
    @Streaming
    Observable<Response<ResponseBody>> request2(@Path("action") String action,
                                                @Path("path") String path,
                                                @QueryMap Map<String, Object> map);

    /**
     * 支付下单
     *
     * @param path
     * @param username
     * @param password
     * @param id
     * @return
     */
    @GET("user/{path}.shtml")
    Observable<PrePayResp> prepay(@Path("path") String path,
                                  @Query("username") String username,
                                  @Query("password") String password,
                                  @Query("id") String id);

    /**
     * 订单详情
     *
     * @param path
     * @param username
     * @param password
     * @param orderid
     * @return
     */
    @GET("user/{path}.shtml?method=orderdetail")
    Observable<OrderDetail> getPaiedOrderDetail(@Path("path") String path,
                                                @Query("username") String username,
                                                @Query("password") String password,
                                                @Query("orderid") String orderid,
                                                @Query("shangjia") String merchantId);

    /**
     * 订单微信/支付宝支付
     *
     * @param path
     * @return
     */
    @GET("user/{path}.shtml")
    Observable<AlipayResp> alipay(@Path("path") String path,
                                  @Query("username") String username,
                                  @Query("password") String password,
                                  @Query("id") int id,
                                  @Query("PaymentPlat") int PaymentPlat,
                                  @Query("money") float money);

    /**
     * 订单微信/支付宝续费支付
     *
     * @param path
     * @return
     */
    @GET("user/{path}.shtml?method=paystep3")
    Observable<AlipayResp> alipay2(@Path("path") String path,
                                   @Query("username") String username,
                                   @Query("password") String password,
                                   @Query("orderid") String orderid,
                                   @Query("PaymentPlat") int PaymentPlat,
                                   @Query("money") String money);

    /**
     * 根据平台生成支付需要的参数
     *
     * @param path
     * @param parameters （Url版）
     * @return
     */
    @GET("user/{path}.shtml")
    Observable<PayResp> pay(@Path("path") String path,
                            @QueryMap Map<String, Object> parameters);

    /**
     * 购物车
     *
     * @param map
     * @return
     */
    @GET("user/shoppingcart.shtml")
    @Streaming
    Observable<Response<ResponseBody>> buy(@QueryMap Map<String, Object> map);


    /**
     * 获取筛选参数
     *
     * @param category
     * @param method
     * @return
     */
    @GET("mall/{category}.shtml")
    Observable<ChooseOptionResp> chooseParam(@Path("category") String category,
                                             @Query("method") String method);

    /**
     * 选车
     *
     * @param url 链接
     * @return
     */
    @GET
    Observable<BaseListData<Product>> chooseCar(@Url String url);

    @GET
    Observable<BaseListData<VehicleType>> chooseCar2(@Url String url);

    /**
     * 下载文件
     *
     * @param url
     * @return
     */
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    /**
     * Test
     *
     * @param imgurl
     * @return
     */

    @FormUrlEncoded
    @POST("http://img.app-host.example/APP/testuploadface.shtml")
    Observable<BaseData> uploadPicture(@Field("imgurl") String imgurl);

    /**
     * 上传
     *
     * @param domain
     * @return
     */
    @Multipart
    @POST("http://{domain}/APP/android_upload.shtml")
    Observable<BaseData> uploadPicture2(@Path("domain") String domain,
                                        @PartMap Map<String, RequestBody> params);

    /**
     * 获取收货地址
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/address.shtml")
    Observable<BaseListData<DeliveryAddress2>> getDeliveryAddressList(@Query("username") String username,
                                                                      @Query("password") String password);

    /**
     * 添加收货地址
     *
     * @param parameters
     * @return
     */
    @GET("user/address.shtml")
    Observable<BaseData> saveDeliveryAddress(@QueryMap Map<String, Object> parameters);

    /**
     * 获取发票信息
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/userinfo.shtml?method=fpinfo")
    Observable<Invoice> getInvoice(@Query("username") String username,
                                   @Query("password") String password);

    /**
     * 保存发票信息
     *
     * @param parameters
     * @return
     */
    @GET("user/userinfo.shtml?method=fapiaosave")
    Observable<BaseData> saveInvoice(@QueryMap Map<String, Object> parameters);

    /**
     * 获取订单列表
     *
     * @param path username password
     * @return
     */
    @GET("user/{path}.shtml")
    Observable<BaseListData<Order>> getOrderList(@Path("path") String path,
                                                 @Query("username") String username,
                                                 @Query("password") String password,
                                                 @Query("method") String method,
                                                 @Query("page") int page);

    /**
     * 待付款订单详情
     *
     * @param username
     * @param password
     * @param orderId
     * @return
     */
    @GET("user/managerorder.shtml?method=weifukuanorder")
    Observable<OrderDetail> getUnpaiedOrderDetail(@Query("username") String username,
                                                  @Query("password") String password,
                                                  @Query("id") String orderId);

    /**
     * 删除购物车商品
     *
     * @param username
     * @param password
     * @param id
     * @return
     */
    @GET("user/shoppingcart.shtml?Action=del")
    Observable<BaseData> delShopcar(@Query("username") String username,
                                    @Query("password") String password,
                                    @Query("id") String id);

    /**
     * 获取头条资讯
     *
     * @param page
     * @param cache
     * @return
     */
    @GET("Article/toutiao.shtml")
    @Streaming
    Observable<Response<ResponseBody>> getHeadNews(@Query("page") int page,
                                                   @Header("MotorCache") int cache);

    /**
     * 获取待编辑的车型
     *
     * @param path
     * @param username
     * @param password
     * @param id
     * @return
     */
    @GET("user/shop/{path}.shtml?method=edit")
    Observable<BaseListData2<Product3>> getProduct(@Path("path") String path,
                                                   @Query("username") String username,
                                                   @Query("password") String password,
                                                   @Query("id") int id);

    /**
     * 获取规格
     *
     * @param email
     * @param act
     * @return
     */
    @GET("user/shop/zhengche.shtml?method=guige")
    Observable<BaseListData<ColorAttr>> getGuige(@Query("username") String email,
                                                 @Query("password") String act);

    /**
     * 获取购物车
     *
     * @param email
     * @param act
     * @return
     */
    @GET("user/shoppingcart.shtml")
    @Streaming
    Observable<Response<ResponseBody>> getShopcar(@Query("username") String email,
                                                  @Query("password") String act);

    /**
     * 添加购物车
     *
     * @param map
     * @return
     */
    @GET("user/addcart.shtml")
    Observable<BaseData> addShopcar(@QueryMap Map<String, Object> map);

    /**
     * 添加众筹购物车
     *
     * @param map
     * @return
     */
    @GET("user/addzccart.shtml")
    Observable<BaseData> addCrowdfundingShopcar(@QueryMap Map<String, Object> map);

    /**
     * 发布车型
     *
     * @param path
     * @param map
     * @return
     */
    @GET("user/shop/{path}.shtml")
    Observable<BaseData> releaseMotor(@Path("path") String path,
                                      @QueryMap Map<String, Object> map);

    /**
     * 车型问答列表
     *
     * @param id
     * @return
     */
    @GET("motor/wenda.shtml")
    Observable<BaseListData<Question>> getQuestions(@Query("method") String method,
                                                    @Query("id") int id,
                                                    @Query("page") int page);

    /**
     * 获取问题的回答列表
     *
     * @param id
     * @return
     */
    @GET("motor/wenda.shtml?method=gethdlist")
    Observable<BaseListData<Answer>> getAnswer(@Query("id") int id,
                                               @Query("page") int page);

    /**
     * 获取已生产车型
     *
     * @param path
     * @param username
     * @param password
     * @return
     */
    @GET("user/shop/{path}.shtml?method=jymtlist")
    Observable<BaseListData<ProductChexing>> getChexing(@Path("path") String path,
                                                        @Query("username") String username,
                                                        @Query("password") String password);

    /**
     * 获取常用品牌
     *
     * @param path
     * @param username
     * @param password
     * @return
     */
    @GET("user/shop/{path}.shtml?method=jypplist")
    Observable<BaseListData<ProductPinpai>> getPinpai(@Path("path") String path,
                                                      @Query("username") String username,
                                                      @Query("password") String password);

    /**
     * 获取在售车型
     *
     * @param username
     * @param password
     * @param page
     * @return
     */
    @GET("user/shop/zhengche.shtml")
    Observable<BaseListData<News>> getProducts(@Query("username") String username,
                                               @Query("password") String password,
                                               @Query("page") int page);


    /**
     * 获取已下架车型
     *
     * @param username
     * @param password
     * @param page
     * @return
     */
    @GET("user/shop/zhengche.shtml?method=xiajia")
    Observable<BaseListData<News>> getProductsUnsale(@Query("username") String username,
                                                     @Query("password") String password,
                                                     @Query("page") int page);

    /**
     * 获取询价列表
     *
     * @param username
     * @param method
     * @param page
     * @return
     */
    @GET("motor/xunjia.shtml")
    Observable<BaseListData<PriceQuery>> getPriceQuery(@Query("username") String username,
                                                       @Query("method") String method,
                                                       @Query("page") int page);

    /**
     * 按地区获取询价商家
     *
     * @param city
     * @param quxian
     * @return
     */
    @GET("motor/xunjia.shtml?method=xjsjlist")
    Observable<BaseListData<Shop3>> getShopsByArea(@Query("city") String city,
                                                   @Query("quxian") String quxian);

    /**
     * 话题收藏
     *
     * @param username
     * @param password
     * @return
     */
    @GET("bbs/bbs_fun.shtml?method=topicfav")
    Observable<BaseData> topicCollect(@Query("username") String username,
                                      @Query("password") String password,
                                      @Query("topicid") String topicid);

    /**
     * 取消话题收藏
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/mytopic.shtml?method=cancel")
    Observable<BaseData> cancelTopicCollect(@Query("username") String username,
                                            @Query("password") String password,
                                            @Query("id") String id);

    /**
     * 获取经销商动态列表
     *
     * @param method
     * @param userid
     * @return
     */
    @GET("user/dealer/")
    Observable<BaseListData<SalesNews>> getSalesNews(@Query("method") String method,
                                                     @Query("userid") int userid);

    /**
     * 获取经销商动态详情
     *
     * @param userid
     * @param id
     * @return
     */
    @GET("user/dealer/?method=show")
    Observable<SalesNews> getSalesNewsInfo(@Query("userid") int userid,
                                           @Query("id") int id);

    /**
     * 获取经销商车型列表
     *
     * @param method
     * @param userid
     * @param page
     * @return
     */
    @GET("user/dealer/")
    Observable<BaseListData<ShopVehicle>> getShopVehicles(@Query("method") String method,
                                                          @Query("userid") int userid,
                                                          @Query("page") int page);

    /**
     * Sends exactly the same request as getShopVehicles: user/dealer/ with method, userid and page
     * as query parameters. The two differ only in that the list items are parsed as ShopVehicle2
     * rather than ShopVehicle. The caller therefore chooses between them according to which
     * listing the method value asks the server for, so that the JSON fields map onto the right
     * bean.
     */
    @GET("user/dealer/")
    Observable<BaseListData<ShopVehicle2>> getShopVehicles2(@Query("method") String method,
                                                            @Query("userid") int userid,
                                                            @Query("page") int page);

    /**
     * 获取商家订单列表
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/managerorder.shtml")
    Observable<BaseListData<MerchantOrder>> getMerchantOrderList(@Query("username") String username,
                                                                 @Query("password") String password,
                                                                 @Query("searchType") int searchType,
                                                                 @Query("Field") String field,
                                                                 @Query("keyword") String keyword,
                                                                 @Query("page") int page);

    /**
     * 获取订单详情
     *
     * @param username
     * @param password
     * @param orderid
     * @return
     */
    @GET("user/managerorder.shtml?method=showorder")
    Observable<OrderDetail> getMerchantOrderDetail(@Query("username") String username,
                                                   @Query("password") String password,
                                                   @Query("orderid") String orderid);


    /**
     * 获取快递公司
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/managerorder.shtml?method=getdelivery ")
    Observable<BaseListData<DeliveryCompany>> getDeliveryCompany(@Query("username") String username,
                                                                 @Query("password") String password);

    /**
     * 获取发货信息
     *
     * @param username
     * @param password
     * @param id
     * @return
     */
    @GET("user/managerorder.shtml?method=shouhuoxinxi")
    Observable<OrderDeliveryInfoResp> getOrderDeliveryInfo(@Query("username") String username,
                                                           @Query("password") String password,
                                                           @Query("id") int id);

    /**
     * 保存发货信息
     *
     * @param params
     * @return
     */
    @GET("user/managerorder.shtml")
    Observable<BaseData> saveDeliveryInfo(@QueryMap Map<String, Object> params);

    /**
     * 经销商发布促销信息
     *
     * @param username
     * @param password
     * @param title
     * @param content
     * @return
     */
    @GET("user/enterprise.shtml")
    Observable<BaseData> saveSalePromotion(@Query("username") String username,
                                           @Query("password") String password,
                                           @Query("method") String method,
                                           @Query("title") String title,
                                           @Query("content") String content);

    /**
     * 获取经销商促销信息
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/enterprise.shtml?method=news")
    Observable<BaseListData<SalesPromotion>> getSalesPromotion(@Query("username") String username,
                                                               @Query("password") String password,
                                                               @Query("page") int page);

    /**
     * 获取订单留言列表
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/ordermessage.shtml")
    Observable<BaseListData<MerchantComment>> getOrderComment(@Query("username") String username,
                                                              @Query("password") String password,
                                                              @Query("method") String method);

    /**
     * 查看订单留言
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/ordermessage.shtml?method=look")
    Observable<MerchantOrderComment> getOrderComment(@Query("username") String username,
                                                     @Query("password") String password,
                                                     @Query("id") int id);

    /**
     * 订单留言回复
     *
     * @param username
     * @param password
     * @param id
     * @param quotecontent
     * @return
     */
    @GET("user/ordermessage.shtml?method=huifu")
    Observable<BaseData> replyOrderComment(@Query("username") String username,
                                           @Query("password") String password,
                                           @Query("id") int id,
                                           @Query("quotecontent") String quotecontent);

    /**
     * 获取经销商留言列表
     *
     * @param username
     * @param password
     * @return
     */
    @GET("user/message.shtml")
    Observable<BaseListData<MerchantMessage>> getMerchantLeaveMessage(@Query("username") String username,
                                                                      @Query("password") String password,
                                                                      @Query("page") int page);

    /**
     * 获取我的问题详情
     *
     * @param username
     * @param password
     * @return
     */
    @GET("motor/wenda.shtml?method=showask")
    Observable<MyQuestionDetailResp> getMyQuestioninfo(@Query("username") String username,
                                                       @Query("password") String password,
                                                       @Query("id") int id);

    /**
     * 众筹订单详情
     *
     * @return
     */
    @GET("user/zcuserorder.shtml")
    Observable<OrderDetail> getCrowdfundingOrderDetail();

    /**
     * 获取众筹信息
     *
     * @param page
     */
    @GET("zcxt/zcxt.shtml")
    Observable<BaseListData<Crownfunding>> getCrowdfundingList(@Query("method") String method,
                                                               @Query("page") int page);

    /**
     * 获取众筹详情
     *
     * @param id
     */
    @GET("zcxt/zcxt.shtml?method=zcdetail")
    Observable<CrowdfundingDetail> getCrowdfundingDetail(@Query("id") int id);

    /**
     * 获取众筹评论
     *
     * @param id
     * @param page
     * @return
     */
    @GET("zcxt/zcxt.shtml?method=zccommentlist")
    Observable<BaseListData<CrowdfundingComment>> getCrowdfundingComments(@Query("id") int id,
                                                                          @Query("page") int page);

    /**
     * 获取众筹详情支持档位
     *
     * @param id
     * @return
     */
    @GET("zcxt/zcxt.shtml?method=zcdclist")
    Observable<CrowdfundingLevelListResp> getCrowdfundingLevels(@Query("id") int id);

    /**
     * 众筹购物车
     *
     * @param username
     * @param password
     */
    @GET("user/zcshoppingcart.shtml")
    @Streaming
    Observable<Response<ResponseBody>> getCrowdfundingShopcar(@Query("username") String username,
                                                              @Query("password") String password);

    /**
     * 删除众筹购物车商品
     *
     * @param username
     * @param password
     * @param id
     * @return
     */
    @GET("user/zcshoppingcart.shtml?Action=del")
    Observable<BaseData> delCrowdfundingShopcar(@Query("username") String username,
                                                @Query("password") String password,
                                                @Query("id") String id);

}
