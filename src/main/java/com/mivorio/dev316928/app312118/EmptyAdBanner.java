/*
 * Banner that shows nothing: show returns false without touching the parent, there is no layout,
 * and the lifecycle hooks stay the inherited no-ops.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class EmptyAdBanner extends AdBanner {

    @Override
    protected final boolean hasLayout() {
        return false;
    }

    @Override
    protected final boolean onViewInflated(Activity activity, View v) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup parentView, ScrollDirection scroll) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

}
