/*
 * The single test walks the start path one activity at a time. Each screen is built and set up
 * with Robolectric, the main looper is idled, and the intent that screen started becomes the next
 * screen, until none is left. texts and collect gather the visible strings, and save and layout
 * render a window into a bitmap. The fixed qualifiers give a 360 by 720 dp xhdpi screen, so the
 * bitmap is 720 by 1440 pixels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltezo.map.ui.LauncherActivity;
import com.whxm.map.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens the app as a user does (its launcher screen), agrees in the privacy dialog when it shows,
 * follows the screens the app opens, then prints the screen in front and its texts and saves it
 * as target/start-screen.png (the privacy dialog as target/start-privacy.png).
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity front = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null or dismissed latest dialog skips the privacy step.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Privacy dialog: " + texts(dialog.getWindow().getDecorView()));
            save(front, dialog, "start-privacy.png");
            // The screenshot is taken before the agree tap, while the dialog is still up; idling
            // afterwards lets the launcher react.
            dialog.findViewById(R.id.must_agree_any).performClick();
            idle();
        }
        Intent next;
        while ((next = shadowOf(front).getNextStartedActivity()) != null) {
            // The class is loaded by the component's name, so each started intent must be explicit
            // and name an Activity subclass, or asSubclass throws.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            front = Robolectric.buildActivity(type, next).setup().get();
            idle();
        }
        System.out.println("Activity in front: " + front.getClass().getName());
        System.out.println("Texts: " + texts(front.getWindow().getDecorView()));
        save(front, null, "start-screen.png");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Invisible and gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out; the walk lists parents before their children.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen (and the dialog over it, dimmed, centred) and writes it under target/. */
    private static void save(Activity activity, Dialog dialog, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Lays out the decor at exactly the display size so it can be drawn off screen.
        layout(decor, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes down first, so areas the views leave transparent do not come out
        // clear in the PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null) {
            // 0x99000000 is black with alpha 0x99, about 60 percent, laid over the screen before
            // the box is drawn.
            canvas.drawColor(0x99000000);
            View content = dialog.findViewById(android.R.id.content);
            View box = ((ViewGroup) content).getChildAt(0);
            box.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            box.layout(0, 0, box.getMeasuredWidth(), box.getMeasuredHeight());
            canvas.save();
            // For a 1440-pixel screen and a 600-pixel box, this moves the box down 420 pixels.
            canvas.translate(0, (height - box.getMeasuredHeight()) / 2f);
            box.draw(canvas);
            canvas.restore();
        }
        File file = new File("target", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }

    private static void layout(View view, int width, int height) {
        // Both dimensions use EXACTLY, so the view gets this size whatever its layout params ask
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
