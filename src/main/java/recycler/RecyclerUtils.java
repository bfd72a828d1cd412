/*
 * Adds a divider decoration to a list by passing the RecyclerView and its configuring block to
 * DecorationHelper.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.meltezo.map.views.divider.DefaultDecoration;

import decor.DecorationHelper;
import kotlin.jvm.functions.Function1;

/** decor.DecorationHelper under the name LifePoiFragment uses. */
public final class RecyclerUtils {
    /**
     * All of the work is done by DecorationHelper.apply.
     */
    public static void addDivider(RecyclerView recyclerView, Function1<? super DefaultDecoration, ?> configure) {
        DecorationHelper.apply(recyclerView, configure);
    }
}
