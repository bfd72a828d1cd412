/*
 * A SpannableStringBuilder that stores an optional colour and click action and, on build, spans
 * them over the text it holds at that moment; a null text starts it empty.
 */
package span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Text built piece by piece (ext.Extensions.appendSpan); [build] lays this piece's colour and
 * click action over all of its text.
 */
class SpanBuilder(text: CharSequence?) : SpannableStringBuilder(text ?: "") {

    var textColor: Int? = null
    var onClick: (() -> Unit)? = null

    fun applyStyle(style: (SpanBuilder) -> Unit) {
        style(this)
    }

    /**
     * Both spans cover 0 to the current length with exclusive ends, so text appended after build
     * stays unstyled, and a colour or click on empty text makes setSpan throw for a zero-length
     * exclusive span.
     */
    fun build(): SpanBuilder {
        val color = textColor
        if (color != null) {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val action = onClick
        if (action != null) {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The clickable text takes the set colour, or the paint's link colour when
                    // none is set, and is drawn without underline.
                    ds.color = color ?: ds.linkColor
                    ds.isUnderlineText = false
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    companion object {
        @JvmField
        val DEFAULT_STYLE: (SpanBuilder) -> Unit = EmptySpanStyle.INSTANCE
    }
}
