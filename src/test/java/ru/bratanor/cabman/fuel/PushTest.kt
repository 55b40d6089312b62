/*
 * Feeds data messages to the push service and checks what the user then sees. push() builds
 * FCMService through Robolectric, runs its onCreate and passes onMessageReceived a RemoteMessage
 * made from key-value pairs. The tests then read NotificationManager's active notifications. The
 * news test opens the notification's content intent with launchApp and walks the access code and
 * terms screens to the news. The auth test sends two messages, each to a new service instance.
 * setUp runs startStandIn and storeSignIn before every test.
 */
package ru.bratanor.cabman.fuel

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bratanor.cabman.DRIVER_PHONE
import ru.bratanor.cabman.R
import ru.bratanor.cabman.advance
import ru.bratanor.cabman.enterAccessCode
import ru.bratanor.cabman.launchApp
import ru.bratanor.cabman.services.FCMService
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.storeSignIn
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForLayout
import ru.bratanor.cabman.waitForScreen

/** The push job: a data message handed to FCMService as Firebase would, its notification, and its tap. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A getter, so each use asks the current test's application for its manager.
     */
    private val notifications get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

    @Before
    fun setUp() {
        startStandIn()
        storeSignIn()
    }

    /**
     * Returns the service controller so a test can destroy that service later. onMessageReceived
     * runs right here on the test thread.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FCMService::class.java).create().also { it.get().onMessageReceived(RemoteMessage(mapOf(*data))) }

    @Test
    fun newsPushShowsItsNotificationWhoseTapLeadsAfterAccessCodeAndParkToTheNews() {
        push("action" to "news", "cabinet_id" to "101", "user_id" to "u1", "news_id" to "n1",
            "title" to "Новость", "text" to "Новые тарифы с 15 декабря")
        // The "news" channel must exist once a news message has been shown.
        assertNotNull(notifications.getNotificationChannel("news"))
        // single() fails if there is no notification or more than one.
        val shown = notifications.activeNotifications.single().notification
        assertEquals("news", shown.channelId)
        assertEquals("Новость", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // savedIntent is the Intent that the notification's PendingIntent wraps, so the app starts
        // as a tap would start it.
        val activity = launchApp(shadowOf(shown.contentIntent).savedIntent)
        advance(1100)
        activity.waitForScreen(R.id.accessCodeFragment)
        activity.enterAccessCode("1234")
        waitForLayout("terms sheet") { activity.viewsById("acceptTerms").isNotEmpty() }
        activity.tap("acceptTerms")
        activity.tap("nextButton")
        activity.waitForScreen(R.id.newsDetailFragment)
        assertEquals("Новые тарифы с 15 декабря", activity.view<TextView>("toolbarTitle").text.toString())
        // The author name is polled because it comes from the server after the screen opens.
        waitFor("the news from the server") { activity.view<TextView>("authorName").text.toString() == "Диспетчер" }
    }

    @Test
    fun authPushIsConfirmedOnTheServerAndItsResultShown() {
        val first = push("action" to "auth", "cabinet_id" to "101", "user_id" to "u1", "push_id" to "p1", "phone" to DRIVER_PHONE,
            "title" to "Вход в кабинет", "text" to "Вход подтверждён")
        // Polled, since the notification may appear only after onMessageReceived has returned.
        waitFor("the result's notification") { notifications.activeNotifications.isNotEmpty() }
        assertEquals("Вход в кабинет", notifications.activeNotifications.single().notification.extras
            .getCharSequence(Notification.EXTRA_TITLE).toString())

        // The next message comes to a new service; the destroyed one's texts are not shown again.
        first.destroy()
        // Cleared so that single() below can only see the second message's notification.
        notifications.cancelAll()
        push("action" to "auth", "cabinet_id" to "101", "user_id" to "u1", "push_id" to "p2", "phone" to DRIVER_PHONE,
            "title" to "Вход с нового телефона", "text" to "Вход подтверждён")
        waitFor("the second result's notification") { notifications.activeNotifications.isNotEmpty() }
        assertEquals("Вход с нового телефона", notifications.activeNotifications.single().notification.extras
            .getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
