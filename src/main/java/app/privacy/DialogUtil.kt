/*
 * Builds the confirm dialog in code rather than from a layout. showConfirmDialog lays out a white
 * rounded column with the title, the optional message and a row of two text buttons. It then wires
 * the clicks, shows the dialog and returns it, and LoginChecker keeps that dialog so it can
 * dismiss it later. button makes each of the two button views.
 */
package app.privacy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dialog.CommonDialog

/**
 * The confirm dialog: a title, an optional message, and "取消" / "确定". Confirming dismisses the
 * dialog and then runs the callback; cancelling only dismisses it.
 */
object DialogUtil {

    @JvmStatic
    fun showConfirmDialog(
        activity: Context,
        title: String?,
        message: String?,
        onDeleteConfirmedCallback: () -> Any?,
    ): Dialog {
        val dialog = CommonDialog(activity)
        val density = activity.resources.displayMetrics.density
        // Converts dp to pixels and drops the fraction. For example, 24 dp at density 2.75 is
        // 66.0, giving 66 px, and 12 dp at 1.5 gives 18 px.
        fun dp(value: Int) = (value * density).toInt()

        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(dp(24), dp(20), dp(24), dp(12))
        root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(12).toFloat()
        }
        // The content is WRAP_CONTENT, so this minimum keeps a short title from shrinking the
        // dialog below 280 dp.
        root.minimumWidth = dp(280)

        val titleView = TextView(activity)
        titleView.text = title
        titleView.textSize = 17f
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.setTypeface(Typeface.DEFAULT_BOLD)
        titleView.gravity = Gravity.CENTER
        root.addView(titleView)

        // A null or empty message adds no view, so the button row, with its own 16 dp top padding,
        // sits right under the title.
        if (!message.isNullOrEmpty()) {
            val messageView = TextView(activity)
            messageView.text = message
            messageView.textSize = 14f
            messageView.setTextColor(Color.parseColor("#666666"))
            messageView.gravity = Gravity.CENTER
            messageView.setPadding(0, dp(12), 0, 0)
            root.addView(messageView)
        }

        val buttons = LinearLayout(activity)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.setPadding(0, dp(16), 0, 0)
        val cancel = button(activity, "取消", Color.parseColor("#999999"), dp(44))
        val confirm = button(activity, "确定", Color.parseColor("#1E88E5"), dp(44))
        buttons.addView(cancel)
        buttons.addView(confirm)
        root.addView(buttons)

        cancel.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener {
            // The dialog is dismissed before the callback runs. LoginChecker's callback clears its
            // own reference and then asks for the permission.
            dialog.dismiss()
            onDeleteConfirmedCallback()
        }
        // Back and outside taps close the dialog without running the callback, the same as 取消.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(
            root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        dialog.show()
        return dialog
    }

    private fun button(context: Context, text: String, color: Int, height: Int): TextView {
        val view = TextView(context)
        view.text = text
        view.textSize = 16f
        view.setTextColor(color)
        view.gravity = Gravity.CENTER
        // Zero width with weight 1 splits the row equally between the two buttons.
        view.layoutParams = LinearLayout.LayoutParams(0, height, 1f)
        return view
    }
}
