package com.cylatec.app.bean.result;

/**
 * Payload of qiNiuToken/mvQiNiuToken: the Qiniu upload token.
 */
public class QiNiuTokenResult {
    private String token;

    public String getToken() {
        return token;
    }
}
