/*
 * Cubic ease-out from 0 at t=0 to c at t=d; t=d/2 gives 0.875c.
 */
package com.mivorio.dev316928.app312118;

public final class Easing {

    public Easing() {
    }

    public static float easeOutCubic(float t, float c, float d) {
        float f1 = t / d - 1.0F;
        return (f1 * (f1 * f1) + 1.0F) * c + 0.0F;
    }
}
