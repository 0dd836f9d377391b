package com.mivorio.dev316928.app312118;

/*
 * The state of the audio player.
 */
enum PlaybackState {
    /**
     * Declaration order fixes the ordinals, so reordering changes any stored ordinal value.
     */
    Stopped,
    Preparing,
    Playing,
    Paused
}
