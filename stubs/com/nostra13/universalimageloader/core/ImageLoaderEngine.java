// Stand-in for Universal Image Loader's engine: fetches each uri once at a time,
// stores it in the cache dir, decodes it from there and shows it on the main thread.
package com.nostra13.universalimageloader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public final class ImageLoaderEngine {
    public final ImageLoaderConfiguration configuration = new ImageLoaderConfiguration();
    /** For images not yet on disk. */
    public Executor taskExecutor = Executors.newFixedThreadPool(3);
    /** For images already cached on disk. */
    public Executor taskExecutorForCachedImages = Executors.newSingleThreadExecutor();
    /** The uri each view should show. */
    public final Map<ImageView, String> cacheKeysForImageAwares = new ConcurrentHashMap<>();
    /** A lock per uri. */
    public final Map<String, ReentrantLock> uriLocks = new ConcurrentHashMap<>();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    ImageLoaderEngine(Context context) {
        this.context = context;
    }

    synchronized void displayImage(String uri, ImageView view) {
        cacheKeysForImageAwares.put(view, uri);
        // This stub replaces a shut-down executor even when the configuration marks it custom,
        // where Universal Image Loader checks customExecutor and customExecutorForCachedImages
        // first and leaves an outside executor alone.
        if (((ExecutorService) taskExecutor).isShutdown()) {
            taskExecutor = Executors.newFixedThreadPool(3);
        }
        if (((ExecutorService) taskExecutorForCachedImages).isShutdown()) {
            taskExecutorForCachedImages = Executors.newSingleThreadExecutor();
        }
        File file = new File(context.getCacheDir(), Integer.toHexString(uri.hashCode()));
        (file.exists() ? taskExecutorForCachedImages : taskExecutor).execute(() -> load(uri, view, file));
    }

    private void load(String uri, ImageView view, File file) {
        ReentrantLock lock = uriLocks.computeIfAbsent(uri, key -> new ReentrantLock());
        lock.lock();
        try {
            if (!file.exists()) {
                try (InputStream in = uri.startsWith("http")
                        ? new URL(uri).openStream()
                        : context.getContentResolver().openInputStream(Uri.parse(uri))) {
                    Files.copy(in, file.toPath());
                }
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            main.post(() -> {
                if (cacheKeysForImageAwares.remove(view, uri)) {
                    view.setImageBitmap(bitmap);
                }
            });
        } catch (IOException failure) {
            file.delete();
            Log.w("ImageLoader", "Cannot load " + uri, failure);
        } finally {
            lock.unlock();
        }
    }
}
