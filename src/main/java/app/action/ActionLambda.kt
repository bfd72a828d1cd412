/*
 * Wraps a target object and an integer kind into one no-argument function, so a single class can
 * stand in for many small callbacks. invoke switches on kind: some kinds build and return a value
 * from the target, while kinds 1, 3, 6 to 11 and 16 run runAction for its side effects and return
 * Unit. Each branch casts target to the type that its kind expects, so pairing a kind with the
 * wrong target throws ClassCastException only when the function is invoked. No state is kept
 * beyond the two constructor values.
 */
package app.action

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.storage.CarStorage
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.hncj.android.ad.activity.LocalInsertAdActivity
import com.whxm.map.R
import com.meltezo.map.event.RefreshMemoEvent
import com.meltezo.map.ui.main.ScheduleFragment
import com.meltezo.map.ui.main.TravelMemoFragment
import com.meltezo.map.ui.main.activity.NavDestinationActivity
import com.meltezo.map.ui.mine.CarAddActivity
import com.meltezo.map.ui.mine.CarListActivity
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import common.ConfirmAddScheduleClick
import common.SensorHelper
import okhttp3.Connection
import dialog.CommonDialog
import org.greenrobot.eventbus.EventBus
import ext.ViewExt
import java.security.cert.X509Certificate
import app.json.GsonHolder
import kotlin.jvm.internal.Ref
import org.koin.core.parameter.ParametersHolder
import scheduleui.DialogButtonClick
import scheduleui.PickTimeClick
import scheduleui.ScheduleFragmentCallback
import org.koin.core.scope.Scope
import app.privacy.CarLookupLambda
import app.privacy.KvStore
import storage.LambdaPredicate

class ActionLambda(private val target: Any, private val kind: Int) : () -> Any? {
    private fun runAction() {
        // Only reached through invoke for kinds 1, 3, 6 to 11 and 16; kind 16 has no branch of its
        // own here, so it falls to the else branch and closes a Koin scope.
        when (kind) {
            1 -> (target as LocalInsertAdActivity).finish()
            3 -> (target as CommonDialog).dismiss()
            6 -> {}
            // Builds and shows the add-schedule dialog for the fragment, and hands the confirm
            // click a ScheduleFragmentCallback created here with kind 1.
            7 -> run {
                val scope = target as ScheduleFragment
                val listener = ScheduleFragmentCallback(
                    scope,
                    1
                )
                val dialog = CommonDialog(scope.requireContext())
                val view = LayoutInflater
                    .from(scope.requireContext())
                    .inflate(R.layout.dialog_add_schedule, null)
                val cancelView = view.findViewById<View>(R.id.must_cancel_any)
                val confirmView = view.findViewById<View>(R.id.must_confirm_any)
                val et = view.findViewById<EditText>(R.id.must_title_et)
                val timeTv = view.findViewById<TextView>(R.id.must_picker_tv)
                // The same holder is passed to both the time-picker click and the confirm click,
                // so both work on one shared reference, which starts out null.
                val dateTimeBean = Ref.ObjectRef<Any?>()

                // Each listener is attached only if its view exists in the inflated layout; a
                // missing id leaves that control without a click handler instead of failing.
                if (cancelView != null) {
                    ViewExt.onClick(cancelView, DialogButtonClick(dialog, 0))
                }
                if (confirmView != null) {
                    ViewExt.onClick(confirmView, ConfirmAddScheduleClick(et, scope, dateTimeBean, listener, dialog))
                }
                if (timeTv != null) {
                    ViewExt.onClick(timeTv, PickTimeClick(scope, dialog, dateTimeBean, timeTv))
                }
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setContentView(view)
                dialog.show()
            }

            8 -> run {
                val travelMemoFragment = target as TravelMemoFragment
                // makes sure the view model has been created
                (travelMemoFragment.viewModelLazy.value as TraveMemoViewModel)
                KvStore.kv().remove("TRAVEL_MEMO")
                EventBus.getDefault().post(RefreshMemoEvent(3))
            }

            // Opens AMap's route page aimed at the activity's destination, built from its title,
            // coordinates and poi id.
            9 -> run {
                val navDestinationActivity = target as NavDestinationActivity
                val poi = Poi(
                    navDestinationActivity.destinationTitle,
                    navDestinationActivity.destinationLatLng,
                    navDestinationActivity.poiId
                )
                // The stored NAVI_WAY setting chooses the mode: 1 gives riding, 2 gives walking,
                // and any other value keeps driving.
                var naviType = AmapNaviType.DRIVER
                when (KvStore.get(0, "NAVI_WAY")) {
                    1 -> naviType = AmapNaviType.RIDE
                    2 -> naviType = AmapNaviType.WALK
                }
                val param = AmapNaviParams(
                    null, null, poi, naviType,
                    AmapPageType.NAVI
                )
                AmapNaviPage.getInstance().showRouteActivity(navDestinationActivity, param, null)
            }

            10 -> run {
                val carAddActivity = target as CarAddActivity
                val carId = carAddActivity.carId
                // Works on a copy of the stored list: the car whose id matches carId is removed,
                // and the remainder is written back under Car_KEY before the screen closes.
                val carList = ArrayList(CarStorage.getCars())
                carList.removeIf(LambdaPredicate(0, CarLookupLambda(carId, 0)))
                // When no cars remain, an empty string is stored instead of a serialized empty
                // list.
                var json = ""
                if (carList.isNotEmpty()) {
                    json = GsonHolder.getGson().toJson(carList)
                }
                KvStore.put(json, "Car_KEY")
                toast.ToastUtils.show(carAddActivity, "车辆已删除！")
                carAddActivity.finish()
            }

            11 -> run {
                val context: Context = target as CarListActivity
                val intent = Intent(context, CarAddActivity::class.java)
                intent.putExtra("id", "")
                context.startActivity(intent)
            }

            else -> {
                // Koin's scope close: logs, tells the scope callbacks, marks it closed and drops it
                // from the registry.
                (target as Scope).close()
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            15 -> {
                target
            }
            13 -> {
                target
            }
            0 -> {
                BitmapFactory.Options()
                throw NullPointerException()
            }
            // Side-effect kinds: the work happens in runAction and the caller always receives
            // Unit.
            1, 3, 6, 7, 8, 9, 10, 11, 16 -> {
                runAction()
                Unit
            }
            12 -> {
                (target as Iterable<*>).iterator()
            }
            2 -> {
                val systemService = (target as SensorHelper).context.getSystemService("sensor")
                systemService as SensorManager
            }
            4 ->{
                Handler(Looper.getMainLooper())
            }
            
            // Returns the peer certificates from the connection's TLS handshake as a typed list; a
            // null handshake makes the !! throw NullPointerException, and a certificate that is
            // not X.509 makes the cast throw ClassCastException.
            14 ->{
                val handshake = (target as Connection).handshake()!!

                val peerCertificates = handshake.peerCertificates()
                // Sized up front to the certificate count so the copy loop never has to grow the
                // list.
                val arrayList = ArrayList<X509Certificate>(peerCertificates.size)
                for (certificate in peerCertificates) {
                    arrayList.add(certificate as X509Certificate)
                }
                arrayList
                }
            else -> {
                "| >> parameters " + (target as ParametersHolder) + " "
            }
        }
    }
}
