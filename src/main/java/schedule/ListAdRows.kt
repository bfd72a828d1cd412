package schedule

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adcore.LoadedAd
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.adapter.BaseViewHolder

/** The ad row of a BaseListAdAdapter list and the state of its one ad. */
class AdBean {
    /**
     * This is set by AdLoadedCallback and stays null until an ad arrives.
     */
    var loadedAd: LoadedAd? = null
    /**
     * Both the loaded and the failed callbacks clear loading. finished is set once the ad is
     * shown, and failed is set when it fails.
     */
    var loading = false
    var finished = false
    var failed = false
}

/** Marks the row of an empty list. */
class EmptyItem

/**
 * This is the only source there is.
 */
enum class AdSource { DEFAULT }

class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

class ItemViewHolder(view: View) : BaseViewHolder(view)

/** A shown ad is done: the row asks for no other. */
class AdAttachCallback(private val item: AdBean) : () -> Unit {
    override fun invoke() {
        // Only the flag is set here; the ad and the row are left as they are.
        item.finished = true
    }
}

/** Keeps the loaded ad on its row and shows it there. */
class AdLoadedCallback(
    private val item: AdBean,
    private val container: ViewGroup,
    private val adapter: BaseListAdAdapter<*>,
) : (LoadedAd, Int, Int) -> Unit {
    override fun invoke(ad: LoadedAd, width: Int, height: Int) {
        item.loadedAd = ad
        item.loading = false
        // The adapter-wide flag is cleared as well as the row's, so another row's ad may start.
        adapter.adLoading = false
        // The rebind is posted to the container, so it runs on the main thread after the current
        // pass rather than inside this callback.
        container.post { adapter.notifyDataSetChanged() }
    }
}

/** A failed ad row stays empty and asks no more; the next row may load. */
class AdFailedCallback(
    private val item: AdBean,
    private val container: ViewGroup,
    private val adapter: BaseListAdAdapter<*>,
) : () -> Unit {
    override fun invoke() {
        item.failed = true
        item.loading = false
        adapter.adLoading = false
        // The row's views are removed at once. No rebind is asked for.
        container.removeAllViews()
    }
}

/** Row tap: itemClickListener(item, row view). */
class ItemClickCallback(private val adapter: BaseListAdAdapter<*>, private val item: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        // Nothing happens when no item click listener is set.
        adapter.itemClickListener?.invoke(item, view)
    }
}

/** Tap on a child view of a row: childClickListener(view id, item, position in the data). */
class ChildClickCallback(private val adapter: BaseListAdAdapter<*>, private val viewId: Int, private val item: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        // The position is looked up by equality. It is -1 if the item has left the list, and the
        // first match if equal items repeat.
        adapter.childClickListener?.invoke(viewId, item, adapter.items.indexOf(item))
    }
}

/** Tap, or long press where a child click listener takes the tap: childLongClickListener(view id, item, view, position in the data). */
class ChildLongClickCallback(private val adapter: BaseListAdAdapter<*>, private val viewId: Int, private val item: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        // The position follows the same rule as a child click: -1 when absent, the first match
        // when repeated.
        adapter.childLongClickListener?.invoke(viewId, item, view, adapter.items.indexOf(item))
    }
}
