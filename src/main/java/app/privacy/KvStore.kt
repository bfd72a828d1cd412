package app.privacy

import com.tencent.mmkv.MMKV

/**
 * The app's one key-value store (MMKV's default store). Values are written as [put] (value, key)
 * and read back as [get] (default, key); the default's type picks how the value is read.
 */
object KvStore {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val store: Lazy<MMKV> = lazy(StoreOrDismissLambda.storeProvider) as Lazy<MMKV>

    @JvmStatic
    fun kv(): MMKV = store.value

    /** Stores [value] under [key]; a null value removes the key. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        val kv = kv()
        // Any other type is stored as its toString text and can only be read back as a String.
        when (value) {
            null -> kv.removeValueForKey(key)
            is String -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    /** Reads [key] as the type of [default], or returns [default] when the key is missing. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(default: T, key: String): T {
        val kv = kv()
        // A missing key returns the default before any decoding, including for the else branch,
        // which has no default of its own.
        if (!kv.containsKey(key)) return default
        // The default's type picks the decoder, so get(0, k) reads an Int and get(0L, k) reads a
        // Long.
        return when (default) {
            is String -> kv.decodeString(key, default)
            is Int -> kv.decodeInt(key, default)
            is Boolean -> kv.decodeBool(key, default)
            is Long -> kv.decodeLong(key, default)
            is Float -> kv.decodeFloat(key, default)
            is Double -> kv.decodeDouble(key, default)
            else -> kv.decodeString(key)
        } as T
    }
}
