/*
 * Sets up the main screen as a host for nine bottom tabs and a startup flow. initView first builds
 * a FlowChain of steps and starts its first enabled step. It then fills three lists that match by
 * index: tab icons, tab titles and fragments. From these it inflates one tab view per fragment
 * into tabContainer and attaches a ViewPager2 whose adapter reads tabFragments directly. Page
 * changes reach updateTabSelection through MainTabPageCallback, and a TargetHomeEvent jumps
 * straight to a page. onPrivacyFlowComplete tells the map SDK that privacy was shown and agreed,
 * then posts FlowCompleteEvent, which MainFragment.onFlowComplete subscribes to.
 */
package com.meltezo.map.ui.main;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.whxm.map.R;
import com.meltezo.map.databinding.ActivityMainBinding;
import com.meltezo.map.databinding.ItemMainTabBinding;
import com.meltezo.map.event.FlowCompleteEvent;
import com.meltezo.map.event.TargetHomeEvent;
import com.meltezo.map.ui.BaseActivity;
import com.meltezo.map.ui.main.fragment.LifeFragment;
import com.meltezo.map.ui.main.fragment.LifePoiFragment;
import com.meltezo.map.ui.main.fragment.LocationSettingFragment;
import com.meltezo.map.ui.viewmodel.TabSwitchInsertAdViewModel;

import click.IndexedClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import flow.ActivityStep;
import flow.FlowChain;
import flow.FlowFinishCallback;
import flow.FlowStep;
import flow.PrivacyStep;
import flow.StepListener;


import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import kotlin.LazyKt;

import kit.KtFunctions;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.GlobalScope;

import kotlin.collections.builders.ListBuilder;

import lambdas.ActivityViewModelInitializer;
import lambdas.DestroyTask;

