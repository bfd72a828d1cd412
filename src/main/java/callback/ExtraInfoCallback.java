package callback;

import com.hncj.android.extrainfo.ExtraInfoLayout;
import com.meltezo.map.ui.main.MyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.helper.SwipeBackHelper;

/** A tapped row of the "my" page's extra-info list: its link opens in the app's browser. */
public final class ExtraInfoCallback implements Function1<Object, Object> {
    private final MyFragment fragment;

    public ExtraInfoCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item) {
        // Rows of this list are ExtraInfo; any other item throws ClassCastException.
        ExtraInfoLayout.ExtraInfo info = (ExtraInfoLayout.ExtraInfo) item;
        // A row without a link does nothing when tapped.
        if (info.getLink() != null) {
            SwipeBackHelper.openBrowser(fragment.requireContext(), info.getLink(), info.getTitle());
        }
        return Unit.INSTANCE;
    }
}
