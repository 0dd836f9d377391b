/*
 * Drains the drawable request queue while holding a lock on this worker. Cached entries get a
 * CachedDrawableDelivery. Others are fetched by index from the icon TypedArray, cached, and handed
 * to the callback through a DrawableDelivery on the loader's Handler. A missing context, a missing
 * array or an index out of range drops the request with no callback.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class DrawableLoaderWorker implements Runnable {
    final DrawableLoader owner;

    private DrawableLoaderWorker(DrawableLoader owner) {
        this.owner = owner;
    }

    DrawableLoaderWorker(DrawableLoader owner, byte marker) {
        this(owner);
    }

    @Override
    public final void run() {
        synchronized(this) {
            while (owner.queue.size() > 0) {
                DrawableRequest request = (DrawableRequest)owner.queue.remove(0);
                if (request == null) {
                    // A null entry is skipped and the drain continues.
                    continue;
                } else {
                    if (owner.cache.containsDrawable(request.resId) && (owner.cache.getDrawable(request.resId) != null)) {
                        owner.handler.post(new CachedDrawableDelivery(this, request));
                    } else {
                        Context context = null;
                        TypedArray array = null;
                        Drawable drawable = null;
                        if (owner.contextRef != null) {
                            context = (Context) owner.contextRef.get();
                        }
                        if (owner.arrayRef != null) {
                            array = (TypedArray) owner.arrayRef.get();
                        }
                        // A collected array is rebuilt from the context's resources before the
                        // request is given up.
                        if ((array == null) && (context != null)) {
                            owner.reloadIcons(context.getResources());
                            if (owner.arrayRef != null) {
                                array = (TypedArray) owner.arrayRef.get();
                            }
                        }
                        if (context != null) {
                            if (array != null) {
                                if (request != null) {
                                    // resId is an index into the icon array, not a resource id:
                                    // with 12 icons, indices 0 to 11 load and 12 is dropped.
                                    if (request.resId >= 0) {
                                        if (request.resId < 0xFFFFFF) {
                                            if (request.resId < array.length()) {
                                                try {
                                                    drawable = array.getDrawable(request.resId);
                                                } catch (Resources.NotFoundException e) {
                                                    // An entry that can't be resolved skips just this
                                                    // request; the rest of the queue is still drained.
                                                    continue;
                                                }
                                                if (drawable != null) {
                                                    // Cached before delivery, so a later request for the
                                                    // same index goes through CachedDrawableDelivery.
                                                    owner.cache.putDrawable(request.resId, drawable);
                                                    owner.handler.post(new DrawableDelivery(this, request, drawable));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
