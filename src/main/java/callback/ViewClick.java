/*
 * Maps one click to an action of the special map page, chosen by the kind fixed at construction.
 * Kinds 0 and 1 write the fragment's searchType, restyle the tabs through SpecialMainFragment,
 * then search places by a keyword. Kind 2 opens SpecialSearchActivity, and any other kind restarts
 * location. Each click returns Unit, as Function1 requires.
 */
package callback;

import android.content.Intent;
import android.view.View;

import com.meltezo.map.ui.main.SpecialMainFragment;
import com.meltezo.map.ui.main.activity.SpecialSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Clicks of the special map page: 0 scenic tab, 1 food tab, 2 search, 3 relocate. */
public final class ViewClick implements Function1<View, Unit> {
    private final SpecialMainFragment fragment;
    private final int kind;

    public ViewClick(SpecialMainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        switch (kind) {
            case 0:
            case 1:
                // Kind 0 stores "1" and searches the first keyword; kind 1 stores "2" and searches
                // the second.
                fragment.searchType = kind == 0 ? "1" : "2";
                SpecialMainFragment.updateTabStyles(fragment);
                fragment.searchPois(kind == 0 ? "景点" : "美食");
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.requireContext(), SpecialSearchActivity.class));
                break;
            default:
                fragment.startLocation();
                break;
        }
        return Unit.INSTANCE;
    }
}
