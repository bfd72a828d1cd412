// Stand-in for the maker's ad library's ad report events (an ad service, not rebuilt here).
package report;

public enum AdEvent {
    AdLoaded, AdError
}
