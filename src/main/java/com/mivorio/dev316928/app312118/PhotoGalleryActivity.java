/*
 * The base for pager galleries. Subclasses supply the adapter and a lookup of live pages, and this
 * class builds the pager, the two menu entries and their actions. Toggling captions walks every
 * position but updates only pages that exist. The wallpaper action passes the current page's asset
 * path to WallpaperActivity.setWallpaper.
 */
package com.mivorio.dev316928.app312118;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A gallery of swipeable photo pages, with captions on or off and "set as wallpaper" in its
 * options menu. It opens at the page given in "index_position", the first by default.
 */
public abstract class PhotoGalleryActivity extends WallpaperActivity {
    /**
     * Menu item ids that onOptionsItemSelected matches against; the two values must differ.
     */
    static final int MENU_CAPTIONS = 1;
    static final int MENU_WALLPAPER = 2;

    /**
     * Whether the pages show their captions.
     */
    boolean captionsVisible = true;
    /**
     * Whether the pages zoom their photo with two fingers.
     */
    boolean viewerOption = true;
    /**
     * Shared by the pages, so a photo is decoded once.
     */
    final BitmapLoader photoLoader = BitmapLoader.create(this);
    ViewPager pager;

    abstract PagerAdapter createPagerAdapter();

    /**
     * The live page at this position, or null.
     */
    abstract Fragment getLivePage(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_gallery);
        pager = (ViewPager) findViewById(R.id.pager);
        // The adapter must be set before setCurrentItem, which a pager without an adapter ignores.
        // Without the extra, the pager opens at position 0.
        pager.setAdapter(createPagerAdapter());
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CAPTIONS, Menu.NONE, R.string.captions);
        menu.add(Menu.NONE, MENU_WALLPAPER, Menu.NONE, R.string.set_as_wallpaper);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CAPTIONS) {
            captionsVisible = !captionsVisible;
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                // A page the adapter has not built, or has dropped, comes back null and is
                // skipped.
                PhotoViewerFragment page = (PhotoViewerFragment) getLivePage(i);
                if (page != null) {
                    page.showCaption(captionsVisible);
                }
            }
            return true;
        } else if (item.getItemId() == MENU_WALLPAPER) {
            PhotoViewerFragment page = (PhotoViewerFragment) getLivePage(pager.getCurrentItem());
            if (page != null) {
                setWallpaper(page.getAssetPath());
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
