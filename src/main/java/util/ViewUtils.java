package util;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Another name of the click helper (hands on to clicks.ViewClickUtils), and show(). */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void onClick(View view, Function1<? super View, ?> onClick) {
        // This binds the same way as every other click-helper name.
        clicks.ViewClickUtils.bindClick(view, onClick);
    }

    public static void show(View view) {
        // It only makes the view visible; nothing else about it changes.
        view.setVisibility(View.VISIBLE);
    }
}
