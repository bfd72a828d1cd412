package collection

/** Ids of the child views in a list row that report their clicks. */
class ClickIdList(vararg ids: Int) : ArrayList<Int>(ids.toList())
