package ru.bratanor.cabman

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.AuthRepository
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.stubs.api.ApiStandIn

// Shared support for the Robolectric tests (test code, not part of the app).

/** The driver the stand-in's data file knows (stubs/api/data.json). */
const val DRIVER_PHONE = "+7 (999) 123-45-67"

/**
 * Starts the API stand-in (once; later calls reset its data) and points the app's base URLs at it (before the app first
 * touches ApiService), and drops the repositories' singletons, which hold the previous test's preferences. The previous
 * test's activities are closed: left running, their screens would still observe the app-wide LiveData (tookPhotoBase64)
 * and take this test's values.
 */
fun startStandIn(): String {
    // Each close is tried on its own and a failure is ignored, so one controller that cannot move
    // on does not leave the rest running.
    launched.forEach { runCatching { it.pause().stop().destroy() } }
    launched.clear()
    // The server stays up between tests (the app's pooled connections keep its port from being bound again at once);
    // its data goes back to the data file.
    val url = ApiStandIn.start()
    // reset runs on every call, so a test also starts from the data file after an earlier
    // standInData().
    ApiStandIn.reset()
    AuthRepository.releaseRepository()
    UserRepository.releaseRepository()
    return url
}

/** The last sign-in code the stand-in issued (it also prints it, standing in for the SMS/call service). */
fun lastCode(): String = ApiStandIn.lastCode ?: throw AssertionError("the stand-in issued no code")

/** The app's preferences file, as every screen opens it. */
fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)

/** Launches MainActivity as the launcher does (optionally with extras) and lets it settle. */
fun launchApp(intent: Intent? = null): MainActivity =
    (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
    else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().also { launched += it }.get().also { settle() }

/** One step: background threads get 10 ms, the app's clock moves 10 ms (layout frames, short delays) and the main looper runs. */
private fun step() {
    // Real time goes to the app's own threads, then the looper clock moves; both are needed
    // because network answers arrive on real threads and are posted to the main looper.
    Thread.sleep(10)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
}

/** Runs the main looper and lets background work (real threads) post back, for about [ms] ms. */
fun settle(ms: Long = 200) {
    shadowOf(Looper.getMainLooper()).idle()
    // 200 ms gives 20 steps; anything under 10 ms still gets one.
    repeat((ms / 10).toInt().coerceAtLeast(1)) { step() }
}

/** Runs the main looper and background work until [condition] holds; fails after [timeoutMs]. */
fun waitFor(what: String = "condition", timeoutMs: Long = 10000, condition: () -> Boolean) =
    waitFor({ what }, timeoutMs, condition)

/**
 * The message is a lambda, so costly descriptions such as the current screen and dialog are built
 * only on timeout.
 */
fun waitFor(what: () -> String, timeoutMs: Long = 10000, condition: () -> Boolean) {
    // The deadline is wall-clock time, not the looper's clock, which each step also moves.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // The condition is checked before the deadline, so one that holds on the last round still
        // passes.
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for ${what()}")
        step()
    }
}

/** Advances the clock by [ms] for the app's timers (CountDownTimer, postDelayed) and runs what falls due. */
fun advance(ms: Long) {
    // Tasks due within ms run in time order; settle(50) then lets the background answers they
    // started post back.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    settle(50)
}

fun Activity.nav(): NavController = findNavController(R.id.myNavHostFragment)

/** Waits until the navigation graph shows the destination [destId] (an R.id of main_navigation). */
fun Activity.waitForScreen(destId: Int, timeoutMs: Long = 10000) = waitFor({
    "${resources.getResourceEntryName(destId)} (on ${nav().currentDestination?.label}, dialog: ${dialogText()})"
}, timeoutMs) { nav().currentDestination?.id == destId }

/** Dialogs now showing, latest last. */
fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

/** The root views of this activity's windows (its own, its dialogs, its popup menus), latest first. */
@Suppress("UNCHECKED_CAST")
fun Activity.windowRoots(): List<View> {
    // WindowManagerGlobal keeps the root view of every window the process added; its private
    // mViews list is read by reflection.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    // Follows ContextWrapper base contexts down to the activity, since the views of a dialog or
    // popup can carry a themed wrapper around it.
    fun owner(c: Context): Context = if (c !is Activity && c is android.content.ContextWrapper && c.baseContext != null) owner(c.baseContext) else c
    // Keeps the shown roots that are this activity's window or belong to it; reversing puts the
    // most recently added window first.
    return views.filter { it.isShown && (it === window.decorView || owner(it.context) === this) }.reversed()
}

