/*
 * Declares the app's backend HTTP calls as a Retrofit interface: Retrofit builds the
 * implementation at runtime, and each method's annotations set the HTTP verb, the path and where
 * each argument goes. GET arguments go into the query string, and POST arguments go into a
 * form-encoded body. Each method returns an RxJava Observable, so the Retrofit builder needs an
 * RxJava call adapter, and with that adapter the request runs only when the Observable is
 * subscribed. All but three responses are parsed into BaseResult<T>, with T chosen by the declared
 * type. prefop, downLoadImg and downLoadZip return their own type or the raw ResponseBody. Paths
 * with no leading slash resolve under the base URL's path, while the two paths that start with "/"
 * resolve from the host root. Methods with @Url take the full address from the caller. The
 * interface holds no state: each signed-in call carries its own uid and token pair.
 */
package com.cylatec.app.net;

import com.cylatec.app.activity.daping.bean.DaPingBean;
import com.cylatec.app.activity.editor.bean.CutMp3Bean;
import com.cylatec.app.activity.editor.bean.QiNiuPreFopBean;
import com.cylatec.app.activity.mveditor.bean.CopyMvWorkBean;
import com.cylatec.app.activity.mveditor.bean.MvDownBean;
import com.cylatec.app.activity.mveditor.bean.MvPayInfoBean;
import com.cylatec.app.activity.mveditor.bean.MvShareBean;
import com.cylatec.app.activity.mveditor.bean.MvTplBean;
import com.cylatec.app.activity.mveditor.bean.MyVideoBean;
import com.cylatec.app.activity.mveditor.bean.VideoCreateBean;
import com.cylatec.app.bean.BannerInfo;
import com.cylatec.app.bean.BannerShareBean;
import com.cylatec.app.bean.CollectShareBean;
import com.cylatec.app.bean.GetParamBean;
import com.cylatec.app.bean.HomeCollectResult;
import com.cylatec.app.bean.HomeCollectRewardBean;
import com.cylatec.app.bean.LiJiMakeBean;
import com.cylatec.app.bean.LuPingTimeBean;
import com.cylatec.app.bean.MvEditBean;
import com.cylatec.app.bean.SceneInfoBean;
import com.cylatec.app.bean.ShangJiaWenTiBean;
import com.cylatec.app.bean.ShareMsgBean;
import com.cylatec.app.bean.SongChengBean;
import com.cylatec.app.bean.music.DefaultMusicBean;
import com.cylatec.app.bean.music.MusicCatBean;
import com.cylatec.app.bean.music.MusicListBean;
import com.cylatec.app.bean.music.MyMusicResult;
import com.cylatec.app.bean.music.QiNiuMp3Result;
import com.cylatec.app.bean.result.AuthWithdrawalResult;
import com.cylatec.app.bean.result.AuthWxResult;
import com.cylatec.app.bean.result.CalendarCollect;
import com.cylatec.app.bean.result.CalendarList;
import com.cylatec.app.bean.result.Card10Result;
import com.cylatec.app.bean.result.Card10Result2;
import com.cylatec.app.bean.result.ChangJingResult;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.bean.result.CouponWorkResult;
import com.cylatec.app.bean.result.DanMuResult;
import com.cylatec.app.bean.result.DownImgResult;
import com.cylatec.app.bean.result.DrawalDetailResult;
import com.cylatec.app.bean.result.FeedBackListResult;
import com.cylatec.app.bean.result.FreeCardResult;
import com.cylatec.app.bean.result.GetInvitation1Result;
import com.cylatec.app.bean.result.GetSceneResult;
import com.cylatec.app.bean.result.HelpCenterResult;
import com.cylatec.app.bean.result.HomeCollectListResult;
import com.cylatec.app.bean.result.HomeTemPlateResult;
import com.cylatec.app.bean.result.HotSearchResult;
import com.cylatec.app.bean.result.LoginResultBean;
import com.cylatec.app.bean.result.OrderResult;
import com.cylatec.app.bean.result.PrivateResult;
import com.cylatec.app.bean.result.QiNiuTokenResult;
import com.cylatec.app.bean.result.SearchTemplateResult;
import com.cylatec.app.bean.result.ServiceBean;
import com.cylatec.app.bean.result.ShareMsgResult;
import com.cylatec.app.bean.result.ShareResult;
import com.cylatec.app.bean.result.ShareWenAnResult;
import com.cylatec.app.bean.result.SongChengResult;
import com.cylatec.app.bean.result.TxJiLuResult;
import com.cylatec.app.bean.result.TxgiftResult;
import com.cylatec.app.bean.result.UpdateResult;
import com.cylatec.app.bean.result.UserInfoBean;
import com.cylatec.app.bean.result.VipExchangeListBean;
import com.cylatec.app.bean.result.VisitorDetailResult;
import com.cylatec.app.bean.result.VisitorResult;
import com.cylatec.app.bean.result.WorkCollectResult;
import com.cylatec.app.bean.result.WorkResult;
import com.cylatec.app.bean.result.WorkResultNew;
import com.cylatec.app.bean.result.WxLoginBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Api
 *
 */
