/*
 * Hosts a Compose screen tree inside ElectrumTheme on a full-size background surface, and hands
 * Navigation a nav controller and the activity's finish callback. When the connection is lost, it
 * starts the dashboard activity whose class was stored in the launching intent.
 */
package com.calrirel.sound_fx_store

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.calrirel.base.BaseActivity
import com.calrirel.base.ui.theme.ElectrumTheme

class SoundFXStoreActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // A surface container using the 'background' color from the theme
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    // The finish reference lets the composable tree close this activity.
                    Navigation(rememberNavController(), ::finish)
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        // Returns to the dashboard activity whose class was passed in the launching intent
        val dashboardClass = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later, the typed overload is used; a missing extra or key throws
            // NullPointerException.
            intent.extras?.getSerializable("DASHBOARD_CLASS", Class::class.java)!!
        } else {
            // Before API 33, the untyped getter is used and its result cast, which throws if the
            // value is not a Class.
            intent.extras?.getSerializable("DASHBOARD_CLASS")!! as Class<*>
        }

        // This local intent shadows the activity's launching intent from here on.
        val intent = Intent(this, dashboardClass)
        // If the dashboard is already in the task, activities above it are finished rather than
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
