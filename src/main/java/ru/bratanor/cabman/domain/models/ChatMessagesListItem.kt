/*
 * One chat message with optional edit, author, attachment and video-link data, sortable by date
 * then time.
 */
package ru.bratanor.cabman.domain.models

data class ChatMessagesListItem(
    val messageId: String,
    val date: String,
    val time: String,
    val message: String,
    val status: Int,
    val isDeleted: Boolean = false,
    val profileImage: String = "",
    val messageWithoutHtml: String = "",
    val editDate: String? = null,
    val editTime: String? = null,
    val userName: String? = null,
    val userId: String = "",
    val files: List<ChatAttachmentItem>? = null,
    val videoLinks: List<String>? = null

) : Comparable<ChatMessagesListItem> {
    /**
     * Plain string comparison, so the order is chronological only for fixed-width formats;
     * matching date and time return 0 whatever other fields hold.
     */
    override fun compareTo(other: ChatMessagesListItem): Int {
        if (date > other.date) return 1
        if (date < other.date) return -1
        if (time > other.time) return 1
        if (time < other.time) return -1
        return 0
    }
}
