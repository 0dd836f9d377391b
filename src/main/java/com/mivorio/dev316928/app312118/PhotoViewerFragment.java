/*
 * Each page keeps everything it needs in its arguments, set by newInstance, so it can be rebuilt
 * from them. onCreateView inflates the layout, asks the host gallery's shared loader for the
 * photo, fills in title and caption, and applies the caption state. When the viewer flag is set,
 * it also routes touches to a two-finger detector whose listener rescales the image.
 */
package com.mivorio.dev316928.app312118;

import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of a gallery: a photo from the assets with its title and caption. With the viewer
 * setting on, two fingers zoom the photo.
 */
public final class PhotoViewerFragment extends Fragment {
    private static final String ARG_PATH = "assetPath";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_CAPTIONS_VISIBLE = "captionsVisible";
    private static final String ARG_VIEWER = "viewer";

    /**
     * Null until onCreateView runs, so a showCaption call before then only updates the arguments.
     */
    private TextView captionView = null;

    /**
     * The values go into the arguments rather than fields because the framework restores arguments
     * when it recreates the fragment.
     */
    public static PhotoViewerFragment newInstance(String assetPath, String title, String caption, boolean captionsVisible, boolean viewer) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, assetPath);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_CAPTIONS_VISIBLE, captionsVisible);
        args.putBoolean(ARG_VIEWER, viewer);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    final String getAssetPath() {
        return getArguments().getString(ARG_PATH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.photo_viewer, container, false);
        final ImageView photo = (ImageView) view.findViewById(R.id.photo);
        String path = args.getString(ARG_PATH);
        // The callback sets the photo only while the tag still holds its path.
        photo.setTag(path);
        // The host must be a PhotoGalleryActivity, or the cast fails. A non-null result is shown
        // at once.
        BitmapDrawable image = ((PhotoGalleryActivity) getActivity()).photoLoader.load(path, new ImageViewCallback(photo, path));
        if (image != null) {
            photo.setImageDrawable(image);
            // Clearing the tag makes a later callback for this path leave the image alone.
            photo.setTag(null);
        }
        ((TextView) view.findViewById(R.id.photo_title)).setText(args.getString(ARG_TITLE));
        captionView = (TextView) view.findViewById(R.id.photo_caption);
        captionView.setText(args.getString(ARG_CAPTION));
        // Runs after captionView is assigned, so the stored state takes effect on the new view.
        showCaption(args.getBoolean(ARG_CAPTIONS_VISIBLE));
        if (args.getBoolean(ARG_VIEWER)) {
            final TwoFingerGestureDetector detector = new TwoFingerGestureDetector(getActivity(), new ZoomListener(photo));
            photo.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning the detector's answer decides whether the touch is consumed.
                    return detector.onTouchEvent(event);
                }
            });
        }
        return view;
    }

    /**
     * Kept in the arguments too, so a page whose view is made again shows the same state.
     */
    final void showCaption(boolean visible) {
        // Requires arguments to be set, which newInstance always does.
        getArguments().putBoolean(ARG_CAPTIONS_VISIBLE, visible);
        if (captionView != null) {
            captionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Scales the photo by the change of the two pointers' span, around their midpoint.
     */
    static final class ZoomListener extends DefaultGestureListener {
        private final ImageView photo;

        ZoomListener(ImageView photo) {
            this.photo = photo;
        }

        @Override
        public boolean onGesture(TwoFingerGestureDetector detector) {
            // A previous span of zero would divide by zero, so that event is ignored.
            if (detector.getPrevSpan() == 0) {
                return false;
            }
            // Example: pointers 300 px apart after being 200 px apart give a scale of 1.5. It is
            // applied on top of the current matrix, so the zoom compounds from event to event.
            float scale = detector.getSpan() / detector.getPrevSpan();
            Matrix matrix = new Matrix(photo.getImageMatrix());
            matrix.postScale(scale, scale, detector.focusX, detector.focusY);
            // The image matrix is honoured only with the MATRIX scale type.
            photo.setScaleType(ImageView.ScaleType.MATRIX);
            photo.setImageMatrix(matrix);
            return true;
        }
    }
}
