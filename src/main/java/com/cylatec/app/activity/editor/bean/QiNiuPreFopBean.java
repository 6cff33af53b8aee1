package com.cylatec.app.activity.editor.bean;

/**
 * Qiniu persistent-processing status (status/get/prefop); code 0 means the processing finished.
 */
public class QiNiuPreFopBean {
    private int code;

    public int getCode() {
        return code;
    }
}
