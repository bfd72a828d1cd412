/*
 * Starts one reward-video load and suspends the calling coroutine until RewardAdLoadListener
 * resumes it. A random UUID tags the request in logs and reports, and the slot takes its code id
 * from the shared ad configuration.
 */
package ad.reward;

import android.app.Activity;

import adcore.AdLoader;
import adcore.AdManagerHolder;
import toast.ToastUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import adkit.AdLog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdLoader implements AdLoader {
    @Override
    public final Object loadRewardAd(Activity activity, Continuation continuation) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        AdLog.info("CJAdSdk.AdLoad.Reward", "start to load reward ad, requestId " + uuid + '.');
        ToastUtils.show(activity, "加载中，请稍后~");
        // Wrapping the intercepted caller lets the listener resume it through the caller's
        // dispatcher, and at most once.
        SafeContinuation resultContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdManagerHolder.getInstance().adConfig.rewardCodeId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNullExpressionValue(adSlot, "build(...)");
        adNative.loadRewardVideoAd(adSlot, new RewardAdLoadListener(uuid, activity, resultContinuation));
        // Returns the outcome at once if the listener has already resumed; otherwise it returns
        // COROUTINE_SUSPENDED, which suspends the caller until a callback arrives.
        return resultContinuation.getOrThrow();
    }
}
