/*
 * Parcelable creator that ignores the parcel's contents and returns a fresh AudioItem, and builds
 * AudioItem arrays of the requested size.
 */
package com.mivorio.dev316928.app312118;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }

}
