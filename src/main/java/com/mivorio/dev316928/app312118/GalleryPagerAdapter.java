/*
 * Supplies the gallery's photo pages to a ViewPager, one PhotoViewerFragment for each entry in the
 * photo file array. getItem builds a fragment from the file, title and caption at the same
 * position, together with the gallery's current caption and viewer settings. instantiateItem
 * records the resulting fragment under its position as a weak reference, which getCachedFragment
 * reads back and destroyItem clears.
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

public final class GalleryPagerAdapter extends FragmentStatePagerAdapter {
	final Gallery30583 gallery;
	
	/**
	 * Keys are boxed positions. Entries are cleared but never removed, so a lookup can find a
	 * cleared reference and then return null.
	 */
	private Map fragmentRefs = new HashMap();

	public final Fragment getCachedFragment(int position) {
		WeakReference fragmentRef = (WeakReference) fragmentRefs.get(position);
		if (fragmentRef != null)
			return (Fragment) fragmentRef.get();
		return null;
	}

	public GalleryPagerAdapter(Gallery30583 gallery, FragmentManager fm) {
		super(fm);
		this.gallery = gallery;		
	}
	
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		WeakReference fragmentRef = (WeakReference) fragmentRefs.get(position);
		if (fragmentRef != null)
			fragmentRef.clear();
	}
	
	@Override
	public final int getCount() {
        Resources res = gallery.getResources();
        String[] photoInfo = res.getStringArray(R.array.Gallery30583_photo_files);
		return photoInfo.length;
	}

	@Override
	public final Fragment getItem(int position) {
		Resources res = gallery.getResources();
        if (res != null) {
            String[] photoFiles = res.getStringArray(R.array.Gallery30583_photo_files);
            String[] photoTitles = res.getStringArray(R.array.Gallery30583_photo_titles);
	    	String[] photoCaptions = res.getStringArray(R.array.Gallery30583_photo_captions);
			// The three arrays are parallel and share one index. getItem returns null when no
			// resources are available.
			if (photoFiles != null && photoTitles != null && photoCaptions != null)
				return PhotoViewerFragment.newInstance("Gallery30583/gallery_312118_316928_30583/" + photoFiles[position],
		    			photoTitles[position], photoCaptions[position], gallery.captionsVisible, gallery.viewerOption);
        }
		return null;
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// The superclass may return an existing or restored fragment without calling getItem, so
		// the reference is recorded here for both cases.
		Object object = super.instantiateItem(container, position);
		if (object != null) {
			PhotoViewerFragment fragment = (PhotoViewerFragment)object;
			WeakReference fragmentRef = (WeakReference) fragmentRefs.get(position);
			if (fragmentRef != null)
				fragmentRef.clear();
			fragmentRefs.put(position, new WeakReference(fragment));
		}
        return object;
    }
}
