/*
 * Lets the user pick local pictures, videos or both, then hands the picks to UCrop for multi-image
 * cropping. onCreate reads the launch extras, starts a background scan through ImageUtil, and
 * registers a local broadcast receiver that closes the screen. The scan result goes to the main
 * thread as JSON in SharedPreferences under "mVImgResults", followed by a Handler message; the
 * handler then builds MvChooseImageAdapter over the mode's "all" folder. Choosing another folder
 * round-trips through MvImageFolderActivity and onActivityResult. Confirming, or a single pick
 * reported by the adapter, pairs each selected path by index with the id, x and y lists from the
 * intent and starts cropping.
 */
package com.cylatec.app.activity.imgchoose;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.cylatec.app.adapter.imgchoose.ChooseImagePopupAdapter;
import com.cylatec.app.adapter.imgchoose.MvChooseImageAdapter;
import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.bean.ImageFolderBean;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.FileUtil;
import com.cylatec.app.util.ImageUtil;
import com.cylatec.app.util.ListUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.StatusBarUtil;
import com.cylatec.app.util.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 图片选择（选择本地图片的界面）
 */
public class MvChooseImageActivity extends AppCompatActivity implements View.OnClickListener {
    // 显示图片
    public static final int SHOW_PHOTO = 1;
    // 显示视频
    public static final int SHOW_VIDEO = 2;
    // 显示图片和视频
    public static final int SHOW_PHOTOSANDVIDEOS = 0;
    /**
     * 启动图片选择Activity所使用的的Intent Extra常量名
     * 显示类型
     */
    public static String INTENT_NAME_SHOW_MODE = "showMode";
    /**
     * 启动图片选择Activity所使用的的Intent Extra常量名
     * 最大可选数量
     */
    public static String INTENT_NAME_MAX_IMAGE_COUNT = "maxImageCount";
    /**
     * 启动图片选择Activity所使用的的Intent Extra常量名
     * 已经选中的图片的路径列表
     */
    public static String INTENT_NAME_SELECTED_PATHS = "selectedPaths";
    /**
     * 从图片选择Activity返回至原先的Activity所使用的的Intent Extra常量名
     * 选择的图片路径列表
     */
    public static String INTENT_NAME_RESULT_IMAGEPATH = "imagePath";
    /**
     * These extras carry parallel lists read in initIntentData. Entry i of each list is paired
     * with the i-th selected path when CutInfo items are built, so each list needs at least as
     * many entries as there are selections.
     */
    public static String INTENT_NAME_XLIST = "xList";//x比例
    public static String INTENT_NAME_YLIST = "yList";//y比例
    public static String INTENT_NAME_IDLIST = "idList";//选中图片的id
    /**
     * getPhotos compares these against each folder's getDirPath, not its name, and moves a
     * matching folder to the front of the folder list.
     */
    private static final String ALL_PHOTO = "所有图片";
    private static final String ALL_PHOTO_AND_VIDEO = "所有图片和视频";
    private static final String ALL_VIDEO = "所有视频";
    /**
     * Shared by getCreateFileName, which appends the current time to a prefix: an eight-digit date
     * part, an underscore, then hours, minutes, seconds and the SS pattern letters.
     */
    private static SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmssSS");// 用当前时间给取得的图片命名
    /**
     * 数据加载完成
     */
    public static final int HANDLE_WHAT_GETPIC_SUCCESS = 0;
    // 已选中的图片
    public static List<ImageBean> mSelectedBeans = new ArrayList<ImageBean>();
    /**
     * Set in onCreate and reset to null in onDestroy, so it is non-null only while a screen is
     * alive.
     */
    public static MvChooseImageActivity instance;
    private FrameLayout fl_bottom;
    private ImageView iv_back;
    public ArrayList<String> ids;
    /**
     * 图片选择删格式图
     */
    private GridView mImageGridView;
    /**
     * 按文件夹保存选择的图片信息
     */
    private List<ImageFolderBean> mImageFolders;
    /**
     * 选择文件夹的PopupWindow
     */
    private PopupWindow mListImageDirPopupWindow;
    /**
     * 加载图片的进度条
     */
    private ProgressBar mLoadPicProgressBar;
    private TextView tv_chooseNum, mTv_preView;
    /**
     * 已经选中的图片的路径列表
     */
    private String mSelectedPaths;
    /**
     * 显示mode
     */
    private int mShow_mode; //0:显示图片和视频、1:显示图片、2:显示视频
    /**
     * 最大可选数量
     */
    private int mMaxImageCount;
    /**
     * 取消，确定按钮
     */
    private TextView mTv_cancel;
    private ImageView iv_confirm;
    /**
     * The adapter is built over this same list object. Folder changes clear and refill it in
     * place, then call notifyDataSetChanged; assigning a new list instead would leave the grid
     * showing the old one.
     */
    private List<ImageBean> mPhotoLists = new ArrayList<ImageBean>();
    /**
     * 标题
     */
    private TextView mImageTitle;
    private LinearLayout mRoot_title_linear;
    private FrameLayout mChoose_image_title_frame;
    private MvChooseImageAdapter myAdapter;
    /*是否停止当前线程*/
    private boolean mStopThread = false;
    public ArrayList<Integer> xList;
    public ArrayList<Integer> yList;

