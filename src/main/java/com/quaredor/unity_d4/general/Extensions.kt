package com.quaredor.unity_d4.general

import android.annotation.SuppressLint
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
import com.quaredor.unity_d4.R
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This file holds useful extension methods or extension properties on already existing types.
 * It saves duplicate code by allowing getting non-static properties on other objects.
 */

/**
 * This extension method starts a coroutine on the IO thread.
 * Coroutines are basically concurrent processes which seem parallel in most cases,
 * using Dispatchers' you can define where this coroutine should be executed (which thread).
 * This one will run on the IO thread which is the thread for all Input / Output operations,
 * so usually anything non-CPU related (not sorting or joining object, but storing data on disk).
 * Also code in coroutine context for example runBlocking is automatically waiting on slowdowns in
 * the coroutine by suspending its thread thus performing non-blocking operations.
 */
fun io(block: suspend () -> Unit) { CoroutineScope(Dispatchers.IO).launch {block()} }

/**
 * Convenience method to run code on the main thread (Needed for UI stuff so all views).
 * */
fun mainThread(block: suspend () -> Unit) { CoroutineScope(Dispatchers.Main).launch {block()} }
/**
 * Convenience method to run code on the main thread (Needed for UI stuff so all views).
 * Method is also safe to use within coroutines because the dispatcher can also be changed mid
 * coroutine.
 * */
suspend fun main(block: suspend () -> Unit) = withContext(Dispatchers.Main) {block()}

/**
 * This extension method shows a red Snackbar on the view if the string isn't null AND the View can
 * be shown. It does not check on visibility, thus you could see if it's shown on the screen.
 * (these Snackbars are short Toasts by default)
 *
 * @param[message] The String you want to show, if the String is null it won't show.
 */
fun ViewDataBinding.snackbar(message:String?) = root.snackbar(message)
/**
 * A null message is ignored without an error; otherwise a short red snackbar is shown.
 */
fun View.snackbar(message:String?) {
    if (message != null)
        Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#ff1d1d"))
            .setTextColor(Color.WHITE)
            .show()
}

/**
 * This extension method shows the soft keyboard for a EditText.
 */
