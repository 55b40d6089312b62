/*
 * Builds and shows the app's modal dialogs with the MaterialDialogs library: bottom-sheet pickers
 * for image source, chat topic and list filters, a star-rating dialog, and plain message dialogs
 * with OK, OK/Cancel or Yes/No buttons. Each function inflates a layout binding or configures a
 * MaterialDialog, shows it, and wires click listeners that hand the user's choice to the caller's
 * lambdas and then dismiss the dialog. Selection state lives only in local variables captured by
 * those listeners, so it lasts as long as the dialog and reaches the caller only on apply. The
 * filter dialog uses the private chip helpers to highlight one chip after clearing its group. It
 * also converts between code strings and display strings in both directions. The Context extension
 * forms at the end forward to the parameter forms unchanged.
 */
package ru.bratanor.cabman.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.datetime.datePicker
import java.util.Calendar
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.LayoutAppRatingBinding
import ru.bratanor.cabman.databinding.LayoutCreateChatBinding
import ru.bratanor.cabman.databinding.LayoutFilterDateBinding
import ru.bratanor.cabman.databinding.LayoutImagePickerBinding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.OneLineListAdapter
import ru.bratanor.cabman.domain.adapters.OneLineListAdapterClickListener

/** Диалог с вариантами загрузки изображения **/
fun createImagePickerDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        isVisibleDocument: Boolean = false,
        title: String,
        cameraClick: () -> Unit,
        storageClick: () -> Unit,
        documentClick: () -> Unit
) {
    // Inflated without a parent because the root becomes the dialog's custom view; the document
    // option is hidden unless the caller asks for it, so with the default false only camera and
    // storage can be tapped.
    val layoutBinding = LayoutImagePickerBinding.inflate(layoutInflater, null, false)
    layoutBinding.document.visibility = if (isVisibleDocument) View.VISIBLE else View.GONE
    layoutBinding.title.text = title
    // Bottom sheet sized to its content; listeners are attached after show(), which is enough
    // because clicks can only arrive once the sheet is on screen.
    val builder = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(15f)
    builder.customView(view = layoutBinding.root)
    builder.show()

    // Each option runs the caller's lambda first and dismisses second; closing the sheet by
    // swiping or tapping outside calls none of the three lambdas.
    layoutBinding.camera.setOnClickListener {
        cameraClick()
        builder.dismiss()
    }
    layoutBinding.storage.setOnClickListener {
        storageClick()
        builder.dismiss()
    }
    layoutBinding.document.setOnClickListener {
        documentClick()
        builder.dismiss()
    }
}

/** Диалог оценки приложения */
fun createAppRatingDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        onCancelDialog: () -> Unit,
        feedback: (starCount: Int, feedback: String) -> Unit) {

    // Current rating, shared by all star listeners and read by the apply button; it stays 0 if the
    // user applies without tapping a star.
    var starCount = 0

    val layoutBinding = LayoutAppRatingBinding.inflate(layoutInflater, null, false)

    val builder = MaterialDialog(context).cornerRadius(15f)
    builder.customView(view = layoutBinding.root)
    // Together these make the dialog modal: back and outside taps are ignored, so it closes only
    // through cancelButton or applyButton, each running its own callback.
    builder.cancelOnTouchOutside(false)
    builder.cancelable(false)
    builder.show()
    // Each star listener repaints all five stars so that stars up to the tapped one are filled and
    // the rest are empty; for example, tapping the third after the fifth leaves three filled.
    // Ratings of 1 to 3 reveal the feedback field.
    layoutBinding.oneStar.setOnClickListener {
        starCount = 1
        layoutBinding.oneStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.twoStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.threeStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.fourStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.fiveStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.feedbackLabel.visibility = View.VISIBLE
        layoutBinding.feedbackContainer.visibility = View.VISIBLE
    }
    layoutBinding.twoStar.setOnClickListener {
        starCount = 2
        layoutBinding.oneStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.twoStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.threeStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.fourStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.fiveStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.feedbackLabel.visibility = View.VISIBLE
        layoutBinding.feedbackContainer.visibility = View.VISIBLE
    }
    layoutBinding.threeStar.setOnClickListener {
        starCount = 3
        layoutBinding.oneStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.twoStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.threeStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.fourStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.fiveStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.feedbackLabel.visibility = View.VISIBLE
        layoutBinding.feedbackContainer.visibility = View.VISIBLE
    }
    // Ratings 4 and 5 hide the feedback field but do not clear it, so text typed earlier at a
    // lower rating is still passed to feedback on apply.
    layoutBinding.fourStar.setOnClickListener {
        starCount = 4
        layoutBinding.oneStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.twoStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.threeStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.fourStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.fiveStar.setImageResource(R.drawable.ic_start_empty)
        layoutBinding.feedbackLabel.visibility = View.GONE
        layoutBinding.feedbackContainer.visibility = View.GONE
    }
    layoutBinding.fiveStar.setOnClickListener {
        starCount = 5
        layoutBinding.oneStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.twoStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.threeStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.fourStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.fiveStar.setImageResource(R.drawable.ic_star_filled)
        layoutBinding.feedbackLabel.visibility = View.GONE
        layoutBinding.feedbackContainer.visibility = View.GONE
    }
    layoutBinding.cancelButton.setOnClickListener {
        onCancelDialog()
        builder.dismiss()
    }
    layoutBinding.applyButton.setOnClickListener {
        // Sends the rating together with whatever is in the feedback field, which may be empty or
        // hidden.
        feedback(starCount, layoutBinding.feedbackText.text.toString())
        builder.dismiss()
    }
}

