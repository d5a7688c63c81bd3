/*
 * Acts as redux middleware for the saber-changes screen, reading the connected saber's queued
 * offline changes from the state repository and dispatching them as titled SaberChange items whose
 * descriptions list payload fields by reflection. Applying a change sends its command to the saber
 * and drops matching entries from the queue, and applying all does this for each change the
 * current state has not marked applied. Clearing empties the queue and can switch off the
 * unsaved-changes dialog preference. With no connected saber, checking for updates goes to the
 * dashboard, while the apply and clear actions do nothing.
 */
package com.quaredor.d4_changes.store.middleware

import com.quaredor.d4_changes.models.SaberChange
import com.quaredor.d4_changes.store.SaberChangesAction
import com.quaredor.d4_changes.store.SaberChangesState
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.DiatiumResponsePayload
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject

/**
 * Holds no state of its own, so each action reads the connected saber and its queue afresh.
 */
class SaberChangesMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<SaberChangesState, SaberChangesAction> {

    override suspend fun process(
        action: SaberChangesAction,
        currentState: SaberChangesState,
        store: Store<SaberChangesState, SaberChangesAction>
    ) {
        when (action) {
            is SaberChangesAction.CheckForUpdates -> {
                // Get the connected saber
                val connectedSaber = saberService.connectedSaber.value
                // Without a saber there is no queue to read, so the screen leaves for the
                // dashboard.
                if (connectedSaber == null) {
                    store.dispatch(SaberChangesAction.GoToDashboard)
                    return
                }

                // Get changes from state repository
                val d4State = saberStateRepository.getStateD4(connectedSaber.id)
                val changes = d4State?.offlineChanges

                // Null covers both a missing D4 state and a missing queue, and an empty queue is
                // handled the same way.
                if (changes.isNullOrEmpty()) {
                    store.dispatch(SaberChangesAction.GoToDashboard)
                    return
                }

                // Check if we should show the dialog
                val shouldShowDialog = dataStoreService.readShowUnsavedChangesDialog()
                // The dialog flag is dispatched before the change list is built, so the store
                // receives it ahead of ShowChanges.
                store.dispatch(SaberChangesAction.ShowUnsavedChangesDialog(shouldShowDialog))

                // Convert changes to SaberChange objects
                val changeList = changes.map { change ->
                    val (command, payload) = change
                    // For a string such as EditBladeColor this gives "Edit Blade Color", then
                    // "Blade Color Changed". Every "Edit " in the string is removed, not only a
                    // leading one.
                    val description = pascalCaseToSpaceSeparated(command.toString()).let {
                        if (it.contains("Edit ")) {
                            it.replace("Edit ", "") + " Changed"
                        } else {
                            it
                        }
                    }
                    val changeDescription = listProperties(payload)

                    SaberChange(
                        command = command,
                        payload = payload,
                        title = description,
                        description = changeDescription
                    )
                }

                // Show the changes on screen
                store.dispatch(SaberChangesAction.ShowChanges(changeList))
            }

            is SaberChangesAction.ApplyChange -> {
                // When no saber is connected, nothing is dispatched, so the change stays queued
                // and unmarked.
                val connectedSaber = saberService.connectedSaber.value ?: return
                
                // Remove from offline changes
                saberStateRepository.modifyD4(connectedSaber.id) {
                    // Drops queued entries with the same command and payload as this one.
                    it.copy(
                        offlineChanges = it.offlineChanges.filter { offlineChange ->
                            !(offlineChange.command == action.change.command &&
                                offlineChange.payload == action.change.payload)
                        }
                    )
                }

                // Send the command
                saberService.send(
                    connectedSaber, 
                    action.change.command as DiatiumCommand<DiatiumCommandPayload, DiatiumResponsePayload>, 
                    action.change.payload as DiatiumCommandPayload
                )

                // The queue entry is removed before send runs, so if send throws, the entry is
                // already gone and no success is dispatched.
                store.dispatch(SaberChangesAction.ApplyChangeSuccess(action.change))
            }

            is SaberChangesAction.ApplyAllChanges -> {
                val connectedSaber = saberService.connectedSaber.value ?: return
                // Skips changes already marked applied in the state passed in. Each remaining
                // change is sent, removed from the queue and reported in list order, one at a
                // time.
                val changes = currentState.changes.filter { !it.isApplied }

                changes.forEach { change ->
                    // Send each command
                    saberService.send(
                        connectedSaber,
                        change.command as DiatiumCommand<DiatiumCommandPayload, DiatiumResponsePayload>,
                        change.payload as DiatiumCommandPayload
                    )

                    // Remove the sent change from offline changes
                    saberStateRepository.modifyD4(connectedSaber.id) {
                        it.copy(
                            offlineChanges = it.offlineChanges.filter { offlineChange ->
                                !(offlineChange.command == change.command &&
                                    offlineChange.payload == change.payload)
                            }
                        )
                    }

                    // Success is dispatched per change, so the store sees each one as it completes
                    // rather than all at the end.
                    store.dispatch(SaberChangesAction.ApplyChangeSuccess(change))
                }
            }

            is SaberChangesAction.DisconnectAndGoBack -> {
                // Disconnect from saber
                saberService.disconnectSaber()
                // Dispatched only after disconnectSaber returns.
                store.dispatch(SaberChangesAction.Disconnected)
            }

            is SaberChangesAction.ClearChanges -> {
                val connectedSaber = saberService.connectedSaber.value ?: return

                // Clear all changes for this saber
                saberStateRepository.modifyD4(connectedSaber.id) {
                    // Drops every queued entry at once, including any not shown on screen.
                    it.copy(
                        offlineChanges = emptyList()
                    )
                }

                // Update dialog preference if requested
                if (action.doNotAskAgain) {
                    dataStoreService.updateShowUnsavedChangesDialog(false)
                }

                // Navigation follows the preference update, so the stored preference is written
                // before the screen changes.
                store.dispatch(SaberChangesAction.GoToDashboard)
            }

            else -> {
            }
        }
    }

    private fun pascalCaseToSpaceSeparated(pascalCase: String): String {
        // Splits after each lowercase letter followed by a run of capitals. EditBladeColor becomes
        // "Edit Blade Color", while SetRGBValue becomes "Set RGBValue" because the greedy run
        // keeps RGBV together. Digits and a leading capital are never split.
        return pascalCase.replace("([a-z])([A-Z]+)".toRegex(), "$1 $2")
    }

    private fun camelCaseToPascalCase(camelCase: String): String {
        // Example: maxLength becomes MaxLength, which the caller then turns into "Max Length".
        return camelCase.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }

    // Lists the payload's fields, one "Name: value" line each
    private fun listProperties(payload: Command.Payload): String {
        // Reads only fields declared on the payload's own class, not inherited ones, and the JVM
        // does not guarantee their order. Static fields (such as the $stable that the Compose
        // compiler adds to every class of this module) are not the payload's values.
        return payload.javaClass.declaredFields.filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }.joinToString("\n") { field ->
            field.isAccessible = true
            // Reads the instance value, which works on private fields because accessibility was
            // just enabled.
            val value = field.get(payload)
            val fieldName = field.name

            // List values are joined with ", " instead of the list's own bracketed text, so [1, 2]
            // shows as "1, 2".
            if (value is List<*>) {
                "${pascalCaseToSpaceSeparated(camelCaseToPascalCase(fieldName))}: ${value.joinToString(", ")}"
            } else {
                "${pascalCaseToSpaceSeparated(camelCaseToPascalCase(fieldName))}: $value"
            }
        }
    }
}