public interface ApiService {

    /*
         身份验证
    */
    @GET("m/member/authWechat")
    Observable<BaseResult<AuthWxResult>> authWechat(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId, @Query("scode") String scode);
    @FormUrlEncoded()
    @POST("m/member/authWechat")
    Observable<BaseResult<Object>> authWechatPost(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId, @Field("scode") String scode, @Field("state") int state);

    /*
         获取编辑页面，主页面的功能按钮文字
    */
    @GET("m/app_index/bannerInfo")
    Observable<BaseResult<BannerInfo>> bannerInfo(@Query("id") String id);

    //订单记录
    @GET("m/member/trading")
    Observable<BaseResult<OrderResult>> trading(@Query("uid") String uid, @Query("token") String token, @Query("page") int page);


    //赠送
    @FormUrlEncoded
    @POST("m/member/giveTo")
    Observable<BaseResult<Object>> giveTo(@Field("uid") String uid, @Field("token") String token, @Field("tel") String tel, @Field("id") String id);


    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("m/member/getUserInfo")
    Observable<BaseResult<UserInfoBean>> getUserInfo(@Field("uid") int uid, @Field("token") String token);




    /**
     * 模板页接口
     */
    @GET("m/app_index/template")
    Observable<BaseResult<HomeTemPlateResult>> homeTemplate(@Query("leixing") String leixing,@Query("version") String version,@Query("holiday") String holiday);

    //商家问题
    @GET("m/index/businessQuestion")
    Observable<BaseResult<ShangJiaWenTiBean>> businessQuestion();

    //帮助中心文章分类
    @GET("m/article/articleListCat")
    Observable<BaseResult<List<HelpCenterResult>>> articleListCat(@Query("uid") String uid, @Query("token") String token);

    //查询lpt路径风格筛选分类
    @GET("m/app_template/getChangjing")
    Observable<BaseResult<ChangJingResult>> getChangjing();


    //模板搜索
    @GET("/m/app_template/template")
    Observable<BaseResult<SearchTemplateResult>> searchTemplate(@Query("price") String price,
                                                                @Query("changjing") int changjing,
                                                                @Query("color") String color,
                                                                @Query("cat") int cat,
                                                                @Query("keywords") String keywords,
                                                                @Query("order") String order,
                                                                @Query("leixing") String leixing,
                                                                @Query("img_num") int img_num,
                                                                @Query("page") int page);


    /**
     * 模板搜索框的热词
     */
    @GET("m/app_template/hotSearch")
    Observable<BaseResult<HotSearchResult>> hotSearch();

    /**
     * 注册登录接口
     */
    @FormUrlEncoded
    @POST("m/index/getRegcode")
    Observable<BaseResult<Object>> getRegcode(@Field("uid") String uid, @Field("token") String token, @Field("type") String type, @Field("tel") String tel);

    //获取验证码
    @FormUrlEncoded
    @POST("m/member_public/getCode")
    Observable<BaseResult<Object>> getCode(@Field("action") String action, @Field("tel") String tel, @Field("areaCode") String areaCode, @Field("validate") String validate);





    /*
         检查微信Unionid、绑定的手机号码、邀请码三者的关系
    */
    @FormUrlEncoded()
    @POST("m/member_public/telLogin")
    Observable<BaseResult<Object>> telLogin(@Field("tel") String tel, @Field("code") String code, @Field("unionId") String unionId,
                                                                        @Field("wxName") String wxName, @Field("headImg") String headImg,
                                                                        @Field("areaCode") String areaCode, @Field("ua") String ua);

    //一键登录
    @FormUrlEncoded
    @POST("m/member_public/aliTelLogin")
    Observable<BaseResult<LoginResultBean>> aliTelLogin(@Field("accessToken") String accessToken, @Field("ua") String ua);
    /*
         微信APP登录接口，包含检查登录接口和微信获取unionId的功能
    */
    @GET("m/member_public/mWeChatLogin")
    Observable<BaseResult<WxLoginBean>> weChatLogin(@Query("code") String code);

