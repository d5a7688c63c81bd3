/*
 * Hosts a data-bound screen whose only action, BACK, finishes the activity. The view model is
 * bound into the layout, and its event stream is observed so that events raised from the layout
 * come back here. When the base class reports a lost connection, the dashboard is brought forward.
 */
package com.quaredor.unity_d4.ui.main.d7_3_UserProfilesInfo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivityUserProfilesInfoD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class UserProfilesInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityUserProfilesInfoD4Binding
    private val viewModel: UserProfilesInfoViewModel by lazy { ViewModelProvider(this).get(UserProfilesInfoViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_user_profiles_info_d4) as ActivityUserProfilesInfoD4Binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The observed value must never be null, since the non-null assertion throws on it.
        viewModel.event.observe(this) {
            handleEvent(it!!) { event ->
                when (event) {
                    UserProfilesInfoViewModel.EventType.BACK -> finish()
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
                .let { startActivity(it) }
    }
}
