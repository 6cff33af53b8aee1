/*
 * Lets the user pick images, videos or both from device storage and delivers the chosen paths as
 * one ";"-joined string. onCreate reads the intent extras and starts getPhotos, which scans on a
 * background thread, puts the aggregate folder first, stores the folder list as JSON in
 * SharedPreferences under "imgResults" and signals mHandler. On the main thread the handler reads
 * that JSON back, binds the aggregate folder's items to the grid and builds the folder popup.
 * Switching folders goes through ImageFolderActivity, using SharedPreferences key "imageFolderStr"
 * out and a result intent back. Confirm or a single choice posts a MessageEvent on EventBus, and
 * the local broadcast "closeChooseImgActivity" finishes the page.
 */
package com.cylatec.app.activity.imgchoose;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.adapter.imgchoose.ChooseImageAdapter;
import com.cylatec.app.adapter.imgchoose.ChooseImagePopupAdapter;
import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.bean.ImageFolderBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.FileUtil;
import com.cylatec.app.util.ImageUtil;
import com.cylatec.app.util.ListUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.StatusBarUtil;
import com.cylatec.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  选择照片的页面
 */

public class ChooseImageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Points at the live page from onCreate until onDestroy resets it to null, so other code can
     * reach it while it is open.
     */
    public static ChooseImageActivity instance;

    /**
     * dirPath values of the aggregate folders; getPhotos moves any folder whose dirPath equals one
     * of these three to the front of the list.
     */
    private static final String ALL_PHOTO_AND_VIDEO = "所有图片和视频";
    private static final String ALL_PHOTO = "所有图片";
    private static final String ALL_VIDEO = "所有视频";

    /**
     * 传递选择图片的最多个数
     */
    public static String INTENT_NAME_MAX_IMAGE_COUNT = "maxImageCount";
    /**
     * 传递希望显示的图片,视频或者图片和视频
     */
    public static String INTENT_NAME_SHOW_MODE = "showMode";
    /**
     * 传递被勾选的图片的路径
     */
    public static String INTENT_NAME_SELECTED_PATHS = "selectedPaths";
    /**
     * 传递被选择图片的路径
     */
    public static String INTENT_NAME_RESULT_IMAGEPATH = "imagePath";

    /**
     * Values for the INTENT_NAME_SHOW_MODE extra. They choose which ImageUtil scan runs and which
     * aggregate folder name getPhotosSuccess looks for.
     */
    public static final int SHOW_PHOTOSANDVIDEOS = 0;
    public static final int SHOW_PHOTO = 1;
    public static final int SHOW_VIDEO = 2;

    private GridView mImageGridView;
    /**
     * The same list object is handed to the adapter, so folder switches clear and refill it in
     * place and then call notifyDataSetChanged.
     */
    private List<ImageBean> mPhotoLists = new ArrayList<>();

    /**
     * Set true in onDestroy; the handler then skips binding scan results that arrive after the
     * page is gone.
     */
    private boolean mStopThread = false;

    /**
     * Null when the extra is absent; it sets the initial button state in onCreate and is passed to
     * the adapter as the preselection.
     */
    private String mSelectedPaths; // 已经选择的图片的路径
    private int mShow_mode; // 展示图片的模式
    /**
     * 0 when the extra is absent; a value of 1 hides the bottom bar in onCreate.
     */
    private int mMaxImageCount; // 最多选择个数

    private ProgressBar mLoadPicProgressBar;
    private LinearLayout mRoot_title_linear;
    private FrameLayout mChoose_image_title_frame;
    private TextView mImageTitle;
    private PopupWindow mListImageDirPopupWindow;

    private TextView mTv_allImg;
    private TextView mTv_cancel;
    private TextView mTv_preView;
    private TextView mTv_confirm;
    private FrameLayout fl_bottom;

    /**
     * Matched in onActivityResult to recognise the folder page's result.
     */
    private int REQUEST_CODE_IMAGEFOLDER = 0;

    /**
     * Assigned at the end of getPhotosSuccess. It is serialised for ImageFolderActivity and backs
     * the popup list, and it is null before the first bind and after onDestroy.
     */
    private List<ImageFolderBean> mImageFolders;
    /**
     * 扫描图片成功的Message标记
     */
    public static final int HANDLE_WHAT_GETPIC_SUCCESS = 0;
    /**
     * 主线程的Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The handler is created during field initialisation on the main thread, so this runs on
        // the UI thread even though the scan thread sends the message.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLE_WHAT_GETPIC_SUCCESS) {
                // 隐藏Progressbar
                mLoadPicProgressBar.setVisibility(View.GONE);
                // 为View绑定数据
                if (!mStopThread) {

                    // The scan thread writes "imgResults" before sending the message, so this read
                    // picks up the latest scan. An empty default skips binding, and the progress
                    // bar stays hidden.
                    String imgResults = (String) SharedPreferencesUtils.getParam(ChooseImageActivity.this, "imgResults", "");

                    if(!TextUtils.isEmpty(imgResults)) {
                        List<ImageFolderBean> results = new Gson().fromJson(imgResults, new TypeToken<List<ImageFolderBean>>() {
                        }.getType());
                        // Gson returns null when the stored text is the JSON literal null; the
                        // title then shows the no-content text.
                        if(results != null) {
                            // Order matters here: getPhotosSuccess assigns mImageFolders, and
                            // initFolderPopupWindow returns early while that list is empty.
                            getPhotosSuccess(results);
                            // 弹窗
                            initFolderPopupWindow();
                        }else {
                            mImageTitle.setText("暂无内容");
                        }
                    }
                }
            }
        }
    };
    private LocalBroadcastManager localBroadcastManager;
    private MyBroadcastReceiver broadcastReceiver;


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_choose_image);
        // Published here so outside code can reach the page; onDestroy clears it.
        instance = this;
        initIntentData();
        findViewById();
        initListener();
        // The scan runs asynchronously and the progress bar stays visible until the handler hides
        // it.
        getPhotos(); // 初始化页面
        //透明状态栏
        StatusBarUtil.setStatusBarTransparent(this);

        // For example, "a.jpg;b.jpg" gives 2 and enables preview and confirm before any tap; a
        // null list counts as 0.
        List<String> list = ListUtil.StringToList(mSelectedPaths, ";");
        setSelectedImageSize(list == null? 0:list.size());

        // A limit of one hides the preview and confirm bar.
        if(mMaxImageCount == 1) {
            fl_bottom.setVisibility(View.GONE);
        }else {
            fl_bottom.setVisibility(View.VISIBLE);
        }

        // Local broadcast receiver that lets other pages close this one; it is unregistered in
        // onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("closeChooseImgActivity");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        mSelectedPaths = intent.getStringExtra(INTENT_NAME_SELECTED_PATHS);
        // A missing mode defaults to 0, which is SHOW_PHOTOSANDVIDEOS.
        mShow_mode = intent.getIntExtra(INTENT_NAME_SHOW_MODE, 0);
        mMaxImageCount = intent.getIntExtra(INTENT_NAME_MAX_IMAGE_COUNT, 0);
    }

    /**
     * 初始化View
     */
    private void findViewById() {
        mImageGridView = this.findViewById(R.id.grid_view);
        mImageGridView.setFocusable(true);
        mImageTitle = this.findViewById(R.id.choose_image_title_text);
        mTv_allImg = this.findViewById(R.id.tv_chooseImg_all);
        mTv_cancel = this.findViewById(R.id.tv_chooseImg_cancel);
        mTv_preView = this.findViewById(R.id.tv_chooseImg_preView);
        mTv_confirm = this.findViewById(R.id.tv_chooseImg_confirm);
        mRoot_title_linear = this.findViewById(R.id.choose_image_title_linear);
        mChoose_image_title_frame = this.findViewById(R.id.choose_image_title_frame);
        mLoadPicProgressBar = this.findViewById(R.id.choose_image_progressBar);
        fl_bottom = this.findViewById(R.id.fl_bottom);
    }

    /**
     * 为控件设置点击事件
     */
    private void initListener() {
        mRoot_title_linear.setOnClickListener(this);
        mTv_allImg.setOnClickListener(this);
        mTv_cancel.setOnClickListener(this);
        mTv_preView.setOnClickListener(this);
        mTv_confirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The folder list goes to ImageFolderActivity through SharedPreferences, not an intent
            // extra, and the chosen folder comes back in onActivityResult.
            case R.id.tv_chooseImg_all:
                Intent intent = new Intent(this, ImageFolderActivity.class);
                String imageFolderStr = new Gson().toJson(mImageFolders);
                SharedPreferencesUtils.setParam(this, "imageFolderStr", imageFolderStr);
                startActivityForResult(intent, REQUEST_CODE_IMAGEFOLDER);
                break;
            case R.id.tv_chooseImg_cancel:
                this.finish();
                break;
            case R.id.tv_chooseImg_confirm:

                try{

                    List<String> list = new ArrayList<>();
                    // Splits the adapter's joined paths; for example, "a.jpg;b.mov" gives two
                    // entries, and a single path stays as one entry.
                    if(myAdapter.getImagePath().contains(";")) {
                        String[] split = myAdapter.getImagePath().split(";");
                        for (int i = 0; i < split.length; i++) {
                            list.add(split[i]);
                        }
                    }else{
                        list.add(myAdapter.getImagePath());
                    }

                    for (int j = 0; j < list.size(); j++) {
                        // Only paths ending in mp4 or mov, in all-lower or all-upper case, are
                        // size-checked.
                        if(list.get(j).endsWith("mp4") ||
                                list.get(j).endsWith("MP4") ||
                                list.get(j).endsWith("mov") ||
                                list.get(j).endsWith("MOV")    ) {
                            // 3 表示以MB为单位
                            double videoSize = FileUtil.getFileOrFilesSize(list.get(j), 3);
                            // For example, a 150 MB video shows the warning and returns before the
                            // event is posted, so none of the selection is delivered.
                            if(videoSize > 100.0) {
                                ToastUtil.mYToast("请选择小于100M的视频", R.mipmap.icon_notice_warning, 2000);
                                return;
                            }
                        }
                    }

                    // Delivers the joined paths as the event body. The page stays open here and
                    // closes on cancel, back or the close broadcast.
                    MessageEvent messageEvent = new MessageEvent(10);
                    messageEvent.setBody(myAdapter.getImagePath());
                    EventBus.getDefault().post(messageEvent);
                }catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_chooseImg_preView:
                Intent intent1 = new Intent(this, ImagePreViewActivity.class);
                // Falls back to the preselected paths while the adapter has not been built yet.
                intent1.putExtra(ImagePreViewActivity.INTENT_DATA_PHOTO_LIST, myAdapter != null ? myAdapter.getImagePath() : mSelectedPaths);
                startActivity(intent1);
                break;
                default: break;
        }
    }

    /**
     * Built in getPhotosSuccess and null until the first scan result is bound, hence the null
     * checks in onClick and the folder handlers.
     */
    private ChooseImageAdapter myAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ImageFolderActivity's cancel finishes without setting a result, so data is null and the
        // grid keeps its contents.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_IMAGEFOLDER) {
            String imageBeans = data.getStringExtra("imageBeanListJson");
            String folderName = data.getStringExtra("folderName");

            if(!TextUtils.isEmpty(imageBeans)) {
                // Refills the shared list in place, scrolls to the top and shows the folder name
                // after ImageUtil.reNameImageFolder.
                List<ImageBean> result = new Gson().fromJson(imageBeans, new TypeToken<List<ImageBean>>(){}.getType());
                mPhotoLists.clear();
                mPhotoLists.addAll(result);
                if(myAdapter != null) myAdapter.notifyDataSetChanged();
                mImageGridView.smoothScrollToPosition(0);
                folderName = ImageUtil.reNameImageFolder(folderName);
                mImageTitle.setText(folderName);
            }
        }
    }

    /**
     * 在子线程中扫描图片和视频，结果存入SharedPreferences后通知主线程
     */
    private void getPhotos() {
        // Scans off the main thread, so large media libraries do not block the UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //判断模式显示的类型
                Map<String, ImageFolderBean> imgLists = null;
                if (mShow_mode == SHOW_PHOTOSANDVIDEOS) { // 图片和视频共存的情况
                    imgLists = ImageUtil.getPhotosAndVideos(getApplicationContext());
                } else if (mShow_mode == SHOW_PHOTO) { // 单独图片
                    imgLists = ImageUtil.getPhotos(getApplicationContext());
                } else if (mShow_mode == SHOW_VIDEO) { //单独视频
                    imgLists = ImageUtil.getVideos(getApplicationContext());
                }

                //调整【所有】文件夹的位置
                List<ImageFolderBean> list = new ArrayList<>();
                for(ImageFolderBean bean : imgLists.values()) {
                    String dirPath = bean.getDirPath();
                    if(dirPath.equals(ALL_PHOTO) || dirPath.equals(ALL_PHOTO_AND_VIDEO) || dirPath.equals(ALL_VIDEO)) {
                        list.add(0, bean);
                    }else{
                        list.add(bean);
                    }
                }

                if(imgLists != null) {
                    // The beans are already referenced from list, so clearing the map does not
                    // affect what is serialised.
                    imgLists.clear();
                }
                // The JSON is saved before the message is sent, which the handler's read relies
                // on.
                String json = new Gson().toJson(list);
                SharedPreferencesUtils.setParam(ChooseImageActivity.this, "imgResults", json);
                Message msg = new Message();
                msg.what = HANDLE_WHAT_GETPIC_SUCCESS;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    private void getPhotosSuccess(List<ImageFolderBean> imgResults) {
        // An empty or null result binds nothing and leaves the grid empty.
        if(ListUtil.isListEmpty(imgResults)) return;

        //刷新当前界面显示的图片集
        ImageFolderBean imageFolderBean = null;
        // Picks the aggregate folder by comparing getName with the label for the current mode.
        if (mShow_mode == SHOW_PHOTO) { // 单独显示图片
            for(int i = 0; i < imgResults.size(); i++) {
                if("所有照片".equals(imgResults.get(i).getName())){
                    imageFolderBean = imgResults.get(i);
                    break;
                }
            }
        } else if (mShow_mode == SHOW_VIDEO) {

            for(int i = 0; i < imgResults.size(); i++) {
                if("所有视频".equals(imgResults.get(i).getName())){
                    imageFolderBean = imgResults.get(i);
                    break;
                }
            }
        } else if (mShow_mode == SHOW_PHOTOSANDVIDEOS) {

            for(int i = 0; i < imgResults.size(); i++) {
                if("所有图片和视频".equals(imgResults.get(i).getName())){
                    imageFolderBean = imgResults.get(i);
                    break;
                }
            }

        }

        // Expects the loop above to have matched an aggregate folder.
        String name = imageFolderBean.getName();
        List<ImageBean> photoList = imageFolderBean.getPhotoList();
        mImageTitle.setText(name);

        // Appends rather than replaces, because this runs once per scan on an empty list.
        mPhotoLists.addAll(photoList);

        // The adapter receives the selection limit and the preselected paths, and reports
        // selection changes through the callbacks below.
        myAdapter = new ChooseImageAdapter(getApplicationContext(), mPhotoLists, mMaxImageCount, mSelectedPaths);
        myAdapter.setImageSizeChangedCallBack(new ChooseImageAdapter.ImageSizeChangedCallBack() {
            @Override
            public void onImageClick(int size) { // 回调获得点击个数
                // Keeps the preview and confirm buttons in step with the adapter's selection
                // count.
                setSelectedImageSize(size); // 设置选择的多少
            }
        });
        // Posts the same event as confirm, but without the video size check.
        myAdapter.setOnOneChooseListener(new ChooseImageAdapter.OnOneChooseListener() {
            @Override
            public void onOneChoose() {
                try{
                    MessageEvent messageEvent = new MessageEvent(10);
                    messageEvent.setBody(myAdapter.getImagePath());
                    EventBus.getDefault().post(messageEvent);
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mImageGridView.setAdapter(myAdapter);
        // Stored after binding; the popup and the folder page read this list.
        mImageFolders = imgResults;
    }

    /**
     * 根据已选个数设置底部按钮的颜色和可用状态
     */
    private void setSelectedImageSize(int size) {

        // Any selection enables preview and confirm with active colours; zero disables both and
        // greys them.
        if(size > 0){
            mTv_preView.setTextColor(getResources().getColor(R.color.color_preView_white, getTheme()));
            mTv_confirm.setTextColor(getResources().getColor(R.color.color_confirm_blue, getTheme()));
            mTv_preView.setEnabled(true);
            mTv_confirm.setEnabled(true);
        }else{
            mTv_preView.setTextColor(getResources().getColor(R.color.color_preView_normal, getTheme()));
            mTv_confirm.setTextColor(getResources().getColor(R.color.color_confirm_normal, getTheme()));
            mTv_preView.setEnabled(false);
            mTv_confirm.setEnabled(false);
        }
    }

    /**
     * 初始化展示文件夹的popupWindw
     */
    private void initFolderPopupWindow() {

        // Without folders, no popup is built and mListImageDirPopupWindow stays null.
        if(ListUtil.isListEmpty(mImageFolders)) return;

        View view = LayoutInflater.from(this).inflate(R.layout.activity_choose_image_popup, null);
        // The last argument makes the window focusable, so it takes key input while shown.
        mListImageDirPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        mListImageDirPopupWindow.setBackgroundDrawable(bitmapDrawable);

        ListView listView =  view.findViewById(R.id.list_pop_dir);
        listView.setAdapter(new ChooseImagePopupAdapter(this, mImageFolders));
        // 弹窗消失时恢复窗口透明度
        mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置选择文件夹的回调
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mImageFolders directly, because the popup adapter was built
                // from that same list.
                ImageFolderBean imageFolderBean = mImageFolders.get(position);

                // Same in-place refill as onActivityResult, followed by a title update and
                // dismissing the popup.
                mPhotoLists.clear();
                mPhotoLists.addAll(imageFolderBean.getPhotoList());

                if(myAdapter != null) myAdapter.notifyDataSetChanged();
                String name = ImageUtil.reNameImageFolder(imageFolderBean.getName());
                mImageTitle.setText(name);
                mListImageDirPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media lists; mStopThread then makes any late scan message skip binding.
        if(mPhotoLists != null) {
            mPhotoLists.clear();
            mPhotoLists = null;
        }

        if(mImageFolders != null) {
            mImageFolders.clear();
            mImageFolders = null;
        }

        mStopThread = true;

        instance = null;

        // Pairs with the registration in onCreate.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open folder popup and only then leaves the page.
        if (mListImageDirPopupWindow != null && mListImageDirPopupWindow.isShowing()) {
            mListImageDirPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored.
            if("closeChooseImgActivity".equals(intent.getAction())) {
                finish();
            }
        }
    }
}
