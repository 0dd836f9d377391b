/*
 * Memberless final class; outside it, instances come from the package-private byte constructor,
 * whose marker is unused.
 */
package com.mivorio.dev316928.app312118;

public final class ConstructorToken {
    private ConstructorToken() { }

    ConstructorToken(byte marker) {
        this();
    }
}
