/*
 * Drives LauncherActivity and MainActivity under Robolectric: the consent dialog at first start,
 * its policy link, agreeing, refusing twice, a later start without the dialog, and tab switching.
 * Consent is read back from AdLocalCache, and clicks are followed by idling the main looper
 * wherever posted work must run before the asserts.
 */
package com.meltezo.map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.meltezo.map.ui.main.MainActivity;
import com.whxm.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.privacy.AgreementSpan;

/** Opening the app: privacy consent at first start, then the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * Takes the most recent dialog Robolectric recorded and fails unless it is still showing.
     */
    private static Dialog privacyDialogOf(LauncherActivity launcher) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstStartAsksConsentAndAgreeingOpensMainWithItsTabs() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = privacyDialogOf(launcher);
        // The title is compared as literal text, so any change to the dialog's title wording fails
        // here.
        assertEquals("欢迎来到出行地图", ((TextView) dialog.findViewById(R.id.tv_privacy_title)).getText().toString());

        // The policy link opens the app's browser on the shipped page, with the channel.
        Spanned links = (Spanned) ((TextView) dialog.findViewById(R.id.must_privacy_tv)).getText();
        // The second AgreementSpan in the consent text is the policy link; clicking it starts
        // SimpleBrowserActivity, whose url and title extras are checked, the url ending in the
        // channel query.
        AgreementSpan[] spans = links.getSpans(0, links.length(), AgreementSpan.class);
        spans[1].onClick(dialog.findViewById(R.id.must_privacy_tv));
        Intent browser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SimpleBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy_policy.html?channel=003", browser.getStringExtra("url"));
        assertEquals("隐私政策", browser.getStringExtra("title"));

        dialog.findViewById(R.id.must_agree_any).performClick();
        // Idling lets the work posted by the agree click finish before consent, finishing and the
        // next activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdLocalCache.INSTANCE.isPrivacyAgree());
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the launcher's intent, then its tab container and pager
        // adapter must both hold nine tabs, with these titles in this order.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.getBinding().tabContainer;
        String[] titles = {"导航", "地标", "备忘录", "我的", "地图", "生活", "周边", "日程", "地址"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.must_title_tv)).getText().toString());
        }
        assertEquals(titles.length, main.getBinding().viewPager.getAdapter().getItemCount());
    }

    @Test
    public void refusingTwiceEndsTheLaunchWithoutTheApp() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog first = privacyDialogOf(launcher);
        // The first refusal only closes the dialog; the launcher keeps running and shows a second,
        // stricter dialog.
        first.findViewById(R.id.must_disagree_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());
        assertFalse(launcher.isFinishing());

        // Asked again with the strict dialog: agreeing needs its checkbox ticked.
        Dialog strict = privacyDialogOf(launcher);
        // With the checkbox unticked, agreeing leaves the dialog up and consent unset.
        strict.findViewById(R.id.must_agree_any).performClick();
        assertTrue(strict.isShowing());
        assertFalse(AdLocalCache.INSTANCE.isPrivacyAgree());

        // The second refusal finishes the launcher without starting any activity.
        strict.findViewById(R.id.must_disagree_any).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdLocalCache.INSTANCE.isPrivacyAgree());
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The first launch agrees, then reset clears recorded dialogs so the null check below sees
        // only dialogs from the second launch.
        ShadowDialog.getLatestDialog().findViewById(R.id.must_agree_any).performClick();
        ShadowDialog.reset();

        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(second.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingATabShowsItsPage() {
        // Setting consent directly skips the dialog, so MainActivity opens straight onto its tabs.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Tapping tab 2 must move the pager, resume that tab's fragment and mark only its title
        // selected and bold, tab 0 losing the selection.
        main.getBinding().tabContainer.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
        assertTrue(((androidx.fragment.app.Fragment) main.tabFragments.get(2)).isResumed());
        TextView title = main.getBinding().tabContainer.getChildAt(2).findViewById(R.id.must_title_tv);
        TextView first = main.getBinding().tabContainer.getChildAt(0).findViewById(R.id.must_title_tv);
        assertTrue(title.isSelected());
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertFalse(first.isSelected());
    }
}
