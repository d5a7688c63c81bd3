/*
 * Holds the info screen's Info selection, which stays ALL until a caller sets it, and the screen's
 * single event, BACK; Info is Parcelable, so it can travel as an Intent extra.
 */
package com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo

import android.os.Parcel
import android.os.Parcelable
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType
import kotlinx.parcelize.Parcelize

class KineticEngineInfoViewModel : BaseViewModel<KineticEngineInfoViewModel.EventType>() {

    var info = Info.ALL

    enum class EventType: BaseEventType {
        BACK;

        override fun requiresConnection(): Boolean { return false }
    }

    @Parcelize
    enum class Info: Parcelable {
        ALL,
        SMOOTH,
        CLASSIC,
        HYBRID,
        COMBINED;
    }
}
