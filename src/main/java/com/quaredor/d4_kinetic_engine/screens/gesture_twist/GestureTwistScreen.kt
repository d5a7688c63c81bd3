/*
 * Renders the twist-gesture settings page as a stateless list of rows inside a page template with
 * a back action. Every row reads its shown value from the passed GestureTwistState and reports
 * edits only through its own callback, so the screen changes nothing itself; the caller must pass
 * back a new state for a toggle or the slider to move. Only the sensitivity row is wired to
 * applySettings, through its onEnd hook, while the four toggles hand their new value straight to
 * their change callbacks. All parameters have defaults, so the screen can be composed with no
 * arguments.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Each change callback receives the new value of exactly one row; the default GestureTwistState
 * supplies the values shown when no state is passed.
 */
@Composable
fun GestureTwistScreen(
    state: GestureTwistState = GestureTwistState(),
    onBack: () -> Unit = {},
    onActivateWithChange: (Boolean) -> Unit = {},
    onDeactivateWithChange: (Boolean) -> Unit = {},
    onSensitivityChange: (Int) -> Unit = {},
    onPlayMusicTrackWithTwistChange: (Boolean) -> Unit = {},
    onNavigateAuxiliaryMenuChange: (Boolean) -> Unit = {},
    applySettings: () -> Unit = {},
) {
    // The title and back handler go to the template, and the trailing lambda supplies the page
    // body: five rows in a fixed order.
    LeafPageTemplate(
        title = "Twist",
        onBack = onBack,
    ) {
        // Every row uses the same modifier chain; because padding comes before background, the 3
        // dp gap below each row is left unpainted and separates the grey rows.
        EffectPropertyBoolean(
            effectProperty = EffectProperty.Bool(
                name = "Activate with a Twist",
                description = "Activate your saber by twisting the hilt clockwise or counter-clockwise",
                value = state.activateWithTwist,
            ),
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            onValueChange = onActivateWithChange
        )
        EffectPropertyBoolean(
            effectProperty = EffectProperty.Bool(
                    name = "Deactivate with a Twist",
                    description = "Deactivate your saber by twisting the hilt clockwise or counter-clockwise",
                    value = state.deactivateWithTwist,
            ),
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            onValueChange = onDeactivateWithChange
        )
        // Sensitivity is bounded to 0..10; each new Int goes to onSensitivityChange, and
        // applySettings is passed as onEnd, so this is the one row that triggers applying
        // settings.
        EffectPropertyNumber(
            effectProperty = EffectProperty.Number(
                name = "Sensitivity",
                description = "Adjust the sensitivity of the movement the saber needs to detect before " +
                        "starting the effect",
                value = state.sensitivity,
                min = 0,
                max = 10,
            ),
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            onValueChange = onSensitivityChange,
            onEnd = applySettings
        )
        // Like the other toggles, this one sends its new Boolean to its callback and calls nothing
        // else.
        EffectPropertyBoolean(
            effectProperty = EffectProperty.Bool(
                name = "Play Music Track with a Twist",
                description = "A music track can be played or stopped by a twist motion",
                value = state.playMusicTrackWithTwist,
            ),
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            onValueChange = onPlayMusicTrackWithTwistChange
        )
        // The description is built from concatenated pieces, where "\n\n" sets the bullet list
        // apart from the opening sentence and each "\n •" starts the next bullet.
        EffectPropertyBoolean(
            effectProperty = EffectProperty.Bool(
                name = "Navigate Auxiliary Menu",
                description = "When your saber is on, a twist can be used to navigate the Auxiliary Menu" +
                        "\n\n • A quick back and forth twist of the hilt starting with a Counter-Clockwise direction to enter the Auxiliary Menu" +
                        "\n • A quick back and forth twist of the hilt starting with a clockwise direction to next" +
                        " Sub-Menu\n • A small quick tilt of the blade up acts as Top Button would in the sub-menu" +
                        "\n • A small quick told of the blade down works as Bottom Button in the sub-menu" +
                        "\n • A quick back and forth twist of the hilt starting with a Counter-Clockwise direction to exit " +
                        "the Auxiliary Menu" ,
                value = state.navigateAuxiliaryMenu,
            ),
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            onValueChange = onNavigateAuxiliaryMenuChange
        )
    }
}