/** Диалог создания чата **/
fun createChatDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        titles: List<String>,
        createChat: (String) -> Unit){

    // This is the main sheet. Its topic label starts as the 'another topic' string and the write
    // button starts disabled until a valid topic exists.
    val layoutBinding = LayoutCreateChatBinding.inflate(layoutInflater, null, false)

    val builder = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(15f)
    builder.customView(view = layoutBinding.root)
    builder.show()
    // The topic label doubles as state: the text watcher, the write button and the list click all
    // compare it with this string to know whether a free-form topic is in use.
    layoutBinding.chooseTopic.text = context.getString(R.string.layout_create_chat_another_topic)
    layoutBinding.cancelButton.setOnClickListener { builder.dismiss() }
    // Disabled until either a listed topic is picked or, for 'another topic', at least 3
    // characters are typed.
    layoutBinding.writeButton.isEnabled = false

    layoutBinding.newTopicText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        // Re-checks the length only while 'another topic' is selected; for example, 'ab' keeps the
        // button disabled and 'abc' enables it. With a listed topic selected, edits here change
        // nothing.
        override fun afterTextChanged(s: Editable?) {
            if (context.getString(R.string.layout_create_chat_another_topic).equals(layoutBinding.chooseTopic.text.toString())){
                layoutBinding.writeButton.isEnabled = s.toString().length >= 3
            }
        }})

    // Sends the typed text when 'another topic' is selected and the picked title otherwise, then
    // closes the sheet.
    layoutBinding.writeButton.setOnClickListener {
        if (context.getString(R.string.layout_create_chat_another_topic).equals(layoutBinding.chooseTopic.text.toString())) {
            createChat(layoutBinding.newTopicText.text.toString())
        }
        else {
            createChat(layoutBinding.chooseTopic.text.toString())
        }
        builder.dismiss()
    }

    // Список тем

    val layoutTitlesBinding = LayoutOneLineListBinding.inflate(layoutInflater, null, false)
    // The topic list sheet is built once and reused: every tap on the chooser shows the same
    // dialog and adapter, so the titles are submitted only once.
    val buildTitles = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(15f)
    buildTitles.customView(view = layoutTitlesBinding.root)

    // The list's click handler writes into the main sheet's bindings, so the two dialogs share
    // state only through those views.
    layoutBinding.chooseTopicContainer.setOnClickListener { buildTitles.show() }

    // Fixed size tells RecyclerView that adapter changes do not alter the list view's own size;
    // the list is filled once below.
    layoutTitlesBinding.titlesRecycler.setHasFixedSize(true)
    layoutTitlesBinding.titlesRecycler.layoutManager = LinearLayoutManager(layoutTitlesBinding.root.context)
    val oneLineListAdapter = OneLineListAdapter(OneLineListAdapterClickListener{ topic ->
        layoutBinding.chooseTopic.text = topic
        // Choosing 'another topic' shows the text input and recomputes the button from the text
        // already typed; any other title hides the input and enables the button at once. The
        // titles must include that string for the user to get back to free-form entry after
        // picking another title.
        if (topic == context.getString(R.string.layout_create_chat_another_topic)){
            layoutBinding.newTopicLabel.visibility = View.VISIBLE
            layoutBinding.newTopicLayout.visibility = View.VISIBLE
            layoutBinding.writeButton.isEnabled = layoutBinding.newTopicText.text.toString().length >= 3
        }
        else{
            layoutBinding.newTopicLabel.visibility = View.GONE
            layoutBinding.newTopicLayout.visibility = View.GONE
            layoutBinding.writeButton.isEnabled = true
        }
        buildTitles.dismiss()
    })
    layoutTitlesBinding.titlesRecycler.adapter = oneLineListAdapter

    oneLineListAdapter.submitList(titles)
}

