/*
 * Mirrors the banner share holder field for field, for a collection; it has no setters, and any
 * field the payload lacks reads as null.
 */
package com.cylatec.app.bean;

/**
 * Share content of a template collection (collection/share).
 */
public class CollectShareBean {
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
