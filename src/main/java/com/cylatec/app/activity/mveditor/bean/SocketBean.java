/*
 * Holds one video status record as a Serializable bean, with a getter and setter pair for each of
 * its ten fields and no other logic. Unset ints read as 0 and unset strings as null.
 */
package com.cylatec.app.activity.mveditor.bean;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID the stream identity is computed from the class shape, so
 * adding or renaming a field stops older serialized copies from being read.
 */
public class SocketBean implements Serializable {
    private String thumb;
    private String hdvideo_url;
    private int videoId;
    private int is_edit;
    private int waitPeople;
    private String videoUrl;
    private int resolution;
    /**
     * Its accessors are getIsHd and setIsHd, so the bean property name differs from the field
     * name. The other underscored fields keep the underscore in their accessor names.
     */
    private int is_hd;
    private int progress;
    private int hd_time;


    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHdvideo_url() {
        return hdvideo_url;
    }

    public void setHdvideo_url(String hdvideo_url) {
        this.hdvideo_url = hdvideo_url;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    public int getWaitPeople() {
        return waitPeople;
    }

    public void setWaitPeople(int waitPeople) {
        this.waitPeople = waitPeople;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getIsHd() {
        return is_hd;
    }

    public void setIsHd(int isHd) {
        this.is_hd = isHd;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getHd_time() {
        return hd_time;
    }

    public void setHd_time(int hd_time) {
        this.hd_time = hd_time;
    }
}
