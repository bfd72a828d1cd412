/*
 * Splash-screen launcher built on the ad library's splash activity: s reports the value 2, u opens
 * MainActivity, and v shows the privacy dialog with the agreed flag and two callbacks wrapping the
 * consent form.
 */
package com.meltezo.map.ui;

import android.content.Intent;

import c3.y0_2;

import com.hncj.android.ad.core.splash.SplashAdLauncherActivity;
import com.meltezo.map.ui.main.MainActivity;

import callback.ConsentCallback;

import app.privacy.PrivacyDialogHelper;

import launch.LaunchCallback;

public final class LauncherActivity extends SplashAdLauncherActivity {

    @Override
    public final int s() {
        return 2;
    }

    @Override
    public final void u() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void v(c3.y0_2 consentForm, boolean agreed) {
        PrivacyDialogHelper.INSTANCE.showPrivacyDialog(this, agreed, new LaunchCallback(3, this, consentForm), new ConsentCallback(consentForm, 0));
    }
}
