/*
 * One queued drawable load: an index into the icon array and the callback. Both are set after
 * construction.
 */
package com.mivorio.dev316928.app312118;

final class DrawableRequest {
    final DrawableLoader owner;
    public int resId;
    public DrawableCallback callback;

    private DrawableRequest(DrawableLoader owner) {
        this.owner = owner;
    }

    DrawableRequest(DrawableLoader owner, byte marker) {
        this(owner);
    }
}
