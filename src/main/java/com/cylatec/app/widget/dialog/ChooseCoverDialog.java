/*
 * Lets the user choose a video cover in a bottom dialog, either as a frame decoded from the video
 * at url or as a gallery image that is cropped and scaled. Construction builds the views and
 * starts MediaCodeFrameUtil, which feeds frames back through onFrameBitmap into the shared adapter
 * list. The first frame becomes the preview, and each settled scroll of the seek strip replaces it
 * with the snapped frame. The photo path asks for storage permission, opens ChooseImageActivity,
 * and starts a UCrop crop on a code-10 EventBus message. The crop path then comes back through a
 * local imgCutSuccess broadcast. The type flag picks which bitmap the save button hands to the
 * listener, and both receivers are registered only between onStart and onStop.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.MediaCodeFrameCallBack;
import com.cylatec.app.widget.MediaCodeFrameUtil;
import com.cylatec.app.widget.VideoCover.VideoCoverAdapter;
import com.cylatec.app.widget.VideoCover.VideoCoverSeekLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCoverDialog extends Dialog implements MediaCodeFrameCallBack, View.OnClickListener {

    /**
     * Must be a FragmentActivity: it is cast to one for permission requests and
     * startActivityForResult, and to Activity for starting the crop.
     */
    private final Context context;
    private ImageView mCancelChooseCover;
    private TextView mSaveChooseCover;
    private ImageView mIvChooseCover;
    private LinearLayout mFrameChooseCover;
    private View mFrameviewChooseCover;
    private LinearLayout mPhotoChooseCover;
    private View mPhotoviewChooseCover;
    private LinearLayout mFramellChooseCover;
    private com.cylatec.app.widget.VideoCover.VideoCoverSeekLayout mSlChooseCover;
    private LinearLayout mPhotollChooseCover;
    private RelativeLayout mPhotorlChooseCover;
    private ImageView mPhotollivChooseCover;

    /**
     * url is the video decoded for frames; width and height are passed to the UCrop options as the
     * crop dimensions.
     */
    public ChooseCoverDialog(Context context, String url, int width, int height) {
        super(context, R.style.dialog);
        this.context = context;
        this.url = url;
        this.width = width;
        this.height = height;
        initView();
    }

    private final String url;
    private MediaCodeFrameUtil mediaCodeFrameUtil;
    private VideoCoverAdapter videoCoverAdapter;
    /**
     * Frame currently chosen from the video: the first decoded frame, then whichever frame the
     * strip last settled on.
     */
    private Bitmap bitmap;
    private  OnChooseCoverClickListener onChooseCoverClickListener;
    private boolean type;//true 相册
    private final int width;
    private final int height;
    /**
     * Scaled crop of the picked image. It stays null until a crop result arrives, and that decides
     * whether the photo tab opens the picker or only switches the view.
     */
    private Bitmap imgPathBitMap;

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_cover, null);
        setContentView(inflate);
        mCancelChooseCover = (ImageView) findViewById(R.id.cancel_choose_cover);
        mSaveChooseCover = (TextView) findViewById(R.id.save_choose_cover);
        mIvChooseCover = (ImageView) findViewById(R.id.iv_choose_cover);
        mFrameChooseCover = (LinearLayout) findViewById(R.id.frame_choose_cover);
        mFrameviewChooseCover = findViewById(R.id.frameview_choose_cover);
        mPhotoChooseCover = (LinearLayout) findViewById(R.id.photo_choose_cover);
        mPhotoviewChooseCover = findViewById(R.id.photoview_choose_cover);
        mFramellChooseCover = (LinearLayout) findViewById(R.id.framell_choose_cover);
        mSlChooseCover = (com.cylatec.app.widget.VideoCover.VideoCoverSeekLayout) findViewById(R.id.sl_choose_cover);
        mPhotollChooseCover = (LinearLayout) findViewById(R.id.photoll_choose_cover);
        mPhotorlChooseCover = (RelativeLayout) findViewById(R.id.photorl_choose_cover);
        mPhotollivChooseCover = (ImageView) findViewById(R.id.photolliv_choose_cover);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(false);

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);//得到当前窗口管理器

        // The display width becomes the adapter's parent width, so the first and last frames get
        // half-screen margins that let them reach the centre line when the strip spans the screen.
        videoCoverAdapter = new VideoCoverAdapter(context, new ArrayList<>(), windowManager.getDefaultDisplay().getWidth());

        mSlChooseCover.setAdapter(videoCoverAdapter, new com.cylatec.app.widget.VideoCover.VideoCoverSeekLayout.SeekCallBack() {
            @Override
            public void seek(int currentPosition) {
                // A negative position means the snapped view had no adapter position, so the
                // preview is left unchanged.
                if (currentPosition > -1) {
                    bitmap = videoCoverAdapter.dataBeanList.get(currentPosition);
                    mIvChooseCover.setImageBitmap(bitmap);
                }
            }

            @Override
            public void slide() {
                Log.e("log", "slide: ");
            }
        });


        // Decoding starts in the constructor and any exception is only printed. If no frame
        // arrives, bitmap stays null and saving in frame mode does nothing.
        try {
            mediaCodeFrameUtil = new MediaCodeFrameUtil(url, this);
            mediaCodeFrameUtil.decode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCancelChooseCover.setOnClickListener(this);
        mSaveChooseCover.setOnClickListener(this);
        mFrameChooseCover.setOnClickListener(this);
        mPhotoChooseCover.setOnClickListener(this);
        mPhotorlChooseCover.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view == mCancelChooseCover) {
            // Cancel reports through the no-argument callback; it neither dismisses the dialog nor
            // stops decoding here.
            onChooseCoverClickListener.onChooseCoverClick();
        } else if (view == mSaveChooseCover) {
            // Save stops the decoder and then hands over the crop in photo mode or the chosen
            // frame otherwise. With nothing chosen it does nothing, and in every case the dialog
            // stays open for the listener to close.
            if(type){
                if (imgPathBitMap!=null){
                    Log.e("log", "onClick: ");
                    mediaCodeFrameUtil.stopDecode();
                    if (onChooseCoverClickListener!=null){
                        Log.e("log", "onChooseCoverClickListener: ");
                        onChooseCoverClickListener.onChooseCoverClick(imgPathBitMap);
                    }
                }
            }else {
                if (bitmap!=null){
                    Log.e("log", "onClick: ");
                    mediaCodeFrameUtil.stopDecode();
                    if (onChooseCoverClickListener!=null){
                        Log.e("log", "onChooseCoverClickListener: ");
                        onChooseCoverClickListener.onChooseCoverClick(bitmap);
                    }
                }
            }
        } else if (view == mFrameChooseCover) {

            // Switching back to frames restores the last chosen frame in the preview. The crop is
            // kept, so the photo tab can return to it without picking again.
            type=false;
            mFrameviewChooseCover.setVisibility(View.VISIBLE);
            mPhotoviewChooseCover.setVisibility(View.INVISIBLE);

            mFramellChooseCover.setVisibility(View.VISIBLE);
            mPhotollChooseCover.setVisibility(View.GONE);

            mIvChooseCover.setImageBitmap(bitmap);

        } else if (view == mPhotoChooseCover) {
            // The first tap on the photo tab opens the picker. Once a crop exists, the tab only
            // switches the display to it, and a new image is picked through mPhotorlChooseCover
            // instead.
            if (imgPathBitMap==null){
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                rxPermissions.setLogging(true);
                // RxPermissions emits true only when both storage permissions are granted.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {

                                    Intent intent = new Intent(context, ChooseImageActivity.class);
                                    // Picker mode and a limit of one image are passed as extras.
                                    // The result goes to the host activity under
                                    // REQUEST_CHOOSE_IMG, not to this dialog.
                                    intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                    intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                    ((FragmentActivity) context).startActivityForResult(intent, REQUEST_CHOOSE_IMG);

                                } else {
                                    // Oups permission denied
                                    ToastUtil.showShortToast("请打开相关权限");
                                }
                            }
                        });
            }else {
                type=true;
                mPhotoviewChooseCover.setVisibility(View.VISIBLE);
                mFrameviewChooseCover.setVisibility(View.INVISIBLE);

                mPhotollChooseCover.setVisibility(View.VISIBLE);
                mFramellChooseCover.setVisibility(View.GONE);

                mIvChooseCover.setImageBitmap(imgPathBitMap);
            }

        }else if (view==mPhotorlChooseCover){
            // Always starts a fresh pick; any earlier crop is replaced once the new broadcast
            // arrives.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions.setLogging(true);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {

                                Intent intent = new Intent(context, ChooseImageActivity.class);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                ((FragmentActivity) context).startActivityForResult(intent, REQUEST_CHOOSE_IMG);

                            } else {
                                // Oups permission denied
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
        }

    }

    @Override
    public void onProgress(int totalCount, int currentCount) {
        Log.e("log", "totalCount = " + totalCount + "   currentCount =" + currentCount);
    }

    @Override
    public void onFrameBitmap(Bitmap bitmap) {
        // Each decoded frame is appended to the strip, which grows as decoding proceeds.
        videoCoverAdapter.updateList(bitmap);


        //为第一帧的时候
        if (videoCoverAdapter.dataBeanList.get(0) != null && this.bitmap == null) {
            Log.e("log", "bitmap");
            this.bitmap = bitmap;
            mIvChooseCover.setImageBitmap(bitmap);
        }

    }

    @Override
    public void onFrameFinish() {
        Log.e("log", "onFrameFinish");
        // Decoding stops once all frames have been delivered; stopDecode is also called on save
        // and on dismiss, so it can run more than once.
        mediaCodeFrameUtil.stopDecode();
    }

    public void onChooseCoverClickListener(OnChooseCoverClickListener onChooseCoverClick){
        this.onChooseCoverClickListener=onChooseCoverClick;
    }

    public interface OnChooseCoverClickListener{
        void  onChooseCoverClick();
        void  onChooseCoverClick(Bitmap bitmap);
    }


    private static final int REQUEST_CHOOSE_IMG = 10;

    private LocalBroadcastManager localBroadcastManager;
    private MyBroadcastReceiver broadcastReceiver;


    @Override
    protected void onStart() {
        super.onStart();
        // EventBus and the local receiver are registered only while the dialog is shown, so crop
        // messages sent while it is hidden are not delivered here.
        EventBus.getDefault().register(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("imgCutSuccess");
        localBroadcastManager.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping decode here ties the decoder to the dialog being shown, whichever path
        // dismisses it.
        mediaCodeFrameUtil.stopDecode();
        Log.e("log", "dismiss: ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 10 messages carry the picked image's file path as their body; other codes are
        // ignored.
        if (messageEvent.getCode() == 10) {
            String body = (String) messageEvent.getBody();
            // The crop is shaped by the width and height given to the constructor and written as a
            // new JPEG in the disk cache directory.
            UCrop.Options uCropOption = CommonUtil.getUCropOption(width, height);

            UCrop.of(Uri.fromFile(new File(body)),
                    Uri.fromFile(new File(CommonUtil.getDiskCacheDir(context),
                            CommonUtil.getCreateFileName("IMG_") + ".jpeg")))
                    .withOptions(uCropOption)
                    .startAnimationActivity((Activity) context, 0);

        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("imgCutSuccess".equals(intent.getAction())) {
                // Closes the picker screen through its static instance, if it is still open,
                // before handling the result.
                if (ChooseImageActivity.instance != null) {
                    ChooseImageActivity.instance.finish();
                }
                String cutImgPath = intent.getStringExtra("cutImgPath");

                // The selected frame supplies the target size; without one the crop keeps its
                // own size.
                int width = bitmap != null ? bitmap.getWidth() : 0;
                int  height=bitmap != null ? bitmap.getHeight() : 0;
                BitmapFactory.Options option = new BitmapFactory.Options();
// 不去真的解析图片，只是获取图片的头部信息，包含宽高等。
                option.inJustDecodeBounds = true;

// 得到图片的宽，高
                BitmapFactory.decodeFile(cutImgPath, option);
                int imageHeight = option.outHeight;
                int imageWidth = option.outWidth;
                // Without a chosen frame, the target equals the crop's own size, which gives scale
                // factors of 1.
                if (bitmap == null) {
                    width = imageWidth;
                    height = imageHeight;
                }

                // BigDecimal.divide without a MathContext throws ArithmeticException on a
                // non-terminating quotient such as 720/1080. DECIMAL64 avoids that by rounding to
                // 16 digits.
                BigDecimal bd = new BigDecimal(width);
                BigDecimal dy = new BigDecimal(imageWidth);
                BigDecimal dx = new BigDecimal(height);
                BigDecimal dm = new BigDecimal(imageHeight);
                // Scale factors keep full precision, so a 720x1280 frame with a 1080x1920 crop
                // yields exactly 720x1280.
                float nx = bd.divide(dy, MathContext.DECIMAL64).floatValue();
                float ny = dx.divide(dm, MathContext.DECIMAL64).floatValue();
                Bitmap imageBitmap = BitmapFactory.decodeFile(cutImgPath, null);

                Matrix matrix = new Matrix();
                // For example, a 1280x720 frame and an 800x800 crop give nx 1.6 and ny 0.9, so the
                // new bitmap is 1280x720. The aspect ratio follows the frame, not the crop.
                matrix.postScale(nx, ny);
                // With filter set to true, the scaled pixels are bilinear-filtered rather than
                // sampled.
                imgPathBitMap = Bitmap.createBitmap(imageBitmap, 0, 0,
                        imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);

                mIvChooseCover.setImageBitmap(imgPathBitMap);
                // A new crop switches straight to photo mode, so a save right afterwards uses it.
                type=true;
                mPhotoviewChooseCover.setVisibility(View.VISIBLE);
                mFrameviewChooseCover.setVisibility(View.INVISIBLE);

                mPhotollChooseCover.setVisibility(View.VISIBLE);
                mFramellChooseCover.setVisibility(View.GONE);

                // The same crop is also shown in the photo tab's thumbnail.
                mPhotollivChooseCover.setImageBitmap(imgPathBitMap);


            }
        }
    }


}
