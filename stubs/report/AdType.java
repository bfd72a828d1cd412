// Stand-in for the maker's ad library's ad types (an ad service, not rebuilt here).
package report;

public enum AdType {
    RewardVideo
}
