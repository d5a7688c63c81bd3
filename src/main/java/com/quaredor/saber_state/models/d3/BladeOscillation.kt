/*
 * Two oscillation settings for the blade: following the audio or following a pulse.
 */
package com.quaredor.saber_state.models.d3

enum class BladeOscillation {
    WITH_AUDIO, WITH_PULSE
}