    /**
     * Used for startActivityForResult to the folder screen. UCrop is also started with request
     * code 0, so its result passes through the same branch of onActivityResult.
     */
    private int REQUEST_CODE_IMAGEFOLDER = 0;
    private LocalBroadcastManager localBroadcastManager;
    private MyBroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_image_mv);
        instance = this;
        // Must run first: getPhotos reads mShow_mode, and the lines that follow read
        // mSelectedPaths and mMaxImageCount.
        initIntentData();
        findViewById();
        initListener();
        // Only starts the worker thread. The grid and mImageFolders stay empty until the handler
        // receives the success message.
        getPhotos();
        StatusBarUtil.setStatusBarTransparent(this);

        // The ";"-separated preselected paths only decide whether confirm starts enabled. A null
        // list counts as zero, so with no preselection the button starts disabled.
        List<String> sList = ListUtil.StringToList(mSelectedPaths, ";");
        int size = sList == null ? 0 : sList.size();
        setSelectedImageSize(size);
        // With a maximum of one the bottom bar is hidden, because a single pick goes straight to
        // cropping through onOneChoose.
        if (mMaxImageCount == 1) {
            fl_bottom.setVisibility(View.GONE);
        } else {
            fl_bottom.setVisibility(View.VISIBLE);
        }
        // The counter always starts at zero, even when paths were preselected; the adapter
        // callback rewrites it on each selection change.
        tv_chooseNum.setText("导入 (" + 0 + "/" + mMaxImageCount + ")");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Another screen can send this action through LocalBroadcastManager to close the picker.
        // The receiver is unregistered in onDestroy.
        intentFilter.addAction("closeChooseImgActivity"); //需要接收的广播的action
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);//注册广播
    }


    /**
     * 初始化数据源
     */
    private void initIntentData() {
        /*默认要传的数据*/
        Intent intent = getIntent();
        mSelectedPaths = intent.getStringExtra(INTENT_NAME_SELECTED_PATHS);
        // With no extras, the screen shows pictures and videos together (mode 0) and has a maximum
        // count of 0.
        mShow_mode = intent.getIntExtra(INTENT_NAME_SHOW_MODE, 0);
        mMaxImageCount = intent.getIntExtra(INTENT_NAME_MAX_IMAGE_COUNT, 0);
        xList = intent.getIntegerArrayListExtra(INTENT_NAME_XLIST);
        yList = intent.getIntegerArrayListExtra(INTENT_NAME_YLIST);
        ids = intent.getStringArrayListExtra(INTENT_NAME_IDLIST);
    }

    /**
     * 初始化控件
     */
    private void findViewById() {
        mImageGridView = (GridView) findViewById(R.id.id_choose_image_gridView);
        mImageGridView.setFocusable(true);
        mImageTitle = (TextView) findViewById(R.id.choose_image_title_text);
        mTv_cancel = (TextView) findViewById(R.id.tv_chooseImg_cancel);
        mTv_preView = (TextView) findViewById(R.id.tv_chooseImg_preView);
        iv_confirm = (ImageView) findViewById(R.id.iv_confirm);
        mRoot_title_linear = (LinearLayout) findViewById(R.id.choose_image_title_linear);
        mChoose_image_title_frame = (FrameLayout) findViewById(R.id.choose_image_title_frame);
        mLoadPicProgressBar = (ProgressBar) findViewById(R.id.choose_image_progressBar);
        fl_bottom = (FrameLayout) findViewById(R.id.fl_bottom);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_chooseNum = (TextView) findViewById(R.id.tv_chooseNum);
    }

    /**
     * 初始化
     */
    private void initListener() {
        mRoot_title_linear.setOnClickListener(this);
        mTv_cancel.setOnClickListener(this);
        mTv_preView.setOnClickListener(this);
        iv_confirm.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_image_title_linear:
                //图片文件夹跳转
                Intent intent = new Intent(MvChooseImageActivity.this, MvImageFolderActivity.class);
                // The folder list reaches MvImageFolderActivity through SharedPreferences under
                // "imageFolderStr", not through the intent. Before the scan finishes,
                // mImageFolders is still null when it is serialized.
                SharedPreferencesUtils.setParam(MvChooseImageActivity.this, "imageFolderStr", new Gson().toJson(mImageFolders));
                startActivityForResult(intent, REQUEST_CODE_IMAGEFOLDER);
                break;
            case R.id.tv_chooseImg_preView:
            case R.id.iv_back:
                //取消预览
                finish();
                break;
            case R.id.iv_confirm:
                // A rapid second tap returns early, so the checks and crop are not started twice.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // 确认按钮
                try {
                    List<String> paths = new ArrayList<>();
                    // The adapter reports its selection as one ";"-joined string. Without a
                    // separator, the whole string is taken as a single path.
                    if(myAdapter.getImagePath().contains(";")) {
                        String[] pathsSplit = myAdapter.getImagePath().split(";");
                        for (int i = 0; i < pathsSplit.length; i++) {
                            paths.add(pathsSplit[i]);
                        }
                    }else {
                        paths.add(myAdapter.getImagePath());
                    }
                    // Videos are recognised only by an extension of mp4 or mov in all-lower or
                    // all-upper case. If any one has a FileUtil size above 100 (unit argument 3),
                    // a warning toast is shown and nothing is cropped.
                    for (int i = 0; i < paths.size(); i++) {//单个视频大于100M的先做限制
                        if(paths.get(i).endsWith("mp4")|| paths.get(i).endsWith("MP4")
                                ||paths.get(i).endsWith("mov")|| paths.get(i).endsWith("MOV")){
                            double videoSize = FileUtil.getFileOrFilesSize(paths.get(i), 3);
                            if(videoSize>100){
                                ToastUtil.mYToast("请选择小于100M的视频", R.mipmap.icon_notice_warning, 2000);
                                return;
                            }
                        }
                    }
                    // One CutInfo per selected path, taking id, x and y from index i. For example,
                    // with two picks, xList [1,3] and yList [1,4], the first item gets 1 by 1 and
                    // the second 3 by 4. A short or null list, or an id that is not a number,
                    // throws; the catch only prints it, so cropping does not start.
                    ArrayList<CutInfo> listData = new ArrayList<>();
                    for (int i = 0; i < myAdapter.getSelectedList().size(); i++) {
                        CutInfo media = new CutInfo();
                        media.setId(Long.valueOf(ids.get(i)));
                        media.setPath(myAdapter.getSelectedList().get(i));
                        media.setImageWidth(xList.get(i));
                        media.setImageHeight(yList.get(i));
                        media.setImgTargetWidth(xList.get(i));
                        media.setImgTargetHeight(yList.get(i));
                        media.setMimeType("image/jpeg");
                        listData.add(media);
                    }
                    startCrop(listData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Configures multi-image cropping. Every image arrives through setCutListData, and the allowed
     * aspect ratios come from xList and yList. Free-style cropping is off, scaling and rotation
     * are on, output quality is 80, and the result size is capped at 3000 by 2000.
     */
    protected void startCrop(ArrayList<CutInfo> listData) {
        UCrop.Options options = new UCrop.Options();
        options.isOpenWhiteStatusBar(false);
        options.setCircleDimmedLayer(false);
        options.setDimmedLayerColor(Color.TRANSPARENT);
        options.setDimmedLayerBorderColor(Color.TRANSPARENT);
        options.setCircleStrokeWidth(1);
        options.setShowCropFrame(true);
        options.setDragFrameEnabled(false);
        options.setShowCropGrid(false);
        options.setScaleEnabled(true);
        options.setRotateEnabled(true);
        options.isMultipleSkipCrop(true);
        options.setHideBottomControls(true);
        options.setCompressionQuality(80);//压缩设定输出质量
        options.setRenameCropFileName("");
        options.isCamera(false);
        options.setCutListData(listData);
        options.isWithVideoImage(false);
        options.setFreeStyleCropEnabled(false);//关闭自由模式
        options.setCropExitAnimation(0);//结束裁剪动画
        options.setNavBarColor(Color.TRANSPARENT);
        options.withAspectRatio(0, 0);
        options.withMaxResultSize(3000, 2000);
        options.withAspectRatioList(xList, yList);
        options.setIsShowZiShiYing(true);//是否启用自适应
        //设置裁剪集合数量
        int cutNumber = listData.size();
        String cutUrl = "";
        if (cutNumber > 0 && listData != null && listData.size() > 0) {
            cutUrl = listData.get(0).getPath();
        }
        // The output goes to the app's external Pictures directory as IMG_ plus the timestamp plus
        // ".jpg", and the crop screen is started with request code 0.
        UCrop.of(Uri.fromFile(new File(cutUrl)), Uri.fromFile(new File(getDiskCacheDir(this), getCreateFileName("IMG_") + ".jpg")))
                .withOptions(options)
                .startAnimationMultipleCropActivity(this, 0);
    }

    /**
     * 获取图片缓存目录
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        return cachePath;
    }

    /**
     * 生成图片名称
     */
    public static String getCreateFileName(String prefix) {
        long millis = System.currentTimeMillis();
        return prefix + sf.format(millis);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored, so the current folder and grid stay as they were.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_IMAGEFOLDER) {
            // The folder screen returns the chosen folder's photos as JSON, plus the folder name
            // used for the title.
            String imageBeanListJson = data.getStringExtra("imageBeanListJson");
            String folderName = data.getStringExtra("folderName");
            if (!TextUtils.isEmpty(imageBeanListJson)) {
                List<ImageBean> imageBeanList = new Gson().fromJson(imageBeanListJson, new TypeToken<List<ImageBean>>() {
                }.getType());
                // The contents are replaced in the list the adapter already holds, and every
                // chooseNum is reset to 0.
                mPhotoLists.clear();
                mPhotoLists.addAll(imageBeanList);
                for (int i = 0; i < mPhotoLists.size(); i++) {
                    mPhotoLists.get(i).setChooseNum(0);
                }
                // Each selected bean at index i gives the number i+1 to every photo with an equal
                // path. For example, selected paths [A, B] over a folder holding B and C give B
                // the number 2 and leave C at 0.
                if (mSelectedBeans.size() > 0) {
                    for (int i = 0; i < mSelectedBeans.size(); i++) {
                        String chooseUrl = mSelectedBeans.get(i).getPath();
                        for (int j = 0; j < mPhotoLists.size(); j++) {
                            String selectedpath = mPhotoLists.get(j).getPath();
                            if (chooseUrl.equals(selectedpath)) {
                                mPhotoLists.get(j).setChooseNum(i + 1);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < mPhotoLists.size(); i++) {
                        mPhotoLists.get(i).setChooseNum(0);
                    }
                }
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                }
                // The grid returns to the top because the previous scroll position belongs to the
                // old folder.
                mImageGridView.smoothScrollToPosition(0);
                String reNameFolder = ImageUtil.reNameImageFolder(folderName);
                mImageTitle.setText(reNameFolder);
            }
        }
    }


    /**
     * 扫描手机中的图片和视频，此方法运行在子线程中
     */
    private void getPhotos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, ImageFolderBean> floderInfo = null;//视频也统一用图片结构存了，文件夹名(key)和返回的类型对应
                // The show mode picks which ImageUtil scan runs. Each scan returns folders keyed
                // by name, with videos stored in the same picture structure.
                if (mShow_mode == 0) {
                    floderInfo = ImageUtil.getPhotosAndVideos(getApplicationContext());
                } else if (mShow_mode == 1) {
                    floderInfo = ImageUtil.getPhotos(getApplicationContext());
                } else if (mShow_mode == 2) {
                    floderInfo = ImageUtil.getVideos(getApplicationContext());
                }
                List<ImageFolderBean> imageFolderList = new ArrayList<ImageFolderBean>();
                // A folder whose dirPath is one of the three "all" constants is inserted at index
                // 0; any other folder is appended.
                for (ImageFolderBean folder : floderInfo.values()) {
                    String dirPath = folder.getDirPath();
                    if (dirPath.equals(ALL_PHOTO) || dirPath.equals(ALL_PHOTO_AND_VIDEO) || dirPath.equals(ALL_VIDEO)) {
                        imageFolderList.add(0, folder);
                    } else {
                        imageFolderList.add(folder);
                    }
                }
                if (floderInfo != null) {
                    floderInfo.clear();
                    floderInfo = null;
                }

                //图片结构数据转化为json字符串
                String imageFolderStr = new Gson().toJson(imageFolderList);
                SharedPreferencesUtils.setParam(MvChooseImageActivity.this, "mVImgResults", imageFolderStr);
                Message message = new Message();
                message.what = HANDLE_WHAT_GETPIC_SUCCESS;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread, where
     * the views may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLE_WHAT_GETPIC_SUCCESS) {
                // The progress bar is hidden before the stop check, so it disappears even when the
                // result is dropped.
                mLoadPicProgressBar.setVisibility(View.GONE);
                if (mStopThread) {
                    return;
                }
                //加载成功
                String imageFolderStr = (String) SharedPreferencesUtils.getParam(MvChooseImageActivity.this, "mVImgResults", "");
                if (!TextUtils.isEmpty(imageFolderStr)) {
                    List<ImageFolderBean> imageFolderList = new Gson().fromJson(imageFolderStr, new TypeToken<List<ImageFolderBean>>() {
                    }.getType());
                    // A JSON string that parses to null sets the "暂无内容" title. An empty stored
                    // string leaves the title unchanged.
                    if (imageFolderList != null) {
                        getPhotosSuccess(imageFolderList);
                    } else {
                        mImageTitle.setText("暂无内容");
                    }
                }
            }
        }

    };

    /**
     * 加载成功时，所要处理的事情
     */
    private void getPhotosSuccess(List<ImageFolderBean> imageFolders) {
        // An empty folder list returns before the adapter is created, so the grid stays blank.
        if (ListUtil.isListEmpty(imageFolders)) {
            return;
        }
        ImageFolderBean mImgFolderBean = null;
        // The mode's "all" folder is matched by getName here, not by dirPath. A match is required,
        // because the lines after the loops use mImgFolderBean without a null check.
        if (mShow_mode == SHOW_PHOTO) {
            for (int i = 0; i < imageFolders.size(); i++) {
                if ("所有照片".equals(imageFolders.get(i).getName())) {
                    mImgFolderBean = imageFolders.get(i);
                    break;
                }
            }
        } else if (mShow_mode == SHOW_VIDEO) {
            for (int i = 0; i < imageFolders.size(); i++) {
                if ("所有视频".equals(imageFolders.get(i).getName())) {
                    mImgFolderBean = imageFolders.get(i);
                    break;
                }
            }
        } else if (mShow_mode == SHOW_PHOTOSANDVIDEOS) {
            for (int i = 0; i < imageFolders.size(); i++) {
                if ("所有图片和视频".equals(imageFolders.get(i).getName())) {
                    mImgFolderBean = imageFolders.get(i);
                    break;
                }
            }
        }
        String imageTitle = mImgFolderBean.getName();
        List<ImageBean> photoList = mImgFolderBean.getPhotoList();
        mImageTitle.setText(imageTitle);
        // This is an append; mPhotoLists is still empty on the first call, so it ends up holding
        // only this folder's photos.
        mPhotoLists.addAll(photoList);
        myAdapter = new MvChooseImageAdapter(MvChooseImageActivity.this, mPhotoLists, mMaxImageCount, mSelectedPaths);
        // Each selection change updates whether confirm is enabled and rewrites the count label.
        myAdapter.setImageSizeChangedCallBack(new MvChooseImageAdapter.ImageSizeChangedCallBack() {
            @Override
            public void onImageClick(int selectedSize) {
                //设置选择的图片的数量
                setSelectedImageSize(selectedSize);
                tv_chooseNum.setText("导入(" + selectedSize + "/" + mMaxImageCount + ")");
            }
        });
        // In single-pick mode, a choice goes straight to cropping with the same index pairing as
        // the confirm button, but without the video size check.
        myAdapter.setOnOneChooseListener(new MvChooseImageAdapter.OnOneChooseListener() {
            @Override
            public void onOneChoose() {
                try {
                    ArrayList<CutInfo> listData = new ArrayList<>();
                    for (int i = 0; i < myAdapter.getSelectedList().size(); i++) {
                        CutInfo media = new CutInfo();
                        media.setId(Long.valueOf(ids.get(i)));
                        media.setPath(myAdapter.getSelectedList().get(i));
                        media.setImageWidth(xList.get(i));
                        media.setImageHeight(yList.get(i));
                        media.setImgTargetWidth(xList.get(i));
                        media.setImgTargetHeight(yList.get(i));
                        media.setMimeType("image/jpeg");
                        listData.add(media);
                    }
                    startCrop(listData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mImageGridView.setAdapter(myAdapter);
        // Assigned only after the adapter is set up. Until then, the title click and the popup see
        // a null folder list.
        mImageFolders = imageFolders;
    }


    /**
     * 选择按钮的状态
     */
    private void setSelectedImageSize(int position) {
        if (0 < position) {
            Log.e("xxxx", "selectedSize  true");
            iv_confirm.setEnabled(true);
        } else {
            Log.e("xxxx", "selectedSize  false");
            iv_confirm.setEnabled(false);
        }
    }

    /**
     * 初始化展示文件夹的popupWindw
     */
    private void initFolderPopupWindow() {
        if (ListUtil.isListEmpty(mImageFolders)) {
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_choose_image_popup, null);
        mListImageDirPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set so the popup can be dismissed by touching outside it or by
        // pressing back.
        mListImageDirPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        ListView mListView = (ListView) contentView.findViewById(R.id.list_pop_dir);
        mListView.setAdapter(new ChooseImagePopupAdapter(this, mImageFolders));

        /*添加listener*/
        mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            /*恢复背景亮度*/
            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        /*标题栏的popupWindow中item的点击事件*/
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The folder at the tapped position refills the shared photo list in place. Unlike
                // onActivityResult, this path does not reset or renumber chooseNum.
                ImageFolderBean mFolderBean = mImageFolders.get(position);
                mPhotoLists.clear();
                mPhotoLists.addAll(mFolderBean.getPhotoList());
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                }
                String mTitle = mFolderBean.getName();
                mTitle = ImageUtil.reNameImageFolder(mTitle);
                mImageTitle.setText(mTitle);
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

        // The lists are emptied and released.
        if (mPhotoLists != null) {
            mPhotoLists.clear();
            mPhotoLists = null;
        }
        if (mImageFolders != null) {
            mImageFolders.clear();
            mImageFolders = null;
        }
        // A scan message that is still pending will now be dropped by the handler.
        mStopThread = true;
        // Clearing the static selection keeps a later screen from inheriting these choices.
        mSelectedBeans.clear();
        instance = null;
        // Matches the registration in onCreate.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }


    /**
     * Ends the screen when the "closeChooseImgActivity" local broadcast arrives.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //收到关闭广播时结束当前页面
            if ("closeChooseImgActivity".equals(intent.getAction())) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open folder popup; only when no popup is showing does it leave the
        // screen.
        if (mListImageDirPopupWindow != null && mListImageDirPopupWindow.isShowing()) {
            mListImageDirPopupWindow.dismiss();//弹出的View消失
        } else {
            super.onBackPressed();
        }
    }
}
