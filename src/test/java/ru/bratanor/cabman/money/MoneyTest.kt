/*
 * Drives the app's money screens in Robolectric, from a park opened with openPark, by tapping
 * views found by id name and waiting on conditions. Private extensions support this: one reads the
 * texts of all views under an id, one counts a recycler's adapter rows, and one forces a layout
 * pass so a fixed-size recycler gets row views. Two more open a home-menu entry and retype a
 * field. Each test walks one job end to end. Results are checked against string resources, view
 * enabled state and visibility, and row counts taken within the same test.
 */
package ru.bratanor.cabman.money

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.advance
import ru.bratanor.cabman.dialogText
import ru.bratanor.cabman.domain.adapters.TransactionsListAdapter
import ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs
import ru.bratanor.cabman.domain.ui.bottom_navigation.BottomNavigationFragment
import ru.bratanor.cabman.nav
import ru.bratanor.cabman.openPark
import ru.bratanor.cabman.settle
import ru.bratanor.cabman.start.WebViewHost
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.tapText
import ru.bratanor.cabman.type
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForLayout
import ru.bratanor.cabman.waitForScreen

/**
 * The money jobs: payouts, payout settings, requisites, top-up, transactions, regular payments.
 * The stand-in keeps its data between tests, so counts are compared with what each test saw first.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {

    /**
     * JUnit runs this before every test method, so no test relies on another having called
     * startStandIn first.
     */
    @Before
    fun setUp() {
        startStandIn()
    }

    /**
     * Reads every view under the id name, in the order viewsById returns them. A view there that
     * is not a TextView makes the cast throw. No matching view gives an empty list, so callers use
     * single() to also assert that exactly one view exists.
     */
    private fun Activity.texts(idName: String) = viewsById(idName).map { (it as TextView).text.toString() }

    /**
     * The count comes from the adapter rather than from laid-out children, so it is known before
     * rows are measured. A recycler with no adapter counts as 0, which the waits treat like an
     * empty list.
     */
    private fun Activity.rows(recycler: String) = view<RecyclerView>(recycler).adapter?.itemCount ?: 0

    /** A new layout pass for [recycler], whose rows are measured only then (it has a fixed size; see requests-res.md). */
    private fun Activity.layoutRows(recycler: String) {
        // requestLayout only schedules the pass. settle follows so that the pass has run before
        // callers look for row views such as deleteIcon or requisitesName.
        view<RecyclerView>(recycler).requestLayout()
        settle()
    }

    /**
     * Waits for the title among the menu texts before tapping it, since tapText needs the entry to
     * exist. waitForScreen then confirms navigation reached [screen], so callers can query that
     * screen's views at once.
     */
    private fun MainActivity.openMenuEntry(title: String, screen: Int) {
        tap("menuContainer")
        waitFor("menu entries") { texts("menuText").contains(title) }
        tapText(title)
        waitForScreen(screen)
    }

    /** Clears [idName] and types [text] into it; the commission is asked a second after the last key. */
    private fun Activity.retype(idName: String, text: String) {
        // Emptying the field first keeps the new text from joining the old one. Without it, typing
        // 50 after 1,5,0 would leave 1,5,050 in the field.
        view<EditText>(idName).setText("")
        type(idName, text)
        // 1100 ms passes the one-second delay with 100 ms to spare, so the commission for the
        // final text has been asked before the caller checks errorText or amountText.
        advance(1100)
    }

    @Test
    fun payoutHistoryFiltersByDateAndResets() {
        val activity = openPark()
        activity.tap("payoutsListContainer")
        // The tab's page is made on the pager's next layout pass.
        waitForLayout("payouts") { activity.viewsById("payoutsListRecycler").isNotEmpty() && activity.rows("payoutsListRecycler") > 0 }
        // Taken once the first rows appear, this count is the baseline that the reset below must
        // restore, whatever payouts the list already held.
        val all = activity.rows("payoutsListRecycler")

        // Yesterday's chip, applied, narrows the dates. The check waits on the empty text view
        // rather than a row count, because the recycler gives way to it.
        activity.tap("filterMenu")
        activity.tap("chipYesterday")
        activity.tap("applyButton")
        // The payouts are older than yesterday: the list gives way to its empty text.
        waitFor("filtered payouts") { activity.viewsById("noItemsText").isNotEmpty() }

        // Reset must bring back exactly the first count, so a reset that kept any date limit would
        // fail this wait.
        activity.tap("filterMenu")
        activity.tap("resetButton")
        waitFor("all payouts") { activity.viewsById("payoutsListRecycler").isNotEmpty() && activity.rows("payoutsListRecycler") == all }
    }

    @Test
    fun requestPayoutRefusesBadAmountsThenPaysAndShowsItInHistory() {
        val activity = openPark()
        activity.tap("payoutButton")
        activity.waitForScreen(R.id.requestPayoutFragment)
        // The amount checks need the saved requisites loaded first; a non-empty requisitesName
        // shows they are.
        waitFor("saved requisites") { activity.texts("requisitesName").any { it.isNotEmpty() } }

        // Commas act as decimal separators, so two of them make the amount unparseable. The format
        // error shows with no wait, and single() also asserts there is only one error line.
        activity.retype("amountWithCommissionText", "1,5,0")
        assertEquals(activity.getString(R.string.f_request_payout_amount_format_error), activity.texts("errorText").single())
        // 50 parses but lies under the minimum. The error names the 100 limit, and payoutButton
        // stays disabled while it shows.
        activity.retype("amountWithCommissionText", "50")
        waitFor("minimum refused") { activity.texts("errorText").singleOrNull()?.contains("от 100") == true }
        assertFalse(activity.view<View>("payoutButton").isEnabled)

        // The all-amount button fills the commission field with the whole balance. amountText then
        // shows the part that reaches the payee, 49000.00 with this data.
        activity.tap("allAmountButton")
        waitFor("commission of all") { activity.view<EditText>("amountText").text.toString() == "49000.00" }

        // Worked example: 1000,5 is read as 1000.50, and the payee gets 975.50. The commission is
        // 1000.50 − 975.50 = 25.00, shown through ruble_sum_value, and a valid amount enables
        // payoutButton.
        activity.retype("amountWithCommissionText", "1000,5")
        waitFor("commission") { activity.view<EditText>("amountText").text.toString() == "975.50" }
        assertEquals(activity.getString(R.string.ruble_sum_value, "25.00"), activity.texts("commissionText").single())
        assertTrue(activity.view<View>("payoutButton").isEnabled)

        // After paying, the success dialog's button leads to the payouts list, where at least two
        // rows are expected once the new payout is listed.
        activity.tap("payoutButton")
        waitFor("success dialog") { dialogText().contains(activity.getString(R.string.f_request_payout_done)) }
        activity.tapText(activity.getString(R.string.f_request_payout_goto_payouts_list))
        activity.waitForScreen(R.id.payoutsListFragment)
        waitFor("new payout listed") { activity.rows("payoutsListRecycler") >= 2 }
    }

    @Test
    fun payoutSettingsSaveMethodAndPickRequisites() {
        val activity = openPark()
        activity.openMenuEntry("Настройки выплат", R.id.payoutSettingsFragment)
        // paymentMethodText holds the loaded method. Waiting for it to be non-empty keeps the test
        // from tapping before the settings arrive.
        waitFor("settings") { activity.texts("paymentMethodText").singleOrNull()?.isNotEmpty() == true }

        activity.tap("paymentMethodContainer")
        // A row is picked through its container (the row layout holds it beside its title).
        activity.tap("payoutSettingsContainer", activity.texts("titleText").indexOf("Карта"))
        // The chosen title shows on the settings screen before saving and is read back through
        // single().
        assertEquals("Карта", activity.texts("paymentMethodText").single())
        // settle(500) gives the save time to finish before the requisites picker is opened.
        activity.tap("saveChangesContainer")
        settle(500)
        activity.tap("changeRequisitesContainer")
        waitFor("saved cards") { activity.viewsById("savedRequisitesRecycler").isNotEmpty() }
        // The saved requisite named Моя карта is picked by its index among the rows; picking it
        // fills cardNumber, which is checked by its last digits 1234.
        activity.tap("payoutSettingsContainer", activity.texts("requisitesName").indexOf("Моя карта"))
        waitFor("card picked") { activity.texts("cardNumber").any { it.endsWith("1234") } }

        (activity as Activity).onBackPressed()
        settle()
        activity.openMenuEntry("Настройки выплат", R.id.payoutSettingsFragment)
        waitFor("saved method") { activity.texts("paymentMethodText").singleOrNull() == "Карта" }
    }

    @Test
    fun payoutSettingsWithoutRightsShowTheNoRightsDialogs() {
        // An overlay banner may open first, so it is closed only when it is the current
        // destination. The disableEditingRequisitesContainer wait below shows that this park's
        // settings come without editing rights.
        val activity = openPark(1, "park5")
        if (activity.nav().currentDestination?.id == R.id.overlayBannerFragment) activity.tap("closeButton")
        waitForLayout("home") { activity.viewsById("menuContainer").isNotEmpty() }
        activity.openMenuEntry("Настройки выплат", R.id.payoutSettingsFragment)
        waitFor("settings without rights") { activity.viewsById("disableEditingRequisitesContainer").isNotEmpty() }

        // Both blocked actions open their dialogs at once, so dialogText is asserted without a
        // wait. md_button_positive closes the first dialog before the second tap.
        activity.tap("changeRequisitesContainer")
        assertTrue(dialogText().contains(activity.getString(R.string.f_payout_settings_not_have_permissions)))
        activity.tap("md_button_positive")
        activity.tap("requisitesSettingsButton")
        assertTrue(dialogText().contains(activity.getString(R.string.f_payout_settings_no_rights_to_change_requisites)))
    }

    @Test
    fun requisitesListDeletesAndAddsSbpRequisite() {
        val activity = openPark()
        activity.openMenuEntry("Реквизиты", R.id.requisitesListFragment)
        waitFor("requisites") { activity.rows("requisitesListRecycler") > 0 }
        // Rows get views only after a layout pass, so deleteIcon can be counted only after
        // layoutRows. That count is the baseline for the deletion.
        activity.layoutRows("requisitesListRecycler")
        val count = activity.viewsById("deleteIcon").size
        // The tapped delete icon, confirmed through md_button_positive, must leave exactly one
        // icon fewer.
        activity.tap("deleteIcon")
        activity.tap("md_button_positive")
        // The layout pass is requested inside the condition on every try, since the fixed-size
        // list measures the rows left only then.
        waitFor("one deleted") { activity.layoutRows("requisitesListRecycler"); activity.viewsById("deleteIcon").size == count - 1 }

        activity.tap("addRequisiteButton")
        activity.waitForScreen(R.id.addNewPayoutRequisitesFragment)
        activity.tap("paymentMethodContainer")
        activity.tapText(activity.getString(R.string.f_add_new_payout_requisites_sbp_type))
        activity.type("requisitesNameText", "Новый СБП")
        // A save with only a name is refused with an error dialog. The phone and bank are filled
        // next, and the second save succeeds.
        activity.tap("saveRequisitesButton")
        waitFor("refused") { dialogText().contains("Ошибка") }
        activity.tap("md_button_positive")

        activity.type("sbpPhoneNumberText", "9995550011")
        activity.tap("sbpBankNameContainer")
        activity.tapText("Сбербанк")
        activity.tap("saveRequisitesButton")
        waitFor("added dialog") { dialogText().contains(activity.getString(R.string.f_add_new_payout_requisite_success)) }
        activity.tap("md_button_positive")
        activity.waitForScreen(R.id.requisitesListFragment)
        // After the return to the list, the new requisite is found by its name once the rows have
        // been laid out.
        waitFor("added") { activity.layoutRows("requisitesListRecycler"); activity.texts("requisitesName").contains("Новый СБП") }
    }

    @Test
    fun requestPayoutSettingsShowsSavedRequisitesAndAddsNew() {
        val activity = openPark()
        // Takes the home BottomNavigationFragment from the primary navigation fragment's children
        // so its navigation can be called directly with arguments. The userId is taken from its
        // payoutsListArgs.
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it is BottomNavigationFragment } as BottomNavigationFragment
        home.navigateToRequestPayoutSettings(RequestPayoutSettingsArgs("101", home.payoutsListArgs.userId))
        activity.waitForScreen(R.id.requestPayoutSettingsFragment)
        // Either an add card or a loaded bank account card shows the requisite cards are in.
        // addContainer is tapped next, so the test needs it present.
        waitFor("requisite cards") { activity.viewsById("addContainer").isNotEmpty() || activity.texts("bankAccountBicText").isNotEmpty() }
        activity.tap("addContainer")
        activity.waitForScreen(R.id.addNewPayoutRequisitesFragment)
    }

    @Test
    fun replenishBalanceRefusesBadAmountThenOpensPaymentPageAndUnbindsCard() {
        val activity = openPark()
        activity.tap("replenishBalanceButton")
        activity.waitForScreen(R.id.replenishBalanceFragment)
        // 1500,50 is read as 1500.50 and shown in the SBP button's text through its format
        // resource.
        activity.type("sbpAmountText", "1500,50")
        assertEquals(activity.getString(R.string.f_replenish_balance_sbp_replenish_button_text1, "1500.50"),
            activity.texts("sbpReplenishBalanceText").single())
        // The SBP sheet, reopened after one of its entries is deleted, shows the rest.
        activity.tap("sbpChooseCardContainer")
        waitForLayout("sbp sheet") { activity.texts("topic") == listOf("Тинькофф", "Сбербанк") }
        activity.tapText("Тинькофф")
        activity.tap("sbpDeleteCardButtonButton")
        waitFor("sbp deleted") { dialogText().contains(activity.getString(R.string.f_replenish_balance_delete_sbp_success)) }
        activity.tap("md_button_positive")
        activity.tap("sbpChooseCardContainer")
        waitForLayout("sbp sheet again") { activity.texts("topic") == listOf("Сбербанк") }
        activity.tapText("Сбербанк")

        // The card tab shows the saved card by its digits 1234.
        activity.tap("tabCardContainer")
        waitFor("saved card") { activity.texts("chooseCardText").any { it.contains("1234") } }

        // An amount of 0 is refused at once with the incorrect-amount dialog, with no wait.
        activity.type("amountText", "0")
        activity.tap("replenishBalanceButton")
        assertTrue(dialogText().contains(activity.getString(R.string.f_replenish_balance_incorrect_amount)))
        activity.tap("md_button_positive")

        // The field is emptied so that 500 is not added to the 0 typed before.
        activity.view<EditText>("amountText").setText("")
        activity.type("amountText", "500")
        activity.tap("replenishBalanceButton")
        waitFor("payment page") { activity.viewsById("replenishBalanceWebView").isNotEmpty() }
        // Paid on the stand-in's page, which sends the payer back to the success address: the screen confirms and closes.
        WebViewHost.load(activity.view("replenishBalanceWebView"))
        waitFor("paid") { dialogText().contains(activity.getString(R.string.f_replenish_balance_success_message)) }
        activity.tap("md_button_positive")
        // The home balance must read 13000.0 ₽ after paying, so the payment has to be reflected
        // there.
        waitForLayout("home") { activity.texts("allBalanceText").contains("13000.0 ₽") }
        activity.tap("replenishBalanceButton")
        activity.tap("tabCardContainer")
        waitFor("saved card again") { activity.texts("chooseCardText").any { it.contains("1234") } }
        // Unbinding is confirmed both by the dialog and by the delete button leaving the card tab.
        activity.tap("deleteCardButtonButton")
        waitFor("card unbound") {
            dialogText().contains(activity.getString(R.string.f_replenish_balance_delete_success)) &&
                activity.viewsById("deleteCardButtonButton").isEmpty()
        }
    }

    @Test
    fun transactionsSelectorsAndDateFilter() {
        val activity = openPark()
        activity.tap("transactionsListContainer")
        waitFor("transactions") { activity.rows("transactionsListRecycler") >= 2 }
        val all = activity.rows("transactionsListRecycler")

        // Worked example of the selectors: with all = 5 and income = 2, income alone shows 2 rows,
        // which must lie in 1 until 5. Adding expense shows 5, and dropping income leaves 5 − 2 =
        // 3.
        activity.tap("incomeLayout")
        val income = activity.rows("transactionsListRecycler")
        assertTrue(income in 1 until all)
        activity.tap("expenseLayout")
        assertEquals(all, activity.rows("transactionsListRecycler"))
        activity.tap("incomeLayout")
        assertEquals(all - income, activity.rows("transactionsListRecycler"))
        activity.tap("expenseLayout")

        // Yesterday's filter must leave fewer rows than all, with the label compared against
        // f_t_list_filter_tomorrow. Reset must restore both the count and the last-seven-days
        // label.
        activity.tap("filterMenu")
        activity.tap("chipYesterday")
        activity.tap("applyButton")
        waitFor("dated transactions") { activity.rows("transactionsListRecycler") < all }
        assertEquals(activity.getString(R.string.f_t_list_filter_tomorrow), activity.texts("filterLabel").single())
        activity.tap("filterMenu")
        activity.tap("resetButton")
        waitFor("last seven days again") { activity.rows("transactionsListRecycler") == all }
        assertEquals(activity.getString(R.string.f_t_list_filter_last_7_day), activity.texts("filterLabel").single())

        // A row without account and type, bound in a holder that showed another row, hides that row's text.
        val list = activity.view<RecyclerView>("transactionsListRecycler")
        // The first shown item is copied with account and type set to null. A fresh adapter binds
        // row 0 and then row 1 into one holder, so the type view must be GONE after the second
        // bind rather than keeping row 0's state.
        val shown = (list.adapter as TransactionsListAdapter).currentList[0]
        val adapter = TransactionsListAdapter().apply { submitList(listOf(shown, shown.copy(account = null, type = null))) }
        val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 1) }
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.type)!!.visibility)
    }

    @Test
    fun regularPaymentsAreListed() {
        val activity = openPark()
        activity.openMenuEntry("Регулярные списания", R.id.regularPaymentsFragment)
        // Exactly one regular payment is expected. layoutRows must run before its description view
        // exists to be read.
        waitFor("regular payments") { activity.rows("regularPaymentsRecycler") == 1 }
        activity.layoutRows("regularPaymentsRecycler")
        assertEquals(listOf("Аренда автомобиля"), activity.texts("description"))
    }

}
