package com.cylatec.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app in one SharedPreferences file. The type of a value is taken from the
 * value written, or from the default value when reading.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "cylatec_share_data";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under key; any other object is stored as its
     * toString(). A null value removes the key.
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * Reads key as the type of defaultObject (String, Integer, Boolean, Float or Long) and returns
     * defaultObject when the key is absent or was stored with another type.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        if (!sp.contains(key)) {
            return defaultObject;
        }
        try {
            if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else {
                return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
            }
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }

    /**
     * Removes everything stored under key (e.g. "SP_LOGIN" logs out, "hisSearch" clears the search
     * history).
     */
    public static void clearAll(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
