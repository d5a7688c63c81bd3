package com.calrirel.base.ui.theme

// The screens import these colours under lower-case names; they are the values of Color.kt. They
// stand in a file of their own: next to the upper-case names their getters would clash on the JVM.
val backgroundGrey = BackgroundGrey
val electrumYellow = ElectrumYellow
val borderGrey = BorderGrey
val subTitleGrey = SubTitleGrey
val listItemBackgroundGrey = ListItemBackgroundGrey
val colourBackgroundGrey = ColourBackgroundGrey
val deleteRed = DeleteRed
