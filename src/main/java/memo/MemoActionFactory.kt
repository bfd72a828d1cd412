package memo

/** A memo row action, called with the row's memo and its holder. */
interface MemoActionFactory : (Any?, Any?) -> Any?
