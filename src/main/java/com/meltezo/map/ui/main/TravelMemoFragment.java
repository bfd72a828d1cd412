/*
 * Shows travel memos in a RecyclerView driven by the view model's memos LiveData. initView builds
 * the adapter and click bindings, initData attaches the observer, and loadMemoList fetches memos
 * and writes them into that LiveData, which then updates the list. A RefreshMemoEvent reloads at
 * once only while CurrentPage.tag names this fragment. Otherwise hasCheckon records a pending
 * reload that onResume performs. CurrentPage.tag is a static field, so it holds whichever page
 * last wrote it.
 */
package com.meltezo.map.ui.main;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentTravelMemoBinding;
import com.meltezo.map.event.RefreshMemoEvent;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.TravelMemoAdapter;
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel;

import callbacks.MemoItemHandler;
import callbacks.ModeObserver;
import callbacks.DecorationStyle;
import callbacks.StoreOwnerProvider;
import callbacks.TravelMemoHandler;
import callbacks.ViewModelStoreInitializer;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Collection;

import views.RecyclerSetup;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.LazyKt;

import clicks.ViewClickUtils;
import com.meltezo.map.ui.CurrentPage;

public final class TravelMemoFragment extends BaseFragment<FragmentTravelMemoBinding> {
    private static final int DEFAULT_INDEX = 0;

    /** 不在当前页面时收到刷新事件，onResume 时再刷新 */
    public boolean hasCheckon;
    /**
     * Created on the first getValue call. LazyThreadSafetyMode.NONE uses no locking, so the value
     * must only be read from one thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreInitializer
        (this, new StoreOwnerProvider(this, 3), 3));
    /**
     * Assigned in initView and null before it runs.
     */
    public TravelMemoAdapter memoAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_travel_memo;
    }

    @Override
    public final boolean useImmersionBar() {
        return true;
    }

    @Override
    public final void initView() {
        // Sets up the immersive status bar, using the title bar as the view it pads.
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.titleBar(getBinding().titleBar);
        immersionBar.init();
        RecyclerView recyclerView = getBinding().rvMemo;
        RecyclerSetup.apply(recyclerView, DecorationStyle.DEFAULT);
        FragmentActivity activity = requireActivity();
        // The three handlers differ only in the index they carry. The adapter receives them in
        // this order.
        MemoItemHandler memoItemHandler =
            new MemoItemHandler(this, DEFAULT_INDEX);
        MemoItemHandler memoItemHandler1 =
            new MemoItemHandler(this, 1);
        MemoItemHandler memoItemHandler2 =
            new MemoItemHandler(this, 2);
        memoAdapter = new TravelMemoAdapter(activity, memoItemHandler,
            memoItemHandler1, memoItemHandler2);
        // The adapter is attached only after RecyclerSetup has configured the same RecyclerView.
        memoAdapter.init(recyclerView);
        FragmentTravelMemoBinding binding = getBinding();
        TextView deleteAllView = binding.tvMemoDeleteAll;
        ViewClickUtils.bindClick(deleteAllView, new TravelMemoHandler(this,
            1));
        ShapeLinearLayout addLayout = binding.llMemoAdd;
        ViewClickUtils.bindClick(addLayout, new TravelMemoHandler(this, 2));
    }

    @Override
    public final void initData() {
        LiveData memos = ((TraveMemoViewModel) viewModelLazy.getValue()).memos;
        TravelMemoHandler oberver = new TravelMemoHandler(this, DEFAULT_INDEX);
        // The fragment is the lifecycle owner, so memo lists are delivered only while it is
        // active.
        memos.observe(this, new ModeObserver(1, oberver));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on every resume, so refreshMemoList can tell that this page is in front.
        CurrentPage.tag = "TravelMemoFragment";
        // The flag is cleared before reloading, so one missed event causes exactly one reload.
        if (hasCheckon) {
            hasCheckon = false;
            loadMemoList();
        }
    }

    @Override
    public final void lazyLoad() {
        loadMemoList();
    }

    /**
     * MAIN delivery keeps loadMemoList on the main thread, which LiveData.setValue requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMemoList(RefreshMemoEvent ev) {
        // areEqual is null-tolerant: a null tag counts as another page, and the reload is
        // deferred.
        if (Intrinsics.areEqual("TravelMemoFragment", CurrentPage.tag)) {
            loadMemoList();
        } else {
            hasCheckon = true;
        }
    }

    /**
     * fetchMemos is static and takes no state from this fragment. A null result and an empty
     * result both become a new empty ArrayList, so the observer always gets a non-null list. For
     * example, null becomes [] and three memos pass through as they are.
     */
    public final void loadMemoList() {
        TraveMemoViewModel viewModel = (TraveMemoViewModel) viewModelLazy.getValue();
        Collection collection = TraveMemoViewModel.fetchMemos();
        MutableLiveData memos = viewModel.memos;
        if (collection != null && !collection.isEmpty()) {
            memos.setValue(collection);
        } else {
            memos.setValue(new ArrayList());
        }
    }
}
