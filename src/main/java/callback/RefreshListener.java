/*
 * Binds the special page's pull gestures to the fragment. Refresh reruns searchPois with the
 * keyword for the current searchType and then stops the refresh animation. Load-more only marks
 * the list as having no more data.
 */
package callback;

import com.meltezo.map.databinding.FragmentSpecialMainBinding;
import com.meltezo.map.ui.main.SpecialMainFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** Pull to refresh searches the current tab again; the page holds one page, so load-more ends. */
public final class RefreshListener implements OnRefreshLoadMoreListener {
    private final FragmentSpecialMainBinding binding;
    private final SpecialMainFragment fragment;

    public RefreshListener(FragmentSpecialMainBinding binding, SpecialMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A searchType of "1" searches scenic spots; any other value, null included, searches
        // food.
        fragment.searchPois("1".equals(fragment.searchType) ? "景点" : "美食");
        binding.mustRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        binding.mustRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
