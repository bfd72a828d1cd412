// Glide's ResourceTranscoder as R8 merged it into AppHelper; Glide itself keeps its own.
package transcode

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource

interface Transcoder {
    fun transcode(resource: Resource<*>, receiver: Options): Resource<*>
}
