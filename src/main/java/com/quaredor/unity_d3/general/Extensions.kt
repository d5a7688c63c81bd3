package com.quaredor.unity_d3.general

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable
import java.util.ArrayList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Convenience method to start a Coroutine in the IO dispatcher.
 **/
fun io(block: suspend () -> Unit) {
    // Each call builds a fresh, unreferenced scope, so the coroutine is tied to no lifecycle and
    // runs until the block finishes.
    CoroutineScope(Dispatchers.IO).launch { block() }
}

/**
 * Convenience method to start a Coroutine in the User Interface dispatcher.
 **/
fun mainThread(block: suspend () -> Unit) {
    // Same as io: the scope is not kept, so nothing cancels this coroutine.
    CoroutineScope(Dispatchers.Main).launch { block() }
}

/**
 * Convenience method to run a block in the User Interface dispatcher.
 */
suspend fun main(block: suspend () -> Unit) = withContext(Dispatchers.Main) { block() }

/**
 * Convenience method to show an error Snackbar
 **/
fun ViewDataBinding.snackbar(message: String?) = root.snackbar(message)
/**
 * Convenience method to show an error Snackbar
 **/
fun View.snackbar(message: String?) {
    // A null message shows nothing.
    message?.let {
        Snackbar.make(this, it, Snackbar.LENGTH_SHORT)
                .setBackgroundTint(Color.parseColor("#ff1d1d"))
                .setTextColor(Color.WHITE)
                .show()
    }
}

/**
 *  This makes the keyboard show with the given view
 */
fun EditText.showKeyboard() {
    // The keyboard is requested only if focus was taken. The input method may ignore
    // SHOW_IMPLICIT.
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 *  Converts a [Pair] to an AndroidX [Pair]
 */
fun <F,S> Pair<F, S>.toAndroidX(): androidx.core.util.Pair<F, S> = androidx.core.util.Pair(first, second)

/**
 *  Convenience method to obtain a lazy reference to a view model.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel() = lazy { ViewModelProvider(this).get(T::class.java) }

/**
 * Make an animation bundle for a given set of transition pairs.
 *
 * @param pairs The pairs of views to be animated.
 * @return A Bundle to be used with the activity start transition.
 */
fun Activity.makeAnimationBundle(vararg pairs: Pair<View, String>): Bundle? = Array(pairs.size) { pairs[it].toAndroidX() }
        .let {
            // The array is spread into the vararg of AndroidX pairs the scene transition API
            // expects.
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, *it)
        }
        .toBundle()

/**
 * @param T the Activity Class
 * @param flags Flags that are added to the Intent.
 * @param extras Key/Value pair of data that are appended to the Intent prior to starting the Activity.
 * @param options Bundle of options for the Activity Start transition.  You can create one of these with
 * ActivityOptionsCompat.makeSceneTransitionAnimation.
 * @return The original Context.
 */
inline fun <reified T : Activity> Context.startActivityWithClass(vararg extras: Pair<String, Any?>, flags: Int = 0, options: Bundle? = null): Context {
    val intent = Intent(this, T::class.java).apply {
        this.addFlags(flags)
        this.withExtras(*extras)
    }

    // A null options bundle uses the default transition.
    this.startActivity(intent, options)
    return this
}

/**
 * @param T the Activity Class
 * @param flags Flags that are added to the Intent.
 * @param extras Key/Value pair of data that are appended to the Intent prior to starting the Activity.
 * @param options Bundle of options for the Activity Start transition.  You can create one of these with
 * ActivityOptionsCompat.makeSceneTransitionAnimation.
 * @return The original Activity.
 */
inline fun <reified T : Activity> Activity.startActivityWithClassForResult(
        vararg extras: Pair<String, Any?>,
        flags: Int = 0,
        requestCode: Int,
        options: Bundle? = null
): Activity {
    val intent = Intent(this, T::class.java).apply {
        this.addFlags(flags)
        this.withExtras(*extras)
    }

    // A negative requestCode starts the activity without delivering a result.
    this.startActivityForResult(intent, requestCode, options)
    return this
}

/**
 * @param T the Activity Class
 * @param flags Flags that are added to the Intent.
 * @param extras Key/Value pair of data that are appended to the Intent prior to starting the Activity.
 * @param options Bundle of options for the Activity Start transition.  You can create one of these with
 * ActivityOptionsCompat.makeSceneTransitionAnimation.
 * @return The original Fragment.
 */
inline fun <reified T : Activity> Fragment.startActivityWithClassForResult(
        vararg extras: Pair<String, Any?>,
        flags: Int = 0,
        requestCode: Int,
        options: Bundle? = null
): Fragment {
    // requireContext throws IllegalStateException if the fragment is not attached.
    val intent = Intent(requireContext(), T::class.java).apply {
        this.addFlags(flags)
        this.withExtras(*extras)
    }
    this.startActivityForResult(intent, requestCode, options)
    return this
}

