/*
 * A stateless Parcelable: writing adds no bytes, so the AudioItemCreator held in CREATOR has
 * nothing to read back.
 */
package com.mivorio.dev316928.app312118;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of the audio player. It carries no state, so it writes nothing to a parcel.
 */
final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    AudioItem(byte marker) {
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
    }
}