    //开优惠券接口
    @GET("m/app_index/getCard10")
    Observable<BaseResult<Card10Result>> getCard10(@Query("uid") String uid, @Query("token") String token, @Query("activity_cate") int activity_cate);
    /*
         活动接口
     */
    @GET("m/app_index/activity")
    Observable<BaseResult<Card10Result2>> get10Quan();
    /**
     * Overloads the no-argument get10Quan above: both hit m/app_index/activity, and Java picks one
     * by its argument list. Which one is called decides the parse target. This one, with uid and
     * token, parses into Card10Result, while the no-argument form parses into Card10Result2.
     * Swapping the call site from one overload to the other therefore changes the model the same
     * JSON is mapped onto. The comment on the previous declaration is the only description of
     * both.
     */
    @GET("m/app_index/activity")
    Observable<BaseResult<Card10Result>> get10Quan(@Query("uid") String uid, @Query("token") String token);


    //分享作品（参数信息）
    @GET("m/member/shareApp")
    Observable<BaseResult<ShareResult>> shareApp(@Query("uid") String uid, @Query("token") String token);


    //查看H5场景参数
    @GET("m/member/freecard")
    Observable<BaseResult<FreeCardResult>> freecard(@Query("uid") String uid, @Query("token") String token, @Query("from") String from, @Query("ua") String ua);




    // 拉取 我的优惠券（未使用）
    @GET("m/member/cardList")
    Observable<BaseResult<CouponResult>> cardList(@Query("uid") String uid, @Query("token") String token, @Query("state") String state, @Query("page") int page, @Query("cat") String cat);

    //使用优惠券
    @GET("m/member/doCard")
    Observable<BaseResult<Object>> doCard(@Query("uid") String uid, @Query("token") String token, @Query("card_id") int card_id, @Query("sceneId") int sceneId);

    //已使用优惠券
    @GET("m/member/useCardList")
    Observable<BaseResult<CouponWorkResult>> useCardList(@Query("uid") String uid, @Query("token") String token, @Query("page") int page);
    //已使用优惠券新接口
    @GET("m/member/useCardListNew")
    Observable<BaseResult<CouponWorkResult>> useCardListNew(@Query("uid") String uid, @Query("token") String token, @Query("page") int page);

    //注销账号
    @FormUrlEncoded
    @POST("m/member/accountDel")
    Observable<BaseResult<Object>> accountDel(@Field("uid") String uid, @Field("token") String token, @Field("tel") String tel, @Field("code") String code, @Field("remark") String remark);


    //更新个人信息（微信号更新）
    @GET("m/member/setUserInfo")
    Observable<BaseResult<Object>> setUserInfo(@Query("uid") String uid, @Query("token") String token, @Query("headimg") String headimg, @Query("wx_name") String wx_name);

    @FormUrlEncoded
    @POST("m/member/changePwd")
    Observable<BaseResult<Object>> changePwd(@Field("uid") String uid, @Field("token") String token, @Field("oldpwd") String oldpwd, @Field("newpwd") String newpwd);



    /**
     * A GET carrying only uid and token as query parameters; unlike getCode or getMsgCode, it
     * passes no phone number or area code. The reply is untyped (BaseResult<Object>), so callers
     * can only read the wrapper. changePwdByTel below is the method in this interface that takes a
     * code field together with a new password. Since this is a GET, both values appear in the
     * request URL's query string.
     */
    @GET("m/member/getPwdCode")
    Observable<BaseResult<Object>> getPwdCode(@Query("uid") String uid, @Query("token") String token);

    /**
     * Posts the account's uid and token together with code and pwd as form fields. Unlike
     * changePwd above, it takes no old password; the code field takes its place. The method only
     * sends what it is given: its single declaration does not check that the code is non-empty or
     * the password long enough. The response is BaseResult<Object> with no typed payload.
     */
    @FormUrlEncoded
    @POST("m/member/changePwdByTel")
    Observable<BaseResult<Object>> changePwdByTel(@Field("uid") String uid, @Field("token") String token, @Field("code") String code, @Field("pwd") String pwd);

