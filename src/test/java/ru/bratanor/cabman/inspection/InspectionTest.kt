/*
 * Covers car inspection under Robolectric. After startStandIn and a granted camera permission,
 * openInspections reaches the list through the park menu. The tests then open rows, run the
 * inspection master step by step, or answer a submitted inspection. The helpers do the repeated
 * gestures: takePhoto passes through the camera screen and back, while tapAt and signAndSubmit
 * send raw MotionEvents to the custom drawing views. Each step waits for a view that only the next
 * page has, because pages change asynchronously and an early tap would reach the previous page.
 */
package ru.bratanor.cabman.inspection

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bratanor.cabman.standInData
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.CarInspectionApproveInspectionBody
import ru.bratanor.cabman.dialogText
import ru.bratanor.cabman.nav
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionFragment
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionFrontView
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionLeftView
import ru.bratanor.cabman.openPark
import ru.bratanor.cabman.pauseAndResume
import ru.bratanor.cabman.prefs
import ru.bratanor.cabman.row
import ru.bratanor.cabman.settle
import ru.bratanor.cabman.shownDialogs
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.type
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitForLayout
import ru.bratanor.cabman.waitForScreen

/** The car inspection jobs: the inspections list, an inspection's detail and the inspection master. */
@RunWith(RobolectricTestRunner::class)
class InspectionTest {

    @Before
    fun setUp() {
        startStandIn()
        // The camera permission is granted up front, so the photo steps open the camera without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun Activity.rowTexts(recycler: String, idName: String): List<String> {
        val list = view<RecyclerView>(recycler)
        val id = resources.getIdentifier(idName, "id", packageName)
        // Every adapter position is read through row; a missing adapter gives an empty list, and a
        // row without the text view fails on !!.
        return (0 until (list.adapter?.itemCount ?: 0)).map { list.row(it).findViewById<TextView>(id)!!.text.toString() }
    }


    /** Signs in, opens park 101 and its inspections list from the menu. */
    private fun openInspections(): MainActivity {
        val act = openPark()
        act.tap("menuContainer")
        // The Осмотры entry arrives with the menu's entries, so the recycler and that label are
        // both awaited before its index is looked up.
        waitForLayout("menu entries") { act.viewsById("menuRecycler").isNotEmpty() && act.rowTexts("menuRecycler", "menuText").contains("Осмотры") }
        val menu = act.view<RecyclerView>("menuRecycler")
        menu.row(act.rowTexts("menuRecycler", "menuText").indexOf("Осмотры")).performClick()
        settle()
        act.waitForScreen(R.id.carInspectionsListFragment)
        // The list counts as ready only when its adapter holds at least one inspection; a missing
        // adapter counts as zero.
        waitForLayout("inspections") { (act.view<RecyclerView>("carInspectionsListRecycler").adapter?.itemCount ?: 0) > 0 }
        return act
    }

    /** On a photo step: the camera stand-in's picture is taken and handed back (the step then sends it and pages on). */
    private fun Activity.takePhoto() {
        tap("takePhotoButton")
        waitForLayout("camera") { viewsById("cameraPreview").isNotEmpty() }
        // The first tap opens the camera and this second tap takes the picture; doneButton hands
        // it back, and the 500 settle lets the step send it and move on before the caller's next
        // wait.
        tap("takePhotoButton")
        waitForLayout("photo taken") { viewsById("doneButton").isNotEmpty() }
        tap("doneButton")
        settle(500)
    }

    /** A finger's tap at ([x], [y]) inside [v]. */
    private fun tapAt(v: View, x: Float, y: Float) {
        // Down and up share the down time t, and the up comes 50 later, so the view sees one short
        // press at a single point given in its own coordinates.
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle(50)
    }

