package views;

import androidx.recyclerview.widget.RecyclerView;

import com.meltezo.map.views.divider.DefaultDecoration;

import decor.DecorationHelper;

import kotlin.jvm.functions.Function1;

/** Another name of decor.DecorationHelper: adds a divider set up by the given style. */
public final class RecyclerSetup {
    private RecyclerSetup() {
    }

    public static void apply(RecyclerView recyclerView, Function1<? super DefaultDecoration, ?> style) {
        // style receives the DefaultDecoration; DecorationHelper adds the divider.
        DecorationHelper.apply(recyclerView, style);
    }
}
