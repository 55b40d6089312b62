/*
 * Wraps a lambda so adapters can pass a tapped news entry through onClick.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.NewsListItem

class NewsListItemClickListener(private val listener: (news: NewsListItem)->Unit) {
    fun onClick(news: NewsListItem) = listener(news)
}
