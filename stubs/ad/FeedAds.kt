// Stand-in for the maker's ad library's feed-ad calls (an ad service, not rebuilt here): no feed ad ever loads, so a load reports failure and show does nothing.
package ad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import adcore.LoadedAd

/** Asks for a feed ad for the container; with no ad service, onFailed runs later on the main thread. */
fun loadAd(
    context: Context,
    container: ViewGroup,
    source: Enum<*>,
    onLoaded: (LoadedAd, Int, Int) -> Unit,
    onFailed: () -> Unit,
) {
    Handler(Looper.getMainLooper()).post { onFailed() }
}

/** Puts a loaded feed ad into the container; none loads here, so there is nothing to put. */
fun showLoadedAd(context: Context, container: ViewGroup, ad: LoadedAd, onAttach: () -> Unit) {
}
