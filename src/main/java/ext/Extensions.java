package ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Another name of the click helper: hands on to clicks.ViewClickUtils. */
public final class Extensions {

    private Extensions() {
    }

    public static void onClick(View view, Function1<? super View, ?> onClick) {
        clicks.ViewClickUtils.bindClick(view, onClick);
    }
}
