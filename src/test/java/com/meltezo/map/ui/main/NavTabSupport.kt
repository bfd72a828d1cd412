package com.meltezo.map.ui.main

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.privacy.UserCache
import com.meltezo.map.db.daobase.AppDatabase
import com.tencent.mmkv.MMKV
import com.whxm.map.R
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import service.LocationHelper
import java.time.Duration

/** Hosts a tab's fragment the way MainActivity does: alone in an AppCompat screen. */
class HostActivity : AppCompatActivity()

/** A fresh app for each test: key-value store, Koin, database and location holder, location allowed. */
fun startNavTab() {
    val app = RuntimeEnvironment.getApplication()
    MMKV.initialize(app)
    MMKV.defaultMMKV().clearAll()
    stopKoin()
    startKoin { androidContext(app) }
    AppDatabase.INSTANCE?.close()
    AppDatabase.INSTANCE = null
    UserCache.instance = null
    LocationHelper.instance = null
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
}

fun <F : Fragment> host(fragment: F): F {
    val controller = Robolectric.buildActivity(HostActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    controller.setup()
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    ShadowLooper.idleMainLooper()
    return fragment
}

/** Runs the main looper, 10 ms at a time, until [done] holds (database work comes back through it). */
fun waitUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not reached")
}

/** Clicks the button of that text in the dialog. */
fun Dialog.click(text: String) {
    fun find(v: View): View? = if (v is TextView && v.text == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(window!!.decorView)!!.performClick()
}
