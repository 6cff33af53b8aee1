/*
 * Shows a list of albums saved earlier as JSON in shared preferences under "videoFolderStr", and
 * returns the one the user picks to the caller. initView parses the stored string with Gson into
 * the data field and hands it to ChooseVideoAdapter. The adapter's choose callback then reads the
 * adapter's name field and sends it back as the "name" extra with RESULT_OK before closing.
 */
package com.cylatec.app.activity.videochoose;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.adapter.ChooseVideoAdapter;
import com.cylatec.app.bean.AlbumInfo;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoFolderActivity extends AppCompatActivity {
    /**
     * Stays null when no list has been stored, and is passed to the adapter in that state.
     */
    private ArrayList<AlbumInfo> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_folder);
        initView();
        StatusBarUtil.setStatusBarTransparent(this);
    }

    private void initView(){
        TextView tv_cancel = (TextView) findViewById(R.id.tv_videoFolderChoose_cancel);
        RecyclerView rv_list = (RecyclerView) findViewById(R.id.rv_videoFolderChoose_list);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String videoFolderStr = (String) SharedPreferencesUtils.getParam(this, "videoFolderStr", "");
        if (!TextUtils.isEmpty(videoFolderStr)) {
             // The TypeToken keeps the generic List<AlbumInfo> type, so Gson builds AlbumInfo
             // objects rather than plain maps and fills an ArrayList, which matches the field's
             // type.
             data = new Gson().fromJson(videoFolderStr, new TypeToken<List<AlbumInfo>>() {
            }.getType());
        }
        final ChooseVideoAdapter mAdapter = new ChooseVideoAdapter(this, data);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnOneChooseListener(new ChooseVideoAdapter.OnOneChooseListener() {
            @Override
            public void onOneChoose() {
                // The adapter's name field is read when the callback fires, not captured earlier,
                // so it reflects the adapter's state at the moment of the choice.
                String name = mAdapter.name;
                Log.e("log", "name:" + name);
                Intent intent=new Intent();
                intent.putExtra("name",name);
                // Only this path sets RESULT_OK; Cancel finishes without setting a result, so the
                // caller sees the default cancelled result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
