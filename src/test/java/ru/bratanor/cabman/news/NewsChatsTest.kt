/*
 * Walks the news, chats, knowledge base, contacts, tops and partner-program screens in
 * Robolectric, each test reaching its screen through openFromMenu, which signs in, picks a park,
 * accepts terms and opens a home-menu entry. tapRow scrolls a recycler position by position to
 * click the row with a given text, back goes through the back-press dispatcher, and popupAction
 * finds the ListView in the latest popup window to pick a message action. Some tests change the
 * served JSON through standInData and pull to refresh to see how screens drop withdrawn data.
 * Started intents and loaded WebView data are read through Robolectric shadows.
 */
package ru.bratanor.cabman.news

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayInputStream
import org.json.JSONArray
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
import ru.bratanor.cabman.R
import ru.bratanor.cabman.dialogText
import ru.bratanor.cabman.openParksList
import ru.bratanor.cabman.settle
import ru.bratanor.cabman.startStandIn
import ru.bratanor.cabman.storeSignIn
import ru.bratanor.cabman.tapText
import ru.bratanor.cabman.tap
import ru.bratanor.cabman.type
import ru.bratanor.cabman.view
import ru.bratanor.cabman.viewsById
import ru.bratanor.cabman.waitFor
import ru.bratanor.cabman.waitForScreen

/** The news, chats, knowledge base, contacts, tops and partner program jobs. */
@RunWith(RobolectricTestRunner::class)
class NewsChatsTest {

    @Before
    fun setUp() {
        // JUnit runs this before each test, so every test starts from its own startStandIn call.
        startStandIn()
    }

    /**
     * Collects the text of every view under the id name. No match gives an empty list, and a view
     * that is not a TextView makes the cast throw.
     */
    private fun Activity.texts(idName: String) = viewsById(idName).map { (it as TextView).text.toString() }

    /** Opens the home menu's entry [title] and waits for its screen [destId]. */
    private fun openFromMenu(title: String, destId: Int): MainActivity {
        // As openPark(), waiting for the park's row to be laid out before tapping it.
        storeSignIn()
        // storeSignIn comes first, so the parks list opens signed in. The terms sheet must be
        // accepted before nextButton leads to bottomNavigationFragment.
        val activity = openParksList()
        tapRow(activity, "parksListRecycler", "parkName", "Парк Север")
        waitFor("terms sheet") { activity.viewsById("acceptTerms").isNotEmpty() }
        activity.tap("acceptTerms")
        activity.tap("nextButton")
        activity.waitForScreen(R.id.bottomNavigationFragment)
        activity.tap("menuContainer")
        // Waiting for Новости shows the menu rows are bound. The wanted title is then found with
        // tapRow, which scrolls, since a lower entry may be off screen.
        waitFor("menu entries") { activity.texts("menuText").contains("Новости") }
        tapRow(activity, "menuRecycler", "menuText", title)
        activity.waitForScreen(destId)
        return activity
    }

    /** Taps the row of [recycler] whose text view [idName] reads [text], scrolling to it. */
    private fun tapRow(activity: Activity, recycler: String, idName: String, text: String) {
        val list = activity.view<RecyclerView>(recycler)
        // The id name is resolved once, outside the retries. getIdentifier returns 0 for a name it
        // does not know.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        // Each try scrolls to every position in turn, settling 20 ms so that position's holder is
        // bound, and clicks the first row whose text matches. performClick's result makes the
        // chain non-null, so any stops at that row; if none matches, the whole scan repeats on the
        // next try.
        waitFor("row $text") {
            (0 until list.adapter!!.itemCount).any { position ->
                list.scrollToPosition(position)
                settle(20)
                list.findViewHolderForAdapterPosition(position)?.itemView
                    ?.takeIf { it.findViewById<TextView>(id)?.text?.toString() == text }?.performClick() != null
            }
        }
        // settle lets the click's effects, such as a navigation, run before the caller goes on.
        settle()
    }

