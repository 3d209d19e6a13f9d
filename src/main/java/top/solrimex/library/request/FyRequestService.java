/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit service, where each method maps
 * one server path to an RxJava Observable of a response wrapper. BaseResponse carries only a
 * status, ObjResponse wraps one value and ListResponse wraps a list. GET methods send their
 * arguments as @Query parameters. POST methods send them either as @Field form entries, which need
 * @FormUrlEncoded, or as a single @Body object written by the Retrofit converter. Paths have no
 * leading slash, so they resolve beneath the path of the Retrofit base URL.
 */
package top.solrimex.library.request;

import com.jalrarix.arequest.base.BaseResponse;
import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.base.ObjResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import top.solrimex.library.request.bean.AUser;
import top.solrimex.library.request.bean.BindingInfo;
import top.solrimex.library.request.bean.Cdk;
import top.solrimex.library.request.bean.ChannelConfig;
import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.BrasariaSet;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.GameIndex;
import top.solrimex.library.request.bean.GamePhotoReq;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.GamePlan;
import top.solrimex.library.request.bean.GameQa;
import top.solrimex.library.request.bean.GameQaResp;
import top.solrimex.library.request.bean.GlobalConfig;
import top.solrimex.library.request.bean.InviteUser;
import top.solrimex.library.request.bean.InviteUserResponse;
import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.Order;
import top.solrimex.library.request.bean.RequestChangeBinding;
import top.solrimex.library.request.bean.RequestParam;
import top.solrimex.library.request.bean.SaleItem;
import top.solrimex.library.request.bean.SellInfo;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.request.bean.Strategy;
import top.solrimex.library.request.bean.Tools;
import top.solrimex.library.request.bean.UrlReplace;
import top.solrimex.library.request.bean.User;
import top.solrimex.library.request.bean.Version;
import top.solrimex.library.request.bean.Video;
import top.solrimex.library.request.bean.VideoCourse;

/**
 * Retrofit builds the implementation with Retrofit.create. Unless eager validation is turned on,
 * it parses each method's annotations the first time that method is called, so a bad annotation
 * only fails when that call is made. With the RxJava call adapter, no request goes out until the
 * returned Observable is subscribed, and each new subscription sends a new request. getAllSellInfo
 * and getAllSellInfoWithCache hit the same path and differ only in the Cache-Control header. That
 * header asks caches for a copy no older than the given number of seconds, for example 3600 for
 * one hour, so a client that has a cache may answer from it without calling the server.
 */
public interface FyRequestService {

    /**
     * 获取所有游戏库游戏
     */
    @GET("getGamesByPkg")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ListResponse<SsGame>> getAllGames();

    /**
     * 获取所有Bz游戏库游戏
     */
    @GET("getBzGames")
    @Headers("Cache-Control:public ,max-age=1800")
    Observable<ListResponse<Game>> getAllBzGames();


    /**
     * 获取游戏所有id对应的extra
     */
    @GET("getExtraByGameId")
    Observable<ObjResponse<RequestParam>> getParamByGameId(@Query("gameId") int id);

    /**
     * 获取游戏所有id对应的kt_info
     */
    @GET("getKtParamByGameId")
    Observable<ObjResponse<KtParam>> getKtParamByGameId(@Query("gameId") int id);

    /**
     * 注册账号和密码
     */
    @FormUrlEncoded
    @POST("web/regist")
    Observable<BaseResponse> regist(@Field("account") String account, @Field("password") String password);

    /**
     * 获取绑定的账号密码信息
     */
    @FormUrlEncoded
    @POST("web/getBindingList")
    Observable<ListResponse<BindingInfo>> getBindingList(@Field("channel") int channel,
                                                         @Field("account") String account,
                                                         @Field("page") int page);

    /**
     * 改绑
     */
    @POST("web/changeBinding")
    Observable<BaseResponse> changeBinding(@Body RequestChangeBinding binding);

    /**
     * 解绑
     */
    @FormUrlEncoded
    @POST("web/delBinding")
    Observable<BaseResponse> delBinding(@Field("channel") int channel,
                                        @Field("account") String account,
                                        @Field("id") String id);

    /**
     * 获取所有Bz cdk
     */
    @GET("card/get")
    Observable<ListResponse<Cdk>> getBzCdk(@Query("cdk") String cdk);

    /**
     * cdk充值
     */
    @FormUrlEncoded
    @POST("web/cdk")
    Observable<ObjResponse<String>> cdk(@Field("username") String username,
                                        @Field("password") String password,
                                        @Field("cdk") String cdk,
                                        @Field("siteId") int siteId);

