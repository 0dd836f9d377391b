/*
 * Checks Easing.easeOutCubic at its start, middle and end, and that an AudioItem survives a Parcel
 * and that its CREATOR builds typed arrays.
 */
package com.mivorio.dev316928.app312118;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallTypesTest {

    @Test
    public void easingEndsAtItsRangeAndAudioItemsCrossAParcel() {
        assertEquals(0f, Easing.easeOutCubic(0f, 100f, 1f), 1e-4f);
        assertEquals(100f, Easing.easeOutCubic(1f, 100f, 1f), 1e-4f);
        // Reading the arguments as time, change and duration, 100 × ((0.5 − 1)³ + 1) = 87.5, the
        // ease-out cubic value at the halfway point.
        assertEquals(87.5f, Easing.easeOutCubic(0.5f, 100f, 1f), 1e-4f);

        Parcel parcel = Parcel.obtain();
        new AudioItem((byte) 0).writeToParcel(parcel, 0);
        // The parcel is rewound to the start before the item is read back.
        parcel.setDataPosition(0);
        assertTrue(AudioItem.CREATOR.createFromParcel(parcel) instanceof AudioItem);
        parcel.recycle();
        Object[] items = AudioItem.CREATOR.newArray(3);
        assertTrue(items instanceof AudioItem[]);
        assertEquals(3, items.length);
    }
}
