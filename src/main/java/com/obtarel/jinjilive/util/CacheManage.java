package com.obtarel.jinjilive.util;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The app's image cache: Glide's memory cache and its files on disk.
 */
public class CacheManage {

    /** Empties the memory cache at once and the disk cache on a worker thread, as Glide requires. */
    public static void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(glide::clearDiskCache).start();
    }
}
