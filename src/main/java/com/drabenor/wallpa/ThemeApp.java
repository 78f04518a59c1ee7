/*
 * Sets up process-wide state when the application starts: a static reference to itself, a new u,
 * and the shared ImageLoader. It also offers static helpers that measure or empty the cache folder
 * and the external files folder. Every helper except clearCache reads the static app field, so
 * they work only after onCreate.
 */
package com.drabenor.wallpa;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.b.a.a.u;

import java.io.File;

public class ThemeApp
        extends Application {

    private static ThemeApp app;
    private static u tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        tracker = new u();
        ImageLoader.getInstance().init(this);
    }

    public static u getTracker() {
        return tracker;
    }

    public static void clearCache(Context context) {
        clear(context.getCacheDir());
    }

    public static long getCacheSize() {
        return size(app.getCacheDir());
    }

    public static void clearAppDir() {
        clear(app.getExternalFilesDir(null));
    }

    public static long getAppDirSize() {
        return size(app.getExternalFilesDir(null));
    }

    // bytes of all files below the folder
    private static long size(File dir) {
        // Recurses into subfolders, so 1500 bytes in cache/sub plus a 999-byte file at the top
        // give 2499.
        long size = 0;
        for (File file : dir.listFiles()) {
            size += file.isDirectory() ? size(file) : file.length();
        }
        return size;
    }

    // deletes what is in the folder, keeping the folder itself
    private static void clear(File dir) {
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                clear(file);
            }
            // The delete comes after the recursive clear because File.delete fails on a folder
            // that still has entries.
            file.delete();
        }
    }
}
