/*
 * Holds what one walkthrough page shows: its text, its video URI and whether it is the last page.
 */
package com.quaredor.unity_d3.ui.launch.d1_4_Walkthrough

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class WalkthroughViewModel: BaseViewModel<BaseEventType>() {
    private val _message = MutableLiveData<String>()
    private val _videoPath = MutableLiveData<String>()
    private val _isLastPage = MutableLiveData<Boolean>()

    val message: LiveData<String> get() = _message
    val videoPath: LiveData<String> get() = _videoPath
    val isLastPage: LiveData<Boolean> get() = _isLastPage

    /**
     * Sets all three values through value, so it must run on the main thread. isLastPage is true
     * only for page 3, the page the activity also treats as the last.
     */
    fun setMessage(page: Int, v: String, path: String) {
        _message.value = v
        _isLastPage.value = page == 3
        _videoPath.value = path
    }
}
