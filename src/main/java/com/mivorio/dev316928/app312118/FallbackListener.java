/*
 * The contract between a banner and its ad manager: first reset the walk through networks, then
 * ask for the next network in turn.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;
import android.view.View;

/**
 * Asked by a banner for the network that should take its place.
 */
public interface FallbackListener {
    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity activity, View view);
}
