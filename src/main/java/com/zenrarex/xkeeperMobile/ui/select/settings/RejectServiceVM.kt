/*
 * Holds survey state: a chosen survey id, a list of survey items and a message string, each list
 * and message exposed read-only through LiveData.
 */
package com.zenrarex.xkeeperMobile.ui.select.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xkeeperMobile.VM
import kotlinx.coroutines.cancel

class RejectServiceVM(application: Application) : VM(application) {

    /**
     * Starts at -1 until an id is assigned.
     */
    var surveyId: Int = -1

    val _surveyList: MutableLiveData<ArrayList<SurveyItem>> = MutableLiveData()
    val _etcMessage: MutableLiveData<String> = MutableLiveData()

    val surveyList: LiveData<ArrayList<SurveyItem>> get() = _surveyList
    val etcMessage: LiveData<String> get() = _etcMessage

    data class SurveyItem(val idx: Int, val label: String, val isETC: Boolean)

    override fun onCleared() {
        super.onCleared()
        /**
         * Cancels the view model's coroutines when it is cleared.
         */
        cancel()
    }
}
