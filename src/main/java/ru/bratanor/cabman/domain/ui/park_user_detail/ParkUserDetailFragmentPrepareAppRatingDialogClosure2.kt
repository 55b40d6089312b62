/*
 * Handles a submitted rating: reports the score as an analytics event, then reports the feedback
 * text for ratings 0 to 3, or otherwise opens appURL in a browser.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import android.content.Intent
import android.net.Uri

import com.yandex.metrica.YandexMetrica

import org.json.JSONObject

internal class ParkUserDetailFragmentPrepareAppRatingDialogClosure2(private val eventAppRating: String, private val eventBadRatingMessage: String, private val appURL: String, private val fragment: ParkUserDetailFragment) : Function2<Int, String, Unit> {
    override fun invoke(rating: Int, feedback: String) {
        YandexMetrica.reportEvent(eventAppRating, "{\"Оценка\":\"$rating\"}")

        // The range is inclusive, so a rating of 3 sends feedback while 4 opens the link; a
        // negative rating also takes the else branch.
        if (rating in 0..3) {
            YandexMetrica.reportEvent(eventBadRatingMessage, JSONObject().put("Отзыв", feedback).toString())
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appURL))
            fragment.startActivity(browserIntent)
        }
    }
}
