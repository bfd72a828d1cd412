package callback

/** The special search screen's load-more callback: its search asks for one page only. */
object LoadMoreAction : () -> Unit {
    /**
     * Nothing to load: the search fetches a single page.
     */
    override fun invoke() {}
}
