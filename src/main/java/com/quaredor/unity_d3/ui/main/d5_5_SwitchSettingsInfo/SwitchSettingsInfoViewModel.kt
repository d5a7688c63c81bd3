/*
 * Holds the topic shown by the settings info screen and the single BACK event it can send. Info
 * travels in intents as a Parcelable written as its constant name and read back with valueOf.
 */
package com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo

import android.os.Parcel
import android.os.Parcelable
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType

class SwitchSettingsInfoViewModel : BaseViewModel<SwitchSettingsInfoViewModel.EventType>() {
    /**
     * Stays ALL until the activity assigns the topic from its intent.
     */
    var info: Info = Info.ALL

    enum class EventType : BaseEventType {
        BACK;

        override fun requiresConnection(): Boolean = false
    }

    enum class Info : Parcelable {
        ALL,
        SWITCH_SENSITIVITY,
        POWER_ON,
        POWER_OFF,
        BLASTER_MODE;

        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                // A name that matches no constant makes valueOf throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
