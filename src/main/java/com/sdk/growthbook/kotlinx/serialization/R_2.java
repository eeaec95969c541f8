/*
 * Empty holder class; the private constructor keeps it from being instantiated.
 */
package com.sdk.growthbook.kotlinx.serialization;

public final class R_2 {
    private R_2() {}
}
