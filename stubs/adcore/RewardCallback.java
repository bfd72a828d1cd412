// Stand-in for the maker's ad library's reward-video callback (an ad service, not rebuilt here): told when a reward video cannot play.
package adcore;

public interface RewardCallback extends RenderCallback {
    void onFail(int code);
}
