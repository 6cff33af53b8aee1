/*
 * Wraps backend endpoints in static methods that start the request as soon as they are called.
 * Each method gets the shared Retrofit service from RetrofitManager and calls the service method
 * of the same name, passing the caller's arguments in order along with any fixed values added
 * here. The subscription runs on a thread created by Schedulers.newThread(), and onNext, onError
 * and onComplete are delivered on the Android main thread. The class keeps no state and returns
 * nothing, so results, errors and the Disposable (through onSubscribe) reach the caller only
 * through the observer passed in. Most methods expect a BaseObserver typed with a BaseResult
 * wrapper; the two downloads take a raw ResponseBody observer, and prefop takes an unwrapped bean.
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
import com.cylatec.app.base.App;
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
import com.cylatec.app.util.CommonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Holds only static methods and no fields, and every method repeats the same three-step chain:
 * service call, subscribeOn, observeOn. To add an endpoint, copy one method, change the service
 * call and make the observer's type parameter match the service's return type exactly, or
 * subscribe will not compile.
 */
public class NetRequestUtil {

    /**
     * Passes token, userId and keywords straight through in that order. Nothing here checks or
     * defaults an argument, so a null value goes on to the service call unchanged.
     */
    public static void homeTemplate(String token, String userId, String keywords, BaseObserver<BaseResult<HomeTemPlateResult>> observer) {
        // subscribeOn sets where the request runs: a thread newly created for this subscription.
        // observeOn then moves the result callbacks onto the main looper so the observer can
        // update views. Without observeOn the observer would run on that worker thread.
        RetrofitManager.getApiService().homeTemplate(token, userId, keywords)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes only the observer, so every call sends the same request. Nothing is cached between
     * calls: two calls mean two subscriptions, two threads and two requests.
     */
    public static void hotSearch(BaseObserver<BaseResult<HotSearchResult>> observer) {
        RetrofitManager.getApiService().hotSearch()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards nine query values by position. category, id and tagId are ints, so callers cannot
     * pass null for them, and 0 is forwarded as a real value. The Strings are forwarded as given.
     */
    public static void searchTemplate(String token, int page, String keywords, int category, String categoryId, String ratio, String sort, int id, int tagId, BaseObserver<BaseResult<SearchTemplateResult>> observer) {
        RetrofitManager.getApiService().searchTemplate(token, page, keywords, category, categoryId, ratio, sort, id, tagId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has no inputs, like hotSearch; only the ChangJingResult payload type sets it apart.
     */
    public static void getChangjing(BaseObserver<BaseResult<ChangJingResult>> observer) {
        RetrofitManager.getApiService().getChangjing()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Builds a second argument on every call: the literal "channelCode=qq versionCode=" followed
     * by the app's version name from CommonUtil, read through the application context. For a
     * version name V the result is "channelCode=qq versionCode=V", with one space between the
     * pairs and none after the equals sign.
     */
    public static void aliTelLogin(String accessToken, BaseObserver<BaseResult<LoginResultBean>> observer) {
        RetrofitManager.getApiService().aliTelLogin(accessToken, "channelCode=qq versionCode=" + CommonUtil.getVersionName(App.getApplicationContent()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The first parameter is an int here, where most methods take a String first. The value is
     * forwarded as is, so its type must match what the service method declares.
     */
    public static void getUserInfo(int to, String deviceID, BaseObserver<BaseResult<UserInfoBean>> observer) {
        RetrofitManager.getApiService().getUserInfo(to, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Typed as BaseResult<Object>, so any payload reaches the observer only as an untyped Object
     * and must be cast or inspected there.
     */
    public static void getCode(String addressCode, String telNum, String model, String deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().getCode(addressCode, telNum, model, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends seven values: the six caller arguments in their declared order, then the
     * channel/version string also built by aliTelLogin. addressCode and addressCode2 are separate
     * parameters and land in positions one and five.
     */
    public static void telLogin(String addressCode, String password, String telNum, String code, String addressCode2, String deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().telLogin(addressCode, password, telNum, code, addressCode2, deviceID,"channelCode=qq versionCode=" + CommonUtil.getVersionName(App.getApplicationContent()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends two caller values plus the channel/version string. aliTelLogin, telLogin, pwdLogin and
     * freecard are the four places that build this string, so a format change must be made in all
     * four.
     */
    public static void pwdLogin(String addressCode, String password, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().pwdLogin(addressCode, password, "channelCode=qq versionCode=" + CommonUtil.getVersionName(App.getApplicationContent()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes three Strings and adds nothing fixed; the Object payload is handed to the observer
     * untyped.
     */
    public static void resetPassword(String addressCode, String telNum, String model, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().resetPassword(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Typed as ServiceBean, so unlike the Object-typed calls around it the observer receives a
     * parsed bean.
     */
    public static void cservice(String addressCode, String telNum, BaseObserver<BaseResult<ServiceBean>> observer) {
        RetrofitManager.getApiService().cservice(addressCode, telNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards one String, named to, and returns WxLoginBean. Unlike the phone, password and
     * aliTelLogin logins, it adds no channel/version string.
     */
    public static void weChatLogin(String to, BaseObserver<BaseResult<WxLoginBean>> observer) {
        RetrofitManager.getApiService().weChatLogin(to)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Inserts the fixed literal "code" as the third argument, between telNum and deviceID, so the
     * service receives four values from three caller parameters.
     */
    public static void getRegcode(String addressCode, String telNum, String deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().getRegcode(addressCode, telNum, "code", deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has the same four-String shape as getCode and changePwd. Only the service method differs, so
     * calling the wrong wrapper still compiles and reaches the other endpoint.
     */
    public static void changeTel(String addressCode, String telNum, String model, String deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().changeTel(addressCode, telNum, model, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards four Strings in order and returns an untyped Object payload, just like changeTel.
     */
    public static void changePwd(String addressCode, String telNum, String model, String deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().changePwd(addressCode, telNum, model, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards three Strings; the result is BaseResult<Object>.
     */
    public static void getCancelCode(String addressCode, String telNum, String deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().getCancelCode(addressCode, telNum, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards five Strings, the last named reson, in their declared order with nothing added.
     */
    public static void accountDel(String addressCode, String telNum, String model, String deviceID, String reson, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().accountDel(addressCode, telNum, model, deviceID, reson)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has the smallest shape among the code requests, only two Strings; getCode and getRegcode
     * also take deviceID.
     */
    public static void getPwdCode(String addressCode, String telNum, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().getPwdCode(addressCode, telNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same four-String shape and Object result as changePwd, but it calls a separate service
     * method, changePwdByTel.
     */
    public static void changePwdByTel(String addressCode, String telNum, String model, String deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().changePwdByTel(addressCode, telNum, model, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards three Strings and returns Object; the list it relates to by name is fetched
     * separately through exchangeList.
     */
    public static void exchange(String addressCode, String telNum, String model, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().exchange(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards two Strings and returns a typed VipExchangeListBean.
     */
    public static void exchangeList(String addressCode, String telNum, BaseObserver<BaseResult<VipExchangeListBean>> observer) {
        RetrofitManager.getApiService().exchangeList(addressCode, telNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * page is an int in the fourth position. Nothing here starts, checks or advances it, so
     * pagination is handled entirely by the caller and the service.
     */
    public static void cardList(String addressCode, String telNum, String model, int page, String deviceID, BaseObserver<BaseResult<CouponResult>> observer) {
        RetrofitManager.getApiService().cardList(addressCode, telNum, model, page, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The third argument is an int named model, where most methods take a String model.
     * useCardList and useCardListNew both return CouponWorkResult.
     */
    public static void useCardList(String addressCode, String telNum, int model, BaseObserver<BaseResult<CouponWorkResult>> observer) {
        RetrofitManager.getApiService().useCardList(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Both model and deviceID are ints here, so a parameter name does not carry the same type
     * across this class; only the position decides what reaches the service.
     */
    public static void doCard(String addressCode, String telNum, int model, int deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().doCard(addressCode, telNum, model, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Takes an int third argument and returns OrderResult.
     */
    public static void trading(String addressCode, String telNum, int model, BaseObserver<BaseResult<OrderResult>> observer) {
        RetrofitManager.getApiService().trading(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The payload is a List<HelpCenterResult> inside BaseResult, so the observer's type must
     * repeat that nested generic exactly.
     */
    public static void articleListCat(String addressCode, String telNum, BaseObserver<BaseResult<List<HelpCenterResult>>> observer) {
        RetrofitManager.getApiService().articleListCat(addressCode, telNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards page as a third int argument after two Strings; the result is FeedBackListResult.
     */
    public static void getFeedbackList(String addressCode, String telNum, int page, BaseObserver<BaseResult<FeedBackListResult>> observer) {
        RetrofitManager.getApiService().getFeedbackList(addressCode, telNum, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns QiNiuTokenResult, as mvQiNiuToken does. The two call different service methods with
     * the same argument shape, so the observer type alone does not tell which endpoint answered.
     */
    public static void qiNiuToken(String addressCode, String telNum, BaseObserver<BaseResult<QiNiuTokenResult>> observer) {
        RetrofitManager.getApiService().qiNiuToken(addressCode, telNum)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Inserts the fixed literal "androidApp" as the third argument, so the service receives six
     * values from five caller parameters. code comes first and addressCode2 last.
     */
    public static void feedback(String code, String addressCode, String cxt, String telNum, String addressCode2, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().feedback(code, addressCode, "androidApp", cxt, telNum, addressCode2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Unlike feedback, adds no fixed value; the caller's four Strings go through unchanged.
     */
    public static void collectionFeedback(String code, String addressCode, String from, String cxt, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().collectionFeedback(code, addressCode, from, cxt)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes a single String and returns GetSceneResult; sceneInfo is a separate single-String call
     * with a different bean.
     */
    public static void getScene(String sceneId, BaseObserver<BaseResult<GetSceneResult>> observer) {
        RetrofitManager.getApiService().getScene(sceneId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One of two getShareMsg overloads. This one takes one String and yields ShareMsgBean; the
     * three-String overload yields ShareMsgResult. Java picks by argument count, so the number of
     * Strings passed decides which service method is hit.
     */
    public static void getShareMsg(String sceneId, BaseObserver<BaseResult<ShareMsgBean>> observer) {
        RetrofitManager.getApiService().getShareMsg(sceneId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards three Strings and an int page; the result is WorkResult, while workRecord returns
     * WorkResultNew.
     */
    public static void myWorks(String addressCode, String telNum, String from, int page, BaseObserver<BaseResult<WorkResult>> observer) {
        RetrofitManager.getApiService().myWorks(addressCode, telNum, from, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards three Strings and returns Object, with no page or fixed value.
     */
    public static void resetScene(String addressCode, String telNum, String model, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().resetScene(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * deleteScene and delScene take the same three Strings and both return Object, yet each calls
     * its own service method.
     */
    public static void deleteScene(String addressCode, String telNum, String model, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().deleteScene(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }



    /**
     * Has the same argument shape as myWorks (three Strings and an int page) but is typed
     * WorkCollectResult.
     */
    public static void myCollect(String addressCode, String telNum, String from, int page, BaseObserver<BaseResult<WorkCollectResult>> observer) {
        RetrofitManager.getApiService().myCollect(addressCode, telNum, from, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards four Strings and a trailing int page; the result is DanMuResult.
     */
    public static void msg(String addressCode, String telNum, String model, String from, int page, BaseObserver<BaseResult<DanMuResult>> observer) {
        RetrofitManager.getApiService().msg(addressCode, telNum, model, from, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes the same first four Strings as msg, without the page, and returns Object.
     */
    public static void delMsg(String addressCode, String telNum, String model, String from, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().delMsg(addressCode, telNum, model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Calls delScene on the service, not deleteScene, even though the two wrappers have identical
     * signatures.
     */
    public static void delScene(String addressCode, String telNum, String model, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().delScene(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards five Strings and returns DownImgResult, the same payload type checkDownImg uses.
     */
    public static void downLongImg(String addressCode, String telNum, String model, String from, String deviceID, BaseObserver<BaseResult<DownImgResult>> observer) {
        RetrofitManager.getApiService().downLongImg(addressCode, telNum, model, from, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes three Strings and shares the DownImgResult type with downLongImg, so one observer
     * class can serve both.
     */
    public static void checkDownImg(String addressCode, String telNum, String model, BaseObserver<BaseResult<DownImgResult>> observer) {
        RetrofitManager.getApiService().checkDownImg(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * This three-String overload of getShareMsg returns ShareMsgResult, not the ShareMsgBean of
     * the one-String form.
     */
    public static void getShareMsg(String addressCode, String telNum, String model, BaseObserver<BaseResult<ShareMsgResult>> observer) {
        RetrofitManager.getApiService().getShareMsg(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards six Strings, among them telNum in the second position and telNum2 in the sixth,
     * both passed as given.
     */
    public static void updateShareMsg(String addressCode, String telNum, String model, String from, String deviceID, String telNum2, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().updateShareMsg(addressCode, telNum, model, from, deviceID, telNum2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns an untyped Object, whereas copyVideo returns a parsed CopyMvWorkBean.
     */
    public static void copy(String addressCode, String telNum, String model, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().copy(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards four Strings and returns Object.
     */
    public static void giveTo(String addressCode, String telNum, String model, String from, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().giveTo(addressCode, telNum, model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards three Strings and an int page; its payload SongChengResult is not the SongChengBean
     * returned by invitationSongCheng.
     */
    public static void songcheng(String addressCode, String telNum, String model, int page, BaseObserver<BaseResult<SongChengResult>> observer) {
        RetrofitManager.getApiService().songcheng(addressCode, telNum, model, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has the three-String shape of the other delete wrappers and returns Object.
     */
    public static void delSongcheng(String addressCode, String telNum, String model, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().delSongcheng(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has the six-String shape of updateShareMsg, with telNum and telNum2 both forwarded.
     */
    public static void addSongcheng(String addressCode, String telNum, String model, String from, String deviceID, String telNum2, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().addSongcheng(addressCode, telNum, model, from, deviceID, telNum2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards four Strings and returns Object.
     */
    public static void infoWithdrawal(String addressCode, String telNum, String model, String from, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().infoWithdrawal(addressCode, telNum, model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has the same four-String shape as infoWithdrawal but is typed AuthWithdrawalResult.
     */
    public static void authWithdrawal(String addressCode, String telNum, String model, String from, BaseObserver<BaseResult<AuthWithdrawalResult>> observer) {
        RetrofitManager.getApiService().authWithdrawal(addressCode, telNum, model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards four Strings; any code in the reply reaches the observer only as an untyped Object.
     */
    public static void getMsgCode(String addressCode, String telNum, String model, String from, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().getMsgCode(addressCode, telNum, model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards six Strings and returns Object.
     */
    public static void withDrawal(String addressCode, String telNum, String model, String from, String deviceID, String telNum2, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().withDrawal(addressCode, telNum, model, from, deviceID, telNum2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes an int page after three Strings and returns TxgiftResult.
     */
    public static void giftLog(String addressCode, String telNum, String model, int page, BaseObserver<BaseResult<TxgiftResult>> observer) {
        RetrofitManager.getApiService().giftLog(addressCode, telNum, model, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards three Strings and returns Object.
     */
    public static void giftShowOr(String addressCode, String telNum, String model, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().giftShowOr(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Unlike giftLog it takes no page: three Strings in, TxJiLuResult out.
     */
    public static void drawalLog(String addressCode, String telNum, String model, BaseObserver<BaseResult<TxJiLuResult>> observer) {
        RetrofitManager.getApiService().drawalLog(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * userUv and likeList share the VisitorResult payload and the four-String-plus-page shape.
     */
    public static void userUv(String addressCode, String telNum, String model, String from, int page, BaseObserver<BaseResult<VisitorResult>> observer) {
        RetrofitManager.getApiService().userUv(addressCode, telNum, model, from, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Identical in shape and type to userUv; only the service method called differs.
     */
    public static void likeList(String addressCode, String telNum, String model, String from, int page, BaseObserver<BaseResult<VisitorResult>> observer) {
        RetrofitManager.getApiService().likeList(addressCode, telNum, model, from, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards four Strings and returns AuthWxResult.
     */
    public static void authWechat(String addressCode, String telNum, String model, String from, BaseObserver<BaseResult<AuthWxResult>> observer) {
        RetrofitManager.getApiService().authWechat(addressCode, telNum, model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Adds a trailing int after the four Strings of authWechat and returns Object.
     */
    public static void authWechatPost(String addressCode, String telNum, String model, String from, int deviceID, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().authWechatPost(addressCode, telNum, model, from, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes three Strings and returns PrivateResult.
     */
    public static void scenePwd(String addressCode, String telNum, String model, BaseObserver<BaseResult<PrivateResult>> observer) {
        RetrofitManager.getApiService().scenePwd(addressCode, telNum, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards nine Strings by position; pw3 and pw4 are the last two, passed unchanged.
     */
    public static void setScenePwd(String addressCode, String telNum, String model, String from, String deviceID, String telNum2, String code, String pw3, String pw4, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().setScenePwd(addressCode, telNum, model, from, deviceID, telNum2, code, pw3, pw4)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Leads with telNum and then address; most methods below use this order, while most earlier
     * ones lead with addressCode and telNum. Every value is still forwarded in the order given.
     */
    public static void qiniuTokenMp3(String telNum, String address, BaseObserver<BaseResult<QiNiuMp3Result>> observer) {
        RetrofitManager.getApiService().qiniuTokenMp3(telNum, address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Forwards six Strings and returns Object.
     */
    public static void memberVipApp(String telNum, String address, String model, String from, String deviceID, String code, BaseObserver<BaseResult<Object>> observer) {
        RetrofitManager.getApiService().memberVipApp(telNum, address, model, from, deviceID, code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One of two get10Quan overloads: two Strings in, Card10Result out. getCard10 returns the same
     * type.
     */
    public static void get10Quan(String telNum, String address, BaseObserver<BaseResult<Card10Result>> observer) {
        RetrofitManager.getApiService().get10Quan(telNum, address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The no-argument get10Quan overload yields Card10Result2, not Card10Result, so each overload
     * needs its own observer type.
     */
    public static void get10Quan(BaseObserver<BaseResult<Card10Result2>> observer) {
        RetrofitManager.getApiService().get10Quan()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Takes a trailing int after two Strings and returns Card10Result.
     */
    public static void getCard10(String telNum, String address, int deviceID, BaseObserver<BaseResult<Card10Result>> observer) {
        RetrofitManager.getApiService().getCard10(telNum, address, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes a plain Observer<ResponseBody>, so the raw HTTP body arrives with no BaseResult
     * wrapping. The ResponseBody holds an open stream that the observer has to read and close.
     */
    public static void downLoadImg(String img, Observer<ResponseBody> observer) {
        RetrofitManager.getApiService().downLoadImg(img)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //检查更新
    public static void getVersion( BaseObserver<BaseResult<UpdateResult>> observer) {
        // Takes no arguments and returns UpdateResult.
        RetrofitManager.getApiService().getVersion()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //分享
    public static void shareApp(String telNum, String address, BaseObserver<BaseResult<ShareResult>> observer) {
        // Forwards two Strings and returns ShareResult.
        RetrofitManager.getApiService().shareApp(telNum, address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //抢免费的会员
    public static void freecard(String telNum, String address, String model, BaseObserver<BaseResult<FreeCardResult>> observer) {
        // Adds the channel/version string as the fourth argument, after the three caller values.
        RetrofitManager.getApiService().freecard(telNum, address, model,"channelCode=qq versionCode=" + CommonUtil.getVersionName(App.getApplicationContent()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //mv编辑
    public static void getMvData(String telNum, String address, String model, BaseObserver<BaseResult<MvEditBean>> observer) {
        // Forwards three Strings and returns MvEditBean.
        RetrofitManager.getApiService().getMvData(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //mv编辑-音乐分类
    public static void getMusicCat(String telNum, String address, BaseObserver<BaseResult<List<MusicCatBean>>> observer) {
        // The payload is a List<MusicCatBean> inside BaseResult; the observer must declare that
        // nested type.
        RetrofitManager.getApiService().getMusicCat(telNum, address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //mv编辑-音乐列表
    public static void getMusicList(String telNum, String address, String model, String from, String deviceID, int page, BaseObserver<BaseResult<MusicListBean>> observer) {
        // Forwards five Strings and a trailing int page, and returns MusicListBean.
        RetrofitManager.getApiService().getMusicList(telNum, address, model, from, deviceID, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Typed as BaseResult<String>, so the observer receives a plain String value.
     */
    public static void hashToLink(String telNum, String address, String hash, BaseObserver<BaseResult<String>> observer) {
        RetrofitManager.getApiService().hashToLink(telNum, address, hash)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //下载zip
    public static void downLoadZip(String address, Observer<ResponseBody> observer) {
        // Like downLoadImg, it hands the raw body on. Because observeOn moves onNext to the main
        // thread, the body is delivered there, and its stream is read on whatever thread the
        // observer reads it.
        RetrofitManager.getApiService().downLoadZip(address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //视频模板列表
    public static void tempList(String telNum, String addressCode, String model, String categoryId,
                                String from, String deviceID, String to, String telNum2, int page,
                                Observer<BaseResult<MvTplBean>> observer) {

        // Accepts any Observer of BaseResult<MvTplBean>, not only a BaseObserver. Eight Strings
        // and then an int page are forwarded in order.
        RetrofitManager.getApiService().tempList(telNum, addressCode, model, categoryId, from, deviceID, to, telNum2, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    //视频混剪
    public static void videoCreate(String telNum, String addressCode, String model, String scene_id, Observer<BaseResult<VideoCreateBean>> observer) {

        // Also takes a plain Observer rather than a BaseObserver; scene_id is forwarded last,
        // after three Strings.
        RetrofitManager.getApiService().videoCreate(telNum, addressCode, model, scene_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    //上传音乐
    public static void mvQiNiuToken(String telNum, String address, BaseObserver<BaseResult<QiNiuTokenResult>> observer) {
        // Forwards two Strings and returns the same QiNiuTokenResult type as qiNiuToken.
        RetrofitManager.getApiService().mvQiNiuToken(telNum, address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

     //上传MV编辑
    public static void updateAllSceneData(String telNum, String address, String model, String from, String deviceID, int page, BaseObserver<BaseResult<Object>> observer) {
        // Forwards five Strings and then an int named page, and returns Object.
        RetrofitManager.getApiService().updateAllSceneData(telNum, address, model, from, deviceID, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //设置MV音乐
    public static void setMusic(String telNum, String address, String model, String from, String deviceID, String to, String telNum2, BaseObserver<BaseResult<Object>> observer) {
        // Has the same seven-String shape as setH5Music but calls the setMusic service method.
        RetrofitManager.getApiService().setMusic(telNum, address, model, from, deviceID, to,telNum2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //我的音乐
    public static void myMusic(String telNum, String address, int page, BaseObserver<BaseResult<MyMusicResult>> observer) {
        // Forwards two Strings and an int page, and returns MyMusicResult.
        RetrofitManager.getApiService().myMusic(telNum, address, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //上传音乐成功
    public static void uploadMp3(String telNum, String address, String model, String from, String deviceID, String to, BaseObserver<BaseResult<Object>> observer) {
        // Forwards six Strings and returns Object.
        RetrofitManager.getApiService().uploadMp3(telNum, address, model, from, deviceID, to)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //prefop
    public static void prefop(String persistentId, Observer<QiNiuPreFopBean> observer) {
        // Builds the full request URL here: the system property "cylatec.baseUrl" if it is set,
        // otherwise the default base, followed by "status/get/prefop". The default ends in a
        // slash, so a property value without a trailing slash would join its last segment directly
        // to "status". The observer receives an unwrapped QiNiuPreFopBean.
        RetrofitManager.getApiService().prefop(System.getProperty("cylatec.baseUrl", "https://api.qiniu.com/") + "status/get/prefop", persistentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //删除我的音乐
    public static void delMyMusic(String telNum, String address, String model, BaseObserver<BaseResult<Object>> observer) {
        // Forwards three Strings and returns Object.
        RetrofitManager.getApiService().delMyMusic(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //剪切音乐
    public static void cutMp3(String telNum, String address, String model, String from, String deviceID, String to,
                              BaseObserver<BaseResult<CutMp3Bean>> observer) {
        // Forwards six Strings and returns CutMp3Bean.
        RetrofitManager.getApiService().cutMp3(telNum, address, model, from, deviceID, to)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Forwards three Strings and returns DefaultMusicBean.
     */
    public static void getDefaultMusic(String telNum, String address, String model, BaseObserver<BaseResult<DefaultMusicBean>> observer) {
        RetrofitManager.getApiService().getDefaultMusic(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //H5设置音乐
    public static void setH5Music(String telNum, String address, String model, String from, String deviceID, String to, String telNum2, BaseObserver<BaseResult<Object>> observer) {
        // Identical in argument shape to setMusic; only the service method differs.
        RetrofitManager.getApiService().setH5Music(telNum, address, model, from, deviceID, to,telNum2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //收藏是否存在
    public static void isCollect(String telNum, String address, String model, BaseObserver<BaseResult<Boolean>> observer) {
        // Typed as BaseResult<Boolean>. Unboxing that value into a boolean in the observer needs
        // it to be non-null.
        RetrofitManager.getApiService().isCollect(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //收藏
    public static void collect(String telNum, String address, String model, BaseObserver<BaseResult<Object>> observer) {
        // collect and unCollect take the same three Strings and both return Object.
        RetrofitManager.getApiService().collect(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //取消收藏
    public static void unCollect(String telNum, String address, String model, BaseObserver<BaseResult<Object>> observer) {
        // Mirrors collect with the same arguments; only the service method differs.
        RetrofitManager.getApiService().unCollect(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //生成立即制作的接口
    public static void makeMobileScene(String telNum, String address, String model, BaseObserver<BaseResult<LiJiMakeBean>> observer) {
        // Adds the fixed literal "app" as the fourth argument, after the caller's three Strings.
        RetrofitManager.getApiService().makeMobileScene(telNum, address, model, "app")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //我的MV
    public static void myVideo(String telNum, String address, String model, int page, BaseObserver<BaseResult<MyVideoBean>> observer) {
        // Inserts the fixed String "20" as the third argument, between address and model, with
        // page last. Callers cannot change that value.
        RetrofitManager.getApiService().myVideo(telNum, address,"20", model, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //删除视频
    public static void deleteVideo(String telNum, String address, String model, BaseObserver<BaseResult<Object>> observer) {
        // Forwards three Strings and returns Object.
        RetrofitManager.getApiService().deleteVideo(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //复制视频
    public static void copyVideo(String telNum, String address, String model, BaseObserver<BaseResult<CopyMvWorkBean>> observer) {
        // Returns CopyMvWorkBean, where copy returns only Object.
        RetrofitManager.getApiService().copyVideo(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //设置视频标题
    public static void setTitle(String telNum, String address, String model, String title, BaseObserver<BaseResult<Object>> observer) {
        // Forwards title fourth, after three Strings, unchanged.
        RetrofitManager.getApiService().setTitle(telNum, address, model, title)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //我看过的人
    public static void userVisitor(String telNum, String address, int page, String model, String from, BaseObserver<BaseResult<VisitorDetailResult>> observer) {
        // Inserts the fixed String "30" as the fourth argument, directly after page, then model
        // and from.
        RetrofitManager.getApiService().userVisitor(telNum, address, page, "30", model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards two Strings and an int page, and returns ShareWenAnResult.
     */
    public static void getInvitation(String telNum, String address, int page, BaseObserver<BaseResult<ShareWenAnResult>> observer) {
        RetrofitManager.getApiService().getInvitation(telNum, address, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //Drawal Detail获取
    public static void drawalDetailGET(String telNum, String address, String platform, String drawtype, BaseObserver<BaseResult<DrawalDetailResult>> observer) {
        // Forwards platform and drawtype after two Strings, and returns DrawalDetailResult.
        RetrofitManager.getApiService().drawalDetailGET(telNum, address, platform, drawtype)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //Drawal Detail提交
    public static void drawalDetailPOST(String telNum, String address, String autoWeChat, String realName, String idCard, BaseObserver<BaseResult<Object>> observer) {
        // Forwards autoWeChat, realName and idCard as given, after two Strings.
        RetrofitManager.getApiService().drawalDetailPOST(telNum, address, autoWeChat, realName, idCard)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //请好友文案
    public static void getInvitation1(String telNum, String address, BaseObserver<BaseResult<GetInvitation1Result>> observer) {
        // Forwards two Strings and returns GetInvitation1Result.
        RetrofitManager.getApiService().getInvitation1(telNum, address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //MV支付信息
    public static void mvPayInfo(String telNum, String address, String model, BaseObserver<BaseResult<MvPayInfoBean>> observer) {
        // Forwards three Strings and returns MvPayInfoBean.
        RetrofitManager.getApiService().mvPayInfo(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //MV支付
    public static void payVideo(String telNum, String address, String model, String deviceID, String to, BaseObserver<BaseResult<Object>> observer) {
        // Forwards five Strings and returns Object.
        RetrofitManager.getApiService().payVideo(telNum, address, model, deviceID, to)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //MV分享信息
    public static void mvShareinfo(String telNum, String address, String model, String from, BaseObserver<BaseResult<MvShareBean>> observer) {
        // Forwards four Strings and returns MvShareBean.
        RetrofitManager.getApiService().mvShareinfo(telNum, address, model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //MV下载
    public static void videoDown(String telNum, String address, String model, BaseObserver<BaseResult<MvDownBean>> observer) {
        // Forwards three Strings and returns MvDownBean.
        RetrofitManager.getApiService().videoDown(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //重新生成
    public static void reRender(String telNum, String address, String model, BaseObserver<BaseResult<Object>> observer) {
        // Forwards three Strings and returns Object.
        RetrofitManager.getApiService().reRender(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //设置  昵称 信息
    public static void setUserInfo(String telNum, String address, String model, String from, BaseObserver<BaseResult<Object>> observer) {
        // Forwards four Strings and returns Object.
        RetrofitManager.getApiService().setUserInfo(telNum, address, model, from)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //首页收藏阅读
    public static void collectionRead(String telNum, String address, String model, BaseObserver<BaseResult<HomeCollectResult>> observer) {
        // Forwards three Strings and returns HomeCollectResult.
        RetrofitManager.getApiService().collectionRead(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //首页收藏领取红包

    public static void collectionReward(String telNum, String address, String model, BaseObserver<BaseResult<HomeCollectRewardBean>> observer) {
        // Same argument shape as collectionRead, but typed HomeCollectRewardBean.
        RetrofitManager.getApiService().collectionReward(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //首页分享
    public static void collectionShare(String model, BaseObserver<BaseResult<CollectShareBean>> observer) {
        // Takes only one String, with no telNum or address, and returns CollectShareBean.
        RetrofitManager.getApiService().collectionShare(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //首页收藏列表
    public static void collectionList(String model, int from, BaseObserver<BaseResult<HomeCollectListResult>> observer) {
        // Appends the fixed String "30" after model and the int from.
        RetrofitManager.getApiService().collectionList(model, from,"30")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    //日历-素材市场-列表
    public static void calendarList(String telNum, String address, String deviceID, String to, BaseObserver<BaseResult<List<CalendarList>>> observer) {
        // The payload is a List<CalendarList> inside BaseResult.
        RetrofitManager.getApiService().calendarList(telNum, address, deviceID, to)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //日历-素材市场-素材收藏
    public static void calendarCollect(String telNum, String address, String model, BaseObserver<BaseResult<CalendarCollect>> observer) {
        // Forwards three Strings and returns CalendarCollect.
        RetrofitManager.getApiService().calendarCollect(telNum, address, model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //  闪退后上传接口
    public static void recordErrorLog(String telNum, String address, String model, String content, BaseObserver<BaseResult<Object>> observer) {
        // content is forwarded fourth with no trimming or length check here.
        RetrofitManager.getApiService().recordErrorLog(telNum, address, model, content)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes only a String model and returns SceneInfoBean.
     */
    public static void sceneInfo(String model, BaseObserver<BaseResult<SceneInfoBean>> observer) {
        RetrofitManager.getApiService().sceneInfo(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //getParam
    public static void getParam(BaseObserver<BaseResult<GetParamBean>> observer) {
        // Takes no arguments and returns GetParamBean.
        RetrofitManager.getApiService().getParam()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards two Strings and returns SongChengBean.
     */
    public static void invitationSongCheng(String telNum, String address, BaseObserver<BaseResult<SongChengBean>> observer) {
        RetrofitManager.getApiService().invitationSongCheng(telNum, address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes one String and returns BannerInfo.
     */
    public static void bannerInfo(String model, BaseObserver<BaseResult<BannerInfo>> observer) {
        RetrofitManager.getApiService().bannerInfo(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes one String and returns BannerShareBean.
     */
    public static void bannerShare(String model, BaseObserver<BaseResult<BannerShareBean>> observer) {
        RetrofitManager.getApiService().bannerShare(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    //    录屏录音数据查询
    public static void stime(String telNum, String address, String model, BaseObserver<BaseResult<LuPingTimeBean>> observer) {
        // Forwards three Strings and returns LuPingTimeBean.
        RetrofitManager.getApiService().stime(telNum,address,model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    //    获取只能合成问题原因
    public static void businessQuestion( BaseObserver<BaseResult<ShangJiaWenTiBean>> observer) {
        // Takes no arguments and returns ShangJiaWenTiBean.
        RetrofitManager.getApiService().businessQuestion()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    //    录屏录音数据
    public static void workRecord(String telNum, String address, String model,String from,int deviceID, BaseObserver<BaseResult<WorkResultNew>> observer) {
        // Inserts the fixed String "30" between from and the int deviceID, so the service receives
        // six values.
        RetrofitManager.getApiService().workRecord(telNum, address, model,from,"30",deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //    回收站操作接口
    public static void trashDeal(String telNum, String address, String model, int deviceID, BaseObserver<BaseResult<Object>> observer) {
        // Forwards three Strings and then an int, and returns Object.
        RetrofitManager.getApiService().trashDeal(telNum, address, model, deviceID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes two Strings and an int page, and returns CouponWorkResult like useCardList.
     */
    public  static void useCardListNew( String telNum, String address, int page,BaseObserver<BaseResult<CouponWorkResult>> observer){
        RetrofitManager.getApiService().useCardListNew(telNum,address,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes no arguments and returns DaPingBean.
     */
    public  static void screenRead(BaseObserver<BaseResult<DaPingBean>>observer){
        RetrofitManager.getApiService().screenRead()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
