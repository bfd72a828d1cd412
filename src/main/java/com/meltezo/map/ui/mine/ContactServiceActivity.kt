/*
 * Two-button screen, back and contact, each routed to the same click listener with a different
 * kind number.
 */
package com.meltezo.map.ui.mine

import app.listeners.ContactServiceClickListener
import clicks.ViewClickUtils
import com.meltezo.map.databinding.ActivityContactServiceBinding
import com.meltezo.map.ui.BaseActivity
import com.whxm.map.R

/** Contact service: a back button and the button that contacts customer service. */
class ContactServiceActivity : BaseActivity<ActivityContactServiceBinding>() {

    override fun getLayoutId() = R.layout.activity_contact_service

    override fun initView() {
        ViewClickUtils.bindClick(binding.ivBack, ContactServiceClickListener(this, 0))
        // Kind 1 belongs to the contact button and kind 0 to back; changing these numbers changes
        // which action each button runs.
        ViewClickUtils.bindClick(binding.tvContact, ContactServiceClickListener(this, 1))
    }

    override fun initData() {
    }
}