/** Taps the shown view whose text is [text] (a row of a list or popup menu, a button), then lets the app settle. */
fun Activity.tapText(text: String) {
    var found: View? = null
    fun walk(v: View) {
        // Only the first match counts, and hidden subtrees are not entered.
        if (found != null || v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.toString() == text) found = v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    windowRoots().forEach { walk(it) }
    var v: View = found ?: throw AssertionError("no shown view with text $text")
    while (true) {
        val parent = v.parent
        // Rows of lists and popup menus answer through the AdapterView's item click, not through
        // their own click.
        if (parent is android.widget.AdapterView<*>) {
            val position = parent.getPositionForView(v)
            parent.performItemClick(v, position, parent.getItemIdAtPosition(position)); break
        }
        // Otherwise the nearest clickable ancestor is clicked, or the root if none is.
        if (v.isClickable || parent !is View) { v.performClick(); break }
        v = parent
    }
    settle(50)
}

/** The shown views with the id named [idName] in every window (latest window first: dialogs before the activity). */
fun Activity.viewsById(idName: String): List<View> {
    val id = resources.getIdentifier(idName, "id", packageName)
    // getIdentifier returns 0 for an unknown name.
    if (id == 0) throw AssertionError("no id named $idName")
    val found = mutableListOf<View>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v.id == id) found.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    windowRoots().forEach { walk(it) }
    return found
}

/** The [n]th shown view with the id named [idName]. */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.view(idName: String, n: Int = 0): T =
    viewsById(idName).getOrNull(n) as T? ?: throw AssertionError("no shown view with id $idName [$n]")

/** Taps the [n]th shown view with the id named [idName], then lets the app settle. */
fun Activity.tap(idName: String, n: Int = 0) {
    view<View>(idName, n).performClick()
    settle(50)
}

/** Types [text] into the field with the id named [idName], one character at a time as a keyboard does. */
fun Activity.type(idName: String, text: String) {
    val field = view<EditText>(idName)
    // Appending one character per change lets text watchers see each keystroke; the text goes
    // after whatever the field already holds.
    text.forEach { field.text.append(it) }
    settle(50)
}

/** All texts shown in the latest shown dialog (title, message, buttons). */
fun dialogText(): String {
    // With no dialog shown, the result is an empty string.
    val root = shownDialogs().lastOrNull()?.window?.decorView ?: return ""
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        // Every visible TextView counts, buttons and empty texts included, in tree order.
        if (v is TextView) texts.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return texts.joinToString(" | ")
}

/**
 * Signs in through the stand-in with the app's own AuthRepository (call, then the issued code) and
 * stores the sign-in as the verification and access-code screens do: token, phone number and the
 * access code. The next launch then asks for [accessCode] and goes on to the parks list.
 */
fun storeSignIn(phone: String = DRIVER_PHONE, accessCode: String = "1234") {
    val repo = AuthRepository.getRepository(ApiService.retrofitApi, ApiService.retrofitApiTest, prefs())
    runBlocking { repo.sendAuthCall(phone, true) }
    // The answer arrives through LiveData, so the looper and background threads run until it is
    // set.
    waitFor("auth/send/call") { repo.sendAuthCallResponse.value != null }
    repo.resetAuthCall()
    runBlocking { repo.verifyAuthCode(phone, lastCode()) }
    waitFor("auth/check/code") { repo.verificationAuthResponse.value != null }
    val token = repo.verificationAuthResponse.value!!.auth_token
    repo.resetVerificationCode()
    // commit writes synchronously, so a launch right after already finds the sign-in.
    prefs().edit().putString("token", token).putString("phone_number", phone)
        .putString("access_code", accessCode).putBoolean("fingerprint", false).commit()
}

/** Enters [code] on the access-code keypad. */
fun Activity.enterAccessCode(code: String) {
    val keys = listOf("key_zero", "key_one", "key_two", "key_three", "key_four", "key_five", "key_six", "key_seven", "key_eight", "key_nine")
    // Each digit picks its key by its distance from '0': '7' - '0' is 7, which is key_seven; a
    // non-digit falls outside the list and throws.
    code.forEach { tap(keys[it - '0']) }
}

