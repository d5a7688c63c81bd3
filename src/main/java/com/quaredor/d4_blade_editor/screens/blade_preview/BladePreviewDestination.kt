/*
 * Navigation destination for the blade preview screen, identified by its route key.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview

import com.calrirel.destination.Destination

object BladePreviewDestination : Destination("bladePreview")
