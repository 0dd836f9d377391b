/*
 * Builds an auto-fitting grid in code, gives this activity to both its adapter and its click
 * listener, and registers the wallpaper receiver through the base class.
 */
package com.mivorio.dev316928.app312118;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.widget.GridView;

/**
 * The index of the 32686 gallery: a grid of square thumbnails, and a tap opens that photo in
 * Gallery32686_Content.
 */
public final class Gallery32686 extends WallpaperActivity {
    /**
     * The side of a thumbnail in pixels.
     */
    int thumbnailSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 100 dp to pixels, rounded to the nearest pixel: density 1.5 gives 150.5, which
        // the cast turns into 150, and density 2 gives 200.
        thumbnailSize = (int) (100 * getResources().getDisplayMetrics().density + 0.5f);
        GridView grid = new GridView(this);
        grid.setColumnWidth(thumbnailSize);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setAdapter(new Gallery32686IndexAdapter(this, this));
        grid.setOnItemClickListener(new Gallery32686ItemClickListener(this));
        setContentView(grid);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery32686WallpaperReceiver(this);
    }
}
