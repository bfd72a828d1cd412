// Stand-in for the maker's ad library's local reward-video screen (an ad service, not rebuilt here): there is no video to play, so it closes at once.
package com.hncj.android.ad.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LocalRewardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
