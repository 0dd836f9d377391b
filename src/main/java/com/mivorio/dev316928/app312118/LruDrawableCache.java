/*
 * Stores drawables as bitmaps in Picasso's LruCache under the decimal string of the key, so 42 is
 * stored as "42", and wraps them back into new BitmapDrawables on read. The context is held
 * weakly, and its resources supply the density for those drawables.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;
    private WeakReference contextRef = null;

    public LruDrawableCache(final Context context) {
        this.lruCache = new LruCache(context);
        this.contextRef = new WeakReference(context);
    }

    @Override
    public final Drawable getDrawable(final int res) {
        Bitmap bitmap = lruCache.get(Integer.toString(res));
        Context context;
        Resources resources = null;
        if ((contextRef != null) && ((context = (Context)contextRef.get()) != null)) {
            resources = context.getResources();
        }
        // Returns null when nothing is stored or when the context has been collected, even if the
        // bitmap is still cached.
        if ((bitmap == null) || (resources == null)) {
            return null;
        } else {
            return new BitmapDrawable(resources, bitmap);
        }
    }

    @Override
    public final void putDrawable(final int res, final Drawable in) {
        Bitmap bitmap = null;
        if (in instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable)in;
            bitmap = bmpDrawable.getBitmap();
        } else {
            // Other drawables are drawn onto a new ARGB_8888 bitmap at their intrinsic size. A
            // size of -1, as a colour drawable reports, becomes 1, so the bitmap is at least 1x1.
            int width = in.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = in.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // setBounds changes the passed drawable's own bounds as a side effect.
            in.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            in.draw(canvas);
        }
        if (bitmap != null) {
            lruCache.set(Integer.toString(res), bitmap);
        }
    }

    @Override
    public final boolean containsDrawable(final int res) {
        return lruCache.get(Integer.toString(res)) != null;
    }
}
