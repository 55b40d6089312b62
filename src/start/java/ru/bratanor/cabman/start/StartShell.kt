package ru.bratanor.cabman.start

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import java.time.Duration

/**
 * The program's start here: App and MainActivity run in Robolectric (the host), and this class does the host's part in
 * text. After each step it prints what the user sees; it reads commands from standard input (see README). Not a test.
 * The API stand-in (stubs/api) is started first and the app's base URLs point at it.
 */
@RunWith(RobolectricTestRunner::class)
class StartShell {
    private lateinit var activity: AppCompatActivity
    private var toastsSeen = 0
    private var messaging: FCMService? = null

    @Test
    fun run() {
        ApiStandIn.start()
        // The user grants what the app asks for (Robolectric shows no permission prompt).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*RuntimeEnvironment.getApplication().packageManager
            .getPackageInfo(RuntimeEnvironment.getApplication().packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(); print()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            val words = line.split(" ")
            try {
                when (words[0]) {
                    "tap" -> find(words[1], words.getOrNull(2)?.toInt() ?: 1)?.let { tap(it) }
                    "type" -> (find(words[1], 1) as? TextView)?.setText(line.split(" ", limit = 3).getOrElse(2) { "" })
                    "back" -> back()
                    "wait" -> advance(words[1].toLong())
                    "screen" -> {}
                    "push" -> push(line.removePrefix("push"))
                    "notification" -> openNotification(words.getOrNull(1)?.toInt() ?: 1)
                    "quit" -> return
                    else -> println("unknown command: ${words[0]}")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            settle(); print()
        }
    }

    /** Hands a data message (KEY=VALUE or KEY="VALUE WITH SPACES" pairs) to FCMService, as Firebase would. */
    private fun push(pairs: String) {
        val data = Regex("""(\w+)=("[^"]*"|\S+)""").findAll(pairs)
            .associate { it.groupValues[1] to it.groupValues[2].removeSurrounding("\"") }
        val service = messaging ?: Robolectric.buildService(FCMService::class.java).create().get().also { messaging = it }
        service.onMessageReceived(RemoteMessage(data))
    }

    private fun notifications() = activity.getSystemService(NotificationManager::class.java)!!.activeNotifications.toList()

    /** Taps the Nth shown notification: its intent starts the app as the system would. */
    private fun openNotification(n: Int) {
        val shown = notifications().getOrNull(n - 1) ?: return println("no notification #$n")
        val intent: Intent = shown.notification.contentIntent?.let { shadowOf(it).savedIntent }
            ?: return println("the notification opens nothing")
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
            activity.getSystemService(NotificationManager::class.java)!!.cancel(shown.tag, shown.id)
        }
        activity.finish()
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
    }

    private fun back() {
        val dialog = dialogs().lastOrNull()
        if (dialog != null) dialog.cancel() else activity.onBackPressedDispatcher.onBackPressed()
    }

    /** Lets the main looper and the app's background work run for a while. */
    private fun settle() {
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
    }

    /** Moves the clock on by [ms], in steps, so timers fire and background answers arrive between them. */
    private fun advance(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(20)
            left -= step
        }
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing } +
        fragmentDialogs(activity.supportFragmentManager).filter { d -> ShadowDialog.getShownDialogs().none { it === d } }

    private fun fragmentDialogs(fm: FragmentManager): List<Dialog> = fm.fragments.flatMap { f: Fragment ->
        listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }) + fragmentDialogs(f.childFragmentManager)
    }

    private fun roots(): List<View> = dialogs().mapNotNull { it.window?.decorView } + activity.window.decorView

    private fun find(name: String, n: Int): View? {
        val found = roots().flatMap { shown(it) }.filter { idName(it) == name }
        return found.getOrNull(n - 1).also { if (it == null) println("no shown view $name #$n (${found.size} shown)") }
    }

    private fun shown(v: View): List<View> {
        if (!v.isShown) return emptyList()
        val children = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()
        return listOf(v) + children
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun describe(v: View): String? {
        val id = idName(v)?.takeUnless { it in hostIds }
        val text = when (v) {
            is EditText -> "\"${v.text}\"" + (v.hint?.let { " hint \"$it\"" } ?: "")
            is CompoundButton -> "\"${v.text}\" " + if (v.isChecked) "[x]" else "[ ]"
            is TextView -> if (v.text.isNullOrEmpty()) null else "\"${v.text.toString().replace("\n", "\\n")}\""
            else -> null
        }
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
        dialogs().forEach { d ->
            println("-- dialog --")
            d.window?.decorView?.let { shown(it) }.orEmpty().mapNotNull { describe(it) }.forEach { println("  $it") }
        }
        notifications().forEachIndexed { i, s ->
            println("-- notification ${i + 1}: ${s.notification.extras.getCharSequence(Notification.EXTRA_TITLE)} / " +
                "${s.notification.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        val toasts = ShadowToast.shownToastCount()
        if (toasts > toastsSeen) println("-- toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsSeen = toasts
        System.out.flush()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartShell::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