    /**
     * Lives under m/member_public, like telLogin and aliTelLogin. Unlike the m/member calls, it
     * takes no uid or token, only phone, password and the ua string. Its response is declared as
     * BaseResult<Object>, while aliTelLogin parses into LoginResultBean. Any login data returned
     * here therefore reaches the caller only as an untyped object that the converter builds. A
     * null ua is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("m/member_public/pwdLogin")
    Observable<BaseResult<Object>> pwdLogin(@Field("tel") String tel, @Field("pwd") String pwd, @Field("ua") String ua);

    //重置密码
    @FormUrlEncoded
    @POST("m/member_public/resetPassword")
    Observable<BaseResult<Object>> resetPassword(@Field("tel") String tel, @Field("code") String code, @Field("pwd") String pwd);

    //兑换会员列表
    @GET("m/member/exchangeList")
    Observable<BaseResult<VipExchangeListBean>> exchangeList(@Query("uid") String uid, @Query("token") String token);

    //兑换码兑换
    @FormUrlEncoded
    @POST("m/member/exchange")
    Observable<BaseResult<Object>> exchange(@Field("uid") String uid, @Field("token") String token, @Field("code") String code);

    //会员购买
    @FormUrlEncoded
    @POST("m/pay/memberVipApp")
    Observable<BaseResult<Object>> memberVipApp(@Field("uid") String uid, @Field("token") String token, @Field("from") String from, @Field("cat") String cat, @Field("guige") String guige, @Field("payType") String payType);

    //提现记录
    @FormUrlEncoded
    @POST("m/member/drawalLog")
    Observable<BaseResult<TxJiLuResult>> drawalLog(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId);

    //送礼记录
    @FormUrlEncoded
    @POST("m/member/giftLog")
    Observable<BaseResult<TxgiftResult>> giftLog(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId, @Field("page") int page);


    //切换手机登录
    @FormUrlEncoded
    @POST("m/member/changeTel")
    Observable<BaseResult<Object>> changeTel(@Field("uid") String uid, @Field("token") String token, @Field("tel") String tel, @Field("code") String code);



    //我的楼楼王列表
    @GET("m/member/myWorks")
    Observable<BaseResult<WorkResult>> myWorks(@Query("uid") String uid, @Query("token") String token, @Query("cat") String cat, @Query("page") int page);
    //我的楼楼王列表
    @GET("/m/my_works/record")
    Observable<BaseResult<WorkResultNew>> workRecord(@Query("uid") String uid, @Query("token") String token, @Query("cate") String cate, @Query("trash") String trash, @Query("limit") String limit, @Query("page") int page);

    //楼楼王li即制作
    @FormUrlEncoded
    @POST("m/editor/makeMobileScene")
    Observable<BaseResult<LiJiMakeBean>> makeMobileScene(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId, @Field("from") String from);

    //查看楼楼王私密答案
    @GET("m/member/scenePwd")
    Observable<BaseResult<PrivateResult>> scenePwd(@Query("uid") String uid, @Query("token") String token, @Query("scode") String scode);

    //收集详情
    @FormUrlEncoded
    @POST("m/member/drawalDetail")
    Observable<BaseResult<Object>> drawalDetailPOST(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId, @Field("giftId") String giftId, @Field("name") String name);
    /**
     * Shares the m/member/drawalDetail path with drawalDetailPOST above, and the name suffixes
     * keep the two apart in Java. This GET form sends uid, token, sceneId and giftId in the query
     * string, has no name argument, and parses the reply into DrawalDetailResult. The POST form
     * adds name in a form body and returns only BaseResult<Object>. Changing the path on one does
     * not move the other.
     */
    @GET("m/member/drawalDetail")
    Observable<BaseResult<DrawalDetailResult>> drawalDetailGET(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId, @Query("giftId") String giftId);


    //提现信息
    @GET("m/member/infoWithdrawal")
    Observable<BaseResult<Object>> infoWithdrawal(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId, @Query("from") String from);


    //收集提交
    @FormUrlEncoded
    @POST("m/member/withDrawal")
    Observable<BaseResult<Object>> withDrawal(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId, @Field("tel") String tel, @Field("code") String code, @Field("name") String name);

    //发验证码
    @FormUrlEncoded
    @POST("m/member/getMsgCode")
    Observable<BaseResult<Object>> getMsgCode(@Field("uid") String uid, @Field("token") String token, @Field("tel") String tel, @Field("sceneId") String sceneId);


    //关闭、暂停、重启楼楼王
    @FormUrlEncoded
    @POST("m/member/resetScene")
    Observable<BaseResult<Object>> resetScene(@Field("uid") String uid, @Field("token") String token, @Field("id") String id);

    //提现授权
    @GET("m/member/authWithdrawal")
    Observable<BaseResult<AuthWithdrawalResult>> authWithdrawal(@Query("uid") String uid, @Query("token") String token, @Query("code") String code, @Query("sceneId") String sceneId);


    //删除楼楼王
    @GET("m/member/deleteScene")
    Observable<BaseResult<Object>> deleteScene(@Query("uid") String uid, @Query("token") String token, @Query("id") String id);


