// Glide's VideoDecoder.MediaInitializer as R8 merged it into AppHelper; Glide itself keeps its own.
package media

import android.media.MediaMetadataRetriever

interface RetrieverInitializer {
    fun initialize(out: MediaMetadataRetriever, parcelable: Any?)
}
