package com.cylatec.app.bean;

/**
 * Crop aspect ratio (x:y) the H5 page asks for when it wants the user to upload an image.
 */
public class UpLoadImgBean {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
