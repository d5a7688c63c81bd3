/*
 * Shows the feedback form, where a spinner picks a Subject and the view model holds the message
 * text. Spinner selections are written into the view model's subject LiveData, and button events
 * come back through its event LiveData to be dispatched in onCreate. SETTINGS closes the screen,
 * while SEND builds a mailto: intent from the current subject and message and opens a chooser.
 */
package com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivitySettingsFeedbackD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel.EventType
import com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel.Subject
import com.calrirel.base.BaseActivity

class SettingsFeedbackActivity : BaseActivity() {
    private lateinit var binding : ActivitySettingsFeedbackD4Binding

    /**
     * Starts the dashboard with FLAG_ACTIVITY_CLEAR_TOP, so if a dashboard instance already exists
     * in the task, every activity above it, this one included, is removed.
     */
    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also {
            startActivity(it)
        }
    }

    /**
     * ViewModelProvider returns the same instance across configuration changes, so the chosen
     * subject and typed message survive a rotation.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(SettingsFeedbackViewModel::class.java)
    }

    // Spinner positions map onto this array
    private val subjectList = arrayOf(
        Subject.FEATURE_REQUEST,
        Subject.CUSTOMER_SERVICE_REQUEST,
        Subject.REPORT_BUG_ISSUE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_settings_feedback_d4)
        binding.apply {
            lifecycleOwner = this@SettingsFeedbackActivity
            // The binding has its own viewModel property, so the qualified receiver is needed to
            // assign the activity's field instead of assigning the property to itself.
            viewModel = this@SettingsFeedbackActivity.viewModel
            subjects.apply {
                // ArrayAdapter shows each item's toString(), which Subject overrides to return its
                // descriptor.
                adapter = ArrayAdapter(
                    this@SettingsFeedbackActivity,
                    R.layout.layout_spinner_d4,
                    subjectList
                ).also {
                    it.setDropDownViewResource(R.layout.layout_spinner_drop_down_d4)
                }
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Positions index subjectList directly, so its order must match the
                        // adapter's; for example, position 2 stores REPORT_BUG_ISSUE.
                        this@SettingsFeedbackActivity.viewModel.subject.value = subjectList[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }

        viewModel.event.observe(this) {
            handleEvent(it) { eventType ->
                when (eventType) {
                    EventType.SETTINGS -> finish()
                    EventType.SEND -> {
                        Intent(Intent.ACTION_SENDTO).apply {
                            type = "text/plain"
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
                            // Both extras are read at send time and are null if subject or message
                            // was never set.
                            putExtra(Intent.EXTRA_SUBJECT, viewModel.subject.value?.descriptor)
                            putExtra(Intent.EXTRA_TEXT, viewModel.message.value)
                        }.also {
                            startActivity(Intent.createChooser(it, "Send Email"))
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
