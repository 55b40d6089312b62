/*
 * Drives the on-the-road jobs (shifts, photocontrol, trips, car binding, waybills, overspeed and
 * penalties) through the activity under Robolectric, each reached from the park's menu.
 * openFromMenu scrolls the menu list one row at a time because only laid-out rows have view
 * holders; tapRow does the same for any list. Time runs on a controlled clock: advance moves it
 * forward and settle runs pending work, which takePhoto relies on for the delayed upload. Tests
 * that change server behaviour (data via standInData, the MockWebServer dispatcher via reflection)
 * put it back with ApiStandIn.reset or the saved dispatcher before steps that need normal answers.
 */
package ru.bratanor.cabman.road

import android.Manifest
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bratanor.cabman.pullToRefresh
import ru.bratanor.cabman.standInData
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.advance
import ru.bratanor.cabman.R
import ru.bratanor.cabman.dialogText
import ru.bratanor.cabman.nav
import ru.bratanor.cabman.openPark
import ru.bratanor.cabman.settle
import ru.bratanor.cabman.shownDialogs
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.stubs.api.ApiStandIn
import ru.bratanor.cabman.takeCameraPhoto
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.type
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForScreen

/** The jobs on the road: shifts, photocontrol, trips, car binding, waybills, overspeed, penalties. */
@RunWith(RobolectricTestRunner::class)
class RoadTest {

