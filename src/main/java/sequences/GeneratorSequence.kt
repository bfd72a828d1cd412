package sequences

/** The sequence of [seed]'s value, then [step] of each value, up to the first null. */
class GeneratorSequence(@JvmField val seed: () -> Any?, @JvmField val step: (Any) -> Any?) : Sequence<Any?> {
    /**
     * Each call gives its own iterator, so no iterator is shared between walks.
     */
    override fun iterator(): Iterator<Any?> = GeneratorIterator(this)
}
