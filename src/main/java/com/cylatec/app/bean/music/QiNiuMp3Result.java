package com.cylatec.app.bean.music;

/**
 * Qiniu upload token and target key for a music file (qiniuTokenMp3).
 */
public class QiNiuMp3Result {
    private String token;
    private String key;

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }
}
