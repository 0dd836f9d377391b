/*
 * Delivers a loaded bitmap to an ImageView held through a soft reference. The bitmap is applied,
 * and the tag cleared, only while the view's tag is a String equal to this callback's key,
 * ignoring case. A view retagged with another key, a null tag or a collected view leaves the image
 * unchanged.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewCallback implements BitmapCallback {
    private final SoftReference viewRef;
    private final String cacheKey;

    public ImageViewCallback(ImageView view, String cacheKey) {
        this.viewRef = new SoftReference(view);
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable drawable) {
        ImageView view = (ImageView) this.viewRef.get();
        if (view != null) {
            Object viewTag = view.getTag();
            if ((viewTag != null) && ((viewTag instanceof String))) {
                String viewKey = (String) viewTag;
                if (viewKey != null ? !viewKey.equalsIgnoreCase(this.cacheKey) : false) return;
                view.setImageDrawable(drawable);
                view.setTag(null);
            }
        }
    }
}
