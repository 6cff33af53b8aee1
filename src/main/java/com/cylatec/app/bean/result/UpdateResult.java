package com.cylatec.app.bean.result;

/**
 * Payload of getVersion: the latest version, its release notes and the APK url.
 */
public class UpdateResult {
    private String version;
    private String content;
    private String android;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getAndroid() {
        return android;
    }
}
