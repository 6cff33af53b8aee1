package com.cylatec.app.util;

import android.content.Context;
import android.util.Log;

/**
 * Analytics events. No analytics service is connected, so each event is only written to the log.
 */
public class UmEventUtil {

    private static final String TAG = "UmEvent";

    private UmEventUtil() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, eventId + " (" + (context == null ? "no context" : context.getClass().getSimpleName()) + ")");
    }
}
