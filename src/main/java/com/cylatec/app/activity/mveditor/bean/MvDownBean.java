package com.cylatec.app.activity.mveditor.bean;

/**
 * Download state of a rendered MV: code 200 ready (url, name), 201 render expired, 202 not paid.
 */
public class MvDownBean {
    private int code;
    private String url;
    private String name;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
