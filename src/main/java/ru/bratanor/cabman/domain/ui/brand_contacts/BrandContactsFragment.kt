/*
 * Shows a brand's contact lists and optional personal manager, loaded through a view model, with
 * pull-to-refresh and an error state. onCreate builds the view model from the shared repository.
 * onCreateView then sizes the logo, creates one adapter per contact channel and only after that
 * subscribes to the loading flag and the contacts result. Each non-401 result either fills the
 * five channel lists or shows an error text. A 401 code clears stored auth and restarts
 * MainActivity.
 */
package ru.bratanor.cabman.domain.ui.brand_contacts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import ru.bratanor.cabman.databinding.FragmentBrandContactsBinding
import ru.bratanor.cabman.domain.adapters.ParkContactsAdapter
import ru.bratanor.cabman.domain.adapters.ParkContactsType
import ru.bratanor.cabman.utils.beautifyPhone
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.getImageDimensions
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.screenWidthInPx

/**
 * Five separate RecyclerViews, each with its own adapter, hold phones, emails, WhatsApp, Telegram
 * and websites; a channel whose list is null is hidden as a whole.
 */
class BrandContactsFragment : Fragment() {

    private lateinit var binding: FragmentBrandContactsBinding
    private lateinit var viewModel : BrandContactsViewModel

    /**
     * The adapters are lateinit and assigned only in setupRecyclers, so any submitContacts call
     * before that would throw.
     */
    private lateinit var phonesAdapter: ParkContactsAdapter
    private lateinit var emailsAdapter: ParkContactsAdapter
    private lateinit var whatsappsAdapter: ParkContactsAdapter
    private lateinit var telegramsAdapter: ParkContactsAdapter
    private lateinit var websitesAdapter: ParkContactsAdapter

    /**
     * The view model is scoped to the fragment rather than to its view, so it outlives view
     * recreation while binding and observers are rebuilt in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainActivity = (activity) as AppCompatActivity
        // The repository is built from the "preferences" file, both Retrofit clients and the app
        // database; the 401 handler later reads the same file to clear auth.
        val pref = mainActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val api = ApiService.retrofitApi
        val apiTest = ApiService.retrofitApiTest
        val db = mainActivity.application.getDatabase()
        val repository = UserRepository.getRepository(api, apiTest, db, pref)
        val viewModelFactory = BrandContactsViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BrandContactsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrandContactsBinding.inflate(inflater, container, false)

        // Called each time the view is created, before the observers attach, and again from the
        // error branch of the result observer.
        viewModel.resetBrandContacts()

        // The screen name from resources doubles as the analytics event name.
        requireContext().getString(R.string.metrica_screen_brand_contacts).let {
            YandexMetrica.reportEvent(it)
        }
        setLogoImageSize()

        // Pulling to refresh only starts a load; the spinner itself is driven by the isLoading
        // observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadBrandContacts()
        }

        // Must stay before the observers: the brandContacts observer submits into the adapters
        // created here.
        setupRecyclers()

        observeLoadingChange()
        observeBrandSettingsChange()

        return binding.root
    }

    private fun setupRecyclers() {
        binding.phonesRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BrandContactsFragment.context)
            phonesAdapter = ParkContactsAdapter()
            adapter = phonesAdapter
        }

        binding.emailsRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BrandContactsFragment.context)
            emailsAdapter = ParkContactsAdapter()
            adapter = emailsAdapter
        }

        binding.whatsappRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BrandContactsFragment.context)
            whatsappsAdapter = ParkContactsAdapter()
            adapter = whatsappsAdapter
        }

        binding.telegramsRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BrandContactsFragment.context)
            telegramsAdapter = ParkContactsAdapter()
            adapter = telegramsAdapter
        }

        binding.websitesRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BrandContactsFragment.context)
            websitesAdapter = ParkContactsAdapter()
            adapter = websitesAdapter
        }
    }

    /**
     * Mirrors the view model's loading flag onto the refresh spinner, ignoring null emissions.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {loading ->
            loading?.let {
                binding.swipeRefreshLayout.isRefreshing = loading
            }
        }
    }

    private fun observeBrandSettingsChange() {
        // Null results are skipped entirely, so they neither stop loading nor change visibility.
        viewModel.brandContacts.observe(viewLifecycleOwner) { it ->
            it ?: return@observe
            // On 401 it shows a toast, reports the same text as an analytics event and clears auth
            // in preferences. It starts MainActivity before finishing the host activity so the
            // user lands on a fresh entry screen.
            if (it.code == 401) {
                val mainActivity = (activity) as AppCompatActivity
                val pref = mainActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                getString(R.string.kill_auth_toast).let {
                    YandexMetrica.reportEvent(it)
                }
                pref.killAuth()
                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)
                mainActivity.finish()
            } else {
                // Every non-401 result ends loading before its content is inspected, so the
                // spinner stops on both success and failure.
                viewModel.stopLoading()
                if(it.success && it.data != null) {
                    binding.content.visibility = View.VISIBLE
                    binding.errorContainer.visibility = View.GONE

                    // Without a manager the scroll content gets 24dp top and bottom padding. With
                    // one, the bottom padding rises to 156dp, leaving room at the bottom for the
                    // manager container.
                    if (it.data.personal_manager == null) {
                        binding.nestedScrollView.setPadding(0, requireContext().dpToPx(24f).toInt(), 0, requireContext().dpToPx(24f).toInt())
                        binding.personalManagerContainer.visibility = View.GONE
                    } else {
                        binding.nestedScrollView.setPadding(0, requireContext().dpToPx(24f).toInt(), 0, requireContext().dpToPx(156f).toInt())
                        binding.personalManagerContainer.visibility = View.VISIBLE
                    }

                    it.data.personal_manager?.let{personalManager -> setPersonalManager(personalManager)}

                    // A section is visible when its list is non-null, even if empty; an empty list
                    // still renders its title row.
                    recyclerVisibilities(
                        isPhoneVisible = (it.data.contacts?.phones != null),
                        isEmailVisible = (it.data.contacts?.emails != null),
                        isWhatsappVisible = (it.data.contacts?.whatsapps != null),
                        isTelegramVisible = (it.data.contacts?.telegrams != null),
                        isWebsitesVisible = (it.data.contacts?.websites != null)
                    )

                    submitContacts(it.data.contacts)


                } else {
                    binding.content.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                    // Falls back to a generic "no contacts" string when the server sends no
                    // message; the result is then reset.
                    binding.errorText.text = it.message ?: getString(R.string.f_brand_contacts_no_contacts)
                    viewModel.resetBrandContacts()
                }

            }
        }
    }

    /**
     * Null in gives null out, which clears the adapter. Otherwise a Title row comes first, then
     * one ContactItem per element, e.g. two phones give three rows: title, phone, phone.
     */
    private fun getPhoneItems(data: List<Phone>?): List<ParkContactsType>? {
        return  if (data == null)
            return null
        else buildList {
            add(ParkContactsType.Title(contactsTitleImageId = null, contactsTitle = getString(R.string.f_p_contacts_phones)))
            for (el in data) {
                add(ParkContactsType.ContactItem(contact = el.toDomainModel(), contactItemImageId = R.drawable.ic_contact_phone_call))
            }
        }
    }

