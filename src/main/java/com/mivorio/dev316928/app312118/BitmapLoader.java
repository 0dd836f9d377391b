package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads bitmaps from the app's assets by path on a single background thread, backed by a
 * soft-reference cache.
 */
public class BitmapLoader {
    static final String logTag = BitmapLoader.class.getName();

    /**
     * Bound to the constructing thread's looper; callbacks run on that thread.
     */
    final Handler handler = new Handler();
    private final BitmapWorker workerRunnable;
    WeakReference contextRef = null;
    private Thread workerThread;
    final BitmapCache cache;
    final List queue;

    private BitmapLoader(BitmapCache cache, Context context) {
        this.workerRunnable = new BitmapWorker(this, (byte) 0);
        this.workerThread = new Thread(this.workerRunnable);
        this.cache = cache;
        this.queue = Collections.synchronizedList(new ArrayList());
        this.contextRef = new WeakReference(context);
    }

    public static BitmapLoader create(Context context) {
        return new BitmapLoader(new SoftBitmapCache(), context);
    }

    /**
     * A cache hit returns a drawable immediately and never calls the callback. A miss queues a
     * request, returns null, and delivers the result to the callback later.
     */
    public final BitmapDrawable load(String path, BitmapCallback callback) {
        if (cache.containsBitmap(path)) {
            Bitmap cachedBitmap = cache.getBitmap(path);
            if (cachedBitmap != null) {
                return new BitmapDrawable(cachedBitmap);
            }
        }

        BitmapRequest request = new BitmapRequest(this, path, callback);
        queue.add(request);
        // A Thread can be started only once. Once the first has started, a new Thread wraps the
        // same runnable: a worker still running may already have found the queue empty, and run is
        // synchronized, so the new one waits for it and drains what is left.
        if (workerThread.getState() == Thread.State.NEW) {
            workerThread.start();
        } else {
            workerThread = new Thread(workerRunnable);
            workerThread.start();
        }

        return null;
    }
}
