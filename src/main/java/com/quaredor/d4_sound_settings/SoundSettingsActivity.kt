/*
 * Sets up the Compose UI: onCreate calls the base class first, then fills the screen with a themed
 * Surface and hands Navigation a navigation controller and a callback that closes this activity.
 */
package com.quaredor.d4_sound_settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.calrirel.base.BaseActivity
import com.calrirel.base.ui.theme.ElectrumTheme

class SoundSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Created inside composition via rememberNavController, so the same controller
                    // survives recompositions of this Surface.
                    val navController = rememberNavController()
                    // remember keyed on the activity keeps one finish reference across
                    // recompositions.
                    Navigation(navController, remember(this) { this::finish })
                }
            }
        }
    }
}
