/*
 * Wraps a lambda so data-bound rows can report the tapped SaberListing via onClick(item).
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber

import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState

class SaberClickListener(val clickListener: (saber: ConnectSaberState.SaberListing) -> Unit) {

    fun onClick(item: ConnectSaberState.SaberListing) = clickListener(item)

}
