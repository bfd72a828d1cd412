/*
 * Lists schedule reminders kept as one JSON array in the key-value store. readSchedules and
 * saveSchedules convert the whole list to and from JSON, so callers read, change and write back
 * the full list. initView builds the adapter and wires the add and manage buttons. lazyLoad then
 * fills the adapter from storage, and loadSchedules can be called again later to refresh it.
 */
package com.meltezo.map.ui.main;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.meltezo.map.databinding.FragmentScheduleBinding;
import com.meltezo.map.net.bean.ScheduleChildBean;
import com.meltezo.map.ui.BaseFragment;
import com.meltezo.map.ui.adapter.ScheduleAdapter;
import com.meltezo.map.ui.adapter.ScheduleScrollListener;
import com.whxm.map.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.action.ActionLambda;
import app.privacy.KvStore;
import clicks.ViewClickUtils;
import kotlin.Unit;
import listener.ScheduleListener;

/**
 * Schedule reminders (日程): the stored items with add and, in manage mode, delete. The items are
 * kept as a JSON array in the key-value store under "SCHEDULE_LIST".
 */
public final class ScheduleFragment extends BaseFragment<FragmentScheduleBinding> {
    private static final String KEY = "SCHEDULE_LIST";

    public ScheduleAdapter adapter;

    public static ArrayList<ScheduleChildBean> readSchedules() {
        String json = KvStore.get("", KEY);
        // Empty stored text skips parsing; Gson can also return null, and both cases end as an
        // empty list.
        ScheduleChildBean[] items = json.isEmpty() ? null : new Gson().fromJson(json, ScheduleChildBean[].class);
        // Copying into a new ArrayList turns the fixed-size array view into a list callers may add
        // to or remove from.
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static void saveSchedules(List<ScheduleChildBean> items) {
        // Replaces the stored array as a whole; nothing is merged with what was saved before.
        KvStore.put(new Gson().toJson(items), KEY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        adapter = new ScheduleAdapter(requireActivity());
        adapter.setScheduleListener(new ScheduleListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScheduleScrollListener((dx, dy) -> Unit.INSTANCE, adapter, recyclerView));
        ViewClickUtils.bindClick(getBinding().addAnyLayout, view -> new ActionLambda(this, 7).invoke());
        // Toggles delete mode and redraws every row so their controls match, switching the label
        // between "完成" and "管理".
        ViewClickUtils.bindClick(getBinding().managerTextView, view -> {
            adapter.setEditMode(!adapter.getEditMode());
            getBinding().managerTextView.setText(adapter.getEditMode() ? "完成" : "管理");
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoad() {
        loadSchedules();
    }

    public void loadSchedules() {
        adapter.setDataList(readSchedules());
    }
}
