/*
 * Navigation destination for style editing, whose route takes a styleId path argument.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import com.calrirel.destination.Destination

object EditStyleDestination : Destination(
    route = "editStyle/{styleId}"
)
