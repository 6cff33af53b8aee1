package com.cylatec.app.activity.mveditor.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.widget.CylaTecJcVideoPlayer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Plays a finished MV video (extra hdvideo_url) with its cover (extra thumb) shown until playback
 * starts. The player is released whenever the screen leaves the foreground.
 */
public class MvCompletePreViewActivity extends BaseActivity {

    @BindView(R.id.jcVideoPlayer)
    CylaTecJcVideoPlayer jcVideoPlayer;

    @Override
    public int setLayout() {
        return R.layout.activity_mv_complete_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoUrl = getIntent().getStringExtra("hdvideo_url");
        String thumb = getIntent().getStringExtra("thumb");

        // Static flags of every JC player: this app draws its own title bar and keeps no progress.
        CylaTecJcVideoPlayer.TOOL_BAR_EXIST = false;
        CylaTecJcVideoPlayer.ACTION_BAR_EXIST = false;
        CylaTecJcVideoPlayer.SAVE_PROGRESS = false;
        jcVideoPlayer.setUp(videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        Glide.with(this).load(thumb).into(jcVideoPlayer.thumbImageView);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A fullscreen or tiny-window player takes the back press first.
        if (jcVideoPlayer.onBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
