/*
 * Holds process-wide app state in one object: the application, which is set from outside, and an
 * ActivityTracker. Once the tracker is registered as the application's lifecycle callbacks, it
 * adds each activity when it is created and removes it when it is destroyed, so the list keeps the
 * live activities in creation order.
 */
package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/** The application AppHelper found or was given, and the activities alive in it. */
object AppState {
    @JvmField
    var application: Application? = null

    @JvmField
    val callbacks = ActivityTracker()

    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        @JvmField
        val activities = LinkedList<Activity>()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
