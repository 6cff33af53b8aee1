package com.cylatec.app.bean;

/**
 * New title and cover of a work after its share info was edited (body of event 11).
 */
public class WorkSceneUpdateInfo {
    private int workId;
    private String title;
    private String imgUrl;

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
