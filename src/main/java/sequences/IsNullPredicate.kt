/*
 * Predicate that returns true only for null input, shared through a single instance.
 */
package sequences

class IsNullPredicate : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return p1 == null
    }

    companion object {
        val instance = IsNullPredicate()
    }
}
