package com.mivorio.dev316928.app312118;

import android.graphics.drawable.Drawable;

/**
 * Callback triggered when drawable loading is complete.
 */
public interface DrawableCallback {
    /**
     * The delivery classes only call this with a non-null drawable, on the loader's handler
     * thread.
     */
    void onLoaded(final Drawable drawable);
}
