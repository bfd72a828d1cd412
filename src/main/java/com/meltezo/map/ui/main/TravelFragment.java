/*
 * Builds a two-tab travel screen, with scenic spots as id "1" and food as id "2". A ViewPager of
 * child pages and a tab strip share one tab list, so tab i matches page i. A TravelTabPageListener
 * updates the tab adapter's selected position and, through updateLandmarkType, swaps the
 * landmark-type icon and label whenever the page changes. A main-thread LocationSuccessEvent puts
 * the city into the title, and lazyLoad fills the feed-ad container when the layout has one.
 */
package com.meltezo.map.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentTravelBinding;
import com.meltezo.map.event.LocationSuccessEvent;
import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.HomeTabPageAdapter;
import com.meltezo.map.ui.adapter.TravelTabAdapter;

import app.action.ActionHandler;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import permission.PermissionRequester;

import org.greenrobot.eventbus.ThreadMode;

import util.ViewUtils;

public final class TravelFragment extends BaseFragment<FragmentTravelBinding> {

    /**
     * Page index of the scenic tab, which is added first to the tab list.
     */
    public static final int DEFAULT_TAB_INDEX = 0x0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_travel;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        // titleBar() marks statusBarView to be offset for the status bar, and nothing applies
        // until init() runs.
        immersionBar.titleBar(getBinding().statusBarView);
        immersionBar.init();
        // 设置 Tab 数据
        ArrayList<HomeTabBean> tabList = new ArrayList<>();
        tabList.add(new HomeTabBean("1", "景点"));
        tabList.add(new HomeTabBean("2", "美食"));

        FragmentTravelBinding pBinding = getBinding();
        pBinding.viewPager2.setAdapter(null);//重置

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ViewPager viewPager2 = pBinding.viewPager2;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager2");
        TravelTabAdapter mainTabAdainter = new TravelTabAdapter(context, tabList, viewPager2);
        FragmentTravelBinding p2Binding = getBinding();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager()");
        // Using the child fragment manager nests the page fragments under this fragment, so they
        // follow its lifecycle.
        HomeTabPageAdapter mainTabFragmentAdapter = new HomeTabPageAdapter(tabList, childFragmentManager);
        p2Binding.viewPager2.setAdapter(mainTabFragmentAdapter);
        getBinding().tabLayout.setUpWithAdapter(mainTabAdainter);
        // Page changes feed TravelTabPageListener, which keeps the tab adapter and the landmark
        // label in step with the pager.
        getBinding().viewPager2.addOnPageChangeListener(new TravelTabPageListener(mainTabAdainter, this));
        View view01 = getBinding().getRoot().findViewById(R.id.ll_landmark_type);
        // The landmark-type row is optional in the layout; without it, no click handler is set.
        if (view01 != null) {
            ViewUtils.onClick(view01, new ActionHandler(this, 7));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLocationSuccess(LocationSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An empty city is ignored, leaving the title's text and visibility unchanged.
        if (event.getCity().length() <= 0) {
            return;
        }
        getBinding().tvTitle.setText(event.getCity());
        ViewUtils.show(getBinding().tvTitle);
    }

    /**
     * Position 0 shows the scenic icon and label, and any other position, such as 1, shows the
     * food ones. Both views are looked up by id on each call and skipped when the layout lacks
     * them.
     */
    public static final void updateLandmarkType(TravelFragment _this, int position) {
        ImageView ivLandmarkType;
        if (position == DEFAULT_TAB_INDEX) {
            ivLandmarkType = _this.getBinding().getRoot().findViewById(R.id.iv_landmark_type);
            if (ivLandmarkType != null) {
                ivLandmarkType.setImageResource(R.drawable.ic_landmark_type_scenic_spot);
            }
            TextView tvLandmarkType = _this.getBinding().getRoot().findViewById(R.id.tv_landmark_type);
            if (tvLandmarkType != null) {
                tvLandmarkType.setText("景点");
            }
        } else {
            ivLandmarkType = _this.getBinding().getRoot().findViewById(R.id.iv_landmark_type);
            if (ivLandmarkType != null) {
                ivLandmarkType.setImageResource(R.drawable.ic_landmark_type_delicious_food);
            }
            TextView tvLandmarkType = _this.getBinding().getRoot().findViewById(R.id.tv_landmark_type);
            if (tvLandmarkType != null) {
                tvLandmarkType.setText("美食");
            }
        }
    }

    @Override
    public final void lazyLoad() {
        // Only a layout that contains fl_feed_ad gets an ad, and no callback is passed.
        View view01 = getBinding().getRoot().findViewById(R.id.fl_feed_ad);
        if (view01 != null) {
            FragmentActivity context = requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            PermissionRequester.showFeedAd(context, (FrameLayout) view01, null, 28);
        }
    }

}
