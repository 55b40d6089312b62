/*
 * Reads one command per line and acts as the user on MainActivity inside Robolectric. After each
 * command it runs the main looper (settle), loads pending WebView pages and prints the screen.
 * print() also takes every intent the app started and files it: permission prompts wait in
 * permissionRequest, other intents in lastStarted for pick, and MainActivity restarts in relaunch,
 * which the loop then opens. Because open() replaces activity and controller together, every later
 * lookup goes to the new activity.
 */
package ru.bratanor.cabman.start

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.firebase.messaging.RemoteMessage
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.services.FCMService
import ru.bratanor.cabman.stubs.api.ApiStandIn
import java.io.File
import java.time.Duration

/**
 * The program's start here: App and MainActivity run in Robolectric (the host), and this class does the host's part in
 * text. After each step it prints what the user sees; it reads commands from standard input (see README). Not a test.
 * The API stand-in (stubs/api) is started first and the app's base URLs point at it.
 */
@RunWith(RobolectricTestRunner::class)
class StartShell {
    /**
     * Replaced together with controller by open(); every view lookup and dialog search starts
     * here.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    /**
     * The toast count already reported, so print() reports a toast only once.
     */
    private var toastsSeen = 0
    /**
     * Built on the first push and reused, so every message reaches one service instance.
     */
    private var messaging: FCMService? = null
    /**
     * The latest non-permission intent that print() saw. pick answers it and does not clear it, so
     * a second pick answers the same request.
     */
    private var lastStarted: Intent? = null
    /**
     * Set by print() when the app starts MainActivity itself; the loop opens it after printing.
     */
    private var relaunch: Intent? = null
    /**
     * The permission prompt still waiting for allow or deny; answerPermissions clears it.
     */
    private var permissionRequest: Intent? = null