    //礼物下架、上架
    @FormUrlEncoded
    @POST("m/member/giftShowOr")
    Observable<BaseResult<Object>> giftShowOr(@Field("uid") String uid, @Field("token") String token, @Field("id") String id);

    /**
     * Posts des and style_img under m/collection. The other feedback call, feedback below, posts
     * to m/member/feedback with cat, content, file and dpi. The two endpoints take different field
     * sets, so a caller cannot pass one's arguments to the other. The reply is untyped
     * BaseResult<Object>.
     */
    @FormUrlEncoded
    @POST("m/collection/feedback")
    Observable<BaseResult<Object>> collectionFeedback(@Field("uid") String uid, @Field("token") String token, @Field("des") String des, @Field("style_img") String style_img);

    //意见反馈提交
    @FormUrlEncoded
    @POST("m/member/feedback")
    Observable<BaseResult<Object>> feedback(@Field("uid") String uid, @Field("token") String token, @Field("cat") String cat, @Field("content") String content, @Field("file") String file, @Field("dpi") String dpi);

    //意见反馈列表
    @GET("m/member/feedback")
    Observable<BaseResult<FeedBackListResult>> getFeedbackList(@Query("uid") String uid, @Query("token") String token, @Query("page") int page);

    //查询楼楼王使用的背景音乐
    @GET("m/editor/sceneInfo")
    Observable<BaseResult<SceneInfoBean>> sceneInfo(@Query("sceneId") String sceneId);

    //编辑楼楼王毕业前查询参数
    @GET("m/app_template/getParam")
    Observable<BaseResult<GetParamBean>> getParam();

    //查询分享信息更新楼楼王logo等
    @GET("m/member/getShareMsg")
    Observable<BaseResult<ShareMsgResult>> getShareMsg(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId);

    //保存分享信息
    @FormUrlEncoded
    @POST("m/member/updateShareMsg")
    Observable<BaseResult<Object>> updateShareMsg(@Field("uid") String uid, @Field("token") String token, @Field("wximg") String wximg, @Field("sceneId") String sceneId, @Field("title") String title, @Field("desc") String desc);

    //请求图片下载资源接口
    @FormUrlEncoded
    @POST("m/member/checkDownImg")
    Observable<BaseResult<DownImgResult>> checkDownImg(@Field("uid") String uid, @Field("token") String token, @Field("id") String id);

    //图片下载结果接口
    @FormUrlEncoded
    @POST("m/member/downLongImg")
    Observable<BaseResult<DownImgResult>> downLongImg(@Field("uid") String uid, @Field("token") String token, @Field("id") String id, @Field("action") String action, @Field("from") String from);

    //查找楼楼王渠道
    @GET("m/member/getInvitation")
    Observable<BaseResult<ShareWenAnResult>> getInvitation(@Query("uid") String uid, @Query("token") String token, @Query("key") int key);
    //查找弹幕内容
    @GET("m/member/getInvitation1")
    Observable<BaseResult<GetInvitation1Result>> getInvitation1(@Query("uid") String uid, @Query("token") String token);

    //弹幕内容
    @GET("m/member/msg")
    Observable<BaseResult<DanMuResult>> msg(@Query("uid") String uid, @Query("token") String token, @Query("cat") String cat, @Query("sceneId") String sceneId, @Query("page") int page);

    //插入邀请内容
    @FormUrlEncoded
    @POST("m/member/addSongcheng")
    Observable<BaseResult<Object>> addSongcheng(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId, @Field("name") String name, @Field("content") String content, @Field("style") String style);

    //删除邀请内容
    @GET("m/member/delSongcheng")
    Observable<BaseResult<Object>> delSongcheng(@Query("uid") String uid, @Query("token") String token, @Query("id") String id);

    //获取邀请内容列表
    @GET("m/member/songcheng")
    Observable<BaseResult<SongChengResult>> songcheng(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId, @Query("page") int page);

    //获取邀请送呈信息
    @GET("m/member/invitationSongCheng")
    Observable<BaseResult<SongChengBean>> invitationSongCheng(@Query("uid") String uid, @Query("token") String token);

    //收藏列表
    @GET("m/collect/myCollect")
    Observable<BaseResult<WorkCollectResult>> myCollect(@Query("uid") String uid, @Query("token") String token, @Query("leixing") String leixing, @Query("page") int page);

    //获取编辑楼楼王子页面底部配置接口
    @GET("m/member/stime")
    Observable<BaseResult<LuPingTimeBean>> stime(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId);

    /**
     * App查看端判断是否收藏
     */
    @GET("m/collect/isCollect")
    Observable<BaseResult<Boolean>> isCollect(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId);

