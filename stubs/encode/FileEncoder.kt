// Glide's ResourceEncoder as R8 merged it into AppHelper (encode strategy unboxed to an int); Glide itself keeps its own.
package encode

import com.bumptech.glide.load.Options
import java.io.File

interface FileEncoder {
    fun getStrategy(options: Options): Int
    fun encode(drawable: Any?, file: File, m: Options): Boolean
}
