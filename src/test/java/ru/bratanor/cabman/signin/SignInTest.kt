/*
 * Runs the sign-in flows through MainActivity and its navigation graph: start screen, phone entry,
 * confirmation code, registration, access code, brand contacts and the parks list. Every launchApp
 * is followed by advance(1100) so the start screen's timer fires and routes the app; with a stored
 * access_code it goes to the access-code screen, otherwise to the phone screen. storeSignIn seeds
 * a signed-in state so tests can begin past the phone step. Results are checked through navigation
 * arguments, shown dialogs and the stored prefs values token, phone_number, access_code and park
 * flags.
 */
package ru.bratanor.cabman.signin

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bratanor.cabman.DRIVER_PHONE
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.advance
import ru.bratanor.cabman.dialogText
import ru.bratanor.cabman.domain.models.MainActivityNotificationBundle
import ru.bratanor.cabman.domain.ui.access_code.AccessCodeFragmentArgs
import ru.bratanor.cabman.domain.ui.input_phone_number.InputPhoneNumberFragmentDirections
import ru.bratanor.cabman.domain.ui.verification_authentication.VerificationAuthenticationFragmentArgs
import ru.bratanor.cabman.enterAccessCode
import ru.bratanor.cabman.lastCode
import ru.bratanor.cabman.launchApp
import ru.bratanor.cabman.nav
import ru.bratanor.cabman.openParksList
import ru.bratanor.cabman.prefs
import ru.bratanor.cabman.settle
import ru.bratanor.cabman.shownDialogs
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.storeSignIn
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.tapText
import ru.bratanor.cabman.type
import ru.bratanor.cabman.view
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForScreen

/** The sign-in jobs through MainActivity and the navigation graph, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun setUp() {
        // Runs before every test, so lastCode and the sign-in replies come from the API it starts.
        startStandIn()
    }

    /** From the start screen to the phone screen, through the code screen, to the access-code screen. */
    private fun signInByPhone(phoneDigits: String): MainActivity {
        // The 1100 ms advance lets the start screen route to the phone screen; the digits are
        // typed without a country prefix.
        val activity = launchApp()
        advance(1100)
        activity.waitForScreen(R.id.inputPhoneNumberFragment)
        activity.type("phoneNumberText", phoneDigits)
        activity.tap("sendPhoneNumberButton")
        activity.waitForScreen(R.id.verificationAuthenticationFragment)
        return activity
    }

    @Test
    fun startLeadsToPhoneScreenOrWithStoredCodeToAccessCodeCarryingNotification() {
        val first = launchApp()
        advance(1100)
        first.waitForScreen(R.id.inputPhoneNumberFragment)

        // commit writes at once, so the second launch finds the stored code and routes to the
        // access-code screen.
        prefs().edit().putString("access_code", "1234").commit()
        val intent = Intent().putExtra("isNotification", true)
            .putExtra("notificationBundle", MainActivityNotificationBundle(eventType = "news", cabinetId = "101"))
        // The notification extras on the intent are carried into the access-code screen's
        // arguments, which the asserts read back from the current back-stack entry.
        val second = launchApp(intent)
        advance(1100)
        second.waitForScreen(R.id.accessCodeFragment)
        val args = AccessCodeFragmentArgs.fromBundle(second.nav().currentBackStackEntry!!.arguments!!)
        assertEquals("1234", args.accessCode)
        assertTrue(args.isNotification)
        assertEquals("news", args.notificationBundle?.eventType)
    }

    @Test
    fun phoneAndIssuedCodeSignInAfterWrongCodeAndResend() {
        val activity = signInByPhone("9991234567")
        // The phone number passed on is the formatted DRIVER_PHONE, not the raw typed digits.
        assertEquals(DRIVER_PHONE, VerificationAuthenticationFragmentArgs.fromBundle(activity.nav().currentBackStackEntry!!.arguments!!).phoneNumber)
        val callCode = lastCode()
        // The first issued code has four digits; the code after resend at 593 has six.
        assertEquals(4, callCode.length)
        // The wrong code is chosen to differ from the issued one, so the first attempt always
        // fails.
        activity.view<EditText>("verificationCodeText").setText(if (callCode == "0000") "1111" else "0000")
        activity.tap("sendCodeButton")
        waitFor("wrong code dialog") { dialogText().contains("Неверный код") }
        activity.tap("md_button_positive")

        // The clock moves 31 seconds before the resend is tapped.
        advance(31_000)
        activity.tap("resendSMSCodeContainer")
        waitFor("sms code") { lastCode().length == 6 }
        // Four digits of the six-digit code leave the send button disabled; the full code enables
        // it.
        activity.view<EditText>("verificationCodeText").setText(lastCode().take(4))
        assertFalse(activity.view<View>("sendCodeButton").isEnabled)
        activity.view<EditText>("verificationCodeText").setText(lastCode())
        activity.tap("sendCodeButton")
        activity.waitForScreen(R.id.accessCodeFragment)
        // A successful sign-in stores a non-empty token and the formatted phone number.
        assertTrue(prefs().getString("token", "")!!.isNotEmpty())
        assertEquals(DRIVER_PHONE, prefs().getString("phone_number", ""))
    }

    @Test
    fun thirdWrongCodeIsRefusedWith429AndLeadsBackToPhoneScreen() {
        val activity = signInByPhone("9991234567")
        val wrong = if (lastCode() == "0000") "1111" else "0000"
        // From the second round on, the previous round's dialog is closed first; each round waits
        // for the server's reply dialog.
        repeat(3) {
            if (it > 0) activity.tap("md_button_positive")
            activity.view<EditText>("verificationCodeText").setText(wrong)
            activity.tap("sendCodeButton")
            waitFor("server's message") { dialogText().isNotEmpty() }
        }
        // After the third wrong code the app returns to the phone screen, with the
        // too-many-attempts message still shown.
        activity.waitForScreen(R.id.inputPhoneNumberFragment)
        assertTrue(dialogText().contains("Слишком много попыток"))
    }

    @Test
    fun newDriverRegistersAndSeesBrandMedia() {
        // This number leads past the code to registration instead of the access-code screen.
        val activity = signInByPhone("9001112233")
        activity.view<EditText>("verificationCodeText").setText(lastCode())
        activity.tap("sendCodeButton")
        activity.waitForScreen(R.id.registrationFragment)
        waitFor("brand media") { activity.viewsById("mediaContainer").isNotEmpty() }

        activity.type("surnameText", "Иванов")
        activity.type("nameText", "Иван")
        activity.tap("nextButton")
        activity.waitForScreen(R.id.accessCodeFragment)
        // The stored phone is formatted from the typed digits: 9001112233 becomes "+7 (900)
        // 111-22-33".
        assertEquals("+7 (900) 111-22-33", prefs().getString("phone_number", ""))
        assertTrue(prefs().getString("token", "")!!.isNotEmpty())
    }

    @Test
    fun accessCodeIsCreatedTwiceThenChecksTokenAndExitEndsSession() {
        val activity = signInByPhone("9991234567")
        activity.view<EditText>("verificationCodeText").setText(lastCode())
        activity.tap("sendCodeButton")
        activity.waitForScreen(R.id.accessCodeFragment)

        activity.enterAccessCode("1234")
        // After the first entry, 600 ms lets the title switch to the repeat prompt.
        advance(600)
        assertEquals(activity.getString(R.string.f_a_code_repeat_code), activity.view<TextView>("titleText").text.toString())
        // A mismatched repeat is refused; entering "1234" again then matches and offers
        // fingerprint sign-in.
        activity.enterAccessCode("4321")
        assertTrue(dialogText().contains(activity.getString(R.string.f_a_code_not_matched)))
        activity.tap("md_button_positive")
        activity.enterAccessCode("1234")
        assertTrue(dialogText().contains(activity.getString(R.string.f_a_code_login_with_fingerprint)))
        // Declining fingerprint goes to the parks list, with the code stored as entered.
        activity.tap("md_button_negative")
        activity.waitForScreen(R.id.parksListFragment)
        assertEquals("1234", prefs().getString("access_code", ""))

        // A new launch finds the stored code: a wrong code is refused and the right one opens the
        // parks list.
        val next = launchApp()
        advance(1100)
        next.waitForScreen(R.id.accessCodeFragment)
        next.enterAccessCode("9999")
        assertTrue(dialogText().contains(next.getString(R.string.f_a_code_not_matched)))
        next.tap("md_button_positive")
        next.enterAccessCode("1234")
        next.waitForScreen(R.id.parksListFragment)
    }

    @Test
    fun exitOnAccessCodeScreenKillsSessionAndReturnsToPhoneScreen() {
        storeSignIn()
        val activity = launchApp()
        advance(1100)
        activity.waitForScreen(R.id.accessCodeFragment)
        // Exit needs the confirmation dialog's positive button; afterwards both token and
        // access_code are removed, read back as null rather than empty.
        activity.tap("exitButton")
        activity.tap("md_button_positive")
        activity.waitForScreen(R.id.inputPhoneNumberFragment)
        assertNull(prefs().getString("token", null))
        assertNull(prefs().getString("access_code", null))
    }

    @Test
    fun brandContactsShowContactsAndManagerThatDials() {
        val activity = launchApp()
        advance(1100)
        activity.waitForScreen(R.id.inputPhoneNumberFragment)
        // The phone screen's brandedContactsButton runs this action; a brand build shows it (is_brand_app and
        // enable_brand_contacts "true"), this non-brand build does not.
        activity.nav().navigate(InputPhoneNumberFragmentDirections.toBrandContactsFragment())
        activity.waitForScreen(R.id.brandContactsFragment)
        // More than one contact row must load before the manager's name is checked; settle lets
        // that row bind.
        waitFor("contacts") { (activity.view<RecyclerView>("phonesRecycler").adapter?.itemCount ?: 0) > 1 }
        settle()
        assertTrue(activity.view<TextView>("personalManagerName").text.isNotEmpty())
        activity.tap("personalManagerContainer")
        // Tapping the manager starts an ACTION_VIEW intent with a tel: uri carrying an
        // international number.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertTrue(dial.data.toString().startsWith("tel:+"))
    }

    @Test
    fun parksListFiltersAndChoosingParkNeedsTermsTickedThenOpensBottomNavigation() {
        storeSignIn()
        val activity = openParksList()
        val list = activity.view<RecyclerView>("parksListRecycler")
        // The data has two parks; "юг" keeps one, and the lowercase name search keeps both,
        // showing the match ignores case.
        waitFor("parks") { list.adapter?.itemCount == 2 }
        activity.view<EditText>("searchText").setText("юг")
        settle()
        assertEquals(1, list.adapter?.itemCount)
        // The user's name is matched ignoring case too.
        activity.view<EditText>("searchText").setText("петров")
        settle()
        assertEquals(2, list.adapter?.itemCount)

        activity.view<EditText>("searchText").setText("")
        // After clearing the search, both rows must be bound before row 0, a park without a
        // password, is clicked.
        waitFor("both rows") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("terms sheet") { activity.viewsById("acceptTerms").isNotEmpty() }
        // Next without ticking the terms is refused with a dialog; after ticking, the bottom
        // navigation opens.
        activity.tap("nextButton")
        assertTrue(dialogText().contains(activity.getString(R.string.f_parks_list_terms_not_checked)))
        activity.tap("md_button_positive")
        activity.tap("acceptTerms")
        activity.tap("nextButton")
        activity.waitForScreen(R.id.bottomNavigationFragment)
        // Choosing the park stores a true flag under the key "101", the park's id in the data.
        assertTrue(prefs().getBoolean("101", false))
    }

    @Test
    fun parkPasswordIsCheckedLocallyAndByServer() {
        storeSignIn()
        val activity = openParksList()
        val list = activity.view<RecyclerView>("parksListRecycler")
        waitFor("rows") { list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is a park with a password, so its sheet shows a password field beside the terms.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("password field") { activity.viewsById("passwordText").isNotEmpty() }
        activity.tap("acceptTerms")
        activity.type("passwordText", "park")
        activity.tap("nextButton")
        // "park" is refused by the local check at once; the next attempt passes it and is refused
        // by the server instead.
        assertTrue(dialogText().contains(activity.getString(R.string.f_parks_list_terms_password_incorrect)))
        activity.tap("md_button_positive")
        activity.type("passwordText", "9")
        activity.tap("nextButton")
        waitFor("server refusal") { dialogText().contains(activity.getString(R.string.f_parks_list_terms_unable_to_get_contacts)) }
        // The server refusal is closed with cancel on the last shown dialog, then "park5" replaces
        // the field's text.
        shownDialogs().last().cancel()
        activity.view<EditText>("passwordText").setText("park5")
        activity.tap("nextButton")
        // The park's home opens its full-screen banner over itself at once.
        waitFor("home") { activity.nav().currentBackStack.value.any { it.destination.id == R.id.bottomNavigationFragment } }
        // A park opened with its password stores a true flag under the key "password:102u2".
        assertTrue(prefs().getBoolean("password:102u2", false))
    }

    @Test
    fun toolbarExitOnParksListEndsSession() {
        storeSignIn()
        val activity = openParksList()
        // The toolbar's exit item ends the session and returns to the phone screen with the token
        // removed.
        activity.tap("toolbarMenu")
        activity.tapText(activity.getString(R.string.f_menu_exit))
        activity.waitForScreen(R.id.inputPhoneNumberFragment)
        assertNull(prefs().getString("token", null))
    }
}
