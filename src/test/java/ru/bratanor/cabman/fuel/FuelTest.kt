package ru.bratanor.cabman.fuel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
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
import ru.bratanor.cabman.data.repositories.FuelsRepository
import ru.bratanor.cabman.dialogText
import ru.bratanor.cabman.nav
import ru.bratanor.cabman.openPark
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.tapText
import ru.bratanor.cabman.type
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForScreen

/** The fuel jobs through MainActivity and the navigation graph, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class FuelTest {
    @Before
    fun setUp() {
        startStandIn()
        FuelsRepository.releaseRepository() // its LiveData would still feed the screens of the previous test
    }

    @Test
    fun theParkStationsShowOnTheMapAndAMarkerLeadsToTheStationDetail() {
        val activity = openPark(0)
        activity.tap("fuelButton")
        activity.waitForScreen(R.id.fuelStationsListFragment)
        // tapText throws until the marker's text is shown, so success means it was tapped.
        waitFor("the station's marker") { runCatching { activity.tapText("АЗС №1") }.isSuccess }
        // The same id on the stations screen leads on to the detail.
        activity.tap("fuelButton")
        activity.waitForScreen(R.id.fuelStationDetailFragment)
        // Tapping column 1 succeeds once the detail has loaded its columns.
        waitFor("the station's columns") { runCatching { activity.tapText("1") }.isSuccess }
        // No order yet: the active order's bar is hidden.
        assertTrue(activity.viewsById("activeOrderContainer").isEmpty())
    }

    @Test
    fun locationGrantedFirstOnTheMapAsksBeforeAFarStation() {
        System.setProperty("cabman.location", "55.80,37.70") // the location stand-in's place, some 8 km from АЗС №1
        val activity = openPark(0)
        // The system's prompt takes one request at a time: each open request is answered through the activity with what is
        // granted, as the prompt answers (the start's notifications request first).
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        // Takes every started activity and answers each permission request with the current grant
        // state of each asked permission. It returns the lists asked and drops other intents.
        fun answerPrompts() = generateSequence { app.nextStartedActivity }.mapNotNull { request ->
            request.getStringArrayExtra(names)?.also { asked -> shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(names, asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { activity.checkSelfPermission(asked[it]) })) }?.toList()
        }.toList()
        // Answers what the launch already asked for, so the next prompt seen is the map's.
        answerPrompts()
        activity.tap("fuelButton")
        activity.waitForScreen(R.id.fuelStationsListFragment)
        // The map asks for location, not granted yet, and it is granted.
        waitFor("the location request") { app.peekNextStartedActivity() != null }
        // The permission is granted before the prompt is answered, so the answer carries the
        // grant.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Exactly one prompt came, and it asked only for fine location.
        assertEquals(listOf(listOf(Manifest.permission.ACCESS_FINE_LOCATION)), answerPrompts())
        System.clearProperty("cabman.location")
        waitFor("the station's marker") { runCatching { activity.tapText("АЗС №1") }.isSuccess }
        activity.tap("fuelButton")
        // With the driver far off, the detail button opens a dialog whose text includes the
        // too-far title.
        assertTrue(dialogText().contains(activity.getString(R.string.f_fuel_stations_list_too_far_from_station_title)))
    }

    /** From home's fuel button through the station's marker to its detail, then a column and a fuel (the column pinged). */
    private fun chooseColumnAndFuel(activity: MainActivity, station: String, fuel: String) {
        activity.tap("fuelButton")
        activity.waitForScreen(R.id.fuelStationsListFragment)
        waitFor("the station's marker") { runCatching { activity.tapText(station) }.isSuccess }
        activity.tap("fuelButton")
        activity.waitForScreen(R.id.fuelStationDetailFragment)
        waitFor("the station's columns") { runCatching { activity.tapText("1") }.isSuccess }
        waitFor("the column's fuels") { runCatching { activity.tapText(fuel) }.isSuccess }
        // ViewPager2 pages count from 0, so item 1 is the second stage.
        waitFor("stage 2") { activity.view<ViewPager2>("stagesViewPager").currentItem == 1 }
    }

    @Test
    fun benzuberFuelIsBoughtByLitresAfterABadVolumeIsRefused() {
        val activity = openPark(0)
        chooseColumnAndFuel(activity, "АЗС №1", "АИ-95")
        // "1.." is not a number the volume field accepts, so ordering shows the volume error.
        activity.type("orderVolume", "1..")
        activity.tap("makeOrderButton")
        assertEquals(activity.getString(R.string.f_fuel_station_detail_incorrect_volume), activity.view<TextView>("errorText").text.toString())
        activity.tap("twenty_litres")
        // The 20-litre preset fills the sum field.
        assertEquals("1086.00", activity.view<EditText>("orderSum").text.toString())
        activity.tap("makeOrderButton")
        // Confirms the order in the dialog that opens.
        activity.tap("md_button_positive")
        // Waits up to 20 s, until the order screen shows 20.00 in its volume; reading the view may
        // throw before it exists.
        waitFor("the completed order", 20000) { runCatching { activity.view<TextView>("volume").text.contains("20.00") }.getOrDefault(false) }
        assertEquals(true, activity.view<TextView>("sum").text.contains("1086.00"))
    }

    @Test
    fun fuelUpOrderBySumIsCancelled() {
        val activity = openPark(1, "park5")
        // Park 102 may open its banner first; closing it returns to home.
        if (activity.nav().currentDestination?.id == R.id.overlayBannerFragment) activity.tap("closeButton")
        chooseColumnAndFuel(activity, "АЗС Юг", "АИ-92")
        activity.tap("thousand_rubles")
        activity.tap("makeOrderButton")
        activity.tap("md_button_positive")
        waitFor("the order's cancel button") { runCatching { activity.view<android.view.View>("cancelButton") }.isSuccess }
        activity.tap("cancelButton")
        activity.tap("md_button_positive")
        // The test is done when the latest dialog's text reports the order cancelled.
        waitFor("the cancelled order") { dialogText().contains("Заказ отменён") }
    }

    @Test
    fun aLoneSeparatorIsRefusedWithoutACrash() {
        val activity = openPark(0)
        chooseColumnAndFuel(activity, "АЗС №1", "АИ-95")
        // A separator alone must give the same volume error, not a crash.
        activity.type("orderVolume", ",")
        activity.tap("makeOrderButton")
        assertEquals(activity.getString(R.string.f_fuel_station_detail_incorrect_volume), activity.view<TextView>("errorText").text.toString())
    }
}
