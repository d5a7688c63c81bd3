/*
 * Root type for this screen's store actions; being sealed, its subclasses must stay within this
 * package and module.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font.store

import com.calrirel.redux.Action

sealed class CreateNewSoundFontAction : Action
