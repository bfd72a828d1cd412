package schedule

import android.view.View
import com.meltezo.map.views.RecyclerTabLayout

/** A tab of a RecyclerTabLayout (kind 0 HomeTabAdapter, 1 TravelTabAdapter): shows its page. */
class TabClickListener(
    private val position: Int,
    private val kind: Int,
    private val adapter: RecyclerTabLayout.Adapter<*>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // It works the same for both kinds: the tab's position is the page index in the adapter's
        // ViewPager.
        adapter.getViewPager().currentItem = position
    }
}
