package com.cylatec.app.bean.result;

/**
 * Payload of authWechat (GET): the visitor-tracking switch of one work, 1 on, 2 off.
 */
public class AuthWxResult {
    private int state;

    public int getState() {
        return state;
    }
}
