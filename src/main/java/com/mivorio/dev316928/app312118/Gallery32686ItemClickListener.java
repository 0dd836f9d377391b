/*
 * Opens Gallery32686_Content for the tapped grid cell, passing its position as the index_position
 * extra and clearing any activities above an existing instance. The class is looked up by name; if
 * it cannot be found, the tap does nothing.
 */
package com.mivorio.dev316928.app312118;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery32686ItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery32686 gallery;

    Gallery32686ItemClickListener(Gallery32686 activity) {
        this.gallery = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            Intent contentIntent = new Intent(this.gallery, Class.forName("com.mivorio.dev316928.app312118.Gallery32686_Content"));
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            contentIntent.putExtra("index_position", position);

            ActivityLauncher.startActivityWithIntent(this.gallery, contentIntent);
        } catch (ClassNotFoundException e) {
            // the content activity is missing; the click is ignored
        }
    }
}
