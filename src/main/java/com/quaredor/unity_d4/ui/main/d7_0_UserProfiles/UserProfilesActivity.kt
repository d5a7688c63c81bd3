/*
 * Shows the user profiles in a list and lets the user pick the current profile by tapping, rename
 * one through an edit screen that returns a result, toggle a profile's enabled flag by swiping
 * left, and open the creation or info screens. The view model's state flow feeds the adapter the
 * current index, drives the swipe rules and reports loading progress. View model events drive
 * navigation. getProfiles opens a progress dialog, collects state until loading ends, then
 * requests the profiles. It runs on create and again on reconnect.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivityUserProfilesD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d7_1_UserProfilesNew.UserProfilesNewActivity
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditActivity
import com.quaredor.unity_d4.ui.main.d7_3_UserProfilesInfo.UserProfilesInfoActivity
import com.calrirel.base.BaseActivity
import com.calrirel.redux.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

class UserProfilesActivity : BaseActivity() {

    private val viewModel by viewModels<UserProfilesViewModel>()

    private lateinit var binding: ActivityUserProfilesD4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_user_profiles_d4)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.canCreateNew = false
        // The adapter gets a flow of only the current index so rows can mark the selected one.
        // Clicks pass through handleEvent before the button type is acted on.
        binding.profiles.adapter = ProfileListAdapter(
            viewModel.state.map { it.currentUserProfileIndex }, ProfileClickListener { profile, button ->
                handleEvent(Event(button)){
                    when (it) {
                        ProfileClickListener.Button.EDIT_NAME -> editNameLauncher.launch(profile.userProfileName to profile.userProfileIndex)
                        ProfileClickListener.Button.SELECT -> {
                            // Selection changes only for an enabled profile that is not already
                            // current. A disabled or already selected row only logs.
                            if (profile.isEnabled && profile.userProfileIndex != viewModel.state.value.currentUserProfileIndex)
                                viewModel.editCurrentUserProfileIndex(profile.userProfileIndex)
                            else
                                Timber.d("Already Selected")
                        }
                        else -> {}
                    }
                }
            })

        // The swipe callback rebinds the swiped row so it slides back into place rather than
        // staying swiped off screen.
        getItemTouchHelper { binding.profiles.adapter?.notifyItemChanged(it) }.attachToRecyclerView(
            binding.profiles
        )

        viewModel.event.observe(this) { event ->
            handleEvent(event!!) {
                when (it) {
                    UserProfilesViewModel.EventType.HOME -> finish()
                    UserProfilesViewModel.EventType.NEW -> {
                        // Creation is refused when the list holds exactly 8 entries. Otherwise the
                        // new screen gets the index of the first profile with a blank name, or the
                        // list size if none is blank. For example, five named profiles give index
                        // 5.
                        if (viewModel.state.value.profiles.size == 8)
                            showMessageDialog(getString(R.string.cannot_create_new_user_profile),getString(R.string.you_can_create_maximum_9_user_profiles))
                        else
                            startActivity(Intent(this, UserProfilesNewActivity::class.java).putExtra("USER_PROFILE_INDEX", viewModel.state.value.profiles.let { p -> p.firstOrNull { it.userProfileName.isBlank() }?.userProfileIndex ?: p.size }))
                    }
                    UserProfilesViewModel.EventType.INFO -> startActivity(Intent(this, UserProfilesInfoActivity::class.java))
                }
            }
        }

        getProfiles()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing dashboard in the task and removes the activities
     * above it.
     */
    override fun connectionLostGoToDashboard() {
        val intent = Intent(
            this, DashboardActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val editNameLauncher =
        registerForActivityResult(object :
            ActivityResultContract<Pair<String, Int>, Pair<String, Int>?>() {
            override fun createIntent(context: Context, input: Pair<String, Int>): Intent {
                val intent = Intent(context, UserProfilesEditActivity::class.java)
                intent.putExtra(
                    "USER_PROFILE_NAME",
                    input.first
                )
                intent.putExtra(
                    "USER_PROFILE_INDEX",
                    input.second
                )
                return intent
            }

            // The result code is ignored, so any returned intent counts as a result. A missing
            // name becomes an empty string and a missing index becomes 0. A null intent yields
            // null and no update.
            override fun parseResult(resultCode: Int, intent: Intent?): Pair<String, Int>? {
                return if (intent != null) {
                    val name =
                        intent.getStringExtra("USER_PROFILE_NAME")
                            ?: ""
                    name to intent.getIntExtra("USER_PROFILE_INDEX", 0)
                } else {
                    null
                }
            }

        }) {
            // The pair holds the name first and the index second, but the view model takes the
            // index first.
            it?.let {
                viewModel.editUserProfileName(it.second, it.first)
            }
        }

    private fun getItemTouchHelper(notifyItemChanged: (position: Int) -> Unit) =
        ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            // Converts dp to pixels. At density 2 the text is 36px and the corner radius r is
            // 20px.
            val scale = resources.displayMetrics.density

            val redPaint = Paint().apply { color = getColor(R.color.red) }
            val greenPaint = Paint().apply { color = getColor(R.color.green) }
            val whitePaint = Paint()
                .apply {
                    color = Color.WHITE
                    textSize = 18f * scale
                }

            val r = 10f * scale

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Returning 0 flags blocks any swipe on the currently selected profile, so it can
                // never be disabled from here.
                val currentIndex = viewModel.state.value.currentUserProfileIndex

                // The currently selected profile cannot be swiped
                return if ((viewHolder as ProfileListAdapter.ProfileViewHolder).binding.profile?.userProfileIndex == currentIndex)
                    0
                else
                    super.getMovementFlags(recyclerView, viewHolder)
            }

            // Drag flags are 0, so reordering never happens.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ) = false

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
            ) {
                // The adapter position is used directly as an index into state.profiles, so the
                // list order must match the adapter order.
                val position = viewHolder.absoluteAdapterPosition
                val profile = viewModel.state.value.profiles[position]
                viewModel.editUserProfileIsEnabled(
                    index = profile.userProfileIndex,
                    isEnabled = !profile.isEnabled
                )

                // Rebinding restores the row after the swipe completes. The new enabled state
                // arrives through the view model.
                notifyItemChanged(position)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                // The custom background is drawn only during a swipe, and super, which offsets the
                // row by dX, is called only in that case.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    val profile =
                        (viewHolder as ProfileListAdapter.ProfileViewHolder).binding.profile
                    val itemView = viewHolder.itemView
                    val halfHeight = (itemView.bottom - itemView.top) / 2f

                    // Red means the swipe will disable the profile. Green means it will enable it,
                    // and green is also used for a row with no bound profile.
                    val paint = if (profile != null)
                        if (profile.isEnabled) redPaint
                        else greenPaint
                    else
                        greenPaint

                    // dX is negative when swiping left, so the rectangle widens as the row moves.
                    // With dX = -100 and r = 20, its left edge sits 140px from the right edge.
                    c.drawRoundRect(
                        itemView.right + dX - r * 2,
                        itemView.top.toFloat(),
                        itemView.right.toFloat(),
                        itemView.bottom.toFloat(),
                        r,
                        r,
                        paint,
                    )
                    // The label starts four text sizes left of the right edge, with its baseline
                    // at the row's vertical middle.
                    c.drawText(
                        if (profile != null)
                            if (profile.isEnabled) "Disable"
                            else "Enable"
                        else "Enable",
                        (itemView.right.toFloat() - whitePaint.textSize * 4),
                        (itemView.top + halfHeight),
                        whitePaint
                    )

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

    private fun getProfiles() {
        showLoading(ProgressController.Tag.USER_PROFILES, R.string.collecting_user_profiles)

        // The job is declared before launch so the collector can cancel its own coroutine.
        // Collecting a StateFlow never finishes by itself.
        var job: Job? = null

        job = lifecycleScope.launch {
            viewModel.state.collect { state ->
                ProgressController.get(ProgressController.Tag.USER_PROFILES) {
                    // A progress fraction is turned into a percentage, so 0.456 becomes 46.
                    it.setProgress((state.progress * 100).roundToInt())
                }

                // The first state with loading false closes the dialog and stops collection.
                if (!state.loading) {
                    ProgressController.get(ProgressController.Tag.USER_PROFILES) { it.dismiss() }
                    job?.cancel()
                }
            }
        }

        // The request is sent after the collector is launched, which lets the dialog follow its
        // progress.
        viewModel.getBladeUserProfiles()
    }

    /**
     * After a reconnect the profiles are fetched again with a fresh dialog.
     */
    override fun onReconnect() {
        getProfiles()
    }
}