/** Диалог фильтра */
fun createFilterDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        selectedChip: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        selectedMethod: String? = null,
        photocontrolSource: String? = null,
        photocontrolStatus: String? = null,
        applyFilter: (
            startDate: String?,
            endDate: String?,
            selectedDate: String?,
            selectedPayoutMethod: String?,
            source: String?,
            status: String?
        ) -> Unit,
        resetFilter: () -> Unit
) {

    // These are mutable copies of the initial chip and payout method. The chip listeners and date
    // pickers overwrite them, and apply reports their latest values.
    var selectedDateChip = selectedChip
    var selectedPayoutMethod = selectedMethod
    val layoutBinding = LayoutFilterDateBinding.inflate(layoutInflater, null, false)

    // Main filter sheet; every setup step below runs after show() and updates the visible views in
    // place.
    val builder = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(15f)
    builder.customView(view = layoutBinding.root)
    builder.show()

    // Photo-control rows appear only when both source and status are given; any value not in the
    // when tables, including 'FALSE', falls back to an 'any' label.
    if (photocontrolStatus != null && photocontrolSource != null){
        val photocontrolSourceText =  when(photocontrolSource){
            "shift" -> context.getString(R.string.layout_filter_date_source_shift)
            "rent" -> context.getString(R.string.layout_filter_date_source_rent)
            "event" -> context.getString(R.string.layout_filter_date_source_event)
            "FALSE" -> context.getString(R.string.layout_filter_date_source_any)
            else -> context.getString(R.string.layout_filter_date_source_any)
        }

        // The codes here match those produced by the apply handler, so passing back what
        // applyFilter received restores the same labels. For example, status '1' shows the passed
        // label and becomes '1' again on apply.
        val photocontrolStatusText =  when(photocontrolStatus){
            "0" -> context.getString(R.string.layout_filter_date_status_not_passed)
            "1" -> context.getString(R.string.layout_filter_date_status_passed)
            "6" -> context.getString(R.string.layout_filter_date_status_cancelled)
            "FALSE" -> context.getString(R.string.layout_filter_date_status_any)
            else -> context.getString(R.string.layout_filter_date_source_any)
        }
        layoutBinding.status.text = photocontrolStatusText
        layoutBinding.source.text = photocontrolSourceText
        layoutBinding.statusLabel.visibility = View.VISIBLE
        layoutBinding.statusLayout.visibility = View.VISIBLE
        layoutBinding.sourceLabel.visibility = View.VISIBLE
        layoutBinding.sourceLayout.visibility = View.VISIBLE
    }
    else {
        layoutBinding.statusLabel.visibility = View.GONE
        layoutBinding.statusLayout.visibility = View.GONE
        layoutBinding.sourceLabel.visibility = View.GONE
        layoutBinding.sourceLayout.visibility = View.GONE
    }

    // A null payout method hides the payout row; an empty string shows the chips with none
    // selected, and a value other than card, bank or qiwi also leaves them unselected.
    if (selectedMethod == null){
        layoutBinding.payoutMethodLabel.visibility = View.GONE
        layoutBinding.chipCard.visibility = View.GONE
        layoutBinding.chipBank.visibility = View.GONE
        layoutBinding.chipQiwi.visibility = View.GONE
    }
    else {
        if (selectedMethod.isNotEmpty()){
            when(selectedMethod) {
                "card" -> setSelectedChip(context, layoutBinding.chipCard, layoutBinding.chipCardText)
                "bank" -> setSelectedChip(context, layoutBinding.chipBank, layoutBinding.chipBankText)
                "qiwi" -> setSelectedChip(context, layoutBinding.chipQiwi, layoutBinding.chipQiwiText)
            }
        }
        layoutBinding.payoutMethodLabel.visibility = View.VISIBLE
        layoutBinding.chipCard.visibility = View.VISIBLE
        layoutBinding.chipBank.visibility = View.VISIBLE
        layoutBinding.chipQiwi.visibility = View.VISIBLE
    }

    // Highlights the chip named by the initial code; unknown codes leave all date chips plain.
    // This only paints the chip, while selectedDateChip already holds the code.
    if (!selectedChip.isNullOrEmpty()) when(selectedChip) {
        "yesterday" -> setSelectedChip(context, layoutBinding.chipYesterday, layoutBinding.chipYesterdayText)
        "today" -> setSelectedChip(context, layoutBinding.chipToday, layoutBinding.chipTodayText)
        "this_week" -> setSelectedChip(context, layoutBinding.chipThisWeek, layoutBinding.chipThisWeekText)
        "last_week" -> setSelectedChip(context, layoutBinding.chipLastWeek, layoutBinding.chipLastWeekText)
        "this_month" -> setSelectedChip(context, layoutBinding.chipThisMonth, layoutBinding.chipThisMonthText)
        "last_month" -> setSelectedChip(context, layoutBinding.chipLastMonth, layoutBinding.chipLastMonthText)
    }

    // Empty or null dates show the placeholder text; on apply, isValidDate decides whether the
    // field text is sent or replaced by null.
    layoutBinding.dateFrom.text = if (startDate.isNullOrEmpty()) context.getString(R.string.layout_filter_date_choose_text) else startDate
    layoutBinding.dateTo.text = if (endDate.isNullOrEmpty()) context.getString(R.string.layout_filter_date_choose_text) else endDate

    // Статус
    layoutBinding.statusLayout.setOnClickListener {
        // A new list sheet and adapter are built on every tap; picking a row only writes its
        // display text into status, and the code is derived from that text on apply.
        val layoutStatusesBinding = LayoutOneLineListBinding.inflate(layoutInflater, null, false)
        // Диалог
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(15f)
        dialog.customView(view = layoutStatusesBinding.root)
        dialog.show()
        layoutStatusesBinding.titlesRecycler.setHasFixedSize(true)
        layoutStatusesBinding.titlesRecycler.layoutManager = LinearLayoutManager(layoutStatusesBinding.root.context)
        val adapter = OneLineListAdapter(OneLineListAdapterClickListener{ status ->
            layoutBinding.status.text = status
            dialog.dismiss()
        })
        // These display strings must stay identical to the ones compared in the apply handler, or
        // a picked status maps to null.
        val statuses = listOf(
                context.getString(R.string.layout_filter_date_status_any),
                context.getString(R.string.layout_filter_date_status_passed),
                context.getString(R.string.layout_filter_date_status_not_passed),
                context.getString(R.string.layout_filter_date_status_cancelled))
        layoutStatusesBinding.titlesRecycler.adapter = adapter
        adapter.submitList(statuses)
    }

    // Источник
    layoutBinding.sourceLayout.setOnClickListener {
        val layoutSourcesBinding = LayoutOneLineListBinding.inflate(layoutInflater, null, false)
        // Диалог
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(15f)
        dialog.customView(view = layoutSourcesBinding.root)
        dialog.show()
        layoutSourcesBinding.titlesRecycler.setHasFixedSize(true)
        layoutSourcesBinding.titlesRecycler.layoutManager = LinearLayoutManager(layoutSourcesBinding.root.context)
        val adapter = OneLineListAdapter(OneLineListAdapterClickListener{ source ->
            layoutBinding.source.text = source
            dialog.dismiss()
        })
        // Same contract as the status list: these display strings are matched literally on apply
        // to produce the source code.
        val sources = listOf(context.getString(R.string.layout_filter_date_source_any), context.getString(R.string.layout_filter_date_source_shift), context.getString(R.string.layout_filter_date_source_rent), context.getString(R.string.layout_filter_date_source_event))
        layoutSourcesBinding.titlesRecycler.adapter = adapter
        adapter.submitList(sources)
    }

    // Сброс
    layoutBinding.resetButton.setOnClickListener {
        // Reset clears only the date chip and both date fields before calling resetFilter. The
        // payout chip and the status and source labels stay as shown, and the dialog is dismissed
        // before the callback runs.
        releaseSelectedDateChip(layoutBinding)
        selectedDateChip = null
        layoutBinding.dateFrom.text = context.getString(R.string.layout_filter_date_choose_text)
        layoutBinding.dateTo.text = context.getString(R.string.layout_filter_date_choose_text)
        builder.dismiss()
        resetFilter()
    }

    // Применить фильтр
    layoutBinding.applyButton.setOnClickListener {
        // Each date field is sent only if isValidDate accepts its text, otherwise null, so an
        // untouched placeholder yields null rather than the placeholder string.
        val dateFrom = if (isValidDate(layoutBinding.dateFrom.text.toString())) layoutBinding.dateFrom.text.toString() else null
        val dateTo = if (isValidDate(layoutBinding.dateTo.text.toString())) layoutBinding.dateTo.text.toString() else null
        val photocontrolSourceText = layoutBinding.source.text
        // Turns the displayed source back into its code: the 'any' label becomes 'FALSE', and text
        // matching none of the four labels becomes null.
        val photocontrolSource: String? = when {
            photocontrolSourceText == context.getString(R.string.layout_filter_date_source_any) -> "FALSE"
            photocontrolSourceText == context.getString(R.string.layout_filter_date_source_shift) -> "shift"
            photocontrolSourceText == context.getString(R.string.layout_filter_date_source_rent) -> "rent"
            photocontrolSourceText == context.getString(R.string.layout_filter_date_source_event) -> "event"
            else -> null
        }
        val photocontrolStatusText = layoutBinding.status.text
        // Status follows the same reverse mapping: 'any' becomes 'FALSE', and passed, not passed
        // and cancelled map to '1', '0' and '6'. Unmatched text gives null, for example while the
        // status row is hidden and was never filled.
        val photocontrolStatus: String? = when {
            photocontrolStatusText == context.getString(R.string.layout_filter_date_status_any) -> "FALSE"
            photocontrolStatusText == context.getString(R.string.layout_filter_date_status_passed) -> "1"
            photocontrolStatusText == context.getString(R.string.layout_filter_date_status_not_passed) -> "0"
            photocontrolStatusText == context.getString(R.string.layout_filter_date_status_cancelled) -> "6"
            else -> null
        }
        // Argument order is both dates, then the chip code, payout method, source and status,
        // matching the applyFilter parameter names.
        applyFilter(dateFrom, dateTo, selectedDateChip, selectedPayoutMethod, photocontrolSource, photocontrolStatus)
        builder.dismiss() }

    // Выбрать дату c
    layoutBinding.dateFromLayout.setOnClickListener{
        val dialog = MaterialDialog(context).cornerRadius(15f)
        // Picking a custom start date deselects any date chip and clears selectedDateChip, because
        // the range no longer comes from a preset.
        dialog.datePicker { _, datetime ->
            layoutBinding.dateFrom.text = getDayMonthYearCalendar(datetime)
            releaseSelectedDateChip(layoutBinding)
            selectedDateChip = null
        }
        dialog.show()
    }
    // Выбрать дату по
    layoutBinding.dateToLayout.setOnClickListener{
        val dialog = MaterialDialog(context).cornerRadius(15f)
        // Same as the start date: a manual end date drops the preset chip and its code.
        dialog.datePicker { _, datetime ->
            layoutBinding.dateTo.text = getDayMonthYearCalendar(datetime)
            releaseSelectedDateChip(layoutBinding)
            selectedDateChip = null
        }
        dialog.show()
    }
    // Сегодня
    layoutBinding.chipToday.setOnClickListener{
        // Today sets both ends to the current date; every preset clears all date chips before
        // painting its own, so at most one is highlighted.
        val date = Calendar.getInstance()
        layoutBinding.dateTo.text = getDayMonthYearCalendar(date)
        layoutBinding.dateFrom.text = getDayMonthYearCalendar(date)
        releaseSelectedDateChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipToday, layoutBinding.chipTodayText)
        selectedDateChip = "today"
    }
    // Вчера
    layoutBinding.chipYesterday.setOnClickListener{
        val date = Calendar.getInstance()
        // Yesterday goes one day back; on the 1st of a month, Calendar rolls back to the last day
        // of the previous month, and both ends get that date.
        date.add(Calendar.DAY_OF_MONTH, -1)
        layoutBinding.dateTo.text = getDayMonthYearCalendar(date)
        layoutBinding.dateFrom.text = getDayMonthYearCalendar(date)
        releaseSelectedDateChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipYesterday, layoutBinding.chipYesterdayText)
        selectedDateChip = "yesterday"
    }
    // Текущая неделя
    layoutBinding.chipThisWeek.setOnClickListener{
        // This week captures dateTo before moving the date, then sets it to the locale's first day
        // of the week. For example, Wednesday the 15th with Monday first gives the 13th to the
        // 15th.
        val date = Calendar.getInstance()
        layoutBinding.dateTo.text = getDayMonthYearCalendar(date)
        val firstDayOfWeek = date.firstDayOfWeek
        date.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        layoutBinding.dateFrom.text = getDayMonthYearCalendar(date)
        releaseSelectedDateChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipThisWeek, layoutBinding.chipThisWeekText)
        selectedDateChip = "this_week"
    }
    // Прошлая неделя
    layoutBinding.chipLastWeek.setOnClickListener{
        // Last week moves to the first day of this week, steps back one day for the end and six
        // more for the start. For example, Wednesday the 15th with Monday first gives Sunday the
        // 12th as dateTo and Monday the 6th as dateFrom, a seven-day span.
        val date = Calendar.getInstance()
        val firstDayOfWeek = date.firstDayOfWeek
        date.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        date.add(Calendar.DAY_OF_MONTH, -1)
        layoutBinding.dateTo.text = getDayMonthYearCalendar(date)
        date.add(Calendar.DAY_OF_MONTH, -6)
        layoutBinding.dateFrom.text = getDayMonthYearCalendar(date)
        releaseSelectedDateChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipLastWeek, layoutBinding.chipLastWeekText)
        selectedDateChip = "last_week"
    }
    // Текущий месяц
    layoutBinding.chipThisMonth.setOnClickListener{
        val date = Calendar.getInstance()
        val dateFrom = getDayMonthYearCalendar(date)
        // Replaces the first two characters with '01', which gives the month's first day only if
        // getDayMonthYearCalendar starts its output with a two-digit day; for example, '17…'
        // becomes '01…'.
        layoutBinding.dateFrom.text = dateFrom.replaceRange(0, 2, "01")
        layoutBinding.dateTo.text = getDayMonthYearCalendar(date)
        releaseSelectedDateChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipThisMonth, layoutBinding.chipThisMonthText)
        selectedDateChip = "this_month"
    }
    // Прошлый месяц
    layoutBinding.chipLastMonth.setOnClickListener{
        val date = Calendar.getInstance()
        // Calendar clamps the day when stepping back a month, so 31 March becomes 28 or 29
        // February, and getActualMaximum then gives 28 or 29 for dateTo. Month lengths always have
        // two digits, so replacing two characters keeps the string length.
        date.add(Calendar.MONTH, -1)
        val dateFrom = getDayMonthYearCalendar(date)
        layoutBinding.dateFrom.text = dateFrom.replaceRange(0, 2, "01")
        val dateTo = getDayMonthYearCalendar(date)
        layoutBinding.dateTo.text = dateTo.replaceRange(0, 2, date.getActualMaximum(Calendar.DAY_OF_MONTH).toString())
        releaseSelectedDateChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipLastMonth, layoutBinding.chipLastMonthText)
        selectedDateChip = "last_month"
    }

    // Выбрать способ получения денег
    layoutBinding.chipBank.setOnClickListener{
        // Payout chips form their own group: only the three payout chips are cleared, so the date
        // chip highlight is untouched.
        releaseSelectedPayoutMethodChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipBank, layoutBinding.chipBankText)
        selectedPayoutMethod = "bank"
    }

    layoutBinding.chipCard.setOnClickListener{
        releaseSelectedPayoutMethodChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipCard, layoutBinding.chipCardText)
        selectedPayoutMethod = "card"
    }

    layoutBinding.chipQiwi.setOnClickListener{
        releaseSelectedPayoutMethodChip(layoutBinding)
        setSelectedChip(layoutBinding.root.context, layoutBinding.chipQiwi, layoutBinding.chipQiwiText)
        selectedPayoutMethod = "qiwi"
    }

}

