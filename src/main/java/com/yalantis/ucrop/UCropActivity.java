package com.yalantis.ucrop;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Single-picture crop screen ({@link UCrop#startAnimationActivity}). It shows the picture cut to the
 * largest centred rectangle of the options' ratio ("自适应" keeps the whole picture, rotate turns it
 * by 90°), writes it to the output Uri on confirm and announces the file with the local broadcast
 * "imgCutSuccess" (extra "cutImgPath").
 */
public class UCropActivity extends AppCompatActivity {

    @BindView(R.id.bottom_ll_multi_pics)
    View bottom_ll_multi_pics;
    @BindView(R.id.tv_self_adapt)
    View tv_self_adapt;
    @BindView(R.id.tv_cut_pic)
    View tv_cut_pic;
    @BindView(R.id.ll_self_adapt)
    LinearLayout ll_self_adapt;
    @BindView(R.id.ll_cut_pic)
    LinearLayout ll_cut_pic;
    @BindView(R.id.tv_previous_pic)
    TextView tv_previous_pic;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_next_pic)
    TextView tv_next_pic;
    @BindView(R.id.tv_change_pic)
    TextView tv_change_pic;
    @BindView(R.id.tv_rotate_pic)
    ImageView tv_rotate_pic;
    @BindView(R.id.bottom_ll_single_pic)
    View bottom_ll_single_pic;
    @BindView(R.id.iv_cut_pic)
    View iv_cut_pic;
    @BindView(R.id.iv_self_adapt)
    View iv_self_adapt;
    @BindView(R.id.ll_bottom_self_adapt)
    LinearLayout ll_bottom_self_adapt;
    @BindView(R.id.ll_bottom_cut_pic)
    LinearLayout ll_bottom_cut_pic;
    @BindView(R.id.tv_cancel)
    View tv_cancel;
    @BindView(R.id.iv_change_pic)
    View iv_change_pic;
    @BindView(R.id.iv_rotate_pic)
    View iv_rotate_pic;
    @BindView(R.id.tv_confirm)
    View tv_confirm;

    /** The intent extras: input/output Uri and the UCrop.Options entries. */
    protected Bundle options;
    protected Uri outputUri;
    /** Frame ratio of the current picture; 0 keeps the picture's own ratio. */
    protected float ratioX;
    protected float ratioY;
    protected int quarterTurns;
    protected boolean selfAdapt;
    private ImageView photoView;
    private Bitmap source;
    private Bitmap result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucrop_activity_photobox);
        ButterKnife.bind(this);
        options = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        outputUri = options.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        photoView = findViewById(R.id.iv_ucrop_photo);
        if (options.getBoolean(UCrop.EXTRA_WHITE_STATUS_BAR) && Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (options.containsKey(UCrop.EXTRA_NAV_BAR_COLOR)) {
            getWindow().setNavigationBarColor(options.getInt(UCrop.EXTRA_NAV_BAR_COLOR));
        }
        initTools();
    }

    /**
     * Shows the single-picture tools and loads the input picture.
     */
    protected void initTools() {
        bottom_ll_multi_pics.setVisibility(View.GONE);
        bottom_ll_single_pic.setVisibility(View.VISIBLE);
        ll_bottom_self_adapt.setVisibility(showSelfAdapt() ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_bottom_rotate_pic).setVisibility(rotateEnabled() ? View.VISIBLE : View.GONE);
        ratioX = options.getFloat(UCrop.EXTRA_ASPECT_RATIO_X);
        ratioY = options.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y);
        Uri input = options.getParcelable(UCrop.EXTRA_INPUT_URI);
        if (input != null) {
            loadPicture(input);
        }
    }

    protected boolean showSelfAdapt() {
        return options.getBoolean(UCrop.EXTRA_SHOW_ZISHIYING, false);
    }

    protected boolean rotateEnabled() {
        return options.getBoolean(UCrop.EXTRA_ROTATE_ENABLED, true);
    }

    @OnClick({R.id.iv_cut_pic, R.id.iv_self_adapt, R.id.ll_bottom_self_adapt, R.id.ll_bottom_cut_pic, R.id.tv_cancel,
            R.id.iv_change_pic, R.id.iv_rotate_pic, R.id.tv_confirm, R.id.ll_bottom_rotate_pic})
    void onSinglePicToolsClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cut_pic || id == R.id.ll_bottom_cut_pic) {
            setSelfAdapt(false);
        } else if (id == R.id.iv_self_adapt || id == R.id.ll_bottom_self_adapt) {
            setSelfAdapt(true);
        } else if (id == R.id.iv_rotate_pic || id == R.id.ll_bottom_rotate_pic) {
            rotate();
        } else if (id == R.id.iv_change_pic) {
            // Back to the picker that is still open underneath, to choose another picture.
            finish();
        } else if (id == R.id.tv_cancel) {
            // Leaves the whole pick: the picker screens close on this broadcast.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("closeChooseImgActivity"));
            finish();
        } else if (id == R.id.tv_confirm) {
            confirm();
        }
    }

    protected void setSelfAdapt(boolean keepWhole) {
        selfAdapt = keepWhole;
        refresh();
    }

    protected void rotate() {
        quarterTurns = (quarterTurns + 1) % 4;
        refresh();
    }

    /**
     * Writes the shown cut to the output Uri and sends "imgCutSuccess" with its path.
     */
    protected void confirm() {
        if (result == null || outputUri == null || !write(result, outputUri)) {
            Toast.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent("imgCutSuccess");
        intent.putExtra("cutImgPath", outputUri.getPath());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    /**
     * Decodes uri and shows its cut; a picture that cannot be read shows nothing.
     */
    protected void loadPicture(Uri uri) {
        source = decode(uri);
        if (source == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
        }
        refresh();
    }

    private void refresh() {
        result = source == null ? null : cut(source, quarterTurns, ratioX, ratioY, selfAdapt);
        photoView.setImageBitmap(result);
        iv_cut_pic.setAlpha(selfAdapt ? 0.5f : 1f);
        tv_cut_pic.setAlpha(selfAdapt ? 0.5f : 1f);
        iv_self_adapt.setAlpha(selfAdapt ? 1f : 0.5f);
        tv_self_adapt.setAlpha(selfAdapt ? 1f : 0.5f);
    }

    /**
     * The picture at uri, sampled down so neither side is far above the result size and turned
     * upright by its EXIF orientation; null if it is no readable image (e.g. a video).
     */
    protected Bitmap decode(Uri uri) {
        ContentResolver resolver = getContentResolver();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            int limit = Math.max(2048, Math.max(options.getInt(UCrop.EXTRA_MAX_SIZE_X), options.getInt(UCrop.EXTRA_MAX_SIZE_Y)));
            BitmapFactory.Options sampled = new BitmapFactory.Options();
            sampled.inSampleSize = 1;
            while (bounds.outWidth / sampled.inSampleSize > limit || bounds.outHeight / sampled.inSampleSize > limit) {
                sampled.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, sampled);
            }
            int degrees = 0;
            try (InputStream in = resolver.openInputStream(uri)) {
                degrees = in == null ? 0 : new ExifInterface(in).getRotationDegrees();
            } catch (IOException | RuntimeException e) {
                // no EXIF: keep as decoded
            }
            if (bitmap == null || degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * src turned by quarterTurns x 90°, cut to its largest centred rx:ry rectangle (the whole picture
     * when keepWhole or without a ratio), then shrunk to fit the options' max result size.
     */
    protected Bitmap cut(Bitmap src, int quarterTurns, float rx, float ry, boolean keepWhole) {
        int w = src.getWidth();
        int h = src.getHeight();
        int cw = w;
        int ch = h;
        boolean odd = quarterTurns % 2 != 0;
        if (!keepWhole && rx > 0 && ry > 0) {
            // width / height measured on the unturned picture
            float ratio = odd ? ry / rx : rx / ry;
            if (w > h * ratio) {
                cw = Math.max(1, Math.min(w, Math.round(h * ratio)));
            } else {
                ch = Math.max(1, Math.min(h, Math.round(w / ratio)));
            }
        }
        int outW = odd ? ch : cw;
        int outH = odd ? cw : ch;
        int maxW = options.getInt(UCrop.EXTRA_MAX_SIZE_X);
        int maxH = options.getInt(UCrop.EXTRA_MAX_SIZE_Y);
        float scale = 1f;
        if (maxW > 0 && maxH > 0) {
            scale = Math.min(1f, Math.min((float) maxW / outW, (float) maxH / outH));
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(90f * quarterTurns);
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch, matrix, true);
    }

    /**
     * Compresses bitmap into dest with the options' quality: PNG for a .png name, JPEG otherwise.
     */
    protected boolean write(Bitmap bitmap, Uri dest) {
        String path = dest.getPath() == null ? "" : dest.getPath();
        Bitmap.CompressFormat format = path.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        if ("file".equals(dest.getScheme())) {
            File parent = new File(path).getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
        }
        // A file Uri is written directly; other Uris go through their provider.
        try (OutputStream out = "file".equals(dest.getScheme()) ? new FileOutputStream(path)
                : getContentResolver().openOutputStream(dest)) {
            return out != null && bitmap.compress(format, options.getInt(UCrop.EXTRA_COMPRESSION_QUALITY, 90), out);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        int exitAnimation = options == null ? 0 : options.getInt(UCrop.EXTRA_CROP_EXIT_ANIMATION);
        if (exitAnimation != 0) {
            overridePendingTransition(0, exitAnimation);
        }
    }
}
