/*
 * Stores and reads ad settings in the app-private SharedPreferences file named AdsData through
 * static helpers, so callers pass only a Context and a key. Each setter opens a new Editor and
 * commits one value at once, which blocks the calling thread until it is written.
 */
package com.example.rokutv.Ads.AdsOther;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsPrefrence {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("AdsData", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static void putString(Context context, String key, String value) {
        getEditor(context).putString(key, value).commit();
    }

    /**
     * A null Boolean value throws NullPointerException when it is unboxed, and getBoolean below
     * fails the same way with a null default.
     */
    public static void putBoolean(Context context, String key, Boolean value) {
        getEditor(context).putBoolean(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        getEditor(context).putInt(key, value).commit();
    }


    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }
}
