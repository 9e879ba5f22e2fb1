/*
 * Wraps one private SharedPreferences file in many named accessors that all delegate to a small
 * core: putBoolean and getBoolean, putInt and getInt, and saveString and getPlaylistId. The key
 * always comes from the caller, so two differently named accessors given one key touch the same
 * value. Writes use apply, which updates the in-memory values at once and writes to disk in the
 * background without blocking the caller.
 */
package com.calroto.videomusic.freemusic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every member reads and writes the same preferences file, so a key written by one member is read
 * back by any other member of the same type. Missing booleans read false and a missing playlist
 * id reads empty.
 */
public class PreferenceUtil {

    /**
     * Changing this name opens a new, empty file, and values saved under the old name are no
     * longer read.
     */
    private static final String PREFERENCES_NAME = "freemusic_preferences";

    private static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app. The system caches the instance per name, so
        // repeated calls return the same object.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // boolean values

    public static void putBoolean(Context context, String key, boolean value) {
        // apply returns before the disk write, yet a read right after already sees the new value.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    /**
     * setBoolean, saveBoolean and the named boolean setters below differ only in name; each writes
     * through putBoolean.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveFullScreenFlag(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setVideoPlaying(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setPlayMode(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setRandomMode(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setWebViewLoaded(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    /**
     * Every boolean reader goes through getBoolean, so an unwritten key reads false.
     */
    public static boolean readBoolean(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean isEnabled(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean isChangeSizeAdapter(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean isFullScreen(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean isVideoPlaying(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean isLoopMode(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean isRandomMode(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean isWebViewHtmlLoaded(Context context, String key) {
        return getBoolean(context, key);
    }

    // int values

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * The int setters all write through putInt, whatever their names.
     */
    public static void saveInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putTabPosition(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putTopSingerPosition(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void saveFullScreenPosition(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void saveFullScreenCurrentTime(Context context, String key, int value) {
        putInt(context, key, value);
    }

    private static int getInt(Context context, String key, int defaultValue) {
        // Unlike the booleans, int readers take the caller's default. Example:
        // getSearchPosition(ctx, "k", 3) returns 3 until "k" is written. A key stored as another
        // type makes getInt throw ClassCastException.
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static int getMoreHotPlaylistPosition(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static int getGlobalChartPosition(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static int getTopSingerPosition(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static int getTabSingerPosition(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static int getSearchPosition(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static int getFullScreenPosition(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static int getFullScreenTime(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    // String values

    public static void saveString(Context context, String key, String value) {
        // Writing a null value removes the key, after which getPlaylistId returns empty.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getPlaylistId(Context context, String key) {
        // Reads any string key, not only playlist ids.
        return getPreferences(context).getString(key, "");
    }
}
