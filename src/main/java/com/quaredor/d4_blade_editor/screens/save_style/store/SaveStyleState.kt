/*
 * Holds the style name being edited, starting empty until loaded or typed.
 */
package com.quaredor.d4_blade_editor.screens.save_style.store

import com.calrirel.redux.State

data class SaveStyleState(val name: String = "") : State
