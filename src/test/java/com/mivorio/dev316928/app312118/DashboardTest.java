/*
 * Robolectric tests of the home screen. They check one cell per title with distinct icons,
 * surviving restarts, a teardown while icons are still queued, the intent a tap starts, the column
 * count on a wide landscape screen, and an unknown class name. Icons load off the main thread, so
 * the tests wait for them with Screens.waitUntil.
 */
package com.mivorio.dev316928.app312118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {

    @Test
    public void homeShowsOneCellPerEntryWithItsIcon() throws Exception {
        Dashboard_000 home = Screens.home();
        GridView grid = (GridView) home.findViewById(R.id.gridview);
        String[] titles = home.getResources().getStringArray(R.array.activity_000_titles);
        // Three columns and one child per title mean that, under the default test configuration,
        // every cell is laid out at once.
        assertEquals(3, grid.getNumColumns());
        assertEquals(titles.length, grid.getChildCount());
        Screens.waitUntil(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        int[] colours = new int[titles.length];
        for (int i = 0; i < titles.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.dashboard_title)).getText().toString());
            assertEquals(View.GONE, cell.findViewById(R.id.dashboard_subtitle).getVisibility());
            ImageView icon = (ImageView) cell.findViewById(R.id.dashboard_thumbnail);
            // Each icon is exactly as wide as the computed cell side.
            assertEquals(home.cellSize, icon.getLayoutParams().width);
            android.graphics.Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
            // The centre pixel stands in for the whole icon. Each colour is compared with every
            // earlier one, so n icons make n(n-1)/2 checks: three checks for three icons.
            colours[i] = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            for (int j = 0; j < i; j++) {
                assertTrue("icons " + j + " and " + i + " differ", colours[i] != colours[j]);
            }
        }
    }

    @Test
    public void homeSurvivesStopAndRestartTwice() throws Exception {
        ActivityController<Dashboard_000> controller = Robolectric.buildActivity(Dashboard_000.class).setup();
        Dashboard_000 home = controller.get();
        GridView grid = (GridView) home.findViewById(R.id.gridview);
        for (int round = 0; round < 2; round++) {
            // Each round runs onRestart, so refreshResources is exercised twice before the icons
            // are checked.
            controller.pause().stop().restart().resume();
        }
        // Waits for the last cell's icon, which is loaded after the restarts.
        Screens.waitUntil(() -> grid.getChildCount() > 0
                && ((ImageView) grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.dashboard_thumbnail)).getDrawable() != null);
        // Position 1 maps to Gallery30584 in the class-name array.
        assertEquals(Gallery30584.class.getName(), Screens.tap(home, grid, 1).getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void leavingHomeWhileIconsLoadReadsNoRecycledArray() throws Exception {
        // Only created, so the grid has not been laid out yet.
        ActivityController<Dashboard_000> controller = Robolectric.buildActivity(Dashboard_000.class).create();
        Field field = DashboardAdapter.class.getDeclaredField("imageLoader");
        field.setAccessible(true);
        DrawableLoader loader = (DrawableLoader) field.get(controller.get().adapter);
        // Holding the worker's lock keeps the loader's threads waiting with the icons queued.
        synchronized (loader.worker) {
            controller.start().resume().visible();
            // Waits until icon requests are queued, which shows the cells asked for icons before
            // the teardown.
            Screens.waitUntil(() -> !loader.queue.isEmpty());
            // Destroy releases the adapter's resources while work is still queued.
            controller.pause().stop().destroy();
            // The worker gets its turn after the screen is gone.
            loader.worker.run();
        }
    }

    @Test
    public void tapOpensTheEntrysScreen() throws Exception {
        Dashboard_000 home = Screens.home();
        Intent started = Screens.tap(home, (GridView) home.findViewById(R.id.gridview), 1);
        assertEquals(Gallery30584.class.getName(), started.getComponent().getClassName());
        // The launcher also sets FLAG_ACTIVITY_CLEAR_TOP: if the target already runs lower in the
        // task, the activities above it are cleared and it is brought forward.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    @Config(qualifiers = "w600dp-h400dp-land-mdpi")
    public void landscapeColumnsRoundUpPastHalf() throws Exception {
        // width 600 - 6 = 594; cell min(594 / 3, (400 - 6) / 3) = 131; 594 / 131 = 4.53 gives 5.
        Dashboard_000 home = Screens.home();
        assertEquals(5, home.numColumns);
        // The cell side comes out at 600 / 5 = 120 pixels at mdpi.
        assertEquals(600 / 5, home.cellSize);
    }

    @Test
    public void unknownClassNameStartsNothing() throws Exception {
        Dashboard_000 home = Screens.home();
        // An unknown name must neither throw nor start an activity.
        ActivityLauncher.startActivityByName(home, "NoSuchScreen", "Missing");
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
