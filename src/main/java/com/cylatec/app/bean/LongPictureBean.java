package com.cylatec.app.bean;

import android.graphics.Bitmap;

/**
 * One slot of the long-picture composer: its position in the column and the bitmap drawn there.
 */
public class LongPictureBean {
    private int position;
    private Bitmap bitmap;

    public LongPictureBean(int position, Bitmap bitmap) {
        this.position = position;
        this.bitmap = bitmap;
    }

    public int getPosition() {
        return position;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
