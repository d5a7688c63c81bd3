/*
 * Parcels a list of pixel profiles as a count followed by each profile's name, and rebuilds the
 * list in the same order when read.
 */
package com.quaredor.unity_d3.models

import android.os.Parcel
import android.os.Parcelable

data class PixelProfiles(val profiles : List<PixelProfile> = emptyList()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(profiles.size)

            for (x in profiles) {
                // Each entry delegates to PixelProfile, which writes only its name string.
                x.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PixelProfiles> {
        override fun createFromParcel(parcel: Parcel): PixelProfiles {
            val count = parcel.readInt()
            val newList = ArrayList<PixelProfile>(count)
            // Reads exactly count entries, so the size must come before the names; an empty list
            // writes 0 and reads back empty.
            for (i in 0 until count) {
                newList.add(PixelProfile.CREATOR.createFromParcel(parcel))
            }
            return PixelProfiles(newList)
        }

        override fun newArray(size: Int): Array<PixelProfiles?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixelProfiles> = Creator()
    }
}
