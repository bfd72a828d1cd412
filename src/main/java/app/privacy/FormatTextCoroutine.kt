/*
 * Fills the template's placeholder with the business id and sets the view's text.
 */
package app.privacy

import android.widget.TextView

import kotlin.jvm.internal.Ref

fun formatText(view: TextView, template: String, businessIdRef: Ref.ObjectRef<CharSequence>) {
    view.text = String.format(template, businessIdRef.element)
}
