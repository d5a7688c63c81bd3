/*
 * Describes one pending change: its command, payload, display text and applied flag.
 */
package com.quaredor.d4_changes.models

import com.calrirel.diatium4.Command

data class SaberChange<out P : Command.Payload>(

    val command: Command<P, *>,
    val payload: P,
    val title: String,
    val description: String,
    val isApplied: Boolean = false
)
