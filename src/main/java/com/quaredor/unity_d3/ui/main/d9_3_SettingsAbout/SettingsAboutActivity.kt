/*
 * Shows the about screen. onCreate binds the layout to SettingsAboutViewModel, reads the bundled
 * aboutapp.html asset line by line, parses it into styled text and stores it in the view model for
 * the layout to display. An INFO event from the view model closes the screen, and a lost
 * connection sends the user back to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d9_3_SettingsAbout

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySettingsAboutD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity
import java.io.BufferedReader
import java.io.InputStreamReader

class SettingsAboutActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsAboutD3Binding

    private val viewModel: SettingsAboutViewModel by lazy {
        ViewModelProvider(this).get(SettingsAboutViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_settings_about_d3)
        // Setting the lifecycle owner lets the layout's LiveData bindings refresh while this
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // LinkMovementMethod makes links in the parsed HTML tappable in the content view.
        binding.content.movementMethod = LinkMovementMethod.getInstance()

        val br = BufferedReader(InputStreamReader(assets.open("aboutapp.html")))
        val sb = StringBuilder()
        br.use {
            // lines() strips line terminators, so a newline is appended back after each line.
            br.lines().forEach {
                sb.append(it + "\n")
            }
        }
        val html = Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY)

        viewModel.setAbout(html)

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    SettingsAboutViewModel.EventType.INFO -> {
                        finish()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            // CLEAR_TOP reuses an existing dashboard in the task and removes the activities above
            // it, including this one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also {
            startActivity(it)
        }
    }
}
