/*
 * Runs one link or login action chosen by mode when invoked as a no-argument function. Modes 0 and
 * 1 open login through LoginChecker, mode 0 first dismissing its shared dialog. Modes 2 and 4 open
 * the service agreement URL, and modes 3, 5 and 6 open the privacy policy URL. Any other mode
 * opens the service agreement URL under a different title. All of them use BrowserLauncher with
 * URLs from PrivacyDialogHelper.
 */
package app.privacy

import androidx.fragment.app.FragmentActivity

import browser.BrowserLauncher

class PrivacyLinkAction(
    private val activity: FragmentActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        performAction()
    }

    fun performAction() {
        when (mode) {
            0 -> {
                LoginChecker.dialog?.dismiss()
                LoginChecker.openLogin(activity)
            }
            1 -> LoginChecker.openLogin(activity)
            2 -> BrowserLauncher.open(
                activity,
                PrivacyDialogHelper.serviceAgreementUrl,
                "用户协议",
            )
            3 -> BrowserLauncher.open(
                activity,
                PrivacyDialogHelper.privacyPolicyUrl,
                "隐私政策",
            )
            4 -> BrowserLauncher.open(
                activity,
                PrivacyDialogHelper.serviceAgreementUrl,
                "用户协议",
            )
            5 -> BrowserLauncher.open(
                activity,
                PrivacyDialogHelper.privacyPolicyUrl,
                "隐私政策",
            )
            6 -> BrowserLauncher.open(
                activity,
                PrivacyDialogHelper.privacyPolicyUrl,
                "隐私政策",
            )
            else -> BrowserLauncher.open(
                activity,
                PrivacyDialogHelper.serviceAgreementUrl,
                "服务协议",
            )
        }
    }
}
