/*
 * Context and View helpers for screen metrics, unit conversion and the soft keyboard. Bar heights
 * are looked up by name as system dimension resources and fall back to 0 when the platform defines
 * none. The px, dp and sp conversions use the current display metrics. The keyboard helper
 * requests focus first and, if the window is not yet focused, waits for it before showing the
 * keyboard. The plain-function and property forms at the end only forward to the extensions.
 */
package ru.bratanor.cabman.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

fun Context.getStatusBarHeight(): Int {
    var result = 0
    // getIdentifier returns 0 when no such resource exists, so the check keeps the result at 0
    // instead of passing an invalid id to getDimensionPixelSize.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Context.getSoftButtonsBarHeight(): Int {
    var result = 0
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Context.screenWidthInPx(): Int =
        resources.displayMetrics.widthPixels

fun Context.screenHeightInPx(): Int =
        resources.displayMetrics.heightPixels

/**
 * Divides by density; the Int is promoted to Float, so the fraction is kept, e.g. 300 px at
 * density 2.0 gives 150.0 dp.
 */
fun Context.pxToDp(px: Int): Float =
        px / resources.displayMetrics.density

/**
 * For dp, applyDimension multiplies by density, e.g. 10 dp at density 2.0 gives 20.0 px.
 */
fun Context.dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * sp values are multiplied by scaledDensity, so the result also follows the user's font scale
 * setting.
 */
fun Context.spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

fun View.focusAndShowKeyboard() {
    /**
     * This is to be called when the window already has focus.
     */
    fun View.showTheKeyboardNow() {
        // A view whose requestFocus failed gets no keyboard; post runs the request on a later pass
        // of the view's message queue rather than immediately.
        if (isFocused) {
            post {
                val imm = context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
    // Focus is requested before either branch, so the isFocused check inside showTheKeyboardNow
    // sees its outcome.
    requestFocus()
    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
                object : ViewTreeObserver.OnWindowFocusChangeListener {
                    override fun onWindowFocusChanged(hasFocus: Boolean) {
                        if (hasFocus) {
                            // The listener removes itself only after focus is gained, so the
                            // keyboard is shown once; focus losses before that leave it
                            // registered.
                            this@focusAndShowKeyboard.showTheKeyboardNow()
                            // Remove this listener once we are done.
                            this@focusAndShowKeyboard.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                        }
                    }
                })
    }
}

fun hideKeyboard(activity: AppCompatActivity) {
    val imm = activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view = activity.currentFocus ?: View(activity)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Same lookup as getSoftButtonsBarHeight, written as an if expression returning 0 when the id is
 * missing.
 */
fun Context.navigationBarHeight(): Int {
    val resources = resources
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun Context.statusBarHeight(): Int {
    val resources = resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

// The same helpers in the plain form that many callers use.
@JvmName("screenWidthInPxPlain") fun screenWidthInPx(context: Context): Int = context.screenWidthInPx()
/**
 * The getter calls the function on each read, so it reflects the display metrics at that moment.
 */
val Context.screenWidthInPx: Int get() = screenWidthInPx()
@JvmName("screenHeightInPxPlain") fun screenHeightInPx(context: Context): Int = context.screenHeightInPx()
val Context.screenHeightInPx: Int get() = screenHeightInPx()
@JvmName("pxToDpPlain") fun pxToDp(context: Context, px: Int): Float = context.pxToDp(px)
@JvmName("dpToPxPlain") fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)
@JvmName("focusAndShowKeyboardPlain") fun focusAndShowKeyboard(view: View): Unit = view.focusAndShowKeyboard()
@JvmName("hideKeyboardExt") fun AppCompatActivity.hideKeyboard(): Unit = hideKeyboard(this)
@JvmName("navigationBarHeightPlain") fun navigationBarHeight(context: Context): Int = context.navigationBarHeight()
@JvmName("statusBarHeightPlain") fun statusBarHeight(context: Context): Int = context.statusBarHeight()
