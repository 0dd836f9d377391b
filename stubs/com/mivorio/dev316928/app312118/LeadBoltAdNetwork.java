/*
 * Gives AdBanner a fixed layout id and accepts any inflated view.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the LeadBolt ad network's banner. Ad services are not rebuilt here: it shows a
 * plain placeholder banner and loads no ad.
 */
public final class LeadBoltAdNetwork extends AdBanner {

    @Override
    protected final boolean hasLayout() {
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.leadbolt_banner;
    }

    @Override
    protected final boolean onViewInflated(Activity activity, View v) {
        return true;
    }
}
