/*
 * Drains the loader's request queue on a background thread. Requests whose bitmap is already
 * cached get a CachedBitmapDelivery. Others are read from the app's assets, decoded, cached and
 * answered with a BitmapDelivery. Both kinds of delivery are posted to the loader's Handler.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class BitmapWorker implements Runnable {
    final BitmapLoader loader;

    private BitmapWorker(BitmapLoader loader) {
        this.loader = loader;
    }

    BitmapWorker(BitmapLoader loader, byte marker) {
        this(loader);
    }

    @Override
    public final void run() {
        // Locks on this worker, so threads sharing the same runnable drain the queue one at a
        // time.
        synchronized(this) {
            while (loader.queue.size() > 0) {
                // Requests leave in the order they were queued; a null entry ends the drain.
                BitmapRequest request = (BitmapRequest)loader.queue.remove(0);
                if (request == null) {
                    break;
                } else {
                    // Both checks are needed: the soft cache may still hold the key after its
                    // bitmap has been reclaimed.
                    if (loader.cache.containsBitmap(request.path) && (loader.cache.getBitmap(request.path) != null)) {
                        loader.handler.post(new CachedBitmapDelivery(this, request));
                    } else {
                        Context context = null;
                        if (loader.contextRef != null) {
                            context = (Context) loader.contextRef.get();
                        }
                        // If the context has been collected, the request is dropped with no
                        // callback.
                        if (context != null) {
                            InputStream stream = null;
                            try {
                                stream = context.getResources().getAssets().open(request.path);
                                Bitmap bmp = ImageUtils.decodeSampledBitmap(stream);
                                if (bmp != null) {
                                    loader.cache.putBitmap(request.path, bmp);
                                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);

                                    loader.handler.post(new BitmapDelivery(this, request, drawable));
                                }
                            } catch (IOException e) {
                                // The image is skipped if it can't be loaded.
                            } finally {
                                // The stream is closed whether decoding succeeded, returned null
                                // or threw.
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        // Ignored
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
