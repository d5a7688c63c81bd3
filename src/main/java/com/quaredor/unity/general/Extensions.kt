/*
 * Gathers Android helpers: launching coroutines, showing snackbars and the keyboard, starting
 * activities with typed extras and reading them back, checking permissions, observing data-binding
 * fields, and converting between bytes, hex, colours and two-byte numbers. Intent.withExtras fills
 * the intent for every startActivityWithClass variant, and getExtra and extra read those values
 * back by the same keys. given feeds checkPermissions, toRGB feeds getRGB, and to2UByteArray and
 * UByteArray.toUInt agree on big-endian byte order. No state is shared between calls; each
 * coroutine helper builds its own scope.
 */
package com.quaredor.unity.general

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
import com.quaredor.unity.R
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A new scope is made per call and the Job is discarded, so callers can neither await nor cancel
 * the block.
 */
fun io(block: suspend () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch { block() }
}
fun mainThread(block: suspend () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch { block() }
}
/**
 * Unlike mainThread, this suspends the caller until the block has finished on the main dispatcher.
 */
suspend fun main(block: suspend () -> Unit) {
    withContext(Dispatchers.Main) { block() }
}
fun ViewDataBinding.snackbar(message: String?) {
    root.snackbar(message)
}
fun View.snackbar(message: String?) {
    // A null message shows nothing; otherwise a short snackbar appears with a fixed red background
    // and white text.
    if (message != null) {
        Snackbar.make(this, message, Snackbar.LENGTH_SHORT).setBackgroundTint(Color.parseColor("#ff1d1d")).setTextColor(Color.WHITE).show()
    }
}
fun EditText.showKeyboard() {
    // The keyboard is only requested when the field actually took focus.
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
fun <F, S> Pair<F, S>.toAndroidX() =
    androidx.core.util.Pair(first, second)
/**
 * The provider lookup is deferred until first access, then the same instance is reused by the lazy
 * delegate.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel() = lazy { ViewModelProvider(this).get(T::class.java) }
fun Activity.makeAnimationBundle(vararg pairs: Pair<View, String>): Bundle? {
    // Kotlin pairs are converted because ActivityOptionsCompat takes androidx pairs.
    return ActivityOptionsCompat.makeSceneTransitionAnimation(this, *pairs.map { it.toAndroidX() }.toTypedArray()).toBundle()
}
inline fun <reified T: Activity> Context.startActivityWithClass(
    vararg extras: Pair<String, Any?>, flags: Int = 0, options: Bundle? = null): Context {
    val intent = Intent(this, T::class.java)
    intent.addFlags(flags)
    intent.withExtras(*extras)
    this.startActivity(intent, options)
    return this
}
inline fun <reified T: Activity> Activity.startActivityWithClassForResult(
    vararg extras: Pair<String, Any?>, flags: Int = 0, requestCode: Int, options: Bundle? = null): Activity {
    val intent = Intent(this, T::class.java)
    intent.addFlags(flags)
    intent.withExtras(*extras)
    this.startActivityForResult(intent, requestCode, options)
    return this
}
inline fun <reified T: Activity> Fragment.startActivityWithClassForResult(
    vararg extras: Pair<String, Any?>, flags: Int = 0, requestCode: Int, options: Bundle? = null): Fragment {
    val intent = Intent(requireContext(), T::class.java)
    intent.addFlags(flags)
    intent.withExtras(*extras)
    this.startActivityForResult(intent, requestCode, options)
    return this
}
/**
 * Null values are skipped and values of types not listed are dropped silently. The first matching
 * branch wins, so a String is stored as a String rather than as a CharSequence or Serializable,
 * and primitive arrays keep their typed overloads.
 */
fun Intent.withExtras(vararg data: Pair<String, Any?>) {
    for (item in data) {
        val value = item.second ?: continue
        when (value) {
            is Int -> putExtra(item.first, value)
            is Byte -> putExtra(item.first, value)
            is Char -> putExtra(item.first, value)
            is Long -> putExtra(item.first, value)
            is Float -> putExtra(item.first, value)
            is Short -> putExtra(item.first, value)
            is Double -> putExtra(item.first, value)
            is Boolean -> putExtra(item.first, value)
            is Bundle -> putExtra(item.first, value)
            is String -> putExtra(item.first, value)
            is IntArray -> putExtra(item.first, value)
            is ByteArray -> putExtra(item.first, value)
            is CharArray -> putExtra(item.first, value)
            is LongArray -> putExtra(item.first, value)
            is FloatArray -> putExtra(item.first, value)
            is Parcelable -> putExtra(item.first, value)
            is ShortArray -> putExtra(item.first, value)
            is DoubleArray -> putExtra(item.first, value)
            is BooleanArray -> putExtra(item.first, value)
            is CharSequence -> putExtra(item.first, value)
            is Serializable -> putExtra(item.first, value)
        }
    }
}
/**
 * Because && binds tighter than ||, the stored value is read when the key exists or when no
 * default is given. For example, with the key absent and default 5 the result is 5, and with no
 * default it is null.
 */
inline fun <reified T> AppCompatActivity.extra(key: String, default: T? = null) = lazy {
    val value = intent ?: return@lazy null as T
    val result = if (value.extras != null && value.hasExtra(key) || default == null) {
        value.extras?.get(key) as T
    } else {
        default
    }
    result as T
}
inline fun <reified T> Intent.getExtra(key: String, default: T? = null): T? {
    // This uses the same rule as extra, without lazy evaluation.
    return if (extras != null && hasExtra(key) || default == null) {
        extras?.get(key) as T
    } else {
        default
    }
}
fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a throwaway View is used; its window token is null.
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}
fun Activity.getStatusBarHeight(): Int {
    // The platform dimension is looked up by name, and an id of 0 means it was not found, giving a
    // height of 0.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId)
    else 0
}
/**
 * For example, 16 at density 2.0 gives 32 px, and fractional results are truncated by toInt.
 */
fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
// Evaluates the block for every element, true only if all of them passed
fun <T> Array<T>.given(block: (T) -> Boolean): Boolean {
    // Starting from true means an empty array passes.
    var result = true
    for (item in this) {
        if (!block(item)) result = false
    }
    return result
}
fun Activity.checkPermissions(requestCode: Int, permissions: Array<String>, block: () -> Unit) {
    // When every permission is granted, the block runs at once. Otherwise the whole array is
    // requested, including granted ones, and the block is not run; the caller must handle the
    // result for requestCode.
    return if (permissions.given {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }) {
        block()
    } else {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }
}
fun Context.hasPermission(permissionType: String): Boolean {
    return ContextCompat.checkSelfPermission(this,
        permissionType) == PackageManager.PERMISSION_GRANTED
}
fun AppCompatActivity.requestPermission(permissions: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permissions, requestCode)
}
fun <T> ObservableField<T>.observe(forever: Boolean = false, callback: (value: T) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Unless forever is set, the callback removes itself before its first invocation,
            // making it single-shot.
            if (!forever) removeOnPropertyChangedCallback(this)
            // The callback receives the field's current value after the change.
            callback(get() as T)
        }
    })
}
/**
 * The file name is the app_name string plus a fixed suffix, so it changes if that resource is
 * localized or renamed.
 */
fun Context.prefs(): SharedPreferences = getSharedPreferences("${getString(R.string.app_name)} PREFERENCES",
    Context.MODE_PRIVATE)
fun <K, V> HashMap<K, V>.removeAny(predicate: (V) -> Boolean): HashMap<K, V> {
    // Entries are removed in place and the same map is returned for chaining.
    this.entries.removeAll { predicate(it.value) }
    return this
}
fun <T> Queue<T>.insert(t: T) {
    // The queue is rebuilt to put t first. For example, FIFO [a, b] with c becomes [c, a, b]; a
    // priority queue still orders by its own rule.
    val entries = ArrayList(this)
    clear()
    add(t)
    addAll(entries)
}
fun String.substringBetween(start: String, end: String): String {
    // A missing start keeps the whole string and a missing end keeps the rest, so "a[b]c" with "["
    // and "]" gives "b".
    return substringAfter(start).substringBefore(end)
}
/**
 * The mask drops the alpha byte, so 0xFF336699 becomes "#336699".
 */
