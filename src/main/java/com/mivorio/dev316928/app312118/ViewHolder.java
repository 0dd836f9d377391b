/*
 * Caches one row's title, subtitle and thumbnail views, attached as the row's tag.
 */
package com.mivorio.dev316928.app312118;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int position = 0;
}
