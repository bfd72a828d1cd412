// Stand-in for the maker's ad library's local interstitial-ad screen (an ad service, not rebuilt here): there is no ad to show, so it closes at once.
package com.hncj.android.ad.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LocalInsertAdActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
