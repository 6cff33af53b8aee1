package com.cylatec.app.bean.result;

/**
 * Payload of getScene. No code reads it yet, so it declares no fields.
 */
public class GetSceneResult {
}
