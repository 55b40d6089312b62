/*
 * Holds one mutable flag, confirmedAll, which starts out false.
 */
package ru.bratanor.cabman.domain.ui.news_list

data class NewsListLoadings (
    var confirmedAll: Boolean = false,
)