/**
 * Applies all of the given key/value pairs to the Intent as extra.
 * @param data A vararg list of data to add.
 */
fun Intent.withExtras(vararg data: Pair<String, Any?>) {
    data.forEach {
        val key = it.first
        val value = it.second

        // Order matters: Bundle is Parcelable, String is a CharSequence and Serializable, and
        // primitive arrays are Serializable, so the specific cases must come first. Null and
        // unsupported types are skipped without error.
        when (value) {
            is Int -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is String -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
}

/**
 * Convenience method to receive an incoming Intent extra.
 * @param key The extra key.
 * @param default The default extra if the key doesn't exist.
 * @return A lazily loaded reference to the given value.
 */
inline fun <reified T> AppCompatActivity.extra(key: String, default: T? = null) = lazy {
    // Resolved on first access, so the intent is read only after the activity is attached. With a
    // non-null default, a missing key yields the default; without one, it yields null.
    intent?.getExtra<T>(key, default) as T
}

/**
 * Convenience method to receive an incoming Intent extra.
 * @param key The extra key.
 * @param default The default extra if the key doesn't exist.
 * @return The extra value, or the default if the key doesn't exist.
 */
inline fun <reified T> Intent.getExtra(key: String, default: T? = null) =
        if ((extras != null && hasExtra(key)) || default == null) extras?.get(key) as T else default


/**
 * Hides the keyboard from the display.
 */
fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow((this.currentFocus ?: View(this)).windowToken, 0)
}

/**
 * Returns the height of the status bar in pixels, or 0 if it is not available.
 */
fun Activity.getStatusBarHeight(): Int = resources.getIdentifier("status_bar_height", "dimen", "android").let { if (it > 0) resources.getDimensionPixelSize(it) else 0}

/**
 * Extension function to convert a dp value to pixels.
 * @param context A valid Context object.
 *
 * @return The converted dp value as an Int.
 */
fun Int.dpToPx(context: Context): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()

/**
 * Checks whether all of the given elements satisfy the predicate.  Every element is tested.
 * @param block The predicate to test each element with.
 * @return True if every element satisfies the predicate, false otherwise.
 */
fun <T> Array<T>.given(block: (T) -> Boolean): Boolean {
    // Unlike all(), this never stops early, so the predicate runs on every element. An empty array
    // yields true.
    var result = true
    for (element in this) {
        if (!block(element))
            result = false
    }
    return result
}

/**
 * Convenience method to run a block if all of the given permissions are set.
 * @param requestCode The request code for the permission request.
 * @param permissions An array of Strings (the permissions to check).
 * @param block The code to run if all of the permissions are OK.
 */
fun Activity.checkPermissions(requestCode: Int, permissions: Array<String>, block: () -> Unit) {
    // They have the permission, run the code.
    if (permissions.given { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED })
        // With an empty array the block always runs. When any permission is missing, the whole
        // array is requested and the block does not run here; the result comes back through
        // onRequestPermissionsResult with requestCode.
        block()
    // Otherwise, request the permission.
    else ActivityCompat.requestPermissions(this, permissions, requestCode)
}

/**
 * Extension method for invoking a permission check.
 * @param permissionType The type of permission you are looking for.
 * @return True if the permission is available, false if it is not.
 */
fun Context.hasPermission(permissionType: String): Boolean = (ContextCompat.checkSelfPermission(this, permissionType) == PackageManager.PERMISSION_GRANTED)

/**
 * Convenience method to request specified permissions from a given activity.
 * @param permissions An array of permissions to request.
 * @param requestCode The activity request code.  Note:  this request code is returned in the
 * onRequestPermissionsResult method.
 */
fun AppCompatActivity.requestPermission(permissions: Array<String>, requestCode: Int) = ActivityCompat.requestPermissions(this, permissions, requestCode)

/**
 *  Convenience method to add an observer closure to the ObservableField.  Unless
 *  forever is set, the observer will be detached upon invocation.
 *  @param forever Set this to true to listen for changes forever, or set false to remove the
 *  listener after the first invocation.
 */
fun <T> ObservableField<T>.observe(forever: Boolean = false, callback: (T?) -> Unit) {
    // The observer does not fire for the value already held, only on later changes.
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Detaching before the callback runs means a set() inside the callback cannot
            // re-trigger a one-shot observer.
            if (!forever)
                removeOnPropertyChangedCallback(this)
            callback(get())
        }
    })
}

/**
 *  Convenience method to get the Shared Preferences for the current context.
 */
fun Context.prefs(): SharedPreferences = getSharedPreferences(getString(com.quaredor.unity_d3.R.string.app_name) + " PREFERENCES", Context.MODE_PRIVATE)

/**
 * Convenience method to remove all elements that satisfy a predicate.
 */
fun <K, V> HashMap<K, V>.removeAny(predicate: (V) -> Boolean) = this.apply {
    // Removing through the iterator avoids ConcurrentModificationException during the loop.
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next().value))
            iterator.remove()
    }
}

