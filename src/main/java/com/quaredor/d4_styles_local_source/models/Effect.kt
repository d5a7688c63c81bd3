/*
 * Pairs a Template with a list of string values kept private to this class.
 */
package com.quaredor.d4_styles_local_source.models

import androidx.compose.runtime.snapshots.SnapshotStateList

class Effect(val template: Template, private val values: SnapshotStateList<String>)
