/*
 * Holder set as a grid cell's tag so its thumbnail view is found once and reused.
 */
package com.mivorio.dev316928.app312118;

import android.widget.ImageView;

final class ThumbnailHolder {

    ImageView thumbnail;

    ThumbnailHolder() {
        this.thumbnail = null;
    }
}
