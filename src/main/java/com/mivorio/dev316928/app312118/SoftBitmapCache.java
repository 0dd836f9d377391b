/*
 * Maps file names to soft references, so bitmaps can be reclaimed under memory pressure;
 * containsBitmap may then be true while getBitmap returns null.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
    private final HashMap map = new HashMap();

    @Override
    public final Bitmap getBitmap(String filename) {
        return (Bitmap)((SoftReference)map.get(filename)).get();
    }

    @Override
    public final void putBitmap(String filename, Bitmap bitmap) {
        map.put(filename, new SoftReference(bitmap));
    }

    @Override
    public final boolean containsBitmap(String filename) {
        return map.containsKey(filename);
    }
}
