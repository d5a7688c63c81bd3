/*
 * Passes "saveStyle" to Destination as the save-style screen's singleton destination.
 */
package com.quaredor.d4_blade_editor.screens.save_style

import com.calrirel.destination.Destination

object SaveStyleDestination : Destination("saveStyle")
