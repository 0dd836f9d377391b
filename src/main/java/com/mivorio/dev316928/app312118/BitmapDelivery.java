/*
 * Carries a freshly decoded drawable from the bitmap worker to its request's callback. It is
 * posted to the loader's Handler, so the callback runs on that Handler's thread and is skipped
 * when null.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDelivery implements Runnable {
    final BitmapWorker worker;
    final BitmapRequest request;
    final BitmapDrawable drawable;

    BitmapDelivery(BitmapWorker worker, BitmapRequest request, BitmapDrawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onBitmapLoaded(drawable);
        }
    }
}
