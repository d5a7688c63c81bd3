/*
 * Holds the walkthrough page's text, video URI and last-page flag as LiveData. The activity sets
 * all three at once through setMessage, and the layout reads the read-only views.
 */
package com.quaredor.unity_d4.ui.launch.d1_4_Walkthrough

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class WalkthroughViewModel : BaseViewModel<BaseEventType>() {
    private val _message = MutableLiveData<String>()
    private val _videoPath = MutableLiveData<String>()
    private val _isLastPage = MutableLiveData<Boolean>()

    val message : LiveData<String> get() = _message

    fun setMessage(page: Int, v: String, path: String) {
        _message.value = v
        // True only for page 3, which matches the activity's final-page branch.
        _isLastPage.value = page == 3
        _videoPath.value = path
    }

    val videoPath : LiveData<String> get() = _videoPath
    val isLastPage : LiveData<Boolean> get() = _isLastPage
}
