package ru.bratanor.cabman.domain.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.gson.Gson
import com.stfalcon.imageviewer.StfalconImageViewer
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.ChatInfoData
import ru.bratanor.cabman.data.remote.models.ChatMessagesListData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentChatBinding
import ru.bratanor.cabman.databinding.LayoutChatInfoBinding
import ru.bratanor.cabman.databinding.LayoutChatRatingBinding
import ru.bratanor.cabman.domain.adapters.ChatAdapter
import ru.bratanor.cabman.domain.adapters.ChatAttachmentsItemClickListener
import ru.bratanor.cabman.domain.adapters.ChatMessageClickListener
import ru.bratanor.cabman.domain.adapters.ChatMessagesListItemForAdapter
import ru.bratanor.cabman.domain.adapters.ChatNewMessageAttachmentsAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.ChatAttachmentItem
import ru.bratanor.cabman.domain.models.ChatMessagesListItem
import ru.bratanor.cabman.domain.models.ChatsListArgs
import ru.bratanor.cabman.utils.checkPermissionToTakePhoto
import ru.bratanor.cabman.utils.checkPermissionToWriteStorage
import ru.bratanor.cabman.utils.chooseImage
import ru.bratanor.cabman.utils.createImagePickerDialog
import ru.bratanor.cabman.utils.dateTimeFull
import ru.bratanor.cabman.utils.dayWithYearText
import ru.bratanor.cabman.utils.encodeAndUploadImage
import ru.bratanor.cabman.utils.handleSamplingAndRotationBitmap
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.scaleBitmap
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.showYesNoDialog
import ru.bratanor.cabman.utils.tookPhotoBase64

/**
 * A chat with the park: its messages (polled while shown), a new message with attached files, a
 * message edited or deleted, the chat's info, and completing and rating the chat.
 */
class ChatFragment : Fragment() {
    companion object {
        /** Milliseconds between message-list polls while the fragment is resumed. */
        private const val UPDATE_MESSAGES_INTERVAL: Long = 10000
        /** Request code of the document chooser; 3 (camera) and 4 (gallery) are the photo helpers'. */
        private const val CHOOSE_DOCUMENT_REQUEST_CODE = 5
        private val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    }

    internal lateinit var args: ChatArgs
    internal lateinit var viewModel: ChatViewModel
    private lateinit var binding: FragmentChatBinding
    private lateinit var adapter: ChatAdapter
    private lateinit var attachmentsAdapter: ChatNewMessageAttachmentsAdapter

