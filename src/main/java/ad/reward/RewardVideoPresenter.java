/*
 * Shows a locally hosted reward video. After a network check, show stores the caller's
 * RewardCallback in the static RewardCallbackHolder.pendingCallback. It then starts
 * LocalRewardActivity with the VideoBean's media and jump details as extras, and every show
 * overwrites that static field.
 */
package ad.reward;

import android.app.Activity;
import android.content.Intent;

import adcore.AdRenderer;
import adcore.LoadedAd;
import toast.ToastUtils;
import adcore.RenderCallback;
import adcore.RewardCallback;

import com.hncj.android.ad.activity.LocalRewardActivity;
import com.hncj.android.ad.repository.model.VideoBean;

import adkit.NetworkState;
import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoPresenter implements AdRenderer {
    public final Activity activity;

    public RewardVideoPresenter(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void show(LoadedAd ad, RenderCallback renderCallback) {
        // The casts throw ClassCastException for any other LoadedAd or callback type, and they run
        // before the null check.
        RewardAdWrapper wrapper = (RewardAdWrapper) ad;
        RewardCallback callback = (RewardCallback) renderCallback;
        Intrinsics.checkNotNullParameter(callback, "renderCallback");
        if (!NetworkState.isAvailable()) {
            ToastUtils.show(this.activity, "当前网络状态不佳");
            // When offline, the caller gets -99, and neither the static field nor an activity is
            // touched.
            callback.onFail(-99);
            return;
        }
        // Assigned before startActivity, which only schedules the launch, so the field is already
        // set when the activity starts.
        RewardCallbackHolder.pendingCallback = callback;
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        VideoBean videoBean = wrapper.videoBean;
        Intrinsics.checkNotNullParameter(videoBean, "adBean");
        Intent intent = new Intent(context, LocalRewardActivity.class);
        intent.putExtra("loop_player", true);
        intent.putExtra("is_mute", false);
        // Playback loops and is unmuted, with a countdown value of 10.
        intent.putExtra("countdown_time", 10);
        intent.putExtra("videoUrl", videoBean.getVideoUrl());
        intent.putExtra("jumpType", videoBean.getJumpType());
        intent.putExtra("jumpUrl", videoBean.getJumpUrl());
        intent.putExtra("imageUrl", videoBean.getImgUrl());
        context.startActivity(intent);
    }
}
