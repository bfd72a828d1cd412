/*
 * Gives a list a DefaultDecoration through DecorationHelper, which builds it, lets the caller
 * configure it and then adds it to the RecyclerView.
 */
package divider;

import androidx.recyclerview.widget.RecyclerView;

import com.meltezo.map.views.divider.DefaultDecoration;

import decor.DecorationHelper;
import kotlin.jvm.functions.Function1;

/** decor.DecorationHelper under the name SearchActivity uses. */
public final class DividerUtils {
    public static void setDivider(RecyclerView recyclerView, Function1<? super DefaultDecoration, ?> configure) {
        DecorationHelper.apply(recyclerView, configure);
    }
}
