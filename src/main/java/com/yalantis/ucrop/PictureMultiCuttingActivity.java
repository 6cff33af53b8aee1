package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Multi-picture crop screen ({@link UCrop#startAnimationMultipleCropActivity}) for the options' cut
 * list. Each picture is cut to its own ratio imgTargetWidth:imgTargetHeight, with its own rotate and
 * "自适应" choice; previous/next step through them. Confirm cuts them in turn into files beside the
 * output Uri and sends the local broadcast "multiImgCutSuccess" whose extra "multiCutImgPath" is the
 * Gson JSON of the CutInfo list (cutPath, imageWidth and imageHeight of the cut file filled in).
 */
public class PictureMultiCuttingActivity extends UCropActivity {

    @BindView(R.id.rl_zishiying)
    RelativeLayout rl_zishiying;

    private ArrayList<CutInfo> cutInfos;
    private int[] turns;
    private boolean[] keepWhole;
    private int position;
    // Choices taken at confirm, read by the cutting thread.
    private int[] cutTurns;
    private boolean[] cutWhole;

    @Override
    @SuppressWarnings("unchecked")
    protected void initTools() {
        bottom_ll_single_pic.setVisibility(View.GONE);
        bottom_ll_multi_pics.setVisibility(View.VISIBLE);
        rl_zishiying.setVisibility(showSelfAdapt() ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_rotate_pic).setVisibility(rotateEnabled() ? View.VISIBLE : View.GONE);
        cutInfos = (ArrayList<CutInfo>) options.getSerializable(UCrop.EXTRA_CUT_LIST);
        if (cutInfos == null || cutInfos.isEmpty()) {
            finish();
            return;
        }
        turns = new int[cutInfos.size()];
        keepWhole = new boolean[cutInfos.size()];
        position = 0;
        showItem(0);
    }

    @OnClick({R.id.tv_change_pic, R.id.tv_rotate_pic, R.id.tv_self_adapt, R.id.tv_cut_pic, R.id.tv_previous_pic,
            R.id.tv_next_pic, R.id.ll_rotate_pic, R.id.ll_self_adapt, R.id.ll_cut_pic})
    void onMultiPicsToolsClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cut_pic || id == R.id.ll_cut_pic) {
            setSelfAdapt(false);
        } else if (id == R.id.tv_self_adapt || id == R.id.ll_self_adapt) {
            setSelfAdapt(true);
        } else if (id == R.id.tv_rotate_pic || id == R.id.ll_rotate_pic) {
            rotate();
        } else if (id == R.id.tv_change_pic) {
            // Back to the picker underneath to choose again.
            finish();
        } else if (id == R.id.tv_previous_pic) {
            showItem(position - 1);
        } else if (id == R.id.tv_next_pic) {
            showItem(position + 1);
        }
    }

    // Keeps the choices of the picture left, then shows picture index with its own choices.
    private void showItem(int index) {
        if (index < 0 || index >= cutInfos.size()) {
            return;
        }
        turns[position] = quarterTurns;
        keepWhole[position] = selfAdapt;
        position = index;
        quarterTurns = turns[index];
        selfAdapt = keepWhole[index];
        CutInfo info = cutInfos.get(index);
        ratioX = targetRatio(info, index, true);
        ratioY = targetRatio(info, index, false);
        tv_position.setText((index + 1) + "/" + cutInfos.size());
        tv_previous_pic.setEnabled(index > 0);
        tv_next_pic.setEnabled(index < cutInfos.size() - 1);
        loadPicture(Uri.fromFile(new File(info.getPath())));
    }

    // The picture's target width (x) or height: its CutInfo target size, else the options' ratio
    // lists, else the options' single ratio.
    private float targetRatio(CutInfo info, int index, boolean x) {
        int target = x ? info.getImgTargetWidth() : info.getImgTargetHeight();
        if (info.getImgTargetWidth() > 0 && info.getImgTargetHeight() > 0) {
            return target;
        }
        ArrayList<Integer> list = options.getIntegerArrayList(x ? UCrop.EXTRA_ASPECT_RATIO_X_LIST : UCrop.EXTRA_ASPECT_RATIO_Y_LIST);
        if (list != null && index < list.size() && list.get(index) != null) {
            return list.get(index);
        }
        return options.getFloat(x ? UCrop.EXTRA_ASPECT_RATIO_X : UCrop.EXTRA_ASPECT_RATIO_Y);
    }

    /**
     * Cuts every picture in turn off the main thread, then sends "multiImgCutSuccess".
     */
    @Override
    protected void confirm() {
        turns[position] = quarterTurns;
        keepWhole[position] = selfAdapt;
        cutTurns = turns.clone();
        cutWhole = keepWhole.clone();
        tv_confirm.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = cutAll();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        tv_confirm.setEnabled(true);
                        if (!ok) {
                            Toast.makeText(PictureMultiCuttingActivity.this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent("multiImgCutSuccess");
                        intent.putExtra("multiCutImgPath", new Gson().toJson(cutInfos));
                        LocalBroadcastManager.getInstance(PictureMultiCuttingActivity.this).sendBroadcast(intent);
                        finish();
                    }
                });
            }
        }).start();
    }

    // Output i goes beside the output Uri as <name>_<i+1><ext>, name being the rename option or the
    // output file's own name. A picture that cannot be read (a video) passes through uncut when
    // isMultipleSkipCrop is set and fails the whole run otherwise.
    private boolean cutAll() {
        File output = new File(outputUri.getPath());
        String name = output.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot > 0 ? name.substring(dot) : ".jpg";
        String rename = options.getString(UCrop.EXTRA_RENAME_CROP_FILE_NAME);
        if (rename != null && !rename.isEmpty()) {
            name = rename;
            dot = name.lastIndexOf('.');
        }
        String base = dot > 0 ? name.substring(0, dot) : name;
        boolean skipUncuttable = options.getBoolean(UCrop.EXTRA_MULTIPLE_SKIP_CROP);
        for (int i = 0; i < cutInfos.size(); i++) {
            CutInfo info = cutInfos.get(i);
            Bitmap src = decode(Uri.fromFile(new File(info.getPath())));
            if (src == null) {
                if (!skipUncuttable) {
                    return false;
                }
                info.setCutPath(info.getPath());
                continue;
            }
            Bitmap cut = cut(src, cutTurns[i], targetRatio(info, i, true), targetRatio(info, i, false), cutWhole[i]);
            File file = new File(output.getParentFile(), base + "_" + (i + 1) + ext);
            if (!write(cut, Uri.fromFile(file))) {
                return false;
            }
            info.setCutPath(file.getAbsolutePath());
            info.setImageWidth(cut.getWidth());
            info.setImageHeight(cut.getHeight());
        }
        return true;
    }
}
