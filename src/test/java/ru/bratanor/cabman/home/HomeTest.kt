/*
 * Exercises the park home screens under Robolectric. Each test runs startStandIn, opens a park
 * with openPark (openSouthHome picks the second park and closes its overlay when shown), and then
 * drives views by their resource id names through the shared tap, type, waitForLayout and
 * waitForScreen helpers. The private extensions here read texts from views and from every row of a
 * RecyclerView, and tap a row by its label, settling afterwards so navigation is finished before
 * an assertion. Some tests write preferences or edit the standInData JSON before openPark, because
 * the app reads them while the park loads.
 */
package ru.bratanor.cabman.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.dialogText
import ru.bratanor.cabman.domain.ui.bottom_navigation.BottomNavigationFragment
import ru.bratanor.cabman.lastCode
import ru.bratanor.cabman.nav
import ru.bratanor.cabman.openPark
import ru.bratanor.cabman.openParksList
import ru.bratanor.cabman.prefs
import ru.bratanor.cabman.row
import ru.bratanor.cabman.settle
import ru.bratanor.cabman.shownDialogs
import ru.bratanor.cabman.standInData
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.stubs.api.ApiStandIn
import ru.bratanor.cabman.takeCameraPhoto
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.type
import ru.bratanor.cabman.utils.appLanguage
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForLayout
import ru.bratanor.cabman.waitForScreen

