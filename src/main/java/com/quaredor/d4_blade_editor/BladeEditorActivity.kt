/*
 * Hosts the blade editor's Compose UI in ElectrumTheme and hands screens to Navigation. It also
 * overrides the base activity's lost-connection hook so that it returns to a dashboard whose class
 * was passed in the launching intent.
 */
package com.quaredor.d4_blade_editor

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

class BladeEditorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContent {
            ElectrumTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Passing finish lets the navigation graph close this activity itself.
                    Navigation(rememberNavController(), ::finish)
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        // API 33 and above use the typed getSerializable overload and older releases use the
        // untyped one; either way the launcher must put a Class under DASHBOARD_CLASS.
        val dashClass = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("DASHBOARD_CLASS", Class::class.java)
        } else {
            intent.extras?.getSerializable("DASHBOARD_CLASS")
        }) as Class<*>

        val intent = Intent(this, dashClass)
        // If the dashboard is already in the task, CLEAR_TOP finishes the activities above it,
        // including this editor.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
