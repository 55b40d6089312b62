package ru.bratanor.cabman.domain.ui.request_payout

/** A text value with a flag: a default country or currency and whether it is the chosen one. */
data class StringAndBooleanDomain(val value: String, val isSelected: Boolean)
