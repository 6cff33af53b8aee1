/*
 * Lists media folders that ChooseImageActivity has stored as JSON in SharedPreferences under
 * "imageFolderStr" before starting this page. Tapping a folder returns its photo list as JSON
 * ("imageBeanListJson") and its name ("folderName") with RESULT_OK, then finishes. Cancel finishes
 * without a result, so the caller receives null data.
 */
package com.cylatec.app.activity.imgchoose;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.adapter.imgchoose.ChooseImagePopupAdapter;
import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.bean.ImageFolderBean;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.StatusBarUtil;

import java.util.List;

/**
 * 图片文件夹页面
 */

public class ImageFolderActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used as a SharedPreferences key, not an intent extra name, despite the prefix.
     */
    public static final String INTENT_DATA_IMAGEFOLDER = "imageFolderStr";

    private ListView listView;
    private ChooseImagePopupAdapter adapter;
    private TextView mTv_cancel;
    private List<ImageFolderBean> mImageFolders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_folder);
        initIntentData();
        findViewById();
        initView();
        initListener();
        //透明状态栏
        StatusBarUtil.setStatusBarTransparent(this);
    }

    private void initIntentData() {
        // An empty value leaves mImageFolders null.
        String imageFolderStr = (String) SharedPreferencesUtils.getParam(this, INTENT_DATA_IMAGEFOLDER, "");

        if(!TextUtils.isEmpty(imageFolderStr)) {
            mImageFolders = new Gson().fromJson(imageFolderStr, new TypeToken<List<ImageFolderBean>>(){}.getType());
        }
    }

    private void findViewById() {
        listView = this.findViewById(R.id.list_pop_dir);
        mTv_cancel = this.findViewById(R.id.tv_imgFolderChoose_cancel);
    }

    private void initView() {
        // The adapter receives the deserialised folders in the order ChooseImageActivity saved
        // them, with the aggregate folder first.
        adapter = new ChooseImagePopupAdapter(this, mImageFolders);
        listView.setAdapter(adapter);
    }

    private void initListener() {
        mTv_cancel.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into mImageFolders, the same list the adapter shows.
                ImageFolderBean imageFolderBean = mImageFolders.get(position);
                List<ImageBean> imageBeanList = imageFolderBean.getPhotoList();
                String folderName = imageFolderBean.getName();

                String imageBeanListJson = new Gson().toJson(imageBeanList);

                Intent intent = new Intent();
                intent.putExtra("imageBeanListJson", imageBeanListJson);
                intent.putExtra("folderName", folderName);
                // The keys must match those read in ChooseImageActivity.onActivityResult.
                setResult(RESULT_OK, intent);

                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_imgFolderChoose_cancel) {
            this.finish();
        }
    }
}
