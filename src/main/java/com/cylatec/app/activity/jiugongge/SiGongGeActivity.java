/*
 * Lets the user split one photo into a two-by-two grid of tiles, with adjustable gaps and an
 * optional frame drawn over it, and saves the four tiles as JPEGs in the public Pictures folder.
 * The photo path arrives as the "path" extra and can be replaced later. A storage-permission
 * request opens an image picker, a MessageEvent with code 10 starts a square UCrop crop, and an
 * "imgCutSuccess" local broadcast delivers the cropped path and reloads the preview. The frame
 * chosen in the horizontal list is stored as a drawable id in img, and the seek bar resizes the
 * divider views. On save, those on-screen view sizes are read back and scaled to the bitmap's
 * pixel width to cut the tiles.
 */
package com.cylatec.app.activity.jiugongge;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.adapter.JiuGongGeAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.GongGeBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the back, replace and save buttons, and as the seek-bar
 * listener that sets divider thickness.
 */
public class SiGongGeActivity extends BaseActivity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener {

    private RelativeLayout mSigonggeRl;
    private ImageView mSigonggePhoto;
    private ImageView mSigonggeCrop;
    private Space mSigonggeView;
    private View mSigonggeVertical1;
    private View mSigonggeHorizontal1;
    private View mSigonggeVertical2;
    private ImageView mIvBack;
    private RecyclerView mSigonggeRv;
    private TextView mSigonggeBarTv;
    private Button mSigonggeReplace;
    private Button mSigonggeSave;
    private LinearLayoutManager linearLayoutManager;
    private String imgPath;//要操作的图片路径
    /**
     * Drawable resource id of the frame chosen in the list, or 0 when none is chosen; onClick
     * treats 0 as saving the photo without an overlay.
     */
    private int img;
    /**
     * Prefix shared by the four files of one save, set to "sgg" plus the current time in
     * milliseconds on each Save press, so repeated saves get distinct file names.
     */
    private String name;
    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private SiMyBroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onMessageEvent is the subscriber.
        EventBus.getDefault().register(this);//注册，接受裁剪返回的地址

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new SiMyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("imgCutSuccess");
        // Listens only for the "imgCutSuccess" action; the receiver then updates imgPath and the
        // preview.
        localBroadcastManager.registerReceiver(broadcastReceiver,intentFilter);

