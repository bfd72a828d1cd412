// Stand-in for the UI library's link match filter interface (QMUI, not served here).
package transition;

import android.text.SpannableStringBuilder;

public interface TransitionListener {
    boolean checkSensitiveText(SpannableStringBuilder builder, int start, int end);
}