/**
 * Paints one chip as selected without touching its siblings, so callers clear the chip's group
 * first.
 */
private fun setSelectedChip(context: Context, layout: ConstraintLayout, textView: TextView) {
    layout.setBackgroundResource(R.drawable.layout_filter_date_chip_selected_bg)
    textView.setTextColor(ContextCompat.getColor(context, R.color.layout_filter_date_chip_selected_text))
}

/**
 * Restores all three payout chips to the unselected background and text colour, taking the colours
 * through the binding root's context.
 */
private fun releaseSelectedPayoutMethodChip(layoutBinding: LayoutFilterDateBinding) {
    layoutBinding.chipBank.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipBankText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
    layoutBinding.chipCard.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipCardText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
    layoutBinding.chipQiwi.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipQiwiText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
}


/**
 * Restores all six date chips to the unselected look; it runs before any date chip is painted and
 * whenever a manual date or reset means no preset applies.
 */
private fun releaseSelectedDateChip(layoutBinding: LayoutFilterDateBinding) {
    layoutBinding.chipToday.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipTodayText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
    layoutBinding.chipYesterday.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipYesterdayText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
    layoutBinding.chipThisWeek.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipThisWeekText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
    layoutBinding.chipLastWeek.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipLastWeekText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
    layoutBinding.chipThisMonth.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipThisMonthText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
    layoutBinding.chipLastMonth.setBackgroundResource(R.drawable.layout_filter_date_chip_bg)
    layoutBinding.chipLastMonthText.setTextColor(ContextCompat.getColor(layoutBinding.root.context, R.color.layout_filter_date_chip_text))
}


