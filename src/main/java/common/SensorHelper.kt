/*
 * Holds only the Context it is given, exposed to Java as a field.
 */
package common

import android.content.Context

class SensorHelper(@JvmField val context: Context)
