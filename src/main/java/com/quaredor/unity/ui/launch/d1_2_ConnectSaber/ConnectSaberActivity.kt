/*
 * Lists the sabers found by a Bluetooth scan, connects to the one the user taps, and then hands
 * off to an app chosen by the version the connection reports. In onResume the activity subscribes
 * to Bluetooth updates, reports permissions, marks itself resumed and may ask to turn Bluetooth
 * on. The state collector starts a scan once Bluetooth is on and the screen is resumed. A tap
 * starts connectToSaber. Later emissions carry either an error code, which shows a dialog and
 * rescans, or a version, which enters that app. onPause stops scanning and timers and resets the
 * scan-readiness memory, so each resume can scan again.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.quaredor.unity.R
import com.quaredor.unity.databinding.ActivityConnectSaberBinding
import com.quaredor.unity.general.hasPermission
import com.quaredor.unity.general.prefs
import com.quaredor.unity.general.requestPermission
import com.quaredor.unity.models.ErrorCode
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState
import com.quaredor.unity_app.UnityDiatiumApp
import com.quaredor.unity_d3.UnityD3
import com.quaredor.unity_d4.UnityD4
import com.quaredor.unity_d4.general.withExtras
import com.calrirel.base.BaseActivity
import kotlinx.coroutines.Job

/**
 * The view model owns screen state; this class keeps only the flags that guard connecting,
 * prompting and scan start.
 */
class ConnectSaberActivity : BaseActivity(false) {

    companion object {
        private const val ENABLE_BLUETOOTH_REQUEST_CODE = 0x01
    }

    private val viewModel: ConnectSaberViewModel by viewModels()

