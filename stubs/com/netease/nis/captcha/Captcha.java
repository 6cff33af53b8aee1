// Stand-in for com.netease.nis.captcha (NetEase captcha SDK, not served by Maven Central). It is the carrier of a
// service we do not rebuild (NetEase's human check): it shows nothing and reports every check as passed, with a
// locally made validate token that only a server trusting this stand-in would accept.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/** Process-wide captcha: init with a configuration, then validate; results go to its listener on the main thread. */
public class Captcha {

    /** Why the captcha closed. */
    public enum CloseType {
        USER_CLOSE,
        VERIFY_SUCCESS_CLOSE
    }

    private static Captcha instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    private Captcha() {
    }

    public static synchronized Captcha getInstance() {
        if (instance == null) {
            instance = new Captcha();
        }
        return instance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Runs the check: the listener gets onReady, then onValidate("true", token, "") and
     * onClose(VERIFY_SUCCESS_CLOSE), posted to the main thread. Without init, or after destroy, it does nothing.
     */
    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        final String token = "local-" + UUID.randomUUID();
        main.post(() -> {
            if (configuration != config) {
                return; // destroyed or re-initialised meanwhile
            }
            config.listener.onReady();
            config.listener.onValidate("true", token, "");
            config.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }

    /** Forgets the configuration (and with it the listener and its activity); pending results are dropped. */
    public void destroy() {
        configuration = null;
        main.removeCallbacksAndMessages(null);
    }
}
