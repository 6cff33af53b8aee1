// Stand-in for com.netease.nis.captcha (NetEase captcha SDK, not served by Maven Central): only the members this
// app calls.
package com.netease.nis.captcha;

import android.content.Context;

/** Settings for Captcha.init: captcha id, mode and the listener that gets the results. */
public class CaptchaConfiguration {

    /** How the captcha is presented. */
    public enum ModeType {
        /** Invisible check that only asks the user if it is unsure. */
        MODE_INTELLIGENT_NO_SENSE
    }

    final Context context;
    final String captchaId;
    final ModeType mode;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.mode = builder.mode;
        this.listener = builder.listener;
    }

    public static class Builder {

        private String captchaId;
        private ModeType mode = ModeType.MODE_INTELLIGENT_NO_SENSE;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder mode(ModeType mode) {
            this.mode = mode;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
