/*
 * Builds one tall image by stacking picture strips from top to bottom, and lets the user preview
 * or save it. A list of LongPictureBean entries mirrors the column of slots in mLongLayout. It
 * starts as a white strip, the picture from the launching intent, and another white strip, and the
 * plus and minus buttons add or remove one slot at each end together. Tapping a slot records its
 * position in imgType, asks for storage permissions and opens ChooseImageActivity. A chosen path
 * arrives as an EventBus MessageEvent and goes to UCrop; the cropped file comes back through the
 * local "imgCutSuccess" broadcast, where displayImage scales it to the starting width and puts it
 * in that slot. Preview and save stitch the list with drawMultiV into the static newBitmap, which
 * every change to the slots clears so the next preview or save rebuilds it.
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
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.LongPictureBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every slot, close button and control, including views that
 * addView inflates later, and onClick tells them apart by reference.
 */
public class LongPictureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The fixed slots are mLongFl1 at the top (position -1), mLongFl2 in the middle (position 0,
     * shown first with the intent's picture) and mLongFl3 at the bottom (position -2). Each is a
     * FrameLayout holding a thumbnail and a close button.
     */
    private NestedScrollView mLongSv;
    private FrameLayout mLongFl2;
    private ImageView mLongFl2Iv;
    private ImageView mLongFl2Close;
    private FrameLayout mLongFl1;
    private ImageView mLongFl1Iv;
    private ImageView mLongFl1Close;
    private FrameLayout mLongFl3;
    private ImageView mLongFl3Iv;
    private ImageView mLongFl3Close;
    private Button mLangAdd;
    private Button mLongReduce;
    private Button mLangPreview;
    private Button mLongSave;
    private LinearLayout mLongLayout;
    private ImageView mIvBack;
    /**
     * Pixel width of the starting picture, read without decoding pixels. Every picked image is
     * scaled to this width so the stitched strips line up.
     */
    private int outWidth;
    /**
     * Views of the added slots, set by addView. Slot N uses addFlN, addImgN and addCloseN and has
     * position N. Odd N sit above the fixed slots and even N below, one pair per step of
     * childCount, so N runs from 1 to 22.
     */
    private FrameLayout addFl1;
    private FrameLayout addFl2;
    private ImageView addImg1;
    private ImageView addImg2;
    private ImageView addClose1;
    private ImageView addClose2;
    private FrameLayout addFl3;
    private FrameLayout addFl4;
    private ImageView addImg3;
    private ImageView addImg4;
    private ImageView addClose3;
    private ImageView addClose4;
    private FrameLayout addFl5;
    private FrameLayout addFl6;
    private ImageView addImg5;
    private ImageView addImg6;
    private ImageView addClose5;
    private ImageView addClose6;
    private FrameLayout addFl7;
    private FrameLayout addFl8;
    private ImageView addImg7;
    private ImageView addImg8;
    private ImageView addClose7;
    private ImageView addClose8;
    private FrameLayout addFl9;
    private FrameLayout addFl10;
    private ImageView addImg9;
    private ImageView addImg10;
    private ImageView addClose9;
    private ImageView addClose10;
    private FrameLayout addFl11;
    private FrameLayout addFl12;
    private ImageView addImg11;
    private ImageView addImg12;
    private ImageView addClose11;
    private ImageView addClose12;
    private FrameLayout addFl13;
    private FrameLayout addFl14;
    private ImageView addImg13;
    private ImageView addImg14;
    private ImageView addClose13;
    private ImageView addClose14;
    private FrameLayout addFl15;
    private FrameLayout addFl16;
    private ImageView addImg15;
    private ImageView addImg16;
    private ImageView addClose15;
    private ImageView addClose16;
    private FrameLayout addFl17;
    private FrameLayout addFl18;
    private ImageView addImg17;
    private ImageView addImg18;
    private ImageView addClose17;
    private ImageView addClose18;
    private FrameLayout addFl19;
    private FrameLayout addFl20;
    private ImageView addImg19;
    private ImageView addImg20;
    private ImageView addClose19;
    private ImageView addClose20;
    private FrameLayout addFl21;
    private FrameLayout addFl22;
    private ImageView addImg21;
    private ImageView addImg22;
    private ImageView addClose21;
    private ImageView addClose22;
    /**
     * Number of added slot pairs, from 0 to 11. The plus and minus handlers keep it in that range,
     * and addView picks its fields and positions from it.
     */
    private int childCount = 0;
    /**
     * Strips in top-to-bottom order, kept in step with mLongLayout's children. Each entry's
     * position key names its slot, and empty slots hold whiteBitmap. It never holds fewer than the
     * three entries made in initView, because minus only removes pairs that plus added.
     */
    private ArrayList<LongPictureBean> list;
    /**
     * Position of the slot last tapped. It is set before the picker opens and read later, when the
     * crop broadcast arrives or when removeBitmap runs. A second slot tap before the crop returns
     * therefore sends the result to the newer slot.
     */
    private int imgType;
    /**
     * One white bitmap the size of the starting picture, shared by every empty slot. An empty slot
     * therefore still adds a white band of that height to the stitched image.
     */
    private Bitmap whiteBitmap;
    private LongPictureMyBroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Cached stitched result. Because it is static, it outlives this instance and other classes
     * can reach it. initView resets it, and every method that changes the slots sets it to null.
     */
    public static Bitmap newBitmap;

    @Override
    public int setLayout() {
        return R.layout.activity_long_picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners are registered before any slot can be tapped, so results from the picker
        // or the cropper find a receiver while this activity exists; onDestroy removes both.
        EventBus.getDefault().register(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new LongPictureMyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only this action reaches the receiver, and its intent carries the cropped file path
        // under "cutImgPath".
        intentFilter.addAction("imgCutSuccess");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        initView();

    }

    /**
     * Binds the fixed views, shows the launching picture in the middle slot, and seeds list with
     * three strips: white (-1), the picture (0) and white (-2). With a 1080 by 1920 picture and no
     * changes, the stitched result is 1080 wide and 3 × 1920 = 5760 tall.
     */
    private void initView() {
        mIvBack = findViewById(R.id.iv_back);
        mLongSv = findViewById(R.id.long_sv);
        mLongLayout = findViewById(R.id.long_layout);
        mLongFl1 = findViewById(R.id.long_fl1);
        mLongFl1Iv = findViewById(R.id.long_fl1_iv);
        mLongFl1Close = findViewById(R.id.long_fl1_close);
        mLongFl2 = findViewById(R.id.long_fl2);
        mLongFl2Iv = findViewById(R.id.long_fl2_iv);
        mLongFl2Close = findViewById(R.id.long_fl2_close);
        mLongFl3 = findViewById(R.id.long_fl3);
        mLongFl3Iv = findViewById(R.id.long_fl3_iv);
        mLongFl3Close = findViewById(R.id.long_fl3_close);
        mLangAdd = findViewById(R.id.lang_add);
        mLongReduce = findViewById(R.id.long_reduce);
        mLangPreview = findViewById(R.id.lang_preview);
        mLongSave = findViewById(R.id.long_save);
        // The middle slot's picture comes only from the "path" extra; the thumbnail and both
        // decodes below all read from it.
        String path = getIntent().getStringExtra("path");
        Log.e("log", "initView: " + path);
        Glide.with(this).load(path).into(mLongFl2Iv);
        mIvBack.setOnClickListener(this);
        mLongFl1.setOnClickListener(this);
        mLongFl1Close.setOnClickListener(this);
        mLongFl2.setOnClickListener(this);
        mLongFl2Close.setOnClickListener(this);
        mLongFl3.setOnClickListener(this);
        mLongFl3Close.setOnClickListener(this);
        mLangAdd.setOnClickListener(this);
        mLongReduce.setOnClickListener(this);
        mLangPreview.setOnClickListener(this);
        mLongSave.setOnClickListener(this);

        // A bounds-only decode fills outWidth and outHeight without allocating pixels. The full
        // decode of the strip follows separately.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        outWidth = options.outWidth;
        int outHeight = options.outHeight;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        LongPictureBean longPictureBean;
        // The white placeholder matches the starting picture in both width and height.
        whiteBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        whiteBitmap.eraseColor(Color.parseColor("#FFFFFF"));
        // newBitmap is static and may still hold a composite from an earlier visit, so it is
        // cleared here before any preview can reuse it.
        newBitmap = null;
        list = new ArrayList<>();
        longPictureBean = new LongPictureBean(-1, whiteBitmap);
        list.add(longPictureBean);
        longPictureBean = new LongPictureBean(0, bitmap);
        list.add(longPictureBean);
        longPictureBean = new LongPictureBean(-2, whiteBitmap);
        list.add(longPictureBean);
    }

    @Override
    public void onClick(View view) {
        if (view == mIvBack) {         //返回
            showDialog();
        } else if (view == mLongFl1) {  //上面选择图
            imgType = -1;
            chooseImg();
        } else if (view == mLongFl1Close) { //上面关闭选择
            imgType = -1;
            // The slot reverts to white but keeps its place, so its band still appears in the
            // output; only the thumbnail and close button are hidden.
            removeBitmap();
            mLongFl1Iv.setVisibility(View.INVISIBLE);
            mLongFl1Close.setVisibility(View.INVISIBLE);
        } else if (view == mLongFl2) {  //中间选择图
            imgType = 0;
            chooseImg();
        } else if (view == mLongFl2Close) { //中间选择关闭
            imgType = 0;
            removeBitmap();
            mLongFl2Iv.setVisibility(View.INVISIBLE);
            mLongFl2Close.setVisibility(View.INVISIBLE);
        } else if (view == mLongFl3) {  //下面选择图
            imgType = -2;
            chooseImg();
        } else if (view == mLongFl3Close) { //下面选择关闭
            imgType = -2;
            removeBitmap();
            mLongFl3Iv.setVisibility(View.INVISIBLE);
            mLongFl3Close.setVisibility(View.INVISIBLE);
        } else if (view == addFl1) {
            imgType = 1;
            chooseImg();
        } else if (view == addClose1) {
            imgType = 1;
            removeBitmap();
            addImg1.setVisibility(View.INVISIBLE);
            addClose1.setVisibility(View.INVISIBLE);
        } else if (view == addFl2) {
            imgType = 2;
            chooseImg();
        } else if (view == addClose2) {
            imgType = 2;
            removeBitmap();
            addImg2.setVisibility(View.INVISIBLE);
            addClose2.setVisibility(View.INVISIBLE);
        } else if (view == addFl3) {
            imgType = 3;
            chooseImg();
        } else if (view == addClose3) {
            imgType = 3;
            removeBitmap();
            addImg3.setVisibility(View.INVISIBLE);
            addClose3.setVisibility(View.INVISIBLE);
        } else if (view == addFl4) {
            imgType = 4;
            chooseImg();
        } else if (view == addClose4) {
            imgType = 4;
            removeBitmap();
            addImg4.setVisibility(View.INVISIBLE);
            addClose4.setVisibility(View.INVISIBLE);
        } else if (view == addFl5) {
            imgType = 5;
            chooseImg();
        } else if (view == addClose5) {
            imgType = 5;
            removeBitmap();
            addImg5.setVisibility(View.INVISIBLE);
            addClose5.setVisibility(View.INVISIBLE);
        } else if (view == addFl6) {
            imgType = 6;
            chooseImg();
        } else if (view == addClose6) {
            imgType = 6;
            removeBitmap();
            addImg6.setVisibility(View.INVISIBLE);
            addClose6.setVisibility(View.INVISIBLE);
        } else if (view == addFl7) {
            imgType = 7;
            chooseImg();
        } else if (view == addClose7) {
            imgType = 7;
            removeBitmap();
            addImg7.setVisibility(View.INVISIBLE);
            addClose7.setVisibility(View.INVISIBLE);
        } else if (view == addFl8) {
            imgType = 8;
            chooseImg();
        } else if (view == addClose8) {
            imgType = 8;
            removeBitmap();
            addImg8.setVisibility(View.INVISIBLE);
            addClose8.setVisibility(View.INVISIBLE);
        } else if (view == addFl9) {
            imgType = 9;
            chooseImg();
        } else if (view == addClose9) {
            imgType = 9;
            removeBitmap();
            addImg9.setVisibility(View.INVISIBLE);
            addClose9.setVisibility(View.INVISIBLE);
        } else if (view == addFl10) {
            imgType = 10;
            chooseImg();
        } else if (view == addClose10) {
            imgType = 10;
            removeBitmap();
            addImg10.setVisibility(View.INVISIBLE);
            addClose10.setVisibility(View.INVISIBLE);
        } else if (view == addFl11) {
            imgType = 11;
            chooseImg();
        } else if (view == addClose11) {
            imgType = 11;
            removeBitmap();
            addImg11.setVisibility(View.INVISIBLE);
            addClose11.setVisibility(View.INVISIBLE);
        } else if (view == addFl12) {
            imgType = 12;
            chooseImg();
        } else if (view == addClose12) {
            imgType = 12;
            removeBitmap();
            addImg12.setVisibility(View.INVISIBLE);
            addClose12.setVisibility(View.INVISIBLE);
        } else if (view == addFl13) {
            imgType = 13;
            chooseImg();
        } else if (view == addClose13) {
            imgType = 13;
            removeBitmap();
            addImg13.setVisibility(View.INVISIBLE);
            addClose13.setVisibility(View.INVISIBLE);
        } else if (view == addFl14) {
            imgType = 14;
            chooseImg();
        } else if (view == addClose14) {
            imgType = 14;
            removeBitmap();
            addImg14.setVisibility(View.INVISIBLE);
            addClose14.setVisibility(View.INVISIBLE);
        } else if (view == addFl15) {
            imgType = 15;
            chooseImg();
        } else if (view == addClose15) {
            imgType = 15;
            removeBitmap();
            addImg15.setVisibility(View.INVISIBLE);
            addClose15.setVisibility(View.INVISIBLE);
        } else if (view == addFl16) {
            imgType = 16;
            chooseImg();
        } else if (view == addClose16) {
            imgType = 16;
            removeBitmap();
            addImg16.setVisibility(View.INVISIBLE);
            addClose16.setVisibility(View.INVISIBLE);
        } else if (view == addFl17) {
            imgType = 17;
            chooseImg();
        } else if (view == addClose17) {
            imgType = 17;
            removeBitmap();
            addImg17.setVisibility(View.INVISIBLE);
            addClose17.setVisibility(View.INVISIBLE);
        } else if (view == addFl18) {
            imgType = 18;
            chooseImg();
        } else if (view == addClose18) {
            imgType = 18;
            removeBitmap();
            addImg18.setVisibility(View.INVISIBLE);
            addClose18.setVisibility(View.INVISIBLE);
        } else if (view == addFl19) {
            imgType = 19;
            chooseImg();
        } else if (view == addClose19) {
            imgType = 19;
            removeBitmap();
            addImg19.setVisibility(View.INVISIBLE);
            addClose19.setVisibility(View.INVISIBLE);
        } else if (view == addFl20) {
            imgType = 20;
            chooseImg();
        } else if (view == addClose20) {
            imgType = 20;
            removeBitmap();
            addImg20.setVisibility(View.INVISIBLE);
            addClose20.setVisibility(View.INVISIBLE);
        } else if (view == addFl21) {
            imgType = 21;
            chooseImg();
        } else if (view == addClose21) {
            imgType = 21;
            removeBitmap();
            addImg21.setVisibility(View.INVISIBLE);
            addClose21.setVisibility(View.INVISIBLE);
        } else if (view == addFl22) {
            imgType = 22;
            chooseImg();
        } else if (view == addClose22) {
            imgType = 22;
            removeBitmap();
            addImg22.setVisibility(View.INVISIBLE);
            addClose22.setVisibility(View.INVISIBLE);
        } else if (view == mLangAdd) {   //+
            // 11 pairs is the upper limit, giving 22 added slots and 25 strips in all. childCount
            // is raised before addView because addView uses the new value to choose its fields and
            // positions.
            if (childCount == 11) {
                ToastUtil.mYToast("不能再多了", R.mipmap.icon_notice_warning, 2000);
            } else {
                childCount += 1;
                addView();
            }
        } else if (view == mLongReduce) {   //-
            // At zero only the three fixed slots remain, so minus stops there. The count drops
            // before reduceView, which removes the outermost pair.
            if (childCount == 0) {
                ToastUtil.mYToast("不能再少了", R.mipmap.icon_notice_warning, 2000);
            } else {
                childCount -= 1;
                reduceView();
            }
        } else if (view == mLangPreview) { //预览
            // The composite is rebuilt only when no cached one exists. List order is top to
            // bottom, so the bitmaps are stitched in on-screen order, and the elapsed time is
            // logged in milliseconds.
            if (newBitmap == null) {
                ArrayList<Bitmap> arrayList = new ArrayList<>();
                for (LongPictureBean longPictureBean : list) {
                    Log.e("log", longPictureBean.getPosition() + "");
                    arrayList.add(longPictureBean.getBitmap());
                }
                long startTime = System.nanoTime();
                newBitmap = drawMultiV(arrayList);
                long endTime = System.nanoTime();
                Log.e("log", "时间：" + TimeUnit.NANOSECONDS.toMillis(endTime - startTime));
            }
            // The intent carries no extras, so the preview does not receive the image through it.
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            startActivity(intent);
        } else if (view == mLongSave) {    //保存
            // This is the same rebuild as preview, so saving right after a preview reuses the
            // cached composite without stitching again.
            if (newBitmap == null) {
                ArrayList<Bitmap> arrayList = new ArrayList<>();
                for (LongPictureBean longPictureBean : list) {
                    arrayList.add(longPictureBean.getBitmap());
                }
                long startTime = System.nanoTime();
                newBitmap = drawMultiV(arrayList);
                long endTime = System.nanoTime();
                Log.e("log", "时间：" + TimeUnit.NANOSECONDS.toMillis(endTime - startTime));
            }
            // CommonUtil.saveImage gets the cached composite, and after any slot change that
            // composite is freshly stitched.
            CommonUtil.saveImage(this, newBitmap);
        }
    }

    /**
     * Puts whiteBitmap back in the entry whose position equals imgType, keeping the key so the
     * slot stays in place. Positions are unique in list, so the loop stops at the first match. If
     * nothing matches, list is unchanged but the cache is still cleared.
     */
    private void removeBitmap() {
        newBitmap = null;
        for (int i = 0; i < list.size(); i++) {
            int position = list.get(i).getPosition();
            Log.e("log", "imgType1: " + imgType + " list:" + position);
            if (position == imgType) {
                list.set(i, new LongPictureBean(position, whiteBitmap));
                break;
            }
        }
    }

    /**
     * Adds one pair of slots for the current childCount. The inflated add_view goes to the top of
     * mLongLayout and add_view2 to the bottom, and list gets matching white entries at its front
     * and end so both keep the same order.
     */
    private void addView() {
        newBitmap = null;
        // Both layouts are inflated with attachToRoot false so the switch can insert them at
        // chosen indexes.
        View view = LayoutInflater.from(this).inflate(R.layout.add_view, mLongLayout, false);
        FrameLayout frameLayout = view.findViewById(R.id.add_fl);
        ImageView imageView1 = view.findViewById(R.id.add_iv1);
        ImageView imageView2 = view.findViewById(R.id.add_iv2);
        View view2 = LayoutInflater.from(this).inflate(R.layout.add_view2, mLongLayout, false);
        FrameLayout frameLayout2 = view2.findViewById(R.id.add_fl);
        ImageView imageView3 = view2.findViewById(R.id.add_iv1);
        ImageView imageView4 = view2.findViewById(R.id.add_iv2);
        // Each case stores the new views in the fields for slots 2n-1 and 2n and makes this
        // activity their click listener. It overwrites any views that a removed pair of the same
        // number left in those fields.
        switch (childCount) {
            case 1:
                addFl1 = frameLayout;
                addImg1 = imageView1;
                addClose1 = imageView2;
                addFl1.setOnClickListener(this);
                addClose1.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl2 = frameLayout2;
                addImg2 = imageView3;
                addClose2 = imageView4;
                addFl2.setOnClickListener(this);
                addClose2.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 2:
                addFl3 = frameLayout;
                addImg3 = imageView1;
                addClose3 = imageView2;
                addFl3.setOnClickListener(this);
                addClose3.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl4 = frameLayout2;
                addImg4 = imageView3;
                addClose4 = imageView4;
                addFl4.setOnClickListener(this);
                addClose4.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 3:
                addFl5 = frameLayout;
                addImg5 = imageView1;
                addClose5 = imageView2;
                addFl5.setOnClickListener(this);
                addClose5.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl6 = frameLayout2;
                addImg6 = imageView3;
                addClose6 = imageView4;
                addFl6.setOnClickListener(this);
                addClose6.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 4:
                addFl7 = frameLayout;
                addImg7 = imageView1;
                addClose7 = imageView2;
                addFl7.setOnClickListener(this);
                addClose7.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl8 = frameLayout2;
                addImg8 = imageView3;
                addClose8 = imageView4;
                addFl8.setOnClickListener(this);
                addClose8.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 5:
                addFl9 = frameLayout;
                addImg9 = imageView1;
                addClose9 = imageView2;
                addFl9.setOnClickListener(this);
                addClose9.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl10 = frameLayout2;
                addImg10 = imageView3;
                addClose10 = imageView4;
                addFl10.setOnClickListener(this);
                addClose10.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 6:
                addFl11 = frameLayout;
                addImg11 = imageView1;
                addClose11 = imageView2;
                addFl11.setOnClickListener(this);
                addClose11.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl12 = frameLayout2;
                addImg12 = imageView3;
                addClose12 = imageView4;
                addFl12.setOnClickListener(this);
                addClose12.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 7:
                addFl13 = frameLayout;
                addImg13 = imageView1;
                addClose13 = imageView2;
                addFl13.setOnClickListener(this);
                addClose13.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl14 = frameLayout2;
                addImg14 = imageView3;
                addClose14 = imageView4;
                addFl14.setOnClickListener(this);
                addClose14.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 8:
                addFl15 = frameLayout;
                addImg15 = imageView1;
                addClose15 = imageView2;
                addFl15.setOnClickListener(this);
                addClose15.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl16 = frameLayout2;
                addImg16 = imageView3;
                addClose16 = imageView4;
                addFl16.setOnClickListener(this);
                addClose16.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 9:
                addFl17 = frameLayout;
                addImg17 = imageView1;
                addClose17 = imageView2;
                addFl17.setOnClickListener(this);
                addClose17.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl18 = frameLayout2;
                addImg18 = imageView3;
                addClose18 = imageView4;
                addFl18.setOnClickListener(this);
                addClose18.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 10:
                addFl19 = frameLayout;
                addImg19 = imageView1;
                addClose19 = imageView2;
                addFl19.setOnClickListener(this);
                addClose19.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl20 = frameLayout2;
                addImg20 = imageView3;
                addClose20 = imageView4;
                addFl20.setOnClickListener(this);
                addClose20.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
            case 11:
                addFl21 = frameLayout;
                addImg21 = imageView1;
                addClose21 = imageView2;
                addFl21.setOnClickListener(this);
                addClose21.setOnClickListener(this);
                mLongLayout.addView(view, 0);
                addFl22 = frameLayout2;
                addImg22 = imageView3;
                addClose22 = imageView4;
                addFl22.setOnClickListener(this);
                addClose22.setOnClickListener(this);
                mLongLayout.addView(view2);
                break;
        }
        // For childCount 3, num is 6: position 5 goes to the front and 6 to the end. From an
        // unchanged start, two presses give positions 3, 1, -1, 0, -2, 2, 4 from top to bottom.
        int num = childCount * 2;
        LongPictureBean longPictureBean = new LongPictureBean(num - 1, whiteBitmap);
        list.add(0, longPictureBean);
        longPictureBean = new LongPictureBean(num, whiteBitmap);
        list.add(longPictureBean);
    }

    /**
     * Drops the outermost pair, which is always the last pair added because addView inserts at the
     * two ends.
     */
    private void reduceView() {
        newBitmap = null;
        // This local is the layout's child count, not the pair count held in the field of the same
        // name.
        int childCount = mLongLayout.getChildCount();
        Log.e("log", "childCount:" + childCount);
        // The last child is removed before the first, so the index computed above still points at
        // it. Removing index 0 first would shift the children down and put that index past the
        // end.
        mLongLayout.removeView(mLongLayout.getChildAt(childCount - 1));
        mLongLayout.removeView(mLongLayout.getChildAt(0));
        int size = list.size();
        Log.e("log", "size:" + size);
        // The list follows the same order for the same reason: removing index 0 first would make
        // size - 1 out of range.
        list.remove(size - 1);
        list.remove(0);
    }

    /**
     * Requests read and write storage access; the Boolean is true only when both are granted. On
     * success it opens ChooseImageActivity for a single image. No result is read here; the chosen
     * path reaches this class through onMessageEvent.
     */
    private void chooseImg() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result)// true代表有授权过
                        {
                            //拍照或者选择
                            Intent intent = new Intent(LongPictureActivity.this, ChooseImageActivity.class);
                            // The picker is limited to one image, since each slot holds one
                            // picture.
                            intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                            intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShortToast("请打开相关权限");
                        }
                    }
                });
    }

    /**
     * Runs on the main thread and handles only event code 10, whose body is the picked image path.
     * It starts UCrop from that file into a new JPEG in the disk cache directory with request code
     * 0. This class reads the cropped file from the broadcast receiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 10) {
            String imgPath = (String) messageEvent.getBody();
            UCrop.Options options = CommonUtil.getUCropOption(1.0F, 1.0F);
            Uri sourceUri = Uri.fromFile(new File(imgPath));
            Uri destUri = Uri.fromFile(new File(CommonUtil.getDiskCacheDir(this), CommonUtil.getCreateFileName("IMG_") + ".jpeg"));
            UCrop.of(sourceUri, destUri)
                    .withOptions(options)
                    .startAnimationActivity(this, 0);
        }
    }

    /**
     * On the crop-success action, closes the picker if an instance still exists. It then places
     * the file named by the "cutImgPath" extra into the slot recorded in imgType.
     */
    private class LongPictureMyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentFilter = intent.getAction();
            if ("imgCutSuccess".equals(intentFilter)) {
                // instance is a static reference, and the null check covers the case where the
                // picker has already closed.
                if (ChooseImageActivity.instance != null) {
                    ChooseImageActivity.instance.finish();
                }
                String filePath = intent.getStringExtra("cutImgPath");
                displayImage(filePath);
            }
        }
    }

    /**
     * Scales the cropped picture to outWidth, stores it in the list entry for imgType, then shows
     * the file in that slot's thumbnail and reveals its close button.
     */
    private void displayImage(String imgPath) {
        newBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills options; the pixels come from the full
        // decode further down.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        // Scale is the unrounded ratio, so the result width matches the starting width. For
        // example, 1080 / 720 gives 1.5 and 1080 / 700 gives about 1.543, both an exact 1080.
        float scale = outWidth / (float) options.outWidth;

        bitmap = BitmapFactory.decodeFile(imgPath);
        // Both axes use the same factor, so the aspect ratio is kept. An 800 by 600 crop with
        // outWidth 1080 gets 1.35 and becomes 1080 by 810.
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); //长和宽放大缩小的比例
        // The filter flag true smooths the pixels while they are resampled.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The key is kept and only the bitmap changes; positions are unique, so the first match is
        // the only one.
        for (int i = 0; i < list.size(); i++) {
            int position = list.get(i).getPosition();
            if (position == imgType) {
                list.set(i, new LongPictureBean(imgType, bitmap));
                break;
            }
        }
        // Glide loads the thumbnail from the file, not from the scaled bitmap. An added slot's
        // fields exist only once addView has created that pair.
        switch (imgType) {
            case -1:
                Glide.with(this).load(imgPath).into(mLongFl1Iv);
                mLongFl1Iv.setVisibility(View.VISIBLE);
                mLongFl1Close.setVisibility(View.VISIBLE);
                break;
            case 0:
                Glide.with(this).load(imgPath).into(mLongFl2Iv);
                mLongFl2Iv.setVisibility(View.VISIBLE);
                mLongFl2Close.setVisibility(View.VISIBLE);
                break;
            case -2:
                Glide.with(this).load(imgPath).into(mLongFl3Iv);
                mLongFl3Iv.setVisibility(View.VISIBLE);
                mLongFl3Close.setVisibility(View.VISIBLE);
                break;
            case 1:
                Glide.with(this).load(imgPath).into(addImg1);
                addImg1.setVisibility(View.VISIBLE);
                addClose1.setVisibility(View.VISIBLE);
                break;
            case 2:
                Glide.with(this).load(imgPath).into(addImg2);
                addImg2.setVisibility(View.VISIBLE);
                addClose2.setVisibility(View.VISIBLE);
                break;
            case 3:
                Glide.with(this).load(imgPath).into(addImg3);
                addImg3.setVisibility(View.VISIBLE);
                addClose3.setVisibility(View.VISIBLE);
                break;
            case 4:
                Glide.with(this).load(imgPath).into(addImg4);
                addImg4.setVisibility(View.VISIBLE);
                addClose4.setVisibility(View.VISIBLE);
                break;
            case 5:
                Glide.with(this).load(imgPath).into(addImg5);
                addImg5.setVisibility(View.VISIBLE);
                addClose5.setVisibility(View.VISIBLE);
                break;
            case 6:
                Glide.with(this).load(imgPath).into(addImg6);
                addImg6.setVisibility(View.VISIBLE);
                addClose6.setVisibility(View.VISIBLE);
                break;
            case 7:
                Glide.with(this).load(imgPath).into(addImg7);
                addImg7.setVisibility(View.VISIBLE);
                addClose7.setVisibility(View.VISIBLE);
                break;
            case 8:
                Glide.with(this).load(imgPath).into(addImg8);
                addImg8.setVisibility(View.VISIBLE);
                addClose8.setVisibility(View.VISIBLE);
                break;
            case 9:
                Glide.with(this).load(imgPath).into(addImg9);
                addImg9.setVisibility(View.VISIBLE);
                addClose9.setVisibility(View.VISIBLE);
                break;
            case 10:
                Glide.with(this).load(imgPath).into(addImg10);
                addImg10.setVisibility(View.VISIBLE);
                addClose10.setVisibility(View.VISIBLE);
                break;
            case 11:
                Glide.with(this).load(imgPath).into(addImg11);
                addImg11.setVisibility(View.VISIBLE);
                addClose11.setVisibility(View.VISIBLE);
                break;
            case 12:
                Glide.with(this).load(imgPath).into(addImg12);
                addImg12.setVisibility(View.VISIBLE);
                addClose12.setVisibility(View.VISIBLE);
                break;
            case 13:
                Glide.with(this).load(imgPath).into(addImg13);
                addImg13.setVisibility(View.VISIBLE);
                addClose13.setVisibility(View.VISIBLE);
                break;
            case 14:
                Glide.with(this).load(imgPath).into(addImg14);
                addImg14.setVisibility(View.VISIBLE);
                addClose14.setVisibility(View.VISIBLE);
                break;
            case 15:
                Glide.with(this).load(imgPath).into(addImg15);
                addImg15.setVisibility(View.VISIBLE);
                addClose15.setVisibility(View.VISIBLE);
                break;
            case 16:
                Glide.with(this).load(imgPath).into(addImg16);
                addImg16.setVisibility(View.VISIBLE);
                addClose16.setVisibility(View.VISIBLE);
                break;
            case 17:
                Glide.with(this).load(imgPath).into(addImg17);
                addImg17.setVisibility(View.VISIBLE);
                addClose17.setVisibility(View.VISIBLE);
                break;
            case 18:
                Glide.with(this).load(imgPath).into(addImg18);
                addImg18.setVisibility(View.VISIBLE);
                addClose18.setVisibility(View.VISIBLE);
                break;
            case 19:
                Glide.with(this).load(imgPath).into(addImg19);
                addImg19.setVisibility(View.VISIBLE);
                addClose19.setVisibility(View.VISIBLE);
                break;
            case 20:
                Glide.with(this).load(imgPath).into(addImg20);
                addImg20.setVisibility(View.VISIBLE);
                addClose20.setVisibility(View.VISIBLE);
                break;
            case 21:
                Glide.with(this).load(imgPath).into(addImg21);
                addImg21.setVisibility(View.VISIBLE);
                addClose21.setVisibility(View.VISIBLE);
                break;
            case 22:
                Glide.with(this).load(imgPath).into(addImg22);
                addImg22.setVisibility(View.VISIBLE);
                addClose22.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * activity销毁的时候取消订阅
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The receiver was kept in a field because unregistering needs the same object that was
        // registered.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Stacks the bitmaps vertically with the first at the top. The canvas is as wide as the widest
     * bitmap and as tall as all heights summed, and it is filled white first so narrower strips
     * leave white on their right. For heights 1920, 1440 and 1920 at width 1080, the canvas is
     * 1080 by 5280 and the strips start at y = 0, 1920 and 3360. It reads index 0 without a check,
     * which holds because list never has fewer than three entries.
     */
    private Bitmap drawMultiV(ArrayList<Bitmap> bmps) {
        //计算宽高
        int width = bmps.get(0).getWidth();
        int height = bmps.get(0).getHeight();
        for (int i = 1; i < bmps.size(); i++) {
            if (width < bmps.get(i).getWidth()) {
                width = bmps.get(i).getWidth();
            }
            height += bmps.get(i).getHeight();
        }

        // ARGB_8888 uses four bytes per pixel, so a 1080 by 5280 canvas needs 22,809,600 bytes,
        // about 22.8 MB.
        Bitmap mergeBtimap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergeBtimap);
        canvas.drawColor(Color.parseColor("#ffffff"));
        Paint paint = new Paint();
        paint.setDither(true);
        canvas.drawBitmap(bmps.get(0), 0, 0, paint);

        //开始绘图了
        int offset = 0;
        for (int i = 1; i < bmps.size(); i++) {
            //把每个bitmap纵向拼接，放在前面所有图片的下方
            offset += bmps.get(i - 1).getHeight();
            //依次放置，一个一个地绘图
            canvas.drawBitmap(bmps.get(i), 0, offset, paint);
        }
        return mergeBtimap;
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirm dialog as the back icon, so leaving needs
        // confirmation.
        showDialog();
    }

    /**
     * Asks before leaving; only the confirm button finishes the activity. Tapping outside
     * dismisses the dialog and leaves the page as it was.
     */
    private void showDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setTitleText("温馨提示").setDesText("是否离开页面，请提前保存数据").setCancelText("取消")
                .setCancelTextColor(R.color.home_normal).setConfirmText("离开").setConfirmTextColor(R.color.red_ed5566)
                .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).show();
    }

}