/** Диалог с кнопкой ОК */
fun showOkDialog(
        context: Context,
        title: String? = "",
        message: String,
        okClickListener: () -> Unit,
        onCancelDialog: () -> Unit,
        cancelable: Boolean = true,
        isHtml: Boolean = false
) {
    // A null or empty title leaves the dialog without a title row; isHtml makes the message body
    // interpret HTML markup.
    val builder = MaterialDialog(context).cornerRadius(15f)
    if (!title.isNullOrEmpty()) builder.title(text = title)
    builder.message(text = message) { if (isHtml) html() }
    // The OK button runs okClickListener and the library then closes the dialog. onCancelDialog is
    // wired to cancellation only, so it runs on back or outside taps, not on OK.
    builder.positiveButton(text = context.getString(R.string.ok_button)) { okClickListener() }
    // With cancelable false, back and outside taps are ignored, so the cancel listener normally
    // never fires.
    if (!cancelable) builder.cancelOnTouchOutside(false).cancelable(false)
    builder.show { setOnCancelListener { onCancelDialog() } }
}

/** Диалог с кнопками ОК и Отмена */
fun showOkCancelDialog(
        context: Context,
        title: String? = "",
        message: String,
        okClickListener: () -> Unit,
        cancelClickListener: () -> Unit) {
    val builder = MaterialDialog(context).cornerRadius(15f)
    if (!title.isNullOrEmpty()) builder.title(text = title)
    builder.message(text = message)
    builder.positiveButton(text = (context.getString(R.string.ok_button))) { okClickListener() }
    builder.negativeButton(text = (context.getString(R.string.cancel_button))) { cancelClickListener() }
    // cancelClickListener serves both the Cancel button and cancellation by back or outside tap,
    // so callers handle both the same way; this dialog has no option to block cancellation.
    builder.show { setOnCancelListener { cancelClickListener() } }
}

