package app.json

import com.google.gson.Gson

/** The Gson shared by the code that stores lists as JSON. */
object GsonHolder {
    /**
     * One instance is reused everywhere. Gson is thread-safe, so callers may share it.
     */
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
