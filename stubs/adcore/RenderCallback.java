// Stand-in for the maker's ad library's render callback (an ad service, not rebuilt here): what an AdRenderer reports to.
package adcore;

public interface RenderCallback {
}
