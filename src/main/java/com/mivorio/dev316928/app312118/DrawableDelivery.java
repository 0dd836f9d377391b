/*
 * Carries a newly loaded drawable from the drawable worker to its request's callback. It is posted
 * to the loader's Handler, so the callback runs on that thread and is skipped when null.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
    final DrawableLoaderWorker worker;
    final DrawableRequest request;
    final Drawable drawable;

    DrawableDelivery(final DrawableLoaderWorker worker, final DrawableRequest request, final Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onLoaded(drawable);
        }
    }
}
