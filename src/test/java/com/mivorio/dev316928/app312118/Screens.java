/*
 * Every helper runs on the test thread. waitUntil alternates idling the main looper with 10 ms
 * sleeps for up to 500 rounds, about 5 seconds of sleep, and then fails the test. Opening a screen
 * builds the home activity, waits for its grid adapter, clicks a cell and builds the activity
 * named by the captured intent. The pixel helpers read the centre pixel of a shown image or of an
 * asset, so the two can be compared.
 */
package com.mivorio.dev316928.app312118;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: the home screen and its entries as a user opens them, and waiting for the
 * background loaders.
 */
final class Screens {

    /**
     * Runs the main looper until the condition holds, while the loaders' threads work.
     */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            // Idling runs main-thread work posted in the meantime, such as results handed over by
            // loader threads, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static Dashboard_000 home() throws Exception {
        Dashboard_000 home = Robolectric.buildActivity(Dashboard_000.class).setup().get();
        // Waits for the adapter instead of assuming that setup has already set it.
        waitUntil(() -> ((GridView) home.findViewById(R.id.gridview)).getAdapter() != null);
        return home;
    }

    /**
     * Taps the home screen's cell at this position and starts the screen it asked for.
     */
    static <T extends Activity> T openFromHome(int position, Class<T> expected) throws Exception {
        Dashboard_000 home = home();
        return open(tap(home, (GridView) home.findViewById(R.id.gridview), position), expected);
    }

    static Intent tap(Activity activity, GridView grid, int position) {
        // getChildAt needs the cell to be laid out and returns null otherwise. The position is
        // also passed as the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // getNextStartedActivity takes the intent from the shadow's queue, and the null check
        // fails the test if the click started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void waitForImage(ImageView view) throws Exception {
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
    }

    static int pixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Integer halves give the centre, for example (2, 2) for a 5x5 bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int assetPixel(String path) throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        } finally {
            in.close();
        }
    }
}