/**
 * Launches the app with a stored sign-in, passes the start and access-code screens and waits for the
 * parks list (call startStandIn() and storeSignIn() first).
 */
fun openParksList(): MainActivity {
    val activity = launchApp()
    // Moves the app's clock 1100 ms so that timers the start screen set within that span fire,
    // then waits for the keypad.
    advance(1100)
    activity.waitForScreen(R.id.accessCodeFragment)
    activity.enterAccessCode(prefs().getString("access_code", "")!!)
    activity.waitForScreen(R.id.parksListFragment)
    return activity
}

/**
 * Signs in (stored sign-in), opens the park at [position] of the parks list (0: "Парк Север" 101, 1: "Парк Юг" 102,
 * which asks for [password]), accepts its terms and waits for the home screen (BottomNavigationFragment) with its
 * balance loaded (or park 102's overlay banner shown over it). Call startStandIn() first.
 */
fun openPark(position: Int = 0, password: String? = null): MainActivity {
    storeSignIn()
    val activity = openParksList()
    val list = activity.view<androidx.recyclerview.widget.RecyclerView>("parksListRecycler")
    waitFor("parks") { list.adapter?.itemCount == 2 }
    // The row is bound afresh outside the list, so it can be clicked whether or not the list laid
    // it out; a click reaches whatever listener the adapter bound.
    list.row(position).performClick()
    waitForLayout("terms sheet") { activity.viewsById("acceptTerms").isNotEmpty() }
    activity.tap("acceptTerms")
    // The password is typed only when the park shows the field.
    if (password != null && activity.viewsById("passwordText").isNotEmpty()) activity.type("passwordText", password)
    activity.tap("nextButton")
    // Park 102's home opens its full-screen banner over itself at once.
    waitForLayout("home balance") {
        activity.viewsById("allBalanceText").isNotEmpty() || activity.nav().currentDestination?.id == R.id.overlayBannerFragment
    }
    return activity
}

/**
 * Like waitFor, but moves the clock on by a frame each round, so layout passes run (RecyclerView rows and ViewPager2
 * pages only appear after one).
 */
fun waitForLayout(what: String = "layout", timeoutMs: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each round moves the clock 16 ms, about one frame, so it can run a layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** On the camera screen: takes the camera stand-in's picture and hands it back ("done"). */
fun Activity.takeCameraPhoto() {
    waitForScreen(R.id.cameraFragment)
    tap("takePhotoButton")
    waitForLayout("photo taken") { viewsById("doneButton").isNotEmpty() }
    tap("doneButton")
}

/**
 * The row at [position] of this list, made and bound by its adapter as the list does when it shows it (the rows are
 * there even where the list has no room on the test screen).
 */
@Suppress("UNCHECKED_CAST")
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
    val a = adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
    // Makes a fresh holder that is never attached to the list; the unchecked cast lets it go back
    // to the adapter whatever its holder type.
    val holder = a.createViewHolder(this, a.getItemViewType(position))
    a.bindViewHolder(holder, position)
    return holder.itemView
}

/** The latest launched activity pauses and resumes, as when the user briefly leaves the app. */
fun pauseAndResume() {
    // Fails with NoSuchElementException when launchApp was not called.
    launched.last().pause()
    settle()
    launched.last().resume()
    settle()
}

/** The activities launchApp started, closed by the next test's startStandIn(). */
private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

/** The stand-in starts again from stubs/api/data.json as [change] alters it (the sign-in stays). */
fun standInData(change: (JSONObject) -> Unit) {
    // The path is relative to the working directory of the test run.
    val data = JSONObject(File("stubs/api/data.json").readText()).also(change)
    // The changed data goes to a temporary file that is removed when the JVM exits.
    ApiStandIn.reset(File.createTempFile("data", ".json").apply { deleteOnExit(); writeText(data.toString()) }.path)
}

/** What pulling the screen's list down does: its refresh listener runs. */
fun pullToRefresh(activity: Activity) {
    // The listener is read from the layout's private field and called directly. The spinner is not
    // shown, and a layout with no listener fails the cast.
    val layout = activity.view<SwipeRefreshLayout>("swipeRefreshLayout")
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
