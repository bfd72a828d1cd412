/*
 * One object serves the special page in two roles. As its activity-result callback it ignores
 * every result. As its list row listener it hands the tapped row's place to
 * PoiItemClickListener.open along with the fragment.
 */
package callback;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.meltezo.map.ui.main.SpecialMainFragment;

import callbacks.PoiItemClickListener;

/** The special map page's result callback and row tap: a tapped place opens its destination. */
public final class FragmentCallback implements ActivityResultCallback<ActivityResult>, OnItemClickListener {
    private final SpecialMainFragment fragment;

    public FragmentCallback(SpecialMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter's data must hold a place result at each position; any other item type throws
        // ClassCastException.
        PoiItemClickListener.open(fragment, (PoiItemV2) adapter.getData().get(position));
    }
}
