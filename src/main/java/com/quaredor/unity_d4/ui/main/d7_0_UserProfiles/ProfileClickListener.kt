/*
 * Wraps one lambda so a profile row can report its profile and the tapped button. All three
 * buttons answer requiresConnection with true.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles

import com.quaredor.saber_state.models.d4.UserProfile
import com.calrirel.base.BaseEventType

class ProfileClickListener(val clickListener: (UserProfile, Button) -> Unit) {
    enum class Button: BaseEventType {
        SHARE,
        EDIT_NAME,
        SELECT;

        override fun requiresConnection(): Boolean =  true
    }

    fun onClick(item: UserProfile, button: Button) = clickListener(item, button)
}
