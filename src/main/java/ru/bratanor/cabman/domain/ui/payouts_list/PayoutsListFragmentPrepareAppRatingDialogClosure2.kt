/*
 * Handles a submitted app rating. It reports the score to YandexMetrica as a one-field JSON
 * string, then either reports the text feedback or opens appURL.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import android.content.Intent
import android.net.Uri

import com.yandex.metrica.YandexMetrica

import org.json.JSONObject

internal class PayoutsListFragmentPrepareAppRatingDialogClosure2(
    private val eventAppRating: String,
    private val eventBadRatingMessage: String,
    private val appURL: String,
    private val fragment: PayoutsListFragment
) :
    (Int, String) -> Unit {
    override fun invoke(result: Int, message: String) {
        YandexMetrica.reportEvent(eventAppRating, "{\"Оценка\":\"$result\"}")
        // Scores 0 to 3 report the message as a separate event. Any other score, such as 4,
        // launches an ACTION_VIEW intent for appURL from the fragment.
        if (result in 0..3) {
            YandexMetrica.reportEvent(eventBadRatingMessage, JSONObject().put("Отзыв", message).toString())
        } else {
            val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appURL))
            fragment.startActivity(storeIntent)
        }
    }
}
