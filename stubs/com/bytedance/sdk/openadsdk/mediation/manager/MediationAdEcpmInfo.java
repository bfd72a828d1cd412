// Stand-in for the Pangle mediation SDK's MediationAdEcpmInfo (an ad service, not rebuilt here): the price and network of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();
}
