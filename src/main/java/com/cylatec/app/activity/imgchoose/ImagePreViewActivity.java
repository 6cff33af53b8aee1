/*
 * Previews a set of selected media paths, one per page, in a ViewPager. The paths arrive as one
 * ";"-joined string in the "photolist" extra, which initIntentData splits into mPhotoLists before
 * SelectedImgPagerAdapter is built. Cancel closes the page.
 */
package com.cylatec.app.activity.imgchoose;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.R;
import com.cylatec.app.adapter.imgchoose.SelectedImgPagerAdapter;
import com.cylatec.app.util.ListUtil;
import com.cylatec.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  已选照片预览页面
 */

public class ImagePreViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private SelectedImgPagerAdapter adapter;
    private TextView mTv_cancel;
    /**
     * Filled before the adapter is created, so the pager shows every path from the start.
     */
    private List<String> mPhotoLists = new ArrayList<>();

    public static final String INTENT_DATA_PHOTO_LIST = "photolist";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pre_view);
        initIntentData();
        viewPager = this.findViewById(R.id.viewPager);
        mTv_cancel = this.findViewById(R.id.tv_imgPreView_cancel);
        mTv_cancel.setOnClickListener(this);
        adapter = new SelectedImgPagerAdapter(this, mPhotoLists);
        viewPager.setAdapter(adapter);
        //透明状态栏
        StatusBarUtil.setStatusBarTransparent(this);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        String photolist = intent.getStringExtra(INTENT_DATA_PHOTO_LIST);
        // A missing or empty extra leaves the list empty, so the pager has no pages; for example,
        // "a.jpg;b.mp4" gives two pages.
        if(!TextUtils.isEmpty(photolist)) {
            List<String> result = ListUtil.StringToList(photolist, ";");
            mPhotoLists.addAll(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter was given this list, so it is cleared only after super.onDestroy.
        mPhotoLists.clear();
        mPhotoLists = null;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_imgPreView_cancel) {
            this.finish();
        }
    }
}
