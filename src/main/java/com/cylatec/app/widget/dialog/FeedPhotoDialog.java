/*
 * Previews a single media URL in a large centred window, showing a video player when the URL ends
 * in "mp4" and otherwise loading it as an image with Glide. The choice, loading and playback all
 * happen in the constructor, so the video starts before show is called. Tapping the image, the
 * video or the area outside closes the preview.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

/**
 * description ：图片/视频预览
 */
public class FeedPhotoDialog extends Dialog {

    private Context context;

    /**
     * The URL must be non-null, because endsWith is called on it during construction.
     */
    private String url;

    private ImageView iv_img;

    private VideoView videoView;

    public FeedPhotoDialog(Context context, String url) {
        super(context, R.style.dialog);
        this.context = context;
        this.url = url;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_feed_photo, null);
        setContentView(inflate);

        iv_img = inflate.findViewById(R.id.iv_img);
        videoView = inflate.findViewById(R.id.videoView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is the screen size less the dp2px value of 60 dp across and 100 dp down,
        // leaving a margin around the preview.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 60);
        layoutParams.height = CommonUtil.getScreenHeight(context) - CommonUtil.dp2px(context, 100);
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        // Either media view closes the preview on tap, because only one of them is visible at a
        // time.
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The test is case-sensitive and on the raw string. So "a.MP4", or "a.mp4?x=1" with a
        // query after the extension, goes to the image branch.
        if (url.endsWith("mp4")) {
            iv_img.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // Playback starts at once and is asked to take focus; the VideoView itself handles the
            // streaming.
            videoView.setVideoURI(Uri.parse(url));
            videoView.requestFocus();
            videoView.start();
        } else {
            iv_img.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            // Glide loads the image asynchronously into iv_img, tied to the lifecycle of the given
            // context.
            Glide.with(context).load(url).into(iv_img);
        }
    }

}
