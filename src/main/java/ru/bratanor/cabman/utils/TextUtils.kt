/*
 * String and TextView helpers for phone numbers, date-time text, car labels, card numbers, amounts
 * and links. Most date helpers slice fixed character offsets, so they expect an exact layout such
 * as yyyy-MM-dd HH:mm and throw StringIndexOutOfBoundsException on shorter input. Words for
 * months, the year and the time prefix are chosen by comparing getAppLanguage() with "ru". dayText
 * is the base that timeWithDayText, dayWithYearText, timeDayYearText and dateTimeFull build on.
 * The extension forms near the end only forward to the plain functions.
 */
package ru.bratanor.cabman.utils

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.URLSpan
import android.widget.TextView
import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.afollestad.date.year
import java.util.Calendar

const val PHONE_NUMBER_LENGTH = 18

fun isValidPhoneNumber(phoneNumber: String) : Boolean {
    // Checks length only; this matches what beautifyPhone produces from 11 digits, e.g.
    // 12345678901 becomes +1 (234) 567-89-01, which has 18 characters.
    return phoneNumber.length == PHONE_NUMBER_LENGTH
}

fun setHtmlText(textView: TextView, htmlText: String) {
    // From API 24 the overload with a mode flag is used; older versions take the single-argument
    // form.
    textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT);
    } else {
        Html.fromHtml(htmlText);
    }
}

fun getOnlyDigits(text: String): String {
    var result = ""
    for (i in 0 until text.length) {
        val ch = text[i]
        // Keeps ASCII digits only, e.g. "+1 (234)" gives "1234".
        if (ch in '0'..'9') {
            result += ch
        }
    }
    return result
}

fun getDatetimeWithoutSeconds1(datetime: String) : String {
    // Expects dd.MM.yyyy HH:mm at fixed offsets and returns HH:mm dd.MM.yyyy; anything after
    // offset 16, such as seconds, is dropped.
    val day = datetime.substring(0, 2)
    val month = datetime.substring(3, 5)
    val year = datetime.substring(6, 10)
    val time = datetime.substring(11, 16)
    return "$time $day.$month.$year"
}

fun getDatetimeWithoutSeconds(datetime: String) : String {
    // Expects yyyy-MM-dd HH:mm; the characters at offsets 4, 7 and 10 are skipped whatever they
    // are, and the result is HH:mm dd.MM.yyyy.
    val year = datetime.substring(0, 4)
    val month = datetime.substring(5, 7)
    val day = datetime.substring(8, 10)
    val time = datetime.substring(11, 16)
    return "$time $day.$month.$year"
}

fun getDatetimeAutoReg(datetime: String) : String {
    // Needs only the first 10 characters, turning yyyy-MM-dd into dd.MM.yyyy.
    val year = datetime.substring(0, 4)
    val month = datetime.substring(5, 7)
    val day = datetime.substring(8, 10)
    return "$day.$month.$year"
}

fun beautifyPhone(phone: String?): String {
    if (phone == null) return ""
    val sb = StringBuilder(phone)
    sb.insert(0, '+')
    sb.insert(2, " (")
    // Each insert offset counts the characters already inserted; an input shorter than 9
    // characters makes a later insert throw.
    sb.insert(7, ") ")
    sb.insert(12, '-')
    sb.insert(15, '-')

    return sb.toString()
}

fun stripUnderlines(textView: TextView) {

    val stringText = textView.text

    // The text is copied into a SpannableString so spans can be removed and re-added; each URLSpan
    // is replaced by a URLSpanNoUnderline over the same range and URL.
    val s = SpannableString(stringText)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)

    for (span in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        val url = span.url
        s.setSpan(URLSpanNoUnderline(url), start, end, 0)
    }

    textView.text = s
}

