package com.meltezo.map;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.action.ActionHandler;
import app.init.CrashHandler;

import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;

/**
 * The application: opens the key-value store, starts Koin with the app's context, its property
 * files (assets ad/project/host.properties) and modules, and installs the crash handler.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Opened first, so the store is ready before Koin's modules start.
        MMKV.initialize(this);
        // ActionHandler kind 5 is the startKoin declaration.
        DefaultContextExtKt.startKoin((Function1) new ActionHandler(this, 5));
        // Installed last: crashes earlier in startup go to the default handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    @Override
    public void onTerminate() {
        DefaultContextExtKt.stopKoin();
        super.onTerminate();
    }
}
