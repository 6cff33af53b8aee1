package com.cylatec.app.bean;

import java.io.Serializable;

/**
 * A local image or video in the image chooser, with its pixel size and its position in the
 * current selection (chooseNum, 0 = not chosen). Lists of it travel between screens as Gson JSON.
 */
public class ImageBean implements Serializable {
    private String path;
    private int width;
    private int height;
    private boolean video;
    private int chooseNum;

    public ImageBean(String path, int width, int height, boolean video) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.video = video;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isVideo() {
        return video;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }
}
