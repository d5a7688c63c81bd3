/*
 * Hosts the changes flow in its own activity and sets SaberChangesActivityScreen as its Compose
 * content on creation.
 */
package com.quaredor.d4_changes

import android.os.Bundle
import androidx.activity.compose.setContent
import com.calrirel.base.BaseActivity

class SaberChangesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SaberChangesActivityScreen()
        }
    }
}
