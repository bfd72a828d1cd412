package ad.reward;

import adcore.RewardCallback;

/**
 * Holds the one shared reward callback between the presenter and the activity.
 */
public abstract class RewardCallbackHolder implements RewardCallback {
    // Callback of the reward video handed over to LocalRewardActivity.
    public static RewardCallback pendingCallback;
}
