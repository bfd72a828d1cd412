/*
 * Turns the ad SDK's reward-video load callbacks into the outcome of one suspended load, with
 * requestId tagging every log and report. onError and a null cached ad resume the continuation
 * with a LoadFailure. A non-null cached ad reports the winning bid when one is available and
 * resumes with a LoadSuccess. onRewardVideoAdLoad only logs, so the caller keeps waiting for the
 * cached callback or an error.
 */
package ad.reward;

import android.app.Activity;

import adcore.LoadFailure;
import adcore.LoadSuccess;
import toast.ToastUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adkit.AdLog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import report.AdEvent;
import report.AdReporter;
import report.AdType;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoadListener implements TTAdNative.RewardVideoAdListener {
    public final Activity activity;
    /**
     * Built from a SafeContinuation, which throws if resumed twice, so each listener can deliver
     * only one outcome.
     */
    public final Continuation continuation;
    public final String requestId;

    public RewardAdLoadListener(String requestId, Activity activity, SafeContinuation continuation) {
        this.requestId = requestId;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public final void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        AdLog.error("CJAdSdk.AdLoad.Reward",
                "reward ad load failed, requestId " + this.requestId
                        + " , code " + code + ", message " + message + '.');
        ToastUtils.show(this.activity, "广告加载失败，请重试~");
        // Reports the error with no network name and zero eCPM, passing the SDK error code as
        // text.
        AdReporter.report(this.requestId, AdEvent.AdError, (String) null, AdType.RewardVideo, 0, String.valueOf(code), 20);
        // The LoadFailure becomes the value that the suspended loadRewardAd call returns.
        this.continuation.resumeWith(new LoadFailure(-6, message));
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdLog.info("CJAdSdk.AdLoad.Reward",
                "reward ad load success, requestId " + this.requestId + '.');
    }

    /**
     * Empty; the overload that receives the ad is the one that completes the load.
     */
    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        Continuation continuation = this.continuation;
        String requestId = this.requestId;
        if (ad == null) {
            ToastUtils.show(this.activity, "广告加载失败，请重试~");
            AdLog.error("CJAdSdk.AdLoad.Reward",
                    "reward video cached, requestId " + requestId + " , but ad is null.");
            continuation.resumeWith(new LoadFailure(-6, "reward ad is null."));
            return;
        }
        AdLog.info("CJAdSdk.AdLoad.Reward", "reward video cached, requestId " + requestId + '.');
        // The AdLoaded report needs both a mediation manager and a best eCPM; if either is
        // missing, the report is skipped but the load still succeeds.
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                String loadRequestId = this.requestId;
                int ecpm = AdReporter.parseEcpm(bestEcpm.getEcpm());
                AdEvent event = AdEvent.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                // A missing network name is reported as an empty string.
                if (sdkName == null) {
                    sdkName = "";
                }
                AdReporter.report(loadRequestId, event, sdkName, AdType.RewardVideo, ecpm, (String) null, 32);
            }
        }
        // The same requestId travels with the loaded ad, so later events can be matched to this
        // load.
        continuation.resumeWith(new LoadSuccess(new LoadedRewardVideo(ad, requestId)));
    }
}
