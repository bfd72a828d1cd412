package common;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Another name of the click helper: hands on to clicks.ViewClickUtils. */
public final class ClickUtils {

    private ClickUtils() {
    }

    public static void setOnClick(View view, Function1<? super View, ?> onClick) {
        // Forwards unchanged, so both helpers behave alike.
        clicks.ViewClickUtils.bindClick(view, onClick);
    }
}
