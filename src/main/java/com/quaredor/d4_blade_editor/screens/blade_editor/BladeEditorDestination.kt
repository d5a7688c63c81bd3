/*
 * Gives the blade editor screen its navigation destination, identified by route "bladeEditor".
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import com.calrirel.destination.Destination

object BladeEditorDestination : Destination(route = "bladeEditor")
