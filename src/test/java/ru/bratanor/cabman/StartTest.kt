/*
 * Launches MainActivity and checks the start screen's version line and that a device id was saved.
 */
package ru.bratanor.cabman

import android.content.Context
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launchShowsStartScreenWithVersionAndStoresDeviceId() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idles the main looper so that work the launch posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val version = activity.findViewById<TextView>(R.id.appVersionName)!!
        assertEquals(activity.getString(R.string.app_version, "2.2.66"), version.text.toString())
        val prefs = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // Both the default empty string and a stored empty one fail.
        assertTrue(prefs.getString("device_id", "").orEmpty().isNotEmpty())
    }
}