    @Before
    fun setUp() {
        startStandIn()
        // Camera permission is granted for every test, since shift opening and photocontrol take
        // photos through the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Each matching view is cast to TextView, so a view with that id of another type throws here.
     */
    private fun Activity.texts(idName: String) = viewsById(idName).map { (it as TextView).text.toString() }



    /** Opens the menu tab, taps its entry [title] and waits for the screen [destId]. */
    private fun MainActivity.openFromMenu(title: String, destId: Int) {
        tap("menuContainer")
        val list = view<RecyclerView>("menuRecycler")
        // The menu adapter fills asynchronously; indexing before it has items would find no row.
        waitFor("menu entries") { (list.adapter?.itemCount ?: 0) > 0 }
        // firstNotNullOf walks positions in order and throws NoSuchElementException if no row's
        // menuText equals title.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            // A short settle lets the scrolled row get laid out; findViewHolderForAdapterPosition
            // returns null for rows not bound yet.
            settle(20)
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(R.id.menuText)?.text == title }
        }
        row.performClick()
        waitForScreen(destId)
    }

    /** Taps row [n] of the list [recycler] once it is shown. */
    private fun Activity.tapRow(recycler: String, n: Int = 0) {
        // Scrolling happens inside the poll because the list may appear later; the wait ends once
        // row n has a view holder.
        waitFor("$recycler row $n") {
            (viewsById(recycler).firstOrNull() as RecyclerView?)?.let { it.scrollToPosition(n); it.findViewHolderForAdapterPosition(n) } != null
        }
        // The holder is looked up again on the same list and its item clicked, then settle lets
        // the navigation run.
        view<RecyclerView>(recycler).findViewHolderForAdapterPosition(n)!!.itemView.performClick()
        settle()
    }

    /** Takes a picture on the camera screen (the camera stand-in's test picture) and returns to [backTo]. */
    private fun MainActivity.takePhoto(backTo: Int) {
        tap("takePhotoButton")
        takeCameraPhoto()
        waitForScreen(backTo)
        // The screen uploads the picture 500 ms after it is back, then pages on.
        advance(600)
        settle(500)
        advance(1000)
    }

    /**
     * Back to the list [listId] with its one row in [recycler], then refreshed after the stand-in's list (common.[section].[key])
     * is emptied: the "no items" text and no rows.
     */
    private fun MainActivity.backToListRefreshedEmpty(listId: Int, recycler: String, section: String, key: String) {
        // Back to the list, which must show exactly its one row first, so the empty state later
        // comes from the refresh and not from a list that never loaded.
        onBackPressedDispatcher.onBackPressed()
        waitForScreen(listId)
        waitFor(section) { view<RecyclerView>(recycler).adapter?.itemCount == 1 }
        // The list under common.section.key becomes an empty JSONArray before the pull to refresh.
        standInData { it.getJSONObject("common").getJSONObject(section).put(key, JSONArray()) }
        pullToRefresh(this)
        // Both must hold: the no-items text shown and the adapter holding zero rows.
        waitFor("no $section") { viewsById("noItemsText").isNotEmpty() && view<RecyclerView>(recycler).adapter?.itemCount == 0 }
    }

    @Test
    fun shiftsListShowsPastShiftAndItsStats() {
        val activity = openPark()
        activity.openFromMenu("Смены", R.id.shiftsListFragment)
        // The first shift row is opened; the detail counts as loaded once some carText is
        // non-empty.
        activity.tapRow("shiftsListRecycler")
        activity.waitForScreen(R.id.shiftDetailFragment)
        waitFor("shift stats") { activity.texts("carText").any { it.isNotEmpty() } }
    }

    @Test
    fun shiftOpensWithCarPhotosAndOdometerThenClosesWithOdometer() {
        // Both cars' last odometer reading is set to 500, the value new readings are checked
        // against.
        standInData { it.getJSONObject("parks").getJSONObject("101").put("odometers", JSONObject().put("car1", 500).put("car2", 500)) }
        val activity = openPark()
        activity.openFromMenu("Смены", R.id.shiftsListFragment)
        // The action must read exactly the open-shift text, meaning no shift is open yet.
        waitFor("shift action") { activity.texts("shiftActionText") == listOf(activity.getString(R.string.f_shifts_list_open)) }
        activity.tap("shiftActionButton")
        activity.waitForScreen(R.id.openShiftFragment)

        // A reading below the last one is refused with the stand-in's message.
        waitFor("odometer page") { activity.viewsById("odometerText").isNotEmpty() }
        activity.view<EditText>("odometerText").setText("-5")
        // The check happens on text change, so no button is tapped; the refusal message arrives in
        // errorText.
        waitFor("odometer refused") { activity.texts("errorText").any { it.startsWith("Пробег меньше прошлого") } }
        // Typed key by key, the checks of the shorter readings (below the last 500) answered last: only the check of
        // the reading in the field counts.
        activity.view<EditText>("odometerText").setText("")
        // Reflection fetches ApiStandIn's MockWebServer so its dispatcher can be wrapped and later
        // restored from answer.
        val server = ApiStandIn::class.java.getDeclaredField("server").apply { isAccessible = true }.get(ApiStandIn) as MockWebServer
        val answer = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read from a clone so the buffer stays whole for the wrapped
                // dispatcher.
                val body = request.body.clone().readUtf8()
                // Odometer checks whose body does not carry shift_odometer_start followed by 1000
                // sleep one second, so the replies for "1", "10" and "100" arrive after the one
                // for "1000"; the \b stops "10000" matching.
                if (request.path!!.contains("check/odometer") && !Regex("shift_odometer_start\\W*1000\\b").containsMatchIn(body)) Thread.sleep(1000)
                return answer.dispatch(request)
            }
        }
        activity.type("odometerText", "1000")
        // Two seconds lets the delayed replies arrive before the normal dispatcher returns, so a
        // stale answer overriding the latest reading would show here.
        settle(2000)
        server.dispatcher = answer
        waitFor("odometer accepted") { activity.viewsById("errorContainer").isEmpty() }
        // With the reading accepted the open button is still absent; it appears only after both
        // photos.
        assertTrue(activity.viewsById("openShiftButton").isEmpty())

        activity.tap("nextButton")
        // Two photos are taken, each paging on after its upload, before the open button shows.
        activity.takePhoto(R.id.openShiftFragment)
        activity.takePhoto(R.id.openShiftFragment)
        waitFor("open button") { activity.viewsById("openShiftButton").isNotEmpty() }
        activity.tap("openShiftButton")
        activity.waitForScreen(R.id.shiftsListFragment)
        // The shift list shows an active shift's car name once opening succeeds.
        waitFor("shift open") { activity.texts("activeShiftCarName").isNotEmpty() }

        // Closing: the odometer sheet refuses an empty reading, then the shift closes and its detail opens.
        activity.tap("shiftActionButton")
        waitFor("odometer sheet") { activity.viewsById("cancelButton").isNotEmpty() }
        activity.tap("submitButton")
        // Submitting the empty sheet gives exactly one error text, the odometer error, without
        // leaving the sheet.
        assertEquals(listOf(activity.getString(R.string.f_shifts_list_close_error_odometer)), activity.texts("errorText"))
        // 1200 is above the 1000 the shift opened with, and submitting it opens the closed shift's
        // detail.
        activity.type("odometerText", "1200")
        activity.tap("submitButton")
        activity.waitForScreen(R.id.shiftDetailFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen(R.id.shiftsListFragment)
        waitFor("shift closed") { activity.texts("shiftActionText") == listOf(activity.getString(R.string.f_shifts_list_open)) }
        // After going back, the list offers opening again and shows no active shift container.
        assertTrue(activity.viewsById("activeShiftContainer").isEmpty())
    }

    @Test
    fun photocontrolShowsDetailAndIsPassedPhotoByPhoto() {
        val activity = openPark()
        activity.openFromMenu("Фотоконтроль", R.id.photocontrolsListFragment)
        // Row 1 opens a photocontrol's detail, while row 0 at 386 opens passing; the test depends
        // on that order in the data.
        activity.tapRow("photocontrolsListRecycler", 1)
        activity.waitForScreen(R.id.photocontrolDetailFragment)
        waitFor("photos") { (activity.view<RecyclerView>("photosRecycler").adapter?.itemCount ?: 0) > 0 }
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen(R.id.photocontrolsListFragment)

        activity.tapRow("photocontrolsListRecycler", 0)
        activity.waitForScreen(R.id.photocontrolPassingFragment)
        waitFor("photo pages") { activity.texts("carDetailTitle").contains("Спереди") }
        // Two next taps reach the last page; submitting with no photos taken shows the
        // not-all-photos dialog at once.
        activity.tap("nextButton")
        activity.tap("nextButton")
        activity.tap("submitButton")
        assertTrue(dialogText().contains(activity.getString(R.string.f_photocontrol_passing_not_all_photos)))
        activity.tap("md_button_positive")
        activity.tap("previousButton")
        // Two previous taps return to the first page, so the two photos that follow fill the pages
        // in order.
        activity.tap("previousButton")

        activity.takePhoto(R.id.photocontrolPassingFragment)
        activity.takePhoto(R.id.photocontrolPassingFragment)
        activity.tap("submitButton")
        // The submitted dialog comes back from the server, so it is awaited; closing it returns to
        // the list.
        waitFor("submitted") { dialogText().contains(activity.getString(R.string.f_photocontrol_passing_submitted)) }
        activity.tap("md_button_positive")
        activity.waitForScreen(R.id.photocontrolsListFragment)
    }

    @Test
    fun tripsListOpensTripDetail() {
        val activity = openPark()
        activity.openFromMenu("Поездки", R.id.tripsListFragment)
        activity.tapRow("tripsListRecycler")
        activity.waitForScreen(R.id.tripDetailFragment)
        // The trip detail is loaded once some startPoint text is non-empty.
        waitFor("trip detail") { activity.texts("startPoint").any { it.isNotEmpty() } }
    }

    @Test
    fun bindingACarRefusesMissingAggregatorAndShortNumberThenSaves() {
        val activity = openPark()
        activity.openFromMenu("Смена автомобиля", R.id.changeCarFragment)
        // Half a second lets the screen load before typing.
        settle(500)
        activity.type("carNumberText", "А1")
        // With no aggregator chosen, saving is refused with the aggregator error, even before the
        // number is judged.
        activity.tap("saveButton")
        assertTrue(dialogText().contains(activity.getString(R.string.f_change_car_aggregator_error)))
        activity.tap("md_button_positive")

        activity.tap("aggregatorsContainer")
        waitFor("aggregators") { activity.viewsById("titlesRecycler").isNotEmpty() }
        // The first aggregator in the titles list is chosen; the same "А1" is then refused as too
        // short a number.
        activity.tapRow("titlesRecycler")
        activity.tap("saveButton")
        assertTrue(dialogText().contains(activity.getString(R.string.f_change_car_car_number_error)))
        activity.tap("md_button_positive")

        // Typed after "А1" is kept in the field; the save then succeeds with the server's success
        // dialog.
        activity.type("carNumberText", "23ВС77")
        activity.tap("saveButton")
        waitFor("saved") { dialogText().contains(activity.getString(R.string.f_change_car_save_success)) }
    }

    @Test
    fun waybillDetailOpensItsLink() {
        val activity = openPark()
        activity.openFromMenu("Путевые листы", R.id.waybillsListFragment)
        activity.tapRow("waybillsListRecycler")
        activity.waitForScreen(R.id.waybillDetailFragment)
        waitFor("link button") { activity.viewsById("taxiCRMLinkButton").isNotEmpty() }
        activity.tap("taxiCRMLinkButton")
        // Tapping the link starts an activity whose data is the waybill's document link, read from
        // the shadow's next started intent.
        assertEquals("https://example.invalid/wb1.pdf", shadowOf(activity).nextStartedActivity?.data?.toString())

        // Refreshed to an empty answer, the list keeps no rows.
        activity.backToListRefreshedEmpty(R.id.waybillsListFragment, "waybillsListRecycler", "waybills", "list")
    }

    @Test
    fun overspeedDetailCommentOpensChat() {
        val activity = openPark()
        activity.openFromMenu("Превышения скорости", R.id.overSpeedListFragment)
        activity.tapRow("overSpeedListRecycler")
        activity.waitForScreen(R.id.overSpeedDetailFragment)
        waitFor("comment button") { activity.viewsById("commentButton").isNotEmpty() }
        // A chat the stand-in fails to create: the error is shown, and a second tap sends again.
        standInData { it.getJSONObject("parks").getJSONObject("101").put("chats", JSONObject().put("list", "нет").put("count", 0)) }
        activity.tap("commentButton")
        // Any shown dialog counts as the refusal; reset then restores the data so the second tap
        // reaches the chat.
        waitFor("chat refused") { shownDialogs().isNotEmpty() }
        activity.tap("md_button_positive")
        ApiStandIn.reset()
        activity.tap("commentButton")
        activity.waitForScreen(R.id.chatFragment)

        // Refreshed to an empty answer, the list keeps no rows.
        activity.nav().popBackStack(R.id.overSpeedListFragment, false)
        activity.waitForScreen(R.id.overSpeedListFragment)
        waitFor("overspeed") { activity.view<RecyclerView>("overSpeedListRecycler").adapter?.itemCount == 1 }
        // Same emptying as backToListRefreshedEmpty, done by hand because the list is reached by
        // popBackStack rather than one back press.
        standInData { it.getJSONObject("common").getJSONObject("overspeed").put("overspeed", JSONArray()) }
        pullToRefresh(activity)
        waitFor("no overspeed") { activity.viewsById("noItemsText").isNotEmpty() && activity.view<RecyclerView>("overSpeedListRecycler").adapter?.itemCount == 0 }
    }

    @Test
    fun penaltyDetailShowsImagesAndLog() {
        val activity = openPark()
        activity.openFromMenu("Штрафы", R.id.penaltiesListFragment)
        activity.tapRow("penaltiesListRecycler")
        activity.waitForScreen(R.id.penaltyDetailFragment)
        // The detail is loaded once the uin text contains the penalty's number.
        waitFor("penalty") { activity.texts("uinText").any { it.contains("18810177000000000001") } }
        assertEquals(1, activity.view<RecyclerView>("logsRecycler").adapter?.itemCount)
        waitFor("images") { activity.viewsById("imageViewMain").isNotEmpty() }
        // The log holds one entry and the image pager two pages.
        assertEquals(2, activity.view<ViewPager2>("imagesViewPager").adapter?.itemCount)
        activity.tap("imageViewMain")
        // Tapping the main image opens a dialog, which is dismissed before the refresh.
        assertTrue(shownDialogs().isNotEmpty())
        shownDialogs().forEach { it.dismiss() }

        // Refreshed with no log, the log's list goes with its label; the list refreshed to an empty answer keeps no rows.
        standInData { it.getJSONObject("common").getJSONObject("penalty_details").getJSONObject("p1").put("log", JSONArray()) }
        pullToRefresh(activity)
        waitFor("no log") { activity.viewsById("logsLabel").isEmpty() }
        assertTrue(activity.viewsById("logsRecycler").isEmpty())
        activity.backToListRefreshedEmpty(R.id.penaltiesListFragment, "penaltiesListRecycler", "penalties", "penalties")
    }
}
