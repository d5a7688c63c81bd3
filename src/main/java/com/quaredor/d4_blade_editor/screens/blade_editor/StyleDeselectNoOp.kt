package com.quaredor.d4_blade_editor.screens.blade_editor

import com.quaredor.d4_styles_local_source.models.SaberStyle

/** No-op style callback. */
internal val StyleDeselectNoOp: (SaberStyle) -> Unit = {}
