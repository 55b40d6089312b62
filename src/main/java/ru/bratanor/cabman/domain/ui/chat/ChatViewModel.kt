/*
 * Drives a chat screen by passing each chat action to UserRepository inside a viewModelScope
 * coroutine and exposing the repository's own LiveData as the results. No result state is kept
 * here. The screen observes those LiveData, starts requests, and afterwards calls the matching
 * reset method and stopLoading or stopLoadingFile. No request method clears a loading flag when
 * its call finishes. Two local flags drive the spinners: one for the message list and one shared
 * by chat info, completion, rating and file upload.
 */
package ru.bratanor.cabman.domain.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCompleteResponse
import ru.bratanor.cabman.data.remote.models.ChatDeleteMessageResponse
import ru.bratanor.cabman.data.remote.models.ChatEditMessageResponse
import ru.bratanor.cabman.data.remote.models.ChatInfoResponse
import ru.bratanor.cabman.data.remote.models.ChatMessagesListResponse
import ru.bratanor.cabman.data.remote.models.ChatRatingResponse
import ru.bratanor.cabman.data.remote.models.ChatSendMessageResponse
import ru.bratanor.cabman.data.remote.models.ChatUploadAttachmentFileResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ChatArgs

/**
 * The ids in args are read only by rateChat; every other request takes its ids as parameters.
 */
