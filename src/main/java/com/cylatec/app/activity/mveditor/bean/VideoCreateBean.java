package com.cylatec.app.activity.mveditor.bean;

/**
 * Result of creating an MV work from a template: data "no" when the work limit is reached,
 * otherwise the id of the new work.
 */
public class VideoCreateBean {
    private String data;
    private String id;

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
    }
}
