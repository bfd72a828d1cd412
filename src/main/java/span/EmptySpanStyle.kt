package span

/** The style that leaves a piece of text plain. */
class EmptySpanStyle private constructor() : (SpanBuilder) -> Unit {

    /**
     * It sets neither colour nor click, so build() adds no span.
     */
    override fun invoke(span: SpanBuilder) = Unit

    companion object {
        /**
         * There is one shared instance; it holds no state.
         */
        @JvmField
        val INSTANCE = EmptySpanStyle()
    }
}
