/*
 * Binds the shared gallery screen to this gallery's pager adapter and wallpaper receiver; the base
 * class calls createPagerAdapter once, from onCreate.
 */
package com.mivorio.dev316928.app312118;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public final class Gallery30583 extends PhotoGalleryActivity {
    /**
     * Set by createPagerAdapter, so getLivePage must not be called before onCreate has run.
     */
    private GalleryPagerAdapter pagerAdapter;

    @Override
    PagerAdapter createPagerAdapter() {
        return pagerAdapter = new GalleryPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    Fragment getLivePage(int position) {
        return pagerAdapter.getCachedFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new WallpaperResultReceiver(this, (byte) 0);
    }
}
