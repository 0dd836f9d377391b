/*
 * Inflates one dashboard cell from the layout and view ids held by DashboardAdapter and stores its
 * title, subtitle and thumbnail views in a ViewHolder, which it sets as the view's tag. When a
 * selector size has been set, it also forces the thumbnail and the selector into a centred square
 * of that size. setSelectorSize must be called before createView for the resize to apply. A size
 * of 0 leaves the sizes given in the layout.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DashboardItemViewFactory extends DashboardAdapter {

    /**
     * Side of the square in pixels; 0 means the layout's own sizes are kept.
     */
    private int selectorSize = 0;

    public DashboardItemViewFactory(Context context) {
        super(context);
    }

    @Override
    public final View createView(ViewGroup parent) {
        View view = this.inflater.inflate(this.layoutRes, parent, false);
        if (view != null) {
            ViewHolder holder = new ViewHolder();

            holder.titleView = (TextView) view.findViewById(this.titleId);
            holder.subtitleView = (TextView) view.findViewById(this.subtitleId);
            holder.thumbnailView = (ImageView) view.findViewById(this.thumbnailId);

            // With a thumbnail, the selector is read as an ImageView and both views get
            // FrameLayout params. Without one, the selector is read as a LinearLayout and gets
            // LinearLayout params, so each branch builds params for its own view type.
            if (this.selectorSize != 0) {
                if (holder.thumbnailView != null) {
                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(this.selectorSize, this.selectorSize, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    holder.thumbnailView.setLayoutParams(frameLayoutParams);

                    ImageView selector = (ImageView) view.findViewById(R.id.dashboard_selector);
                    if (selector != null) {
                        // A separate params object, because the previous one is already attached
                        // to the thumbnail.
                        frameLayoutParams = new FrameLayout.LayoutParams(this.selectorSize, this.selectorSize, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                        selector.setLayoutParams(frameLayoutParams);
                    }
                } else {
                    LinearLayout selector = (LinearLayout) view.findViewById(R.id.dashboard_selector);
                    if (selector != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.selectorSize, this.selectorSize);
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                        selector.setLayoutParams(layoutParams);
                    }
                }
            }

            view.setTag(holder);
        }

        return view;
    }

    public final void setSelectorSize(int size) {
        this.selectorSize = size;
    }
}
