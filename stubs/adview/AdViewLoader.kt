// Stand-in for the maker's ad library's ad-view loader interface (an ad service, not rebuilt here): loads an ad view for a request.
package adview

interface AdViewLoader {
    suspend fun load(request: Any?): Any?
}
