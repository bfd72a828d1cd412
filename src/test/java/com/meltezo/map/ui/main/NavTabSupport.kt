package com.meltezo.map.ui.main

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.privacy.UserCache
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.meltezo.map.db.daobase.AppDatabase
import com.tencent.mmkv.MMKV
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import service.LocationHelper
import java.time.Duration

/** A fresh app for each test: key-value store, database and location holder, location allowed. */
fun startNavTab() {
    val app = RuntimeEnvironment.getApplication()
    // Clears stored state and drops the singletons so the next access builds them again from
    // empty.
    MMKV.defaultMMKV().clearAll()
    // Closed before the reference is dropped, so no open database is left behind.
    AppDatabase.INSTANCE?.close()
    AppDatabase.INSTANCE = null
    UserCache.instance = null
    LocationHelper.instance = null
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** Opens the main screen (as a user who agreed at first start, unless [agreed] is false), taps tab [index] and returns its page. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> tab(index: Int, agreed: Boolean = true): F {
    // Set before the activity is built, so the consent dialog appears only when agreed is false.
    AdLocalCache.setPrivacyAgree(agreed)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.tabContainer.getChildAt(index).performClick()
    ShadowLooper.idleMainLooper()
    // check throws IllegalStateException unless the tapped page is resumed.
    return (main.tabFragments[index] as F).also { check(it.isResumed) }
}

/** Runs the main looper, 10 ms at a time, until [done] holds (database work comes back through it). */
fun waitUntil(done: () -> Boolean) {
    // At most 300 rounds. The looper clock moves 10 ms per round, and the real 10 ms sleep lets
    // background threads move on, about 3 s in all.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not reached")
}

/** Clicks the button of that text in the dialog. */
fun Dialog.click(text: String) {
    // Depth-first search for the first TextView whose text matches exactly. No match makes the !!
    // below throw.
    fun find(v: View): View? = if (v is TextView && v.text == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(window!!.decorView)!!.performClick()
}
