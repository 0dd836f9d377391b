/*
 * Passed to a banner's show call; the ad tests use UP and DOWN.
 */
package com.mivorio.dev316928.app312118;

/**
 * Where a banner slides out when its time is up; NONE leaves it in place.
 */
public enum ScrollDirection {
    UP,
    DOWN,
    NONE
}
