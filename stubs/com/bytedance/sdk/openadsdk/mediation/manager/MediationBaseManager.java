// Stand-in for the Pangle mediation SDK's MediationBaseManager (an ad service, not rebuilt here): the bids behind a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getBestEcpm();
}
