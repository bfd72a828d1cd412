package app.privacy

import com.tencent.mmkv.MMKV

/**
 * Mode 0 returns the MMKV instance from MMKV.defaultMMKV(); any other mode dismisses the shared login dialog
 * if one exists and returns Unit.
 */
class StoreOrDismissLambda(private val mode: Int) : () -> Any? {

    companion object {
        val storeProvider = StoreOrDismissLambda(0)
        val dismissAction = StoreOrDismissLambda(1)
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> MMKV.defaultMMKV()
            else -> {
                LoginChecker.dialog?.dismiss()
                Unit
            }
        }
    }
}
