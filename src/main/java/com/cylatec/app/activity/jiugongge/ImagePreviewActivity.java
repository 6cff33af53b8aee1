/*
 * Shows the bitmap held in LongPictureActivity.newBitmap in a zoomable PhotoView, and closes when
 * the image is tapped.
 */
package com.cylatec.app.activity.jiugongge;

import android.os.Bundle;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;

/**
 * 静态图预览
 */
public class ImagePreviewActivity extends BaseActivity {
    @Override
    public int setLayout() {
        // Returns the layout resource id for this screen.
        return R.layout.activity_image_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

    }

    private void initView() {
        PhotoView pv = (PhotoView) findViewById(R.id.imagepreview_pv);
        // When no bitmap has been set, the view is left with whatever its layout gives it.
        if (LongPictureActivity.newBitmap!=null){
            pv.setImageBitmap(LongPictureActivity.newBitmap);
        }
        pv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreviewActivity.this.finish();
            }
        });
    }

}
