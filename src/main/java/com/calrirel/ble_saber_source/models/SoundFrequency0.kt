/*
 * Holds four high and four low integer frequency settings, read from a string map keyed "3E"
 * through "AE"; each key that is absent yields 0.
 */
package com.calrirel.ble_saber_source.models

@Deprecated("d3 only")
data class SoundFrequency0(
    val highfrequency1: Int,
    val highfrequency2: Int,
    val highfrequency3: Int,
    val highfrequency4: Int,
    val lowfrequency1: Int,
    val lowfrequency2: Int,
    val lowfrequency3: Int,
    val lowfrequency4: Int
) {
    companion object {
        /**
         * For a value like "abc 440>", getIntValue drops "abc", keeps " 440", trims it and returns
         * 440.
         */
        fun fromMap(map: Map<String, String>): SoundFrequency0 {
            // Skips the three-character prefix and reads the number up to the closing '>'
            fun getIntValue(text: String) = text.substring(3).substringBefore(">").trim().toInt()
            // A value that is present but shorter than three characters, or not numeric once
            // trimmed, throws rather than defaulting to 0.
            return SoundFrequency0(
                highfrequency1 = map["3E"]?.let { getIntValue(it) } ?: 0,
                highfrequency2 = map["4E"]?.let { getIntValue(it) } ?: 0,
                highfrequency3 = map["5E"]?.let { getIntValue(it) } ?: 0,
                highfrequency4 = map["6E"]?.let { getIntValue(it) } ?: 0,
                lowfrequency1 = map["7E"]?.let { getIntValue(it) } ?: 0,
                lowfrequency2 = map["8E"]?.let { getIntValue(it) } ?: 0,
                lowfrequency3 = map["9E"]?.let { getIntValue(it) } ?: 0,
                lowfrequency4 = map["AE"]?.let { getIntValue(it) } ?: 0
            )
        }
    }
}
