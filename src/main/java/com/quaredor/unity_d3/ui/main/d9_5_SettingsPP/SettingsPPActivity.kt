/*
 * Shows the bundled privacy-policy HTML: onCreate reads the asset into one string, turns it into
 * styled text and passes it to the view model, whose LiveData the bound layout observes. An INFO
 * event closes the screen, and a lost connection returns to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d9_5_SettingsPP

import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySettingsPpD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity
import java.io.BufferedReader
import java.io.InputStreamReader

class SettingsPPActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsPpD3Binding
    /**
     * Lazy so it is first built inside onCreate; the provider hands back the same instance after a
     * configuration change.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SettingsPPViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_settings_pp_d3)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val bufferedReader = BufferedReader(InputStreamReader(assets.open("pp.html")))
        val sb = StringBuilder()
        bufferedReader.use { reader ->
            reader.lines().forEach {
                sb.append(it + "\n")
            }
        }
        // In legacy mode each appended newline is only whitespace, so visible breaks come from
        // tags such as p or br.
        viewModel.setPp(Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY))

        viewModel.event.observe(this) {
            handleEvent(it) { eventType ->
                when (eventType) {
                    SettingsPPViewModel.EventType.INFO -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            // Clears every activity above an existing dashboard in the task, this screen included.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }
}
