package com.garriro.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Base of the request view models: subclasses post each reply to liveObservableData, which the
 * screen observes; the screen may keep the reply it shows in uiObservableData.
 */
open class BaseViewModel<T>(application: Application) : AndroidViewModel(application) {

    val liveObservableData: MutableLiveData<T> = MutableLiveData()

    val uiObservableData: MutableLiveData<T> = MutableLiveData()

    /** Starts the model's request; subclasses override it. */
    open fun loadData() {
    }

    fun setUiObservableData(data: T) {
        uiObservableData.value = data
    }
}
