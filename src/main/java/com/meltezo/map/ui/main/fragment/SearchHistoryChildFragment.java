/*
 * Shows one tab of the search history. The tab number comes from the "id" argument and is kept as
 * the string fragmentName, then parsed to an int for each view model call. lazyLoad asks the view
 * model to load this tab, initData observes the results, and a long press deletes a single entry.
 * Delete events from EventBus reload at once only when this tab is the one recorded in the static
 * CurrentPage.tag (set in onResume) and the event index is 0. Otherwise pendingRefresh is set and
 * the reload happens on the next onResume.
 */
package com.meltezo.map.ui.main.fragment;

import android.os.BaseBundle;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.whxm.map.R;
import com.meltezo.map.databinding.FragmentHistoryChildBinding;
import com.meltezo.map.db.table.SearchHistoryBean;
import com.meltezo.map.event.DeleteSearchHistoryEvent;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.SearchHistoryAdAdapter;
import com.meltezo.map.ui.viewmodel.SearchChildModel;

import app.action.ActionHandler;

import app.mapui.callbacks.DividerConfigurator;

import shared.ItemCallback;
import shared.LazyInit;
import shared.ObserverAdapter;
import shared.OwnerProvider;

import decor.DecorationHelper;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
import kotlin.Unit;
import com.meltezo.map.ui.CurrentPage;

/**
 * Child fragment for one history tab (id from arguments), loads and displays search history.
 */
public final class SearchHistoryChildFragment extends BaseFragment<FragmentHistoryChildBinding> {

    public final Lazy viewModel;

    public SearchHistoryAdAdapter historyAdapter;
    /**
     * Set by a delete event this tab could not act on immediately; onResume clears it and reloads.
     */
    public boolean pendingRefresh;
    /**
     * Starts as "0" from the constructor; initView replaces it with the "id" argument, or with ""
     * when there is none.
     */
    public String fragmentName;

    public static final int INITIAL_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history_child;
    }

    @Override
    public final void initData() {
        ((SearchChildModel) viewModel.getValue()).childLiveData.observe(this, new ObserverAdapter(9, new ActionHandler(this, 14)));
    }

    @Override
    public final void initView() {
        BaseBundle args = getArguments();
        // A missing bundle or a missing "id" key both give null, which the next step turns into
        // "".
        String strString = args != null ? args.getString("id") : null;
        if (strString == null) {
            strString = "";
        }
        this.fragmentName = strString;
        FragmentHistoryChildBinding binding = getBinding();
        RecyclerView recyclerView = binding.rvHistory;
        Intrinsics.checkNotNull(recyclerView);
        DecorationHelper.apply(recyclerView, DividerConfigurator.secondary);
        SearchHistoryAdAdapter searchHistoryAdAdapter = new SearchHistoryAdAdapter(requireActivity());
        recyclerView.setAdapter(searchHistoryAdAdapter);
        this.historyAdapter = searchHistoryAdAdapter;
        SearchHistoryAdAdapter searchHistoryAdAdapter2 = this.historyAdapter;
        if (searchHistoryAdAdapter2 != null) {
            searchHistoryAdAdapter2.init(recyclerView);
        }
        SearchHistoryAdAdapter searchHistoryAdAdapter3 = this.historyAdapter;
        if (searchHistoryAdAdapter3 != null) {
            searchHistoryAdAdapter3.setItemClickListener(new ItemCallback(this, 5));
            // A long press on a row deletes that one entry.
            searchHistoryAdAdapter3.setItemLongClickListener(item -> {
                ((SearchChildModel) viewModel.getValue()).deleteSearchHistory(((SearchHistoryBean) item).getId(), Integer.parseInt(this.fragmentName));
                return Unit.INSTANCE;
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDeleteSearchHistory(DeleteSearchHistoryEvent event) {
        String currFragmentName = this.fragmentName;
        String str = CurrentPage.tag;
        // Example: when tab "1" is current and the event has index 0, tab "1" reloads now and
        // every other tab flags a refresh. An event with any other index only flags a refresh,
        // even on the current tab.
        if (Intrinsics.areEqual(currFragmentName, str) && event.getIndex() == 0) {
            ((SearchChildModel) viewModel.getValue()).reloadChildSearch(Integer.parseInt(this.fragmentName));
        } else {
            this.pendingRefresh = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String currFragmentName = this.fragmentName;
        // Writes this tab's id into the static tag shared by all tab instances, so their
        // onDeleteSearchHistory checks can tell which tab is showing.
        CurrentPage.tag = currFragmentName;
        if (this.pendingRefresh) {
            // Cleared before reloading, so one event causes at most one deferred reload.
            this.pendingRefresh = false;
            ((SearchChildModel) viewModel.getValue()).reloadChildSearch(Integer.parseInt(this.fragmentName));
        }
    }

    @Override
    public final void lazyLoad() {
        String str = this.fragmentName;
        ((SearchChildModel) viewModel.getValue()).reloadChildSearch(Integer.parseInt(str));
    }

    public SearchHistoryChildFragment() {
        SearchHistoryChildFragment searchHistoryChildFragment = this;
        OwnerProvider ownerProvider = new OwnerProvider(searchHistoryChildFragment, 7);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInit(searchHistoryChildFragment, ownerProvider, 7));
        // Default tab "0", used until initView reads the arguments.
        this.fragmentName = "0";
    }
}
