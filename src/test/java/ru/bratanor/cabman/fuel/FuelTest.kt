package ru.bratanor.cabman.fuel

import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bratanor.cabman.R
import ru.bratanor.cabman.openPark
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.tapText
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForScreen

/** The fuel jobs (issue 15) through MainActivity and the navigation graph, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class FuelTest {
    @Before
    fun setUp() {
        startStandIn()
    }

    @Test
    fun theParkStationsShowOnTheMapAndAMarkerLeadsToTheStationDetail() {
        val activity = openPark(0)
        activity.tap("fuelButton")
        activity.waitForScreen(R.id.fuelStationsListFragment)
        waitFor("the station's marker") { runCatching { activity.tapText("АЗС №1") }.isSuccess }
        activity.tap("fuelButton")
        activity.waitForScreen(R.id.fuelStationDetailFragment)
        waitFor("the station's columns") { runCatching { activity.tapText("1") }.isSuccess }
    }
}
