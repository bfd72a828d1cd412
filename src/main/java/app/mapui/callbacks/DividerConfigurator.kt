/*
 * Configures a DefaultDecoration as a grid divider, as a one-argument callback that returns Unit.
 * Kind 0 passes 14 to setDivider and any other kind passes 12; the shared instances primary and
 * secondary cover both kinds.
 */
package app.mapui.callbacks

import com.meltezo.map.views.divider.DefaultDecoration
import divider.DividerStyle

class DividerConfigurator(private val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> configure(value as DefaultDecoration)
            else -> configure(value as DefaultDecoration)
        }
        return Unit
    }

    private fun configure(decoration: DefaultDecoration) {
        // Both branches set the same orientation; only the value passed to setDivider and the
        // order of the two calls differ.
        when (kind) {
            0 -> {
                decoration.setDivider(14)
                decoration.orientation = DividerStyle.GRID
            }

            else -> {
                decoration.orientation = DividerStyle.GRID
                decoration.setDivider(12)
            }
        }
    }

    companion object {
        @JvmField
        val primary = DividerConfigurator(0)

        @JvmField
        val secondary = DividerConfigurator(1)
    }
}
