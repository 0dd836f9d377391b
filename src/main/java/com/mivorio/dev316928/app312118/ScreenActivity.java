/*
 * The base of every screen. It forwards start, stop and destroy to AdFallbackManager, calling it
 * after super on start and before super on stop and destroy.
 */
package com.mivorio.dev316928.app312118;

import android.support.v4.app.FragmentActivity;

/**
 * Every screen of the app: forwards its lifecycle to the ad layer.
 */
public class ScreenActivity extends FragmentActivity {

    @Override
    protected void onStart() {
        super.onStart();
        AdFallbackManager.dispatchStart(this);
    }

    @Override
    protected void onStop() {
        AdFallbackManager.dispatchStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AdFallbackManager.dispatchDestroy(this);
        super.onDestroy();
    }
}
