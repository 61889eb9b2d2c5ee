package com.obtarel.httpokgo.http.pic;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;

/**
 * Picks images from the gallery for a screen; the result comes to its onActivityResult with
 * request code 188 and is read with PictureSelector.obtainMultipleResult.
 */
public class ImageUtil {
    public static final int CHOOSE_REQUEST = 188;
    /** How many images the next pick may return; callers set it before albumCamera(). */
    public static int maxSelectNum = 1;
    private final Activity activity;

    private ImageUtil(Activity activity) {
        this.activity = activity;
    }

    public static ImageUtil getInstance(Activity activity) {
        return new ImageUtil(activity);
    }

    public void albumCamera() {
        PictureSelector.create(activity).openGallery(maxSelectNum, CHOOSE_REQUEST);
    }
}
