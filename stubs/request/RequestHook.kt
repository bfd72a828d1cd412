// Stand-in for an outside library interface (no members seen) that the R8-merged AppHelper implements.
package request

interface RequestHook