    /**
     * App查看端取消收藏
     */
    @FormUrlEncoded
    @POST("m/collect/unCollect")
    Observable<BaseResult<Object>> unCollect(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId);

    /**
     * App查看端收藏
     */
    @FormUrlEncoded
    @POST("m/collect/collect")
    Observable<BaseResult<Object>> collect(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId);

    /**
     * App编辑端获取楼楼王模板
     */
    @GET("index/preview/getScene")
    Observable<BaseResult<GetSceneResult>> getScene(@Query("scene_id") String scene_id);

    /**
     * H5查看端获取收藏分享信息
     */
    @GET("m/home/getShareMsg")
    Observable<BaseResult<ShareMsgBean>> getShareMsg(@Query("scode") String sceneId);

    /**
     * App 查看端获取分享信息
     */
    @GET("m/collection/share")
    Observable<BaseResult<CollectShareBean>> collectionShare(@Query("id") String  collectId);

    /**
     * App查看端分享到朋友圈
     */
    @GET("m/app_index/bannerShare")
    Observable<BaseResult<BannerShareBean>> bannerShare(@Query("id") String  collectId);


    /*
     * 收藏列表（分页）
     */
    @GET("m/collection/list")
    Observable<BaseResult<HomeCollectListResult>> collectionList(@Query("collection_id") String collection_id, @Query("page") int page,@Query("limit") String limit);
    /*
     * 看收藏内容
     */
    @GET("m/collection/read")
    Observable<BaseResult<HomeCollectResult>> collectionRead(@Query("uid") String uid, @Query("token") String token, @Query("id") String id);

    /*
     * App查看端查看我的奖励
     */
    @FormUrlEncoded
    @POST("m/collection/reward")
    Observable<BaseResult<HomeCollectRewardBean>> collectionReward(@Field("uid") String uid, @Field("token") String token, @Field("id") String id);

    /**
     * 查询访客（全部、黄金、白银、铜牌）
     */
    @GET("m/member/userUv")
    Observable<BaseResult<VisitorResult>> userUv(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId, @Query("sCode") String sCode, @Query("page") int page);

    /**
     * 查询访客详情
     */
    @GET("m/member/userVisitor")
    Observable<BaseResult<VisitorDetailResult>> userVisitor(@Query("uid") String uid, @Query("token") String token, @Query("page") int page, @Query("limit") String limit, @Query("openid") String openid, @Query("scode") String scode);

    /**
     * 查询点过赞的用户列表
     */
    @GET("m/member/likeList")
    Observable<BaseResult<VisitorResult>> likeList(@Query("uid") String uid, @Query("token") String token, @Query("sceneId") String sceneId, @Query("sCode") String sCode, @Query("page") int page);

    /**
     * 物流&商家问题
     */
    @FormUrlEncoded
    @POST("m/index/cservice")
    Observable<BaseResult<ServiceBean>> cservice(@Field("uid") String uid, @Field("token") String token);


    /**
     *see 获取公共背景音乐数据
     *
     */
    @FormUrlEncoded
    @POST("m/editor/getMusicList")
    Observable<BaseResult<MusicListBean>> getMusicList(@Field("uid") String uid, @Field("token") String token, @Field("keywords") String keywords, @Field("limit") String limit, @Field("cat") String cat, @Field("page") int page);
    /**
     *see 获取未选中和选中的分类音乐数据
     */
    @GET("m/editor/getMusicCat")
    Observable<BaseResult<List<MusicCatBean>>> getMusicCat(@Query("uid") String uid, @Query("token") String token);
    /**
     * see 请求七牛背景音乐上传token
     *
     */
    @GET("index/qiniu/qiniuTokenMp3")
    Observable<BaseResult<QiNiuMp3Result>> qiniuTokenMp3(@Query("uid") String uid, @Query("token") String token);

    /**
     * 获取默认背景音乐
     */
    @GET("m/editor/getDefaultMusic")
    Observable<BaseResult<DefaultMusicBean>> getDefaultMusic(@Query("uid") String uid, @Query("token") String token, @Query("defaultId") String defaultId);
    /**
     * 上传获取7牛Hash
     */
    @FormUrlEncoded
    @POST("m/editor/uploadMp3")
    Observable<BaseResult<Object>> uploadMp3(@Field("uid") String uid, @Field("token") String token, @Field("perId") String perId, @Field("fileUrl") String fileUrl, @Field("fileName") String fileName, @Field("cat") String cat);
    /**
     * 删除个人上传音乐
     */
    @FormUrlEncoded
    @POST("m/editor/delMyMusic")
    Observable<BaseResult<Object>> delMyMusic(@Field("uid") String uid, @Field("token") String token, @Field("id") String id);
    /**
     * see 查询个人上传音乐列表
     */
    @GET("m/editor/myMusic")
    Observable<BaseResult<MyMusicResult>> myMusic(@Query("uid") String uid, @Query("token") String token, @Query("page") int page);

