/*
 * Holds four share strings exposed only through getters, so no method here changes them once they
 * are set.
 */
package com.cylatec.app.bean;

/**
 * Share content of a banner page (home/bannerShare).
 */
public class BannerShareBean {
    /**
     * Any field that is never set stays null.
     */
    private String title;
    private String desc;
    private String url;
    private String thumb;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }
}
