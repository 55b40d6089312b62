/*
 * Holds loading flags for the chats list; chatsList starts false.
 */
package ru.bratanor.cabman.domain.ui.chats_list

data class ChatsListLoadings(
    var chatsList: Boolean = false
)
