// Names the app's Kotlin code uses for Kotlin's own function types (kotlin.jvm.functions.Function0..4).
package callback

/**
 * Aliases only: any lambda of matching arity fits, with no new type.
 */
typealias NoArgCallback = () -> Any?

typealias SingleArgCallback = (Any?) -> Any?

typealias MemoAction = (Any?, Any?) -> Any?

typealias ChildClickListener = (Any?, Any?, Any?) -> Any?

typealias FourArgCallback = (Any?, Any?, Any?, Any?) -> Any?
