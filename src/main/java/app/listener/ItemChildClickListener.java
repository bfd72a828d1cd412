/*
 * Callback for a click on a child view inside an adapter item, given the adapter, the clicked view
 * and the item position.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
