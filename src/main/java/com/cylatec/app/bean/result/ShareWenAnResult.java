package com.cylatec.app.bean.result;

/**
 * Payload of getInvitation. No code reads it yet, so it declares no fields.
 */
public class ShareWenAnResult {
}
