package com.cylatec.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.cylatec.app.widget.dialog.LoadingDialog;
import com.cylatec.app.widget.dialog.LoadingProgressDialog;

/**
 * Shows and hides the app's loading spinner (LoadingDialog) and its spinner with a progress text
 * (LoadingProgressDialog). At most one of each is on screen; calls are made on the main thread.
 */
public class LoadingUtil {

    private static LoadingDialog loadingDialog;
    private static LoadingProgressDialog progressDialog;

    private LoadingUtil() {
    }

    /**
     * Shows the spinner over context's activity. While one is already showing there, it stays
     * and nothing new is opened.
     */
    public static void showLoading(Context context) {
        if (!canShowOn(context)) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (sameActivity(loadingDialog, context)) {
                return;
            }
            hideLoading();
        }
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    public static void hideLoading() {
        dismiss(loadingDialog);
        loadingDialog = null;
    }

    /**
     * Shows the progress spinner with content followed by percent and "%" (percent -1: content
     * only). While one is showing over the same activity, only its text is updated.
     */
    public static void showProgressLoading(Context context, String content, int percent) {
        if (!canShowOn(context)) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            if (sameActivity(progressDialog, context)) {
                progressDialog.setProgress(content, percent);
                return;
            }
            hideProgressLoading();
        }
        progressDialog = new LoadingProgressDialog(context);
        progressDialog.setProgress(content, percent);
        progressDialog.show();
    }

    public static void hideProgressLoading() {
        dismiss(progressDialog);
        progressDialog = null;
    }

    private static boolean canShowOn(Context context) {
        Activity activity = activityOf(context);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static boolean sameActivity(Dialog dialog, Context context) {
        return activityOf(dialog.getContext()) == activityOf(context);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void dismiss(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = activityOf(dialog.getContext());
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The window of its activity is already gone.
        }
    }
}
