package com.cylatec.app.bean.music;

/**
 * Qiniu upload response: file hash, stored key and the id of the transcoding job.
 */
public class HashKeyBean {
    private String hash;
    private String key;
    private String persistentId;

    public String getHash() {
        return hash;
    }

    public String getKey() {
        return key;
    }

    public String getPersistentId() {
        return persistentId;
    }
}
