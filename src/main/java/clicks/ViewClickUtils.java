package clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The app's click helper: {@link #bindClick} hands each click of a view to a function. The other
 * helper names the screens use (ext.ViewExt, ext.ViewClicks, util.ViewUtils, common.ClickUtils,
 * views.ClickBinder, ...) hand on to it.
 */
public final class ViewClickUtils {

    private ViewClickUtils() {
    }

    public static void bindClick(View view, Function1<? super View, ?> onClick) {
        // Replaces any listener already on the view; the function's result is dropped.
        view.setOnClickListener(onClick::invoke);
    }
}
