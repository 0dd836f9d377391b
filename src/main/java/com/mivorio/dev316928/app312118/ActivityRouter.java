/*
 * A pass-through layer: prepare forwards to AdFallbackManager.prepareNetworks, and route runs the
 * given launch synchronously on the calling thread.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;

/**
 * Every screen change passes through here. The ad layer is off, so nothing is shown in between and
 * each launch runs at once.
 */
final class ActivityRouter {

    static void prepare() {
        AdFallbackManager.prepareNetworks();
    }

    static void route(Activity activity, IntentLaunch launch) {
        launch.run();
    }
}
