/*
 * Receives a loaded bitmap, wrapped in a BitmapDrawable.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
    void onBitmapLoaded(BitmapDrawable drawable);
}
