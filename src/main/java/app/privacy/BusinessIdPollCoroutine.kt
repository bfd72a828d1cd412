package app.privacy

import android.widget.TextView

import com.hncj.android.ad.repository.localcache.AdConfigCache

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Retries reading the business id once per second, at most 10 times,
 * and shows it on the main thread once it is available.
 */
suspend fun pollBusinessId(
    view: TextView,
    template: String,
    businessIdRef: Ref.ObjectRef<CharSequence>,
) {
    // Gives up after 10 empty reads, about 10 seconds, leaving the plain welcome text in place.
    var attempts = 0
    while (businessIdRef.element.isEmpty() && attempts < 10) {
        businessIdRef.element = AdConfigCache.getBusinessId()
        if (businessIdRef.element.isNotEmpty()) {
            // The view must be updated on the main thread; the loop itself may run on whatever
            // dispatcher the caller uses.
            withContext(Dispatchers.Main) {
                formatText(view, template, businessIdRef)
            }
            break
        }
        delay(1000L)
        attempts++
    }
}
