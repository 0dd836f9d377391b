package com.mivorio.dev316928.app312118;

/**
 * Stand-in for the ad provider's banner. Ad services are not rebuilt here: it shows nothing.
 */
public final class AdProvider extends EmptyAdBanner {
}
