// Merged static the app's code calls under this name (not Glide): a colour string to its int value.
package com.bumptech.glide;

import android.graphics.Color;
import android.text.TextUtils;

public final class c {

    private c() {
    }

    /** Parses a colour such as "#FF8800"; null when the text is empty or not a colour. */
    public static Integer n(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
