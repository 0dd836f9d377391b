/*
 * Holds a wallpaper receiver that subclasses create; it is registered in onCreate and unregistered
 * in onDestroy. setWallpaper raises the flag and the dialog on the UI thread, then opens, decodes
 * and applies the asset on a new thread. On success the receiver ends the wait; on an IOException
 * the thread posts clearWallpaperDialog back to the UI thread.
 */
package com.mivorio.dev316928.app312118;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

/**
 * A screen that sets photos as the wallpaper. While a change runs, a progress dialog shows and
 * isSettingWallpaper is true; the screen's receiver ends both when the system reports the change.
 */
public abstract class WallpaperActivity extends ScreenActivity {
    boolean isSettingWallpaper = false;
    private ProgressDialog wallpaperDialog = null;
    private BroadcastReceiver wallpaperReceiver;

    /**
     * The receiver that is registered for Intent.ACTION_WALLPAPER_CHANGED while the screen runs.
     */
    abstract BroadcastReceiver createWallpaperReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = createWallpaperReceiver();
        // createWallpaperReceiver runs once per instance, and the same object must later be passed
        // to unregisterReceiver.
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        // Dismisses any dialog still showing when the screen goes, so its window is not left
        // attached.
        clearWallpaperDialog();
        super.onDestroy();
    }

    /**
     * Decodes the asset and hands it to the WallpaperManager on a background thread.
     */
    final void setWallpaper(final String assetPath) {
        isSettingWallpaper = true;
        // An indeterminate spinner with no title.
        wallpaperDialog = ProgressDialog.show(this, null, getString(R.string.setting_wallpaper), true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream stream = getAssets().open(assetPath);
                    try {
                        WallpaperManager.getInstance(WallpaperActivity.this).setBitmap(ImageUtils.decodeSampledBitmap(stream));
                    } finally {
                        // The stream is closed whether or not decoding or setBitmap throws.
                        stream.close();
                    }
                } catch (IOException e) {
                    // No change will be reported, so the dialog goes at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            clearWallpaperDialog();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Can run more than once: after the first call, the null check means a later call only resets
     * the flag.
     */
    final void clearWallpaperDialog() {
        isSettingWallpaper = false;
        if (wallpaperDialog != null) {
            wallpaperDialog.dismiss();
            wallpaperDialog = null;
        }
    }
}