    /** Files uploaded for the message being written; sent with it. */
    private val newMessageAttachments = mutableListOf<ChatAttachmentItem>()
    /** The message being edited, or null when a new message is written. */
    private var editingMessageId: String? = null
    private var ratingDialog: MaterialDialog? = null
    private val messagesHandler = Handler(Looper.getMainLooper())
    private val messagesUpdater = object : Runnable {
        override fun run() {
            try {
                viewModel.getChatMessagesList(args.parkId, args.userId, args.chatId)
            } finally {
                messagesHandler.postDelayed(this, UPDATE_MESSAGES_INTERVAL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ChatFragmentArgs.fromBundle(requireArguments()).chatArgs
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateBack()
        })
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val viewModelFactory = ChatViewModelFactory(
            UserRepository.getRepository(
                ApiService.retrofitApi,
                ApiService.retrofitApiTest,
                (activity as AppCompatActivity).application.getDatabase(),
                sharedPreferences
            ), args
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[ChatViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        binding.toolbarTitle.text = args.title
        initChatRecycler()
        initNewMessageAttachmentsRecycler()
        setupUI()
        observeLoadingChange()
        observeChatMessagesListChange()
        observeSendChatMessageChange()
        observeEditChange()
        observeDeleteMessageChange()
        observeUploadAttachmentFileChange()
        observeChatInfoChange()
        observeCompleteChatChange()
        observeChatRatingChange()
        observeTakePhotoChange()
        viewModel.getChatMessagesList(args.parkId, args.userId, args.chatId, isLoading = true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        messagesHandler.removeCallbacks(messagesUpdater)
        messagesHandler.postDelayed(messagesUpdater, UPDATE_MESSAGES_INTERVAL)
    }

    override fun onPause() {
        super.onPause()
        messagesHandler.removeCallbacks(messagesUpdater)
    }

    private fun navigateBack() {
        // Opened from a notification there may be nothing under this screen, so the chats list opens.
        if (args.isNotification) {
            findNavController().navigate(ChatFragmentDirections.toChatsListFragment(ChatsListArgs(args.parkId, args.userId, true)))
        } else {
            findNavController().popBackStack()
        }
    }

    private fun setupUI() {
        binding.navigateBackMenu.setOnClickListener { navigateBack() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getChatMessagesList(args.parkId, args.userId, args.chatId, isLoading = true)
        }
        binding.infoMenu.setOnClickListener { viewModel.getChatInfo(args.parkId, args.userId, args.chatId) }
        binding.completeChatMenu.setOnClickListener { viewModel.completeChat(args.parkId, args.userId, args.chatId) }
        binding.attach.setOnClickListener { attachClicked() }
        binding.closeEditing.setOnClickListener { stopEditing() }
        binding.toLastMessageButton.setOnClickListener {
            if (adapter.itemCount > 0) binding.chatRecycler.scrollToPosition(adapter.itemCount - 1)
        }
        binding.send.setOnClickListener {
            val text = binding.newMessage.text.toString().trim()
            val messageId = editingMessageId
            if (messageId != null) {
                if (text.isNotEmpty()) viewModel.editChatMessage(args.parkId, args.userId, args.chatId, messageId, text)
            } else if (text.isNotEmpty() || newMessageAttachments.isNotEmpty()) {
                val files = if (newMessageAttachments.isEmpty()) "" else Gson().toJson(newMessageAttachments.map { it.name })
                viewModel.sendChatMessage(args.parkId, args.userId, args.chatId, text, files)
            }
        }
    }

    private fun initChatRecycler() {
        adapter = ChatAdapter(
            ChatMessageClickListener(
                { item -> deleteMessage(item) },
                { item -> startEditing(item) },
                ChatFragmentInitChatRecyclerClosure3,
                { item ->
                    requireContext().checkPermissionToWriteStorage(
                        ChatFragmentInitChatRecyclerClosure4x1(this, item),
                        ChatFragmentInitChatRecyclerClosure4x2(this)
                    )
                }
            )
        )
        binding.chatRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.chatRecycler.adapter = adapter
    }

    private fun initNewMessageAttachmentsRecycler() {
        attachmentsAdapter = ChatNewMessageAttachmentsAdapter(
            ChatAttachmentsItemClickListener(
                { item ->
                    newMessageAttachments.remove(item)
                    showNewMessageAttachments()
                },
                { item ->
                    StfalconImageViewer.Builder(requireContext(), listOf(item.url)) { view: ImageView, url: String? ->
                        loadImageNetwork(view, url)
                    }.show()
                },
                ChatFragmentInitNewMessageAttachmentsRecyclerClosure3
            )
        )
        binding.attachmentsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentsRecycler.adapter = attachmentsAdapter
        showNewMessageAttachments()
    }

    private fun showNewMessageAttachments() {
        binding.attachmentsRecycler.visibility = if (newMessageAttachments.isEmpty()) View.GONE else View.VISIBLE
        attachmentsAdapter.submitList(newMessageAttachments.toList())
    }

    private fun attachClicked() {
        createImagePickerDialog(
            requireContext(),
            layoutInflater,
            isVisibleDocument = true,
            title = getString(R.string.f_chat_attach_title),
            cameraClick = {
                requireContext().checkPermissionToTakePhoto(
                    ChatFragmentAttachClickedClosure1x1(this),
                    ChatFragmentAttachClickedClosure1x2(this)
                )
            },
            storageClick = { chooseImage() },
            documentClick = {
                startActivityForResult(
                    Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE),
                    CHOOSE_DOCUMENT_REQUEST_CODE
                )
            }
        )
    }

    private fun deleteMessage(item: ChatMessagesListItemForAdapter) {
        showYesNoDialog(
            requireContext(),
            message = getString(R.string.f_chat_delete_message_question),
            yesClickListener = {
                viewModel.deleteChatMessage(args.parkId, args.userId, args.chatId, item.item.messageId)
            },
            noClickListener = ChatFragmentDeleteMessageClosure2,
            onCancelDialog = ChatFragmentDeleteMessageClosure3
        )
    }

    private fun startEditing(item: ChatMessagesListItemForAdapter) {
        editingMessageId = item.item.messageId
        binding.editingContainer.visibility = View.VISIBLE
        binding.editingTitle.text = getString(R.string.f_chat_editing_title)
        binding.editingMessage.text = item.item.messageWithoutHtml
        binding.newMessage.setText(item.item.messageWithoutHtml)
    }

    private fun stopEditing() {
        editingMessageId = null
        binding.editingContainer.visibility = View.GONE
        binding.newMessage.setText("")
    }

    /** Splits the server's messages into date rows and runs of outgoing and incoming messages. */
    private fun toAdapterItems(data: ChatMessagesListData): List<ChatMessagesListItemForAdapter> {
        val items = mutableListOf<ChatMessagesListItemForAdapter>()
        val messages = data.messages
        messages.forEachIndexed { index, message ->
            val item = ChatMessagesListItem(
                messageId = message.message_id,
                date = message.dateTime.take(10),
                time = message.dateTime.substring(11, 16),
                message = message.text ?: "",
                status = message.status,
                profileImage = message.user_photo,
                messageWithoutHtml = message.text_without_html ?: message.text ?: "",
                editDate = message.editing_dateTime?.take(10),
                editTime = message.editing_dateTime?.substring(11, 16),
                userName = message.user_name,
                userId = message.user_id,
                files = message.files?.map {
                    val image = it.file_name.substringAfterLast(".").lowercase() in IMAGE_EXTENSIONS
                    ChatAttachmentItem(it.file_id, if (image) 1 else 2, it.file_url, it.file_name)
                },
                videoLinks = message.links
            )
            if (index == 0 || messages[index - 1].dateTime.take(10) != item.date) {
                items.add(ChatMessagesListItemForAdapter.DateTime(dayWithYearText(message.dateTime), item))
            }
            val next = messages.getOrNull(index + 1)
            val last = next == null || next.direction != message.direction || next.dateTime.take(10) != item.date
            items.add(
                if (message.direction == "out") {
                    if (last) ChatMessagesListItemForAdapter.OutLastMessage(item) else ChatMessagesListItemForAdapter.OutMessage(item)
                } else {
                    if (last) ChatMessagesListItemForAdapter.InLastMessage(item) else ChatMessagesListItemForAdapter.InMessage(item)
                }
            )
        }
        return items
    }

    private fun killAuthAndRestart() {
        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
        killAuth((activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE))
        startActivity(Intent(requireContext(), MainActivity::class.java))
        (activity as AppCompatActivity).finish()
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) binding.swipeRefreshLayout.isRefreshing = it || viewModel.isLoadingFile.value == true
        }
        viewModel.isLoadingFile.observe(viewLifecycleOwner) {
            if (it != null) binding.swipeRefreshLayout.isRefreshing = it || viewModel.isLoading.value == true
        }
    }

    private fun observeChatMessagesListChange() {
        viewModel.chatMessagesList.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 401) return@observe killAuthAndRestart()
            viewModel.stopLoading()
            if (it.success && it.data != null) {
                val wasAtEnd = adapter.itemCount == 0 || !binding.chatRecycler.canScrollVertically(1)
                val items = toAdapterItems(it.data)
                adapter.submitList(items) {
                    if (wasAtEnd && items.isNotEmpty()) binding.chatRecycler.scrollToPosition(items.size - 1)
                }
                // Only an open chat takes new messages; a closeable one may be completed.
                binding.completeChatMenu.visibility = if (it.data.closeable) View.VISIBLE else View.GONE
                binding.newMessageContainer.visibility = if (it.data.status_id == null || it.data.status_id == 1) View.VISIBLE else View.GONE
                if (it.data.rate_needed == true && ratingDialog == null) showRatingDialog()
            } else {
                messagesHandler.removeCallbacks(messagesUpdater)
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveChatMessagesListChangeClosure1x1x1,
                    onCancelDialog = ChatFragmentObserveChatMessagesListChangeClosure1x1x2
                )
            }
            viewModel.resetChatMessagesList()
        }
    }

    private fun observeSendChatMessageChange() {
        viewModel.sendChatMessage.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 401) return@observe killAuthAndRestart()
            if (it.success) {
                binding.newMessage.setText("")
                newMessageAttachments.clear()
                showNewMessageAttachments()
                viewModel.getChatMessagesList(args.parkId, args.userId, args.chatId)
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveSendChatMessageChangeClosure1x1x1,
                    onCancelDialog = ChatFragmentObserveSendChatMessageChangeClosure1x1x2
                )
            }
            viewModel.resetSendChatMessage()
        }
    }

    private fun observeEditChange() {
        viewModel.editChatMessage.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 401) return@observe killAuthAndRestart()
            if (it.success) {
                stopEditing()
                viewModel.getChatMessagesList(args.parkId, args.userId, args.chatId)
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveEditChangeClosure1x1x1,
                    onCancelDialog = ChatFragmentObserveEditChangeClosure1x1x2
                )
            }
            viewModel.resetEditChatMessage()
        }
    }

    private fun observeDeleteMessageChange() {
        viewModel.deleteChatMessage.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 401) return@observe killAuthAndRestart()
            if (it.success) {
                viewModel.getChatMessagesList(args.parkId, args.userId, args.chatId)
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveDeleteMessageChangeClosure1x1x1,
                    onCancelDialog = ChatFragmentObserveDeleteMessageChangeClosure1x1x2
                )
            }
            viewModel.resetDeleteChatMessage()
        }
    }

    private fun observeUploadAttachmentFileChange() {
        viewModel.uploadAttachmentFile.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 401) return@observe killAuthAndRestart()
            viewModel.stopLoadingFile()
            if (it.success && it.data != null) {
                val image = it.data.file_name.substringAfterLast(".").lowercase() in IMAGE_EXTENSIONS
                newMessageAttachments.add(ChatAttachmentItem(it.data.file_url, if (image) 1 else 2, it.data.file_url, it.data.file_name))
                showNewMessageAttachments()
            } else if (it.success) {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveUploadAttachmentFileChangeClosure1x1x3,
                    onCancelDialog = ChatFragmentObserveUploadAttachmentFileChangeClosure1x1x4
                )
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveUploadAttachmentFileChangeClosure1x1x1,
                    onCancelDialog = ChatFragmentObserveUploadAttachmentFileChangeClosure1x1x2
                )
            }
            viewModel.resetUploadChatAttachmentFile()
        }
    }

    private fun observeChatInfoChange() {
        viewModel.chatInfo.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 401) return@observe killAuthAndRestart()
            viewModel.stopLoadingFile()
            if (it.success && it.data != null) {
                showInfoDialog(it.data)
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveChatInfoChangeClosure1x1x1,
                    onCancelDialog = ChatFragmentObserveChatInfoChangeClosure1x1x2
                )
            }
            viewModel.resetChatInfo()
        }
    }

    private fun observeCompleteChatChange() {
        viewModel.completeChat.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 401) return@observe killAuthAndRestart()
            viewModel.stopLoadingFile()
            if (it.success) {
                viewModel.getChatMessagesList(args.parkId, args.userId, args.chatId)
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveCompleteChatChangeClosure1x1x1,
                    onCancelDialog = ChatFragmentObserveCompleteChatChangeClosure1x1x2
                )
            }
            viewModel.resetCompleteChat()
        }
    }

    private fun observeChatRatingChange() {
        viewModel.chatRating.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.code == 401) return@observe killAuthAndRestart()
            viewModel.stopLoadingFile()
            if (it.success) {
                ratingDialog?.dismiss()
                viewModel.getChatMessagesList(args.parkId, args.userId, args.chatId)
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    okClickListener = ChatFragmentObserveChatRatingChangeClosure1x1x1,
                    onCancelDialog = ChatFragmentObserveChatRatingChangeClosure1x1x2
                )
            }
            viewModel.resetChatRating()
        }
    }

    /** A photo from the camera screen is uploaded as the next attachment. */
    private fun observeTakePhotoChange() {
        tookPhotoBase64.observe(viewLifecycleOwner) {
            if (it != null && it.fileBase64 != null) {
                val name = it.uri?.lastPathSegment ?: "photo_${System.currentTimeMillis()}.jpg"
                viewModel.uploadChatAttachmentFile(args.parkId, args.userId, args.chatId, it.fileBase64, name)
                tookPhotoBase64.value = null
            }
        }
    }

    private fun showInfoDialog(data: ChatInfoData) {
        val layoutBinding = LayoutChatInfoBinding.inflate(layoutInflater, null, false)
        layoutBinding.chatTitle.text = data.title ?: args.title
        layoutBinding.creatorName.text = data.creator_user_name ?: ""
        layoutBinding.creatorImage.loadImageNetwork(data.creator_user_photo)
        layoutBinding.targetName.text = data.target_user_name ?: ""
        layoutBinding.targetImage.loadImageNetwork(data.target_user_photo)
        layoutBinding.responsibleName.text = data.responsible_user_name ?: ""
        layoutBinding.responsibleImage.loadImageNetwork(data.responsible_user_photo)
        layoutBinding.createdDatetimeText.text = dateTimeFull(data.dateTime)
        layoutBinding.lastMessageDatetimeText.text = dateTimeFull(data.message_dateTime)
        layoutBinding.messageCountText.text = data.message_count.toString()
        val dialog = MaterialDialog(requireContext()).cornerRadius(15f)
        dialog.title(text = getString(R.string.f_chat_info_title))
        dialog.customView(view = layoutBinding.root)
        dialog.show()
    }

    /** Asks for 1 to 5 stars for a completed chat; the server refuses any other count. */
    private fun showRatingDialog() {
        var starCount = 0
        val layoutBinding = LayoutChatRatingBinding.inflate(layoutInflater, null, false)
        layoutBinding.title.text = getString(R.string.f_chat_rating_title)
        val stars = listOf(layoutBinding.oneStar, layoutBinding.twoStar, layoutBinding.threeStar, layoutBinding.fourStar, layoutBinding.fiveStar)
        stars.forEachIndexed { index, star ->
            star.setImageResource(R.drawable.ic_start_empty)
            star.setOnClickListener {
                starCount = index + 1
                stars.forEachIndexed { i, s -> s.setImageResource(if (i <= index) R.drawable.ic_star_filled else R.drawable.ic_start_empty) }
            }
        }
        val dialog = MaterialDialog(requireContext()).cornerRadius(15f)
        dialog.customView(view = layoutBinding.root)
        dialog.cancelOnTouchOutside(false)
        layoutBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        layoutBinding.applyButton.setOnClickListener { viewModel.rateChat(starCount) }
        ratingDialog = dialog
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != Activity.RESULT_OK || uri == null) return
        when (requestCode) {
            // 4 — выбор из галереи, 5 — документ.
            4 -> {
                val fileBase64 = encodeAndUploadImage(scaleBitmap(handleSamplingAndRotationBitmap(requireContext(), uri)))
                viewModel.uploadChatAttachmentFile(args.parkId, args.userId, args.chatId, fileBase64, fileName(uri, "jpg"))
            }
            CHOOSE_DOCUMENT_REQUEST_CODE -> {
                val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
                viewModel.uploadChatAttachmentFile(args.parkId, args.userId, args.chatId, Base64.encodeToString(bytes, Base64.NO_WRAP), fileName(uri, "bin"))
            }
        }
    }

    /** The picked file's own name, or a generated one with [extension]. */
    private fun fileName(uri: Uri, extension: String): String =
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment?.takeIf { it.contains('.') } ?: "file_${System.currentTimeMillis()}.$extension"

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 3 — камера, 1 — запись файлов: a granted camera opens the camera screen, a granted storage
        // lets the next tap on an attachment download it.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            Toast.makeText(requireContext(), getString(R.string.permissions_denied), Toast.LENGTH_LONG).show()
        } else if (requestCode == 3) {
            ChatFragmentAttachClickedClosure1x1(this).invoke()
        }
    }
}