    @POST("mediaGames")
    Observable<ListResponse<Game>> getBtVideo();

    /**
     * 一键激活
     */
    @FormUrlEncoded
    @POST("card/active2")
    Observable<ObjResponse<String>> onekeyActive(@Field("account") String account,
                                          @Field("password") String password,
                                          @Field("cdkMy") String cdkMy);

    /**
     * 添加通关策略
     */
    @POST("game/addStrategy")
    Observable<BaseResponse> addStrategy(@Body Strategy strategy);

    /**
     * 批量添加通关策略
     */
    @POST("game/addStrategys")
    Observable<BaseResponse> addStrategys(@Body List<Strategy> strategys);

    /**
     * 获取指定游戏的通关攻略
     */
    @GET("game/getStrategies")
    Observable<ListResponse<Strategy>> getStrategies(@Query("gameId") String gameId, @Query("channel") int channel);

    /**
     * 获取所有待出售的
     */
    @GET("sell/getAll")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ListResponse<SellInfo>> getAllSellInfoWithCache();

    /**
     * 获取所有待出售的
     */
    @GET("sell/getAll")
    Observable<ListResponse<SellInfo>> getAllSellInfo();

    /**
     * 获取我出售的
     */
    @GET("sell/getMy")
    Observable<ListResponse<SellInfo>> getMySellInfo(@Query("account") String account);

    /**
     * 获取出售详情
     */
    @GET("sell/getDetail")
    Observable<ObjResponse<SellInfo>> getSellInfoDetail(@Query("sid") String sid);

    /**
     * 添加或更新出售信息
     */
    @POST("sell/addOrUpdate")
    Observable<BaseResponse> addOrUpdateSellInfo(@Body SellInfo paperTemp);

    /**
     * 获取所有站点信息
     */
    @GET("fy/sites")
    Observable<ListResponse<SiteInfo>> getSites();

    /**
     * 查询帐号
     */
    @FormUrlEncoded
    @POST("fy/query")
    Observable<ObjResponse<String>> queryFyAccount(@Field("type") int type, @Field("cdk") String cdk);

    /**
     * 获取免费激活码
     */
    @FormUrlEncoded
    @POST("card/getFreeCdk")
    Observable<ObjResponse<String>> getFreeCdk(@Field("type") int type, @Field("device") String device);

    /**
     * 获取邀请列表
     */
    @FormUrlEncoded
    @POST("invite/get")
    Observable<ObjResponse<InviteUserResponse>> getInviteUsers(@Field("account") String account);

    /**
     * 记录邀请注册的用户
     */
    @POST("invite/regist")
    Observable<BaseResponse> inviteRegist(@Body InviteUser user);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("user/get")
    Observable<ObjResponse<User>> getUser(@Field("id") int id);

    /**
     * 更新用户信息
     */
    @POST("user/update")
    Observable<ObjResponse<User>> updateUser(@Body User user);

    /**
     * 获取替换url列表
     */
    @GET("fy/urlReplace")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ListResponse<UrlReplace>> getUrlReplace();

    /**
     * 上报打开app的用户信息
     */
    @POST("fy/onAppOpen")
    Observable<ObjResponse<Boolean>> onAppOpen(@Body List<AUser> users);

    /**
     * 请求付款码
     */
    @FormUrlEncoded
    @POST("wechat/getPayCode")
    Observable<ObjResponse<Order>> getPayCode(@Field("goodsId") int goodsId);

    /**
     * 获取首页数据
     */
    @GET("web/appHome")
    @Headers("Cache-Control:public ,max-age=600")
    Observable<ObjResponse<GameIndex>> getAppHome(@Query("version") int version);

    /**
     * 搜索游戏
     */
    @GET("web/search")
    Observable<ListResponse<Game>> search(@Query("word") String word);

    /**
     * 获取物品信息
     */
    @GET("goods/get")
    Observable<ListResponse<SaleItem>> getGoods();

    /**
     * 获取所有视频教程
     */
    @GET("video/get")
    @Headers("Cache-Control:public ,max-age=21600")
    Observable<ListResponse<VideoCourse>> getAllVideoOld();

    /**
     * 获取所有视频
     */
    @GET("video/getAll")
    Observable<ListResponse<Video>> getAllVideo();

    /**
     * 新增视频
     */
    @POST("video/addVideo")
    Observable<BaseResponse> addVideo(@Body Video video);