fun EditText.showKeyboard() {
    // The keyboard is only requested if focus was obtained, so a non-focusable EditText shows
    // nothing. SHOW_IMPLICIT is a request the system may ignore.
    if (requestFocus()) {
        val imm = context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * This extension method converts the function [Pair] to the androidx [Pair]
 */
fun <F, S> Pair<F, S>.toAndroidX(): androidx.core.util.Pair<F, S> = androidx.core.util.Pair(first, second)

/**
 * This method allows the activity / fragment to get the ViewModel easily (similar to Koin's method)
 *
 * @return [lazy] (Value is stored once generated) The ViewModel this activity/fragment holds.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel() : Lazy<T> =
    lazy { ViewModelProvider(this)[T::class.java] }

/**
 * This extension method allows you to make multiple shared view transitions when switching
 * between activities.
 *
 * @param[pairs] The normal way is passing the String as a reference to the view in the XML
 *              EG "@{ view.transitionName = "Name" }"
 *
 * @return an animationBundle which has to be applied when you start an activity.
 * Right next to the options make the options set to this value this bundle.
 */
fun Activity.makeAnimationBundle(vararg pairs: Pair<View, String>): Bundle? =
    ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs.map {it.toAndroidX()}.toTypedArray()).toBundle()

/**
 * This extension method starts a new activity from the context it is in.
 *
 * @param[extras]: These are extras you want to add to your Intent to pass to the activity.
 * Associative array
 * @param[flags]: The flags you want to add to you Intent when starting the activity.
 * @param[options]: The Bundle of the animations you prepared with animation extension method.
 *
 * @return (Context) used to go back to the old context and parent in the chain for extensions.
 */
inline fun <reified T : Activity> Context.startActivityWithClass(vararg extras: Pair<String, Any?>,
                                                                 flags:Int = 0, options: Bundle? = null): Context {
    val intent = Intent(this, T::class.java).apply {
        // The default of 0 adds no flags.
        addFlags(flags)
        withExtras(*extras)
    }

    // A null options bundle starts the activity without a shared-element transition.
    startActivity(intent, options)
    // The receiver is returned so calls can be chained.
    return this
}

/**
 * This extension method starts a new activity from the activity it is in for result, using
 * onActivity result. Thus "getting the result back".
 *
 * @param[extras]: These are extras you want to add to your Intent to pass to the new activity.
 * @param[flags]: The flags you want to add to you Intent when starting the activity.
 * @param[requestCode]: A number for you to differentiate between intents / / the same Activity.
 * @param[options]: The Bundle of the animations you prepared with animation extension method.
 *
 * @return (Activity) used to go back to the old activity in the chain for extensions.
 */
inline fun <reified T : Activity> Activity.startActivityWithClassForResult(vararg extras: Pair<String, Any?>,
                                                                           flags:Int = 0, requestCode: Int,
                                                                           options: Bundle? = null): Activity {
    val intent = Intent(this, T::class.java).apply {
        addFlags(flags)
        withExtras(*extras)
    }

    startActivityForResult(intent, requestCode, options)
    return this
}

/**
 * This extension method starts a new activity from a fragment for result, using onActivity result.
 * Thus "getting the result back".
 *
 * @param[extras]: These are extras you want to add to your Intent to pass to the new activity.
 * @param[flags]: The flags you want to add to you Intent when starting the activity.
 * @param[requestCode]: A number for you to differentiate between intents / / the same Activity.
 * @param[options]: The Bundle of the animations you prepared with animation extension method.
 *
 * @return (Fragment) used to go back to the old fragment in the chain for extensions.
 */
inline fun <reified T:Activity> Fragment.startActivityWithClassForResult(vararg extras: Pair<String, Any?>,
                                                                         flags:Int = 0,
                                                                         requestCode: Int, options: Bundle? = null): Fragment {
    // requireContext throws IllegalStateException when the fragment is not attached.
    val intent = Intent(requireContext(), T::class.java).apply {
        addFlags(flags)
        withExtras(*extras)
    }

    startActivityForResult(intent, requestCode, options)
    return this
}

/**
 * This extension method adds the extras to a Intent easily by using SuperStrict types.
 *
 * @param[data]: The PARAM_ID, it's input via Pairs. (ID, Value).
 */
fun Intent.withExtras(vararg data: Pair<String, Any?>) {
    for (pair in data) {
        val key = pair.first
        val value = pair.second
        // Branch order decides the overload. A value that is both Parcelable and Serializable is
        // stored as Parcelable, and a Bundle matches its own branch before Parcelable. Null and
        // values of any other type fall through and are skipped without an error.
        when (value) {
            is Int -> this.putExtra(key, value)
            is Byte -> this.putExtra(key, value)
            is Char -> this.putExtra(key, value)
            is Long -> this.putExtra(key, value)
            is Float -> this.putExtra(key, value)
            is Short -> this.putExtra(key, value)
            is Double -> this.putExtra(key, value)
            is Boolean -> this.putExtra(key, value)
            is Bundle -> this.putExtra(key, value)
            is String -> this.putExtra(key, value)
            is IntArray -> this.putExtra(key, value)
            is ByteArray -> this.putExtra(key, value)
            is CharArray -> this.putExtra(key, value)
            is LongArray -> this.putExtra(key, value)
            is FloatArray -> this.putExtra(key, value)
            is Parcelable -> this.putExtra(key, value)
            is ShortArray -> this.putExtra(key, value)
            is DoubleArray -> this.putExtra(key, value)
            is BooleanArray -> this.putExtra(key, value)
            is CharSequence -> this.putExtra(key, value)
            is Serializable -> this.putExtra(key, value)
        }
    }
}

/**
 * This extension method allows you to get your extras easily as SuperStrict as possible, this
 * method returns a lazy so it will be acquired once the lazy is accessed (O(1)) access also when
 * it is accessed more often.
 *
 * @param[key]: The PARAM_ID, get it from the static object in the secondary constructor.
 * @param[default]: The value the extra should be, normally is null, but when the extra isn't found
 * or the extra not spread, it should return this value.
 *
 * @return (lazy): (T?) The Value you expected it to be.
 */
inline fun <reified T> AppCompatActivity.extra(key: String, default: T? = null): Lazy<T?> =
    lazy { if (this.intent != null)
        // When default is null the extras are read even if the key is absent, so a missing key
        // gives null; a non-null default is returned only when there are no extras or the key is
        // missing.
        if ((this.intent.extras != null && this.intent.hasExtra(key)) || default == null)
            (this.intent.extras?.get(key)) as T
        else
            default
    else
        null }

/**
 * This extension method allows you to get your extras easily as SuperStrict as possible, this
 * method returns the instant value.
 *
 * @param[key]: The PARAM_ID, get it from the static object in the secondary constructor.
 * @param[default]: The value the extra should be, normally is null, but when the extra isn't found
 * or the extra not spread, it should return this value.
 *
 * @return (T): (T?) The Value you expected it to be.
 */
inline fun <reified T> Intent.getExtra(key: String, default: T? = null): T? =
    if ((this.extras != null && this.hasExtra(key)) || default == null)
        (this.extras?.get(key)) as T
    else
        default

/**
 * This extension method hides the soft keyboard.
 */
fun Activity.hideKeyboard() {
    val imm = this.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = this.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * This extension method returns the status bar height, useful in determining the height of your
 * rootViews so you get the most space.
 */
fun Activity.getStatusBarHeight(): Int {
    // The platform dimen is looked up by name at runtime; when it is absent the id is 0, and 0 px
    // is returned instead of throwing.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * This extension method converts integer DP to PX using the current display metric acquired from
 * the resources of the supplied Context.
 *
 * @param[context] The context to get the resources to get the display metric from.
 *
 * @return (Int) the amount of px the int the TypedValue.
 */
fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), context.resources.displayMetrics
    ).toInt()

/**
 * This extension method runs the block with the elements of the array, and if all are done the
 * execution is true. Thus when the lambda returns true for all elements then we get a true.
 *
 * @return the array didn't have any falses in it
 */
fun <T> Array<out T>.given(block: (T) -> Boolean): Boolean {
    // There is no early exit, so block runs for every element even after a false. An empty array
    // gives true.
    var execution = true
    this.forEach {
        if (!block(it)) {
            execution = false
        }
    }
    return execution
}

/**
 * This extension method checks if it has all permissions given by the user.
 * If it does then lambda is run with the extra block.
 * If not we request permissions for each permission requested and when this method is called
 * again it has all permission thus it will run the block.
 *
 * @param[requestCode] The request code you want to use to get the given permissions,
 *                     when using the permission this also launches the permission menu in the top.
 *
 * @param[permissions] The permissions you want to have.
 *
 * @param[block] The lambda to be run when we have all permissions.
 */
fun Activity.checkPermissions(requestCode:Int, permissions:Array<String>, block: () -> Unit) {
    // If any permission is missing, the whole array is requested, including ones already granted.
    // The block does not run now, so it must be called again from the permission result. An empty
    // array runs the block directly.
    if (permissions.given { ContextCompat.checkSelfPermission(
            this,
            it
        ) == PackageManager.PERMISSION_GRANTED }) {
        block()
    } else {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }
}

/**
 * If we don't have the permission it will return false.
 */
fun Context.hasPermission(permissionType : String) : Boolean {
    return ContextCompat.checkSelfPermission(this, permissionType) == PackageManager.PERMISSION_GRANTED
}

/**
 * This method launches the dialog to request the given permissions.
 */
fun AppCompatActivity.requestPermission(permissions: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this,
        permissions,
        requestCode)
}

