/*
 * Writes delayedRatingCount plus one and the current time in milliseconds to the preferences in
 * one edit, saved asynchronously by apply(); for example, a count of 2 stores 3.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import android.content.SharedPreferences

internal class ParkUserDetailFragmentPrepareAppRatingDialogClosure(private val sharedPreferences: SharedPreferences, private val delayedRatingCount: Int) : Function0<Unit> {
    override fun invoke() {
        sharedPreferences.edit().putInt("delayed_rating_count_redesign", delayedRatingCount + 1).putLong("last_time_delayed_redesign", System.currentTimeMillis()).apply()
    }
}