    private lateinit var binding: ActivityConnectSaberBinding

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. Any answer, accept or decline, sets the flag, so onResume does not prompt
     * again after a refusal.
     */
    private val promptEnableBluetooth = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        receivedBluetoothResponseFromUser = true
        viewModel.setBluetoothEnabled(
            it.resultCode == RESULT_OK
        )
    }

    /**
     * Blocks a second connectToSaber while one attempt is running; cleared on each resume and
     * before each error dialog rescans.
     */
    private var connecting: Boolean = false

    var receivedBluetoothResponseFromUser = false

    /**
     * Recomputed on every read. From Android 12 on, it needs fine location plus scan and connect;
     * earlier versions need only fine location.
     */
    private val permissionGranted: Boolean
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasPermission(ACCESS_FINE_LOCATION) &&
                        hasPermission(BLUETOOTH_SCAN) &&
                        hasPermission(BLUETOOTH_CONNECT)
            } else hasPermission(ACCESS_FINE_LOCATION)
        }

    private var discoverSabersJob: Job? = null

    /**
     * Readiness seen in the previous emission. For the emissions (on, not resumed), (on, resumed),
     * (on, resumed), the scan starts only at the second.
     */
    private var wasReadyToScan = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatus()

        binding = putContentView(R.layout.activity_connect_saber)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.sabers.adapter = FoundSaberListAdapter(SaberClickListener(this::onSaberClicked))

        stopReconnection()

        viewModel.collectState(lifecycleScope) {
            // Runs only when both flags become true, not on every emission in which they are true.
            val readyToScan = it.isBluetoothEnabled && it.didResume
            if (readyToScan && !wasReadyToScan) startBleScan()
            wasReadyToScan = readyToScan

            val errorCode = it.errorCode
            val readyToEnterAppWithDiatiumVersion = it.readyToEnterAppWithDiatiumVersion

            // Only the first matching branch runs, so an error outranks a ready version in the
            // same emission; an emission with neither does nothing here.
            when {
                errorCode is ErrorCode.ConnectionError ->
                    showConnectionError(errorCode)
                errorCode is ErrorCode.MaxConnectionAttemptsExceeded ->
                    showMaxConnectionAttemptsExceeded(errorCode)
                errorCode is ErrorCode.OutdatedFirmware ->
                    showOutdatedFirmware(errorCode)
                (readyToEnterAppWithDiatiumVersion != null) ->
                    enterApp(readyToEnterAppWithDiatiumVersion)
            }
        }
    }

    /**
     * Available listings connect. An unavailable listing either asks the user when the state wants
     * the offline dialog, storing the choice, or stores false; both then enter offline.
     */
    fun onSaberClicked(saberListing: ConnectSaberState.SaberListing) {
        if (saberListing.isAvailable) {
            val sabersFromState = viewModel.state.value.availableSabers
            // The listing supplies only the id; the object passed to connectToSaber is looked up
            // in the current state. If it is no longer listed, the tap does nothing.
            val saber = sabersFromState.find { it.id == saberListing.id }
            if (saber != null) {
                if (saber.name.value.isNullOrEmpty()) {
                    showMessageDialog(
                        "Connection Failed",
                        "Your saber is unavailable. Please try again."
                    )
                    return
                }

                // Scanning stops before the guard check, so a repeated tap during a connection
                // still stops the scan but starts nothing.
                viewModel.stopScanning()

                if (connecting) return

                connecting = true

                if (!manualControlMode) showLoading(ProgressController.Tag.CONNECT)
                viewModel.connectToSaber(saber)
            }
        } else if (viewModel.state.value.showOfflineDialog) {
            showSaberOffline { value ->
                viewModel.editOffline(saberListing, value)
                enterAppOffline()
            }
        } else {
            viewModel.editOffline(saberListing, false)
            enterAppOffline()
        }
    }

    private fun showConnectionError(errorCode: ErrorCode.ConnectionError) {
        ProgressController.get(ProgressController.Tag.CONNECT) {
            it.onError {
                // Cleared before rescanning so a tap on the refreshed list can start a new
                // attempt; the same order is used in the other two error handlers.
                resetConnectingStatus()
                startBleScan()
                showMessageDialog(
                    "Connection Failed",
                    "Your saber is unavailable. Code ${errorCode.code}"
                )
                viewModel.errorPresented()
            }
        }
    }

    private fun showMaxConnectionAttemptsExceeded(errorCode: ErrorCode.MaxConnectionAttemptsExceeded) {
        ProgressController.get(ProgressController.Tag.CONNECT) {
            it.onError {
                resetConnectingStatus()
                startBleScan()
                showMessageDialog(
                    "Connection Failed",
                    "Are you sure you have the most up-to-date firmware (v3.0) on your saber? Please visit www.saber-maker.example/updates to update your saber firmware. Please also try restarting your saber and bluetooth. Code ${errorCode.code}"
                )
                viewModel.errorPresented()
            }
        }
    }

    private fun showOutdatedFirmware(errorCode: ErrorCode.OutdatedFirmware) {
        ProgressController.get(ProgressController.Tag.CONNECT) {
            it.onError {
                resetConnectingStatus()
                startBleScan()
                showMessageDialog(
                    "Your Smart Saber Firmware is out of date!",
                    "The Saber Companion app requires the latest firmware version (v3.0) for the best experience. Please visit www.saber-maker.example/updates to update your saber firmware. Code ${errorCode.code}"
                )
                viewModel.errorPresented()
            }
        }
    }

    /**
     * Runs from the CONNECT progress animation callback. The walkthrough flag is read before it is
     * written, so fresh preferences pass false on the first entry and true on every later one.
     */
    private fun enterApp(diatiumVersion: Int) {
        ProgressController.get(ProgressController.Tag.CONNECT) {
            it.animate {
                val viewedWalkthrough = prefs().getBoolean("VIEWED_WALKTHROUGH", false)

                prefs().edit().putBoolean("VIEWED_WALKTHROUGH", true).apply()

                // Only versions 3 and 4 map to an app; any other value gives null, nothing is
                // entered and this screen stays open.
                val unityDiatiumApp: UnityDiatiumApp? = when (diatiumVersion) {
                    3 -> UnityD3
                    4 -> UnityD4
                    else -> null
                }

                // The callback brings this screen back as a fresh instance with CLEAR_TOP and
                // finishes the current one.
                unityDiatiumApp?.enter(this, viewedWalkthrough) {
                    // Return to this screen with the activities above it cleared
                    val intent = Intent(this, ConnectSaberActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.withExtras()
                    startActivity(intent, null)
                    finish()
                }
            }
        }
    }

    private fun enterAppOffline() {
        // Always enters UnityD4, passing true where enterApp passes the walkthrough flag.
        UnityD4.enter(this, true) {
            val intent = Intent(this, ConnectSaberActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.withExtras()
            startActivity(intent, null)
            finish()
        }
    }

    fun resetConnectingStatus() {
        connecting = false
    }

    /**
     * Without permissions it asks for them instead; onRequestPermissionsResult calls back here
     * once all are granted, so the scan still starts.
     */
    fun startBleScan() {
        if (permissionGranted)
            viewModel.scanSabers(true)
        else
            requestPermissions()
    }

    /**
     * Request code 2 must match the branch in onRequestPermissionsResult, or the scan never starts
     * after the grant.
     */
    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) requestPermission(
            arrayOf(ACCESS_FINE_LOCATION, BLUETOOTH_CONNECT, BLUETOOTH_SCAN),
            2
        )
        else requestPermission(arrayOf(ACCESS_FINE_LOCATION), 2)
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopBluetoothUpdates()
        discoverSabersJob?.cancel()
        viewModel.stopScanning()
        viewModel.clearSaberList()
        viewModel.stopTimer()
        // Resetting readiness means the next emission with Bluetooth on and the screen resumed
        // counts as a new rising edge and scans.
        wasReadyToScan = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestBluetoothUpdates()
        // Read on every resume, so the screen follows permissions granted or taken back meanwhile.
        viewModel.setGrantedPermissions(permissionGranted)
        // Marking the screen resumed, together with Bluetooth being on, lets the collector's
        // rising-edge check start the scan.
        viewModel.didResume()
        // The enable prompt appears only when Bluetooth is reported off and the user has not
        // answered the prompt yet.
        if (
            !viewModel.state.value.isBluetoothEnabled &&
            !receivedBluetoothResponseFromUser
        ) promptEnableBluetooth()
        // A connection left running when the user navigated away would otherwise keep blocking
        // taps after the return.
        resetConnectingStatus()
        // The list is emptied before purging starts, so stale entries from before the pause are
        // not shown.
        viewModel.clearSaberList()
        viewModel.startPurgeDiscoveredSabers()

    }

    private fun promptEnableBluetooth() {
        val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // From Android 12 on, without BLUETOOTH_CONNECT nothing is launched and no result arrives.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        )
            promptEnableBluetooth.launch(enableIntent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 is handled; results for other codes are passed to the superclass and
        // otherwise ignored.
        when (requestCode) {
            2 -> {
                // Scanning starts only when every requested permission was granted.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) startBleScan()
            }
        }
    }

}
