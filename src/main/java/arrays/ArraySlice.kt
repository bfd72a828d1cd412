package arrays

/** A byte array with the part of it in use (Glide keeps its own such class private). */
class ArraySlice {
    /**
     * Null until set; offset and limit start at 0.
     */
    @JvmField
    var data: ByteArray? = null

    @JvmField
    var offset = 0

    @JvmField
    var limit = 0
}
