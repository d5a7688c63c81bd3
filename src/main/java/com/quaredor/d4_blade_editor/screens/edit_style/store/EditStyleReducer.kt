/*
 * Turns edit-style actions into new EditStyleState values. TabSelected, SetStyle and
 * PreviewFrameChange just replace a field through copy. Property and colour changes alter matching
 * BladeEffect objects in place. SelectStyle replaces the selected tab's effects with a copy of one
 * named effect. Edits only reach effects whose names appear in selectedTab.effects, so the right
 * tab must be selected first.
 */
package com.quaredor.d4_blade_editor.screens.edit_style.store

import androidx.compose.runtime.mutableStateListOf

import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.calrirel.redux.Reducer

class EditStyleReducer : Reducer<EditStyleState, EditStyleAction> {
    override fun reduce(
        currentState: EditStyleState,
        action: EditStyleAction
    ): EditStyleState {
        // Every branch returns from reduce at once. Actions not listed fall to the else branch and
        // give back the current state.
        return when (action) {
            is EditStyleAction.SetStyle -> {
                return currentState.copy(
                    style = action.saberStyle
                )
            }
            is EditStyleAction.TabSelected -> {
                return currentState.copy(
                    selectedTab = action.tab
                )
            }
            is EditStyleAction.EffectPropertyChange -> {
                val style = currentState.style
                val effects = style.effects

                // applyProperty changes each matching effect in place. The copy below passes along
                // the same list, so the earlier state holds the same changed objects.
                effects.forEach { bladeEffect ->
                    if (currentState.selectedTab.effects.any { it.name == bladeEffect.name }) {
                        bladeEffect.applyProperty(action.property)
                    }
                }
                return currentState.copy(
                    style = currentState.style.copy(
                        effects = effects
                    )
                )
            }
            is EditStyleAction.SelectStyle -> {
                // Example: the selected tab lists A and B, and the style holds A and C. Selecting
                // "B" gives the list C, B.
                val allEffects = mutableListOf<BladeEffect>()
                // Collect the effects of every CoreEffects entry

                CoreEffects.entries.forEach { coreEffect ->
                    allEffects.addAll(coreEffect.effects)
                }

                // Find the effect that has the same name as the selected style; the style gets a
                // copy of its own, as the CoreEffects instances are shared
                val newEffect = allEffects.find { it.name == action.styleName }?.copy()
                    ?: return currentState // If the effect is not found, return the current state

                // Get the current effects
                val effects = currentState.style.effects

                // Remove all effects that belong to the selected tab
                val filteredEffects = effects.filter { bladeEffect ->
                    currentState.selectedTab.effects.none { it.name == bladeEffect.name }
                }

                // Append the new effect
                val newList = filteredEffects + newEffect

                // The new effect is added even if its name is not in the selected tab. A later
                // SelectStyle on this tab would then keep it.
                val style = currentState.style
                val newStyle = style.copy(
                    effects = mutableStateListOf(*newList.toTypedArray())
                )

                return currentState.copy(style = newStyle)
            }

            is EditStyleAction.SelectColour -> {
                val style = currentState.style
                val effects = style.effects

                // This is the same in-place update as EffectPropertyChange, with the colour
                // wrapped as EffectProperty.Colour.
                effects.forEach { bladeEffect ->
                    if (currentState.selectedTab.effects.any { it.name == bladeEffect.name }) {
                        bladeEffect.applyProperty(
                            EffectProperty.Colour(
                                action.name,
                                action.colour
                            )
                        )
                    }
                }

                return currentState.copy(
                    style = currentState.style.copy(
                        effects = effects
                    )
                )
            }
            is EditStyleAction.PreviewFrameChange -> {
                // The frame list is stored as given, with no check on its size.
                return currentState.copy(
                    previewFrame = action.frame
                )
            }
            else -> currentState
        }
    }
}
