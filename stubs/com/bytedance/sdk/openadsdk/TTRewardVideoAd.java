// Stand-in for the Pangle ad SDK's TTRewardVideoAd (an ad service, not rebuilt here): a loaded reward video (none loads here).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTRewardVideoAd {
    MediationBaseManager getMediationManager();
}
