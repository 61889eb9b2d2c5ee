/*
 * Glide applies this transformation to crop each bitmap to a circle through
 * TransformationUtils.circleCrop, at the requested output size. Glide reuses transformed results
 * by key, so equals, hashCode and updateDiskCacheKey treat every instance as the same transform.
 * The static helper instead loads a URL through the rounded-corner GlideRoundTransform.
 */
package com.tencent.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.obtarel.jinjilive.util.GlideRoundTransform;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an image to a circle (avatars).
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * The fixed disk-cache key; changing these bytes makes Glide miss every circle crop it cached
     * under the old key.
     */
    private static final byte[] ID = "com.tencent.live.utils.GlideCircleTransform".getBytes(StandardCharsets.UTF_8);

    /**
     * The context argument is not used.
     */
    public GlideCircleTransform(Context context) {
    }

    /** Loads the URL into the view with its corners rounded by the radius in dp (cover cards). */
    public static void loadImageCircle(Context context, ImageView imageView, String url, int radius) {
        Glide.with(context).load(url).transform(new GlideRoundTransform(context, radius)).into(imageView);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, which lets Glide match cached results across separately
        // created transforms; hashCode agrees by hashing only the class name.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return GlideCircleTransform.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
