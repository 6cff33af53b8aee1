// Stand-in for com.github.chrisbanes.photoview (PhotoView 2.x, not served by Maven Central): only the members this
// app calls. It shows the image fitted to the view; pinch zoom is not rebuilt.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view for full-screen previews, declared in layouts; the image is fitted and centred. */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
