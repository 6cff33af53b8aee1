package com.cylatec.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Renders views that are not on screen into bitmaps.
 */
public class BitmapUtls {

    /**
     * Measures, lays out and draws a view that is not attached to a window into an ARGB_8888
     * bitmap of its own size. A fixed width/height in its layout params is used as is; otherwise
     * the view is measured at its wanted size. Returns null when that size is empty.
     */
    public static Bitmap createUnShowBitmapFromLayout(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int widthSpec = measureSpec(params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width);
        int heightSpec = measureSpec(params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
        view.measure(widthSpec, heightSpec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private static int measureSpec(int size) {
        if (size > 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
