package com.mivorio.dev316928.app312118;

/**
 * Stand-in for the Delta ad network's banner. Ad services are not rebuilt here: it shows nothing.
 */
public final class AdNetworkDelta extends EmptyAdBanner {
}
