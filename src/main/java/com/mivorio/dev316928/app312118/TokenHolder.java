/*
 * Creates one shared ConstructorToken when this class is first initialized.
 */
package com.mivorio.dev316928.app312118;

final class TokenHolder {
    public static final ConstructorToken token;

    static {
        token = new ConstructorToken((byte) 0);
    }
}