fun getCarName(car: String): String {
    // Uses the last bracket pair, e.g. "Car X (A123)" gives "Car X " with its trailing space kept;
    // without both brackets the whole string is returned.
    val openBracket = car.lastIndexOf('(')
    val closeBracket = car.lastIndexOf(')')
    if (openBracket == -1 || closeBracket == -1) {
        return car
    }
    return car.substring(0, openBracket)
}

fun getCarNumber(car: String): String {
    val openBracket = car.lastIndexOf('(')
    val closeBracket = car.lastIndexOf(')')
    if (openBracket == -1 || closeBracket == -1) {
        return car
    }
    // Returns the text between the last '(' and the last ')'; when ')' comes before '(', substring
    // throws.
    return car.substring(openBracket + 1, closeBracket)
}

fun timeText(datetime: String?): String {
    if (datetime == null) return ""
    val time = datetime.substring(11, 16)
    return time
}

/**
 * The rearranged string has year, month and day where dayText reads them, so timeWithDayText works
 * on it.
 */
fun timeWithDayAnotherFormat(datetime: String?): String {
    if (datetime == null) return ""
    // Rearranges "dd.MM.yyyy HH:mm" into "yyyy.MM.dd HH:mm"
    return timeWithDayText(datetime.substring(6, 10) + "." + datetime.substring(3, 5) + "." + datetime.substring(0, 2) + " " + datetime.substring(11, 16))
}

fun timeDayYearText(datetime: String?): String {
    if (datetime == null) return ""
    val year = datetime.substring(0, 4)
    // The result joins timeWithDayText, the first four characters as the year, and the year word.
    val yearText = if (getAppLanguage() == "ru") "год" else "year"
    return timeWithDayText(datetime) + ", " + year + " " + yearText
}

fun timeWithDayText(datetime: String?): String {
    // In the non-ru case the result reads like "dd of Month at HH:mm"; for null input, dayText and
    // timeText both return "", leaving " " or " at ".
    return dayText(datetime) + " " + if (getAppLanguage() == "ru") timeText(datetime) else "at " + timeText(datetime)
}

fun dayText(datetime: String?): String {
    if (datetime == null) return ""
    val day = datetime.substring(8, 10)
    val month = datetime.substring(5, 7)

    // Any month other than 01 to 12 falls back to the January word.
    val monthText = when (month) {
        "01" -> if (getAppLanguage() == "ru") "января" else "of January"
        "02" -> if (getAppLanguage() == "ru") "февраля" else "of February"
        "03" -> if (getAppLanguage() == "ru") "марта" else "of March"
        "04" -> if (getAppLanguage() == "ru") "апреля" else "of April"
        "05" -> if (getAppLanguage() == "ru") "мая" else "of May"
        "06" -> if (getAppLanguage() == "ru") "июня" else "of June"
        "07" -> if (getAppLanguage() == "ru") "июля" else "of July"
        "08" -> if (getAppLanguage() == "ru") "августа" else "of August"
        "09" -> if (getAppLanguage() == "ru") "сентября" else "of September"
        "10" -> if (getAppLanguage() == "ru") "октября" else "of October"
        "11" -> if (getAppLanguage() == "ru") "ноября" else "of November"
        "12" -> if (getAppLanguage() == "ru") "декабря" else "of December"
        else -> if (getAppLanguage() == "ru") "января" else "of January"
    }

    return "$day $monthText"
}

fun dayWithYearText(datetime: String?): String {
    if (datetime == null) return ""
    val year = datetime.substring(0, 4)
    return "${dayText(datetime)} $year"
}

fun dateTimeFull(datetime: String?): String {
    if (datetime == null) return ""

    val time = datetime.substring(11, 16)
    return dayWithYearText(datetime) + " " + if (getAppLanguage() == "ru") time else "at $time"
}

fun getDayMonthYearCalendar(datetime: Calendar): String {
    val year = datetime.year.toString()
    // Calendar months start at 0, so 1 is added; month and day are zero-padded to two digits,
    // giving dd.MM.yyyy.
    val month = if (datetime.month + 1 < 10) "0" + (datetime.month + 1) else (datetime.month + 1).toString()
    val dayOfMonth = if (datetime.dayOfMonth < 10) "0" + datetime.dayOfMonth else datetime.dayOfMonth.toString()

    return "$dayOfMonth.$month.$year"
}

