/*
 * One queued bitmap load: the asset path to read and the callback that gets the result.
 */
package com.mivorio.dev316928.app312118;

final class BitmapRequest {
    final BitmapLoader loader;
    final String path;
    final BitmapCallback callback;

    public BitmapRequest(BitmapLoader loader, String path, BitmapCallback callback) {
        this.loader = loader;
        this.path = path;
        this.callback = callback;
    }
}
