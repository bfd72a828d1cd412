/*
 * Mode 0 tests whether a CarBean's id equals argument; other modes prepend argument to a string.
 */
package app.privacy

import com.meltezo.map.utils.CarBean

class CarLookupLambda(
    private val argument: String,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> (o as CarBean).id == argument
            else -> argument + (o as String)
        }
    }
}
