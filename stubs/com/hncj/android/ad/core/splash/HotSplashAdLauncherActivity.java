// Stand-in for the maker's ad library's warm-start splash-ad screen (an ad service, not rebuilt here): no splash ad loads, so it closes at once.
package com.hncj.android.ad.core.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import adcore.LoadedAd;

public class HotSplashAdLauncherActivity extends AppCompatActivity {
    /** The splash ad being shown; never set here, as no ad loads. */
    public WeakReference<LoadedAd> splashAdRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
