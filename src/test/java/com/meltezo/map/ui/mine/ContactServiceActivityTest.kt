/*
 * Checks that the contact entry starts an ACTION_SENDTO intent with a mailto URI and that the back
 * button finishes the screen.
 */
package com.meltezo.map.ui.mine

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactServiceActivityTest {

    @Test
    fun contactWritesAnEmailAndBackCloses() {
        val page = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
        page.binding.tvContact.performClick()
        // nextStartedActivity takes the intent that the tap started off the shadow's record.
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto", intent.data!!.scheme)
        page.binding.ivBack.performClick()
        assertTrue(page.isFinishing)
    }
}
