// Stand-in for the maker's ad library privacy hook that the R8-merged AppHelper implements (a host SDK, not rebuilt here).
package privacy

import callback.NoArgCallback

interface PrivacyHook {
    fun onPrivacyAgreed(callback: NoArgCallback)
}
