/*
 * Backs a page of clickable rows and a banner, binds an extra-info panel with keys from a lazily
 * built config, and shows a feed ad when lazily loaded. It also listens on the main thread for
 * city-name events. When the public shouldOpenWeather flag is set, the next event with a non-empty
 * city opens LocalWeatherActivity for that city and clears the flag.
 */
package com.meltezo.map.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.action.ActionLambda;

import callback.BannerClick;
import callback.ExtraInfoCallback;
import callback.FragmentClick;

import org.koin.core.context.GlobalContext;
import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.hncj.android.extrainfo.ExtraInfoLoader;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentMyBinding;
import com.meltezo.map.event.GetCityNameEvent;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.main.activity.LocalWeatherActivity;

import org.koin.core.component.KoinComponent;

import org.greenrobot.eventbus.Subscribe;

import permission.PermissionRequester;

import model.ExtraConfig;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import provider.FragmentInit;

import org.koin.core.Koin;
import util.ViewUtils;

import kotlin.LazyKt;

public final class MyFragment extends BaseFragment<FragmentMyBinding> implements KoinComponent {
    /**
     * Nothing in this class sets it to true; getCityNameEvent reads it and clears it, so one
     * request opens the weather page at most once.
     */
    public boolean shouldOpenWeather;// 标识是否需要打开天气页面

    /**
     * Holds an ExtraConfig, cast in initView, built on the first getValue(). SYNCHRONIZED mode
     * means concurrent first reads still build it only once.
     */
    public final Lazy lazyConfig;

    public MyFragment() {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInit(this, 16));
        lazyConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInit(this, 17));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getCityNameEvent(GetCityNameEvent event) {
        // An empty city returns before the flag is touched, so a pending weather request waits for
        // an event that carries a real city.
        if (event.getCity().length() <= 0) {
            return;
        }
        if (shouldOpenWeather) {
            // 重置标识
            shouldOpenWeather = false;
            Intent intent = new Intent(getActivity(), LocalWeatherActivity.class);
            // The city travels under the extra key cityName, and the launched activity has to read
            // that same key.
            intent.putExtra("cityName", event.getCity());
            startActivity(intent);
        }
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups made through KoinComponent resolve against the global Koin context, which
        // must already be started when this fragment injects anything.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        FragmentMyBinding pBinding = getBinding();
        // All rows share the FragmentClick type but each gets its own index. The banner uses the
        // single shared BannerClick instance.
        ViewUtils.onClick(pBinding.llFeedback, new FragmentClick(this, 0));
        ViewUtils.onClick(pBinding.llService, new FragmentClick(this, 2));
        ViewUtils.onClick(pBinding.llAbout, new FragmentClick(this, 3));
        ViewUtils.onClick(pBinding.llUser, new FragmentClick(this, 4));
        ViewUtils.onClick(pBinding.llPrivate, new FragmentClick(this, 5));
        ViewUtils.onClick(pBinding.btnBanner, BannerClick.INSTANCE);

        View rootView = pBinding.getRoot();
        ExtraInfoLayout infoLayout = rootView.findViewById(R.id.extraInfoLayout);
        // The panel is looked up by id and may be missing from the layout. In that case no loader
        // is created and lazyConfig is never read here.
        if (infoLayout != null) {
            // The loader runs in the fragment's lifecycle scope, so its coroutines are cancelled
            // when the fragment is destroyed. Both config reads return the same lazily built
            // instance.
            new ExtraInfoLoader(infoLayout).bind(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    ((ExtraConfig) lazyConfig.getValue()).infoKey,
                    ((ExtraConfig) lazyConfig.getValue()).infoValue,
                    new ExtraInfoCallback(this)
            );
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void lazyLoad() {
        // requireActivity throws if the fragment is not attached, so this must run while an
        // activity is present; the ad goes into the flAd container.
        FragmentActivity context = requireActivity();
        FrameLayout frameLayout = getBinding().flAd;
        PermissionRequester.showFeedAd(context, frameLayout, new ActionLambda(this, 6), 12);
    }
}
