package divider

/** How a DefaultDecoration spaces a list: between rows, or around the cells of a grid. */
enum class DividerStyle { VERTICAL, GRID }
