/*
 * Shows a park's contacts screen by rendering LiveData streams from a view model built out of the
 * navigation arguments and a shared user repository. Contact data from parkContacts is split into
 * five recycler sections (phones, emails, two messenger lists, websites). Each section gets a
 * title row followed by one row per contact, and an optional personal manager card sits below
 * them. A separate chat-titles stream enables the create-chat menu, and a successful createChat
 * result navigates to the chat screen. Contacts and chat results both treat code 401 the same way:
 * clear stored auth, restart MainActivity and finish the current activity.
 */
package ru.bratanor.cabman.domain.ui.park_contacts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.Email
import ru.bratanor.cabman.data.remote.models.ParkContactsItems
import ru.bratanor.cabman.data.remote.models.Phone
import ru.bratanor.cabman.data.remote.models.Telegram
import ru.bratanor.cabman.data.remote.models.Website
import ru.bratanor.cabman.data.remote.models.Whatsapp
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentParkContactsBinding
import ru.bratanor.cabman.domain.adapters.ParkContactsAdapter
import ru.bratanor.cabman.domain.adapters.ParkContactsType
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.ParkContactsArgs
import ru.bratanor.cabman.utils.beautifyPhone
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class ParkContactsFragment : Fragment() {
    /**
     * Reassigned on every onCreateView, so it always points at the current view; touch it only
     * while a view exists.
     */
    private lateinit var binding: FragmentParkContactsBinding
    /**
     * Set in onCreate from the fragment's arguments; parkId and userId here are used for
     * refreshing and for the chat navigation arguments.
     */
    lateinit var args: ParkContactsArgs
    lateinit var viewModel: ParkContactsViewModel
    /**
     * One adapter per contact section, created in setupRecyclers before any observer can submit
     * lists to them.
     */
    private lateinit var phonesAdapter: ParkContactsAdapter
    private lateinit var emailsAdapter: ParkContactsAdapter
    private lateinit var whatsappsAdapter: ParkContactsAdapter
    private lateinit var telegramsAdapter: ParkContactsAdapter
    private lateinit var websitesAdapter: ParkContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments, so this screen
        // must be reached through its navigation action.
        args = ParkContactsFragmentArgs.fromBundle(requireArguments()).parkContactsArgs
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            AppCompatActivity.MODE_PRIVATE
        )
        // The repository is assembled from the two API clients, the app database and the same
        // "preferences" store that the 401 handlers later clear.
        val repository = UserRepository.getRepository(
            retrofitApi = ApiService.retrofitApi,
            retrofitApiTest = ApiService.retrofitApiTest,
            database = getDatabase((activity as AppCompatActivity).application),
            sharedPreferences = sharedPreferences
        )

        val viewModelFactory = ParkContactsViewModelFactory(
            userRepository = repository,
            args = args
        )
        // Scoped to this fragment, so the provider reuses an existing view model across
        // configuration changes and uses the factory only when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[ParkContactsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParkContactsBinding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_contacts))
        // Pull-to-refresh re-requests the contacts; the spinner is turned off through isLoading
        // and stopLoading, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getParkContacts(args.parkId, args.userId)
        }
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.createChatMenu.setOnClickListener {
            // Taps are ignored until the chat titles have loaded, because the dialog needs them as
            // its choices.
            if (viewModel.parkChatTitles.value?.data == null) {
                return@setOnClickListener
            }
            createChatDialog(
                context = requireContext(),
                layoutInflater = layoutInflater,
                titles = viewModel.parkChatTitles.value?.data!!,
                createChat = ParkContactsFragmentOnCreateViewClosure3x1(this)
            )
        }

        // Adapters are created before the observers are registered, since the contacts observer
        // submits lists to them and the lateinit fields would otherwise be unset.
        setupRecyclers()
        observeLoadingChange()
        observeParkContactsChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        return binding.root
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            if (it != null) {
                // The menu is shown only when the titles request reports success true; any other
                // result makes it INVISIBLE, which keeps its space in the toolbar.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            if (it != null) {
                // A 401 means the session is no longer valid. The toast and analytics event are
                // sent first, then stored auth is cleared, MainActivity is started and this
                // activity finishes, so the user cannot return to this screen.
                if (it.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        AppCompatActivity.MODE_PRIVATE
                    )

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Any non-401 result ends the loading state, whether or not the chat was
                    // created.
                    viewModel.stopLoading()

                    if (it.success && it.data != null) {
                        // The result is reset before navigating. LiveData redelivers its latest
                        // value to a new observer, so a result left in place would be handled
                        // again when this view is rebuilt on return.
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            ParkContactsFragmentDirections.toChatFragment(
                                ChatArgs(
                                    parkId = args.parkId,
                                    userId = args.userId,
                                    chatId = it.data,
                                    title = viewModel.newChatTitle
                                )
                            )
                        )
                    } else {
                        // On failure the server message is shown and the result is reset, so the
                        // same error is not shown again for a later observer.
                        showOkDialog(
                            context = requireContext(),
                            message = it.message,
                            okClickListener = ParkContactsFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = ParkContactsFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun setupRecyclers() {
        // Every section uses the same setup: fixed size, a vertical linear layout and its own
        // fresh adapter.
        binding.phonesRecycler.setHasFixedSize(true)
        binding.phonesRecycler.layoutManager = LinearLayoutManager(context)
        phonesAdapter = ParkContactsAdapter()
        binding.phonesRecycler.adapter = phonesAdapter

        binding.emailsRecycler.setHasFixedSize(true)
        binding.emailsRecycler.layoutManager = LinearLayoutManager(context)
        emailsAdapter = ParkContactsAdapter()
        binding.emailsRecycler.adapter = emailsAdapter

        binding.whatsappRecycler.setHasFixedSize(true)
        binding.whatsappRecycler.layoutManager = LinearLayoutManager(context)
        whatsappsAdapter = ParkContactsAdapter()
        binding.whatsappRecycler.adapter = whatsappsAdapter

        binding.telegramsRecycler.setHasFixedSize(true)
        binding.telegramsRecycler.layoutManager = LinearLayoutManager(context)
        telegramsAdapter = ParkContactsAdapter()
        binding.telegramsRecycler.adapter = telegramsAdapter

        binding.websitesRecycler.setHasFixedSize(true)
        binding.websitesRecycler.layoutManager = LinearLayoutManager(context)
        websitesAdapter = ParkContactsAdapter()
        binding.websitesRecycler.adapter = websitesAdapter
    }

    private fun observeParkContactsChange() {
        viewModel.parkContacts.observe(viewLifecycleOwner) {
            if (it != null) {
                // This handles 401 the same way as observeCreateChatChange: clear auth and restart
                // from MainActivity.
                if (it.code == 401) {
                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        AppCompatActivity.MODE_PRIVATE
                    )

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    killAuth(sharedPreferences)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()

                    if (it.success && it.data != null) {
                        // On success the content is shown and the error view is hidden; both are
                        // set every time because an earlier failure may have swapped them.
                        binding.content.visibility = View.VISIBLE
                        binding.errorContainer.visibility = View.GONE

                        // Extra bottom padding leaves room for the personal manager card
                        if (it.data.personal_manager == null) {
                            binding.nestedScrollView.setPadding(
                                requireContext().dpToPx(0f).toInt(),
                                requireContext().dpToPx(24f).toInt(),
                                requireContext().dpToPx(0f).toInt(),
                                requireContext().dpToPx(24f).toInt()
                            )
                            binding.personalManagerContainer.visibility = View.GONE
                        } else {
                            binding.nestedScrollView.setPadding(
                                requireContext().dpToPx(0f).toInt(),
                                requireContext().dpToPx(24f).toInt(),
                                requireContext().dpToPx(0f).toInt(),
                                requireContext().dpToPx(156f).toInt()
                            )
                            binding.personalManagerContainer.visibility = View.VISIBLE
                        }

                        // This is checked again after the padding branch so that the card's texts
                        // and click listener are filled only when manager data exists.
                        if (it.data.personal_manager != null) {
                            setPersonalManager(
                                it.data.personal_manager!!
                            )
                        }

                        // A section is shown when its list is non-null, even if it is empty. For
                        // example, phones = [] still shows the phones recycler with just its title
                        // row, while phones = null hides it and its divider.
                        recyclerVisibilities(
                            isPhoneVisible = it.data.contacts?.phones != null,
                            isEmailVisible = it.data.contacts?.emails != null,
                            isWhatsappVisible = it.data.contacts?.whatsapps != null,
                            isTelegramVisible = it.data.contacts?.telegrams != null,
                            isWebsitesVisible = it.data.contacts?.websites != null
                        )

                        submitContacts(it.data.contacts)
                    } else {
                        binding.content.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        // If the server sends no message, the generic no-contacts text is shown.
                        // The stored result is then reset, so a rebuilt view does not replay the
                        // same failure.
                        binding.errorText.text =
                            it.message ?: getString(R.string.f_park_contacts_no_contacts)
                        viewModel.resetParkContacts()
                    }
                }
            }
        }
    }

    /**
     * Returns null for a missing list so that submitContacts clears the section. Otherwise it
     * returns the phones title row followed by one row per phone, so 2 phones give 3 rows.
     */
    private fun getPhoneItems(data: List<Phone>?): List<ParkContactsType>? {
        if (data == null) {
            return null
        }

        // Each phone is converted to its domain model before being wrapped as a contact row.
        val phonesData = data.map { it.toDomainModel() }
        val phones: MutableList<ParkContactsType> = mutableListOf(
            ParkContactsType.Title(
                contactsTitleImageId = null, contactsTitle = getString(R.string.f_p_contacts_phones)
            )
        )

        phonesData.forEach {
            phones.add(
                ParkContactsType.ContactItem(
                    contactItemImageId = R.drawable.ic_contact_phone_call,
                    contact = it
                )
            )
        }

        return phones
    }

    /**
     * This follows getPhoneItems: null stays null; otherwise the result is the emails title row
     * followed by one mail-icon row per address.
     */
    private fun getEmailItems(data: List<Email>?): List<ParkContactsType>? {
        if (data == null) {
            return null
        }

        val emailsData = data.map { it.toDomainModel() }
        val emails: MutableList<ParkContactsType> = mutableListOf(
            ParkContactsType.Title(
                contactsTitleImageId = null, contactsTitle = getString(R.string.f_p_contacts_emails)
            )
        )

        emailsData.forEach {
            emails.add(
                ParkContactsType.ContactItem(
                    contactItemImageId = R.drawable.ic_contact_mail,
                    contact = it
                )
            )
        }

        return emails
    }

    /**
     * This follows getPhoneItems, but here the title row carries an icon, and each contact row
     * uses the phone-call icon.
     */
    private fun getWhatsappItems(data: List<Whatsapp>?): List<ParkContactsType>? {
        if (data == null) {
            return null
        }

        val whatsappData = data.map { it.toDomainModel() }
        val whatsapp: MutableList<ParkContactsType> = mutableListOf(
            ParkContactsType.Title(
                contactsTitleImageId = R.drawable.ic_whatsapp,
                contactsTitle = getString(R.string.f_p_contacts_whatsapp)
            )
        )

        whatsappData.forEach {
            whatsapp.add(
                ParkContactsType.ContactItem(
                    contactItemImageId = R.drawable.ic_contact_phone_call,
                    contact = it
                )
            )
        }

        return whatsapp
    }

    /**
     * This has the same structure as getWhatsappItems: an icon title row, then one phone-call-icon
     * row per contact, or null for a missing list.
     */
    private fun getTelegramItems(data: List<Telegram>?): List<ParkContactsType>? {
        if (data == null) {
            return null
        }

        val telegramData = data.map { it.toDomainModel() }
        val telegram: MutableList<ParkContactsType> = mutableListOf(
            ParkContactsType.Title(
                contactsTitleImageId = R.drawable.ic_telegram,
                contactsTitle = getString(R.string.f_p_contacts_telegram)
            )
        )

        telegramData.forEach {
            telegram.add(
                ParkContactsType.ContactItem(
                    contactItemImageId = R.drawable.ic_contact_phone_call,
                    contact = it
                )
            )
        }

        return telegram
    }

    /**
     * This follows getPhoneItems, with a plain title row and the website icon on each contact row.
     */
    private fun getWebsitesItems(data: List<Website>?): List<ParkContactsType>? {
        if (data == null) {
            return null
        }

        val websitesData = data.map { it.toDomainModel() }
        val websites: MutableList<ParkContactsType> = mutableListOf(
            ParkContactsType.Title(
                contactsTitleImageId = null, contactsTitle = getString(R.string.f_p_contacts_website)
            )
        )

        websitesData.forEach {
            websites.add(
                ParkContactsType.ContactItem(
                    contactItemImageId = R.drawable.ic_website,
                    contact = it
                )
            )
        }

        return websites
    }

    /**
     * Reads the manager's "phone" and "name" keys from the map. A missing name hides the name view
     * instead of leaving the previous name on screen.
     */
    private fun setPersonalManager(personalManager: Map<String, String>) {
        binding.personalManagerPhone.text = beautifyPhone(personalManager["phone"])

        if (personalManager["name"] == null) {
            binding.personalManagerName.visibility = View.GONE
        } else {
            binding.personalManagerName.visibility = View.VISIBLE
            binding.personalManagerName.text = personalManager["name"]
        }

        // The listener captures this map, so a later contacts result replaces it with a listener
        // for the new manager.
        binding.personalManagerContainer.setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_VIEW)
            dialIntent.data =
                Uri.parse("tel:+${personalManager["phone"]}")
            startActivity(dialIntent)
        }
    }

    private fun submitContacts(data: ParkContactsItems?) {
        // Each adapter is cleared with null before the new list is submitted. The callback then
        // requests a new layout and redraw of that recycler once the new list has been applied.
        phonesAdapter.submitList(null)
        phonesAdapter.submitList(getPhoneItems(data?.phones)) {
            binding.phonesRecycler.requestLayout()
            binding.phonesRecycler.invalidate()
        }

        emailsAdapter.submitList(null)
        emailsAdapter.submitList(getEmailItems(data?.emails)) {
            binding.emailsRecycler.requestLayout()
            binding.emailsRecycler.invalidate()
        }

        whatsappsAdapter.submitList(null)
        whatsappsAdapter.submitList(getWhatsappItems(data?.whatsapps)) {
            binding.whatsappRecycler.requestLayout()
            binding.whatsappRecycler.invalidate()
        }

        telegramsAdapter.submitList(null)
        telegramsAdapter.submitList(getTelegramItems(data?.telegrams)) {
            binding.telegramsRecycler.requestLayout()
            binding.telegramsRecycler.invalidate()
        }

        websitesAdapter.submitList(null)
        websitesAdapter.submitList(getWebsitesItems(data?.websites)) {
            binding.websitesRecycler.requestLayout()
            binding.websitesRecycler.invalidate()
        }
    }

    /**
     * Each flag switches both a section's recycler and its divider between VISIBLE and GONE; GONE
     * removes the space of any hidden section.
     */
    private fun recyclerVisibilities(
        isPhoneVisible: Boolean,
        isEmailVisible: Boolean,
        isWhatsappVisible: Boolean,
        isTelegramVisible: Boolean,
        isWebsitesVisible: Boolean
    ) {
        binding.phonesRecycler.visibility = if (isPhoneVisible) View.VISIBLE else View.GONE
        binding.phonesDivider.visibility = if (isPhoneVisible) View.VISIBLE else View.GONE
        binding.emailsRecycler.visibility = if (isEmailVisible) View.VISIBLE else View.GONE
        binding.emailsDivider.visibility = if (isEmailVisible) View.VISIBLE else View.GONE
        binding.whatsappRecycler.visibility = if (isWhatsappVisible) View.VISIBLE else View.GONE
        binding.whatsappDivider.visibility = if (isWhatsappVisible) View.VISIBLE else View.GONE
        binding.telegramsRecycler.visibility = if (isTelegramVisible) View.VISIBLE else View.GONE
        binding.telegramsDivider.visibility = if (isTelegramVisible) View.VISIBLE else View.GONE
        // The websites section has only a recycler to toggle here.
        binding.websitesRecycler.visibility = if (isWebsitesVisible) View.VISIBLE else View.GONE
    }

    private fun observeLoadingChange() {
        // Null values are ignored; true or false directly sets the swipe-refresh spinner.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
