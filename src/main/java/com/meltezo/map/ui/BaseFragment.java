package com.meltezo.map.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.f_2;
import com.gyf.immersionbar.g_2;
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

import z.b;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements CoroutineScope {

    public DB binding;
    public final DB getBinding(){
        return binding;
    }
    public final CoroutineScope scope;

    public BaseFragment() {
        Job job = com.bumptech.glide.e_2.a();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext context = job.plus(Dispatchers.getMain());
        scope = CoroutineScopeKt.CoroutineScope(context);
        // Registered in the constructor, so it runs before any view exists.
        b.m(new ActionLambda(this, 4));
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
        f_2.j(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root itself.
        DB inflate = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        f_2.i(inflate, "inflate(...)");
        binding = inflate;
        getBinding().setLifecycleOwner(this);

        return getBinding().getRoot();
    }

    public boolean useImmersionBar() {
        return !(this instanceof TravelFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        f_2.j(view, "view");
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
        // lazyLoad runs once per view, and only when the fragment is visible; hidden fragments
        // defer it to a later resume.
        if (!isDataLoaded && !isHidden()) {
            lazyLoad();
            isDataLoaded = true;
        }

        // Reapplied on each resume so the bar suits whichever fragment is shown.
        g_2 immersionBar = g_2.m(this);
        immersionBar.h(useImmersionBar());
        immersionBar.d();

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
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Reset so a recreated view loads its data again.
        isDataLoaded = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        f_2.j(event, "event");
        throw null;
    }

}
