/*
 * Shows the themed Compose UI and returns to a dashboard activity when the connection is lost.
 * onCreate creates a navigation controller and passes it to Navigation with a back callback that
 * finishes this activity.
 */
package com.quaredor.d4_kinetic_engine

import android.content.Intent
import android.os.Build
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

class KineticEngineActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {

                    val navController = rememberNavController()
                    // Keyed on the activity, so recompositions reuse one finish reference.
                    val navigateBack = remember(this@KineticEngineActivity) { ::finish }

                    Navigation(navController, navigateBack)
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        // The launching intent must carry a Class under "DASHBOARD_CLASS"; API 33 and above read
        // it with the typed overload.
        @Suppress("DEPRECATION")
        val dashboardClass = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("DASHBOARD_CLASS", Class::class.java) as Class<*>
        } else {
            intent.extras?.getSerializable("DASHBOARD_CLASS") as Class<*>
        }

        val intent = Intent(this, dashboardClass)
        // Brings an existing dashboard in the task forward, finishing the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
