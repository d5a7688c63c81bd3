/*
 * Forwards a profile row's button press, together with its profile, to the one callback given at
 * construction.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles

import com.quaredor.saber_state.models.d3.UserProfile
import com.calrirel.base.BaseEventType

class ProfileClickListener(val clickListener: (UserProfile, Button) -> Unit) {

    fun onClick(item: UserProfile, button: Button) = clickListener(item, button)

    enum class Button : BaseEventType {
        SHARE,
        EDIT_NAME,
        SELECT;

        // All three buttons report that they require a connection.
        override fun requiresConnection() = true
    }
}
