/*
 * Handles taps on the "my" page's entries by kind. invoke starts the feedback, contact or about
 * screens directly, and it opens the two agreement pages in the app's browser, using URLs that
 * pageUrl builds.
 */
package callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meltezo.map.ui.main.MyFragment;
import com.meltezo.map.ui.mine.AboutActivity;
import com.meltezo.map.ui.mine.ContactServiceActivity;
import com.meltezo.map.ui.mine.FeedbackActivity;

import config.ChannelConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import provider.FragmentInit;
import ui.helper.SwipeBackHelper;

/**
 * The "my" page's entries: 0 feedback, 2 contact service, 3 about, 4 user agreement, 5 privacy
 * policy (the agreement pages are the Koin properties serviceUrl/policyUrl with the channel).
 */
public final class FragmentClick implements Function1<View, Unit> {
    private final MyFragment fragment;
    private final int kind;

    public FragmentClick(MyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        Context context = fragment.requireContext();
        switch (kind) {
            case 0:
                context.startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context, ContactServiceActivity.class));
                break;
            case 3:
                context.startActivity(new Intent(context, AboutActivity.class));
                break;
            case 4:
                SwipeBackHelper.openBrowser(context, pageUrl("serviceUrl"), "用户协议");
                break;
            // Every kind besides 0, 2, 3 and 4 lands here, so kind 1, for example, also opens the
            // privacy policy.
            default:
                SwipeBackHelper.openBrowser(context, pageUrl("policyUrl"), "隐私政策");
                break;
        }
        return Unit.INSTANCE;
    }

    private String pageUrl(String key) {
        // FragmentInit with kind 24 is expected to yield the ChannelConfig; the cast throws if it
        // returns anything else.
        ChannelConfig config = (ChannelConfig) new FragmentInit(fragment, 24).invoke();
        // The URL is the property's value with the channel appended. For example, property "P" and
        // channel "c1" give "Pc1".
        return fragment.getKoin().getProperty(key) + config.channel();
    }
}