class ChatViewModel(
    private val userRepository: UserRepository,
    private val args: ChatArgs
) : ViewModel() {

    /** Хранит информацию по запрошенному отзыву о чате */
    val chatRating: LiveData<ChatRatingResponse> = userRepository.getChatRatingResponse()

    /** Хранит список чатов */
    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.getParkChatTitlesResponse()

    /** Хранит список сообщений в чате */
    val chatMessagesList: LiveData<ChatMessagesListResponse> =
        userRepository.getChatMessagesListResponse()

    /** Хранит результат завершения чата */
    val completeChat: LiveData<ChatCompleteResponse> = userRepository.getChatCompleteResponse()

    /** Хранит результат отправки сообщения */
    val sendChatMessage: LiveData<ChatSendMessageResponse> =
        userRepository.getChatSendMessageResponse()

    /** Хранит результат удаления сообщения */
    val deleteChatMessage: LiveData<ChatDeleteMessageResponse> =
        userRepository.getChatDeleteMessageResponse()

    /** Хранит результат редактирования сообщения */
    val editChatMessage: LiveData<ChatEditMessageResponse> =
        userRepository.getChatEditMessageResponse()

    /** Хранит результат загрузки файла */
    val uploadAttachmentFile: LiveData<ChatUploadAttachmentFileResponse> =
        userRepository.getChatUploadAttachmentFileResponse()

    /** Хранит информацию о конкретном чате */
    val chatInfo: LiveData<ChatInfoResponse> = userRepository.getChatInfoResponse()

    /** Хранит состояние экрана загрузки для чата */
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * Read-only view of _isLoading. It becomes true only when getChatMessagesList is asked for it,
     * and false through stopLoading or a list request made with the default.
     */
    val isLoading: LiveData<Boolean> = _isLoading

    /** Хранит состояние экрана загрузки для выбранного файла */
    private val _isLoadingFile = MutableLiveData<Boolean>()
    /**
     * Shared by four requests but cleared only by stopLoadingFile. One stopLoadingFile call hides
     * the indicator even while another of those requests is still running.
     */
    val isLoadingFile: LiveData<Boolean> = _isLoadingFile

    fun getChatInfo(
        parkId: String,
        userId: String,
        chatId: String
    ) {
        // Set before launch on the main thread so the indicator shows at once; the coroutine below
        // never resets it.
        _isLoadingFile.value = true
        // Nothing is returned here; the outcome is read from chatInfo, which this class takes from
        // the repository.
        viewModelScope.launch {
            userRepository.getChatInfo(
                parkId = parkId,
                userId = userId,
                chatId = chatId
            )
        }
    }

    fun getChatMessagesList(
        parkId: String,
        userId: String,
        chatId: String,
        isLoading: Boolean = false
    ) {
        // With the default false, a quiet refresh also hides a spinner shown earlier. For example,
        // a call with isLoading = true followed by a refresh without the argument leaves the flag
        // false.
        _isLoading.value = isLoading
        viewModelScope.launch {
            userRepository.getChatMessagesList(
                parkId = parkId,
                userId = userId,
                chatId = chatId
            )
        }
    }

    fun completeChat(
        parkId: String,
        userId: String,
        chatId: String,
    ) {
        // Uses the shared file flag, so the same spinner covers completing the chat.
        _isLoadingFile.value = true
        viewModelScope.launch {
            userRepository.completeChat(
                parkId = parkId,
                userId = userId,
                chatId = chatId
            )
        }
    }

    /** Оценка чата */
    fun rateChat(starCount: Int) {
        // Takes parkId, userId and chatId from args rather than from parameters, so it always
        // rates the chat this ViewModel was built for.
        _isLoadingFile.value = true
        viewModelScope.launch {
            userRepository.rateChat(
                args.parkId,
                args.userId,
                args.chatId,
                starCount
            )
        }
    }

    fun sendChatMessage(
        parkId: String,
        userId: String,
        chatId: String,
        text: String,
        attachments: String,
        delayedDateTime: String? = null,
    ) {
        // Sets no loading flag. A null delayedDateTime is passed through unchanged, and the result
        // appears in sendChatMessage.
        viewModelScope.launch {
            userRepository.sendChatMessage(
                parkId = parkId,
                userId = userId,
                chatId = chatId,
                text = text,
                attachments = attachments,
                delayedDateTime = delayedDateTime
            )
        }
    }

    fun deleteChatMessage(
        parkId: String,
        userId: String,
        chatId: String,
        messageId: String
    ) {
        // Like sending, deletion sets no loading flag; its outcome is read from deleteChatMessage.
        viewModelScope.launch {
            userRepository.deleteChatMessage(
                parkId = parkId,
                userId = userId,
                chatId = chatId,
                messageId = messageId
            )
        }
    }

    fun editChatMessage(
        parkId: String,
        userId: String,
        chatId: String,
        messageId: String,
        text: String
    ) {
        // Sets no loading flag; its outcome is read from editChatMessage.
        viewModelScope.launch {
            userRepository.editChatMessage(
                parkId = parkId,
                userId = userId,
                chatId = chatId,
                messageId = messageId,
                text = text
            )
        }
    }

    fun uploadChatAttachmentFile(
        parkId: String,
        userId: String,
        chatId: String,
        fileBase64: String,
        fileName: String
    ) {
        // The caller must already have encoded the file as Base64; it is passed on as text without
        // any check.
        _isLoadingFile.value = true
        viewModelScope.launch {
            userRepository.uploadChatAttachmentFile(
                parkId = parkId,
                userId = userId,
                chatId = chatId,
                fileBase64 = fileBase64,
                fileName = fileName
            )
        }
    }

    /**
     * Each reset method only delegates, because the repository owns the LiveData behind the
     * matching property.
     */
    fun resetChatMessagesList() {
        userRepository.resetChatMessagesList()
    }

    fun resetCompleteChat() {
        userRepository.resetCompleteChat()
    }

    fun resetChatRating() {
        userRepository.resetChatRating()
    }

    fun resetSendChatMessage() {
        userRepository.resetSendChatMessage()
    }

    fun resetDeleteChatMessage() {
        userRepository.resetDeleteChatMessage()
    }

    fun resetEditChatMessage() {
        userRepository.resetEditChatMessage()
    }

    fun resetUploadChatAttachmentFile() {
        userRepository.resetUploadChatAttachmentFile()
    }

    fun resetChatInfo() {
        userRepository.resetChatInfo()
    }

    /**
     * Besides a list request with isLoading false, this is the only way _isLoading returns to
     * false.
     */
    fun stopLoading() {
        _isLoading.value = false
    }

    /**
     * The only path that clears _isLoadingFile, so the screen must call it after each info,
     * complete, rate or upload result.
     */
    fun stopLoadingFile() {
        _isLoadingFile.value = false
    }
}
