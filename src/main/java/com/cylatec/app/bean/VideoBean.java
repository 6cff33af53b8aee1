package com.cylatec.app.bean;

/**
 * A local mp4 video found by the video chooser (path, size in pixels, duration in ms, file size in
 * bytes).
 */
public class VideoBean {
    private String videoPath;
    private int width;
    private int height;
    private long duration;
    private long fileSize;

    public VideoBean(String videoPath, int width, int height, long duration, long fileSize) {
        this.videoPath = videoPath;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.fileSize = fileSize;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
