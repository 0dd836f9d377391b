/*
 * Runnable posted with a delay to start an animation on a view. It holds the view weakly so the
 * pending post does not keep the view in memory.
 */
package com.mivorio.dev316928.app312118;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final WeakReference viewRef;
    private final Animation animation;

    public AnimationStarter(final View view, Animation animation) {
        viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = (View)viewRef.get();
        if (view != null && animation != null) {
            int visibility = view.getVisibility();
            // Views that are GONE are skipped; INVISIBLE ones still get the animation.
            if (visibility != View.GONE) {
                view.startAnimation(animation);
            }
        }
    }
}