/** Диалог с кнопками ДА и НЕТ */
fun showYesNoDialog(
        context: Context,
        title: String? = "",
        message: String,
        yesClickListener: () -> Unit,
        noClickListener: () -> Unit,
        onCancelDialog: () -> Unit,
        cancelable: Boolean = true) {
    val builder = MaterialDialog(context).cornerRadius(15f)
    if (!title.isNullOrEmpty()) builder.title(text = title)
    builder.message(text = message)
    // Yes and No map to separate lambdas, and a third, onCancelDialog, covers back or outside taps
    // while cancelable is true.
    builder.positiveButton(text = (context.getString(R.string.yes_button))) { yesClickListener() }
    builder.negativeButton(text = (context.getString(R.string.no_button))) { noClickListener() }
    if (!cancelable) builder.cancelOnTouchOutside(false).cancelable(false)
    builder.show { setOnCancelListener { onCancelDialog() } }
}

// The dialogs in the extension form on the context that many callers use.
@JvmName("createAppRatingDialogExt") fun Context.createAppRatingDialog(layoutInflater: LayoutInflater, onCancelDialog: () -> Unit, feedback: (starCount: Int, feedback: String) -> Unit) : Unit =
        createAppRatingDialog(this, layoutInflater, onCancelDialog, feedback)

