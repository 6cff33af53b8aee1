package com.cylatec.app.bean.result;

/**
 * Payload of downLongImg/checkDownImg: the image url once ready, an error message, or the record id
 * to poll.
 */
public class DownImgResult {
    private String url;
    private String errorMsg;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getId() {
        return id;
    }
}
