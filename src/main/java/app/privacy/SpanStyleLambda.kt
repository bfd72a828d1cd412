/*
 * Configures a SpanBuilder according to mode: one mode appends a whole sentence, and the rest
 * attach a click action and, in some modes, a colour to a single span. Modes 4, 5, 7 and every
 * other value use colorPrimary and map to link actions 4, 5, 6 and 7.
 */
package app.privacy

import androidx.fragment.app.FragmentActivity

import com.whxm.map.R

import ext.Extensions

import span.EmptySpanStyle
import span.SpanBuilder

class SpanStyleLambda(
    private val activity: FragmentActivity,
    private val mode: Int,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        when (mode) {
            1 -> span.onClick = PrivacyLinkAction(activity, 2)
            2 -> span.onClick = PrivacyLinkAction(activity, 3)
            // Builds four spans and passes the two bracketed titles to new instances in modes 1
            // and 2. Those attach PrivacyLinkAction 2 or 3, so a tap opens the service agreement
            // or the privacy policy.
            3 -> {
                Extensions.appendSpan(span, "请您在使用我们的服务前仔细阅读", EmptySpanStyle.INSTANCE)
                Extensions.appendSpan(span, "《用户协议》", SpanStyleLambda(activity, 1))
                Extensions.appendSpan(span, "与", EmptySpanStyle.INSTANCE)
                Extensions.appendSpan(span, "《隐私政策》", SpanStyleLambda(activity, 2))
            }
            4 -> {
                span.textColor = activity.getColor(R.color.colorPrimary)
                span.onClick = PrivacyLinkAction(activity, 4)
            }
            5 -> {
                span.textColor = activity.getColor(R.color.colorPrimary)
                span.onClick = PrivacyLinkAction(activity, 5)
            }
            7 -> {
                span.textColor = activity.getColor(R.color.colorPrimary)
                span.onClick = PrivacyLinkAction(activity, 6)
            }
            else -> {
                span.textColor = activity.getColor(R.color.colorPrimary)
                span.onClick = PrivacyLinkAction(activity, 7)
            }
        }
    }
}
