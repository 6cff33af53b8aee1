/*
 * Handles RxJava responses whose value is a BaseResult envelope and turns each one into an
 * onSuccess or onFailure call on the subclass. An envelope code of "301", or a JSON parse error,
 * triggers a forced logout instead. Transport errors are mapped to onFailure codes. The static
 * flag Constants.isReLogin makes repeat logouts do nothing until onError clears it again on a
 * parse error.
 */
package com.cylatec.app.net;

import android.webkit.CookieManager;

import com.google.gson.JsonSyntaxException;
import com.cylatec.app.MainActivity;
import com.cylatec.app.activity.ShareWebViewActivity;
import com.cylatec.app.base.App;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.AppManager;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * 网络请求基类  接收结果是BaseResult(code,msg,result/data)的数据
 */
public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Holds the single upstream subscription accepted by onSubscribe.
     */
    private Disposable disposable;

    @Override
    public final void onSubscribe(Disposable d) {
        // If a subscription is already held, validate disposes the new one and reports the
        // duplicate, so a second onSubscribe never replaces the first.
        if (EndConsumerHelper.validate(disposable, d, getClass())) {
            disposable = d;
        }
    }

    @Override
    public void onNext(T t) {//返回成功
        // T must be a BaseResult; any other type throws ClassCastException here.
        BaseResult baseBean = (BaseResult) t;
        // Codes are compared as strings, so a null code matches neither branch and reaches
        // onFailure with a null code.
        if ("200".equals(baseBean.getCode())) {
            if (baseBean.getData() != null) {//避免解析data为null的
                onSuccess(t);
            } else if (baseBean.getResult() != null) {//避免解析result为null的
                onSuccess(t);
            } else {
                onFailure(baseBean.getCode(), baseBean.getMsg());
            }
        } else if ("301".equals(baseBean.getCode())) {
            // A "301" envelope calls neither onSuccess nor onFailure, so the subscriber gets no
            // callback for it.
            reLogin();
        }else {
            onFailure(baseBean.getCode(), baseBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) { //返回错误
        LoadingUtil.hideLoading();
        if (throwable instanceof HttpException) { //HTTP错误
            HttpException httpException = (HttpException) throwable;
            String errorMsg = httpException.response().message();
            // The HTTP status becomes the code string, so a 404 response reports code "404".
            onFailure("" + httpException.response().code(), "网络连接不可用" + errorMsg);
        } else if (throwable instanceof SocketTimeoutException) {//超时错误
            onFailure("-98", "网络请求超时");
        } else if (throwable instanceof JsonSyntaxException){
            // Clearing the flag first makes reLogin act even if a logout already ran.
            Constants.isReLogin = false;
            reLogin();
        }else{
            onFailure("-99", "出错了,请稍后再试");
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);
    public abstract void onFailure(String code, String msg);
    //重新登录
    private void reLogin(){
        // Skipped once the flag is set, so several failing requests in a row clear the session
        // only once.
        if(!Constants.isReLogin) {
            LoadingUtil.hideLoading();
            SharedPreferencesUtils.clearAll(App.getApplicationContent(), "SP_LOGIN");
            SharedPreferencesUtils.clearAll(App.getApplicationContent(), "USERINFO");
            // Event 5 is posted on the default EventBus for any registered subscriber to react to.
            EventBus.getDefault().post(new MessageEvent(5));
            // Every activity except MainActivity is finished, along with the shared web view
            // activity if one is open.
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            if(ShareWebViewActivity.instance!=null){
                ShareWebViewActivity.instance.finish();
            }
            Constants.isReLogin = true;

            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
    }
}
