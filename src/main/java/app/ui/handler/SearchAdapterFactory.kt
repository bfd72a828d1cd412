package app.ui.handler

import com.meltezo.map.ui.adapter.SearchAdapter

/**
 * Creates a new SearchAdapter on every call; the shared INSTANCE holds no state.
 */
class SearchAdapterFactory : () -> Any {
    override fun invoke(): Any {
        return SearchAdapter()
    }
    companion object {
        val INSTANCE = SearchAdapterFactory()
    }
}
