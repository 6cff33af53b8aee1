package com.cylatec.app.activity.mveditor.bean;

/**
 * Share content of an MV template or work (title, description, thumbnail, link).
 */
public class MvShareBean {
    private String title;
    private String desc;
    private String thumb;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }
}
