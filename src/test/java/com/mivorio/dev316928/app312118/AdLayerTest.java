/*
 * Robolectric tests of the ad layer on the home screen. They cover when a banner is added and when
 * it slides out, the cases where show adds nothing, and how AdFallbackManager's static index moves
 * and resets. Private static fields are read by reflection.
 */
package com.mivorio.dev316928.app312118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    @Test
    public void bannerIsAddedAndHiddenOnceItsSlideUpRan() throws Exception {
        Dashboard_000 screen = Screens.home();
        FrameLayout parent = new FrameLayout(screen);
        screen.addContentView(parent, new FrameLayout.LayoutParams(-1, -1));
        assertTrue(new LeadBoltAdNetwork().show(screen, parent, ScrollDirection.UP));
        assertEquals(1, parent.getChildCount());
        View banner = parent.getChildAt(0);
        // Timing trace: at 19 seconds of main-looper time the banner is still visible. Two seconds
        // later, at 21, its slide has ended and SlideAnimationListener has hidden it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void showAddsNothingWithoutAParentOrALayout() throws Exception {
        Dashboard_000 screen = Screens.home();
        FrameLayout parent = new FrameLayout(screen);
        // A null parent and a banner without a layout both make show return false, and no child is
        // added.
        assertFalse(new LeadBoltAdNetwork().show(screen, null, ScrollDirection.UP));
        assertFalse(new EmptyAdBanner().show(screen, parent, ScrollDirection.DOWN));
        assertEquals(0, parent.getChildCount());
    }

    /**
     * Reads the static field with a null target, since the field belongs to the class.
     */
    static int fallbackIndex() throws Exception {
        Field field = AdFallbackManager.class.getDeclaredField("currentFallbackIndex");
        field.setAccessible(true);
        return field.getInt(null);
    }

    @Test
    public void fallbackWalkEndsWithNoNetworkAndMovesByOne() throws Exception {
        Dashboard_000 screen = Screens.home();
        AdFallbackManager manager = new AdFallbackManager();
        manager.resetFallbackIndex();
        // With a null view the index stays at 0. Each call with the grid view then adds one,
        // reaching 2, while the leadBoltNetwork slot stays null.
        manager.getNextFallbackNetwork(screen, null);
        assertEquals(0, fallbackIndex());
        manager.getNextFallbackNetwork(screen, screen.findViewById(R.id.gridview));
        manager.getNextFallbackNetwork(screen, screen.findViewById(R.id.gridview));
        assertEquals(2, fallbackIndex());
        Field slot = AdFallbackManager.class.getDeclaredField("leadBoltNetwork");
        slot.setAccessible(true);
        assertNull(slot.get(null));
        manager.resetFallbackIndex();
        assertEquals(0, fallbackIndex());
    }
}
