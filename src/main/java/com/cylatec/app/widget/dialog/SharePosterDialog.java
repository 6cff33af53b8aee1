/*
 * Builds a full-screen poster holding a QR code for the bean's share URL. It renders that poster
 * into a bitmap once, while the dialog is created. The bitmap is offered to ShareUtils share
 * methods, or saved as a JPEG in the public Pictures directory and passed to the media scanner.
 * The poster's bottom margin is chosen from the screen's height-to-width ratio using the helpers
 * at the end, which read the display, subtract the status bar and convert dp to pixels. All share
 * and save actions reuse the one bitmap kept in resultBitMap.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cylatec.app.R;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.util.ShareUtils;
import com.cylatec.app.util.ZXingUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Random;

public class SharePosterDialog extends Dialog implements View.OnClickListener {

    private ShareBean shareBean;
    private Activity context;
    /**
     * Set once in initView from the poster's drawing cache. It stays null if that render yields no
     * bitmap, and then the weixin and save actions return without effect.
     */
    private Bitmap resultBitMap;

    /**
     * shareBean and its getShareInfo() must be non-null, because initView reads the URL without a
     * check.
     */
    public SharePosterDialog(Activity context, ShareBean shareBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.shareBean = shareBean;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_poster_select, null);
        setContentView(view);

        LinearLayout shareWeixin = (LinearLayout) view.findViewById(R.id.share_weixin);
        LinearLayout shareQq = (LinearLayout) view.findViewById(R.id.share_qq);
        LinearLayout shareWeibo = (LinearLayout) view.findViewById(R.id.share_weibo);
        LinearLayout shareSave = (LinearLayout) view.findViewById(R.id.share_save);
        TextView mTextCancel = (TextView) view.findViewById(R.id.tv_cancel);
        View viewBottom =  view.findViewById(R.id.view_bottom);
        ImageView mShareDayQr = (ImageView) view.findViewById(R.id.iv_code);
        FrameLayout mFlView = (FrameLayout) view.findViewById(R.id.fl_view);

        shareWeixin.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        shareWeibo.setOnClickListener(this);
        mTextCancel.setOnClickListener(this);
        viewBottom.setOnClickListener(this);
        shareSave.setOnClickListener(this);

        // The window fills the screen. Besides touches outside, the tv_cancel and view_bottom
        // views dismiss it through onClick.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFlView.getLayoutParams();
        // Ratio of usable height (status bar removed) to width. For example, 2340 px high with an
        // 80 px status bar over 1080 wide gives 2260 / 1080 ≈ 2.09, above 1.78, so the margin is
        // 30 dp. By contrast, 1920 with 60 px gives 1860 / 1080 ≈ 1.72 and a 60 dp margin.
        double v = (double) getScreenHeight(context) / (double) getScreenWidth(context);
        if (v > 1.78) {
            layoutParams.bottomMargin = dp2px(context, 30);
        } else {
            layoutParams.bottomMargin = dp2px(context, 60);
        }
        mFlView.setLayoutParams(layoutParams);

        // The QR has to be in place before the render below, or the captured poster would lack it.
        Bitmap bitmap = ZXingUtils.createQRImage(shareBean.getShareInfo().getUrl(), 195, 195);
        //将二维码放置到海报中
        mShareDayQr.setImageBitmap(bitmap);

        // The poster is captured only here, during construction, so later changes to its views do
        // not reach what is shared or saved.
        Bitmap bitmapView = convertViewToBitmap(mFlView);
        if (bitmapView != null){
            resultBitMap = bitmapView;
        }
    }


    //view转Bitmap
    public Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view take its natural content size regardless of the window. The
        // layout call then places it at the origin with that size so it can be drawn off screen.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache. getDrawingCache gives null when no
        // cache could be built, for example when the measured size is zero.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_weixin:
                // Without a bitmap the tap is ignored and the dialog stays open.
                if (resultBitMap == null){
                    return;
                }
                ShareUtils.shareBitmapToWX(resultBitMap, "1");
                break;
            case R.id.share_qq:
                ShareUtils.shareImageToQQ(context, resultBitMap);
                break;
            case R.id.share_weibo:
                ShareUtils.shareImageToWB(context, resultBitMap);
                break;
            case R.id.share_save:
                if (resultBitMap == null){
                    return;
                }
                // A null path means the directory could not be made or the write failed, and no
                // toast is shown in that case.
                String localPath = saveImage(resultBitMap);
                if (localPath == null){
                    return;
                }
                // The scan request makes the new file visible to gallery apps before the
                // confirmation toast appears.
                galleryAddPic(context, localPath);
                ToastUtils.showShort("图片已保存到相册");
                break;
            case R.id.tv_cancel:
            case R.id.view_bottom:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 under a name built from the current millisecond,
     * e.g. 12345 gives JPEG_down12345.jpg. Two saves within the same millisecond get the same
     * name, and the second overwrites the first. Returns the absolute path, or null.
     */
    public String saveImage(Bitmap bmp) {
        Random generator = new Random();
        String filePath = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        String file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "";
        File path = new File(file_path);
        // The directory is reused if present or created. Null is returned when creation or
        // writing fails.
        if (path.exists() ? true : path.mkdirs()) {
            File file = new File(path, filePath);
            String filepath = file.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return filepath;
        }
        return null;
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI for the path so the media scanner
     * indexes the image.
     */
    public static void galleryAddPic(Context context, String currentPhotoPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }


    /**
     * Both screen helpers cast the context to Activity, so any other context throws
     * ClassCastException. They read the default display's metrics in pixels.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    public int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        // Subtracting the status bar makes the ratio in initView use the height left for content.
        return dm.heightPixels - getStatusBarHeight(context);
    }

    /**
     * Reads the internal status_bar_height dimension id by reflection and resolves it to pixels.
     * Any failure, or a result of 0, falls back to 25 dp, e.g. 75 px at density 3.0.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int i = (Integer) field.get(o);
            result = context.getApplicationContext().getResources()
                    .getDimensionPixelSize(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == 0) {
            result = dp2px(context, 25);
        }
        return result;
    }

    public int dp2px(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 30 dp at
        // density 2.75 is 82.5 + 0.5 = 83.
        return (int) (dip * scale + 0.5f);
    }
}
