// Stand-in for an outside library callback interface that the R8-merged AppHelper implements.
package events

interface EventSink {
    fun accept(value: Any?)
}
