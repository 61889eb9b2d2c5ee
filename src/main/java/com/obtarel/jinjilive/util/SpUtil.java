/*
 * Stores and reads string settings in the private preferences file "sp" through one shared
 * instance; clear wipes every key in that file, not only the ones this class wrote.
 */
package com.obtarel.jinjilive.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtarel.jinjilive.App;

import java.util.Map;

/**
 * Plain string settings (remembered login, city).
 */
public class SpUtil {
    private static final SpUtil INSTANCE = new SpUtil();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched per call; Android caches SharedPreferences per file name.
     */
    private SharedPreferences store() {
        return App.getContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public void setMultiStringValue(Map<String, String> values) {
        SharedPreferences.Editor editor = store().edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        // apply commits all entries together in memory and writes them to disk in the background.
        editor.apply();
    }

    /** The values of the keys, in order; null where a key is not set. */
    public String[] getMultiStringValue(String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = store().getString(keys[i], null);
        }
        return values;
    }

    public void clear() {
        store().edit().clear().apply();
    }
}
