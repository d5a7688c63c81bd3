package com.quaredor.unity_app

import android.content.Context

// region launcher and caretaker for project
interface UnityDiatiumApp {
    /**
     * Starts the project; exit is the callback that a later exit() call should run.
     */
    fun enter(
        context: Context,
        skipWalkthrough: Boolean,
        exit: () -> Unit
    )

    fun exit()
}
// endregion launcher and caretaker for project
