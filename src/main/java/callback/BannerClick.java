/*
 * A stateless banner click handler shared through INSTANCE. invoke starts the car list from the
 * tapped view's own context and returns Unit to fit the Kotlin function type.
 */
package callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meltezo.map.ui.mine.CarListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The "my" page's banner: opens the car list. */
public final class BannerClick implements Function1<View, Unit> {
    public static final BannerClick INSTANCE = new BannerClick();

    private BannerClick() {
    }

    @Override
    public Unit invoke(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, CarListActivity.class));
        return Unit.INSTANCE;
    }
}
