/*
 * Drives the park-menu jobs (rental agreement signing, profile editing and photo upload, security
 * password and auto-registration stages) through the real activity under Robolectric, addressing
 * views by their id names. Each test reaches its screen through openFromMenu, acts with tap, type
 * and setText, and polls with waitFor rather than fixed delays, because loading and server replies
 * arrive asynchronously. dialogSays is the common way to consume a message: it waits for the text,
 * closes every shown dialog and settles, so the next step starts with no dialog on screen. Where a
 * test reshapes server data with standInData, it restores it with ApiStandIn.reset before any step
 * that needs normal answers.
 */
package ru.bratanor.cabman.profile

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bratanor.cabman.standInData
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.dialogText
import ru.bratanor.cabman.lastCode
import ru.bratanor.cabman.openPark
import ru.bratanor.cabman.row
import ru.bratanor.cabman.settle
import ru.bratanor.cabman.shownDialogs
import ru.bratanor.cabman.start.WebViewHost
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.stubs.api.ApiStandIn
import ru.bratanor.cabman.takeCameraPhoto
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.tapText
import ru.bratanor.cabman.type
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForScreen

/** The rental, profile, security and auto-registration jobs, from the park's menu. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() {
        // Runs before every test, so lastCode, standInData and ApiStandIn.reset in the tests below
        // act on the API it starts.
        startStandIn()
    }

    /** Opens the park, its menu tab and the menu entry [title]; waits for [destId]. */
    private fun openFromMenu(title: String, destId: Int): MainActivity {
        // openPark returns the activity with the park already opened; the menu tab is tapped next.
        val activity = openPark()
        activity.tap("menuContainer")
        // Menu rows load asynchronously, so this polls until some menuText row equals title
        // exactly; tapText before that could find nothing.
        waitFor("menu entry $title") { activity.viewsById("menuText").any { (it as TextView).text == title } }
        activity.tapText(title)
        activity.waitForScreen(destId)
        return activity
    }

    /**
     * Returns the view's current text as a plain String, so assertEquals compares string values.
     */
    private fun MainActivity.text(idName: String) = view<TextView>(idName).text.toString()

    private fun MainActivity.setText(idName: String, text: String) {
        // Emptying the field first means the field ends up holding exactly text, whatever it held
        // before.
        view<EditText>(idName).setText("")
        type(idName, text)
    }

    /** Waits for a dialog saying [message] and closes it. */
    private fun MainActivity.dialogSays(message: String) {
        // The failure message is built lazily and includes the dialog text shown at that moment;
        // the check is contains, so message may be part of a longer text.
        waitFor({ "dialog '$message' (shown: ${dialogText()})" }) { dialogText().contains(message) }
        // Every shown dialog is dismissed, not only the matching one, and settle lets the
        // dismissal finish before the next tap.
        shownDialogs().forEach { it.dismiss() }
        settle()
    }

    @Test
    fun rentalAgreementIsSignedWithTheSentCode() {
        val activity = openFromMenu("Аренда", R.id.rentalAgreementFragment)
        val list = activity.view<RecyclerView>("rentalAgreementsRecycler")
        // The data holds exactly one agreement; any other count keeps this wait polling.
        waitFor("agreements") { list.adapter?.itemCount == 1 }
        list.row(0).performClick()
        activity.waitForScreen(R.id.rentalAgreementDetailFragment)
        val toSign = activity.getString(R.string.f_rental_agreement_accept_title_documents)
        // The title changes to the documents-to-sign text only once the detail has loaded, so it
        // marks the screen as ready.
        waitFor("documents to sign") { activity.viewsById("rentalAgreementAcceptTitle").any { (it as TextView).text == toSign } }
        // The park asks for a card first: it is bound on the payment page, after which the documents no longer ask.
        activity.tap("rentalAgreementAcceptAttachButton")
        waitFor("payment page") { activity.viewsById("attachCardWebView").isNotEmpty() }
        // WebViewHost.load drives the payment page inside the web view; the success dialog checked
        // next follows from it.
        WebViewHost.load(activity.view("attachCardWebView"))
        waitFor("bound") { dialogText().contains(activity.getString(R.string.f_rental_agreement_attach_card_success_message)) }
        activity.tap("md_button_positive")
        // Both halves are needed: the attach button must be gone and the accept button present
        // before the accept is tapped.
        waitFor("card bound") { activity.viewsById("rentalAgreementAcceptAttachButton").isEmpty() && activity.viewsById("acceptActionButton").isNotEmpty() }
        activity.tap("acceptActionButton")
        waitFor("code field") { activity.viewsById("codeText").isNotEmpty() }
        // The wrong code is picked to differ from the issued one: if it is "0000" the field gets
        // "1111", otherwise "0000", so the first try always fails.
        val code = lastCode()
        activity.setText("codeText", if (code == "0000") "1111" else "0000")
        activity.tap("acceptActionButton")
        // The wrong-code dialog is closed before the right code is typed; the field keeps the
        // screen, so only its text changes.
        activity.dialogSays("Неверный код")
        activity.setText("codeText", code)
        activity.tap("acceptActionButton")
        // After the right code the detail container returns, and the status then reads as active.
        waitFor("signed agreement") { activity.viewsById("rentalAgreementDetailContainer").isNotEmpty() }
        assertEquals("Активен", activity.text("statusText"))
    }

    @Test
    fun profileMainDataIsEditedAndSaved() {
        val activity = openFromMenu("Настройки профиля", R.id.profileSettingsFragment)
        // A non-empty email field means the profile has loaded, so the surname check that follows
        // reads loaded data.
        waitFor("profile") { activity.viewsById("emailText").any { (it as TextView).text.isNotEmpty() } }
        assertEquals("Петров", activity.text("surnameText"))
        activity.setText("emailText", "new@example.invalid")
        // The save button appears only after an edit; at 107 its disappearance marks the profile
        // reloaded with the saved values.
        waitFor("save button") { activity.viewsById("saveChangesButton").isNotEmpty() }
        activity.tap("saveChangesButton")
        activity.dialogSays(activity.getString(R.string.f_profile_settings_save_success))
        waitFor("reloaded profile") { activity.viewsById("saveChangesButton").isEmpty() }
        assertEquals("new@example.invalid", activity.text("emailText"))

        // A document photo taken by the camera (stand-in picture) is uploaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.tap("photosTab")
        waitFor("photos tab") { activity.viewsById("passportMainContainer").isNotEmpty() }
        // Each upload taps the document's container, picks the camera, takes the photo and waits
        // to return; every call is followed by dialogSays so the result dialog is consumed before
        // the next upload.
        fun upload(container: String) {
            activity.tap(container)
            activity.tap("camera")
            activity.takeCameraPhoto()
            activity.waitForScreen(R.id.profileSettingsFragment)
        }
        upload("passportMainContainer")
        activity.dialogSays(activity.getString(R.string.f_profile_settings_photos_passport_main_result))
        // An upload that fails leaves the queue too: the next one reports its own document.
        standInData { it.getJSONObject("common").getJSONObject("profile_photos").getJSONObject("photos").put("driver_license_front", "broken") }
        upload("driverLicenseFrontContainer")
        activity.dialogSays("Ошибка запроса")
        // The data is restored before the third upload, so its own success message shows the
        // failed upload did not stay queued ahead of it.
        ApiStandIn.reset()
        upload("passportAddressContainer")
        activity.dialogSays(activity.getString(R.string.f_profile_settings_photos_passport_address_result))
    }

    @Test
    fun securityPasswordIsCheckedAndSavedThenSessionsEnded() {
        val activity = openFromMenu("Безопасность", R.id.securitySettingsFragment)
        activity.tap("securityCheckmarkContainer")
        // A four-character password is refused by the length check, while "12345" at 138 passes
        // it.
        activity.setText("passwordText", "1234")
        activity.tap("saveButton")
        activity.dialogSays(activity.getString(R.string.f_security_settings_error_length))
        activity.setText("passwordText", "12345")
        // The repeat differs in its last digit, so the passwords-not-matched check is reached.
        activity.setText("passwordRepeatText", "12346")
        activity.tap("saveButton")
        activity.dialogSays(activity.getString(R.string.f_security_settings_passwords_not_matched_error))
        activity.setText("passwordRepeatText", "12345")
        activity.tap("saveButton")
        activity.dialogSays(activity.getString(R.string.f_security_settings_changed_success))
        // The park now has a password: the form asks for the current one before the next change.
        assertTrue(activity.viewsById("currentPasswordText").isNotEmpty())
        // Protection off again (other tests open this park without a password), with the current password.
        activity.tap("securityCheckmarkContainer")
        // Turning protection off needs the current password; once saved, the current-password
        // field disappears.
        activity.setText("currentPasswordText", "12345")
        activity.tap("saveButton")
        activity.dialogSays(activity.getString(R.string.f_security_settings_changed_success))
        assertTrue(activity.viewsById("currentPasswordText").isEmpty())
        // Ending the other sessions is a separate action with its own success message.
        activity.tap("resetAuthButton")
        activity.dialogSays(activity.getString(R.string.f_security_settings_reset_auth_success))
    }

    @Test
    fun autoRegistrationStagesOneAndTwoAreCheckedAndSubmitted() {
        val activity = openFromMenu("Автоподключение", R.id.autoRegListFragment)
        waitFor("submit button") { activity.viewsById("submitApplicationButton").isNotEmpty() }
        activity.tap("submitApplicationButton")
        activity.waitForScreen(R.id.autoRegistrationStage1Fragment)
        // Stage 1 is ready once its surname field shows the profile's surname.
        waitFor("stage 1 data") { activity.text("surnameText") == "Петров" }
        activity.setText("thirdNameText", "Иванович")
        // Six digits are refused as an incorrect phone; ten digits at 168 pass.
        activity.setText("phoneNumberText", "999123")
        activity.tap("nextButton")
        activity.dialogSays(activity.getString(R.string.f_auto_reg_stage1_incorrect_phone))
        activity.setText("phoneNumberText", "9991234567")
        // The date picker's OK button accepts the preselected date; the licence dates on stage 2
        // are picked the same way.
        activity.tap("birthdateContainer")
        activity.tapText(activity.getString(android.R.string.ok))
        activity.tap("nextButton")
        activity.waitForScreen(R.id.autoRegistrationStage2Fragment)
        // Stage 2: the licence dates picked in the calendar pass the stage's date check.
        activity.tap("driverLicenseCountryContainer")
        activity.tapText("Россия")
        activity.tap("driverLicenseIssueDateContainer")
        activity.tapText(activity.getString(android.R.string.ok))
        activity.tap("driverLicenseEndDateContainer")
        activity.tapText(activity.getString(android.R.string.ok))
        activity.type("driverLicenseNumberText", "7700123456")
        activity.type("drivingExperienceFromText", "2012")
        activity.tap("nextButton")
        activity.waitForScreen(R.id.autoRegistrationStage3Fragment)
        // Stage 4 without a car, its permit to be filled later: that choice is what the application keeps.
        activity.tap("absentCarCheckmarkContainer")
        activity.tap("nextButton")
        activity.waitForScreen(R.id.autoRegistrationStage4Fragment)
        activity.tap("fillLaterCheckmarkContainer")
        activity.tap("nextButton")
        activity.waitForScreen(R.id.autoRegistrationStage5Fragment)
        // Reflection reads ApiStandIn's private db map; the path parks, then "101", then
        // autoreg_apps, leads to the saved applications.
        val db = ApiStandIn::class.java.getDeclaredField("db").apply { isAccessible = true }.get(ApiStandIn) as Map<*, *>
        val apps = ((db["parks"] as Map<*, *>)["101"] as Map<*, *>)["autoreg_apps"] as Map<*, *>
        // single() fails unless exactly one application exists, and its fill_later_permission is
        // stored as the string "1".
        assertEquals("1", (apps.values.single() as Map<*, *>)["fill_later_permission"])
    }

    @Test
    fun securityPasswordWithAQuoteAndABackslashIsSaved() {
        // Checks that a password holding a double quote and a backslash (the Kotlin literal gives
        // the seven characters 12"3\45) is saved and later matched as the current password
        // unchanged.
        val activity = openFromMenu("Безопасность", R.id.securitySettingsFragment)
        activity.tap("securityCheckmarkContainer")
        activity.setText("passwordText", "12\"3\\45")
        activity.setText("passwordRepeatText", "12\"3\\45")
        activity.tap("saveButton")
        activity.dialogSays(activity.getString(R.string.f_security_settings_changed_success))
        // Unticking protection with the same odd password succeeds only if the stored value is
        // exactly what was typed.
        activity.tap("securityCheckmarkContainer")
        activity.setText("currentPasswordText", "12\"3\\45")
        activity.tap("saveButton")
        activity.dialogSays(activity.getString(R.string.f_security_settings_changed_success))
    }
}
