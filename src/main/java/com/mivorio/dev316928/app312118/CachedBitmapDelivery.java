/*
 * Answers a request whose bitmap was cached when the worker saw it. The cache is read again on the
 * Handler thread, and if the bitmap has been reclaimed by then, no callback is made.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDelivery implements Runnable {
    final BitmapWorker worker;
    final BitmapRequest request;

    CachedBitmapDelivery(BitmapWorker worker, BitmapRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap bmp = worker.loader.cache.getBitmap(request.path);
            if (bmp != null) {
                request.callback.onBitmapLoaded(new BitmapDrawable(bmp));
            }
        }
    }
}
