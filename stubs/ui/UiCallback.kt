// Stand-in for the maker's ad library UI hook that the R8-merged AppHelper implements (a host SDK, not rebuilt here).
package ui

interface UiCallback {
    fun showMessage(msg: String)
    fun exitApp()
}
