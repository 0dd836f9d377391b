/*
 * A stateless helper with one static test, which reads only the finishing and destroyed flags of
 * the activity passed in.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;

final class ActivityChecks {

    /**
     * True while the activity can still show things: it is neither finishing nor destroyed.
     */
    static boolean isUsable(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
