/*
 * Glide transformation that centre-crops a loaded bitmap to the requested size, then rounds its
 * corners by a pixel radius fixed at construction; equality, hash and disk cache key all follow
 * that radius, so Glide reuses cached results per radius.
 */
package com.obtarel.jinjilive.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops an image and rounds its corners by the given radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final byte[] ID = "com.obtarel.jinjilive.util.GlideRoundTransform".getBytes(StandardCharsets.UTF_8);
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the system display density, e.g. density 2.75 and 4 dp give
        // round(11.0) = 11 px.
        radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A radius of zero or less returns the plain crop.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, cropped, radius) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same radius, so Glide's memory cache matches instances whose output
        // is the same.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransform.class.getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius follows the ID as four big-endian bytes, so each radius gets its own disk
        // cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
