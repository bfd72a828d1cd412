/*
 * Dispatches one-argument callbacks by the integer kind fixed at construction, treating target as
 * whatever receiver that kind expects and arg as the value passed in. The behaviours are Koin
 * startup setup, closing screens or clearing inputs on view clicks, switching the search-history
 * list and its empty state, rendering collection elements and substrings, unblocking coroutine
 * waits after a failure, recording loaded splash ads, and copying parsed button colours into a
 * style builder. The invoke, onViewClick, onAdLoaded and applyStyle methods each branch on kind
 * again, so the target type must match the kind or a cast fails with ClassCastException.
 */
package app.action

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import adcore.AdManagerHolder
import adcore.LoadedAd
import permission.PermissionRequester
import com.hncj.android.ad.core.splash.HotSplashAdLauncherActivity
import com.hncj.android.ad.core.splash.SplashAdLauncherActivity
import com.hncj.android.ad.repository.model.FeedBean
import com.hncj.android.ad.repository.model.InsertBean
import com.whxm.map.R
import com.meltezo.map.App
import com.meltezo.map.databinding.ActivitySearchBinding
import com.meltezo.map.databinding.DialogPrivacyBinding
import com.meltezo.map.databinding.FragmentHistoryChildBinding
import com.meltezo.map.ui.SimpleBrowserActivity
import com.meltezo.map.ui.main.TravelFragment
import com.meltezo.map.ui.main.activity.CompassActivity
import com.meltezo.map.ui.main.activity.FlashLightActivity
import com.meltezo.map.ui.main.activity.TravelMemoQueryActivity
import com.meltezo.map.ui.main.activity.TravelPrecautionsActivity
import com.meltezo.map.ui.main.fragment.SearchHistoryChildFragment
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.ui.mine.FeedbackActivity
import com.meltezo.map.views.DropDownPopup
import com.meltezo.map.ui.main.FragmentCallback
import h1.StyleBuilder
import h3.AdLoadListener
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.sync.Semaphore
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import adkit.AdLog
import app.init.AppModules

