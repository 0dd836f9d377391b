/*
 * The pager screen for the 32686 photos. It is reached from the Gallery32686 index, opens at the
 * page in index_position, and plugs in its own adapter and wallpaper receiver.
 */
package com.mivorio.dev316928.app312118;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public final class Gallery32686_Content extends PhotoGalleryActivity {
    /**
     * Assigned in createPagerAdapter, which runs before getLivePage can be used.
     */
    private Gallery32686ContentPagerAdapter pagerAdapter;

    @Override
    PagerAdapter createPagerAdapter() {
        return pagerAdapter = new Gallery32686ContentPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    Fragment getLivePage(int position) {
        return pagerAdapter.getFragment(position);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery32686ContentWallpaperReceiver(this);
    }
}