    /**
     * Runs under RobolectricTestRunner through JUnitCore in main, which sets up the Android
     * environment the app needs.
     */
    @Test
    fun run() {
        // Started before the activity is built, so it is already up when the first screen is
        // created.
        ApiStandIn.start()
        // The user grants what the app asks for (Robolectric shows no permission prompt).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*RuntimeEnvironment.getApplication().packageManager
            .getPackageInfo(RuntimeEnvironment.getApplication().packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
        // setup() takes the activity through create, start and resume to visible, as a launch
        // would.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        settle(); print()
        val input = System.`in`.bufferedReader()
        while (true) {
            // The end of input ends the loop, and run returns normally, just as quit does.
            val line = input.readLine()?.trim() ?: break
            // Blank lines and # lines are skipped without being echoed.
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            // Words are split on single spaces, so a double space yields an empty word. Most
            // commands take an optional last number n, the 1-based index among shown views with
            // that id.
            val words = line.split(" ")
            // Any failure is printed and the loop goes on: a missing word gives an index error,
            // and a bad number a parse error.
            try {
                when (words[0]) {
                    "tap" -> find(words[1], words.getOrNull(2)?.toInt() ?: 1)?.let { if (!closesPopup(it)) tap(it) }
                    "touch" -> find(words[1], words.getOrNull(4)?.toInt() ?: 1)?.takeUnless { closesPopup(it) }?.let { v ->
                        touch(v, words.getOrNull(2)?.toFloat() ?: (v.width / 2f), words.getOrNull(3)?.toFloat() ?: (v.height / 2f)) }
                    "drag" -> find(words[1], words.getOrNull(3)?.toInt() ?: 1)?.let { drag(it, words.getOrNull(2)?.toFloat() ?: 300f) }
                    "type" -> (find(words[1], 1) as? EditText)?.let { field ->
                        // As a keyboard does: the field is cleared, then each key is one edit.
                        field.text.clear()
                        // limit = 3 keeps the text's own spaces. Each character is appended on its
                        // own, so text watchers see one edit per key. A missing text leaves the
                        // field empty.
                        line.split(" ", limit = 3).getOrElse(2) { "" }.forEach { field.text.append(it) }
                    }
                    "back" -> back()
                    "wait" -> advance(words[1].toLong())
                    "screen" -> {}
                    "push" -> push(line.removePrefix("push"))
                    "notification" -> openNotification(words.getOrNull(1)?.toInt() ?: 1)
                    "pick" -> pick(line.split(" ", limit = 2).getOrElse(1) { "" })
                    "revoke" -> shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(words[1])
                    "allow", "deny" -> answerPermissions(words[0] == "allow")
                    "data" -> ApiStandIn.reset(line.split(" ", limit = 2).getOrElse(1) { "" })
                    "quit" -> return
                    else -> println("unknown command: ${words[0]}")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            // Runs after every command, including unknown and failed ones, so the screen is
            // printed each time.
            settle(); loadPages(); print()
            // The app started itself afresh (a language change, a closed session): the new activity opens.
            relaunch?.let { relaunch = null; open(it); settle(); print() }
        }
    }

    /** Each shown WebView's new page is loaded (WebViewHost); what it led to is printed. */
    private fun loadPages() {
        // Pages are loaded only for WebViews that are shown; each loaded page gets a settle so its
        // effects appear in the print that follows.
        roots().flatMap { shown(it) }.filterIsInstance<WebView>().forEach { view ->
            WebViewHost.load(view)?.let { println("-- page in ${idName(view)}: $it"); settle() }
        }
    }

    /** Hands a data message (KEY=VALUE or KEY="VALUE WITH SPACES" pairs) to FCMService, as Firebase would. */
    private fun push(pairs: String) {
        // Keys are word characters; a value is either quoted or runs to the next space. For
        // example, title="Hi there" n=2 becomes title to Hi there and n to 2.
        val data = Regex("""(\w+)=("[^"]*"|\S+)""").findAll(pairs)
            .associate { it.groupValues[1] to it.groupValues[2].removeSurrounding("\"") }
        val service = messaging ?: Robolectric.buildService(FCMService::class.java).create().get().also { messaging = it }
        service.onMessageReceived(RemoteMessage(data))
    }

    private fun notifications() = activity.getSystemService(NotificationManager::class.java)!!.activeNotifications.toList()

    /** Taps the Nth shown notification: its intent starts the app as the system would. */
    private fun openNotification(n: Int) {
        // Numbered from 1, in the same order print() lists notifications.
        val shown = notifications().getOrNull(n - 1) ?: return println("no notification #$n")
        val intent: Intent = shown.notification.contentIntent?.let { shadowOf(it).savedIntent }
            ?: return println("the notification opens nothing")
        // An auto-cancel notification is removed before its intent opens, as the system does on a
        // tap.
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
            activity.getSystemService(NotificationManager::class.java)!!.cancel(shown.tag, shown.id)
        }
        open(intent)
    }

    /** [intent] replaces the task, as on a device: the old activity goes away and MainActivity opens with it. */
    private fun open(intent: Intent) {
        // The old activity is finished and taken down to destroyed before the new one is built
        // with the intent.
        activity.finish()
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
    }

    private fun tap(view: View) {
        var v: View? = view
        // Climbs from the view to its first clickable ancestor. A row inside an AdapterView is
        // answered with an item click on that row instead, and the method returns.
        while (v != null && !v.isClickable) {
            val list = v.parent as? android.widget.AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(v)
                list.performItemClick(v, position, list.getItemIdAtPosition(position)); return
            }
            v = v.parent as? View
        }
        // If no ancestor is clickable, the original view gets performClick anyway.
        val target = v ?: view
        if (!target.isEnabled) return println("disabled: the tap does nothing")
        target.performClick()
    }

    /** A finger put down and lifted at ([x], [y]) in [view]: drawings and the signature field take touches, not clicks. */
    private fun touch(view: View, x: Float, y: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        // Both events share one down time, and the up comes 50 ms later, so the pair reads as a
        // single short press.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * A finger put down near the top of [view], moved [dy] pixels down in steps and lifted: a pull to refresh. Robolectric
     * draws no frames, so the spinner's animation that would then hand the refresh on never ends: the host hands it on.
     */
    private fun drag(view: View, dy: Float) {
        // The nearest SwipeRefreshLayout, the view itself included; before stays null when there
        // is none.
        val layout = generateSequence(view) { it.parent as? View }.filterIsInstance<SwipeRefreshLayout>().firstOrNull()
        val before = layout?.isRefreshing
        val t = android.os.SystemClock.uptimeMillis()
        // Event i of 0 to 10 is sent at 20 ms steps. Its y moves from a quarter of the height by
        // dy/10 each step: with dy 300 it moves 30 pixels per move, 300 in all.
        fun send(action: Int, i: Int) = view.dispatchTouchEvent(
            android.view.MotionEvent.obtain(t, t + i * 20L, action, view.width / 2f, view.height / 4f + dy * i / 10, 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(android.view.MotionEvent.ACTION_MOVE, it) }
        send(android.view.MotionEvent.ACTION_UP, 10)
        // The listener is called only when refreshing started during this drag. A layout that was
        // already refreshing, or that has no listener, gets no call. The listener is read by
        // reflection because the layout has no getter for it.
        if (before == false && layout.isRefreshing) (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
    }

    /** Answers the system's permission prompt ([permissionRequest]) as the user would: [allow] grants what it asks for. */
    private fun answerPermissions(allow: Boolean) {
        val request = permissionRequest ?: return println("no permission was asked for")
        // Cleared first, so a second allow or deny reports that nothing was asked.
        permissionRequest = null
        val names = request.getStringArrayExtra(PERMISSION_NAMES).orEmpty()
        // deny grants nothing, so each result below is read from the current state: denied unless
        // granted earlier.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, names).putExtra(
            "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { activity.checkSelfPermission(names[it]) }))
    }

    /** Answers the latest started intent (a file or photo picker) with the file at [path], as the system picker would. */
    private fun pick(path: String) {
        val request = lastStarted ?: return println("nothing asked for a file")
        // Answers with an absolute file URI, so a relative path resolves against the working
        // directory.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(path).absoluteFile)))
    }

    private fun back() {
        // A popup menu comes first, then the latest dialog, and only then the activity's back
        // dispatcher.
        val dialog = dialogs().lastOrNull()
        val popup = popup()
        // Both down and up are sent, since key handling may act only on the up event.
        if (popup != null) listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
            popup.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK))
        } else if (dialog != null) dialog.cancel() else activity.onBackPressedDispatcher.onBackPressed()
    }

    /** The latest shown window's root when it is a popup (a popup menu). */
    private fun popup(): View? = roots().first().takeIf { it.javaClass.name == "android.widget.PopupWindow\$PopupDecorView" }

    /** A finger put down on [view] outside a shown popup menu: the menu takes the touch and closes, as on a device. */
    private fun closesPopup(view: View): Boolean {
        // A tap on a view outside the open popup only closes the popup, by a touch at (-1, -1)
        // outside its bounds, and returns true so the tap goes no further.
        val popup = popup()?.takeIf { view.rootView !== it } ?: return false
        touch(popup, -1f, -1f)
        return true
    }

    /** Lets the main looper and the app's background work run for a while. */
    private fun settle() {
        // Fifteen rounds of idling the looper, each with a 40 ms pause, give background threads
        // about 600 ms to post their results back.
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
    }

    /** Moves the clock on by [ms], in steps, so timers fire and background answers arrive between them. */
    private fun advance(ms: Long) {
        // The clock moves in steps of at most 100 ms, so wait 250 runs 100, 100 and 50. Timers
        // fire in order, and the short sleeps let background replies arrive between steps.
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(20)
            left -= step
        }
    }

