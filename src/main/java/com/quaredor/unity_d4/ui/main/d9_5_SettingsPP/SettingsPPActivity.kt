/*
 * Shows the privacy policy text: onCreate loads the bundled pp.html asset, converts the HTML to a
 * Spanned and stores it in SettingsPPViewModel, which is handed to the data-bound layout. The lazy
 * view model is first touched while the binding is set up, so setPp always finds it ready. An INFO
 * event from the view model, passed through handleEvent, finishes the activity.
 */
package com.quaredor.unity_d4.ui.main.d9_5_SettingsPP

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivitySettingsPpD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d9_5_SettingsPP.SettingsPPViewModel.EventType
import com.calrirel.base.BaseActivity
import java.io.BufferedReader
import java.io.InputStreamReader

class SettingsPPActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsPpD4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_settings_pp_d4)
        // Needed so LiveData bound in the layout, such as pp, updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val reader = BufferedReader(
                InputStreamReader(assets.open("pp.html")))

        val sb = StringBuilder()
        // The reader is closed by use whether or not reading succeeds; each stripped line ending
        // is restored as a newline.
        reader.use { r -> r.lines().forEach { sb.append(it + "\n") } }

        val text: Spanned
        text = Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY)

        viewModel.setPp(text)

        // OBSERVE VIEWMODEL EVENT
        viewModel.event.observe(this, Observer {
            handleEvent(it) { itE ->
                when (itE) {
                    EventType.INFO -> finish()
                    else -> Unit
                }
            }
        })
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // If a dashboard already sits lower in the task, CLEAR_TOP removes everything above it,
        // this screen included, and brings that dashboard forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private val viewModel: SettingsPPViewModel by lazy {
        ViewModelProvider(this).get(SettingsPPViewModel::class.java)
    }
}