    /**
     * The GamePlan is serialized whole by the Retrofit converter as the request body, so the
     * server receives exactly the fields that class exposes. Only a BaseResponse status comes
     * back, and no created object is returned. Unlike addStrategy, the path has no "game/" prefix,
     * so it resolves directly under the base URL path.
     */
    @POST("addGamePlan")
    Observable<BaseResponse> addGamePlan(@Body GamePlan plan);

    /**
     * 登录
     */
    @POST("user/login")
    Observable<ObjResponse<User>> login(@Body User user);

    /* **************点赞****************/
    /**
     * 点赞,踩
     */
    @FormUrlEncoded
    @POST("qa/like")
    Observable<BaseResponse> likeQa(@Field("qid") int qid, @Field("type") int type);

    /**
     * 提问
     */
    @POST("qa/add")
    Observable<BaseResponse> addQa(@Body GameQa qa);

    /**
     * 获取攻略，回答
     */
    @GET("qa/get")
    Observable<ListResponse<GameQaResp>> getQa(@Query("gameId") int gameId);

    /**
     * 更新问题
     */
    @FormUrlEncoded
    @POST("qa/update")
    Observable<BaseResponse> updateQa(@Field("qid") int qid, @Field("type") int type);

    /**
     * 保存游戏图
     */
    @POST("photo/save")
    Observable<BaseResponse> addPhotos(@Body GamePhotoReq photo);

    /**
     * 获取所有游戏图
     */
    @GET("photo/all")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ObjResponse<GamePhotoResp>> getGamePhoto();

    /**
     * 获取未读数量
     */
    @GET("game/getUnreadCount")
    Observable<ObjResponse<Integer>> getUnreadCount(@Query("id") int id,
                                                    @Query("channel") int channel,
                                                    @Query("gameId") String gameId);
    /**
     * 添加建议
     */
    @FormUrlEncoded
    @POST("fy/addSuggest")
    Observable<BaseResponse> addSuggest(@Field("content") String content,
                                        @Field("contact") String contact);

    /**
     * Sends the account and password as form fields, the same two fields that regist sends, but to
     * fy/onUserRegist instead of web/regist. Both are plain form entries in the body, so any
     * hashing or encoding must be done by the caller before this call. The result is only a
     * BaseResponse status, so a caller has to check that status to learn whether the server
     * accepted the record.
     */
    @FormUrlEncoded
    @POST("fy/onUserRegist")
    Observable<BaseResponse> onUserRegist(@Field("account") String account, @Field("password") String password);

    /**
     * 通知服务器有一个人打开了这个游戏
     */
    @GET("onViewGame")
    Observable<BaseResponse> onViewGame(@Query("channel") int channel, @Query("gameId") int id);

    /**
     * 获取道具套装
     */
    @GET("fy/getBrasariaSetByGameId")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ListResponse<BrasariaSet>> getBrasariaSetByGameId(@Query("gameId") String gameId);

    /**
     * 获取道具
     */
    @GET("fy/getBrasariaBySetId")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ListResponse<Brasaria>> getBrasariaBySetId(@Query("setId") String setId);

    /**
     * 获取热门道具
     */
    @GET("ss/getHotDaojus")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ListResponse<Brasaria>> getHotDaojus(@Query("strategyGroup") String strategyGroup);

    /**
     * 更新热门道具
     */
    @GET("ss/updateDaotu")
    Observable<BaseResponse> updateHotBrasaria(@Query("strategyGroup") String strategyGroup,
                                            @Query("code") String code,
                                            @Query("name") String name);

    /**
     * 获取工具
     */
    @GET("fy/getTools")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ListResponse<Tools>> getTools();

    /**
     * 获取道具的额外信息
     */
    @GET("item/extras")
    @Headers("Cache-Control:public ,max-age=3600")
    Observable<ListResponse<Brasaria>> getItemExtras(@Query("gameId") int gameId);

    /**
     * 获取版本更新，更新地址
     */
    @GET("fy/getVersion")
    Observable<ObjResponse<Version>> getVersion(@Query("versionCode") int versionCode);

    /**
     * 获取渠道配置
     */
    @FormUrlEncoded
    @POST("channel/config")
    Observable<ObjResponse<ChannelConfig>> getChannelConfig(@Field("account") String account,
                                                            @Field("password") String password);

    /**
     * 获取全局配置
     */
    @GET("fy/getGlobalConfig")
    Observable<ObjResponse<GlobalConfig>> getGlobalConfig();
}
