/*
 * Postpones the rating prompt by writing the captured delayedRatingCount plus one and the current
 * time in milliseconds; a captured 2 is saved as 3.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import android.content.SharedPreferences

internal class PayoutsListFragmentPrepareAppRatingDialogClosure(
    private val sharedPreferences: SharedPreferences,
    private val delayedRatingCount: Int
) : () -> Unit {
    override fun invoke() {
        sharedPreferences.edit()
            .putInt("delayed_rating_count_redesign", delayedRatingCount + 1)
            .putLong("last_time_delayed_redesign", System.currentTimeMillis())
            .apply()
    }
}
