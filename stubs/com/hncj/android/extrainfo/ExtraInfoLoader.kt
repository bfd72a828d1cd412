// Replacement for the maker's extra-info service client (a server, not rebuilt here): answers from stubs/resources/extrainfo/extrainfo.json and fills an ExtraInfoLayout.
package com.hncj.android.extrainfo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hncj.android.extrainfo.api.ExtraInfoResponse
import com.hncj.android.extrainfo.network.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExtraInfoLoader(private val layout: ExtraInfoLayout) {

    /**
     * Loads the extra info of a project (infoKey) for a client (infoValue) in the scope and shows
     * it; the layout is hidden when the service has none or answers an error.
     */
    fun bind(scope: CoroutineScope, infoKey: String?, infoValue: String?, onClick: (ExtraInfoLayout.ExtraInfo) -> Any?) {
        scope.launch {
            val response = withContext(Dispatchers.IO) { request(infoKey, infoValue) }
            val items = if (response.isSuccess()) response.data?.list.orEmpty() else emptyList()
            layout.show(items, onClick)
        }
    }

    companion object {
        /** The service's answer: its entry for "infoKey/infoValue", or code 404. */
        @JvmStatic
        fun request(infoKey: String?, infoValue: String?): ApiResponse<ExtraInfoResponse> {
            val text = ExtraInfoLoader::class.java.classLoader!!.getResourceAsStream("extrainfo/extrainfo.json")!!
                .reader(Charsets.UTF_8).use { it.readText() }
            val all: Map<String, ExtraInfoResponse> =
                Gson().fromJson(text, object : TypeToken<Map<String, ExtraInfoResponse>>() {}.type)
            val found = all["$infoKey/$infoValue"]
                ?: return ApiResponse(404, "no extra info for $infoKey/$infoValue", null)
            return ApiResponse(0, "success", found)
        }
    }
}
