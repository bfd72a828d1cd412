package com.meltezo.map.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiFailure
import api.ApiSuccess
import com.hncj.android.repository.network.WeatherRepository
import com.hncj.android.repository.network.api.model.WeatherBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

/** A city's weather from the weather service, for the weather screen and the tabs that show it. */
class LocalWeatherViewModel : ViewModel() {
    @JvmField
    val weatherLiveData = MutableLiveData<WeatherBean>()

    /** A city the service does not know leaves the weather as it was and toasts the service's reason. */
    fun loadWeather(city: String?) {
        viewModelScope.launch {
            // The request runs on the IO dispatcher. The LiveData is then set back on
            // viewModelScope's main dispatcher, as setValue requires.
            when (val result = withContext(Dispatchers.IO) { WeatherRepository.getWeather(city) }) {
                is ApiSuccess<*> -> weatherLiveData.value = result.data as WeatherBean
                is ApiFailure -> ToastUtils.show(result.error.message)
            }
        }
    }
}
