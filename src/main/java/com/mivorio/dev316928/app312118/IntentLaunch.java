/*
 * Wraps one activity and one intent as a Runnable; ActivityRouter.route calls run straight away,
 * so the start happens on the caller's thread.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts one intent from one activity when run.
 */
final class IntentLaunch implements Runnable {
    final Activity activity;
    final Intent intent;

    IntentLaunch(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
