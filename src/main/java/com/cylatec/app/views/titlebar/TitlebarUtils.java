package com.cylatec.app.views.titlebar;

import android.app.Activity;
import android.view.View;

/**
 * Sets up a CustomTitleBar for the activity that shows it.
 */
public final class TitlebarUtils {

    private TitlebarUtils() {
    }

    /**
     * The back arrow of the title bar closes the activity.
     */
    public static void initTitleBar(final Activity activity, CustomTitleBar titleBar) {
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
