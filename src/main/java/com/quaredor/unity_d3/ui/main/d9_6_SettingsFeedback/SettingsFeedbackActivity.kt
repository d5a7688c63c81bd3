/*
 * Lets the user pick a feedback subject from a spinner and send a message through an email app.
 * The spinner writes the chosen subject into SettingsFeedbackViewModel. View model events are
 * observed here: SETTINGS closes the screen, and SEND builds a mail intent from the current
 * subject and message values.
 */
package com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySettingsFeedbackD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class SettingsFeedbackActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this).get(SettingsFeedbackViewModel::class.java) }
    private lateinit var binding: ActivitySettingsFeedbackD3Binding
    /**
     * Adapter positions index into this array, so the order matters: position 0 maps to
     * FEATURE_REQUEST and position 2 to REPORT_BUG_ISSUE.
     */
    private val subjectList = arrayOf(
            SettingsFeedbackViewModel.Subject.FEATURE_REQUEST,
            SettingsFeedbackViewModel.Subject.CUSTOMER_SERVICE_REQUEST,
            SettingsFeedbackViewModel.Subject.REPORT_BUG_ISSUE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (putContentView(R.layout.activity_settings_feedback_d3) as ActivitySettingsFeedbackD3Binding).apply {
            lifecycleOwner = this@SettingsFeedbackActivity
            viewModel = this@SettingsFeedbackActivity.viewModel
            // ArrayAdapter labels each entry with toString, which Subject overrides to return its
            // descriptor, so the spinner shows Report a Bug/Issue rather than the constant name.
            subjects.adapter = ArrayAdapter(
                    this@SettingsFeedbackActivity,
                    R.layout.layout_spinner_d3,
                    subjectList
            ).apply { setDropDownViewResource(R.layout.layout_spinner_drop_down_d3) }
            subjects.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    this@SettingsFeedbackActivity.viewModel.subject.value = subjectList[position]
                }
            }
        }
        viewModel.event.observe(this) { handleEvent(it) { event ->
            when (event) {
                SettingsFeedbackViewModel.EventType.SETTINGS -> finish()
                SettingsFeedbackViewModel.EventType.SEND -> {
                    startActivity(Intent.createChooser(
                            Intent(Intent.ACTION_SENDTO).apply {
                                type = "text/plain"
                                data = Uri.parse("mailto:")
                                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@shop.example"))
                                // The subject value stays null until a spinner item is selected,
                                // and the subject extra is then null too; the message value may
                                // also be null.
                                putExtra(Intent.EXTRA_SUBJECT, viewModel.subject.value?.descriptor)
                                putExtra(Intent.EXTRA_TEXT, viewModel.message.value)
                            },
                            "Send Email"
                    ))
                }
            }
        }}
    }

    override fun connectionLostGoToDashboard() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if a DashboardActivity is already in the task, the
        // activities above it are closed instead of another dashboard being stacked on top.
        startActivity(Intent(this, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
