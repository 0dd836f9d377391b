package com.mivorio.dev316928.app312118;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Provides a means of updating the drawable on a view in the future (while allowing the
 * view to be subject to the usual garbage collection).
 */
public final class ImageViewDrawableTarget implements DrawableCallback {
    /**
     * The view, soft-referenced so that it can still be garbage collected.
     */
    private final SoftReference viewRef;
    /**
     * The view's tag must equal this position for the drawable to be applied.
     */
    private final int position;

    /**
     * The caller must set the view's tag to Integer(position) beforehand, or onLoaded does
     * nothing.
     */
    public ImageViewDrawableTarget(final ImageView view, final int position) {
        this.viewRef = new SoftReference(view);
        this.position = position;
    }

    @Override
    public final void onLoaded(Drawable drawable) {
        ImageView view = (ImageView)viewRef.get();
        if (view == null) {
            // Do nothing. The view has become garbage.
        } else {
            // Confirm that this view hasn't moved onto a different binding.
            Object tag = view.getTag();
            if (tag == null) {
                // Do nothing. The tag is cleared once a drawable has been set.
            } else if ((tag instanceof Integer) && (((Integer)tag).intValue() == position)) {
                // The tag is cleared first, so a second delivery for the same position is ignored.
                view.setTag(null);
                view.setImageDrawable(drawable);
            }
        }
    }
}
