/*
 * Feedback form whose text field is watched as the user types; submitting shows a thank-you toast
 * and closes the screen.
 */
package com.meltezo.map.ui.mine

import app.action.ActionHandler
import app.ui.handler.SearchTextWatcher
import clicks.ViewClickUtils
import com.meltezo.map.databinding.ActivityFeedbackBinding
import com.meltezo.map.ui.BaseActivity
import com.whxm.map.R
import toast.ToastUtils

/** Feedback form: up to 200 characters, counted as typed; submit is enabled once there is text. */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        ViewClickUtils.bindClick(binding.ivBack, ActionHandler(this, 15))
        // The watcher gets the whole binding, so it can update views other than the input field as
        // the text changes.
        binding.etContent.addTextChangedListener(SearchTextWatcher(2, binding, this))
        ViewClickUtils.bindClick(binding.btnSubmit) {
            ToastUtils.show(this, "感谢您的反馈！")
            finish()
        }
    }

    override fun initData() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
