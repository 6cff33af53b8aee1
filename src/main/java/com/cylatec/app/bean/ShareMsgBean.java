package com.cylatec.app.bean;

/**
 * Share texts and cover image of a scene (getShareMsg).
 */
public class ShareMsgBean {
    private String title;
    private String desc;
    private String wximg;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getWximg() {
        return wximg;
    }
}
