// Stand-in for the image loader's engine (obfuscated names): fetches each uri once at a time,
// stores it in the cache dir, decodes it from there and shows it on the main thread.
package com.e.a.b;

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

public final class l {
    public final h a = new h();
    /** For images not yet on disk. */
    public Executor b = Executors.newFixedThreadPool(3);
    /** For images already cached on disk. */
    public Executor c = Executors.newSingleThreadExecutor();
    /** The uri each view should show. */
    public final Map<ImageView, String> e = new ConcurrentHashMap<>();
    /** A lock per uri. */
    public final Map<String, ReentrantLock> f = new ConcurrentHashMap<>();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    l(Context context) {
        this.context = context;
    }

    synchronized void a(String uri, ImageView view) {
        e.put(view, uri);
        if (((ExecutorService) b).isShutdown()) {
            b = Executors.newFixedThreadPool(3);
        }
        if (((ExecutorService) c).isShutdown()) {
            c = Executors.newSingleThreadExecutor();
        }
        File file = new File(context.getCacheDir(), Integer.toHexString(uri.hashCode()));
        (file.exists() ? c : b).execute(() -> load(uri, view, file));
    }

    private void load(String uri, ImageView view, File file) {
        ReentrantLock lock = f.computeIfAbsent(uri, key -> new ReentrantLock());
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
                if (e.remove(view, uri)) {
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