    /*
         H5设置背景音乐接口
     */
    @FormUrlEncoded
    @POST("m/editor/setMusic")
    Observable<BaseResult<Object>> setH5Music(@Field("uid") String uid, @Field("token") String token, @Field("url") String url, @Field("name") String name, @Field("hash") String hash, @Field("music_id") String music_id, @Field("scene_id") String scene_id);

    /*
         七牛hash转换成下载链接
     */
    @FormUrlEncoded
    @POST("m/editor/hashToLink")
    Observable<BaseResult<String>> hashToLink(@Field("uid") String uid, @Field("token") String token, @Field("hash") String hash);

    /*
         查看大屏
     */
    @GET("m/screen/read")
    Observable<BaseResult<DaPingBean>> screenRead();

    /*
     * see 获取我的作品列表
     */
    @GET("m/video/myVideo")
    Observable<BaseResult<MyVideoBean>> myVideo(@Query("uid") String uid, @Query("token") String token, @Query("limit") String limit, @Query("state") String state, @Query("page") int page);

    /*
     * see 获取MV模板分类列表
     */
    @GET("m/video/tempList")
    Observable<BaseResult<MvTplBean>> tempList(@Query("uid") String uid, @Query("token") String token, @Query("limit") String limit, @Query("sceneCat") String sceneCat, @Query("type") String type, @Query("time") String time, @Query("order") String order, @Query("keyword") String keyword, @Query("page") int page);

    /*
     * see 获取视频读取信息
     */
    @GET("m/video/read")
    Observable<BaseResult<MvEditBean>> getMvData(@Query("uid") String uid, @Query("token") String token, @Query("video_id") String video_id);

    /**
     * Writes the whole scene list back in one request: sceneList is a single String form field, so
     * the caller must serialize the list into one string before calling. Retrofit then URL-encodes
     * that string into the body. end_up is a primitive int and is always sent, even as 0. This
     * call spells the video id field videoId, while getMvData above sends video_id. The same id
     * therefore has to go under the exact name each endpoint declares, or the server receives it
     * under a key it may not read.
     */
    @FormUrlEncoded
    @POST("m/video/updateAllSceneData")
    Observable<BaseResult<Object>> updateAllSceneData(@Field("uid") String uid, @Field("token") String token, @Field("videoId") String videoId, @Field("sceneList") String sceneList, @Field("editState") String editState, @Field("end_up") int end_up);

    /*
     * see 获取视频分享信息
     */
    @GET("m/video/shareinfo")
    Observable<BaseResult<MvShareBean>> mvShareinfo(@Query("uid") String uid, @Query("token") String token, @Query("videoId") String videoId, @Query("type") String type);


    /*
     * see 获取视频下载信息
     */
    @GET("m/video/down")
    Observable<BaseResult<MvDownBean>> videoDown(@Query("uid") String uid, @Query("token") String token, @Query("videoId") String videoId);

    /*
     * see 创建视频
     */
    @FormUrlEncoded
    @POST("m/video/create")
    Observable<BaseResult<VideoCreateBean>> videoCreate(@Field("uid") String uid, @Field("token") String token, @Field("videoId") String videoId, @Field("resource_url") String resource_url);

    /*
     * see 记录作品发布失败接口
     */
    @FormUrlEncoded
    @POST("m/video/recordErrorLog")
    Observable<BaseResult<Object>> recordErrorLog(@Field("uid") String uid, @Field("token") String token, @Field("videoId") String videoId, @Field("info") String info);

    /*
     * see 重新渲染作品
     */
    @FormUrlEncoded
    @POST("m/video/reRender")
    Observable<BaseResult<Object>> reRender(@Field("uid") String uid, @Field("token") String token, @Field("videoId") String videoId);

    /*
     * see 删除作品
     */
    @FormUrlEncoded
    @POST("m/video/deleteVideo")
    Observable<BaseResult<Object>> deleteVideo(@Field("uid") String uid, @Field("token") String token, @Field("videoId") String videoId);

    /*
     * see 支付视频订单
     */
    @FormUrlEncoded
    @POST("m/pay/payVideo")
    Observable<BaseResult<Object>> payVideo(@Field("uid") String uid, @Field("token") String token, @Field("videoId") String videoId, @Field("payType") String payType, @Field("cardId") String cardId);