    private fun getEmailItems(data: List<Email>?): List<ParkContactsType>? {
        return  if (data == null)
            return null
        else buildList {
            add(ParkContactsType.Title(contactsTitleImageId = null, contactsTitle = getString(R.string.f_p_contacts_emails)))
            for (el in data) {
                add(ParkContactsType.ContactItem(contact = el.toDomainModel(), contactItemImageId = R.drawable.ic_contact_mail))
            }
        }
    }

    /**
     * Unlike phones, the WhatsApp title carries its own icon, while each entry reuses the
     * phone-call icon.
     */
    private fun getWhatsappItems(data: List<Whatsapp>?): List<ParkContactsType>? {
        return  if (data == null)
            return null
        else buildList {
            add(ParkContactsType.Title(contactsTitleImageId = R.drawable.ic_whatsapp, contactsTitle = getString(R.string.f_p_contacts_whatsapp)))
            for (el in data) {
                add(ParkContactsType.ContactItem(contact = el.toDomainModel(), contactItemImageId = R.drawable.ic_contact_phone_call))
            }
        }
    }

    /**
     * Same shape as the WhatsApp builder: an icon on the title and the phone-call icon on each
     * entry.
     */
    private fun getTelegramItems(data: List<Telegram>?): List<ParkContactsType>? {
        return  if (data == null)
            return null
        else buildList {
            add(ParkContactsType.Title(contactsTitleImageId = R.drawable.ic_telegram, contactsTitle = getString(R.string.f_p_contacts_telegram)))
            for (el in data) {
                add(ParkContactsType.ContactItem(contact = el.toDomainModel(), contactItemImageId = R.drawable.ic_contact_phone_call))
            }
        }
    }

    /**
     * Website entries use their own icon and the title has none.
     */
    private fun getWebsitesItems(data: List<Website>?): List<ParkContactsType>? {
        return  if (data == null)
            return null
        else buildList {
            add(ParkContactsType.Title(contactsTitleImageId = null, contactsTitle = getString(R.string.f_p_contacts_website)))
            for (el in data) {
                add(ParkContactsType.ContactItem(contact = el.toDomainModel(), contactItemImageId = R.drawable.ic_website))
            }
        }
    }

