package ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import span.SpanBuilder;

/** Another name of the click helper: hands on to clicks.ViewClickUtils. */
public final class Extensions {

    private Extensions() {
    }

    public static void onClick(View view, Function1<? super View, ?> onClick) {
        clicks.ViewClickUtils.bindClick(view, onClick);
    }

    /** Appends text to the builder, styled by style (its colour and click action). */
    public static void appendSpan(SpanBuilder builder, CharSequence text, Function1<? super SpanBuilder, Unit> style) {
        // The piece is styled on its own and built before it is appended, so style never touches
        // text the builder already holds.
        SpanBuilder piece = new SpanBuilder(text);
        style.invoke(piece);
        builder.append(piece.build());
    }
}
