/*
 * Checks the string helpers in this package and the sign-out helper under Robolectric, which
 * supplies a working Context and SharedPreferences without a device. The text test covers
 * validation (phone, date, amount), formatting (card number, phone, date-times) and splitting a
 * car label, in both call forms. The second test fills the preferences and checks that killAuth
 * clears the sign-in keys while keeping the device id.
 */
package ru.bratanor.cabman.utils

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun textRulesAcceptValidAndRejectInvalidInput() {
        assertTrue(isValidPhoneNumber("+7 (999) 123-45-67"))
        assertFalse(isValidPhoneNumber("+7 (999) 123-45"))

        assertTrue(isValidDate("05.03.2020"))
        assertFalse(isValidDate("05-03-2020"))
        assertFalse("05.o3.2020".isValidDate())

        assertTrue(isCorrectAmount("1500,50"))
        assertFalse("1.500,50".isCorrectAmount())

        assertEquals("1234 5678 9012 3456", formatCardNumber("1234567890123456"))
        // A null receiver gives an empty string rather than throwing, here and for beautifyPhone
        // below.
        assertEquals("", null.formatCardNumber())

        assertEquals("+7 (999) 123-45-67", beautifyPhone("79991234567"))
        assertEquals("", null.beautifyPhone())

        assertEquals("14:30 05.03.2020", getDatetimeWithoutSeconds("2020-03-05 14:30:00"))
        assertEquals("14:30 05.03.2020", getDatetimeWithoutSeconds1("05.03.2020 14:30:00"))

        assertEquals("A123BC", "Kia Rio (A123BC)".getCarNumber())
        // The name keeps the space before the bracket, as the assertion expects.
        assertEquals("Kia Rio ", getCarName("Kia Rio (A123BC)"))
        // A label without a bracketed number is returned unchanged.
        assertEquals("Kia Rio", getCarNumber("Kia Rio"))

        // The month name below depends on this language, so it must be set first.
        setAppLanguage("ru")
        assertEquals("05 марта 2020", "2020-03-05 14:30:00".dayWithYearText())
        assertEquals("", dateTimeFull(null))
    }

    @Test
    fun killAuthLeavesNoStoredSignIn() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
        prefs.edit()
            .putString("token", "token")
            .putString("phone_number", "+7 (999) 123-45-67")
            .putString("access_code", "1234")
            .putBoolean("fingerprint", true)
            .putBoolean("password:123", true)
            .putString("device_id", "device")
            .apply()

        prefs.killAuth()

        assertNull(prefs.getString("token", null))
        assertNull(prefs.getString("phone_number", null))
        assertNull(prefs.getString("access_code", null))
        assertFalse(prefs.contains("fingerprint"))
        assertFalse(prefs.contains("password:123"))
        // The install's device id is no part of the sign-in.
        assertEquals("device", prefs.getString("device_id", null))
    }
}
