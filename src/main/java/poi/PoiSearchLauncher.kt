package poi

import android.content.Context
import android.content.Intent
import com.meltezo.map.ui.main.activity.LifePoiSearchActivity
import com.meltezo.map.ui.main.activity.NearbyPoiActivity

/** Opens the place lists: the nearby places of a type, or the places of a type code around the user. */
object PoiSearchLauncher {

    @JvmStatic
    fun startPoiSearch(context: Context, typeNear: String) {
        // The extra keys are case-sensitive: "TYPE_NEAR" here.
        val intent = Intent(context, NearbyPoiActivity::class.java)
        intent.putExtra("TYPE_NEAR", typeNear)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startPoiSearch(context: Context, name: String, code: String) {
        // The keys here are the lower-case "code" and "name", unlike the nearby list's key.
        val intent = Intent(context, LifePoiSearchActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("name", name)
        context.startActivity(intent)
    }
}
