package app.storage

import app.json.GsonHolder
import app.privacy.KvStore
import com.google.gson.reflect.TypeToken
import com.meltezo.map.utils.CarBean

/** The user's cars, kept as one JSON list under "Car_KEY"; an empty value means no cars. */
object CarStorage {

    @JvmStatic
    fun getCars(): List<CarBean> {
        val json = KvStore.get("", "Car_KEY")
        // An empty stored value means no cars, so Gson is never asked to parse it.
        if (json.isEmpty()) return emptyList()
        val type = object : TypeToken<List<CarBean>>() {}.type
        // Gson returns null for blank JSON; that also reads as no cars.
        return GsonHolder.getGson().fromJson<List<CarBean>>(json, type) ?: emptyList()
    }
}
