/*
 * Shows a user-profiles info screen bound to UserProfilesInfoViewModel and closes it when the view
 * model emits BACK. The binding gets this activity as lifecycle owner so bound LiveData values
 * reach the layout. Each value from viewModel.event goes through handleEvent before the when
 * dispatch. connectionLostGoToDashboard starts DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.quaredor.unity_d3.ui.main.d7_3_UserProfilesInfo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityUserProfilesInfoD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class UserProfilesInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityUserProfilesInfoD3Binding
    /**
     * Created lazily on first access, which happens in onCreate. It is scoped to this activity, so
     * it outlives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[UserProfilesInfoViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_user_profiles_info_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.event.observe(this) { state ->
            handleEvent(state) {
                when (it) {
                    UserProfilesInfoViewModel.EventType.BACK -> finish()
                    else -> Unit
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            // If a DashboardActivity is already in the task, the activities above it, including
            // this one, are finished instead of a second dashboard being stacked.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }
}
