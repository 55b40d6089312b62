package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Единица вывода средств пользователя
 */
@JsonClass(generateAdapter = true)
data class UserPayout(
    /**
     * Вывод средств доступен?
     */
    val available: Boolean,

    val last_update: String? = null,

    /**
     * Максимальная сумма
     */
    val max_amount: String,

    /**
     * Минимальная сумма
     */
    val min_amount: String,

    /**
     * Сообщение для пользователя
     */
    val message: String? = null,

    /**
     * Дневной лимит на вывод
     */
    val daily_payout_limit: String? = null,

    /**
     * Использовано дневного лимита на вывод
     */
    val daily_payout_used: String? = null,

    /**
     * Выбор канала вывода
     */
    val payouts_mode_select: Boolean? = null,

    /**
     * Режим вывода
     */
    val payouts_mode: String? = null,

    /**
     * Время холда для вывода
     */
    val hold_time: String? = null,

    /**
     * Признак блокировки платежа
     */
    val block_payment_sign: Boolean? = false,
) {
    /**
     * Lists every field, including the nullable ones, which print as "null".
     */
    override fun toString(): String {
        // The message and daily_payout_limit parts still join as ", " because the space moved to
        // the next piece. Amounts and limits are strings, so they print exactly as the server sent
        // them.
        return "UserPayout(" +
                "available=$available, " +
                "last_update=$last_update, " +
                "max_amount=$max_amount, " +
                "min_amount=$min_amount, " +
                "message=$message," +
                " daily_payout_limit=$daily_payout_limit, " +
                "daily_payout_used=$daily_payout_used, " +
                "payouts_mode_select=$payouts_mode_select, " +
                "payouts_mode=$payouts_mode, " +
                "hold_time=$hold_time, " +
                "block_payment_sign=$block_payment_sign)"
    }
}
