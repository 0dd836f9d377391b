/*
 * Shows a success toast and closes the gallery's wallpaper dialog when a broadcast arrives while
 * the gallery is setting a wallpaper; otherwise the broadcast is ignored.
 */
package com.mivorio.dev316928.app312118;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperResultReceiver extends BroadcastReceiver {
	final Gallery30583 gallery;
	
	private WallpaperResultReceiver(Gallery30583 gallery) {
		super();
		this.gallery = gallery;
	}

	/**
	 * The byte argument is unused; it only gives this constructor a second signature.
	 */
	WallpaperResultReceiver(Gallery30583 gallery, byte unused) {
		this(gallery);
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.isSettingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.clearWallpaperDialog();
		}
	}
}