// Shared one-argument callback; [kind] selects the behaviour and [target] is the captured receiver.
class ActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        5 -> {
            // Kind 5 sets up a Koin application, with target as the App whose context is declared.
            val application = arg as KoinApplication
            // The logger is replaced before the context is declared, so its messages go through
            // the Android logger. ERROR level: at INFO, Koin 3.1 times the module loading with
            // kotlin.time classes that current Kotlin no longer has in that form.
            application.androidLogger(Level.ERROR)
            application.androidContext(target as App)
            // The three property files load in this order before the module list is registered.
            application.androidFileProperties("ad.properties")
            application.androidFileProperties("project.properties")
            application.androidFileProperties("host.properties")
            application.modules(AppModules.appModule)
            kotlin.Unit
        }

        // Each click kind forwards the View to onViewClick, which branches on kind again to pick
        // the target action; the result is Unit.
        6 -> {
            onViewClick(arg as View)
            kotlin.Unit
        }


        8 -> {
            onViewClick(arg as View)
            kotlin.Unit
        }

        9 -> {
            onViewClick(arg as View)
            kotlin.Unit
        }

        11 -> { onViewClick(arg as View);             kotlin.Unit }
        12 -> {
            onViewClick(arg as View)
            kotlin.Unit
        }

        13 -> {
            onViewClick(arg as View)
            kotlin.Unit
        }

        // Kind 14 returns historyChanged's Unit directly, so no separate Unit line is needed.
        14 -> historyChanged(target as SearchHistoryChildFragment, arg as List<*>)
        15 -> {
            onViewClick(arg as View)
            kotlin.Unit
        }

        16 -> {
            onViewClick(arg as View)
            kotlin.Unit
        }

        17 -> {
            // Returning a placeholder when an element is the collection itself stops a
            // self-containing collection from recursing forever while it is printed.
            if (arg === target) "(this Collection)"
            else arg.toString()
        }

        // The range is inclusive at both ends, so "abcdef" with 1..3 gives "bcd"; a range outside
        // the text throws.
        18 -> {
            (target as CharSequence).substring(arg as IntRange)
        }

        3 -> {
            applyStyle(arg as StyleBuilder)
            kotlin.Unit
        }

        4 -> {
            applyStyle(arg as StyleBuilder)
            kotlin.Unit
        }

        7 -> {
            onViewClick(arg as View)
            kotlin.Unit
        }
        19 -> {
            handleBackgroundTaskFailure(target as Continuation<Unit>, arg as Throwable)
            kotlin.Unit
        }
        20 -> {
            handleBackgroundTaskFailure(target as Semaphore, arg as Throwable)
            kotlin.Unit
        }
        // Kinds 1 and 2 both route here; onAdLoaded picks the hot or the normal splash activity by
        // kind.
        2 -> onAdLoaded(arg as LoadedAd)
        1 -> onAdLoaded(arg as LoadedAd)
        else -> {
            // this I/O failure needs no handling
            kotlin.Unit
        }
    }

    fun onViewClick(view: View) {
        // Kind 16 is the only click kind not listed, so it alone reaches the else branch and
        // clicks the privacy dialog's confirm button.
        when (kind) {
            6 -> (target as SimpleBrowserActivity).finish()
            7 -> onViewClick(target as TravelFragment, view)
            8 -> (target as CompassActivity).finish()
            9 -> (target as FlashLightActivity).finish()
            11 -> onViewClickT(view)
            12 -> (target as TravelMemoQueryActivity).finish()
            13 -> (target as TravelPrecautionsActivity).finish()
            15 -> (target as FeedbackActivity).finish()
            else -> (target as DialogPrivacyBinding).btnConfirm.performClick()
        }
    }

    fun handleBackgroundTaskFailure(target: Continuation<Unit>, cause: Throwable) {
        // The cause is ignored and the waiting coroutine resumes normally; resuming the same
        // continuation twice throws IllegalStateException.
        target.resume(kotlin.Unit)
    }

    fun handleBackgroundTaskFailure(target: Semaphore, cause: Throwable) {
        // Returns a permit whatever the cause; releasing more permits than were acquired throws
        // IllegalStateException.
        target.release()
    }

    fun onAdLoaded(ad: LoadedAd) {
        when (kind) {
            1 -> onHotSplashAdLoaded(target as HotSplashAdLauncherActivity, ad)
            else -> onSplashAdLoaded(target as SplashAdLauncherActivity, ad)
        }
    }

    fun onHotSplashAdLoaded(hotSplashAdLauncherActivity:HotSplashAdLauncherActivity,ad: LoadedAd) {
        // The activity keeps only a weak reference, so holding the ad there does not keep it
        // alive.
        hotSplashAdLauncherActivity.splashAdRef = WeakReference(ad)
        // The shared splash manager's listener set gains a listener built around this ad on every
        // load.
        AdManagerHolder.getSplashAdManager().adListeners.addListener(AdLoadListener(ad))
        AdLog.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
    }


        /**
         * Same steps as the hot variant but logs first, for the cold-start splash activity.
         */
        fun onSplashAdLoaded(splashAdLauncherActivity:SplashAdLauncherActivity,ad: LoadedAd) {
            AdLog.log("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
            splashAdLauncherActivity.splashAdRef = WeakReference(ad)
            AdManagerHolder.getSplashAdManager().adListeners.addListener(AdLoadListener(ad))
    }

    fun applyStyle(builder: StyleBuilder) {
        when (kind) {
            // Kind 3 expects a feed item and kind 4 an insert item; both copy the same two
            // colours.
            3 -> applyStyle(target as FeedBean, builder)
            else -> applyStyle(target as InsertBean, builder)
        }
    }

    fun applyStyle(target: InsertBean, builder: StyleBuilder) {
        // A missing or unparseable colour leaves the builder's existing value unchanged.
        parseColorOrNull(target.buttonColor)?.let { builder.buttonColor = it }
        parseColorOrNull(target.buttonBorderColor)?.let { builder.buttonBorderColor = it }
    }

    fun applyStyle(target: FeedBean, builder: StyleBuilder) {
        parseColorOrNull(target.buttonColor)?.let { builder.buttonColor = it }
        parseColorOrNull(target.buttonBorderColor)?.let { builder.buttonBorderColor = it }
    }


    @Suppress("UNCHECKED_CAST")
    fun historyChanged(target: SearchHistoryChildFragment,items: List<*>): Unit {
            // With no items, the list is hidden and the empty view with its feed-ad slot is shown
            // instead.
            if (items.isEmpty()) {
                val binding = target.getBinding() as FragmentHistoryChildBinding
                binding.rvHistory.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE

                val layout = binding.root.findViewById<FrameLayout>(R.id.fl_feed_ad)
                if (layout != null) {
                    // The ad is only requested when the slot is empty or hidden, so repeated empty
                    // updates do not reload an ad already on screen.
                    if (layout.childCount <= 0 || layout.visibility == View.GONE) {
                        layout.visibility = View.VISIBLE
                        PermissionRequester.showFeedAd(
                            target.requireActivity(),
                            layout,
                            null,
                            28
                        )
                    }
                }
            } else {
                val binding = target.getBinding() as FragmentHistoryChildBinding
                binding.rvHistory.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                // The items are assumed to be SearchHistoryBean; a null adapter means the data is
                // not applied.
                target.historyAdapter?.let { BaseListAdAdapter.setDataList(it, items as MutableList<SearchHistoryBean>) }
            }
    }

    fun onViewClickT(view: View) {
        val binding = target as ActivitySearchBinding
        // Clearing the text and hiding the clear icon together keeps the icon from showing for an
        // empty field.
        binding.editLocation.setText("")
        binding.ivClear.visibility=View.GONE
    }

    fun onViewClick(target: TravelFragment,view: View) {
        val fragment = target as TravelFragment
        val activity = fragment.requireActivity()
        // FragmentCallback kinds 0 and 1 are the popup's two callbacks, both bound to the same
        // fragment.
        val popup = DropDownPopup(activity, view,
            FragmentCallback(fragment, 0),
            FragmentCallback(fragment, 1)
        )
        if (!popup.isShowing) {
            // Shown directly under the anchor with no x or y offset.
            popup.showAsDropDown(popup.anchor, 0, 0)
        }
    }
}

/** Parses a colour such as "#FF8800"; null when the text is empty or not a colour. */
private fun parseColorOrNull(color: String?): Int? {
    // An empty string would make parseColor fail with an exception that the catch below does not
    // handle, so it is rejected first.
    if (color.isNullOrEmpty()) return null
    return try {
        // Throws IllegalArgumentException for unknown colours; a six-digit value like "#FF8800"
        // gets full alpha, giving 0xFFFF8800.
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        null
    }
}
