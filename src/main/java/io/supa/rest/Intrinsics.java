/*
 * An Exception subclass whose static methods forward to kotlin.jvm.internal.Intrinsics, so code
 * naming this class gets the stdlib's checks; those throw from the stdlib when a checked value is
 * null.
 */
package io.supa.rest;

import java.util.Arrays;
import java.util.List;

/**
 * Base of the ad layer's load and show errors (LoadFailure.error, FailedAd.error); the ad classes
 * also reach Kotlin's null-check helpers through this name, so it hands those on to the stdlib.
 */
public class Intrinsics extends Exception {

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Runs the same stdlib check as checkNotNull on the value alone.
     */
    public static void checkArgumentNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array: writes to the array show in the
     * list, and adding or removing throws.
     */
    public static <T> List<T> listOf(T[] values) {
        return Arrays.asList(values);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
