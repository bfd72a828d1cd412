package com.meltezo.map.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privacy.KvStore
import com.google.gson.Gson
import com.meltezo.map.net.bean.TravelMemoBean

/** The memo list, kept as a JSON array in the key-value store under "TRAVEL_MEMO". */
class TraveMemoViewModel : ViewModel() {
    @JvmField
    val memos = MutableLiveData<List<TravelMemoBean>>()

    fun getCacheTravelMemoList(): List<TravelMemoBean>? = fetchMemos()

    companion object {
        /** The stored memos, oldest first, or null when none were ever stored. */
        @JvmStatic
        fun fetchMemos(): List<TravelMemoBean>? {
            val json = KvStore.get("", "TRAVEL_MEMO")
            // An empty string means nothing was ever stored. That is told apart from a stored
            // empty array, which gives an empty list.
            if (json.isEmpty()) return null
            // JSON "null" gives null here. Malformed JSON makes Gson throw.
            return Gson().fromJson(json, Array<TravelMemoBean>::class.java)?.toList()
        }
    }
}
