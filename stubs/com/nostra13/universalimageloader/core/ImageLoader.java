// Stand-in for Universal Image Loader's entry point: the single loader and its engine.
package com.nostra13.universalimageloader.core;

import android.content.Context;
import android.widget.ImageView;

public final class ImageLoader {
    private static final ImageLoader loader = new ImageLoader();
    public ImageLoaderEngine engine;

    public static ImageLoader getInstance() {
        return loader;
    }

    public void init(Context context) {
        engine = new ImageLoaderEngine(context.getApplicationContext());
    }

    /**
     * Used before init, this stub hits a null engine, where Universal Image Loader throws
     * IllegalStateException.
     */
    public void displayImage(String uri, ImageView view) {
        engine.displayImage(uri, view);
    }
}
