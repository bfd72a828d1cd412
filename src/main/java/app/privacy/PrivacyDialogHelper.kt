/*
 * Builds and shows the privacy-consent dialog and fills in its texts. showPrivacyDialog picks the
 * strict or the regular layout and binds its views. It then runs setTitleText, setWelcomeText,
 * applyPrivacyStyle and setAgreementLinks on them, wires the agree and disagree listeners, and
 * shows a dialog that cannot be cancelled. setWelcomeText either shows the business id from
 * AdConfigCache at once or hands polling to pollBusinessId on the activity's lifecycle scope. Both
 * agreement URLs are built once, when the object initialises, from Koin properties plus the
 * channel from lazyConfig.
 */
package app.privacy

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.hncj.android.ad.repository.localcache.AdConfigCache
import com.whxm.map.R
import com.meltezo.map.databinding.DialogPrivacyBinding
import com.meltezo.map.databinding.DialogPrivacyStrictBinding

import app.action.ActionHandler

import callback.AgreeCallback

import config.ChannelConfig

import di.ConfigInitializer

import ext.Extensions

import handler.DeclineHandler

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import listener.DisagreeListener
import listener.StrictAgreeListener

import org.koin.core.component.KoinComponent


import span.SpanBuilder

import dialog.CommonDialog

object PrivacyDialogHelper : KoinComponent {

