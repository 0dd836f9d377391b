/*
 * Reacts to a broadcast by showing a success toast and clearing the gallery's wallpaper dialog,
 * but only while the gallery reports that it is setting a wallpaper. Otherwise the broadcast is
 * ignored.
 */
package com.mivorio.dev316928.app312118;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery30586WallpaperReceiver extends BroadcastReceiver {
    final Gallery30586 gallery;

    Gallery30586WallpaperReceiver(Gallery30586 activity) {
        this.gallery = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.gallery.isSettingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();

            this.gallery.clearWallpaperDialog();
        }
    }
}
