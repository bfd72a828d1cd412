/*
 * Base fragment that inflates a data-binding layout per view, runs initView and initData once the
 * view exists, and defers lazyLoad to the first resume while the fragment is visible.
 * onDestroyView clears isDataLoaded, so a recreated view loads again, and the status bar is
 * restyled on every resume. It registers with the default EventBus, and its coroutine scope is
 * cancelled in onDestroy.
 */
package com.meltezo.map.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.meltezo.map.ui.main.TravelFragment;

import app.action.ActionLambda;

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

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements CoroutineScope {

    public DB binding;
    public final DB getBinding(){
        return binding;
    }
    public final CoroutineScope scope;

    public BaseFragment() {
        Job job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext context = job.plus(Dispatchers.getMain());
        scope = CoroutineScopeKt.CoroutineScope(context);
        LazyKt.lazy(new ActionLambda(this, 4));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public final String className = this.getClass().getSimpleName();

    public abstract int getLayoutId();
    public abstract void initView();
    public abstract void initData();
    public abstract void lazyLoad();
    public boolean isDataLoaded;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container for layout params but not attached, because the fragment
        // manager adds the returned root itself.
        DB inflate = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        getBinding().setLifecycleOwner(this);

        return getBinding().getRoot();
    }

    public boolean useImmersionBar() {
        return !(this instanceof TravelFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 1、初始化View
        initView();
        // 2、初始化数据
        initData();
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden at this resume is not loaded now and isDataLoaded stays false, so a
        // later resume while shown calls lazyLoad.
        if (!isDataLoaded && !isHidden()) {
            lazyLoad();
            // Set only after lazyLoad returns, so if it throws the next resume tries again.
            isDataLoaded = true;
        }

        // Applied on each resume rather than at creation, so returning to this fragment restores
        // its status-bar style; TravelFragment gets non-dark text.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(useImmersionBar());
        immersionBar.init();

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
        // Unregistered in onDestroy rather than onDestroyView, so events can still arrive between
        // onDestroyView and a new onCreateView, while no new view exists.
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so the next view lifetime reruns lazyLoad on its first visible
        // resume.
        isDataLoaded = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        throw null;
    }

}
