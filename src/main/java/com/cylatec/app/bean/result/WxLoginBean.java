package com.cylatec.app.bean.result;

/**
 * Payload of weChatLogin. No code reads it yet, so it declares no fields.
 */
public class WxLoginBean {
}