/***
 *  Inserts an unknown element at the front of the queue
 */
inline fun <reified T> Queue<T>.insert(t: T) {
    // The contents are copied before clear() so they can be re-added behind t. This rebuilds the
    // whole queue. "Front" holds only for FIFO queues; a priority queue reorders by its
    // comparator.
    this.toTypedArray().let {
        this.clear()
        this.add(t)
        this.addAll(it)
    }
}

/**
 *  Obtains a substring between two known characters
 */
fun String.substringBetween(start: String, end: String) = substringAfter(start).substringBefore(end)

/**
 *  Converts an Integer representation of color into the associated RGB Hex string
 */
fun Int.toRGB() = String.format("#%06X", 0xFFFFFF and this)

/**
 *  Converts an Integer representation of color into its red, green and blue components
 */
fun Int.getRGB() = toRGB().let {
    // Alpha is dropped by toRGB, so 0xFF336699 gives "#336699" and then [51, 102, 153].
    arrayOf(it.substring(1, 3).toInt(16), it.substring(3, 5).toInt(16), it.substring(5, 7).toInt(16))
}

/**
 *  Converts an array of data into a Hex string in the format of 00 00 00 FF
 */
fun ByteArray.toHexString() = joinToString(" ") { String.format("%02X", it) }

/**
 *  Converts an array of data into a Hex string in the format of 00 00 00 FF
 */
fun UByteArray.toHexString() = joinToString(" ") { String.format("%02X", it.toByte()) }

/**
 *  Converts a single byte value into a hex string in format 00
 */
fun Byte.toHexString() = String.format("%02X", this)

/**
 *  Converts a single byte value into a hex string in format 00
 */
fun UByte.toHexString() = String.format("%02X", this.toByte())

/**
 * Only exactly 0x01 is true; 0x02 through 0xFF are false.
 */
fun UByte.toBoolean() = this == 0x01.toUByte()

/**
 *  Converts a UInt to a uByte array in Big endian form
 */
fun UInt.to2UByteArray(): UByteArray {
    // Only the low 16 bits are kept, for example 0x12345 gives [0x23, 0x45] and 0xFFFFFFFF gives
    // [0xFF, 0xFF].
    val result = ubyteArrayOf(
            ((this and 0xFF00u) shr 8).toUByte(),
            (this and 0xFFu).toUByte()
    )

    return result
}

/**
 * Reads big-endian and ignores bytes after the second, for example [0x01, 0x02, 0x03] gives 258.
 * It inverts to2UByteArray for 0..65535.
 */
fun UByteArray.toUInt() = when(this.size) {
    0 -> 0u
    1 -> this[0].toUInt()

    /**
     *  2 or more bytes, using the first two from MSB to LSB
     *
     *  Take 1st byte and shift 8 bits to left
     *  Add with 2nd byte
     */
    else -> (this[0].toUInt() shl 8) + this[1].toUInt()
}

/**
 *  Slices UByteArray into new UByteArray based on indexes
 */
operator fun UByteArray.get(start: Int, endInclusive: Int): UByteArray {
    // Both ends are inclusive, so bytes[2, 4] has three elements. Indices outside the array throw
    // IndexOutOfBoundsException.
    return sliceArray(start..endInclusive)
}

fun View.onUp(action: () -> Unit) {
    this.setOnTouchListener { v, event ->
        when (event.action) {
            // DOWN must be consumed, or the view never receives the matching UP.
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                // performClick keeps accessibility click handling. ACTION_CANCEL falls to else, so
                // the action is not run.
                performClick()
                action.invoke()
                true
            }
            else -> false
        }
    }
}

/**
 *  Retrieve value in a JAVA object
 *  Assumes all fields are private
 */
fun Any.readField(name: String): Any? {
    // Only fields declared on the runtime class itself are found, not inherited ones. A missing
    // name throws NoSuchFieldException.
    javaClass.getDeclaredField(name).apply { isAccessible = true }.let {
        return it.get(this)
    }
}

/**
 *  Create an Iterable with a maximum number of elements
 */
fun <T>Iterable<T>.first(count: Int): Iterable<T> {
    // Once more than count elements exist, one extra element is pulled from the iterator before
    // the break. A count of zero or less yields an empty list.
    val result = ArrayList<T>()
    var i = 0

    for (item in this) {
        if(i < count)
            result.add(item)
        else
            break

        i++
    }

    return result
}

fun Boolean.toUByte(): UByte {
    return if(this)
        0x01.toUByte()
    else
        0x00.toUByte()
}

/**
 *  Clamps [Int] between start and end range inclusively
 *  @param start: Lower bound
 *  @param end: Upper bound
 */
fun Int.within(start: Int, end: Int): Int = when {
    // Expects start <= end, for example 15.within(0, 10) is 10 and -3.within(0, 10) is 0.
    this < start -> start
    this > end -> end
    else -> this
}
