// Short member names the app's Java code uses for ImmersionBar (com.geyifeng.immersionbar); each call is handed on.
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class g_2 {

    private final ImmersionBar bar;

    private g_2(ImmersionBar bar) {
        this.bar = bar;
    }

    public static g_2 l(Activity activity) {
        return new g_2(ImmersionBar.with(activity));
    }

    public static g_2 m(Fragment fragment) {
        return new g_2(ImmersionBar.with(fragment));
    }

    public g_2 h(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public g_2 j(View titleBar) {
        bar.titleBar(titleBar);
        return this;
    }

    public g_2 i() {
        bar.transparentStatusBar();
        return this;
    }

    public void d() {
        bar.init();
    }
}
