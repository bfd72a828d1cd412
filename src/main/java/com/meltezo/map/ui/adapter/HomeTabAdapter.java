/*
 * Draws the tab strip above a ViewPager, where each tab shows its name and a thin indicator bar
 * styled by whether its position equals selectedIndex. Tabs come from a list of HomeTabBean.
 * onCreateViewHolder inflates rows through data binding and wraps them in HomeTabHolder, and
 * onBindViewHolder casts back to that holder. Every tab is sized to a third of the screen width.
 */
package com.meltezo.map.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import kotlin.jvm.internal.Intrinsics;
import com.whxm.map.R;
import com.meltezo.map.databinding.ItemHomeTabLayoutBinding;
import com.meltezo.map.net.bean.HomeTabBean;
import com.meltezo.map.views.RecyclerTabLayout;

import schedule.TabClickListener;

import com.allen.library.helper.ShapeBuilder;

import java.util.ArrayList;
import java.util.List;

public final class HomeTabAdapter extends RecyclerTabLayout.Adapter {
    public final Context context;
    /**
     * Raw list, cast to HomeTabBean item by item when bound.
     */
    public final List tabs;
    /**
     * Index of the highlighted tab, 0 until changed; rows only reflect a new value once rebound.
     */
    public int selectedIndex;

    public HomeTabAdapter(Context context, ArrayList arrayList, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        this.tabs = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return tabs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HomeTabHolder tabHolder = (HomeTabHolder) holder;
        ItemHomeTabLayoutBinding binding = tabHolder.binding;
        // Each bind sets a fresh click listener carrying this row's position, so a recycled row
        // never reports its old position.
        binding.getRoot().setOnClickListener(new TabClickListener(position, 0, this));
        HomeTabBean homeTabBean = (HomeTabBean) tabs.get(position);
        boolean isSelect = selectedIndex == position;
        Intrinsics.checkNotNullParameter(homeTabBean, "tab");
        binding.tvName.setText(homeTabBean.getName());
        ShapeTextView tvIndicator = binding.tvIndicator;
        // Selected: the name is primary-colored and bold, and the indicator is filled with the
        // primary color. If the shape builder is null, the indicator keeps its current fill.
        if (isSelect) {
            binding.tvName.setTextColor(context.getColor(R.color.colorPrimary));
            binding.tvName.setTypeface(Typeface.defaultFromStyle(1)); // 粗体

            tvIndicator.setVisibility(View.VISIBLE);
            ShapeBuilder shapeBuilder = tvIndicator.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.setShapeSolidColor(tvIndicator.getContext().getColor(R.color.colorPrimary));
                shapeBuilder.into(tvIndicator);
            }
        } else {
            binding.tvName.setTextColor(context.getColor(R.color.color_999999));
            binding.tvName.setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL)); // 普通字体

            // The indicator stays visible on unselected tabs as well, filled with a light grey
            // instead of the primary color.
            tvIndicator.setVisibility(View.VISIBLE);
            ShapeBuilder shapeBuilder = tvIndicator.getShapeBuilder();
            if (shapeBuilder != null) {
                int defaultColor = Color.BLACK;
                try {
                    defaultColor = Color.parseColor("#F6F6F6");
                } catch (Exception ignored) {
                }
                shapeBuilder.setShapeSolidColor(defaultColor);
                shapeBuilder.into(tvIndicator);
            }
        }
        // Applies any pending binding changes now rather than on the next frame, before the sizes
        // below are set.
        binding.executePendingBindings();
        // Width comes from the whole display, not the parent: on a 1080-pixel-wide screen each tab
        // is 360 pixels, so three tabs fill it.
        int width = ((int) (Resources.getSystem().getDisplayMetrics().widthPixels / 3.0f));
        View llBg = binding.llBg;
        Intrinsics.checkNotNullExpressionValue(llBg, "llBg");
        ViewGroup.LayoutParams layoutParams = llBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llBg.setLayoutParams(layoutParams);
        ShapeTextView shapeTextView = tvIndicator;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvIndicator");
        // The indicator matches the tab width and is 2 dp tall, for example 6 pixels at a density
        // of 3.
        int dp2px = SmartUtil.dp2px(2);
        ViewGroup.LayoutParams layoutParams3 = shapeTextView.getLayoutParams();
        layoutParams3.width = width;
        layoutParams3.height = dp2px;
        shapeTextView.setLayoutParams(layoutParams3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // attachToParent is false because the RecyclerView adds the row itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.item_home_tab_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ItemHomeTabLayoutBinding binding = (ItemHomeTabLayoutBinding) inflate;
        return new HomeTabHolder(binding);
    }

    /**
     * Inner class keeping the inflated binding so onBindViewHolder can reach the row's views
     * without lookups.
     */
    public final class HomeTabHolder extends RecyclerView.ViewHolder {
        public final ItemHomeTabLayoutBinding binding;

        public HomeTabHolder(ItemHomeTabLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
