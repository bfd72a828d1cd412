// Stand-in for an outside library interface that the R8-merged AppHelper implements.
package signals

interface LevelObserver {
    fun setLevel(level: Int)
}
