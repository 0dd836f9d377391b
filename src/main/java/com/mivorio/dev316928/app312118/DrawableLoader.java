/*
 * Holds the shared state that DrawableLoaderWorker reads: the request queue, the cache, the
 * Handler for deliveries, and weak references to the context and to the TypedArray of icons.
 * reloadIcons recycles the current TypedArray and swaps in a fresh one when the old one is gone.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DrawableLoader {
    /**
     * Created on the thread that builds the loader, which must have a Looper; deliveries run on
     * that thread.
     */
    final Handler handler = new Handler();
    final DrawableLoaderWorker worker;
    WeakReference contextRef = null;
    WeakReference arrayRef = null;
    private int iconArrayId = 0;
    Thread workerThread;
    final DrawableCache cache;
    final List queue;

    DrawableLoader(DrawableCache cache, Context context) {
        this.worker = new DrawableLoaderWorker(this, (byte) 0);
        this.workerThread = new Thread(this.worker);
        this.cache = cache;
        this.queue = Collections.synchronizedList(new ArrayList());
        this.iconArrayId = R.array.activity_000_icons;
        this.contextRef = new WeakReference(context);
        Resources res = context.getResources();
        if (res != null) {
            // The TypedArray is held only weakly, so the worker may find it collected and call
            // reloadIcons.
            this.arrayRef = new WeakReference(res.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    public final void recycleArray() {
        if (arrayRef != null) {
            TypedArray array = (TypedArray) arrayRef.get();
            if (array != null) {
                array.recycle();
            }
        }
    }

    public final void reloadIcons(Resources res) {
        recycleArray();
        if (null != res) {
            arrayRef = new WeakReference(res.obtainTypedArray(iconArrayId));
        }
    }
}
