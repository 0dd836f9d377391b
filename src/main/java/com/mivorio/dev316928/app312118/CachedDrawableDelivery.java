/*
 * Answers a drawable request from the cache on the Handler thread. The drawable is looked up again
 * there, and a missing entry or a null callback means no call.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.drawable.Drawable;

final class CachedDrawableDelivery implements Runnable {
    final DrawableLoaderWorker worker;
    final DrawableRequest request;

    CachedDrawableDelivery(DrawableLoaderWorker worker, DrawableRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        Drawable d = null;
        if (request.callback != null) {
            d = worker.owner.cache.getDrawable(request.resId);
            if (d != null) {
                request.callback.onLoaded(d);
            }
        }
    }
}