        // Null if the intent has no "path" extra; the preview loads this path, and save decodes
        // the same file again.
        imgPath = getIntent().getStringExtra("path");
        initView();
    }

    private void initView() {
        mIvBack = findViewById(R.id.iv_back);
        mSigonggeRl = findViewById(R.id.sigongge_rl);
        mSigonggePhoto = findViewById(R.id.sigongge_photo);
        mSigonggeCrop = findViewById(R.id.sigongge_crop);
        mSigonggeView = findViewById(R.id.sigongge_view);
        mSigonggeVertical1 = findViewById(R.id.sigongge_vertical_1);
        mSigonggeHorizontal1 = findViewById(R.id.sigongge_horizontal_1);
        mSigonggeVertical2 = findViewById(R.id.sigongge_vertical_2);
        mSigonggeRv = findViewById(R.id.sigongge_rv);
        SeekBar mSigonggeBar = findViewById(R.id.sigongge_bar);
        mSigonggeBarTv = findViewById(R.id.sigongge_bar_tv);
        mSigonggeReplace = findViewById(R.id.sigongge_replace);
        mSigonggeSave = findViewById(R.id.sigongge_save);
        // Glide fills only the on-screen preview; saving re-decodes the file at full size.
        Glide.with(this)
                .load(imgPath)
                .into(mSigonggePhoto);
        mIvBack.setOnClickListener(this);
        mSigonggeReplace.setOnClickListener(this);
        mSigonggeSave.setOnClickListener(this);
        mSigonggeBar.setOnSeekBarChangeListener(this);
        // Final because the click listener below changes this same list and refreshes this
        // adapter.
        final ArrayList<GongGeBean> gongGeBeans = initData();
        final JiuGongGeAdapter jiuGongGeAdapter = new JiuGongGeAdapter(SiGongGeActivity.this, gongGeBeans);
        linearLayoutManager = new LinearLayoutManager(SiGongGeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mSigonggeRv.setLayoutManager(linearLayoutManager);
        mSigonggeRv.setAdapter(jiuGongGeAdapter);
        jiuGongGeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: every item's flag is cleared and then only the tapped one is
                // set.
                for (GongGeBean gongGeBean : gongGeBeans) {
                    gongGeBean.setSelected(false);
                }
                gongGeBeans.get(position).setSelected(true);
                jiuGongGeAdapter.notifyDataSetChanged();
                // The list position doubles as the frame index in initCrop, so the order in
                // initData must match the cases there.
                initCrop(position);
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(50);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();//第一个可见位置
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();//最后一个可见位置
                // Tapping near an edge of the visible range scrolls the list 100 dp so neighbours
                // come into view. For example, with items 3 to 8 visible, tapping 4 scrolls left,
                // tapping 7 scrolls right, and tapping 5 or 6 does not scroll.
                if (position == firstVisibleItemPosition || position == firstVisibleItemPosition + 1) {
                    //小于最左边两项
                    mSigonggeRv.smoothScrollBy(-CommonUtil.dp2px(SiGongGeActivity.this, 100), 0);
                } else if (position == lastVisibleItemPosition || position == lastVisibleItemPosition - 1) {
                    //大于最右边两项
                    mSigonggeRv.smoothScrollBy(CommonUtil.dp2px(SiGongGeActivity.this, 100), 0);
                }
            }
        });
    }

    /**
     * Maps a list position to its full-size frame drawable, shows it over the photo and stores its
     * id in img. Position 0 clears the overlay and sets img to 0. A position outside 0 to 10
     * changes nothing.
     */
    private void initCrop(int position) {
        switch (position) {
            case 0:
                img = 0;
                mSigonggeCrop.setImageBitmap(null);
                break;
            case 1:
                img = R.drawable.ic_croptype_big_1;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_1);
                break;
            case 2:
                img = R.drawable.ic_croptype_big_2;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_2);
                break;
            case 3:
                img = R.drawable.ic_croptype_big_3;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_3);
                break;
            case 4:
                img = R.drawable.ic_croptype_big_4;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_4);
                break;
            case 5:
                img = R.drawable.ic_croptype_big_5;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_5);
                break;
            case 6:
                img = R.drawable.ic_croptype_big_6;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_6);
                break;
            case 7:
                img = R.drawable.ic_croptype_big_7;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_7);
                break;
            case 8:
                img = R.drawable.ic_croptype_big_8;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_8);
                break;
            case 9:
                img = R.drawable.ic_croptype_big_9;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_9);
                break;
            case 10:
                img = R.drawable.ic_croptype_big_10;
                mSigonggeCrop.setImageResource(R.drawable.ic_croptype_big_10);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress to a divider thickness in dp that starts at 1 and rises in 0.5 steps:
        // progress 0 gives 1.0 and progress 4 gives 3.0. Because the result is at least 1, it
        // never hits the zero that setViewLayoutParams treats as "leave unchanged".
        final float formatProgress = (progress / 2.0f + 1.0f);
        this.mSigonggeBarTv.setText(String.valueOf(formatProgress));
        // The vertical dividers change only width and the horizontal divider only height; passing
        // 0 keeps the other dimension from the layout.
        setViewLayoutParams(mSigonggeVertical1, formatProgress, 0);
        setViewLayoutParams(mSigonggeVertical2, formatProgress, 0);
        setViewLayoutParams(mSigonggeHorizontal1, 0, formatProgress);
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(50);
    }

    /**
     * Converts each non-zero dp size to pixels and reapplies the params so the view is laid out
     * again; a zero argument leaves that dimension as it is.
     */
    private void setViewLayoutParams(View view, float width, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (width != 0) {
            layoutParams.width = CommonUtil.dp2px(SiGongGeActivity.this, width);
        }
        if (height != 0) {
            layoutParams.height = CommonUtil.dp2px(SiGongGeActivity.this, height);
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        // The back arrow asks for confirmation in the same way as the system back key.
        if (v == mIvBack) {
            showDialog();
        } else if (v == mSigonggeReplace) {
            RxPermissions rxPermissions = new RxPermissions(this);//权限申请
            rxPermissions.setLogging(true);
            // RxPermissions emits true only if both permissions are granted. Only then does the
            // picker open; otherwise a toast asks the user to enable them.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                Intent intentSeleteAvatar = new Intent(SiGongGeActivity.this, ChooseImageActivity.class);
                                // Requests a single image from the picker in show mode 1.
                                intentSeleteAvatar.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                intentSeleteAvatar.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                startActivity(intentSeleteAvatar);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });

        } else if (v == mSigonggeSave) {
            name = "sgg" + System.currentTimeMillis();
            Bitmap bitmap1;
            int width;
            int height;
            // This first pass reads only the photo's pixel size without allocating a bitmap. Width
            // and height size the output canvas and drive the tile scaling in save.
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgPath, opt);
            width = opt.outWidth;
            height = opt.outHeight;
            // With no frame chosen, the photo is saved exactly as decoded.
            if (img == 0) {
                bitmap1 = BitmapFactory.decodeFile(imgPath);
            } else {
                opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                Bitmap bitmap2 = BitmapFactory.decodeResource(this.getResources(), img, opt);
                // Factor that stretches the frame to the photo's width, rounded half-up to two
                // decimals. For example, a 1080-pixel photo and a 540-pixel frame give 2.00. The
                // same factor is used for height, so the frame keeps its aspect ratio.
                BigDecimal scale = new BigDecimal(width).divide(new BigDecimal(opt.outWidth), 2, BigDecimal.ROUND_HALF_UP);
                float newScale = scale.floatValue();
                // The bounds-only decode above returns no bitmap, so this second decode loads the
                // actual frame pixels.
                bitmap2 = BitmapFactory.decodeResource(this.getResources(), img, null);
                Matrix matrix = new Matrix();
                matrix.postScale(newScale, newScale);//长和宽放大缩小的比例
                Bitmap resizeBmp = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);


                Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                // Composites onto a new canvas of the photo's size: the photo is drawn first at
                // the origin, then the scaled frame on top, both anchored top-left. Any part of
                // the frame beyond the canvas is clipped.
                bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap1);
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.drawBitmap(resizeBmp, 0, 0, null);
            }
            // Passes the pixel width so save can convert on-screen measurements into bitmap
            // pixels.
            save(bitmap1, width);
        }
    }

    private void save(Bitmap resultBitmap, int width) {
        // Ratio of bitmap width to the on-screen container width, truncated to two decimals. For
        // example, 1080 pixels over a 360-pixel container gives 3.00. Every view measurement below
        // is multiplied by this ratio.
        BigDecimal divide = new BigDecimal(width).divide(new BigDecimal(mSigonggeRl.getWidth()), 2, BigDecimal.ROUND_DOWN);
        double cutWidth = divide.doubleValue();
        // Tile size comes from the Space view, and the gap sizes from the first vertical divider
        // and the horizontal divider. With a ratio of 3.00, a 170-pixel-wide Space gives 510-pixel
        // tiles.
        int w = (int) (mSigonggeView.getWidth() * cutWidth);
        int h = (int) (mSigonggeView.getHeight() * cutWidth);
        int vw = (int) (mSigonggeVertical1.getWidth() * cutWidth);
        int hh = (int) (mSigonggeHorizontal1.getHeight() * cutWidth);
        // Tiles are cut row by row: 0 and 1 in the top row, 2 and 3 in the bottom row. Each offset
        // adds one tile size plus one gap, so tile 3 starts at (w + vw, h + hh).
        for (int i = 0; i < 4; i++) {
            int x = 0;
            int y = 0;
            if (i == 0 || i == 2) {
                x = 0;
                y = h * (i / 2) + hh * (i / 2);//前面i是偶数，那么i/2就可以用并被整除，所以没有这个问题
            }
            if (i == 1 || i == 3) {
                x = w + vw;
                y = h * ((i - 1) / 2) + hh * ((i - 1) / 2);//把偶数做输入，那么中间多少个情况多少除2也就出来了，没问题
            }
            // Cuts a w by h piece at (x, y); createBitmap throws if that rectangle extends past
            // the composite's edges.
            Bitmap resultBitmapCut = Bitmap.createBitmap(resultBitmap, x, y, w, h, null, false);
            String path = saveImage(resultBitmapCut, i);
            // Stops at the first failed write and shows a failure toast. Tiles already written
            // stay on disk, and the success toast is not shown.
            if (path == null) {
                ToastUtil.mYToast("保存失败", R.mipmap.icon_notice_fail, 2000);
                return;
            }
            // Each tile is announced to the media scanner right after it is written.
            galleryAddPic(path);
        }
        ToastUtil.mYToast("图片已保存到相册",R.mipmap.icon_notice_success,2000);
    }

    /**
     * Writes to the public Pictures directory. Returns null if that directory does not exist and
     * cannot be created. A failed write is logged and also returns null.
     */
    private String saveImage(Bitmap image, int i) {
        // The index suffix keeps the four tiles of one save apart, ending in 0.jpg through 3.jpg.
        String fileName = "JPEG_down" + name + i + ".jpg";
        FileOutputStream fos = null;
        int quality = 100;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String filePath = null;
        // String concatenation turns the directory File into its path before it is wrapped in a
        // File again.
        File file = new File("" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));

        // The directory must exist or be creatable; otherwise filePath stays null and nothing is
        // written.
        if (file.exists() || file.mkdirs()) {
            file = new File(file, fileName);
            filePath = file.getAbsolutePath();
            try {
                OutputStream fout;
                fout = new FileOutputStream(file);
                // Encodes as JPEG at quality 100.
                image.compress(format, quality, fout);
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Reset so the caller sees the failure, since the path was already assigned before
                // the write.
                filePath = null;
            }
        }
        return filePath;
    }

    private void galleryAddPic(String currentPhotoPath) {
        // Asks the media scanner to index the new file so it appears in the gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Eleven frame thumbnails in the order initCrop expects. Item 0 (no frame) starts selected,
     * matching img starting at 0.
     */
    private ArrayList<GongGeBean> initData() {
        ArrayList<GongGeBean> gongGeBeans = new ArrayList<>();
        gongGeBeans.add(new GongGeBean(true, R.drawable.ic_croptype_0));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_1));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_2));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_3));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_4));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_5));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_6));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_7));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_8));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_9));
        gongGeBeans.add(new GongGeBean(false, R.drawable.ic_croptype_10));
        return gongGeBeans;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_si_gong_ge;
    }

    /**
     * Delivered on the main thread, and only code 10 is handled. Its body must be a file path
     * String, which is opened in UCrop with 1:1 options.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 10) {
            String cutFilePath = (String) messageEvent.getBody();
            UCrop.Options options = CommonUtil.getUCropOption(1, 1);
            // The crop output goes to a new uniquely named JPEG in the app's disk cache directory.
            UCrop.of(Uri.fromFile(new File(cutFilePath)), Uri.fromFile(new File(CommonUtil.getDiskCacheDir(this), CommonUtil.getCreateFileName("IMG_") + ".jpeg")))
                    .withOptions(options)
                    .startAnimationActivity(this, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations from onCreate so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back key does not finish directly; only the dialog's confirm button does.
        showDialog();
    }

    /**
     * A touch outside dismisses the dialog; finish is called only from the confirm callback.
     */
    private void showDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setTitleText("温馨提示")
                .setDesText("是否离开页面，请提前保存数据")
                .setCancelText("取消").setCancelTextColor(R.color.home_normal)
                .setConfirmText("离开").setConfirmTextColor(R.color.red_ed5566)
                .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).show();
    }

    /**
     * LocalBroadcastManager delivers on the main thread, so this receiver can touch views
     * directly. As an inner class it updates the activity's imgPath and preview.
     */
    private class SiMyBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("imgCutSuccess".equals(intent.getAction())) {//裁剪成功广播
                // Closes the picker through its static instance if one is set.
                if (ChooseImageActivity.instance != null) {
                    ChooseImageActivity.instance.finish();
                }
                // Replaces the path that later saves decode; a missing extra yields null.
                imgPath = intent.getStringExtra("cutImgPath");
                Glide.with(SiGongGeActivity.this)
                        .load(imgPath)
                        .into(mSigonggePhoto);

            }
        }
    }
}
