package com.cylatec.app.bean;

/**
 * Template info shown in the preview footer: number of images and how many people made it.
 */
public class SceneInfoBean {
    private int img_num;
    private int make_num;

    public int getImg_num() {
        return img_num;
    }

    public int getMake_num() {
        return make_num;
    }
}
