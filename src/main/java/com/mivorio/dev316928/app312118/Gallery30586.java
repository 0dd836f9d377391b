/*
 * Plugs this gallery's pager adapter and wallpaper receiver into the shared gallery screen; the
 * base onCreate calls createPagerAdapter exactly once.
 */
package com.mivorio.dev316928.app312118;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public final class Gallery30586 extends PhotoGalleryActivity {
    /**
     * Assigned in createPagerAdapter, so getLivePage must not run before onCreate.
     */
    private Gallery30586PagerAdapter pagerAdapter;

    @Override
    PagerAdapter createPagerAdapter() {
        return pagerAdapter = new Gallery30586PagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    Fragment getLivePage(int position) {
        return pagerAdapter.getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery30586WallpaperReceiver(this);
    }
}