/** The home jobs: bottom navigation, home, transfer, documents, rating, overlay banner, menu, photo. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        startStandIn()
    }

    /**
     * Every view with that id name is mapped to its text; the cast throws if any match is not a
     * TextView.
     */
    private fun Activity.texts(idName: String) = viewsById(idName).map { (it as TextView).text.toString() }

    /**
     * Goes through the activity's OnBackPressedDispatcher, the same path as a system back press,
     * and settles so the resulting navigation is done before the caller checks it.
     */
    private fun Activity.back() {
        (this as MainActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Opens the menu tab and waits for the park's menu entries. */
    private fun MainActivity.openMenu() {
        tap("menuContainer")
        // Both the recycler and a Новости row are required, because the recycler can be present
        // before its entries are bound.
        waitForLayout("menu entries") { viewsById("menuRecycler").isNotEmpty() && rowTexts("menuRecycler", "menuText").contains("Новости") }
    }

    /** The texts of the text view [idName] in every row of [recycler]. */
    private fun Activity.rowTexts(recycler: String, idName: String): List<String> {
        val list = view<RecyclerView>(recycler)
        val id = resources.getIdentifier(idName, "id", packageName)
        // Every adapter position is read through row, not only the attached children; a missing
        // adapter gives an empty list, and a row without the text view fails on !!.
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.row(it).findViewById<TextView>(id)!!.text.toString() }
    }

    /** Taps the row of [recycler] whose text view [idName] reads [text]. */
    private fun Activity.tapRow(recycler: String, idName: String, text: String) {
        val list = view<RecyclerView>(recycler)
        // indexOf gives -1 when no row reads the text, and that index is passed to row unchanged.
        list.row(rowTexts(recycler, idName).indexOf(text)).performClick()
        settle()
    }

    @Test
    fun tabsSwitchPagesAndBackGoesHomeThenToParksList() {
        val activity = openPark()
        val pager = activity.view<ViewPager2>("bottomNavigationViewPager")
        activity.tap("payoutsListContainer")
        // Each tab sets the pager to its position constant, so the pager's current item is
        // compared instead of which fragment is visible.
        assertEquals(BottomNavigationFragment.PAYOUTS_LIST_MENU_POSITION, pager.currentItem)
        activity.tap("tripsListContainer")
        assertEquals(BottomNavigationFragment.TRIPS_LIST_MENU_POSITION, pager.currentItem)
        activity.openMenu()
        assertEquals(BottomNavigationFragment.EXPAND_MENU_POSITION, pager.currentItem)

        // Back from another tab first returns the pager to the park detail page; only the second
        // back leaves the bottom navigation for the parks list.
        activity.back()
        assertEquals(BottomNavigationFragment.PARK_DETAIL_MENU_POSITION, pager.currentItem)
        activity.back()
        activity.waitForScreen(R.id.parksListFragment)
    }

    /** The image of the banner page at [position], once the pager has laid it out. */
    private fun ViewPager2.banner(position: Int): android.view.View? =
        (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.banner)

    /** Park 102's home (it has the banners), its full-screen banner closed. */
    private fun openSouthHome(): MainActivity {
        val activity = openPark(1, "park5")
        // The overlay banner may open first; closing it only when it is the current destination
        // lets tests that ignore it share this helper.
        if (activity.nav().currentDestination?.id == R.id.overlayBannerFragment) activity.tap("closeButton")
        activity.waitForScreen(R.id.bottomNavigationFragment)
        return activity
    }

    @Test
    fun homeShowsBalanceAccountsBannersAndOpensAnnouncement() {
        val activity = openSouthHome()
        // The list comparison also checks order: Основной first, then Бонусный.
        waitForLayout("accounts") { activity.rowTexts("accountsRecycler", "accountName") == listOf("Основной", "Бонусный") }
        // A bonus account's blocked line, bound in a holder that showed a ruble row, reads its own amount in stars.
        val list = activity.view<RecyclerView>("accountsRecycler")
        // Destructuring takes the first two entries of the live list, the main and the bonus
        // account, as objects that copy can change.
        val (main, bonus) = (list.adapter as ru.bratanor.cabman.domain.adapters.ParkUserDetailAccountsListAdapter).currentList
        val adapter = ru.bratanor.cabman.domain.adapters.ParkUserDetailAccountsListAdapter().apply {
            submitWithAllowNavigation(listOf(main.copy(blocked = "50.00"), bonus.copy(blocked = "150.00")), false, null)
        }
        // One holder is bound to position 0 and then rebound to position 1, so anything the ruble
        // row left behind would show in the final blocked text.
        val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 1) }
        assertEquals(activity.getString(R.string.f_p_u_detail_account_item_blocked_star, "150.00"),
            holder.itemView.findViewById<TextView>(R.id.accountBlocked)!!.text.toString())
        // Expected texts are built from the same string resources as the app's, so a change of
        // format moves both sides together.
        assertEquals(activity.getString(R.string.ruble_sum_value, "2300.0"), activity.texts("allBalanceText").single())
        assertEquals(activity.getString(R.string.ruble_sum_value, "50000.0"), activity.texts("availablePayoutBalanceText").single())

        val pager = activity.view<ViewPager2>("bannersViewPager")
        // Both the count of two and a bound first page are awaited, because the click needs the
        // banner view itself.
        waitForLayout("banners") { pager.adapter?.itemCount == 2 && pager.banner(0) != null }
        pager.banner(0)!!.performClick()
        // The banner click starts an activity whose data is the banner's link; nextStartedActivity
        // takes it off Robolectric's queue, so each such check consumes one start.
        assertEquals(Uri.parse("https://example.invalid/promo1"), shadowOf(activity).nextStartedActivity.data)
        // The view count for banner b1 reaches ApiStandIn.views asynchronously, so it is polled
        // for.
        waitFor("views counter") { ApiStandIn.views["b1"] != null }
        // The pager moves to the second banner without any tap, so a longer wait of 15000 is
        // allowed.
        waitForLayout("next banner", 15000) { pager.currentItem == 1 }

        assertEquals("Новые тарифы с 15 декабря", activity.texts("announcementTitle").single())
        activity.tap("announcementDetail")
        activity.waitForScreen(R.id.newsDetailFragment)
    }

    @Test
    fun transferRefusesSameAccountAndBadAmountThenMovesMoney() {
        val activity = openPark()
        activity.tap("transferBalanceButton")
        waitForLayout("transfer sheet") { activity.viewsById("accountFromContainer").isNotEmpty() }
        activity.type("amount", "500")
        // With only the amount entered, the send is refused as the same account on both sides; the
        // dialog's positive button is tapped so the next step starts without it.
        activity.tap("transferBalanceButton")
        assertTrue(dialogText().contains(activity.getString(R.string.layout_transfer_accounts_invalid_accounts)))
        activity.tap("md_button_positive")

        activity.tap("accountToContainer")
        waitForLayout("accounts list") { activity.viewsById("titlesRecycler").isNotEmpty() }
        activity.tapRow("titlesRecycler", "title", "Бонусный")
        assertEquals("Бонусный", activity.texts("accountToText").single())
        // The malformed amount with a stray comma is set straight on the view, so it reaches
        // validation unchanged.
        activity.view<TextView>("amount").text = "5.0,0"
        activity.tap("transferBalanceButton")
        assertTrue(dialogText().contains(activity.getString(R.string.layout_transfer_accounts_invalid_amount)))
        activity.tap("md_button_positive")

        activity.view<TextView>("amount").text = "500"
        activity.tap("transferBalanceButton")
        // The second positive tap confirms the transfer; the balances 8000.00 and 4500.00 are then
        // awaited in the accounts rows, and the closed sheet is checked.
        activity.tap("md_button_positive")
        waitForLayout("new balances") { activity.rowTexts("accountsRecycler", "accountBalance").let { b -> b.any { "8000.00" in it } && b.any { "4500.00" in it } } }
        assertTrue(activity.viewsById("accountFromContainer").isEmpty())
    }

    @Test
    fun signingDocumentsNeedsTickAndCodeThenUnblocksPayout() {
        val activity = openSouthHome()
        waitForLayout("documents message") { activity.viewsById("payoutMessageContainer").isNotEmpty() }
        activity.tap("payoutMessageContainer")
        waitForLayout("documents sheet") { activity.viewsById("submitButton").isNotEmpty() }
        // The first submit, with the terms not ticked, gives the not-accepted message; after the
        // tick, the second submit without a code gives the empty-code message.
        activity.tap("submitButton")
        assertTrue(dialogText().contains(activity.getString(R.string.layout_sign_documents_park_user_detail_not_accepted)))
        activity.tap("md_button_positive")

        activity.tap("acceptTerms")
        activity.tap("submitButton")
        assertTrue(dialogText().contains(activity.getString(R.string.layout_sign_documents_park_user_detail_code_empty)))
        activity.tap("md_button_positive")
        settle(500)
        // After settle(500), lastCode() is typed; the payout message and the sheet both vanishing
        // is taken as the payout unblocked.
        activity.type("codeText", lastCode())
        activity.tap("submitButton")
        waitForLayout("payout unblocked") { activity.viewsById("payoutMessageContainer").isEmpty() && activity.viewsById("submitButton").isEmpty() }
    }

    @Test
    fun ratingDialogIsShownAtAPayoutCountMilestoneAndLaterPostponesIt() {
        // The count of 3 is written before the park opens, since the dialog is expected as home
        // loads; commit writes it synchronously, unlike apply.
        prefs().edit().putInt("requested_payout_count_redesign", 3).commit()
        val activity = openPark()
        waitForLayout("rating dialog") { activity.viewsById("fiveStar").isNotEmpty() }
        // Cancel postpones the dialog: the delay counter goes from 0 to 1 and the shown-last-time
        // flag is set.
        activity.tap("cancelButton")
        assertEquals(1, prefs().getInt("delayed_rating_count_redesign", 0))
        assertTrue(prefs().getBoolean("is_shown_last_time_rating_dialog_redesign", false))
    }

    @Test
    fun ratingBannerLowRatingSendsTheFeedbackToANewParkChat() {
        val activity = openSouthHome()
        val pager = activity.view<ViewPager2>("bannersViewPager")
        waitForLayout("banners") { pager.adapter?.itemCount == 2 }
        // The pager jumps to the rating banner without animation, so only the page binding has to
        // be awaited.
        pager.setCurrentItem(1, false)
        waitForLayout("rating banner") { pager.banner(1) != null }
        pager.banner(1)!!.performClick()
        settle()
        // One star leads to the feedback form; its text becomes a message in a new chat titled
        // with feedback_title.
        activity.tap("oneStar")
        activity.type("feedbackText", "Долго грузится")
        activity.tap("applyButton")
        activity.waitForScreen(R.id.chatFragment)
        assertEquals(activity.getString(R.string.feedback_title), activity.texts("toolbarTitle").single())
        waitFor("feedback message") { activity.texts("message").contains("Долго грузится") }
    }

    @Test
    fun overlayBannerShowsOpensItsUrlAndClosesToHome() {
        // Unlike openSouthHome, the overlay is required here, and the link of its button is read
        // off the started activity.
        val activity = openPark(1, "park5")
        activity.waitForScreen(R.id.overlayBannerFragment)
        assertEquals("Бонус за поездки", activity.texts("title").single())
        assertEquals("Подробнее", activity.texts("buttonText").single())
        activity.tap("button")
        assertEquals(Uri.parse("https://example.invalid/bonus"), shadowOf(activity).nextStartedActivity.data)
        activity.tap("closeButton")
        activity.waitForScreen(R.id.bottomNavigationFragment)
        // The destination is checked again after settling, so the overlay coming back late would
        // fail the test.
        settle(500)
        assertEquals(R.id.bottomNavigationFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun menuEntriesOpenTheirScreensAndLinksAndChangeParkReturnsToList() {
        val activity = openPark()
        activity.openMenu()
        assertEquals("Петров Сергей", activity.texts("userName").single())
        activity.tap("webVersionMenuItem")
        // Web version is checked by the started intent's data, help only by its ACTION_VIEW
        // action.
        assertEquals(Uri.parse("https://sever"), shadowOf(activity).nextStartedActivity.data)
        activity.tap("helpMenuItem")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        activity.tapRow("menuRecycler", "menuText", "Новости")
        activity.waitForScreen(R.id.newsListFragment)
        // Back from the news list returns to the bottom navigation, and the menu is opened again
        // before exit is tapped.
        activity.back()
        activity.waitForScreen(R.id.bottomNavigationFragment)
        activity.openMenu()
        activity.tap("exitMenuItem")
        activity.waitForScreen(R.id.parksListFragment)
    }

    @Test
    fun menuLanguageChoiceIsStoredAndRestartsTheApp() {
        val activity = openPark()
        activity.openMenu()
        activity.tap("changeLangMenuItem")
        activity.tap("englishLangItem")
        // The choice is stored under lang; the activity then starts MainActivity and finishes
        // itself, so the old activity is not used again.
        assertEquals("en", prefs().getString("lang", ""))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The restarted app is in English (its requests too); choosing Russian there brings Russian back.
        fun restartedMenu() = openParksList().apply {
            val list = view<RecyclerView>("parksListRecycler")
            waitFor("parks") { list.adapter?.itemCount == 2 }
            list.row(0).performClick()
            waitForLayout("home balance") { viewsById("allBalanceText").isNotEmpty() }
            // The menu tab is tapped until the menu shows: a tap on the just restarted home was seen lost now and then.
            waitForLayout("menu") { viewsById("exit").isNotEmpty() || false.also { tap("menuContainer") } }
        }
        val english = restartedMenu()
        // appLanguage confirms that the setting took effect in the process, not only in the
        // labels.
        assertEquals("en", appLanguage)
        assertEquals("Change park", english.view<TextView>("exit").text.toString())
        assertEquals("Language", english.view<TextView>("changeLang").text.toString())
        english.tap("changeLangMenuItem")
        english.tap("russianLangItem")
        val russian = restartedMenu()
        assertEquals("Сменить парк", russian.view<TextView>("exit").text.toString())
        assertEquals("Язык", russian.view<TextView>("changeLang").text.toString())
    }

    @Test
    fun profilePhotoFromCameraAndGalleryIsUploaded() {
        // Camera permission is granted before the park opens, so the camera choice goes straight
        // on to the capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openPark()
        activity.openMenu()
        activity.tap("userPhoto")
        activity.tap("camera")
        activity.takeCameraPhoto()
        val success = activity.getString(R.string.f_menu_profile_photo_success)
        waitForLayout("camera photo uploaded") { dialogText().contains(success) }
        // The first success dialog is cancelled before the gallery attempt, so the second wait
        // needs a new one.
        shownDialogs().last().cancel()
        settle()

        // A real 40 by 30 JPEG is encoded, so the upload path gets image bytes it can decode.
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val picked = Uri.parse("content://gallery/photo.jpg")
        // Robolectric serves the picked content uri from these bytes, and every open gets a fresh
        // stream.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(jpeg) }
        activity.tap("userPhoto")
        activity.tap("storage")
        // The pick request is taken off the queue and answered with RESULT_OK and the uri, as a
        // gallery app would answer it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitForLayout("gallery photo uploaded") { dialogText().contains(success) }
    }

    @Test
    fun transferWithoutAccountsDoesNotCrash() {
        // Park 101's accounts array is emptied before the park opens, so the transfer button finds
        // no accounts; the sheet staying closed without a crash is the expected result.
        standInData { it.getJSONObject("parks").getJSONObject("101").getJSONObject("accounts").put("accounts", JSONArray()) }
        val activity = openPark()
        activity.tap("transferBalanceButton")
        settle()
        assertTrue(activity.viewsById("accountFromContainer").isEmpty())
    }
}
