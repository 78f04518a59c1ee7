/*
 * Names the screen's size class as a lowercase word by masking the size bits out of the
 * configuration's screenLayout.
 */
package com.drabenor.wallpa.util;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenSizeUtils {

    public static String getScreenSize(Context context) {
        // The mask is needed because screenLayout packs other layout bits as well; an undefined
        // size, or any value not listed, falls to "undefined".
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
            default:
                return "undefined";
        }
    }
}
