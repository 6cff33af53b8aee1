/*
 * Cuts a photo into a 3×3 grid of nine images and saves them to the public Pictures folder. The
 * user can lay a decorative overlay over the photo, chosen from a horizontal list of 11 styles,
 * and can set the gap width with a seek bar. Replacing the photo runs through several screens: a
 * permission request, then the image chooser, then an EventBus event with code 10 that opens
 * UCrop. A local "imgCutSuccess" broadcast then closes those screens and reloads the photo. On
 * save, the cell and border sizes measured on screen are scaled up to the image's pixel width to
 * get the crop rectangles.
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
import com.cylatec.app.util.AppManager;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiuGongGeActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ImageView mIvBack;
    private RelativeLayout mJiugonggeRl;
    private ImageView mJiugonggePhoto;
    private ImageView mJiugonggeCrop;
    private Space mJiugonggeView;
    private View mJiugonggeVertical1;
    private View mJiugonggeVertical2;
    private View mJiugonggeHorizontal1;
    private View mJiugonggeVertical3;
    private View mJiugonggeVertical4;
    private View mJiugonggeHorizontal2;
    private View mJiugonggeVertical5;
    private View mJiugonggeVertical6;
    private RecyclerView mJiugonggeRv;
    private TextView mJiugonggeBarTv;
    private Button mJiugonggeReplace;
    private Button mJiugonggeSave;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Path of the image currently shown. It starts as the "path" intent extra and is replaced by
     * "cutImgPath" after each crop.
     */
    private String imgPath;
    //name用来保存文件不重名
    private String name;
    //image资源,复制裁剪框截图保存
    private int img;
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired, or the
     * receiver leaks past the activity.
     */
    private JiuGongGeBroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to be matched by the unregister call in onDestroy, or EventBus keeps delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new JiuGongGeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("imgCutSuccess");
        localBroadcastManager.registerReceiver(broadcastReceiver,intentFilter);

        Intent intent = getIntent();
        imgPath = intent.getStringExtra("path");

        initView();
    }

    private void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mJiugonggeRl = (RelativeLayout) findViewById(R.id.jiugongge_rl);
        mJiugonggePhoto = (ImageView) findViewById(R.id.jiugongge_photo);
        mJiugonggeCrop = (ImageView) findViewById(R.id.jiugongge_crop);
        mJiugonggeView = (Space) findViewById(R.id.jiugongge_view);
        mJiugonggeVertical1 = (View) findViewById(R.id.jiugongge_vertical_1);
        mJiugonggeVertical2 = (View) findViewById(R.id.jiugongge_vertical_2);
        mJiugonggeHorizontal1 = (View) findViewById(R.id.jiugongge_horizontal_1);
        mJiugonggeVertical3 = (View) findViewById(R.id.jiugongge_vertical_3);
        mJiugonggeVertical4 = (View) findViewById(R.id.jiugongge_vertical_4);
        mJiugonggeHorizontal2 = (View) findViewById(R.id.jiugongge_horizontal_2);
        mJiugonggeVertical5 = (View) findViewById(R.id.jiugongge_vertical_5);
        mJiugonggeVertical6 = (View) findViewById(R.id.jiugongge_vertical_6);
        mJiugonggeRv = (RecyclerView) findViewById(R.id.jiugongge_rv);
        SeekBar bar = (SeekBar) findViewById(R.id.jiugongge_bar);
        mJiugonggeBarTv = (TextView) findViewById(R.id.jiugongge_bar_tv);
        mJiugonggeReplace = (Button) findViewById(R.id.jiugongge_replace);
        mJiugonggeSave = (Button) findViewById(R.id.jiugongge_save);

        //首先加载图片
        Glide.with(this).load(imgPath).into(mJiugonggePhoto);

        mIvBack.setOnClickListener(this);
        mJiugonggeReplace.setOnClickListener(this);
        mJiugonggeSave.setOnClickListener(this);
        bar.setOnSeekBarChangeListener(this);

        // The list position is also the overlay index that initCrop uses, so initData and initCrop
        // have to stay in the same order.
        List<GongGeBean> gongGeBeans = initData();
        JiuGongGeAdapter adapter = new JiuGongGeAdapter(this, gongGeBeans);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mJiugonggeRv.setLayoutManager(linearLayoutManager);
        mJiugonggeRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Clears every flag first, so that exactly one style is marked selected after each
                // tap.
                for (GongGeBean bean : gongGeBeans) {
                    bean.setSelected(false);
                }
                gongGeBeans.get(position).setSelected(true);
                adapter.notifyDataSetChanged();

                initCrop(position);

                //震动
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(50);

                //首个或尾部可见状态，也能滚动列表
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // When the tapped item is at or next to either edge of the visible range, the list
                // slides 100dp that way to reveal more styles. For example, if items 3 to 7 are
                // visible, tapping 4 scrolls left and tapping 6 scrolls right.
                if (position == firstVisibleItemPosition || position == firstVisibleItemPosition + 1) {
                    mJiugonggeRv.smoothScrollBy(-CommonUtil.dp2px(JiuGongGeActivity.this, 100), 0);
                } else if (position == lastVisibleItemPosition || position == lastVisibleItemPosition - 1) {
                    mJiugonggeRv.smoothScrollBy(CommonUtil.dp2px(JiuGongGeActivity.this, 100), 0);
                }
            }
        });

    }

    /**
     * Position 0 clears both the overlay and img, and positions 1 to 10 map to the matching large
     * drawable. Any other position leaves the current overlay unchanged.
     */
    private void initCrop(int position) {
        switch (position) {
            case 0:
                img = 0;
                mJiugonggeCrop.setImageBitmap(null);
                break;
            case 1:
                img = R.drawable.ic_croptype_big_1;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_1);
                break;
            case 2:
                img = R.drawable.ic_croptype_big_2;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_2);
                break;
            case 3:
                img = R.drawable.ic_croptype_big_3;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_3);
                break;
            case 4:
                img = R.drawable.ic_croptype_big_4;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_4);
                break;
            case 5:
                img = R.drawable.ic_croptype_big_5;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_5);
                break;
            case 6:
                img = R.drawable.ic_croptype_big_6;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_6);
                break;
            case 7:
                img = R.drawable.ic_croptype_big_7;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_7);
                break;
            case 8:
                img = R.drawable.ic_croptype_big_8;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_8);
                break;
            case 9:
                img = R.drawable.ic_croptype_big_9;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_9);
                break;
            case 10:
                img = R.drawable.ic_croptype_big_10;
                mJiugonggeCrop.setImageResource(R.drawable.ic_croptype_big_10);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps the progress to a gap width in dp. Progress 0 gives 1.0, and progress 4 gives 4/2 +
        // 1 = 3.0. The same value goes to all six vertical dividers as width and to both
        // horizontal dividers as height.
        float width = progress / 2.0f + 1;
        mJiugonggeBarTv.setText(String.valueOf(width));

        setViewLayoutParams(mJiugonggeVertical1, width, 0);
        setViewLayoutParams(mJiugonggeVertical2, width, 0);
        setViewLayoutParams(mJiugonggeHorizontal1, 0, width);
        setViewLayoutParams(mJiugonggeVertical3, width, 0);
        setViewLayoutParams(mJiugonggeVertical4, width, 0);
        setViewLayoutParams(mJiugonggeHorizontal2, 0, width);
        setViewLayoutParams(mJiugonggeVertical5, width, 0);
        setViewLayoutParams(mJiugonggeVertical6, width, 0);

        //震动
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(50);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * A zero argument means that dimension is left as it is. This lets one helper set only the
     * width of vertical dividers and only the height of horizontal ones.
     */
    private void setViewLayoutParams(View view, float width, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width != 0)
            params.width = CommonUtil.dp2px(this, width);
        if (height != 0)
            params.height = CommonUtil.dp2px(this, height);
        view.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        if (v == mIvBack) {
            showDialog();
        } else if (v == mJiugonggeReplace) {
            //更换图片
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.setLogging(true);
            // The chooser opens only when both storage permissions are granted. The chosen photo
            // then comes back as the code-10 EventBus event.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                Intent intent = new Intent(JiuGongGeActivity.this, ChooseImageActivity.class);
                                // Asks for a single image. The meaning of show mode 1 belongs to
                                // ChooseImageActivity.
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                startActivity(intent);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });

        } else if (v == mJiugonggeSave) {
            //保存图片
            name = "jgg" + System.currentTimeMillis();
            // Reads only the image's dimensions without loading its pixels. outWidth is later used
            // both for the canvas size and as the save scale base.
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imgPath, newOpts);
            int outWidth = newOpts.outWidth;
            int outHeight = newOpts.outHeight;

            Bitmap bitmap = null;
            // With no overlay, the whole image is decoded as it is and cut directly.
            if (img == 0) {
                //无裁剪样式时直接截取图片
                bitmap = BitmapFactory.decodeFile(imgPath);
            } else {
                //根据图片大小调整裁剪图片大小
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), img, opts);
                // Scale factor for stretching the overlay to the photo's width, rounded half-up to
                // two decimals. For example, a 1080px photo with a 720px overlay gives 1.50. The
                // same factor is applied to the height.
                BigDecimal divide = new BigDecimal(outWidth).divide(new BigDecimal(opts.outWidth), 2, BigDecimal.ROUND_HALF_UP);
                float scale = divide.floatValue();
                Bitmap cropBitmap = BitmapFactory.decodeResource(getResources(), img, null);
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                Bitmap bitmap1 = Bitmap.createBitmap(cropBitmap, 0, 0, cropBitmap.getWidth(), cropBitmap.getHeight(), matrix, true);
                Bitmap bitmap2 = BitmapFactory.decodeFile(imgPath);
                // The canvas has the photo's size. Drawing the photo first and the overlay second
                // puts the overlay on top, anchored at the top-left corner.
                bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(bitmap2, 0f, 0f, null);
                canvas.drawBitmap(bitmap1, 0f, 0f, null);
            }

            // The width passed here is the image's pixel width, which save compares with the
            // on-screen container width.
            save(bitmap, outWidth);
        }
    }

    /**
     * Converts the on-screen grid into image pixels. The scale is the image width divided by the
     * container width, truncated to two decimals, and it is applied to the measured cell and
     * divider sizes. For example, a 1080px image in a 540px container gives 2.00, so a 170px cell
     * with 5px dividers becomes a 340px cell with 10px borders.
     */
    private void save(Bitmap bitmap, int bitWidth) {
        //图片的宽度/小图截屏图宽度得到倍数比例
        double scale = new BigDecimal(bitWidth).divide(new BigDecimal(mJiugonggeRl.getWidth()), 2, 1).doubleValue();
        // 宽度
        int smallWidth = (int) (mJiugonggeView.getWidth() * scale);
        // 高度
        int smallHeight = (int) (mJiugonggeView.getHeight() * scale);
        // 宽度边框
        int borderWidth = (int) (mJiugonggeVertical1.getWidth() * scale);
        // 高度边框
        int borderHeight = (int) (mJiugonggeHorizontal1.getHeight() * scale);

        // Cell i sits in column i % 3 and row i / 3. Its offset is column×(smallWidth+borderWidth)
        // across and row×(smallHeight+borderHeight) down, which skips the dividers. With the
        // numbers above, cell 4 starts at (350, 350).
        for (int i = 0; i < 9; i++) {
            int x = 0;
            int y = 0;
            if (i == 0 || i == 3 || i == 6) {
                y = smallHeight * (i / 3) + borderHeight * (i / 3);
            }
            if (i == 1 || i == 4 || i == 7) {
                x = smallWidth + borderWidth;
                y = smallHeight * ((i - 1) / 3) + borderHeight * ((i - 1) / 3);
            }
            if (i == 2 || i == 5 || i == 8) {
                x = smallWidth * 2 + borderWidth * 2;
                y = smallHeight * ((i - 2) / 3) + borderHeight * ((i - 2) / 3);
            }
            // The rectangle has to fit inside the bitmap, or createBitmap throws. This depends on
            // the on-screen grid having the same aspect as the image.
            Bitmap smallBitmap = Bitmap.createBitmap(bitmap, x, y, smallWidth, smallHeight, null, false);

            // The loop index goes into the file name, so the nine pieces of one save get distinct
            // files.
            String path = saveImage(smallBitmap, i);
            if (path == null) {
                ToastUtil.mYToast("保存失败", R.mipmap.icon_notice_fail, 2000);
                // Stops at the first failed write. Pieces saved before it stay on disk and are
                // already announced to the gallery.
                return;
            }
            //保存文件后需要可以立即在相册中找到图片
            galleryAddPic(path);
        }

        ToastUtil.mYToast("图片已保存到相册", R.mipmap.icon_notice_success, 2000);

    }

    private String saveImage(Bitmap bitmap, int flag) {
        String savedImagePath = null;
        // Relies on name having been set in onClick just before save. The timestamp keeps repeated
        // saves from overwriting earlier files.
        String imageFileName = "JPEG_down" + name + flag + ".jpg";

        //文件夹
        File storageDir = new File("" + Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES));
        boolean success = true;
        // The folder is created only when missing. If mkdirs fails, nothing is written and null is
        // returned.
        if (!storageDir.exists()) {
            success = storageDir.mkdirs();
        }
        if (success) {
            File imageFile = new File(storageDir, imageFileName);
            savedImagePath = imageFile.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(imageFile);
                // Full-quality JPEG. A write failure is printed, and null is returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();

            } catch (Exception e) {
                e.printStackTrace();
                savedImagePath = null;
            }
        }
        return savedImagePath;
    }

    private void galleryAddPic(String imagePath) {
        // Asks the media scanner to index the new file so it shows up in the gallery right away.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);

    }

    /**
     * Builds 11 entries, with the first (no overlay) preselected to match img's default of 0.
     */
    private ArrayList<GongGeBean> initData() {
        ArrayList<GongGeBean> list = new ArrayList<>();
        list.add(new GongGeBean(true, R.drawable.ic_croptype_0));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_1));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_2));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_3));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_4));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_5));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_6));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_7));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_8));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_9));
        list.add(new GongGeBean(false, R.drawable.ic_croptype_10));

        return list;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_jiu_gong_ge;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent event) {
        switch (event.getCode()) {
            // The body carries the chosen photo's file path. It is cropped with UCrop into a new
            // file in the disk cache directory, and the result arrives back through the
            // "imgCutSuccess" broadcast.
            case 10://拍照或选择了单张图片后 进行编辑
                String photoPath = (String) event.getBody();
                //图片裁剪参数设置
                UCrop.Options options = CommonUtil.getUCropOption(1f, 1f);
                //图片裁剪界面
                Uri sourceUri = Uri.fromFile(new File(photoPath));
                // The prefix-based file name gives each crop its own output file, so an earlier
                // result is not overwritten.
                File file = new File(CommonUtil.getDiskCacheDir(this), CommonUtil.getCreateFileName("IMG_") + ".jpeg");
                Uri destinationUri = Uri.fromFile(file);
                UCrop.of(sourceUri, destinationUri).withOptions(options).startAnimationActivity(this, 0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        showDialog();
    }

    /**
     * Used by both the back arrow and the system back key. Leaving takes an explicit confirm, and
     * cancelling or tapping outside keeps the activity open.
     */
    private void showDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setTitleText("温馨提示")
                .setDesText("是否离开页面，请提前保存数据")
                .setCancelText("取消")
                .setCancelTextColor(R.color.home_normal)
                .setConfirmText("离开")
                .setConfirmTextColor(R.color.red_ed5566)
                .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Handles the end of the replace flow. It closes the chooser and crop screens, then shows the
     * cropped image from its new path.
     */
    private class JiuGongGeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("imgCutSuccess".equals(intent.getAction())) {
                //图片裁剪后两个Activity销毁
                if (ChooseImageActivity.instance != null){
                    ChooseImageActivity.instance.finish();
                }
                AppManager.getAppManager().finishActivity(ChooseImageActivity.class);
                AppManager.getAppManager().finishActivity(UCropActivity.class);
                // Updating imgPath here means the next save decodes and cuts the cropped file
                // rather than the original.
                imgPath = intent.getStringExtra("cutImgPath");
                //根据返回的path显示图片
                Glide.with(JiuGongGeActivity.this).load(imgPath)
                        .into(mJiugonggePhoto);
            }

        }
    }

}
