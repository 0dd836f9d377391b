/*
 * Feeds a grid or list of dashboard rows whose titles and subtitles come from two parallel string
 * arrays and whose thumbnails are looked up by row position. getView reuses a recycled row or
 * inflates one through createView, which stores the row's child views in a ViewHolder tag. It then
 * takes the thumbnail from the loader's cache, or queues a background load and blanks the image
 * until the load arrives. The loader's worker object also serves as the lock that releaseResources
 * and refreshResources hold while they touch the loader's icons.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {
	
    protected int thumbnailId = 0;
	protected final LayoutInflater inflater;
    protected int layoutRes;
    
    protected int titleId = 0;
    protected int subtitleId = 0;
    private final boolean showSubtitles;
    
	private TypedArray styledAttributes; 
	private DrawableLoader imageLoader = null;
	private final Context context;
	private int backgroundColor;
    private Bitmap placeholderBitmap = null;
    private String[] titles;
    private String[] subtitles;

	public DashboardAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		layoutRes = R.layout.mivorio_dashboard_gallery_row;
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		showSubtitles = false;
		Resources res = context.getResources();
		if (res != null) {
			// Both arrays are indexed by row position, so subtitles needs at least as many entries
			// as titles; getCount uses only the titles' length.
			titles = res.getStringArray(R.array.activity_000_titles);
			subtitles = res.getStringArray(R.array.activity_000_subtitles);
			imageLoader = new DrawableLoader(new LruDrawableCache(context), context);
			try {
				// If the color resource is missing, or Resources is null, the same opaque ARGB
				// fallback is stored instead.
				backgroundColor = res.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException e) {
				backgroundColor = 0xff0084c1;
			}
		} else backgroundColor = 0xff0084c1;
	}

	@Override
	public int getCount() { return titles.length; }

	/**
	 * Rows expose no item object; the position is their only identifier, and getItemId returns it
	 * unchanged.
	 */
	@Override
	public Object getItem(int position) { return null; }

	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
        if (view == null) {
        	view = createView(parent);
        }
        if (view != null) {
        	ViewHolder holder = (ViewHolder) view.getTag();
        	if (holder != null) {
	            if (holder.thumbnailView != null) {
	                ImageViewDrawableTarget target = new ImageViewDrawableTarget(holder.thumbnailView, position);
	                // The tag records which row this image view is waiting for; it is cleared as
	                // soon as a cached drawable is set directly.
	                holder.thumbnailView.setTag(Integer.valueOf(position));
	                DrawableLoader loader = imageLoader;
	                Drawable loadedDrawable = null;
	                if (loader.cache.containsDrawable(position)) {
	                	loadedDrawable = loader.cache.getDrawable(position);
	                }
	                if (loadedDrawable == null) {
	                	// Queue an asynchronous load and (re)start the loader thread if needed
	                	DrawableRequest request = new DrawableRequest(loader, (byte) 0);
	                	request.resId = position;
	                	request.callback = target;
	                	loader.queue.add(request);
	                	// A Thread can be started only once. A new thread is started the first
	                	// time, and after that a fresh Thread that wraps the same runnable: a
	                	// running worker may already have found the queue empty, and the new one
	                	// waits for it (run is synchronized) and drains what is left.
	                	if (loader.workerThread.getState() == Thread.State.NEW) {
	                		loader.workerThread.start();
	                	} else {
	                		loader.workerThread = new Thread(loader.worker);
	                		loader.workerThread.start();
	                	}
	                }
	                if (loadedDrawable != null) {
	                	holder.thumbnailView.setImageDrawable(loadedDrawable);
	                	holder.thumbnailView.setTag(null);
	                } else {
	                	// Until the queued load completes, a reused view shows no image rather
	                	// than the previous row's thumbnail.
	                	holder.thumbnailView.setImageBitmap(null);
	                }
        		}
                if (holder.subtitleView != null) {
                	String subtitle = subtitles[position];
                	holder.subtitleView.setText(subtitle);
                	// showSubtitles is set to false in the constructor, so this branch always
                	// hides the subtitle, even when its text is non-empty.
                	if (showSubtitles && (!subtitle.equals("")))
                		holder.subtitleView.setVisibility(View.VISIBLE);
                	else holder.subtitleView.setVisibility(View.GONE);
                }
                if (holder.titleView != null)
                	holder.titleView.setText(titles[position]);
            }	                
        }
        return view;
    }
	
	public View createView(ViewGroup parent) {
		// attachToRoot is false because the AdapterView adds the row itself; parent only supplies
		// the layout params.
		View view = inflater.inflate(layoutRes, parent, false);
        if (view != null) {
        	ViewHolder holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(titleId);
            holder.subtitleView = (TextView) view.findViewById(subtitleId);
            holder.thumbnailView = (ImageView) view.findViewById(thumbnailId);
            view.setTag(holder);
        }
		return view;
	}
    
	/**
	 * This recycles the styled attributes and the loader's array. It must not be called while the
	 * adapter is still being drawn. Pending loads are dropped, and the array is recycled once the
	 * worker has finished the load in hand.
	 */
	public final void releaseResources() {
		if (styledAttributes != null)
			styledAttributes.recycle();
		if (imageLoader != null) {
			imageLoader.queue.clear();
			synchronized (imageLoader.worker) {
				imageLoader.recycleArray();
			}
		}
	}
	
	public final void refreshResources(Context context) {
		if (context != null) {
			if (imageLoader != null) {
				Resources res = context.getResources();
				if (res != null)
					synchronized (imageLoader.worker) {
						// Holding the worker's lock keeps the icon reload from overlapping a load
						// the worker is running.
						imageLoader.reloadIcons(res);
					}
			}
		}
	}

	/**
	 * The IDs are the positions, which stay stable because the arrays are read once, in the
	 * constructor.
	 */
	@Override
    public boolean hasStableIds() { return true; }
}
