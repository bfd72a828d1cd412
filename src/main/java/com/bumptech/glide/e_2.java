// Merged statics the app's code calls under this name (not Glide): a supervisor job, the shown page's tag, colour parsing.
package com.bumptech.glide;

import android.graphics.Color;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class e_2 {

    /** Tag of the page (fragment) shown last; pages compare it with their own name. */
    public static String a;

    private e_2() {
    }

    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static int k(String color) {
        return Color.parseColor(color);
    }
}
