// Stand-in for com.netease.nis.captcha (NetEase captcha SDK, not served by Maven Central): only the members this
// app calls.
package com.netease.nis.captcha;

/** Told the captcha's progress and outcome; validate is the token the server checks. */
public interface CaptchaListener {

    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int errorCode, String message);

    void onClose(Captcha.CloseType closeType);
}
