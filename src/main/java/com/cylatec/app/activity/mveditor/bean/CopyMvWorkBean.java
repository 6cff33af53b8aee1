package com.cylatec.app.activity.mveditor.bean;

/**
 * Result of copying an MV work: data "no" when the server refuses, otherwise the id of the new
 * work.
 */
public class CopyMvWorkBean {
    private String data;
    private String id;

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
    }
}
