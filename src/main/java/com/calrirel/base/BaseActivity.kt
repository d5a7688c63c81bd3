/*
 * Hosts every screen on a shared layout: the subclass's own layout is inflated into the base
 * content container, and a blur image sits behind modal dialogs. In onCreate the activity-scoped
 * view model's state flow is watched twice, once to call the onReconnect hook and once to feed
 * lost-connection triggers to a dialog collector. Each dialog helper launches on the main thread,
 * shows a snapshot of the content blurred behind the dialog, and clears it when the dialog is
 * dismissed. ProgressController keeps a process-wide registry of loading controllers per tag, and
 * each controller acts only once before it leaves the registry.
 */
package com.calrirel.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.calrirel.base.databinding.ActivityBaseBinding
import com.calrirel.base.databinding.DialogConfirmationBinding
import com.calrirel.base.databinding.DialogMessageBinding
import com.calrirel.base.databinding.DialogOfflineModeBinding
import com.calrirel.base.databinding.DialogSaberOfflineBinding
import com.calrirel.base.databinding.DialogTimeoutBinding
import com.calrirel.base.databinding.DialogWhatsNewBinding
import com.calrirel.redux.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class BaseActivity(private val requireConnection: Boolean = true) : Hilt_BaseActivity() {
    companion object {
        private const val isControlledManually = false
        /**
         * True only when this is a debug build and isControlledManually is also true.
         */
        val manualControlMode: Boolean
            get() = BuildConfig.DEBUG && isControlledManually
        internal const val showConsole: Boolean = false && BuildConfig.DEBUG
    }

    /**
     * Scoped to this activity by viewModels(), so the two collectors in onCreate and every helper
     * below read the same state.
     */
    private val viewModel: BaseActivityViewModel by viewModels()

    /**
     * Assigned in onCreate, so putContentView and every dialog helper must run after
     * BaseActivity.onCreate; an earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var baseBinding: ActivityBaseBinding

    var isDashboard = false

    fun setDisconnecting() {
        viewModel.intentionallyDisconnecting()
    }

    protected fun setIsDashboard() {
        isDashboard = true
    }

    protected fun stopReconnection() {
        viewModel.setIsReconnecting(false)
    }

    /**
     * The base layout must be set before the collectors start, because the lost-connection path
     * and the dialogs draw into baseBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        baseBinding.lifecycleOwner = this

        // Follow the connection state of the saber
        lifecycleScope.launch(Dispatchers.Main) {
            // Repeats are dropped, so onReconnect runs only on a change from disconnected to
            // connected.
            viewModel.state.map { it.connectionState.isConnected }.distinctUntilChanged().collect { isConnected ->
                if (isConnected) {
                    // The first collected value also passes distinctUntilChanged, so if the state
                    // already reads connected when collection starts, onReconnect runs once right
                    // away.
                    onReconnect()
                }
            }
        }
        // Follow the lost-connection trigger of the saber's state
        lifecycleScope.launch(Dispatchers.Main) { LostConnectionTriggerFlow(viewModel.state).collect(LostConnectionDialogCollector(this@BaseActivity)) }
        // Screens that need the saber follow its connection state.
        if (requireConnection) viewModel.requestConnectionStateChanges()
    }

    /**
     * Empty by default; subclasses override it to refresh their screen when the connection
     * returns.
     */
    open fun onReconnect() {

    }

    /**
     * Inflates with attachToParent true into baseBinding.content and returns the binding as
     * whatever T the caller names; a mismatched T fails with ClassCastException.
     */
    fun <T : ViewDataBinding> putContentView(@LayoutRes layoutResID: Int): T = DataBindingUtil.inflate<T>(layoutInflater, layoutResID, baseBinding.content, true)

    // Clears the light status bar flag and lets the layout extend behind the status bar
    fun setTransparentStatus() {
        window.decorView.apply {
            // Checks the flag before the xor, because xor toggles: if the flag were clear, the xor
            // would set it instead of clearing it.
            if ((systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)) {
                systemUiVisibility = systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so content can
        // draw behind the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    fun <T: BaseEventType> handleEvent(event: Event<out T>, block:(T) -> Unit) {
        // If getContentIfNotHandled yields null, nothing runs at all, not even the connection
        // check.
        event.getContentIfNotHandled()?.let {
            // An event that needs a connection while the saber is disconnected never reaches
            // block; the lost-connection dialog is shown instead, without sending the user to the
            // dashboard.
            if (!it.requiresConnection() || viewModel.state.value.connectionState.isConnected) {
                block(it)
            } else {
                showLostConnection(false)
            }
        }
    }

    fun showLoading(tag: ProgressController.Tag, @StringRes titleRes: Int? = null, @StringRes descriptionRes: Int? = null) {
        // Null resource ids stay null, so the dialog receives a null title or description rather
        // than a string.
        showLoading(tag, titleRes?.let { getString(titleRes) }, descriptionRes?.let { getString(it) })
    }

    fun showLoading(tag: ProgressController.Tag, title: String?, description: String?) {
        // A fresh main-thread scope hands the UI work to the main thread whatever thread calls
        // this; that scope is not tied to this activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch { showLoadingDialog(tag, title, description) }
    }

    fun showConfirmation(@StringRes titleRes: Int, @StringRes descriptionRes: Int, @StringRes actionRes: Int? = null, confirmed: () -> Unit = {}) =
        showConfirmation(getString(titleRes), getString(descriptionRes), getString(actionRes ?: R.string.continue_), confirmed)

    fun showConfirmation(title: String, description: String, action: String = getString(R.string.continue_), confirmed: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            Dialog(this@BaseActivity, R.style.MyDialog).apply {
                // requestWindowFeature must be called before setContentView, or Android throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                val dialogBinding = DialogConfirmationBinding.inflate(this.layoutInflater).apply {
                    lifecycleOwner = this@BaseActivity
                    titleString = title
                    descriptionString = description
                    actionString = action
                    closeClick = View.OnClickListener { dismiss() }
                    actionClick = View.OnClickListener {
                        // confirmed runs before dismiss, so the blur behind the dialog is still
                        // showing while the callback runs.
                        confirmed()
                        dismiss()
                    }
                }

                setContentView(dialogBinding.root)
                // Clearing the image on dismiss removes the blurred snapshot however the dialog
                // closes.
                setOnDismissListener { baseBinding.blur.setImageBitmap(null) }

                // Takes a bitmap of the content view, blurs it and shows it behind the dialog; if
                // toBitmap returns null, the image is simply set to null.
                baseBinding.blur.setImageBitmap(baseBinding.content.toBitmap()?.blur(this@BaseActivity))
            }.show()
        }
    }

    fun showMessageDialog(title: String, description: String) {
        CoroutineScope(Dispatchers.Main).launch {
            Dialog(this@BaseActivity, R.style.MyDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                // Only the title and description are bound; no click listener is set here.
                val dialogBinding = DialogMessageBinding.inflate(this.layoutInflater).apply {
                    lifecycleOwner = this@BaseActivity
                    this.title = title
                    this.description = description
                }

                setContentView(dialogBinding.root)
                setOnDismissListener { baseBinding.blur.setImageBitmap(null) }

                baseBinding.blur.setImageBitmap(baseBinding.content.toBitmap()?.blur(this@BaseActivity))
            }.show()
        }
    }

    fun showSaberOffline(editOffline: (dontShowAgainChecked: Boolean) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            Dialog(this@BaseActivity, R.style.MyDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                val dialogBinding = DialogSaberOfflineBinding.inflate(this.layoutInflater).apply {
                    lifecycleOwner = this@BaseActivity
                    description = "This saber is currently offline, your changes can be made in the app and then applied once the saber is reconnected"
                    editClick = View.OnClickListener {
                        editOffline(!donTShowMeThisAgain.isChecked)
                        dismiss()
                    }
                }

                setContentView(dialogBinding.root)
                setOnDismissListener { baseBinding.blur.setImageBitmap(null) }

                baseBinding.blur.setImageBitmap(baseBinding.content.toBitmap()?.blur(this@BaseActivity))
            }.show()
        }
    }

    /**
     * Built like the other dialogs; here the only bound action is continue, which just dismisses.
     */
    fun showWhatsNew() {
        CoroutineScope(Dispatchers.Main).launch {
            Dialog(this@BaseActivity, R.style.MyDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                val dialogBinding = DialogWhatsNewBinding.inflate(this.layoutInflater).apply {
                    lifecycleOwner = this@BaseActivity
                    continueClick = View.OnClickListener { dismiss() }
                }

                setContentView(dialogBinding.root)
                setOnDismissListener { baseBinding.blur.setImageBitmap(null) }

                baseBinding.blur.setImageBitmap(baseBinding.content.toBitmap()?.blur(this@BaseActivity))
            }.show()
        }
    }

    protected fun showLostConnection() = showLostConnection(false)
    internal fun showLostConnection(sendToDashboard: Boolean) {
        // A lost-connection dialog already held in state makes this a no-op, so repeated triggers
        // neither disconnect again nor stack dialogs.
        if (viewModel.state.value.lostConnectionDialog != null) {
            return
        }
        // The saber is disconnected before the dialog is queued, while the state is still free of
        // a dialog.
        viewModel.disconnectSaber()

        CoroutineScope(Dispatchers.Main).launch {
            showLostConnectionDialog(sendToDashboard, viewModel)
        }
    }

    /**
     * Empty by default; a screen overrides it to navigate when the lost-connection flow asks to go
     * to the dashboard.
     */
    open fun connectionLostGoToDashboard() {

    }

    fun showSaberOfflineDialog() {
        CoroutineScope(Dispatchers.Main).launch {
            Dialog(this@BaseActivity, R.style.MyDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                val dialogBinding = DialogOfflineModeBinding.inflate(this.layoutInflater).apply {
                    lifecycleOwner = this@BaseActivity
                    // The only bound action closes the dialog.
                    close = View.OnClickListener { dismiss() }
                }

                setContentView(dialogBinding.root)
                setOnDismissListener { baseBinding.blur.setImageBitmap(null) }

                baseBinding.blur.setImageBitmap(baseBinding.content.toBitmap()?.blur(this@BaseActivity))
            }.show()
        }
    }

    fun showTimeout(confirmed: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            Dialog(this@BaseActivity, R.style.MyDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)

                val dialogBinding = DialogTimeoutBinding.inflate(this.layoutInflater).apply {
                    lifecycleOwner = this@BaseActivity
                    closeClick = View.OnClickListener { dismiss() }
                    // As in showConfirmation, confirmed runs first and the dialog is dismissed
                    // afterwards.
                    actionClick = View.OnClickListener {
                        confirmed()
                        dismiss()
                    }
                }

                setContentView(dialogBinding.root)
                setOnDismissListener { baseBinding.blur.setImageBitmap(null) }

                baseBinding.blur.setImageBitmap(baseBinding.content.toBitmap()?.blur(this@BaseActivity))
            }.show()
        }
    }

    /**
     * Bundles the callbacks for the debug console: one sends text, the other three fire plain
     * actions.
     */
    class ConsoleClickListener(
        val clickListener: (command: String) -> Unit,
        private val disconnectListener: () -> Unit,
        private val subscribeListener: () -> Unit,
        private val infoListener: () -> Unit
    ) {
        fun onSendClick(cmd: String) {
            // A newline is appended to each command, so "info" reaches clickListener as "info\n".
            clickListener.invoke("$cmd\n")
        }

        fun onDisconnectClick() {
            disconnectListener.invoke()
        }

        fun onSubscribeClick() {
            subscribeListener.invoke()
        }

        fun onInfoClick() {
            infoListener.invoke()
        }
    }

    class ProgressController(private val tag: Tag) {
        companion object {
            /**
             * Lives in the companion, so the registry is shared by every activity; each list holds
             * a tag's live controllers in creation order.
             */
            private val controllers = HashMap<Tag, ArrayList<ProgressController>>()

            /**
             * A list that becomes empty stays in the map as an empty list, which get treats the
             * same as a missing tag.
             */
            private fun removeController(controller: ProgressController) {
                controllers[controller.tag]?.let {
                    it.remove(controller)
                }
            }

            /**
             * Reads from a copy of the map and passes block only the most recently created live
             * controller for the tag; with none, block is not called.
             */
            fun get(tag: Tag, block: (ProgressController) -> Unit) {
                HashMap(controllers)[tag].let {
                    if (!it.isNullOrEmpty()) {
                        block(it.last())
                    }
                }
            }
        }

        enum class Tag {
            CONNECT, RECONNECT, USER_PROFILES, LOAD_PAGE, SAVE, CHECK_SMOOTH, KINETIC_ENGINE, EQ_SETTINGS, DELETE_FONT, LOAD_FONTS, RESET
        }

        /**
         * Every new instance registers itself under its tag, so creating a controller is enough to
         * make it reachable through get.
         */
        init {
            if (controllers[tag] == null) {
                controllers[tag] = arrayListOf(this)
            } else {
                controllers[tag]!!.add(this)
            }
        }

        /**
         * Starts at 0; only setProgress changes it.
         */
        private val _progress = MutableLiveData<Int?>(0)
        val progress: LiveData<Int?> = _progress

        /**
         * These three callbacks are no-ops until the screen that shows the progress installs them
         * through the setters.
         */
        private var animate: (onDismiss: () -> Unit) -> Unit = {}
        private var dismiss: () -> Unit = {}
        private var onError: (onDismissed: () -> Unit) -> Unit = {}

        /**
         * Once false it never becomes true again, so each of animate, dismiss, onError and
         * setProgress runs for at most one finishing call.
         */
        private var valid = true

        fun setAnimate(v: (onDismiss: () -> Unit) -> Unit) {
            animate = v
        }

        fun animate(onDismiss: () -> Unit) = ifValid {
            // Invalidating before the callback takes the controller out of the registry first;
            // calling animate and then dismiss runs only the animate callback.
            invalidate()
            animate.invoke(onDismiss)
        }

        fun setDismiss(v: () -> Unit) {
            dismiss = v
        }

        fun dismiss() = ifValid {
            invalidate()
            dismiss.invoke()
        }

        fun setOnError(v: (onDismissed: () -> Unit) -> Unit) {
            onError = v
        }

        fun onError(onDismissed: () -> Unit) = ifValid {
            invalidate()
            onError.invoke(onDismissed)
        }

        fun setProgress(v: Int) = ifValid {
            // LiveData.value must be set on the main thread; calls made after invalidation are
            // dropped.
            _progress.value = v
        }

        /**
         * Calling this directly also ends the controller, so none of the finishing callbacks will
         * run afterwards.
         */
        fun invalidate() = removeController(this).also { valid = false }

        private fun ifValid(block: () -> Unit) {
            if (valid) {
                block()
            }
        }
    }
}
