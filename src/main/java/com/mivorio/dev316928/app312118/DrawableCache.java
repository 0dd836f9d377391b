/*
 * Cache contract for drawables keyed by an integer, as used by the drawable loader.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable getDrawable(int res);
    void putDrawable(int res, Drawable drawable);
    boolean containsDrawable(int res);
}
