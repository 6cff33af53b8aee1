package com.cylatec.app.activity.editor.bean;

/**
 * Result of music/cutMp3: the key of the cut file, whose Qiniu processing is then polled.
 */
public class CutMp3Bean {
    private String key;

    public String getKey() {
        return key;
    }
}
