/*
 * Named colour constants for the app's Compose UI; the dark palette in Theme.kt takes its primary,
 * variant, secondary and background colours from four of them.
 */
package com.calrirel.base.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val BackgroundGrey = Color(0xFF1F1F1F)
val ElectrumYellow = Color(0xFFFFC62E)
val BorderGrey = Color(0xFFA5A5AC)
val SubTitleGrey = Color(0xFFCACAD2)
val ItemTitleWhite = Color(0xFFF5F6F8)
val ListItemBackgroundGrey = Color(0xFF3B3B3E)
val ColourBackgroundGrey = Color(0xFF292929)
val DeleteRed = Color(0xFFD90707)
