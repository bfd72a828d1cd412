package poi

import android.content.Context
import android.content.Intent
import com.meltezo.map.ui.main.activity.LifePoiSearchActivity
import com.meltezo.map.ui.main.activity.NearbyPoiActivity

/** Opens the place lists: the nearby places of a type, or a type's places in a city. */
object PoiSearchLauncher {

    @JvmStatic
    fun startPoiSearch(context: Context, typeNear: String) {
        val intent = Intent(context, NearbyPoiActivity::class.java)
        intent.putExtra("TYPE_NEAR", typeNear)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startPoiSearch(context: Context, name: String, city: String) {
        val intent = Intent(context, LifePoiSearchActivity::class.java)
        intent.putExtra("code", city)
        intent.putExtra("name", name)
        context.startActivity(intent)
    }
}
