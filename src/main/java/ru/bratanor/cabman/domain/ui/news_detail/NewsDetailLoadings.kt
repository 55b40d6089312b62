/*
 * Two mutable loading flags for the news detail screen, both starting false.
 */
package ru.bratanor.cabman.domain.ui.news_detail

data class NewsDetailLoadings(
        var comment: Boolean = false,
        var confirm: Boolean = false
)