fun isValidDate(date: String) : Boolean {
    // Only checks for three dot-separated parts made of digits; values are not range-checked, and
    // since isDigitsOnly accepts an empty part, ".." also passes.
    if (date.split(".").size != 3) return false
    val (day, month, year) = date.split(".")

    if (!TextUtils.isDigitsOnly(day)) return false
    if (!TextUtils.isDigitsOnly(month)) return false
    if (!TextUtils.isDigitsOnly(year)) return false

    return true
}

fun formatCardNumber(cardNumber: String?): String {
    return if (cardNumber == null || cardNumber.isEmpty()) {
        ""
    } else {
        // Needs at least 12 characters; the last group takes the rest, so 16 digits give four
        // groups of four.
        val num1 = cardNumber.substring(0, 4)
        val num2 = cardNumber.substring(4, 8)
        val num3 = cardNumber.substring(8, 12)
        val num4 = cardNumber.substring(12, cardNumber.length)

        "$num1 $num2 $num3 $num4"
    }
}

fun isOnlyWhitespace(text: String) : Boolean {
    // all returns true for empty text, so "" counts as whitespace only.
    val check = text.toCharArray().all { it.isWhitespace() }
    return check
}

fun isCorrectAmount(amount: String): Boolean {
    try {
        var commaAndDotCount = 0

        for (i in 0 until amount.length) {
            // Dots and commas are counted together, so "10,5" passes and "1.000,5" fails; other
            // characters are not checked.
            if (amount[i] == '.' || amount[i] == ',') {
                ++commaAndDotCount
            }
        }

        if (commaAndDotCount > 1) {
            // The exception is caught by the enclosing try and becomes a false result.
            throw NumberFormatException()
        }
    } catch (e: NumberFormatException) {
        return false
    }

    return true
}

// The same helpers in the extension form that many callers use.
@JvmName("setHtmlTextExt") fun TextView.setHtmlText(htmlText: String): Unit = setHtmlText(this, htmlText)
@JvmName("stripUnderlinesExt") fun TextView.stripUnderlines(): Unit = stripUnderlines(this)
@JvmName("beautifyPhoneExt") fun String?.beautifyPhone(): String = beautifyPhone(this)
@JvmName("getCarNameExt") fun String.getCarName(): String = getCarName(this)
@JvmName("getCarNumberExt") fun String.getCarNumber(): String = getCarNumber(this)
@JvmName("timeDayYearTextExt") fun String?.timeDayYearText(): String = timeDayYearText(this)
@JvmName("timeWithDayTextExt") fun String?.timeWithDayText(): String = timeWithDayText(this)
@JvmName("dayTextExt") fun String?.dayText(): String = dayText(this)
@JvmName("dayWithYearTextExt") fun String?.dayWithYearText(): String = dayWithYearText(this)
@JvmName("dateTimeFullExt") fun String?.dateTimeFull(): String = dateTimeFull(this)
@JvmName("getDayMonthYearCalendarExt") fun Calendar.getDayMonthYearCalendar(): String = getDayMonthYearCalendar(this)
val Calendar.dayMonthYearCalendar: String @JvmName("dayMonthYearCalendarOf") get() = getDayMonthYearCalendar(this)
@JvmName("isValidDateExt") fun String.isValidDate(): Boolean = isValidDate(this)
@JvmName("formatCardNumberExt") fun String?.formatCardNumber(): String = formatCardNumber(this)
@JvmName("isCorrectAmountExt") fun String.isCorrectAmount(): Boolean = isCorrectAmount(this)

/** A link drawn without its underline. */
class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    // super sets the link colour and underline first; the underline is then switched off while the
    // colour is kept.
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
