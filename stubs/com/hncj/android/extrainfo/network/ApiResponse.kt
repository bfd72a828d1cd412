// Stand-in for the maker's extra-info service response wrapper (a server, not rebuilt here): code 0 with data, or another code with a message.
package com.hncj.android.extrainfo.network

class ApiResponse<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: T? = null,
) {
    fun isSuccess(): Boolean = code == 0 && data != null
}
