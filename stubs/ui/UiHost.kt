// Stand-in for an outside library type that the R8-merged AppHelper takes (and ignores) in a constructor.
package ui

interface UiHost
