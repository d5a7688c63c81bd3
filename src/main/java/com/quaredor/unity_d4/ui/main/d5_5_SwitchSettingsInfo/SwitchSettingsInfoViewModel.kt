/*
 * Holds which Info topic the screen shows and the single BACK event it can emit. Info crosses
 * intents as a Parcelable that stores only its constant name.
 */
package com.quaredor.unity_d4.ui.main.d5_5_SwitchSettingsInfo

import android.os.Parcel
import android.os.Parcelable
import com.quaredor.unity_d4.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SwitchSettingsInfoViewModel(): BaseViewModel<SwitchSettingsInfoViewModel.EventType>() {
    enum class Info: Parcelable {
        ALL,
        SWITCH_SENSITIVITY,
        POWER_ON,
        POWER_OFF,
        BLASTER_MODE;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        class Creator: Parcelable.Creator<Info> {
            /**
             * The constant is rebuilt by name with valueOf, so a name this enum lacks throws
             * instead of mapping to another constant.
             */
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Info>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Info> = Creator()
        }
    }

    var info: Info = Info.ALL

    enum class EventType: BaseEventType {
        BACK;
        override fun requiresConnection() = false
    }
}