    /**
     * Dialogs shown directly come first. DialogFragment dialogs are added only when they are not
     * already among them, so no dialog is listed twice.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing } +
        fragmentDialogs(activity.supportFragmentManager).filter { d -> ShadowDialog.getShownDialogs().none { it === d } }

    /**
     * Searches nested child fragment managers too, so a dialog opened from a child fragment is
     * found.
     */
    private fun fragmentDialogs(fm: FragmentManager): List<Dialog> = fm.fragments.flatMap { f: Fragment ->
        listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }) + fragmentDialogs(f.childFragmentManager)
    }

    /** The shown windows' root views: dialogs and popups (latest first), then the activity's own. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        // Robolectric keeps every window's root in WindowManagerGlobal.mViews, read here by
        // reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // The list is reversed so the latest window comes first, and the activity's decor view is
        // always last; print() and find() both rely on this order.
        return views.filter { it.isShown && it !== activity.window.decorView }.reversed() + activity.window.decorView
    }

    private fun find(name: String, n: Int): View? {
        val found = roots().flatMap { shown(it) }.filter { idName(it) == name }
        // When no view matches, the number of matches is printed and null is returned, so the
        // command does nothing.
        return found.getOrNull(n - 1).also { if (it == null) println("no shown view $name #$n (${found.size} shown)") }
    }

    /**
     * A view that is not shown is dropped with its whole subtree; the rest is listed parent before
     * children, depth first.
     */
    private fun shown(v: View): List<View> {
        if (!v.isShown) return emptyList()
        val children = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()
        return listOf(v) + children
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun describe(v: View): String? {
        // Layout ids from hostIds are hidden, so those containers print only if they carry text.
        val id = idName(v)?.takeUnless { it in hostIds }
        val text = when (v) {
            is EditText -> "\"${v.text}\"" + (v.hint?.let { " hint \"$it\"" } ?: "")
            is CompoundButton -> "\"${v.text}\" " + if (v.isChecked) "[x]" else "[ ]"
            is TextView -> if (v.text.isNullOrEmpty()) null else "\"${v.text.toString().replace("\n", "\\n")}\""
            else -> null
        }
        // A view with neither a usable id nor text is left out. Otherwise the line reads as id,
        // class, text and (disabled), for example: ok Button "Send" (disabled).
        if (id == null && text == null) return null
        if (id == null && v !is TextView) return null
        val extra = if (!v.isEnabled) " (disabled)" else ""
        return "${id ?: "-"} ${v.javaClass.simpleName}${text?.let { " $it" } ?: ""}$extra"
    }

    private val hostIds = setOf(
        "decor_content_parent", "action_bar_container", "action_bar", "action_bar_root", "content", "myNavHostFragment"
    )

    private fun print() {
        val fragment = activity.supportFragmentManager.findFragmentById(ru.bratanor.cabman.R.id.myNavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment
        println("== screen: ${fragment?.javaClass?.simpleName ?: activity.javaClass.simpleName} ==")
        shown(activity.window.decorView).mapNotNull { describe(it) }.forEach { println("  $it") }
        // The decor view is dropped (it was printed above), and the other windows print oldest
        // first, so the topmost dialog comes last.
        roots().dropLast(1).reversed().forEach { root ->
            println("-- dialog --")
            shown(root).mapNotNull { describe(it) }.forEach { println("  $it") }
        }
        while (true) {
            // nextStartedActivity removes each intent as it is read, so every started intent is
            // handled exactly once.
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (started.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                // The system's prompt: what is granted already is answered at once, the rest waits for allow / deny.
                permissionRequest = started
                val names = started.getStringArrayExtra(PERMISSION_NAMES).orEmpty()
                // permissionRequest is set before this call, so answerPermissions finds the
                // request it answers.
                if (names.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) answerPermissions(true)
                else println("-- permission asked: ${names.joinToString()} (allow / deny)")
                continue
            }
            lastStarted = started
            if (started.component?.className == MainActivity::class.java.name) relaunch = started
            println("-- started: ${started.action ?: started.component?.className} ${started.data ?: ""} ${started.type ?: ""}")
        }
        // Numbered from 1, the numbers that the notification command takes.
        notifications().forEachIndexed { i, s ->
            println("-- notification ${i + 1}: ${s.notification.extras.getCharSequence(Notification.EXTRA_TITLE)} / " +
                "${s.notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        val toasts = ShadowToast.shownToastCount()
        // Only the latest toast's text is printed, even when several appeared since the last
        // print.
        if (toasts > toastsSeen) println("-- toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsSeen = toasts
        // Flushed so that a program reading this output sees the screen before it sends the next
        // command.
        System.out.flush()
    }

    companion object {
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"

        @JvmStatic
        fun main(args: Array<String>) {
            // Runs run() under its Robolectric runner and prints any failure trace. The exit code
            // is 0 only when the run succeeds, as it does when input ends or on quit.
            val result = JUnitCore.runClasses(StartShell::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
