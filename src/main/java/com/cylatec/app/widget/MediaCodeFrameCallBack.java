/*
 * Callbacks reporting decoded frame bitmaps, progress values and when decoding finishes.
 */
package com.cylatec.app.widget;

import android.graphics.Bitmap;

public interface MediaCodeFrameCallBack {

    void onFrameFinish();

    void onFrameBitmap(Bitmap bitmap);

    void onProgress(int time,int current);


}