/**
 * This extension method gets an observable field to notify you when a change occurs, this is
 * helpful in sending a message to the activity back from the viewModel because of changes in
 * bound fields or repositories (the live data will be changed or the source of truth will
 * call a update by an API call).
 *
 * @param[forever] if true the callback will be reposted after activation, thus you don't have to
 *                  do this manually.
 * @param[callback] the lambda listener that gives you the data (T) once the value changes.
 */
fun <T> ObservableField<T>.observe(forever: Boolean = false, callback : (T?) -> Unit) {
    // Each call adds a new listener; with forever set it stays registered for as long as the field
    // lives.
    addOnPropertyChangedCallback(
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The callback removes itself before calling back, so without forever it fires at
                // most once, even if the callback sets the field again. It passes the value read
                // at call time via get().
                if (!forever) {
                    removeOnPropertyChangedCallback(this)
                }
                callback(get())
            }
        })
}

/**
 * The file name comes from the app_name resource, so renaming it, or a localized app_name, points
 * to a different file and loses the stored values.
 */
fun Context.prefs(): SharedPreferences =
    getSharedPreferences(getString(R.string.app_name) + " PREFERENCES", Context.MODE_PRIVATE)

fun <K,V> HashMap<K,V>.removeAny(predicate: (V) -> Boolean): HashMap<K,V> {
    // Iterate over a copy so removing entries doesn't break the iteration
    entries.toList().forEach { if (predicate(it.value)) { this.remove(it.key) } }
    // The same map is returned, not a copy, so calls can be chained.
    return this
}

