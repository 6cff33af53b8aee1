package com.cylatec.app.bean.result;

/**
 * Qiniu's reply to an upload: the key the file was stored under.
 */
public class QiNiuUpLoadResult {
    private String key;

    public String getKey() {
        return key;
    }
}
