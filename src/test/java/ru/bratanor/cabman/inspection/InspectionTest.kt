package ru.bratanor.cabman.inspection

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bratanor.cabman.R
import ru.bratanor.cabman.openPark
import ru.bratanor.cabman.row
import ru.bratanor.cabman.settle
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitForLayout
import ru.bratanor.cabman.waitForScreen

/** The car inspection jobs (issue 12): the inspections list and an inspection's detail. */
@RunWith(RobolectricTestRunner::class)
class InspectionTest {

    @Before
    fun setUp() {
        startStandIn()
    }

    private fun Activity.rowTexts(recycler: String, idName: String): List<String> {
        val list = view<RecyclerView>(recycler)
        val id = resources.getIdentifier(idName, "id", packageName)
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.row(it).findViewById<TextView>(id)!!.text.toString() }
    }

    @Test
    fun listShowsInspectionsAndARowOpensItsDetail() {
        val act = openPark()
        act.tap("menuContainer")
        waitForLayout("menu entries") { act.viewsById("menuRecycler").isNotEmpty() && act.rowTexts("menuRecycler", "menuText").contains("Осмотры") }
        val menu = act.view<RecyclerView>("menuRecycler")
        menu.row(act.rowTexts("menuRecycler", "menuText").indexOf("Осмотры")).performClick()
        settle()
        act.waitForScreen(R.id.carInspectionsListFragment)
        waitForLayout("inspections") { (act.view<RecyclerView>("carInspectionsListRecycler").adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Kia Rio А123ВС77"), act.rowTexts("carInspectionsListRecycler", "carName"))

        act.view<RecyclerView>("carInspectionsListRecycler").row(0).performClick()
        settle()
        act.waitForScreen(R.id.carInspectionDetailFragment)
        waitForLayout("detail info") { act.viewsById("carName").any { (it as TextView).text.toString() == "Kia Rio А123ВС77" } }
    }
}