    /**
     * The displayed number is passed through beautifyPhone. The dial intent instead uses the raw
     * "phone" value with "+" prepended. A missing "name" hides the name view.
     */
    private fun setPersonalManager(personalManager: Map<String, String>) {
        binding.personalManagerPhone.text = personalManager["phone"].beautifyPhone()

        if (personalManager["name"] == null) {
            binding.personalManagerName.visibility = View.GONE
        } else {
            binding.personalManagerName.visibility = View.VISIBLE
            binding.personalManagerName.text = personalManager["name"]
        }

        binding.personalManagerContainer.setOnClickListener {
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("tel:+${personalManager["phone"]}")
            )
            startActivity(intent)
        }
    }

    /**
     * Each adapter first receives null and then the new list. This empties it before the fresh
     * rows arrive, so a refresh rebinds every row instead of diffing against the previous content.
     * The trailing block runs once the new list is committed and asks the recycler to re-measure
     * and redraw, which matters because setHasFixedSize is on.
     */
    private fun submitContacts(data: ParkContactsItems?) {
        phonesAdapter.submitList(null)
        phonesAdapter.submitList(
            getPhoneItems(data?.phones)
        ) {
            binding.phonesRecycler.requestLayout()
            binding.phonesRecycler.invalidate()
        }

        emailsAdapter.submitList(null)
        emailsAdapter.submitList(
            getEmailItems(data?.emails)
        ) {
            binding.emailsRecycler.requestLayout()
            binding.emailsRecycler.invalidate()
        }

        whatsappsAdapter.submitList(null)
        whatsappsAdapter.submitList(
            getWhatsappItems(data?.whatsapps)
        ) {
            binding.whatsappRecycler.requestLayout()
            binding.whatsappRecycler.invalidate()
        }

        telegramsAdapter.submitList(null)
        telegramsAdapter.submitList(
            getTelegramItems(data?.telegrams)
        ) {
            binding.telegramsRecycler.requestLayout()
            binding.telegramsRecycler.invalidate()
        }

        websitesAdapter.submitList(null)
        websitesAdapter.submitList(
            getWebsitesItems(data?.websites)
        ) {
            binding.websitesRecycler.requestLayout()
            binding.websitesRecycler.invalidate()
        }

    }

    /**
     * Each channel's divider follows its recycler. Websites have no divider, so only its recycler
     * is toggled.
     */
    private fun recyclerVisibilities(
        isPhoneVisible: Boolean,
        isEmailVisible: Boolean,
        isWhatsappVisible: Boolean,
        isTelegramVisible: Boolean,
        isWebsitesVisible: Boolean
    ) {
        binding.phonesRecycler.visibility = if(isPhoneVisible) View.VISIBLE else View.GONE
        binding.phonesDivider.visibility = if(isPhoneVisible) View.VISIBLE else View.GONE
        binding.emailsRecycler.visibility = if(isEmailVisible) View.VISIBLE else View.GONE
        binding.emailsDivider.visibility = if(isEmailVisible) View.VISIBLE else View.GONE
        binding.whatsappRecycler.visibility = if(isWhatsappVisible) View.VISIBLE else View.GONE
        binding.whatsappDivider.visibility = if(isWhatsappVisible) View.VISIBLE else View.GONE
        binding.telegramsRecycler.visibility = if(isTelegramVisible) View.VISIBLE else View.GONE
        binding.telegramsDivider.visibility = if(isTelegramVisible) View.VISIBLE else View.GONE
        binding.websitesRecycler.visibility = if(isWebsitesVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sizes the logo to a percentage of screen width while keeping the image's aspect ratio. The
     * percentage comes from a string resource, so it must parse as an Int or toInt throws.
     */
    private fun setLogoImageSize(){
        val percentage = getString(R.string.logo_width_percentage_brand_contacts).toInt()


        // The width is multiplied before dividing so truncation happens only once: a 1080px screen
        // at 40 percent gives 1080*40/100 = 432px.
        val parkLogoWidth = context?.screenWidthInPx()?.let { it * percentage / 100 }
        val parkLogoDimensions = context?.getImageDimensions(R.mipmap.logo)
        // The width-to-height ratio of the mipmap logo falls back to 0.0 when either dimension is
        // unavailable, e.g. 600x300 gives 2.0.
        val parkLogoRatio = parkLogoDimensions?.width?.let {
            parkLogoDimensions.height?.let { it1 ->
                it / it1.toDouble()
            }
        } ?: 0.toDouble()

        // With no context or a zero ratio the layout's own logo size is left untouched. Otherwise
        // the 432px width and 2.0 ratio yield a height of 432 / 2.0 = 216px.
        if (parkLogoWidth != null &&  parkLogoRatio != 0.toDouble()) {
            (binding.logoImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = parkLogoWidth
                height = (parkLogoWidth / parkLogoRatio).toInt()

                // The modified params are assigned back so the view picks up the new size before
                // the layout request below.
                binding.logoImage.layoutParams = this
            }
            binding.logoImage.requestLayout()
            binding.logoImage.invalidate()
        }
    }

}
