package com.cylatec.app.bean.result;

/**
 * Login reply as stored under SP_LOGIN: its JSON is written back from this bean, so only the fields
 * declared here are kept (the session uid and token).
 */
public class LoginResultBean {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
