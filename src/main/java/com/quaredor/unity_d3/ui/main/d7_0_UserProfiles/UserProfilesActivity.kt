/*
 * Shows the blade's user profiles in a list, loads them one index at a time, and routes taps,
 * swipes and view-model events to actions. onCreate binds the layout to UserProfilesViewModel. It
 * gives ProfileListAdapter the selected index as a flow and a click handler for select, rename and
 * share, and it attaches a swipe helper that toggles a profile's enabled flag. View-model events
 * open the info or creation screens or close this one. getProfiles runs at start and again on
 * reconnect, requesting profile 0 and then each next index as the previous one lands in the state,
 * until twelve have arrived.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityUserProfilesD3Binding
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileClickListener.Button
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel.EventType
import com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewActivity
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditActivity
import com.quaredor.unity_d3.ui.main.d7_3_UserProfilesInfo.UserProfilesInfoActivity
import com.calrirel.base.BaseActivity
import com.calrirel.base.BaseActivity.ProgressController
import com.calrirel.redux.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Decisions read viewModel.state.value when each tap, swipe or event happens, so they use the
 * profiles loaded so far.
 */
class UserProfilesActivity: BaseActivity() {
    private val viewModel: UserProfilesViewModel by viewModels()
    private lateinit var binding: ActivityUserProfilesD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (putContentView(R.layout.activity_user_profiles_d3) as ActivityUserProfilesD3Binding).run {
            binding = this
            lifecycleOwner = this@UserProfilesActivity
            this.viewModel = this@UserProfilesActivity.viewModel
            binding.canCreateNew = false

            // The adapter receives the selected index as a flow mapped from the state, so the
            // highlight follows currentUserProfileIndex without the activity pushing updates.
            profiles.adapter = ProfileListAdapter(
                selection = this@UserProfilesActivity.viewModel.state
                    .map { it.currentUserProfileIndex },
                clickListener = ProfileClickListener { profile, button ->
                    handleEvent(Event(button)) {
                        when (it) {
                            // Selecting writes to the view model only for an enabled profile that
                            // is not already current; tapping a disabled or current profile is
                            // just logged.
                            Button.SELECT -> when (profile.isEnabled && profile.userProfileIndex != this@UserProfilesActivity.viewModel.state.value.currentUserProfileIndex) {
                                true -> this@UserProfilesActivity.viewModel.editCurrentUserProfileIndex(profile.userProfileIndex)
                                else -> Timber.d("Already Selected")
                            }
                            // The rename screen gets the profile's name and index as extras.
                            Button.EDIT_NAME -> Intent(this@UserProfilesActivity, UserProfilesEditActivity::class.java).also { intent ->
                                intent.withExtras(
                                    "USER_PROFILE_NAME" to profile.userProfileName,
                                    "USER_PROFILE_INDEX" to profile.userProfileIndex
                                )
                                startActivity(intent)
                            }
                            // Copies a text summary to the clipboard. The color is written as six
                            // hex digits from its low 24 bits, so 0xFF12AB34 gives #12ab34 and any
                            // top byte is dropped. shr and and are infix calls of equal
                            // precedence, read left to right, so each part is (color shr n) and
                            // 0xff.
                            Button.SHARE -> (
                                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            ).setPrimaryClip(
                                ClipData.newPlainText("User Profile",
                                    "Profile Name: %s\n\nBlade Color: %s\nSoundfont Name: %s".format(
                                        profile.userProfileName,
                                        "#%02x%02x%02x".format(
                                            profile.color shr 16 and 0xff,
                                            profile.color shr 8 and 0xff,
                                            profile.color and 0xff,
                                        ),
                                        profile.soundFont,
                                    )
                                )
                            ).also { Toast.makeText(
                                this@UserProfilesActivity /* context */,
                                "Copied to clipboard" /* text */,
                                Toast.LENGTH_SHORT /* duration */
                            ).show() }
                            else -> {}
                        }
                    }
                }
            )

            // After a swipe the adapter rebinds that row so it slides back into place instead of
            // staying off screen; the adapter is nullable here, hence the safe call.
            getItemTouchHelper { binding.profiles.adapter?.notifyItemChanged(it) }.attachToRecyclerView(binding.profiles)

            this@UserProfilesActivity.viewModel.event.observe(this@UserProfilesActivity) { event ->
                handleEvent(event) {
                    when (it) {
                        EventType.INFO -> Intent(this@UserProfilesActivity, UserProfilesInfoActivity::class.java).also { intent ->
                            intent.withExtras()
                            startActivity(intent)
                        }
                        // Home simply closes this screen.
                        EventType.HOME -> finish()
                        // With 9 named profiles, the most the message allows, a dialog is shown
                        // instead of opening the creation screen. The list also holds the empty slots.
                        EventType.NEW -> when (this@UserProfilesActivity.viewModel.state.value.profiles.count { it.userProfileName.isNotBlank() } >= 9) {
                            true -> showMessageDialog(
                                getString(R.string.cannot_create_new_user_profile),
                                getString(R.string.you_can_create_maximum_9_user_profiles)
                            )
                            else -> Intent(this@UserProfilesActivity, UserProfilesNewActivity::class.java).also { intent ->
                                // The new profile takes the first slot without a name.
                                intent.withExtras("USER_PROFILE_INDEX" to this@UserProfilesActivity.viewModel.state.value.profiles.let { p -> p.firstOrNull { it.userProfileName.isBlank() }?.userProfileIndex ?: p.size })
                                // When no loaded slot has a blank name, the index falls back to
                                // the list size, just past the last loaded profile; a name of only
                                // whitespace also counts as blank.
                                startActivity(intent)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        getProfiles()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities stacked above an existing dashboard instead
     * of starting another copy on top.
     */
    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    /**
     * Rows can only be swiped left and never dragged; a swipe toggles the profile's enabled flag
     * rather than removing the row.
     */
    private fun getItemTouchHelper(
        notifyItemChanged: (position: Int) -> Unit
    ) = ItemTouchHelper(
        object: ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            // Sizes are in dp scaled by density; at density 2 the text is 36px and the corner
            // radius 20px.
            val scale: Float = resources.displayMetrics.density
            val redPaint = Paint().apply {
                color = getColor(R.color.red)
            }
            val greenPaint = Paint().apply {
                color = getColor(R.color.green)
            }
            val whitePaint = Paint().apply {
                color = Color.WHITE
                textSize = 18f * scale
            }

            val r = 10f * scale

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) = when ((viewHolder as ProfileListAdapter.ProfileViewHolder).binding.profile?.userProfileIndex == viewModel.state.value.currentUserProfileIndex) {
                true -> 0
                else -> super.getMovementFlags(recyclerView, viewHolder)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position is used directly as an index into state.profiles.
                val position = viewHolder.absoluteAdapterPosition
                val profile = viewModel.state.value.profiles[position]
                viewModel.editUserProfileIsEnabled(
                    profile.userProfileIndex, !profile.isEnabled
                )
                notifyItemChanged(position)
            }

            // With no drag directions given, no move is ever accepted.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ) = false

            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float,
                dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                // Both the background and super.onChildDraw sit inside this branch, so the row is
                // drawn shifted only during a swipe.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    val profile = (viewHolder as ProfileListAdapter.ProfileViewHolder).binding.profile
                    val itemView: View = viewHolder.itemView
                    val itemHeight: Int = itemView.bottom - itemView.top
                    // The background spans from 2r left of the row's shifted right edge to the
                    // row's right edge. With right 1080, dX -300 and r 20 it runs from 740 to
                    // 1080, so its rounded left corners sit behind the moved row.
                    c.drawRoundRect(
                        itemView.right + dX - r*2,
                        itemView.top.toFloat(),
                        itemView.right.toFloat(),
                        itemView.bottom.toFloat(),
                        r, r,
                        when (profile?.isEnabled == true) {
                            // Red means the swipe will disable the profile; green means it will
                            // enable it.
                            true -> redPaint
                            else -> greenPaint
                        }
                    )
                    // The label starts four text sizes left of the right edge, 144px at density 2,
                    // with its baseline at the row's vertical center.
                    c.drawText(
                        when (profile?.isEnabled == true) {
                            true -> "Disable"
                            else -> "Enable"
                        },
                        itemView.right - whitePaint.textSize*4f,
                        itemView.top + itemHeight/2f,
                        whitePaint
                    )
                    // The default drawing translates the row by dX.
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }
    })

    /**
     * A reconnect reloads every profile from index 0.
     */
    override fun onReconnect() {
        getProfiles()
    }

    /**
     * Shows a progress loader, then chains requests: each new profile in the state triggers the
     * request for the next index.
     */
    private fun getProfiles() {
        showLoading(
            ProgressController.Tag.USER_PROFILES,
            R.string.collecting_user_profiles
        )
        // n counts profiles received and is also the next index to request.
        var n = 0
        var job: Job? = null
        // Request the profiles one at a time; each new profile in the state triggers the next request
        job = lifecycleScope.launch(Dispatchers.Main) {
            viewModel.state.collect {
                // Reacts only when exactly one more profile is present than counted. Repeated
                // emissions of the same list, such as the value StateFlow replays to a new
                // collector, are ignored.
                if (it.profiles.size == n + 1) {
                    // n is incremented inside this callback; progress rises by 9 per profile,
                    // reaching 108 at the twelfth.
                    ProgressController.get(ProgressController.Tag.USER_PROFILES) { n++; it.setProgress(n * 9) }
                    // Indices 0 through 11 make twelve requests; once the twelfth profile arrives
                    // the loader is closed and the collector stops.
                    when (n == 12) {
                        true -> {
                            ProgressController.get(ProgressController.Tag.USER_PROFILES) { pc -> pc.dismiss() }
                            // job is read inside its own body; launch on Dispatchers.Main runs the
                            // body later, so job is already assigned here.
                            job?.cancel()
                        }
                        else -> viewModel.getBladeUserProfile(n)
                    }
                }
            }
        }
        // The first request goes out after the collector is launched, and its answer starts the
        // chain above.
        viewModel.getBladeUserProfile(n)
    }
}
