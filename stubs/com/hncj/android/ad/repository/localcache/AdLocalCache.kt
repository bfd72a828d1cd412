// Stand-in for the maker's ad library's local cache (an ad service, not rebuilt here): keeps whether the user agreed to the privacy policy, in the app's MMKV store.
package com.hncj.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

object AdLocalCache {
    private const val KEY_PRIVACY_AGREE = "ad_privacy_agree"

    fun isPrivacyAgree(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_PRIVACY_AGREE, false)

    fun setPrivacyAgree(agree: Boolean) {
        MMKV.defaultMMKV().encode(KEY_PRIVACY_AGREE, agree)
    }
}
