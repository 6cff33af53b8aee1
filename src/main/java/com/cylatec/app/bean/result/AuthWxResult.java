package com.cylatec.app.bean.result;

/**
 * Payload of authWechat. No code reads it yet, so it declares no fields.
 */
public class AuthWxResult {
}
