package com.meltezo.map.ui.mine

import androidx.lifecycle.lifecycleScope
import app.listeners.AboutCloseListener
import app.listeners.ExtraInfoLinkListener
import clicks.ViewClickUtils
import com.hncj.android.extrainfo.ExtraInfoLoader
import com.meltezo.map.databinding.ActivityAboutBinding
import com.meltezo.map.ui.BaseActivity
import com.whxm.map.R
import model.ExtraConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** About: the extra-info list (a row with a link opens it in the app's browser) and a back button. */
class AboutActivity : BaseActivity<ActivityAboutBinding>(), KoinComponent {

    override fun getLayoutId() = R.layout.activity_about

    override fun initView() {
        ViewClickUtils.bindClick(binding.ivBack, AboutCloseListener(this))
        // ExtraConfig comes from Koin; without a registered definition, get throws.
        val config = get<ExtraConfig>()
        // Loading runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        ExtraInfoLoader(binding.extraInfoLayout)
            .bind(lifecycleScope, config.infoKey, config.infoValue, ExtraInfoLinkListener(this))
    }

    override fun initData() {
    }
}
