// Stand-in for the maker's ad library's launch screen (an ad service, not rebuilt here): the privacy consent step and then the app, with no splash ad.
package com.hncj.android.ad.core.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hncj.android.ad.repository.localcache.AdLocalCache;

import java.lang.ref.WeakReference;

import adcore.LoadedAd;
import c3.y0_2;

/**
 * On start: once the privacy policy is agreed, {@link #u()} opens the app and this screen
 * closes; before that, {@link #v} asks for consent with a form whose answer continues (agree)
 * or closes (refuse) the launch.
 */
public abstract class SplashAdLauncherActivity extends AppCompatActivity {
    /** The splash ad being shown; never set here, as no ad loads. */
    public WeakReference<LoadedAd> splashAdRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AdLocalCache.INSTANCE.isPrivacyAgree()) {
            launch();
        } else {
            v(new y0_2(this), false);
        }
    }

    /** Opens the app and closes this screen. */
    public final void launch() {
        u();
        finish();
    }

    /** The splash-ad kind the subclass asks for; no splash ad loads here, so it is not read. */
    public int s() {
        return 0;
    }

    /** Opens the app's first screen. */
    public abstract void u();

    /** Asks for privacy consent; {@code agreed} is false at first and true when asked again after a refusal. */
    public abstract void v(y0_2 consentForm, boolean agreed);
}
