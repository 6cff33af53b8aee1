package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.CutInfo;

import java.util.ArrayList;

/**
 * Opens the crop screens: {@link UCropActivity} for one picture, {@link PictureMultiCuttingActivity}
 * for the list set with {@link Options#setCutListData}. They report through local broadcasts
 * ("imgCutSuccess" / "multiImgCutSuccess"), not through an activity result.
 */
public class UCrop {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_ASPECT_RATIO_X_LIST = "com.yalantis.ucrop.AspectRatioXList";
    static final String EXTRA_ASPECT_RATIO_Y_LIST = "com.yalantis.ucrop.AspectRatioYList";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
    static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";
    static final String EXTRA_CUT_LIST = "com.yalantis.ucrop.CutList";
    static final String EXTRA_SHOW_ZISHIYING = "com.yalantis.ucrop.ShowZiShiYing";
    static final String EXTRA_ROTATE_ENABLED = "com.yalantis.ucrop.RotateEnabled";
    static final String EXTRA_MULTIPLE_SKIP_CROP = "com.yalantis.ucrop.MultipleSkipCrop";
    static final String EXTRA_RENAME_CROP_FILE_NAME = "com.yalantis.ucrop.RenameCropFileName";
    static final String EXTRA_CROP_EXIT_ANIMATION = "com.yalantis.ucrop.CropExitAnimation";
    static final String EXTRA_NAV_BAR_COLOR = "com.yalantis.ucrop.NavBarColor";
    static final String EXTRA_WHITE_STATUS_BAR = "com.yalantis.ucrop.WhiteStatusBar";
    // Stored for completeness of the caller's setup; this cropper has no overlay, gestures or
    // camera/video handling, so the screens do not read them.
    static final String EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";
    static final String EXTRA_DIMMED_LAYER_COLOR = "com.yalantis.ucrop.DimmedLayerColor";
    static final String EXTRA_DIMMED_LAYER_BORDER_COLOR = "com.yalantis.ucrop.DimmedLayerBorderColor";
    static final String EXTRA_CIRCLE_STROKE_WIDTH = "com.yalantis.ucrop.CircleStrokeWidth";
    static final String EXTRA_SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame";
    static final String EXTRA_DRAG_FRAME_ENABLED = "com.yalantis.ucrop.DragFrameEnabled";
    static final String EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";
    static final String EXTRA_SCALE_ENABLED = "com.yalantis.ucrop.ScaleEnabled";
    static final String EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";
    static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
    static final String EXTRA_CAMERA = "com.yalantis.ucrop.Camera";
    static final String EXTRA_WITH_VIDEO_IMAGE = "com.yalantis.ucrop.WithVideoImage";

    private final Bundle bundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        bundle.putParcelable(EXTRA_INPUT_URI, source);
        bundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * Crops source into destination (a file Uri; its extension .png selects PNG, anything else JPEG).
     */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        bundle.putAll(options.bundle);
        return this;
    }

    /**
     * Opens the single-picture screen; enterAnimation 0 keeps the default transition.
     */
    public void startAnimationActivity(Activity activity, int enterAnimation) {
        start(activity, UCropActivity.class, enterAnimation);
    }

    /**
     * Opens the multi-picture screen for the cut list of the options.
     */
    public void startAnimationMultipleCropActivity(Activity activity, int enterAnimation) {
        start(activity, PictureMultiCuttingActivity.class, enterAnimation);
    }

    // startActivity rather than startActivityForResult: the result goes out as a broadcast, and the
    // callers' onActivityResult must not see a crop result.
    private void start(Activity activity, Class<? extends UCropActivity> screen, int enterAnimation) {
        activity.startActivity(new Intent(activity, screen).putExtras(bundle));
        if (enterAnimation != 0) {
            activity.overridePendingTransition(enterAnimation, 0);
        }
    }

    /**
     * Crop settings, kept in a Bundle that the crop screens read.
     */
    public static class Options {
        private final Bundle bundle = new Bundle();

        /**
         * Frame ratio x:y; 0:0 keeps the picture's own ratio.
         */
        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        /**
         * Per-picture ratios for the multi-picture screen, used where a CutInfo has no target size.
         */
        public void withAspectRatioList(ArrayList<Integer> xList, ArrayList<Integer> yList) {
            bundle.putIntegerArrayList(EXTRA_ASPECT_RATIO_X_LIST, xList);
            bundle.putIntegerArrayList(EXTRA_ASPECT_RATIO_Y_LIST, yList);
        }

        /**
         * The cut picture is shrunk to fit width x height pixels.
         */
        public void withMaxResultSize(int width, int height) {
            bundle.putInt(EXTRA_MAX_SIZE_X, width);
            bundle.putInt(EXTRA_MAX_SIZE_Y, height);
        }

        public void setCompressionQuality(int quality) {
            bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }

        public void setCutListData(ArrayList<CutInfo> list) {
            bundle.putSerializable(EXTRA_CUT_LIST, list);
        }

        /**
         * Shows the "自适应" (keep the whole picture) choice.
         */
        public void setIsShowZiShiYing(boolean show) {
            bundle.putBoolean(EXTRA_SHOW_ZISHIYING, show);
        }

        public void setRotateEnabled(boolean enabled) {
            bundle.putBoolean(EXTRA_ROTATE_ENABLED, enabled);
        }

        /**
         * Multi-picture crop: pictures that cannot be cut (videos) pass through uncut.
         */
        public void isMultipleSkipCrop(boolean skip) {
            bundle.putBoolean(EXTRA_MULTIPLE_SKIP_CROP, skip);
        }

        /**
         * Base name of the multi-picture output files; empty takes the destination's name.
         */
        public void setRenameCropFileName(String name) {
            bundle.putString(EXTRA_RENAME_CROP_FILE_NAME, name);
        }

        public void setCropExitAnimation(int animation) {
            bundle.putInt(EXTRA_CROP_EXIT_ANIMATION, animation);
        }

        public void setNavBarColor(int color) {
            bundle.putInt(EXTRA_NAV_BAR_COLOR, color);
        }

        public void isOpenWhiteStatusBar(boolean white) {
            bundle.putBoolean(EXTRA_WHITE_STATUS_BAR, white);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, circle);
        }

        public void setDimmedLayerColor(int color) {
            bundle.putInt(EXTRA_DIMMED_LAYER_COLOR, color);
        }

        public void setDimmedLayerBorderColor(int color) {
            bundle.putInt(EXTRA_DIMMED_LAYER_BORDER_COLOR, color);
        }

        public void setCircleStrokeWidth(int width) {
            bundle.putInt(EXTRA_CIRCLE_STROKE_WIDTH, width);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        public void setDragFrameEnabled(boolean enabled) {
            bundle.putBoolean(EXTRA_DRAG_FRAME_ENABLED, enabled);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void setScaleEnabled(boolean enabled) {
            bundle.putBoolean(EXTRA_SCALE_ENABLED, enabled);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        public void isCamera(boolean camera) {
            bundle.putBoolean(EXTRA_CAMERA, camera);
        }

        public void isWithVideoImage(boolean withVideo) {
            bundle.putBoolean(EXTRA_WITH_VIDEO_IMAGE, withVideo);
        }
    }
}