/**
 * Hosts the bottom tabs in a ViewPager2 and runs the startup flow chain; tab icons, titles,
 * fragments and tab views are matched by list index, so all three lists must keep the same length
 * and order.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> implements StepListener, KoinComponent {
	/**
	 * Index whose insert-ad flag initView seeds to false; the initially highlighted tab view is
	 * chosen by a literal 0, not by this constant.
	 */
	public static final int TAB_DEFAULT_INDEX = 0;
	/**
	 * Filled in initView; MainTabPagerAdapter and updateTabSelection throw an
	 * uninitialized-property exception if they run before that.
	 */
	public ArrayList tabFragments;
	/**
	 * Drawable ids parallel to tabFragments: entry i is the icon of tab i, so a shorter list makes
	 * initView fail with an index error.
	 */
	public ArrayList tabIconResIds;
	/**
	 * Titles parallel to tabFragments by index, set on each tab view's title text.
	 */
	public ArrayList tabTitles;
	/**
	 * Resolved on first getValue; LazyThreadSafetyMode.NONE does no locking, so it is only used
	 * from the main thread here.
	 */
	public final Lazy tabSwitchViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelInitializer(this, 0));

	@Override
	public final Koin getKoin() {
		// KoinComponent lookups on this activity resolve against the globally started Koin
		// instance.
		return GlobalContext.INSTANCE.get();
	}

	@Override
	public final void onDestroy() {
		// Release the image loader's memory caches before the activity goes away.
		Glide glide = Glide.get(this);
		glide.getClass();
		// clearMemory must run on the main thread; this throws otherwise, so onDestroy is expected
		// on the main thread.
		Util.assertMainThread();
		glide.clearMemory();
		// The destroy task runs in the global scope: the lifecycle scope is already cancelled here,
		// as ON_DESTROY is dispatched before onDestroy.
		KtFunctions.launch(GlobalScope.INSTANCE, null, 0, new DestroyTask(this, null), 3);
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onSetHomeRemoteEvent(TargetHomeEvent targetHomeEvent) {
		// EventBus delivers this on the main thread, which setCurrentItem requires.
		Intrinsics.checkNotNullParameter(targetHomeEvent, "event");
		ActivityMainBinding activityMainBinding = (ActivityMainBinding) getBinding();
		int index = targetHomeEvent.getIndex();
		// Jumps without smooth scrolling; the registered MainTabPageCallback then restyles the tab
		// bar for the new page.
		activityMainBinding.viewPager.setCurrentItem(index, false);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void initView() {
		((TabSwitchInsertAdViewModel) this.tabSwitchViewModel.getValue()).insertAdShown.put(Integer.valueOf(TAB_DEFAULT_INDEX), Boolean.FALSE);
		// The flow always gets two ActivitySteps; a PrivacyStep and one more ActivityStep are
		// added only while consent is not stored, e.g. 4 steps on a first launch, 2 afterwards.
		ListBuilder steps = new ListBuilder();
		steps.add(new ActivityStep(this));
		steps.add(new ActivityStep(this));
		if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
			steps.add(new PrivacyStep(this, this, 0));
			steps.add(new ActivityStep(this));
		}
		// The chain is built here but its first step is picked and started by the loop below,
		// which also sets chain.current.
		FlowChain chain = new FlowChain(CollectionsKt.build(steps), new FlowFinishCallback(this, 1));
		// Start the first enabled step of the startup flow.
		Iterator stepIterator = chain.steps.iterator();
		Object candidate;
		while (true) {
			if (!stepIterator.hasNext()) {
				// No enabled step leaves candidate null, so chain.current is null and nothing is
				// started.
				candidate = null;
				break;
			}
			candidate = stepIterator.next();
			if (((FlowStep) candidate).isEnabled()) {
				break;
			}
		}
		FlowStep firstStep = (FlowStep) candidate;
		chain.current = firstStep;
		if (firstStep != null) {
			firstStep.start(chain);
		}
		// Nine icons, in the same order as the nine titles and nine fragments below.
		this.tabIconResIds = CollectionsKt.arrayListOf(Integer.valueOf(R.drawable.ic_tab_0), Integer.valueOf(R.drawable.ic_tab_1), Integer.valueOf(R.drawable.ic_tab_2), Integer.valueOf(R.drawable.ic_tab_3), Integer.valueOf(R.drawable.ic_tab_4), Integer.valueOf(R.drawable.ic_tab_5), Integer.valueOf(R.drawable.ic_tab_6), Integer.valueOf(R.drawable.ic_tab_7), Integer.valueOf(R.drawable.ic_tab_8));
		this.tabTitles = CollectionsKt.arrayListOf("\u5bfc\u822a", "\u5730\u6807", "\u5907\u5fd8\u5f55", "\u6211\u7684", "\u5730\u56fe", "\u751f\u6d3b", "\u5468\u8fb9", "\u65e5\u7a0b", "\u5730\u5740");
		// The fragment instances are created once here and handed out as they are by
		// MainTabPagerAdapter.createFragment.
		Iterator listIterator = (this.tabFragments = CollectionsKt.arrayListOf(new MainFragment(), new TravelFragment(), new TravelMemoFragment(), new MyFragment(), new SpecialMainFragment(), new LifeFragment(), new LifePoiFragment(), new ScheduleFragment(), new LocationSettingFragment())).listIterator();
		int index = 0;
		while (listIterator.hasNext()) {
			Object item = listIterator.next();
			int nextIndex = index + 1;
			// The index can only go negative after int overflow, so this guard never fires for
			// nine tabs.
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			Fragment fragment = (Fragment) item;
			ActivityMainBinding activityMainBinding = (ActivityMainBinding) getBinding();
			LayoutInflater from = LayoutInflater.from(this);
			// Inflated without a parent, so the view has no layout params until the next step
			// gives it some.
			ItemMainTabBinding inflate = ItemMainTabBinding.inflate(from, null, false, DataBindingUtil.getDefaultComponent());
			Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
			View root = inflate.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			// Width 0, height MATCH_PARENT and weight 1 make the nine tab views share the
			// container width equally.
			root.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));
			ArrayList arrayList = this.tabIconResIds;
			if (arrayList == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mTabIconResIds");
				throw null;
			}
			Object obj = arrayList.get(index);
			Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
			int intValue = ((Number) obj).intValue();
			ImageView imageView = inflate.mustIconIv;
			imageView.setImageResource(intValue);
			ArrayList titles = this.tabTitles;
			if (titles == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mTabTitles");
				throw null;
			}
			CharSequence charSequence = (CharSequence) titles.get(index);
			TextView textView = inflate.mustTitleTv;
			textView.setText(charSequence);
			// Only the first tab starts highlighted, matching the pager's initial page 0; this
			// sets the selected state but not the bold typeface that updateTabSelection applies.
			if (index == 0) {
				imageView.setSelected(true);
				textView.setSelected(true);
			}
			// Each tab view's listener is built with its own index.
			root.setOnClickListener(new IndexedClickListener(index, 2, this));
			// Child order in tabContainer equals list order, which updateTabSelection relies on
			// when it looks tabs up with getChildAt(index).
			activityMainBinding.tabContainer.addView(root);
			index = nextIndex;
		}
		ArrayList fragments = this.tabFragments;
		if (fragments == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
			throw null;
		} else if (!fragments.isEmpty()) {
			ActivityMainBinding limitBinding = (ActivityMainBinding) getBinding();
			ArrayList pageFragments = this.tabFragments;
			if (pageFragments != null) {
				int size = pageFragments.size();
				// A limit equal to the page count (9) keeps every tab page alive once created
				// instead of recreating it on switches.
				limitBinding.viewPager.setOffscreenPageLimit(size);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
				throw null;
			}
		}
		ActivityMainBinding adapterBinding = (ActivityMainBinding) getBinding();
		MainTabPagerAdapter mainTabPagerAdapter = new MainTabPagerAdapter(this);
		ViewPager2 viewPager2 = adapterBinding.viewPager;
		// The adapter is attached only after tabFragments is filled, since its count and pages
		// come straight from that list.
		viewPager2.setAdapter(mainTabPagerAdapter);
		((ActivityMainBinding) getBinding()).viewPager.setUserInputEnabled(false);
		ActivityMainBinding callbackBinding = (ActivityMainBinding) getBinding();
		MainTabPageCallback mainTabPageCallback = new MainTabPageCallback(this);
		// Page selections, including those from TargetHomeEvent, now drive updateTabSelection.
		callbackBinding.viewPager.registerOnPageChangeCallback(mainTabPageCallback);
	}

	/**
	 * Walks tabFragments only for its count and restyles tab view i by comparing i with
	 * selectedIndex; an index outside 0..8 leaves every tab unselected with normal weight.
	 */
	public final void updateTabSelection(int selectedIndex) {
		ArrayList arrayList = this.tabFragments;
		if (arrayList == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
			throw null;
		}
		Iterator it = arrayList.iterator();
		int index = 0;
		while (it.hasNext()) {
			Object next = it.next();
			int nextIndex = index + 1;
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			Fragment fragment = (Fragment) next;
			View childAt = ((ActivityMainBinding) getBinding()).tabContainer.getChildAt(index);
			ImageView imageView = (ImageView) childAt.findViewById(R.id.must_icon_iv);
			TextView textView = (TextView) childAt.findViewById(R.id.must_title_tv);
			if (imageView != null) {
				imageView.setSelected(index == selectedIndex);
			}
			if (textView != null) {
				textView.setSelected(index == selectedIndex);
			}
			if (index == selectedIndex) {
				if (textView != null) {
					// Style 1 is Typeface.BOLD for the selected title; the others get style 0,
					// NORMAL.
					textView.setTypeface(Typeface.defaultFromStyle(1));
				}
			} else if (textView != null) {
				textView.setTypeface(Typeface.defaultFromStyle(0));
			}
			index = nextIndex;
		}
	}

	public final void onPrivacyFlowComplete() {
		// Records in the map SDK that the privacy notice was shown and accepted before map
		// components are used.
		MapsInitializer.updatePrivacyShow(this, true, true);
		MapsInitializer.updatePrivacyAgree(this, true);
		// MainFragment.onFlowComplete receives this and schedules its map start.
		EventBus.getDefault().post(new FlowCompleteEvent(0));
	}
}
