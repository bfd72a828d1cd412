/*
 * Drives the tab strip of a RecyclerTabLayout bound to a ViewPager, with one tab per HomeTabBean.
 * Each bind styles a tab as selected or not by comparing its position with selectedPosition. Each
 * bind also attaches a TabClickListener carrying that position and this adapter. selectedPosition
 * is a plain field, so after it changes the affected tabs must be rebound before their look
 * changes.
 */
package com.meltezo.map.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.whxm.map.R;
import com.meltezo.map.databinding.ItemTravelTabLayoutBinding;
import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.views.RecyclerTabLayout;

import schedule.TabClickListener;

import java.util.ArrayList;
import java.util.List;

public final class TravelTabAdapter extends RecyclerTabLayout.Adapter {
    /**
     * Kept as passed in, not copied, and getItemCount follows its size.
     */
    public final List<HomeTabBean> tabs;
    /**
     * Starts at 0, so the first tab is drawn as selected until the field changes.
     */
    public int selectedPosition;//根据位置判断

    public TravelTabAdapter(Context context, ArrayList<HomeTabBean> dataList, @NonNull ViewPager pager) {
        super(pager);
        this.tabs = dataList;
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeTabHolder viewHolder = (HomeTabHolder) holder;
        ItemTravelTabLayoutBinding binding = viewHolder.binding;
        //点击事件
        binding.getRoot().setOnClickListener(new TabClickListener(position,1,this));
        HomeTabBean tab = this.tabs.get(position);
        boolean isSelected = selectedPosition == position;

        String tabName = tab.getName();
        binding.tvName.setText(tabName);
        // A selected tab gets dark text, bold, 16sp and a visible indicator; an unselected tab
        // gets grey, normal, 14sp and no indicator. TextView.setTextSize(float) reads these values
        // as scaled pixels.
        if (isSelected){
            // The colour strings are fixed literals, and the catch falls back to black if parsing
            // ever fails.
            try {
                binding.tvName.setTextColor(Color.parseColor("#333333"));
            }catch (Exception ignore){
                binding.tvName.setTextColor(Color.BLACK);
            }
            binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvName.setTextSize(16);
            binding.ivIndicator.setVisibility(View.VISIBLE);
        }else {
            try {
                binding.tvName.setTextColor(Color.parseColor("#999999"));
            }catch (Exception ignore){
                binding.tvName.setTextColor(Color.BLACK);
            }
            binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvName.setTextSize(14);
            binding.ivIndicator.setVisibility(View.GONE);
        }
        // Runs any pending data-binding expressions now, within this bind call, instead of on the
        // next frame.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cast holds because item_travel_tab_layout is the layout from which
        // ItemTravelTabLayoutBinding is generated.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater,R.layout.item_travel_tab_layout,parent,false);
        return new HomeTabHolder((ItemTravelTabLayoutBinding)dataBinding);
    }
    /**
     * Inner holder that keeps the tab's binding. onBindViewHolder casts every holder to this type,
     * which works because onCreateViewHolder creates no other type.
     */
    public final class HomeTabHolder extends RecyclerView.ViewHolder {
        public final ItemTravelTabLayoutBinding binding;
        public HomeTabHolder(@NonNull ItemTravelTabLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
