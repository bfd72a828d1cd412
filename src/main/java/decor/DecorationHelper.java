package decor;

import androidx.recyclerview.widget.RecyclerView;

import com.meltezo.map.views.divider.DefaultDecoration;

import kotlin.jvm.functions.Function1;

/** Adds a DefaultDecoration to a list, set up by the given function. */
public final class DecorationHelper {
    public static void apply(RecyclerView recyclerView, Function1<? super DefaultDecoration, ?> configure) {
        DefaultDecoration decoration = new DefaultDecoration();
        // configure runs before addItemDecoration, so the first layout already uses the finished
        // settings.
        configure.invoke(decoration);
        recyclerView.addItemDecoration(decoration);
    }
}
