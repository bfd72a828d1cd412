/*
 * Applies divider settings to a DefaultDecoration, with the mode fixed at construction. Mode 1
 * gives a grid, modes 2 to 4 leave the decoration untouched, and every other mode gives a vertical
 * divider; each configured mode uses setDivider(12).
 */
package app.ui.handler

import com.meltezo.map.views.divider.DefaultDecoration
import divider.DividerStyle

class DividerStyler(private val mode: Int) : (Any?) -> Unit {

    /**
     * The else branch here serves mode 5 from the companion, so it matches mode 0.
     */
    private fun configure(decor: DefaultDecoration) {
        when (mode) {
            0 -> decor.apply {
                orientation = DividerStyle.VERTICAL
                setDivider(12)
            }

            1 -> decor.apply {
                orientation = DividerStyle.GRID
                setDivider(12)
            }

            else -> decor.apply {
                orientation = DividerStyle.VERTICAL
                setDivider(12)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> configure(p1 as DefaultDecoration)
            1 -> configure(p1 as DefaultDecoration)
            // These modes never cast the argument, so it may be anything, including null.
            2, 3, 4 -> {
                // nothing to configure for these modes
            }
            else -> configure(p1 as DefaultDecoration)
        }
    }

    /**
     * Shared instances hold no mutable state, so one can be reused across lists.
     */
    companion object {
        val verticalDivider = DividerStyler(0)
        val gridDivider = DividerStyler(1)
        @JvmField
        val addressFirst = DividerStyler(2)
        @JvmField
        val addressSecond = DividerStyler(3)
        @JvmField
        val addressThird = DividerStyler(4)
        val defaultVerticalDivider = DividerStyler(5)
    }
}