    /*
     * see 查询mv支付状态
     */
    @GET("m/video/payinfo")
    Observable<BaseResult<MvPayInfoBean>> mvPayInfo(@Query("uid") String uid, @Query("token") String token, @Query("videoId") String videoId);

    /*
     * see 请求七牛视频上传Token
     */
    @GET("index/qiniu/token")
    Observable<BaseResult<QiNiuTokenResult>> mvQiNiuToken(@Query("uid") String uid, @Query("token") String token);

    /*
     * see 设置视频标题
     */
    @FormUrlEncoded
    @POST("m/video/setTitle")
    Observable<BaseResult<Object>> setTitle(@Field("uid") String uid, @Field("token") String token, @Field("videoId") String videoId, @Field("title") String title);

    /*
     * 设置视频背景音乐
     */
    @FormUrlEncoded
    @POST("m/video/setMusic")
    Observable<BaseResult<Object>> setMusic(@Field("uid") String uid, @Field("token") String token, @Field("video_id") String video_id, @Field("url") String url, @Field("name") String name, @Field("hash") String hash, @Field("music_id") String music_id);

    /*
     * 获取音频切割地址
     */
    @FormUrlEncoded
    @POST("m/video/cutMp3")
    Observable<BaseResult<CutMp3Bean>> cutMp3(@Field("uid") String uid, @Field("token") String token, @Field("id") String id, @Field("url") String url, @Field("startTime") String startTime, @Field("endTime") String endTime);

    /*
     * 查看切割进度
     */
    @GET
    Observable<QiNiuPreFopBean> prefop(@Url String url, @Query("id") String id);


    /**
     * see 复制作品接口
     */
    @FormUrlEncoded
    @POST("m/video/copyVideo")
    Observable<BaseResult<CopyMvWorkBean>> copyVideo(@Field("uid") String uid, @Field("token") String token, @Field("videoId") String videoId);

    /**
     * 作品移入或移出回收站
     */
    @FormUrlEncoded
    @POST("m/my_works/trashDeal")
    Observable<BaseResult<Object>> trashDeal(@Field("uid") String uid, @Field("token") String token, @Field("id") String id, @Field("state") int state);

    //复制作品
    @FormUrlEncoded
    @POST("m/member/copy")
    Observable<BaseResult<Object>> copy(@Field("uid") String uid, @Field("token") String token, @Field("sceneId") String sceneId);



    //删除照片信息
    @FormUrlEncoded()
    @POST("m/member/delScene")
    Observable<BaseResult<Object>> delScene(@Field("uid") String uid, @Field("token") String token, @Field("id") String sceneId);

    //删除弹幕信息
    @FormUrlEncoded()
    @POST("m/member/delMsg")
    Observable<BaseResult<Object>> delMsg(@Field("uid") String uid, @Field("token") String token,@Field("cat") String cat, @Field("id") String id);
    //获取当前版本号
    @GET("api/app/getVersion")
    Observable<BaseResult<UpdateResult>> getVersion();

    //开启和关闭照片备注
    @FormUrlEncoded()
    @POST("m/member/scenePwd")
    Observable<BaseResult<Object>> setScenePwd(@Field("uid") String uid, @Field("token") String token, @Field("scode") String scode, @Field("state") String state, @Field("cat") String cat, @Field("style") String style, @Field("ask") String ask, @Field("result") String result, @Field("pwd") String pwd);

    //修改前先获取验证码
    @FormUrlEncoded()
    @POST("m/member/getCancelCode")
    Observable<BaseResult<Object>> getCancelCode(@Field("uid") String uid, @Field("token") String token, @Field("tel") String result);


    //新日历接口
    @GET()
    Observable<BaseResult<CalendarCollect>> calendarCollect(@Url String url,@Query("uid") String uid,@Query("id") String id);
    //日历列表信息
    @GET()
    Observable<BaseResult<List<CalendarList>>> calendarList(@Url String url, @Query("uid") String uid, @Query("type") String type,@Query("date") String date);


    //获取七牛token
    @GET("index/qiniu/token")
    Observable<BaseResult<QiNiuTokenResult>> qiNiuToken(@Query("uid") String uid, @Query("token") String token);

    /*
     * 下载图片,路径由接口返回
     */
    @GET()
    Observable<ResponseBody> downLoadImg(@Url String url);

    /*
     * 下载压缩包,路径由接口返回
     */
    @GET()
    Observable<ResponseBody> downLoadZip(@Url String url);
}