fun <T> Queue<T>.insert(t:T) {
    // The elements are copied before clearing so t becomes the head and the rest keep their order;
    // [a, b] with c inserted becomes [c, a, b]. This holds for insertion-ordered queues such as
    // LinkedList; a PriorityQueue reorders on add.
    val queueWithoutIt = this.toList().toMutableList()
    clear()

    add(t)

    addAll(queueWithoutIt)
}

fun String.substringBetween(start:String, end:String) = substringAfter(start).substringBefore(end)

fun Int.toRGB(): String {
    // The mask drops the alpha byte and %06X pads to six digits, so 0xFF112233 gives "#112233" and
    // 0x0000FF gives "#0000FF".
    return String.format("#%06X", 0xFFFFFF and this)
}

fun Int.getRGB(): Array<Int> {
    val hexString = this.toRGB()
    // toRGB always returns "#" plus six hex digits, so these index ranges pick red, green and
    // blue. For example, 0x112233 gives [17, 34, 51].
    val r = hexString.substring(1, 3)
    val g = hexString.substring(3, 5)
    val b = hexString.substring(5, 7)
    return arrayOf(r.toInt(16), g.toInt(16), b.toInt(16))
}

/**
 * This extension method converts a ByteArray to a hexadecimal representation, separated by spaces
 * for readability for each byte.
 *
 * @return the representation of the [ByteArray] in a readable format, separated by spaces.
 */
@ExperimentalUnsignedTypes
fun ByteArray.toHexString() = joinToString(separator = " ") { String.format("%02X", it) }

/**
 * This extension method converts a UByteArray to a hexadecimal representation, separated by spaces
 * for readability for each byte.
 *
 * @return the representation of the [UByteArray] in a readable format, separated by spaces.
 */
@ExperimentalUnsignedTypes
fun UByteArray.toHexString() = joinToString(separator = " ") { String.format("%02X", it.toByte()) }

/**
 * This extension method converts a UByte to a two digit hexadecimal representation.
 *
 * @return the representation of the [UByte] in a readable format.
 */
@ExperimentalUnsignedTypes
fun UByte.toHexString() = String.format("%02X", this.toByte())

/**
 * This extension method converts a Byte to a two digit hexadecimal representation.
 *
 * @return the representation of the [Byte] in a readable format.
 */
fun Byte.toHexString() = String.format("%02X", this)

/**
 * This extension method converts an UByte to it's boolean representation.
 *
 * @return the boolean representation of the [UByte]
 */
