/*
 * Feeds a ViewPager of PhotoViewerFragments for the Gallery30588 photos, one page per entry in the
 * photo file array. getItem builds a page from the file, title and caption at the same index, plus
 * the activity's caption and viewer settings. instantiateItem records each page in a map of weak
 * references keyed by position, so getFragment can return the live page; destroyItem clears that
 * reference. The map holds only weak references, so a page can read back as null once it is gone.
 */
package com.mivorio.dev316928.app312118;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery30588PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Keys are boxed Integer positions; values are WeakReferences to the fragment last
     * instantiated there.
     */
    private Map fragmentRefs = new HashMap();

    final Gallery30588 gallery;

    public Gallery30588PagerAdapter(Gallery30588 activity, FragmentManager fm) {
        super(fm);
        this.gallery = activity;
    }

    public final Fragment getFragment(int position) {
        WeakReference fragmentRef = (WeakReference) this.fragmentRefs.get(position);

        // Null when no page was ever instantiated here, or when destroyItem cleared the reference
        // or the fragment was collected.
        return fragmentRef != null ? (Fragment) fragmentRef.get() : null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        WeakReference fragmentRef = (WeakReference) this.fragmentRefs.get(position);
        if (fragmentRef != null) fragmentRef.clear();
    }

    @Override
    public final int getCount() {
        // getItem indexes titles and captions with positions below this count, so those arrays
        // must be at least this long.
        return this.gallery.getResources().getStringArray(R.array.Gallery30588_photo_files).length;
    }

    @Override
    public final Fragment getItem(int position) {
        Resources r = this.gallery.getResources();
        if (r != null) {
            String[] photos = r.getStringArray(R.array.Gallery30588_photo_files);
            String[] titles = r.getStringArray(R.array.Gallery30588_photo_titles);
            String[] captions = r.getStringArray(R.array.Gallery30588_photo_captions);
            if ((photos != null) && (titles != null) && (captions != null)) {
                // For example, position 2 joins the folder prefix with the third file name and
                // takes the third title and the third caption.
                return PhotoViewerFragment.newInstance("Gallery30588/gallery_312118_316928_30588/" + photos[position], titles[position], captions[position], this.gallery.captionsVisible, this.gallery.viewerOption);
            }
        }
        return null;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object f = super.instantiateItem(container, position);
        if (f != null) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) f;

            WeakReference fragmentRef = (WeakReference) this.fragmentRefs.get(position);
            if (fragmentRef != null) {
                // Any earlier reference for this position is cleared, so code still holding it
                // sees null instead of the replaced fragment.
                fragmentRef.clear();
            }

            this.fragmentRefs.put(position, new WeakReference(fragment));
        }

        return f;
    }
}
