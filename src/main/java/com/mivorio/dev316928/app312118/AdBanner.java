/*
 * Base class for one banner. show inflates the subclass's layout when it has one, lets the
 * subclass bind the view through onViewInflated and adds it to the given parent. For an UP or DOWN
 * scroll direction it also schedules a slide by the banner's own height 20 seconds later. The
 * attach, detach and destroy hooks do nothing unless overridden. AdFallbackManager sets the
 * package-private listener and shown fields when it picks this banner as a fallback.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdBanner {
    FallbackListener listener;
    boolean shown = false;
    private boolean dismissed = false;
    protected abstract boolean hasLayout();
    protected abstract int getLayoutId();
    protected abstract boolean onViewInflated(Activity activity, View v);
    protected void onAttach(Activity activity) {
    }

    protected void onDetach(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    /**
     * Returns true only when a view was inflated and added to parentView. A null activity or
     * parent, no layout or no inflater leaves the parent untouched and returns false.
     */
    public boolean show(Activity activity, ViewGroup parentView, ScrollDirection scroll) {
        boolean added = false;
        if ((activity != null) && (parentView != null)) {
            LayoutInflater inflater = activity.getLayoutInflater();
            int layoutId = getLayoutId();
            View v = null;
            if (hasLayout() && (inflater != null)) {
                // With a null root the layout's own layout_ attributes are not applied; addView
                // then gives the view the parent's default layout parameters.
                v = inflater.inflate(layoutId, null);
                if (v != null) {
                    if (onViewInflated(activity, v)) {
                    }
                }
            }
            if (v != null) {
                parentView.addView(v);
                switch (scroll) {
                    case UP: {
                        if (ActivityChecks.isUsable(activity)) {
                            // The Handler binds to the calling thread's Looper, so show must run
                            // on a thread that has one, normally the main thread.
                            Handler handler = new Handler();
                            TranslateAnimation anim = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new SlideAnimationListener(v));
                            handler.postDelayed(new AnimationStarter(v, anim), 20000);
                        }
                        break;
                    }
                    case DOWN: {
                        if (ActivityChecks.isUsable(activity)) {
                            Handler handler = new Handler();
                            TranslateAnimation anim = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new SlideAnimationListener(v));
                            handler.postDelayed(new AnimationStarter(v, anim), 20000);
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                added = true;
            }
        }
        return added;
    }
}
