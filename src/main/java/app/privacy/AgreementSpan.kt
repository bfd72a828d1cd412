package app.privacy

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import browser.BrowserLauncher

/**
 * A link in the privacy dialog: kind 0 opens the user agreement, kind 1 the privacy policy, in
 * the app's browser, titled with the link's text.
 */
class AgreementSpan(
    private val textView: TextView,
    private val text: String,
    private val color: Int,
    private val kind: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val url = if (kind == 0) PrivacyDialogHelper.serviceAgreementUrl else PrivacyDialogHelper.privacyPolicyUrl
        // The title drops the 《 》 marks that wrap the link text.
        BrowserLauncher.open(textView.context, url, text.removePrefix("《").removeSuffix("》"))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        // The link is drawn in the given colour, without the default underline.
        ds.isUnderlineText = false
    }
}
