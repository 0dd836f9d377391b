/*
 * Opens the index screen from home cell 5 and checks its thumbnail grid and the photo screen that
 * a tapped thumbnail starts. It then drives BitmapLoader directly. A missing asset gets no
 * callback and is not cached. A path that has finished loading is returned at once on the next
 * request, with no second delivery.
 */
package com.mivorio.dev316928.app312118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexTest {
    /**
     * Asset folder that holds photo_1.png to photo_3.png for both tests.
     */
    static final String FOLDER = "Gallery32686/gallery_312118_316928_32686/";

    @Test
    public void tappingTheThirdThumbnailOpensTheThirdPhoto() throws Exception {
        Gallery32686 index = Screens.openFromHome(5, Gallery32686.class);
        // The GridView is the first child of the content view, so the screen sets it directly as
        // its content.
        GridView grid = (GridView) ((ViewGroup) index.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
            assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().width);
            Screens.waitForImage(thumbnail);
            assertEquals(Screens.assetPixel(FOLDER + "photo_" + (i + 1) + ".png"), Screens.pixel(thumbnail));
        }

        // Tapping cell 2 passes index_position 2, so the content screen opens on page 2, which
        // shows "City 3" and photo_3.png.
        Intent started = Screens.tap(index, grid, 2);
        assertEquals(2, started.getIntExtra("index_position", -1));
        Gallery32686_Content content = Screens.open(started, Gallery32686_Content.class);
        assertEquals(2, content.pager.getCurrentItem());
        View page = content.getLivePage(2).getView();
        assertEquals("City 3", ((TextView) page.findViewById(R.id.photo_title)).getText().toString());
        ImageView photo = (ImageView) page.findViewById(R.id.photo);
        Screens.waitForImage(photo);
        assertEquals(Screens.assetPixel(FOLDER + "photo_3.png"), Screens.pixel(photo));
    }

    @Test
    public void loaderAnswersACachedPathAtOnceAndDropsAMissingAsset() throws Exception {
        BitmapLoader loader = BitmapLoader.create(RuntimeEnvironment.getApplication());
        List<String> delivered = new ArrayList<>();
        // load returns null when the bitmap is not yet cached and delivers it later through the
        // callback.
        assertNull(loader.load("nowhere.png", drawable -> delivered.add("nowhere.png")));
        assertNull(loader.load(FOLDER + "photo_1.png", drawable -> delivered.add("photo_1.png")));
        Screens.waitUntil(() -> delivered.contains("photo_1.png"));
        // Only photo_1 was delivered, so the missing asset's callback had not fired by then.
        assertEquals(1, delivered.size());
        assertFalse(loader.cache.containsBitmap("nowhere.png"));

        // A cache hit comes back at once as the return value.
        BitmapDrawable cached = loader.load(FOLDER + "photo_1.png", drawable -> delivered.add("again"));
        assertNotNull(cached);
        assertTrue(cached.getBitmap().sameAs(loader.cache.getBitmap(FOLDER + "photo_1.png")));
        Thread.sleep(50);
        // The sleep and one idle of the main looper give any late callback time to run; the count
        // staying at 1 shows that a cache hit does not also call back.
        Screens.waitUntil(() -> true);
        assertEquals(1, delivered.size());
    }
}