fun Int.toRGB(): String = String.format("#%06X", 0xFFFFFF and this)
/**
 * The channels are parsed back from the hex string, so 0x336699 gives [51, 102, 153].
 */
fun Int.getRGB(): Array<Int> {
    val hex = this.toRGB()
    val r = hex.substring(1, 3)
    val g = hex.substring(3, 5)
    val b = hex.substring(5, 7)
    return arrayOf(r.toInt(16), g.toInt(16), b.toInt(16));
}


fun ByteArray.toHexString() : String{
    // Each byte becomes two uppercase digits, so [0x0A, -1] gives "0A FF".
    return joinToString(separator = " ") { eachByte -> "%02X".format(eachByte) }
}
fun UByteArray.toHexString() : String {
    return asList().joinToString(separator = " ") { eachByte -> "%02X".format(eachByte.toByte()) }
}
fun Byte.toHexString(): String {
    val string : String = "%02X".format(this)
    return string
}

fun UByte.toHexString(): String {
    val string : String = "%02X".format(this.toByte())
    return string
}
fun UByte.toBoolean(): Boolean {
    // Only 0x01 is true; every other value, including 0x02, is false.
    return when (this) {
        0x01.toUByte() -> true
        0x00.toUByte() -> false
        else -> false
    }
}


// Endianness
// region
fun UInt.to2UByteArray() : UByteArray {
    // Only the low 16 bits are kept, high byte first, so 0x12345 gives [0x23, 0x45].
    val n = this.toInt()
    val b = ubyteArrayOf(
        ((n and 0xFF00) shr 8).toUByte(),
        (n and 0xFF).toUByte()
    )
    return b
}
fun UByteArray.toUInt(): UInt {
    // An empty array gives 0 and one byte gives its value. Longer arrays use the first two bytes
    // big-endian and ignore the rest, so [0x12, 0x34, 0x56] gives 0x1234.
    return when (this.size){
        0 -> 0u
        1 -> this[0].toUInt()
        else -> ((this[0].toInt() shl 8) + this[1].toInt()).toUInt()
    }
}
//endregion

// Slicing
// region
operator fun UByteArray.get(start: Int, endInclusive: Int) = sliceArray(start..endInclusive)
//endregion

fun View.onUp(action: () -> Unit) = setOnTouchListener { view, motionEvent ->
    when (motionEvent.action) {
        // Consuming the down event is what lets the view receive the matching up event.
        MotionEvent.ACTION_DOWN -> true
        MotionEvent.ACTION_UP -> {
            // The view's own click handling and accessibility events fire before the action runs.
            performClick()
            action()
            true
        }
        else -> false
    }
}
fun Any.readField(name: String): Any? {
    // Only fields declared on the runtime class itself are found, not inherited ones; an unknown
    // name throws NoSuchFieldException.
    val field = this.javaClass.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}
fun <T> Iterable<T>.first(count: Int): Iterable<T> {
    val list = ArrayList<T>()
    var index = 0
    for (item in this) {
        // Iteration stops early, so at most count items are taken and a count of 0 or less gives
        // an empty list.
        if (index >= count) break
        list.add(item)
        index++
    }
    return list
}
/**
 * This mirrors UByte.toBoolean, with true as 1 and false as 0.
 */
fun Boolean.toUByte() = if(this) 1.toUByte() else 0.toUByte()

// Other
// region
fun Int.within(start: Int, end: Int): Int {
    // The value is clamped, so 15.within(0, 10) gives 10. When start exceeds end, the start check
    // wins for low values.
    return when {
        this < start -> start
        this > end -> end
        else -> this
    }
}
// endregion
