/*
 * Drives the gallery screens, opened from the home grid under Robolectric with native graphics,
 * and checks swiping, caption toggling, pinch zoom, the two-finger gesture detector and sampled
 * bitmap decoding. Each test opens its own screen with Screens.openFromHome by home-grid position.
 * Photos arrive from background loaders, so pixels are read only after Screens.waitForImage, and
 * the centre pixel of the shown bitmap is compared with the centre pixel of the asset file.
 * ImageUtils.maxTextureWidth is static state shared by every test in the run, so the decode test
 * restores it in a finally block.
 */
package com.mivorio.dev316928.app312118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * getLivePage gives null for a page that has not been created yet (the caption test asserts
     * this for position 2), so calling page() for such a position throws NullPointerException.
     */
    static View page(PhotoGalleryActivity gallery, int position) {
        return gallery.getLivePage(position).getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void swipeShowsTheSecondPhotoWithTitleAndCaption() throws Exception {
        Gallery30583 gallery = Screens.openFromHome(0, Gallery30583.class);
        // Page 1 is made current first, so it is live when it is read on the next line.
        gallery.pager.setCurrentItem(1);
        View page = page(gallery, 1);
        ImageView photo = (ImageView) page.findViewById(R.id.photo);
        Screens.waitForImage(photo);
        assertEquals(Screens.assetPixel("Gallery30583/gallery_312118_316928_30583/photo_2.png"), Screens.pixel(photo));
        assertEquals("Harbour 2", text(page, R.id.photo_title));
        // Position 1 is the second of three photos, hence "photo 2 of 3" after the title
        // "Harbour".
        assertEquals("Harbour, photo 2 of 3", text(page, R.id.photo_caption));
        assertEquals(View.VISIBLE, page.findViewById(R.id.photo_caption).getVisibility());
    }

    @Test
    public void captionsTurnOffAndOnAcrossLivePagesAndLaterOnes() throws Exception {
        Gallery30584 gallery = Screens.openFromHome(1, Gallery30584.class);
        // The first click hides captions on pages 0 and 1, which already exist; page 2 is not
        // created until the swipe, so its check shows that pages built after the toggle start
        // hidden too.
        assertTrue(shadowOf(gallery).clickMenuItem(PhotoGalleryActivity.MENU_CAPTIONS));
        assertEquals(View.GONE, page(gallery, 0).findViewById(R.id.photo_caption).getVisibility());
        assertEquals(View.GONE, page(gallery, 1).findViewById(R.id.photo_caption).getVisibility());
        assertNull(gallery.getLivePage(2));
        gallery.pager.setCurrentItem(2);
        assertEquals(View.GONE, page(gallery, 2).findViewById(R.id.photo_caption).getVisibility());
        // The second click shows captions again on the pages that are still live.
        assertTrue(shadowOf(gallery).clickMenuItem(PhotoGalleryActivity.MENU_CAPTIONS));
        assertEquals(View.VISIBLE, page(gallery, 1).findViewById(R.id.photo_caption).getVisibility());
        assertEquals(View.VISIBLE, page(gallery, 2).findViewById(R.id.photo_caption).getVisibility());
    }

    /**
     * Builds one pointer per x value, with ids 0, 1, … in order, all at y 100 and pressure 1. The
     * trailing arguments to obtain are meta state 0, button state 0, x and y precision 1, device
     * 0, edge flags 0, source 0 and flags 0.
     */
    static MotionEvent event(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
            coords[i].pressure = 1;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Pointer-down action with pointer index 1 packed into the index bits, which is the second
     * finger landing.
     */
    static final int POINTER_2_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @Test
    public void twoFingerSpreadZoomsThePhoto() throws Exception {
        Gallery30587 gallery = Screens.openFromHome(3, Gallery30587.class);
        ImageView photo = (ImageView) page(gallery, 0).findViewById(R.id.photo);
        Screens.waitForImage(photo);
        float[] before = new float[9];
        photo.getImageMatrix().getValues(before);
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
        photo.dispatchTouchEvent(event(POINTER_2_DOWN, 100, 140));
        photo.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 180));
        float[] after = new float[9];
        photo.getImageMatrix().getValues(after);
        // The span starts at 40 (fingers at 100 and 140) and becomes 80 (100 and 180), a ratio of
        // 2, so both scale entries are expected to double.
        assertEquals(2 * before[Matrix.MSCALE_X], after[Matrix.MSCALE_X], 0.001f);
        assertEquals(2 * before[Matrix.MSCALE_Y], after[Matrix.MSCALE_Y], 0.001f);
    }

    /**
     * Records the span and previous span of each onGesture call and returns answer. The detector
     * test below expects a false answer to leave the old baseline in place.
     */
    static final class Recorder extends DefaultGestureListener {
        boolean answer;
        float span;
        float prevSpan;

        @Override
        public boolean onGesture(TwoFingerGestureDetector detector) {
            span = detector.getSpan();
            prevSpan = detector.getPrevSpan();
            return answer;
        }
    }

    @Test
    public void detectorMeasuresFromTheLastHandledMoveAndResetsOnPointerUp() throws Exception {
        Gallery30588 gallery = Screens.openFromHome(4, Gallery30588.class);
        Recorder listener = new Recorder();
        TwoFingerGestureDetector detector = new TwoFingerGestureDetector(gallery, listener);
        // A move that comes before any second pointer must not start a gesture.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 10));
        assertFalse(detector.gestureInProgress);
        detector.onTouchEvent(event(POINTER_2_DOWN, 0, 10));
        // The pointer-down set the span to 10. Moving the second finger to 30 gives span 30,
        // previous span 10 and a focus at the midpoint, 15.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 30));
        assertEquals(30, listener.span, 0);
        assertEquals(10, listener.prevSpan, 0);
        assertEquals(15, detector.focusX, 0);
        // Unhandled: the next move is still measured from the pointer-down event.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 50));
        // The move to 50 was not handled, so the previous span is still 10, taken from the
        // pointer-down.
        assertEquals(10, listener.prevSpan, 0);
        listener.answer = true;
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 60));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 70));
        // With answer true, the move to 60 becomes the baseline, so the move to 70 reports a
        // previous span of 60.
        assertEquals(60, listener.prevSpan, 0);
        assertEquals(70, detector.getSpan(), 0);
        // Lifting pointer index 1 ends the gesture and drops the stored previous event.
        detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 70));
        assertFalse(detector.gestureInProgress);
        assertNull(detector.previousEvent);
        // The sentinel -5 survives only if the later move causes no onGesture call.
        listener.span = -5;
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 90));
        assertEquals(-5, listener.span, 0);
    }

    /**
     * Encodes a blank ARGB_8888 bitmap as a PNG in memory and decodes it again, so only the width
     * and height affect the result.
     */
    static Bitmap decodeSampled(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return ImageUtils.decodeSampledBitmap(new ByteArrayInputStream(png.toByteArray()));
    }

    @Test
    public void decodeHalvesUntilBothSidesFitTheTextureLimit() {
        // With maxTextureWidth at 0, these sizes place the limit at 1024 or more and below 1500.
        // 3000x2000 needs two halvings, because 1500 is still too wide, giving 750. 1024x600 is
        // kept as it is. 800x2000 needs one halving, giving a height of 1000.
        assertEquals(750, decodeSampled(3000, 2000).getWidth());
        assertEquals(1024, decodeSampled(1024, 600).getWidth());
        assertEquals(1000, decodeSampled(800, 2000).getHeight());
        ImageUtils.maxTextureWidth = 512;
        try {
            // With a limit of 512, 3000 needs three halvings (1500, then 750, both too wide) to
            // reach 375.
            assertEquals(375, decodeSampled(3000, 2000).getWidth());
        } finally {
            ImageUtils.maxTextureWidth = 0;
        }
    }
}
