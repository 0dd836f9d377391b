/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev316928.app312118;

public final class PlaceholderClass {
}