@JvmName("createChatDialogExt") fun Context.createChatDialog(layoutInflater: LayoutInflater, titles: List<String>, createChat: (String) -> Unit) : Unit =
        createChatDialog(this, layoutInflater, titles, createChat)

/**
 * Forwards every argument in order with the same null defaults, so omitted optional filters behave
 * as in the plain form.
 */
@JvmName("createFilterDialogExt") fun Context.createFilterDialog(
        layoutInflater: LayoutInflater,
        selectedChip: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        selectedMethod: String? = null,
        photocontrolSource: String? = null,
        photocontrolStatus: String? = null,
        applyFilter: (startDate: String?, endDate: String?, selectedDate: String?, selectedPayoutMethod: String?, source: String?, status: String?) -> Unit,
        resetFilter: () -> Unit
) : Unit = createFilterDialog(this, layoutInflater, selectedChip, startDate, endDate, selectedMethod, photocontrolSource, photocontrolStatus, applyFilter, resetFilter)

/**
 * Keeps the plain form's defaults: an empty title, cancelable true and no HTML.
 */
@JvmName("showOkDialogExt") fun Context.showOkDialog(title: String? = "", message: String, okClickListener: () -> Unit, onCancelDialog: () -> Unit, cancelable: Boolean = true, isHtml: Boolean = false) : Unit =
        showOkDialog(this, title, message, okClickListener, onCancelDialog, cancelable, isHtml)

/**
 * Forwards unchanged; like the plain form, it offers no cancelable flag.
 */
@JvmName("showOkCancelDialogExt") fun Context.showOkCancelDialog(title: String? = "", message: String, okClickListener: () -> Unit, cancelClickListener: () -> Unit) : Unit =
        showOkCancelDialog(this, title, message, okClickListener, cancelClickListener)

/**
 * Forwards unchanged, including the cancelable flag that defaults to true.
 */
@JvmName("showYesNoDialogExt") fun Context.showYesNoDialog(title: String? = "", message: String, yesClickListener: () -> Unit, noClickListener: () -> Unit, onCancelDialog: () -> Unit, cancelable: Boolean = true) : Unit =
        showYesNoDialog(this, title, message, yesClickListener, noClickListener, onCancelDialog, cancelable)
