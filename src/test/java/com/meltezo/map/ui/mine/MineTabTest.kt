/*
 * myTab returns the fragment together with its MainActivity host, so each test can click a row and
 * read the started intent through next. The entry test clicks each row in turn. The extra-info
 * tests wait for that layout to fill before tapping its first row. The weather test posts
 * city-name events on the default EventBus. The rest build the browser and feedback screens
 * directly.
 */
package com.meltezo.map.ui.mine

import android.content.Intent
import android.os.Looper
import com.meltezo.map.App
import com.meltezo.map.databinding.FragmentMyBinding
import com.meltezo.map.event.GetCityNameEvent
import com.meltezo.map.ui.SimpleBrowserActivity
import com.meltezo.map.ui.main.MainActivity
import com.meltezo.map.ui.main.MyFragment
import com.meltezo.map.ui.main.tab
import com.meltezo.map.ui.main.activity.LocalWeatherActivity
import com.hncj.android.extrainfo.ExtraInfoLayout
import com.whxm.map.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The "my" tab and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MineTabTest {

    private fun myTab(): Pair<MyFragment, MainActivity> {
        val fragment = tab<MyFragment>(3)
        return fragment to fragment.requireActivity() as MainActivity
    }

    /**
     * Each call takes one started intent off the host's record and returns it.
     */
    private fun MainActivity.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Runs up to 200 rounds, each idling the main looper, checking the condition and sleeping 10
     * ms, so about 2 s of sleeps pass before it fails with an AssertionError.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val (fragment, host) = myTab()
        val b = fragment.binding as FragmentMyBinding
        // Each click's intent is read right away, so every click must start its activity
        // synchronously; the list keeps click order.
        val opened = listOf(b.llFeedback, b.llService, b.llAbout, b.btnBanner).map {
            it.performClick()
            host.next().component!!.className
        }
        assertEquals(listOf(FeedbackActivity::class, ContactServiceActivity::class, AboutActivity::class, CarListActivity::class).map { it.java.name }, opened)
        b.llUser.performClick()
        val user = host.next()
        // The agreement page is an asset file URL with channel=003 appended, titled 用户协议.
        assertEquals("file:///android_asset/user_agreement.html?channel=003", user.getStringExtra("url"))
        assertEquals("用户协议", user.getStringExtra("title"))
        // The main screen opens the same page again only after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        b.llPrivate.performClick()
        assertEquals("file:///android_asset/privacy_policy.html?channel=003", host.next().getStringExtra("url"))
    }

    @Test
    fun extraInfoRowWithLinkOpensTheBrowser() {
        val (fragment, host) = myTab()
        val info = fragment.requireView().findViewById<ExtraInfoLayout>(R.id.extraInfoLayout)!!
        // The layout fills in later, so the test waits for two rows before tapping the first.
        waitFor { info.childCount == 2 }
        info.getChildAt(0).performClick()
        val intent = host.next()
        assertEquals(SimpleBrowserActivity::class.java.name, intent.component!!.className)
        assertEquals("https://beian.miit.gov.cn/", intent.getStringExtra("url"))
    }

    @Test
    fun aboutShowsExtraInfoAndItsLinkOpens() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val info = about.binding.extraInfoLayout
        waitFor { info.childCount == 2 }
        info.getChildAt(0).performClick()
        assertEquals("https://beian.miit.gov.cn/", shadowOf(about).nextStartedActivity.getStringExtra("url"))
        about.binding.ivBack.performClick()
        assertEquals(true, about.isFinishing)
    }

    @Test
    fun cityNameOpensWeatherOnlyWhenAsked() {
        val (fragment, host) = myTab()
        EventBus.getDefault().post(GetCityNameEvent("上海"))
        // While shouldOpenWeather is false, a city name starts nothing.
        assertNull(shadowOf(host).peekNextStartedActivity())
        fragment.shouldOpenWeather = true
        // With the flag set, an empty name is posted before 上海, and the intent checked below must
        // carry 上海.
        EventBus.getDefault().post(GetCityNameEvent(""))
        EventBus.getDefault().post(GetCityNameEvent("上海"))
        val intent = host.next()
        assertEquals(LocalWeatherActivity::class.java.name, intent.component!!.className)
        assertEquals("上海", intent.getStringExtra("cityName"))
        // Opening the weather screen clears the flag again.
        assertEquals(false, fragment.shouldOpenWeather)
    }

    @Test
    fun agreementPageShowsAndBackCloses() {
        val intent = Intent().putExtra("url", "file:///android_asset/user_agreement.html?channel=003").putExtra("title", "用户协议")
        val page = Robolectric.buildActivity(SimpleBrowserActivity::class.java, intent).setup().get()
        assertEquals("用户协议", page.binding.tvTitle.text.toString())
        // lastLoadedUrl on the WebView's shadow shows that the url extra was loaded unchanged.
        assertEquals("file:///android_asset/user_agreement.html?channel=003", shadowOf(page.binding.webView).lastLoadedUrl)
        page.binding.ivBack.performClick()
        assertEquals(true, page.isFinishing)
    }

    @Test
    fun feedbackSubmitNeedsText() {
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val b = page.binding
        // Submit starts disabled and is enabled by typing; the counter shows the characters typed
        // over 200, here 7 for the seven-character text.
        assertEquals(false, b.btnSubmit.isEnabled)
        b.etContent.setText("路线规划很好用")
        assertEquals("7/200", b.tvCount.text.toString())
        b.btnSubmit.performClick()
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast())
        assertEquals(true, page.isFinishing)
    }
}
