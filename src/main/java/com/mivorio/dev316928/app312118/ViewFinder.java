/*
 * A stateless static wrapper that forwards straight to View.findViewById on the given view.
 */
package com.mivorio.dev316928.app312118;

import android.view.View;

final class ViewFinder {

    /**
     * The view with this id inside the given view, the view itself included, or null.
     */
    static View findView(View view, int id) {
        return view.findViewById(id);
    }
}
