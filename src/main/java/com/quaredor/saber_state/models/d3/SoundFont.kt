package com.quaredor.saber_state.models.d3

// Used for storing a specific SoundFont to the database
data class SoundFont(
    val index: Int,
    val name: String,
    val isSmooth: Boolean
)