    /**
     * Every use casts this value to ChannelConfig; synchronized mode runs ConfigInitializer at
     * most once even if several threads touch the object first.
     */
    val lazyConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigInitializer(this, 24))

    /**
     * Service agreement URL constructed from base serviceUrl + config key.
     */
    val serviceAgreementUrl: String =
        getKoin().getProperty<String>("serviceUrl")!! + (lazyConfig.value as ChannelConfig).channel()

    /**
     * Privacy policy URL constructed from base policyUrl + config key.
     */
    val privacyPolicyUrl: String =
        getKoin().getProperty<String>("policyUrl")!! + (lazyConfig.value as ChannelConfig).channel()

    init {
        getKoin().getProperty<String>("memberUrl")
        (lazyConfig.value as ChannelConfig).channel()
    }

    /**
     * Sets the plain welcome first, then switches to the template with the id in full-width
     * parentheses once an id is known. The id sits in a Ref.ObjectRef so pollBusinessId can write
     * into the same holder that formatText later reads. If the cache is empty now, polling runs in
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    fun setWelcomeText(activity: FragmentActivity, textView: TextView) {
        val plainWelcome = "欢迎使用${activity.getString(R.string.app_name)}"
        val welcomeWithBusinessId = "欢迎使用${activity.getString(R.string.app_name)}（%s）"

        textView.text = plainWelcome

        val businessIdRef = Ref.ObjectRef<CharSequence>().apply {
            element = AdConfigCache.getBusinessId()
        }

        if (businessIdRef.element.isNotEmpty()) {
            textView.text = String.format(welcomeWithBusinessId, businessIdRef.element)
        } else {
            activity.lifecycleScope.launch {
                pollBusinessId(textView, welcomeWithBusinessId, businessIdRef)
            }
        }
    }

    /**
     * Runs only when the view is VISIBLE (0); otherwise its text stays unchanged. SpanStyleLambda
     * mode 3 appends the sentence and its two tappable titles.
     */
    fun applyPrivacyStyle(activity: FragmentActivity, textView: TextView) {
        if (textView.visibility != 0) return

        val spanStyle = SpanStyleLambda(activity, 3)
        val builder = SpanBuilder(null)
        builder.applyStyle(SpanBuilder.DEFAULT_STYLE)
        spanStyle.invoke(builder)
        builder.build()
        textView.text = builder
        // Without LinkMovementMethod the clickable spans ignore taps; a highlight colour of 0 is
        // transparent, so a tapped link shows no selection background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setHighlightColor(0)
    }

    /**
     * Marks the two bracketed titles as AgreementSpan links in primaryColor, with tags 0 and 1
     * telling them apart. Offsets come from indexOf on the fixed string: 《用户协议》 covers 0 to 6, 和
     * sits at 6, and 《隐私政策》 covers 7 to 13.
     */
    fun setAgreementLinks(textView: TextView, primaryColor: Int) {
        val fullText = "《用户协议》和《隐私政策》"
        val userProtocol = "《用户协议》"
        val privacyPolicy = "《隐私政策》"

        val start1 = fullText.indexOf(userProtocol)
        val end1 = start1 + userProtocol.length
        val start2 = fullText.indexOf(privacyPolicy)
        val end2 = start2 + privacyPolicy.length

        val spannable = SpannableStringBuilder(fullText)
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at a span's start joins it,
        // text inserted at its end does not.
        spannable.setSpan(
            AgreementSpan(textView, userProtocol, primaryColor, 0),
            start1,
            end1,
            17
        )
        spannable.setSpan(
            AgreementSpan(textView, privacyPolicy, primaryColor, 1),
            start2,
            end2,
            17
        )
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannable
    }

    /**
     * Does nothing when the layout has no tv_privacy_title view.
     */
    fun setTitleText(layout: FrameLayout, activity: FragmentActivity) {
        layout.findViewById<TextView>(R.id.tv_privacy_title)?.apply {
            text = "欢迎来到${activity.getString(R.string.app_name)}"
        }
    }

    /**
     * Names the missing child by its resource name so the thrown exception shows which id the
     * inflated layout lacks.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * The strict layout is used only when isCityOrRegionSet is true and the channel is "003";
     * every other case gets the regular layout. Each branch looks up every required child and
     * throws before anything is shown if one is missing.
     */
    fun showPrivacyDialog(
        activity: FragmentActivity,
        isCityOrRegionSet: Boolean,
        onConfirm: AgreeCallback,
        onDecline: DeclineHandler,
    ) {
        val dialog = CommonDialog(activity)
        val primaryColor = activity.getColor(R.color.colorPrimary)

        if (isCityOrRegionSet && (lazyConfig.value as ChannelConfig).channel() == "003") {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_strict, null, false)
            val agreeBtn = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_agree_any)
                ?: throw missingView(view, R.id.must_agree_any)
            val businessTv = ViewBindings.findChildViewById<TextView>(view, R.id.must_business_tv)
                ?: throw missingView(view, R.id.must_business_tv)
            val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.must_check_box)
                ?: throw missingView(view, R.id.must_check_box)
            val contentTv = ViewBindings.findChildViewById<TextView>(view, R.id.must_content_tv)
                ?: throw missingView(view, R.id.must_content_tv)
            val disagreeBtn = ViewBindings.findChildViewById<TextView>(view, R.id.must_disagree_any)
                ?: throw missingView(view, R.id.must_disagree_any)
            val privacyTv = ViewBindings.findChildViewById<TextView>(view, R.id.must_privacy_tv)
                ?: throw missingView(view, R.id.must_privacy_tv)
            // The title is only checked for presence here; setTitleText looks it up again by id.
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_privacy_title)
                ?: throw missingView(view, R.id.tv_privacy_title)
            // The cast assumes the layout's root is a FrameLayout; any other root throws
            // ClassCastException.
            val root = view as FrameLayout
            val binding = DialogPrivacyStrictBinding(
                root,
                agreeBtn,
                businessTv,
                checkBox,
                contentTv,
                disagreeBtn,
                privacyTv,
            )

            dialog.setContentView(root)
            setTitleText(root, activity)
            setWelcomeText(activity, businessTv)
            applyPrivacyStyle(activity, contentTv)
            setAgreementLinks(privacyTv, primaryColor)
            // The agree listener receives the whole binding, the activity, the dialog and
            // onConfirm; disagree passes onDecline with tag 1.
            Extensions.onClick(agreeBtn, StrictAgreeListener(binding, activity, dialog, onConfirm))
            Extensions.onClick(disagreeBtn, DisagreeListener(dialog, onDecline, 1))
        } else {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null, false)
            val agreeBtn = ViewBindings.findChildViewById<ShapeLinearLayout>(view, R.id.must_agree_any)
                ?: throw missingView(view, R.id.must_agree_any)
            val businessTv = ViewBindings.findChildViewById<TextView>(view, R.id.must_business_tv)
                ?: throw missingView(view, R.id.must_business_tv)
            val checkIv = ViewBindings.findChildViewById<ImageView>(view, R.id.must_check_iv)
                ?: throw missingView(view, R.id.must_check_iv)
            val contentTv = ViewBindings.findChildViewById<TextView>(view, R.id.must_content_tv)
                ?: throw missingView(view, R.id.must_content_tv)
            val disagreeTv = ViewBindings.findChildViewById<TextView>(view, R.id.must_disagree_tv)
                ?: throw missingView(view, R.id.must_disagree_tv)
            val privacyTv = ViewBindings.findChildViewById<TextView>(view, R.id.must_privacy_tv)
                ?: throw missingView(view, R.id.must_privacy_tv)
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_privacy_title)
                ?: throw missingView(view, R.id.tv_privacy_title)
            val root = view as FrameLayout
            val binding = DialogPrivacyBinding(
                root,
                agreeBtn,
                businessTv,
                checkIv,
                contentTv,
                disagreeTv,
                privacyTv,
            )

            dialog.setContentView(root)
            setTitleText(root, activity)
            setWelcomeText(activity, businessTv)
            applyPrivacyStyle(activity, contentTv)
            setAgreementLinks(privacyTv, primaryColor)
            // The regular layout has an ImageView where the strict one has a CheckBox, so taps on
            // it go to a separate ActionHandler bound to the same binding.
            Extensions.onClick(agreeBtn, PrivacyAgreeListener(3, binding, dialog, onConfirm))
            Extensions.onClick(checkIv, ActionHandler(binding, 16))
            // Same disagree path as the strict branch, but with tag 2.
            Extensions.onClick(disagreeTv, DisagreeListener(dialog, onDecline, 2))
        }

        // Back presses and outside taps cannot close the dialog, so it is left only through the
        // agree or disagree handlers.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Showing a dialog for a finishing activity can fail with a window error, so show is
        // skipped; the dialog is still built.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }
}
