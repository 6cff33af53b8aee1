/*
 * Lets the user pick one image folder from a list and returns that folder's photos to the caller.
 * A JSON list of folders is read from shared preferences and deserialized into mImageFolders,
 * which backs both the list adapter and the item-click lookup. Tapping a row serializes that
 * folder's photo list back to JSON and returns it with the folder name as an OK result. The cancel
 * label only closes the screen, so the caller gets no result data.
 */
package com.cylatec.app.activity.imgchoose;

import android.app.Activity;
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
import com.cylatec.app.adapter.imgchoose.MvChooseImagePopupAdapter;
import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.bean.ImageFolderBean;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.StatusBarUtil;

import java.util.List;

/**
 * <h2>包含文件夹的图片选择器的弹出框</h2>
 */
public class MvImageFolderActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Used as the shared-preferences key for the folder JSON, not as an intent extra.
     */
    public static final String INTENT_DATA_IMAGEFOLDER = "imageFolderStr";
    private ListView listView;
    private MvChooseImagePopupAdapter adapter;
    private TextView mTv_cancel;
    private List<ImageFolderBean> mImageFolders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mv_image_folder);
        initIntentData();
        findViewById();
        initView();
        initListener();
        StatusBarUtil.setStatusBarTransparent(this);
    }

    /**
     * Must run before initView, because the adapter is built from mImageFolders. If the stored
     * string is empty, mImageFolders stays null.
     */
    private void initIntentData() {
        String imageFolderStr = (String) SharedPreferencesUtils.getParam(this,INTENT_DATA_IMAGEFOLDER,"");
        if (!TextUtils.isEmpty(imageFolderStr)){
            // The TypeToken is needed so Gson can rebuild the generic List<ImageFolderBean> rather
            // than a list of untyped maps.
            mImageFolders = new Gson().fromJson(imageFolderStr,new TypeToken<List<ImageFolderBean>>(){}.getType());
        }
    }

    private void findViewById() {
        listView = (ListView) findViewById(R.id.list_pop_dir);
        mTv_cancel = (TextView) findViewById(R.id.tv_imgFolderChoose_cancel);
    }

    private void initView() {
        adapter = new MvChooseImagePopupAdapter(this, mImageFolders);
        listView.setAdapter(adapter);
    }

    private void initListener() {
        mTv_cancel.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes mImageFolders directly, so the adapter has to show the
                // folders in the same order as this list.
                ImageFolderBean imageFolderBean = mImageFolders.get(position);
                List<ImageBean> photoList = imageFolderBean.getPhotoList();
                String name = imageFolderBean.getName();
                Intent intent = new Intent();
                // The photos go back as a JSON string under "imageBeanListJson", so the receiver
                // must parse it with the same Gson bean types.
                intent.putExtra("imageBeanListJson",new Gson().toJson(photoList));
                intent.putExtra("folderName",name);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_imgFolderChoose_cancel:
                finish();
                break;
        }
    }

}
