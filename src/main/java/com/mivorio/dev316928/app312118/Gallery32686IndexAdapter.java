/*
 * Supplies the Gallery32686 thumbnail grid, one cell per name in the photo index array. Each new
 * cell is inflated once, given a ThumbnailHolder as its tag and sized to the gallery's square
 * thumbnail size. On every bind, the image is requested from BitmapLoader under a key made of the
 * folder prefix and the file name. If the loader returns a bitmap at once, it is shown directly.
 * Otherwise the key left in the ImageView's tag lets ImageViewCallback show the later result only
 * if the view still wants that key.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery32686IndexAdapter extends BaseAdapter {

    private Context context;
    private final LayoutInflater inflater;
    final Gallery32686 gallery;
    private BitmapLoader imageLoader = null;

    int photoIndexArrayId = R.array.Gallery32686_photo_index_files;
    Resources resources;
    String[] photoIndexFiles;

    public Gallery32686IndexAdapter(Gallery32686 activity, Context context) {
        this.gallery = activity;
        // resources need the gallery, so they are read once it is set
        this.resources = this.gallery.getResources();
        // The index file names are read once here, so getCount and getView work from this
        // snapshot.
        this.photoIndexFiles = resources.getStringArray(photoIndexArrayId);
        this.context = context;

        inflater = LayoutInflater.from(context);

        this.imageLoader = BitmapLoader.create(context);
    }

    @Override
    public int getCount() {
        return this.photoIndexFiles.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; callers work by position and id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        if (position >= 0) {
            itemView = convertView;
            if (convertView == null) {
                if (this.inflater != null) {

                    itemView = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (itemView != null) {
                        ThumbnailHolder holder = new ThumbnailHolder();
                        holder.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
                        // The square comes from the gallery's thumbnailSize, read only when a cell
                        // is inflated, so recycled cells keep the size they were first given.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));

                        itemView.setTag(holder);
                    }
                }
            }

            if (itemView != null) {
                ThumbnailHolder holder = (ThumbnailHolder) itemView.getTag();
                if ((holder != null) && (holder.thumbnail != null)) {
                    String key = "Gallery32686/gallery_312118_316928_32686/" + photoIndexFiles[position];

                    ImageViewCallback cb = new ImageViewCallback(holder.thumbnail, key);

                    // The key is tagged before load so a callback delivered later can match it.
                    // Clearing the tag after an immediate hit makes any pending callback find no
                    // String tag and leave this image alone.
                    holder.thumbnail.setTag(key);
                    BitmapDrawable image = this.imageLoader.load(key, cb);

                    if (image != null) {
                        holder.thumbnail.setImageDrawable(image);
                        holder.thumbnail.setTag(null);
                    }
                }
            }
        }

        return itemView;
    }
}