    private fun Activity.back() {
        (this as MainActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }



    /** Picks entry [position] of the message's popup menu (0 edit, 1 reply, 2 delete). */
    private fun popupAction(position: Int) {
        // Settling first makes the popup opened by the message click the latest popup window.
        settle()
        // This local recursive function searches the popup's content depth first and returns the
        // first ListView found. A leaf that is not a ViewGroup gives null.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val menu = list(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // The call passes a null view with the position and the adapter's item id, as a tap on
        // that entry would reach the item listener.
        menu.performItemClick(null, position, menu.adapter.getItemId(position))
        settle()
    }

    @Test
    fun newsDetailConfirmsReadingOpensCommentChatAndListMarksAllRead() {
        val activity = openFromMenu("Новости", R.id.newsListFragment)
        // The first load after sign-in gets a 30000 ms limit. Two news rows are expected.
        waitFor("news", 30000) { activity.view<RecyclerView>("newsListRecycler").adapter?.itemCount == 2 }
        // A confirm button on the list shows some news are unread before the detail is opened.
        assertTrue(activity.viewsById("confirmReadingButton").isNotEmpty())
        tapRow(activity, "newsListRecycler", "title", "Новые тарифы с 15 декабря")
        activity.waitForScreen(R.id.newsDetailFragment)
        waitFor("confirm button") { activity.viewsById("confirmReadingButton").isNotEmpty() }
        // Confirming asks first. md_button_positive accepts, and the button must then leave the
        // detail.
        activity.tap("confirmReadingButton")
        activity.tap("md_button_positive")
        waitFor("reading confirmed") { activity.viewsById("confirmReadingButton").isEmpty() }
        activity.tap("commentButton")
        activity.waitForScreen(R.id.chatFragment)
        // The comment chat's title joins "Новость: " with the news title.
        assertEquals("Новость: Новые тарифы с 15 декабря", activity.texts("toolbarTitle").single())

        // Two back presses leave the chat and then the detail, returning to the list, whose own
        // confirm button then marks all news read.
        activity.back()
        activity.back()
        activity.waitForScreen(R.id.newsListFragment)
        activity.tap("confirmReadingButton")
        activity.tap("md_button_positive")
        waitFor("all read") { activity.viewsById("confirmReadingButton").isEmpty() }
        // The news are withdrawn: the refresh's empty list leaves no rows under the empty text.
        standInData { it.getJSONObject("common").getJSONObject("news").put("list", JSONArray()) }
        pullToRefresh(activity)
        // Both the empty container and a zero adapter count are required, so rows from before the
        // refresh must not remain.
        waitFor("no news") { activity.viewsById("noItemsContainer").isNotEmpty() && activity.view<RecyclerView>("newsListRecycler").adapter?.itemCount == 0 }
    }

    @Test
    fun chatsListSearchesAndCreatesChatWithChosenTitle() {
        val activity = openFromMenu("Чаты", R.id.chatsListFragment)
        // The search matches part of a title regardless of case: выпл keeps only Выплаты. An
        // unmatched text shows noItemsText.
        waitFor("chats", 30000) { activity.texts("chatTitle") == listOf("Выплаты", "Без темы") }
        activity.type("searchText", "нет такого")
        assertTrue(activity.viewsById("noItemsText").isNotEmpty())
        // The text is set directly so that it replaces the unmatched text rather than adding to
        // it.
        activity.view<TextView>("searchText").text = "выпл"
        settle()
        assertEquals(listOf("Выплаты"), activity.texts("chatTitle"))
        // Today's date filter leaves none of these chats, so the empty text shows.
        activity.tap("filterMenu")
        activity.tap("chipToday")
        activity.tap("applyButton")
        waitFor("filtered by date") { activity.viewsById("noItemsText").isNotEmpty() }

        // A new chat takes the topic picked from the titles sheet as its toolbar title.
        activity.tap("createChatButton")
        activity.tap("chooseTopicContainer")
        tapRow(activity, "titlesRecycler", "topic", "Аренда")
        activity.tap("writeButton")
        activity.waitForScreen(R.id.chatFragment)
        assertEquals("Аренда", activity.texts("toolbarTitle").single())
    }

    @Test
    fun chatSendsEditsDeletesAttachesThenCompletesAndIsRated() {
        val activity = openFromMenu("Чаты", R.id.chatsListFragment)
        waitFor("chats", 30000) { activity.texts("chatTitle") == listOf("Выплаты", "Без темы") }
        tapRow(activity, "chatsListRecycler", "chatTitle", "Выплаты")
        activity.waitForScreen(R.id.chatFragment)
        waitFor("messages") { activity.texts("message") == listOf("Здравствуйте, не пришла выплата", "Выплата в обработке, ожидайте") }

        activity.type("newMessage", "Спасибо")
        activity.tap("send")
        // Each sent or edited message is checked as the last one. Clicking its container opens the
        // popup whose entries popupAction picks by position.
        waitFor("sent") { activity.texts("message").last() == "Спасибо" }
        activity.viewsById("messageContainer").last().performClick()
        popupAction(0)
        activity.view<TextView>("newMessage").text = "Спасибо!"
        activity.tap("send")
        waitFor("edited") { activity.texts("message").last() == "Спасибо!" }
        activity.viewsById("messageContainer").last().performClick()
        popupAction(2)
        activity.tap("md_button_positive")
        // Deleting the sent message after confirming leaves only the two messages the chat started
        // with.
        waitFor("deleted") { activity.texts("message").size == 2 }

        val picked = Uri.parse("content://documents/receipt.pdf")
        // The picked document is served as a registered content stream so the app can read the
        // Uri. The result is then handed back to the request the attach flow started.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream("%PDF-1.4".toByteArray()) }
        activity.tap("attach")
        activity.tap("document")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        // One closeAttachment view means the file waits to be sent. After sending it goes, and an
        // attachFile view appears in the message.
        waitFor("attachment uploaded") { activity.viewsById("closeAttachment").size == 1 }
        activity.tap("send")
        waitFor("sent with file") { activity.viewsById("closeAttachment").isEmpty() && activity.viewsById("attachFile").isNotEmpty() }
        activity.tap("attachFile")
        // Tapping the file must end in an ACTION_VIEW intent once it is downloaded.
        waitFor("downloaded and opened") { shadowOf(activity).nextStartedActivity?.action == Intent.ACTION_VIEW }

        activity.tap("completeChatMenu")
        waitFor("rating asked") { activity.viewsById("fiveStar").isNotEmpty() }
        // Applying with no stars is refused with the 1-to-5 message. Four stars are then accepted:
        // the rating view closes and the complete menu is gone.
        activity.tap("applyButton")
        waitFor("no stars refused") { dialogText().contains("Оценка от 1 до 5") }
        activity.tap("md_button_positive")
        activity.tap("fourStar")
        activity.tap("applyButton")
        waitFor("rated") { activity.viewsById("fiveStar").isEmpty() }
        assertTrue(activity.viewsById("completeChatMenu").isEmpty())
    }

    @Test
    fun createChatDialogKeepsOneMinimumForOwnTopic() {
        // The extra title is added before sign-in, so the topics sheet lists it.
        standInData { it.getJSONObject("common").getJSONArray("chat_titles").put("Другая тема") }
        val activity = openFromMenu("Новости", R.id.newsListFragment)
        waitFor("chat titles", 30000) { activity.viewsById("createChatMenu").isNotEmpty() }
        activity.tap("createChatMenu")
        activity.type("newTopicText", "ДТП")
        // Three letters of an own topic are already enough to enable writeButton.
        assertTrue(activity.view<View>("writeButton").isEnabled)
        // A listed topic picked, then the own topic again: the same three letters still enable the button.
        activity.tap("chooseTopicContainer")
        waitFor("topics") { activity.texts("topic").contains("Выплаты") }
        activity.tapText("Выплаты")
        activity.tap("chooseTopicContainer")
        waitFor("topics") { activity.texts("topic").contains("Другая тема") }
        activity.tapText("Другая тема")
        assertTrue(activity.view<View>("writeButton").isEnabled)
    }

    @Test
    fun knowledgeBaseOpensCategoryArticleAndSearches() {
        val activity = openFromMenu("База знаний", R.id.knowledgeBaseListFragment)
        // The recycler first holds categories. Opening Выплаты replaces them with that category's
        // articles in the same list.
        waitFor("categories", 30000) { activity.texts("topic") == listOf("Выплаты", "Смены") }
        tapRow(activity, "knowledgeBaseListRecycler", "topic", "Выплаты")
        waitFor("articles") { activity.texts("topic") == listOf("Как вывести деньги", "Комиссия за выплату") }
        tapRow(activity, "knowledgeBaseListRecycler", "topic", "Как вывести деньги")
        activity.waitForScreen(R.id.knowledgeBaseDetailFragment)
        val web = activity.view<WebView>("articleContent")
        // The article body is loaded as data with a base URL, and its text is checked in the
        // WebView's last such load.
        waitFor("article") { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("введите сумму") == true }

        // Two back presses reach the categories. There, смен finds a single article.
        activity.back()
        activity.back()
        activity.type("searchText", "смен")
        waitFor("found") { activity.texts("topic") == listOf("Как открыть смену") }
        // Nothing found for the longer text: the rows found before go too.
        activity.type("searchText", "ы")
        waitFor("nothing found") { activity.viewsById("noItemsContainer").isNotEmpty() && activity.view<RecyclerView>("knowledgeBaseListRecycler").adapter?.itemCount == 0 }
    }

    @Test
    fun parkContactsShowManagerAndDial() {
        val activity = openFromMenu("Контакты", R.id.parkContactsFragment)
        waitFor("contacts", 30000) { activity.texts("personalManagerName") == listOf("Анна") }
        // The phone number is linkified, so its text carries exactly one URLSpan, with a tel:
        // address.
        val phone = activity.viewsById("contact").map { it as TextView }.first { it.text.toString() == "+74950000001" }
        assertTrue((phone.text as android.text.Spanned).getSpans(0, phone.text.length, URLSpan::class.java).single().url.startsWith("tel:"))
        // The manager's container starts an intent whose data is the manager's tel: number.
        activity.tap("personalManagerContainer")
        assertEquals(Uri.parse("tel:+74950000002"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun topsHideNameAndOpenHistoryAndDetail() {
        val activity = openFromMenu("Топы", R.id.topsFragment)
        waitFor("active top", 30000) { activity.viewsById("tripsMonthlyContainer").isNotEmpty() }
        // The top ends and the older one's ranking is gone: a refresh drops the tile.
        standInData { it.getJSONObject("common").run { getJSONObject("tops_active").put("list", JSONArray()); getJSONObject("top_details").remove("tp0") } }
        pullToRefresh(activity)
        waitFor("tile dropped") { activity.viewsById("tripsMonthlyContainer").isEmpty() }
        // The visibility is recorded before the tap, so the test holds whatever state the screen
        // starts in. Any change after the tap shows the setting switched.
        val anonymous = activity.findViewById<View>(R.id.participateAnonymousImage)!!
        val before = anonymous.visibility
        activity.tap("participateAnonymousContainer")
        waitFor("name hidden") { anonymous.visibility != before }

        activity.tap("topsHistoryList")
        activity.waitForScreen(R.id.topsListFragment)
        // The history has two tops; the first opens its detail with two places.
        waitFor("history") { activity.view<RecyclerView>("topsListRecycler").adapter?.itemCount == 2 }
        activity.view<RecyclerView>("topsListRecycler").findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.waitForScreen(R.id.topDetailFragment)
        waitFor("places") { activity.texts("user") == listOf("Смирнов А.", "Петров С.") }
        // The other top has no ranking: its error shows over an empty list, not the places just seen.
        activity.back()
        val history = activity.view<RecyclerView>("topsListRecycler")
        // After going back, the test waits until the second row's holder is bound again before
        // clicking it.
        waitFor("history again") { history.findViewHolderForAdapterPosition(1) != null }
        history.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("no ranking") { dialogText().contains("Не найдено") }
        settle()
        // settle lets the error's update finish before the list is checked to be empty.
        assertEquals(0, activity.view<RecyclerView>("topRecycler").adapter?.itemCount)
    }

    @Test
    fun partnerProgramRefusesEmptyReferralAddsOneAndAppliesPromocode() {
        val activity = openFromMenu("Партнёрская программа", R.id.partnerProgramFragment)
        // The program counts as loaded once the referral link text appears.
        waitFor("program", 30000) { activity.texts("referralURLText") == listOf("https://example.invalid/r/PETROV7") }
        activity.tap("addUserButton")
        activity.tap("addUserButton")
        // Sent with no name or phone, the referral is refused with the name-and-phone message.
        waitFor("refused") { dialogText().contains("Укажите имя и телефон") }
        activity.tap("md_button_positive")
        activity.type("surnameText", "Кузнецов")
        activity.type("nameText", "Олег")
        activity.type("phoneNumberText", "9991112233")
        activity.tap("addUserButton")
        waitFor("added") { dialogText().contains(activity.getString(R.string.f_p_program_add_user_success)) }
        activity.tap("md_button_positive")
        // After the success, the form's fields are gone from the screen.
        assertTrue(activity.viewsById("surnameText").isEmpty())

        activity.tap("usePromocodeButton")
        activity.type("promocodeText", "IVANOV5")
        activity.tap("applyButton")
        waitFor("promocode applied") { dialogText().contains(activity.getString(R.string.f_p_program_attach_promocode_success)) }
        activity.tap("md_button_positive")

        // The full stats hold one row, and today's date filter leaves none, with the empty text
        // shown.
        activity.tap("statsTab")
        waitFor("stats tab") { activity.viewsById("fullStatsContainer").isNotEmpty() }
        activity.tap("fullStatsContainer")
        activity.waitForScreen(R.id.partnerProgramFullStatsFragment)
        waitFor("full stats") { activity.view<RecyclerView>("statsRecycler").adapter?.itemCount == 1 }
        activity.tap("filterMenu")
        activity.tap("chipToday")
        activity.tap("applyButton")
        waitFor("filtered by date") { activity.viewsById("noItemsText").isNotEmpty() && activity.view<RecyclerView>("statsRecycler").adapter?.itemCount == 0 }
    }
}
