/*
 * Resolves a string resource id through the application context, so callers need no Context.
 */
package com.obtarel.jinjilive.util;

import com.obtarel.jinjilive.App;

public class WordUtil {

    public static String getString(int resId) {
        return App.getContext().getString(resId);
    }
}
