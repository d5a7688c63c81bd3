/*
 * Declares the style store: listing, looking up, adding and deleting saber styles, staging one
 * style to save later under a name, and linking styles to numbered profiles.
 */
package com.quaredor.d4_styles_local_source

import com.quaredor.d4_styles_local_source.models.SaberStyle

interface StylesRepository {
    fun getStyles(): List<SaberStyle>
    fun getStyle(id: String?): SaberStyle?
    fun deleteStyle(id: String)
    fun addStyle(style: SaberStyle)
    fun stageStyle(style: SaberStyle)
    fun getStagedStyleName(): String?
    fun saveStagedStyle(name: String)
    fun selectStyleForProfile(style: SaberStyle, profile: Int)
    fun getStyleForProfile(profile: Int): SaberStyle?
}
