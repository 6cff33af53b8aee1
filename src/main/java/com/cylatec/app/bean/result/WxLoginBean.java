package com.cylatec.app.bean.result;

/**
 * Payload of weChatLogin: the session the backend opens for the WeChat user, the same uid and
 * token that a password login returns. WXEntryActivity stores it under SP_LOGIN as a
 * LoginResultBean.
 */
public class WxLoginBean {
    private String uid;
    private String token;
}
