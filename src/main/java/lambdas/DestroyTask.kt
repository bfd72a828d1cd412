package lambdas

import com.bumptech.glide.Glide
import com.meltezo.map.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Run as the main screen goes away, after its image memory caches are cleared: clears the image
 * disk cache too, off the main thread (Glide requires it).
 */
class DestroyTask(
    private val activity: MainActivity,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val glide = Glide.get(activity.applicationContext)
        // Glide throws if clearDiskCache runs on the main thread, so it is moved to IO.
        withContext(Dispatchers.IO) {
            glide.clearDiskCache()
        }
    }
}