    /** From the results: the signature drawn by hand, then the comment, then sent. */
    private fun Activity.signAndSubmit() {
        tap("nextButton")
        waitForLayout("sign") { viewsById("signDrawableView").isNotEmpty() }
        val sign = view<View>("signDrawableView")
        val t = SystemClock.uptimeMillis()
        // Down at (10, 10), one move to (60, 40) and up there make a single stroke on the
        // signature view before submit.
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 60f, 40f, 0))
        tap("submitButton")
        waitForLayout("comment") { viewsById("commentLayout").isNotEmpty() }
        type("commentText", "Без замечаний")
        tap("submitButton")
    }

    @Test
    fun listShowsInspectionsAndARowOpensItsDetail() {
        val act = openInspections()
        // The expected order follows the standInData list; the first and third rows are the same
        // car.
        assertEquals(listOf("Kia Rio А123ВС77", "Hyundai Solaris В456ОР77", "Kia Rio А123ВС77"), act.rowTexts("carInspectionsListRecycler", "carName"))

        act.view<RecyclerView>("carInspectionsListRecycler").row(0).performClick()
        settle()
        act.waitForScreen(R.id.carInspectionDetailFragment)
        waitForLayout("detail info") { act.viewsById("carName").any { (it as TextView).text.toString() == "Kia Rio А123ВС77" } }

        // The photos: the stored defect is drawn on the left side's drawing, and a tap on it shows the defect.
        act.tap("photosTab")
        // defectPoints fills once the stored defect is loaded, so it is awaited before its first
        // point is read.
        waitForLayout("defect drawn") { act.viewsById("defectsLeftView").isNotEmpty() && act.view<CarInspectionLeftView>("defectsLeftView").defectPoints.isNotEmpty() }
        val defect = act.view<CarInspectionLeftView>("defectsLeftView").defectPoints[0]
        // The tap uses the defect's own coordinates, so it lands on the defect whatever size the
        // view has.
        tapAt(act.view("defectsLeftView"), defect.pointX, defect.pointY)
        waitForLayout("defect shown") { act.viewsById("commentText").any { (it as TextView).text.toString() == "Царапина на задней двери" } }

        // The list's chat menu: a chat on an own topic is created and opened under it.
        shownDialogs().forEach { it.dismiss() }
        // With inclusive set to false, popping stops at the list and keeps it on top.
        act.nav().popBackStack(R.id.carInspectionsListFragment, false)
        act.waitForScreen(R.id.carInspectionsListFragment)
        // The run block taps createChatMenu and returns false, so each poll that has not found the
        // field taps once more.
        waitForLayout("chat dialog") { act.viewsById("newTopicText").isNotEmpty() || run { act.tap("createChatMenu"); false } }
        act.type("newTopicText", "Вопрос по осмотру")
        act.tap("writeButton")
        act.waitForScreen(R.id.chatFragment)
        assertEquals("Вопрос по осмотру", act.view<TextView>("toolbarTitle").text.toString())
    }

    @Test
    fun newInspectionGoesThroughTheMasterAndIsSubmitted() {
        // A dashboard photo type is added to the template before opening, which gives the master
        // an extra photo step after the back; its name Приборная панель is what the test later
        // waits for.
        standInData { it.getJSONObject("common").getJSONObject("checkup_template").getJSONArray("photo_types")
            .put(JSONObject().put("file_name", "dashboard").put("file_path_full", "").put("name", "Приборная панель")) }
        val act = openInspections()
        act.tap("newInspectionButton")
        act.waitForScreen(R.id.carInspectionFragment)
        waitForLayout("cars") { act.viewsById("carsListRecycler").isNotEmpty() && act.view<RecyclerView>("carsListRecycler").adapter?.itemCount == 2 }
        act.view<RecyclerView>("carsListRecycler").row(0).performClick()

        // The odometer: an empty reading is refused, then a reading is saved and the general photos begin.
        waitForLayout("odometer") { act.viewsById("saveButton").isNotEmpty() }
        // An empty reading makes save show the input error in errorText; 15000 then passes.
        act.view<EditText>("odometerText").setText("")
        act.tap("saveButton")
        assertEquals(act.getString(R.string.car_inspection_odometer_input_error), act.view<TextView>("errorText").text.toString())
        act.view<EditText>("odometerText").setText("15000")
        act.tap("saveButton")
        waitForLayout("front photo") { act.viewsById("carInspectionFront").isNotEmpty() && act.viewsById("takePhotoButton").isNotEmpty() }
        act.takePhoto()

        // A defect marked on the front drawing, its grade and comment given, its photo taken.
        waitForLayout("front defects") { act.viewsById("carInspectionFront").isNotEmpty() && act.viewsById("takePhotoButton").isEmpty() }
        val front = act.view<CarInspectionFrontView>("carInspectionFront")
        // The tap coordinates depend on the laid-out size, so the drawing's height must be
        // non-zero first.
        waitForLayout("front drawing") { front.height > 0 }
        val x = front.width / 2f
        // A tap on the roof, at the drawing's top edge, offers a new defect there.
        tapAt(front, x, front.height * 0.03f)
        waitForLayout("roof defect") { act.viewsById("cancelButton").isNotEmpty() }
        act.tap("cancelButton")
        settle(300)
        // Half the spare height (parentHeight minus viewHeight) plus 0.6 of the view's height; for
        // example, parentHeight 1000, viewHeight 800 and height 1000 give 100 + 600 = 700. The
        // same x and y are used later to hit this defect again.
        val y = (front.sizes.parentHeight - front.sizes.viewHeight) / 2f + front.height * 0.6f
        tapAt(front, x, y)
        waitForLayout("new defect") { act.viewsById("defectGradeContainer").isNotEmpty() }
        act.tap("defectGradeContainer")
        waitForLayout("grades") { act.viewsById("titlesRecycler").isNotEmpty() }
        // The first grade is picked, and settle lets the list close before the comment is typed.
        act.view<RecyclerView>("titlesRecycler").row(0).performClick()
        settle()
        act.type("commentText", "Скол на бампере")
        act.takePhoto()

        // The back: its general photo, then no defect; the template's own photo (the dashboard); the equipment, its first
        // item's "Есть" ticked off; the results.
        waitForLayout("back photo") { act.viewsById("carInspectionBack").isNotEmpty() && act.viewsById("takePhotoButton").isNotEmpty() }
        act.takePhoto()
        waitForLayout("back defects") { act.viewsById("carInspectionBack").isNotEmpty() && act.viewsById("nextButton").isNotEmpty() }
        // Next without a tap on the drawing leaves the back with no defect.
        act.tap("nextButton")
        waitForLayout("dashboard photo") { act.viewsById("titleText").any { (it as TextView).text.toString() == "Приборная панель" } && act.viewsById("takePhotoButton").isNotEmpty() }
        act.takePhoto()
        waitForLayout("equipment") { act.viewsById("isCheckBox").isNotEmpty() }
        // A tap on the box goes to the first clickable view under the finger.
        var box = act.view<View>("isCheckBox")
        // The loop walks up from the checkbox to the first clickable ancestor and clicks it; the
        // cast throws if nothing clickable is found before the root.
        while (!box.isClickable) box = box.parent as View
        box.performClick()
        settle()
        act.tap("nextButton")
        waitForLayout("results") { act.viewsById("frontDefectsCountStatusText").isNotEmpty() }
        // Expected results are one front defect, one equipment difference from the ticked item,
        // and success for the photos and the odometer.
        assertEquals("1", act.view<TextView>("frontDefectsCountStatusText").text.toString())
        // The dashboard status is polled before the other statuses are read directly.
        waitForLayout("dashboard photo sent") { act.view<TextView>("dashboardStatusText").text.toString() == act.getString(R.string.car_inspection_general_results_photo_success) }
        assertEquals("1", act.view<TextView>("equipmentDiffStatusText").text.toString())
        assertEquals(act.getString(R.string.car_inspection_general_results_photo_success), act.view<TextView>("backGeneralStatusText").text.toString())
        assertEquals(act.getString(R.string.car_inspection_general_results_odometer_success), act.view<TextView>("odometerStatusText").text.toString())

        // The defect is opened from the results on its drawing and deleted.
        act.tap("frontDefectsCountContainer")
        waitForLayout("front defects again") { act.viewsById("carInspectionFront").isNotEmpty() }
        tapAt(act.view("carInspectionFront"), x, y)
        waitForLayout("defect info") { act.viewsById("deleteButton").isNotEmpty() }
        act.tap("deleteButton")
        // The success string has a format placeholder, so only its text before % is matched.
        waitForLayout("deleted") { dialogText().contains(act.getString(R.string.car_inspection_delete_defect_success).substringBefore("%")) }
        act.tap("md_button_positive")
        // prevButton returns to the results, where the front count now reads 0.
        act.tap("prevButton")
        waitForLayout("results again") { act.viewsById("frontDefectsCountStatusText").isNotEmpty() }
        assertEquals("0", act.view<TextView>("frontDefectsCountStatusText").text.toString())

        // Signed by hand, commented and submitted: the list shows it waiting for approval.
        act.signAndSubmit()
        waitForLayout("submitted") { dialogText().contains(act.getString(R.string.car_inspection_submit_responsible_success)) }
        act.tap("md_button_positive")
        act.waitForScreen(R.id.carInspectionsListFragment)
        // The three stored inspections plus the submitted one make 4, and the new one is in the
        // first row.
        waitForLayout("new row") { act.view<RecyclerView>("carInspectionsListRecycler").adapter?.itemCount == 4 }
        assertEquals("Ожидает подтверждения", act.rowTexts("carInspectionsListRecycler", "statusText")[0])
    }

    @Test
    fun driverDisagreesWithASubmittedInspection() {
        val act = openInspections()
        // Row 1 is the submitted inspection the driver has to check; disagree followed by the
        // confirming tap sends the refusal.
        act.view<RecyclerView>("carInspectionsListRecycler").row(1).performClick()
        act.waitForScreen(R.id.carInspectionFragment)
        waitForLayout("odometer to check") { act.viewsById("disagreeButton").isNotEmpty() }
        act.tap("disagreeButton")
        act.tap("md_button_positive")
        waitForLayout("refused") { dialogText().contains(act.getString(R.string.car_inspection_approve_disagree_message)) }
        act.tap("md_button_positive")
        act.waitForScreen(R.id.carInspectionsListFragment)
        // Only the second row changes, to Отклонён водителем; the other rows keep their statuses.
        waitForLayout("list") { act.rowTexts("carInspectionsListRecycler", "statusText") == listOf("Проведён", "Отклонён водителем", "Черновик") }
    }

    @Test
    fun reopenedReturnInspectionWaitsForTheOtherSidesAnswer() {
        val act = openInspections()
        act.view<RecyclerView>("carInspectionsListRecycler").row(2).performClick()
        act.waitForScreen(R.id.carInspectionFragment)
        waitForLayout("odometer") { act.viewsById("saveButton").isNotEmpty() }
        // A second settings load into the master's view model, as its onCreate makes when the master is created again:
        // the steps are not doubled, so Next on the front defects still leads to the equipment.
        (act.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment
            as CarInspectionFragment).viewModel.getCarInspectionSettings()
        settle(500)
        act.tap("saveButton")
        // The front photo was taken earlier, so the step shows generalPhoto instead of the camera,
        // and Next moves on.
        waitForLayout("front photo taken before") { act.viewsById("generalPhoto").isNotEmpty() }
        act.tap("nextButton")
        waitForLayout("front defects") { act.viewsById("carInspectionFront").isNotEmpty() }
        act.tap("nextButton")
        waitForLayout("equipment") { act.viewsById("equipmentsRecycler").isNotEmpty() }
        act.tap("nextButton")
        waitForLayout("results") { act.viewsById("odometerStatusText").isNotEmpty() }
        act.signAndSubmit()

        // A return inspection waits, pinging, until the other side answers in their app.
        waitForLayout("waiting") { act.viewsById("waitingForUserText").isNotEmpty() }
        // pauseAndResume while waiting checks that the pinging carries on across a lifecycle
        // pause.
        pauseAndResume()
        // The other side's approval is posted straight through the Retrofit API with the stored
        // token and the values 101, u1 and k3; its 200 code is checked before the app's reaction
        // is awaited.
        val answer = CarInspectionApproveInspectionBody(prefs().getString("token", "")!!, "101", "u1", "k3", true, timestamp = 0)
        assertEquals(200, ApiService.retrofitApi.carInspectionApproveInspection(answer, "").execute().code())
        // A longer wait of 15000 gives the pings time to see the answer.
        waitForLayout("answered", 15000) { dialogText().contains(act.getString(R.string.car_inspection_submit_responsible_success)) }
        pauseAndResume()
        settle(2000)
        // After another pause and resume and a 2000 settle, exactly one dialog is shown and the
        // waiting text is gone, so resuming neither repeats the success dialog nor brings back the
        // waiting state.
        assertEquals(1, shownDialogs().size)
        assertEquals(emptyList<View>(), act.viewsById("waitingForUserText"))
    }
}
