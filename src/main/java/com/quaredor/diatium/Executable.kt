/*
 * Pairs a command name with its raw bytes and a readable hex form.
 */
package com.quaredor.diatium

import com.quaredor.byte_extensions.toHexString

data class Executable(val name: String, val bytes: UByteArray) {
    val readable = "$name - ${bytes.toHexString()}"
}
