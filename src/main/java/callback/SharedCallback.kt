package callback

/**
 * The lazy initializer BaseActivity builds in its constructor; the lazy is dropped unread, so this
 * never runs, and gives Unit.
 */
object SharedCallback : () -> Unit {
    /**
     * Anything added here would not run, since the lazy is never read.
     */
    override fun invoke() = Unit
}
