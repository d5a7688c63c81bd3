/*
 * Describes one blade preset both as a Room row and as a Parcelable, so it can be passed between
 * Android components. The pixel profile list is a PixelProfiles value; its column needs a type
 * converter, and it writes itself into the parcel. Parceling is positional, so writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.quaredor.unity_d3.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room uses the ColumnInfo names, not the property names. Renaming a property keeps its stored
 * column, but changing a ColumnInfo name changes the schema.
 */
@Entity(tableName = "PRESETS")
data class BladePreset(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "selectedAt")
    val selectedAt: Long,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "pixelProfiles")
    val pixelProfiles: PixelProfiles,
    @ColumnInfo(name = "bladeColour")
    var bladeColour: Int,
    @ColumnInfo(name = "flickerColour")
    var flickerColour: Int,
    @ColumnInfo(name = "flickerPercentage")
    var flickerDuration: Int,
    @ColumnInfo(name = "bladeLength")
    val bladeLength: Int,
    @ColumnInfo(name = "tipDrag")
    val tipDrag: Int,
    @ColumnInfo(name = "localizedLockup")
    var localizedLockup: Boolean,
    @ColumnInfo(name = "manualIgnitionSpeed")
    val manualIgnitionSpeed: Boolean,
    @ColumnInfo(name = "ignitionTime")
    val ignitionTime: Float,
    @ColumnInfo(name = "manualRetractionSpeed")
    val manualRetractionSpeed: Boolean,
    @ColumnInfo(name = "retractionTime")
    val retractionTime: Float,
    @ColumnInfo(name = "clashColour")
    var clashColour: Int,
    @ColumnInfo(name = "clashLength")
    val clashDuration: Int,
    @ColumnInfo(name = "withAudio")
    var withAudio: Boolean
) : Parcelable {

    /**
     * Joins the profile names with " + ", so profiles named A and B give "A + B".
     */
    fun getProfileList(): String {
        return pixelProfiles.profiles.joinToString(" + ") { it.profileName }
    }

    @Ignore
    fun isSafeForLED(): Boolean {
        val ledIncompats =
            listOf(
                PixelProfile.UNSTABLE,
                PixelProfile.FLAME,
                PixelProfile.VEGAS,
                PixelProfile.RAINBOW,
                PixelProfile.CHRISTMAS
            )

        // True only when no profile appears in the list above, so an empty profile list counts as
        // LED-safe.
        return pixelProfiles.profiles.none { ledIncompats.contains(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(selectedAt)
        out.writeString(name)
        // Delegates to PixelProfiles, which createFromParcel reads back at this same position
        // through PixelProfiles.CREATOR.
        pixelProfiles.writeToParcel(out, flags)
        out.writeInt(bladeColour)
        out.writeInt(flickerColour)
        out.writeInt(flickerDuration)
        out.writeInt(bladeLength)
        out.writeInt(tipDrag)
        // Booleans are written as ints, 1 for true and 0 for false. On read, any nonzero value
        // means true.
        out.writeInt(if (localizedLockup) 1 else 0)
        out.writeInt(if (manualIgnitionSpeed) 1 else 0)
        out.writeFloat(ignitionTime)
        out.writeInt(if (manualRetractionSpeed) 1 else 0)
        out.writeFloat(retractionTime)
        out.writeInt(clashColour)
        out.writeInt(clashDuration)
        out.writeInt(if (withAudio) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BladePreset> {
        override fun createFromParcel(parcel: Parcel): BladePreset {
            // Reads the fields in exactly the order they were written; a null name string throws
            // at the !! check.
            return BladePreset(
                id = parcel.readInt(),
                selectedAt = parcel.readLong(),
                name = parcel.readString()!!,
                pixelProfiles = PixelProfiles.CREATOR.createFromParcel(parcel),
                bladeColour = parcel.readInt(),
                flickerColour = parcel.readInt(),
                flickerDuration = parcel.readInt(),
                bladeLength = parcel.readInt(),
                tipDrag = parcel.readInt(),
                localizedLockup = parcel.readInt() != 0,
                manualIgnitionSpeed = parcel.readInt() != 0,
                ignitionTime = parcel.readFloat(),
                manualRetractionSpeed = parcel.readInt() != 0,
                retractionTime = parcel.readFloat(),
                clashColour = parcel.readInt(),
                clashDuration = parcel.readInt(),
                withAudio = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels arrays of presets.
         */
        override fun newArray(size: Int): Array<BladePreset?> {
            return arrayOfNulls(size)
        }
    }
}