@ExperimentalUnsignedTypes
fun UByte.toBoolean(): Boolean {
    // Only exactly 0x01 counts as true; 0x02 or 0xFF give false.
    return this == 0x01.toUByte()
}

/**
 * This method converts an UInt into a UByteArray of two UBytes in
 * the format [MSB LSB] (Most significant Byte, Least significant Byte)
 *
 * @return the UByteArray representation of an UInt (2 UBytes) [MSB, LSB]
 */
@ExperimentalUnsignedTypes
fun UInt.to2UByteArray() = ubyteArrayOf(((this and 0xFF00u) shr 8).toUByte(), (this and 0xFFu).toUByte())

/**
 * This method converts an UByteArray to an UInt, it reads the array as
 * [MSB LSB] (Most significant Byte, Least significant Byte)
 *
 * @return the UInt representation of an UByteArray, only the first 2 bytes are used.
 */
@ExperimentalUnsignedTypes
fun UByteArray.toUInt() = when (this.size) {
    //Because the array is reversed from most significant byte to least we use this order
    // (offset if we know it has more values than 2)
    0 -> 0.toUInt()
    // A single byte is read as the low byte. With two or more bytes only [0] and [1] are used, [0]
    // as the high byte, so [0x12, 0x34] gives 0x1234 = 4660.
    1 -> this[0].toUInt()
    else -> (this[0].toUInt() shl 8) + this[1].toUInt()
}

/**
 * This method returns a slice of the array you choose, with an inclusive start and an inclusive end.
 * This returns a new UByteArray with it's own reference
 *
 * @param[start] The inclusive start of the UByte you want to grab
 * @param[endInclusive] The inclusive end of the UByte you want to grab
 *
 * @return the slice of the UByteArray from the start to the end.
 */
@ExperimentalUnsignedTypes
operator fun UByteArray.get(start: Int, endInclusive: Int) = this.sliceArray(start..endInclusive)

/**
 * Adds a simple "[action]" touch listener for when the user has finished touching the view by
 * LIFTING his finger
 *
 * @param[action] the listener lambda for when the user has finished touching the view.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.onUp(action: () -> Unit) {
    this.setOnTouchListener { view, event ->
        when (event.action) {
            // Returning true for ACTION_DOWN is needed, otherwise the view does not receive the
            // rest of the gesture, including ACTION_UP.
            MotionEvent.ACTION_DOWN -> {
                true
            }
            MotionEvent.ACTION_UP -> {
                // performClick keeps click listeners and accessibility click events working, which
                // is why the lint warning is suppressed. The action runs on any lift, even outside
                // the view; ACTION_CANCEL does not run it.
                performClick()
                action()
                true
            }
            else -> false
        }
    }
}

/**
 * Declared so that Java callers must handle a missing or inaccessible field.
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun Any.readField(name:String): Any? {
    // getDeclaredField only sees fields declared on the runtime class itself, not inherited ones;
    // any other name throws NoSuchFieldException.
    val privateField = this.javaClass.getDeclaredField(name)
    // Without this, reading a private field throws IllegalAccessException.
    privateField.isAccessible = true
    return privateField.get(this)
}

/**
 * Stops once count elements are taken, so it never iterates further than needed. A count of 0 or
 * less gives an empty list; a count beyond the size gives all elements.
 */
fun <T> Iterable<T>.first(count:Int) : Iterable<T> {
    val ret = ArrayList<T>()
    for ((index, e) in this.withIndex()) {
        if (index >= count)
            break
        ret.add(e)
    }
    return ret
}

@ExperimentalUnsignedTypes
fun Boolean.toUByte() : UByte = if (this) 0x01.toUByte() else 0x00.toUByte()

/**
 * This is used to get the value between [start, end], (Inclusive!)
 * if (it<start) => start
 * if (it>end)   => end
 * else          => it
 *
 * @param[start] what should be when the value is < start
 * @param[end] what should be when the value is > end
 *
 * @return The value between start and end inclusive.
 */
fun Int.within(start:Int, end:Int) = if (this<start)start else if (this>end) end else this
