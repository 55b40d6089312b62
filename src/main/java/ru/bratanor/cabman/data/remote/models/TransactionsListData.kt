package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Amounts arrive as strings; hold and block default to "0.0" when absent, and the breakdown maps
 * and announcements stay null rather than empty.
 */
@JsonClass(generateAdapter = true)
data class TransactionsListData(
    val total: String,
    val income: String,
    val expense: String,
    val total_hold: String = "0.0",
    val total_block: String = "0.0",
    // Разбивка поступлений по типам операций
    val transactions_income_by_types: Map<String, String>? = null,
    // Разбивка списаний по типам операций
    val transactions_expense_by_types: Map<String, String>? = null,
    // Разбивка поступлений по лицевым счетам
    val transactions_income_by_accounts: Map<String, String>? = null,
    // Разбивка списаний по лицевым счетам
    val transactions_expense_by_accounts: Map<String, String>? = null,
    val transactions: List<TransactionsListItem>,
    val announcements: List<Announcement>? = null
)
