/*
 * Reacts to a broadcast by showing a success toast and clearing the content activity's wallpaper
 * dialog, but only while that activity reports that it is setting a wallpaper. Otherwise the
 * broadcast is ignored.
 */
package com.mivorio.dev316928.app312118;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery32686ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery32686_Content content;

    Gallery32686ContentWallpaperReceiver(Gallery32686_Content activity) {
        this.content = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.content.isSettingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();

            this.content.clearWallpaperDialog();
        }
    }
}
