/*
 * Base activity that inflates a data-binding layout, runs the subclass hooks in a fixed order and
 * joins the default EventBus. onCreate sets the binding's root as content, makes the activity its
 * lifecycle owner, styles the status bar, calls initView then initData, and registers; onDestroy
 * unregisters and cancels the coroutine scope. Font scaling is pinned to 1.0, and rapid repeat
 * launches of one target are dropped.
 */
package com.meltezo.map.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.ui.main.activity.CompassActivity;

import callback.SharedCallback;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlinx.coroutines.CoroutineDispatcher;


import kotlin.coroutines.CoroutineContext;

import vip.VipChangeEvent;

import kotlin.LazyKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity implements CoroutineScope {

    public DB binding;
    public String lastClassName;
    public long lastStartTime;
    public final DB getBinding(){
        return binding;
    }
    public final CoroutineScope scope;

    public BaseActivity() {
        // A supervisor job lets one child coroutine fail without cancelling its siblings; work
        // runs on the main dispatcher unless a launch picks another.
        Job job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext context = job.plus(Dispatchers.getMain());
        scope = CoroutineScopeKt.CoroutineScope(context);
        LazyKt.lazy(SharedCallback.INSTANCE);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public final String className = this.getClass().getSimpleName();

    public abstract int getLayoutId();
    public abstract void initView();
    public abstract void initData();

    @Override
    public final Resources getResources() {
        // Resets fontScale on the Resources each time they are read, so sp-sized text ignores the
        // user's font-size setting; the update is skipped when the scale is already 1.0.
        android.content.res.Resources res = super.getResources();
        android.content.res.Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f){
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DB inflate = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        // binding is set here, before initView and initData, so both can use getBinding.
        setContentView(getBinding().getRoot());
        getBinding().setLifecycleOwner(this);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Dark status-bar text for every activity except CompassActivity.
        immersionBar.statusBarDarkFont(useImmersionBar());
        immersionBar.init();

        // 1、初始化View
        initView();
        // 2、初始化数据
        initData();
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean useImmersionBar() {
        return !(this instanceof CompassActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels the supervisor job, and with it every coroutine launched in this activity's
        // scope, before the activity is torn down.
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity.startActivity also routes through this overload, so the throttle covers plain
        // launches too.
        String action;
        ComponentName componentName = intent.getComponent();
        if(componentName!=null){
            action = componentName.getClassName();
        }else{
            action = intent.getAction();
            // Intents with neither a component nor an action skip the throttle and leave the
            // last-start record unchanged.
            if(action==null){
                super.startActivityForResult(intent, requestCode, options);
                return;
            }
        }

        // Ignore a repeated start of the same target within 500 ms.
        boolean startFlag = !Intrinsics.areEqual(action,lastClassName) || lastStartTime < SystemClock.uptimeMillis() - 500 ;
        // The record is updated even for a dropped start, so repeated taps keep extending the
        // window: starts of one target at 1000, 1300 and 1700 ms launch only the first, because
        // 1000 < 800 and 1300 < 1200 are both false.
        lastClassName = action;
        lastStartTime = SystemClock.uptimeMillis();
        if(!startFlag){
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        throw null;
    }

}
