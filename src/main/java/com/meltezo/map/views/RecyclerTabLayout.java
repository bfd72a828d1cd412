/*
 * A horizontal RecyclerView whose adapter stands for a ViewPager's pages and stores which tab is
 * selected. setUpWithAdapter must be called once the adapter exists: it copies the pager's current
 * page into the adapter, listens for page changes and scrolls to that tab. onDraw then reads the
 * adapter's position and paints a bar of indicatorHeight pixels along the bottom of that tab's
 * view.
 */
package com.meltezo.map.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.whxm.map.R;

/**
 * A horizontal strip of tabs, one row per page of a ViewPager: it follows the pager and draws an
 * indicator under the selected tab (rtl_tabIndicatorColor, rtl_tabIndicatorHeight).
 */
public class RecyclerTabLayout extends RecyclerView {
    protected final Paint indicatorPaint = new Paint();
    protected int indicatorHeight;
    protected Adapter<?> adapter;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A RecyclerView may skip onDraw; clearing this flag makes sure the indicator gets drawn.
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.rtl_RecyclerTabLayout, defStyle, 0);
        // Both attributes default to 0: a transparent colour, and a height that makes onDraw skip
        // the bar.
        indicatorPaint.setColor(a.getColor(R.styleable.rtl_RecyclerTabLayout_rtl_tabIndicatorColor, 0));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.rtl_RecyclerTabLayout_rtl_tabIndicatorHeight, 0);
        a.recycle();
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Shows the adapter's tabs and keeps the selected tab in step with the adapter's ViewPager.
     */
    public void setUpWithAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stores the page for onDraw; invalidate then repaints the bar under the new tab
                // while the strip scrolls it into view.
                RecyclerTabLayout.this.adapter.setCurrentIndicatorPosition(position);
                smoothScrollToPosition(position);
                invalidate();
            }
        });
        // Taken from the pager before the first scroll, so the strip opens on the page the pager
        // already shows rather than on 0.
        adapter.setCurrentIndicatorPosition(adapter.getViewPager().getCurrentItem());
        setAdapter(adapter);
        scrollToPosition(adapter.getCurrentIndicatorPosition());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || indicatorHeight <= 0) {
            return;
        }
        // findViewByPosition gives null when the tab is scrolled out of view, and then no bar is
        // drawn. Example: with a height of 48 and indicatorHeight 4, the bar runs from y 44 to 48
        // between the tab's left and right.
        View tab = getLayoutManager().findViewByPosition(adapter.getCurrentIndicatorPosition());
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    /**
     * Base of the tab adapters: knows the ViewPager whose pages the tabs stand for.
     */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected final ViewPager viewPager;
        protected int currentIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getCurrentIndicatorPosition() {
            return currentIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int position) {
            currentIndicatorPosition = position;
        }
    }
}
