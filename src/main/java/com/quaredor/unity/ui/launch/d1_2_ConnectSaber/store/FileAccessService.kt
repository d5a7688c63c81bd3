/*
 * Reads an app asset as a list of text lines; any exception is printed and swallowed, returning
 * the lines read so far, possibly an empty list.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store

import android.content.Context

class FileAccessService(private val context: Context) {

    fun readAssetsFile(fileName: String): List<String> {
        val lines = mutableListOf<String>()

        try {
            val inputStream = context.assets.open(fileName)
            inputStream.bufferedReader().use { reader ->
                lines.addAll(reader.lineSequence())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return lines
    }

}
