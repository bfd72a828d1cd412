// Stand-in for an outside library interface that the R8-merged AppHelper implements.
package work

interface Stoppable {
    fun shutdown()
}
