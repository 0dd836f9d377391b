/*
 * Checks the set-wallpaper menu path on a gallery screen. Choosing it shows a dialog, sets
 * isSettingWallpaper and writes the current photo to WallpaperManager in the background. The
 * dialog stays up until an ACTION_WALLPAPER_CHANGED broadcast arrives, which shows a success toast
 * and clears the flag. A broadcast that arrives with nothing pending must show no toast.
 */
package com.mivorio.dev316928.app312118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    @Test
    public void setsTheSecondPhotoAndReportsItWhenTheSystemDoes() throws Exception {
        Gallery30586 gallery = Screens.openFromHome(2, Gallery30586.class);
        // Page 1 is made current, so photo_2.png is the image expected to be set.
        gallery.pager.setCurrentItem(1);
        assertTrue(shadowOf(gallery).clickMenuItem(PhotoGalleryActivity.MENU_WALLPAPER));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(gallery.isSettingWallpaper);
        WallpaperManager wallpapers = WallpaperManager.getInstance(gallery);
        // The bitmap is written off the main thread, so the test polls until the shadow reports
        // one.
        Screens.waitUntil(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        Bitmap wallpaper = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(Screens.assetPixel("Gallery30586/gallery_312118_316928_30586/photo_2.png"),
                wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        // The dialog is still showing after the write, so completion is driven by the broadcast
        // and not by the write itself.
        assertTrue(dialog.isShowing());

        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        // Idling lets the broadcast receiver run on the main looper before the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(gallery.isSettingWallpaper);
    }

    @Test
    public void aReportWithNothingPendingIsIgnored() throws Exception {
        // The index screen never started setting a wallpaper, so no toast may follow the
        // broadcast.
        Gallery32686 index = Screens.openFromHome(5, Gallery32686.class);
        index.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
