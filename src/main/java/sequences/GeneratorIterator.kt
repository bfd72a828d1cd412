/*
 * Iterates a generator sequence lazily: the seed produces the first value, step derives each later
 * value from the previous one, and a null result ends iteration.
 */
package sequences

class GeneratorIterator(val sequence: GeneratorSequence) : Iterator<Any?> {
    var nextValue: Any? = null
    var state = -2 // -2=未开始, -1=待计算下一项, 0=已结束, 1=有下一项

    fun computeNext() {
        nextValue = if (state == -2) {
            (sequence.seed as () -> Any?).invoke()
        } else {
            sequence.step.invoke(nextValue!!)
        }
        state = if (nextValue != null) 1 else 0
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val v = nextValue!!
        // Setting state to -1 defers computing the next value until hasNext or next is called
        // again.
        state = -1
        return v
    }
}
