/*
 * Cache contract for bitmaps keyed by file name, used by BitmapLoader and its worker.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap getBitmap(String filename);
    void putBitmap(String filename, Bitmap bitmap);
    boolean containsBitmap(String filename);
}
