/*
 * Only the end callback acts: it sets the view to GONE, so the view stops taking layout space as
 * well as disappearing.
 */
package com.mivorio.dev316928.app312118;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide has ended.
 */
final class SlideAnimationListener implements Animation.AnimationListener {
    private final View view;

    SlideAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The ad test sees this happen between 19 and 21 seconds after show.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
