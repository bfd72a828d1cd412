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

import l7.b0_2;
import l7.c0_2;
import l7.j1_2;
import l7.k0_2;

import l8.k;

import org.greenrobot.eventbus.ThreadMode;

import q7.e_2;
import q7.o_2;

import r7.d;

import t6.j;

import vip.VipChangeEvent;

import z.b;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements b0_2 {

    public ViewDataBinding binding;
    public final ViewDataBinding getBinding(){
        return binding;
    }
    public final e_2 scope;

    public BaseFragment() {
        j1_2 job = com.bumptech.glide.e_2.a();
        d defaultDispatcher = k0_2.a;
        j context = job.plus(o_2.a);
        scope = new e_2(context);
        // Registered in the constructor, so it runs before any view exists.
        b.m(new ActionLambda(this, 4));
    }

    @Override
    public final j getCoroutineContext() {
        return scope.a;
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
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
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
        if(!l8.e_2.b().e(this)) {
            l8.e_2.b().j(this);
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
        if(l8.e_2.b().e(this)) {
            l8.e_2.b().l(this);
        }
        c0_2.d(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Reset so a recreated view loads its data again.
        isDataLoaded = false;
    }

    @k(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        f_2.j(event, "event");
        throw null;
    }

}
