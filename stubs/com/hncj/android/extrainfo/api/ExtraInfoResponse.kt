// Stand-in for the maker's extra-info service model (a server, not rebuilt here): the extra rows an app shows (e.g. its filing number or links).
package com.hncj.android.extrainfo.api

import com.hncj.android.extrainfo.ExtraInfoLayout

class ExtraInfoResponse(
    var list: List<ExtraInfoLayout.ExtraInfo>? = null,
)
