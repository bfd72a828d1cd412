// Merged statics the app's code calls under this name (not Glide): Kotlin's null checks, dp to px, and the Koin getter.
package com.bumptech.glide;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class f_2 {

    private f_2() {
    }

    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void z(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Converts dp to whole pixels for the device's screen density. */
    public static int o(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The Koin container started by the application. */
    public static Koin p() {
        return GlobalContext.INSTANCE.get();
    }
}
