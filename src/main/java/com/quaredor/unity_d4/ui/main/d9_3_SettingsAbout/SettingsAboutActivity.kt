/*
 * Shows the about text from a bundled HTML asset. The asset is read once in onCreate, rendered to
 * styled text and stored in the view model, which the layout binds to. An INFO event from the view
 * model closes the screen, and a lost connection opens the dashboard.
 */
package com.quaredor.unity_d4.ui.main.d9_3_SettingsAbout

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivitySettingsAboutD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class SettingsAboutActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsAboutD4Binding

    private val viewModel by lazy {
        ViewModelProvider(this).get(SettingsAboutViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_settings_about_d4)
        // Without a lifecycle owner, the bound LiveData would not push later values into the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Makes links in the rendered HTML clickable inside the content view.
        binding.content.movementMethod = LinkMovementMethod.getInstance()

        // The whole asset is read on the main thread, and use closes the reader even if reading or
        // parsing throws.
        assets.open("aboutapp.html").bufferedReader().use { reader ->
            val sb = StringBuilder()
            // Adds back the line breaks that lines() strips, so words on adjacent lines do not run
            // together.
            reader.lines().forEach { sb.append("$it\n") }
            viewModel.setAbout(Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY))
        }

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    SettingsAboutViewModel.EventType.INFO -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // If the dashboard is already in the back stack, the activities above it, this one
        // included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
