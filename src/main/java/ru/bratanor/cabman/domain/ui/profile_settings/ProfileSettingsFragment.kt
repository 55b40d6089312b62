/*
 * Shows a user's profile settings in a three-page pager (main, documents and photos tabs), loads
 * them through a view model, sends edited fields back, highlights the field named by a save error
 * and starts the chat-creation flow. onCreate builds the repository and view model from the
 * navigation arguments, and onCreateView inflates the layout, wires the listeners and subscribes
 * to five view-model streams. A successful load builds a new pager adapter whose tab fragments
 * supply the edited values; for absent tabs, the save click reads them back from the loaded data.
 * Every response observer handles code 401 the same way: it clears the stored auth, restarts
 * MainActivity and finishes the activity. The save flag in viewModel.loadings and the remembered
 * pager page are the state shared between the click handlers and the observers.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.ProfileSettingsData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentProfileSettingsBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.ProfileSettingsArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class ProfileSettingsFragment : Fragment() {

    /**
     * Set in onCreate. It is the activity's private "preferences" file, which the logout branch of
     * the save observer clears through killAuth.
     */
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * Read from the fragment's navigation bundle in onCreate. Its parkId and userId go into every
     * reload, photo and chat call, so it must be set before any of those run.
     */
    internal lateinit var args: ProfileSettingsArgs

    /**
     * Holds the page last reported by the pager's page callback. -1 means no page has been
     * selected yet. It outlives adapter rebuilds, so a reload can reopen the tab the user was on.
     */
    private var currentViewPagerPosition = -1

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance and its LiveData
     * survive view recreation.
     */
    lateinit var viewModel: ProfileSettingsViewModel
    /**
     * Reassigned on every onCreateView. Observers registered with viewLifecycleOwner only run
     * while this binding belongs to the live view.
     */
    lateinit var binding: FragmentProfileSettingsBinding

    /**
     * Builds the dependency chain in order: arguments, then prefs, then the repository (both API
     * clients, the database and the prefs), then a factory that also receives args, then the view
     * model. Each step needs the previous one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ProfileSettingsFragmentArgs.fromBundle(requireArguments()).profileSettingsArgs
        // This cast, like the other casts of activity, assumes the host is an AppCompatActivity.
        sharedPrefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val retrofit = ApiService.retrofitApi
        val retrofitTest = ApiService.retrofitApiTest
        val application = (activity as AppCompatActivity).application
        val database = application.getDatabase()
        // The repository comes from getRepository rather than a constructor. Whether it is shared
        // between screens depends on that method.
        val repository = UserRepository.getRepository(retrofit, retrofitTest, database, sharedPrefs)
        val viewModelFactory = ProfileSettingsViewModelFactory(repository, args)

        // Passing the factory lets the view model be created with the repository and args. On a
        // second onCreate for the same owner, the existing instance is returned instead.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileSettingsViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupUI and the observers run, because every one of them
        // touches its views.
        binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)

        // Sends the analytics screen event each time the view is created, not once per fragment
        // instance.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_profile_settings))

        // Listeners are wired before the observers, so the first delivered state already meets
        // working controls.
        setupUI()

        observeProfileSettingsChange()
        observeSaveSettingsChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    /**
     * Handles the result of a save request: a 401 forces re-login, a success either signs the user
     * out or confirms and reloads, and a failure shows the message and marks the offending field.
     */
    private fun observeSaveSettingsChange() {
        viewModel.saveProfileSettings.observe(viewLifecycleOwner) { response ->

            if (response == null) {
                // A null value means there is nothing to handle, for example after the result has
                // been reset.
                return@observe
            }

            // Clears the flag that the save button checks before sending. Without this, every
            // later click would be ignored.
            viewModel.loadings.save = false

            // The 401 branch gets fresh prefs from the activity, notifies, wipes auth and restarts
            // MainActivity before finishing the current activity, so no further handling in this
            // observer runs.
            if (response.code == 401 ) {
                val activityPrefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                activityPrefs.killAuth()

                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)

                (activity as AppCompatActivity).finish()
            } else {
                viewModel.stopLoading()
                // Old error backgrounds are removed first, so that at most one field ends up
                // highlighted from this response.
                clearErrors()

                if (response.success) {
                    // logout is a nullable Boolean, so both checks are needed. When it is true,
                    // auth is cleared and a non-cancelable dialog is shown, but the screen is not
                    // restarted here.
                    if (response.logout != null && response.logout) {
                        Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                        YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                        sharedPrefs.killAuth()

                        MaterialDialog(requireContext()).show {
                            title(text = getString(R.string.f_profile_settings_logout_title))
                            message(text = getString(R.string.f_profile_settings_logout_message))
                            positiveButton(text = getString(R.string.ok_button), click = { })
                            cancelable(false)
                            cancelOnTouchOutside(false)
                        }

                    } else {
                        showOkDialog(
                            context = requireContext(),
                            title = null,
                            message = getString(R.string.f_profile_settings_save_success),
                            okClickListener = { },
                            onCancelDialog = { }
                        )

                        // After a confirmed save, the profile is fetched again. The new data then
                        // rebuilds the pager through observeProfileSettingsChange.
                        viewModel.getProfileSettings(args.parkId, args.userId)
                    }
                } else {

                    // These hard casts require that a successful load has already installed the
                    // adapter via setupTabLayoutViewPager.
                    val mainTab = (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).mainTabFragment
                    val documentsTab = (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).documentsTabFragment
                    // The pager creates tab views lazily, so a tab the user never opened has no
                    // binding. The checks below skip highlighting for such a tab rather than
                    // touching an uninitialised binding.
                    val mainTabInit = mainTab.isBindingInitialized()
                    val documentsTabInit = documentsTab.isBindingInitialized

                    // The error dialog is shown whether or not error_form_id matches a field.
                    showOkDialog(
                        context = requireContext(),
                        title = null,
                        message = "Ошибка: ${response.message}",
                        okClickListener = { },
                        onCancelDialog = { }
                    )

                    // Maps the server's form id to one view's error background. For example,
                    // "#inn" marks innText on the documents tab. An id not listed here, or a null
                    // id, highlights nothing.
                    when (response.error_form_id) {
                        "#driver_license" -> {
                            if (documentsTabInit) {
                                documentsTab.binding.driverLicenseNumberText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#birthday" -> {
                            if (mainTabInit) {
                                mainTab.binding.birthdateContainer.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#passport" -> {
                            if (documentsTabInit) {
                                documentsTab.binding.passportNumberText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#passport_issue" -> {
                            if (documentsTabInit) {
                                documentsTab.binding.issueDateContainer.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#last_name" -> {
                            if (mainTabInit) {
                                mainTab.binding.surnameText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#address" -> {
                            if (documentsTabInit) {
                                documentsTab.binding.addressText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#gender" -> {
                            if (mainTabInit) {
                                mainTab.binding.genderContainer.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#passport_department_code" -> {
                            if (documentsTabInit) {
                                documentsTab.binding.departmentCodeText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#inn" -> {
                            if (documentsTabInit) {
                                documentsTab.binding.innText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#driver_license_issue" -> {
                            if (documentsTabInit) {
                                documentsTab.binding.driverLicenseIssueDateContainer.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#middle_name" -> {
                            if (mainTabInit) {
                                mainTab.binding.thirdNameText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#passport_issued_by" -> {
                            if (documentsTabInit) {
                                documentsTab.binding.issuedByText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#email" -> {
                            if (mainTabInit) {
                                mainTab.binding.emailText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#phone" -> {
                            if (mainTabInit) {
                                mainTab.binding.phoneNumberText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                        "#first_name" -> {
                            if (mainTabInit) {
                                mainTab.binding.nameText.setBackgroundResource(
                                    R.drawable.f_profile_settings_fields_error_bg
                                )
                            }
                        }
                    }
                }

                // Runs for both success and failure, but not on the 401 branch, where the activity
                // is finished instead.
                viewModel.resetSaveProfileSettings()
            }
        }
    }

    /**
     * Restores the default backgrounds that the save observer may have swapped for the error
     * background. Main-tab fields and clickable containers use different drawables from the
     * documents-tab ones.
     */
    private fun clearErrors() {
        // Safe casts make this callable before any adapter exists, as from
        // setSaveButtonVisibility. In that case both tabs are null and nothing happens.
        val mainTab = (binding.profileSettingsViewPager.adapter as? ProfileSettingsAdapter)?.mainTabFragment
        val documentsTab = (binding.profileSettingsViewPager.adapter as? ProfileSettingsAdapter)?.documentsTabFragment

        mainTab?.let {
            // Only tabs whose views have been built are reset, the same rule the save observer
            // uses when highlighting.
            if (mainTab.isBindingInitialized()) {
                it.binding.surnameText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
                it.binding.nameText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
                it.binding.thirdNameText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)

                it.binding.genderContainer.setBackgroundResource(R.drawable.f_profile_settings_main_clickable_fields_bg)
                it.binding.birthdateContainer.setBackgroundResource(R.drawable.f_profile_settings_main_clickable_fields_bg)

                it.binding.phoneNumberText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
                it.binding.emailText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
            }
        }

        documentsTab?.let {
            if (documentsTab.isBindingInitialized) {
                it.binding.passportNumberText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)
                it.binding.issuedByText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)

                it.binding.issueDateContainer.setBackgroundResource(R.drawable.f_profile_settings_documents_clickable_fields_bg)
                it.binding.departmentCodeText.setBackgroundResource(R.drawable.f_profile_settings_documents_clickable_fields_bg)

                it.binding.driverLicenseNumberText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)
                it.binding.driverLicenseIssueDateContainer.setBackgroundResource(R.drawable.f_profile_settings_documents_clickable_fields_bg)

                it.binding.addressText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)
                it.binding.innText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)
            }
        }
    }

    /**
     * Builds a fresh adapter, and so fresh tab fragments, from the loaded data each time a load
     * succeeds. It then moves the pager back to the remembered page.
     */
    private fun setupTabLayoutViewPager(data: ProfileSettingsData) {
        binding.profileSettingsViewPager.adapter = ProfileSettingsAdapter(data, this)

        // This callback only records the position. Tab highlighting is handled by the separate
        // callback registered in setupUI.
        binding.profileSettingsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                currentViewPagerPosition = position
            }
        })

        // Uses the page recorded before the rebuild. Before any page has been selected, the value
        // is the initial -1.
        binding.profileSettingsViewPager.setCurrentItem(currentViewPagerPosition)
    }

    /**
     * Handles a profile load. A 401 forces re-login, success shows the content and rebuilds the
     * tabs, and failure swaps the content for an error panel.
     */
    private fun observeProfileSettingsChange() {
        viewModel.profileSettings.observe(viewLifecycleOwner) { response ->

            if (response == null) {
                return@observe
            }

            // Same forced re-login as in the save observer.
            if (response.code == 401 ) {
                val activityPrefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                activityPrefs.killAuth()

                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)

                (activity as AppCompatActivity).finish()
            } else {
                viewModel.stopLoading()

                // Both conditions are required. A success flag without data is treated as a
                // failure and shows the error panel.
                if (response.success && response.data != null) {
                    // The save bar is hidden because the freshly built tabs hold the server's
                    // values, so there are no unsaved changes.
                    binding.saveChangesContainer.visibility = View.GONE
                    binding.saveChangesContainerShadow.visibility = View.GONE
                    binding.content.visibility = View.VISIBLE
                    binding.errorContainer.visibility = View.GONE

                    // response.data is smart-cast to non-null by the check above.
                    setupTabLayoutViewPager(response.data)
                } else {
                    showOkDialog(
                        context = requireContext(),
                        title = null,
                        message = response.message,
                        okClickListener = { },
                        onCancelDialog = { }
                    )

                    binding.content.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE

                    binding.errorText.text = response.message

                    // Clears the failed result once it has been shown in the dialog and the error
                    // panel.
                    viewModel.resetProfileSettings()
                }
            }
        }
    }

    /**
     * Shows the save bar if either the main or the documents tab reports changes. The photos tab
     * is not consulted. If there is no adapter, both values are null and count as unchanged.
     */
    fun setSaveButtonVisibility() {
        val isMainTabChanged = (binding.profileSettingsViewPager.adapter as? ProfileSettingsAdapter)?.mainTabFragment?.isThereAnyChanges()
        val isDocumentsTabChanged = (binding.profileSettingsViewPager.adapter as? ProfileSettingsAdapter)?.documentsTabFragment?.isThereAnyChanges

        if (isMainTabChanged == true || isDocumentsTabChanged == true) {
            binding.saveChangesContainer.visibility = View.VISIBLE
            binding.saveChangesContainerShadow.visibility = View.VISIBLE
        } else {
            // When nothing is changed, stale error highlights are removed along with hiding the
            // bar.
            clearErrors()
            binding.saveChangesContainer.visibility = View.GONE
            binding.saveChangesContainerShadow.visibility = View.GONE
        }
    }

    /**
     * Passes the ids from args to the view model's photo request. This fragment does not observe
     * that result itself.
     */
    fun getProfileSettingsPhotos() {
        viewModel.getProfileSettingsPhotos(args.parkId, args.userId)
    }

    /**
     * Handles chat creation. On success, it navigates to the chat screen with the new chat data
     * and the title kept in the view model. On failure, it shows the message.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->

            if (response == null) {
                return@observe
            }

            if (response.code == 401 ) {
                val activityPrefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                activityPrefs.killAuth()

                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)

                (activity as AppCompatActivity).finish()
            } else {
                viewModel.stopLoading()

                if (response.success && response.data != null) {
                    // The result is reset before navigating, on both branches, so only the value
                    // just received drives the navigation.
                    viewModel.resetCreateChat()

                    // The title comes from viewModel.newChatTitle, not from the response, so it
                    // must already be set when the request was made.
                    val navArgs = ChatArgs(args.parkId, args.userId, response.data, viewModel.newChatTitle)
                    val navDirections = ProfileSettingsFragmentDirections.toChatFragment(navArgs)

                    findNavController().navigate(navDirections)
                } else {
                    showOkDialog(
                        context = requireContext(),
                        title = null,
                        message = response.message,
                        okClickListener = { },
                        onCancelDialog = { }
                    )

                    viewModel.resetCreateChat()
                }
            }
        }
    }

    /**
     * Wires the refresh gesture, the back and chat menus, tab switching and the save button. The
     * save handler gathers all sixteen fields and hands them to saveSettings.
     */
    private fun setupUI() {
        // Pull-to-refresh reloads the whole profile. The spinner is driven by
        // observeLoadingChange.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getProfileSettings(args.parkId, args.userId) }

        binding.navigateBackMenu.setOnClickListener { findNavController().popBackStack() }
        binding.createChatMenu.setOnClickListener {
            // The chat menu does nothing until chat titles have loaded, so the non-null assertion
            // below only runs after this check has passed.
            if (viewModel.parkChatTitles.value?.data == null) {
                return@setOnClickListener
            }

            createChatDialog(requireContext(), layoutInflater, viewModel.parkChatTitles.value?.data!!, ProfileSettingsFragmentSetupUIClosure3x1(this))
        }

        // Keeps the tab strip in step with swipes. Each page change unhighlights all three tabs,
        // then highlights the one at the new position.
        binding.profileSettingsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                unselectAllTabs()
                selectTab(position)
            }
        })
        // Tab clicks highlight immediately and then scroll the pager. The resulting onPageSelected
        // applies the same highlight again.
        binding.mainTab.setOnClickListener {
            unselectAllTabs()
            selectTab(0)

            binding.profileSettingsViewPager.setCurrentItem(0, true)
        }
        binding.documentsTab.setOnClickListener {
            unselectAllTabs()
            selectTab(1)

            binding.profileSettingsViewPager.setCurrentItem(1, true)
        }
        binding.photosTab.setOnClickListener {
            unselectAllTabs()
            selectTab(2)

            binding.profileSettingsViewPager.setCurrentItem(2, true)
        }

        binding.saveChangesButton.setOnClickListener {
            // Hard casts again assume a loaded adapter; a click before the first successful load
            // does not satisfy this.
            val mainTab = (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).mainTabFragment
            val documentsTab = (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).documentsTabFragment
            val mainTabInit = mainTab.isBindingInitialized()
            val documentsTabInit = documentsTab.isBindingInitialized

            // Each field is read from its tab view if that tab's binding exists, otherwise from
            // the last loaded data, falling back to an empty string. A tab the user never opened
            // therefore sends back the server's current values.
            val surname = if (mainTabInit) mainTab.binding.surnameText.text.toString() else viewModel.profileSettings.value?.data?.last_name ?: ""
            val name = if (mainTabInit) mainTab.binding.nameText.text.toString() else viewModel.profileSettings.value?.data?.first_name ?: ""
            val thirdName = if (mainTabInit) mainTab.binding.thirdNameText.text.toString() else viewModel.profileSettings.value?.data?.middle_name ?: ""
            // Gender is sent as a code matched against the localized labels: the male label gives
            // "1", the female label gives "2", and any other text gives "NULL". A tab that was
            // never opened sends the loaded gender value unchanged.
            val gender = if (mainTabInit) {
                val genderValue = mainTab.binding.genderText.text.toString()

                when (genderValue) {
                    getString(R.string.f_profile_settings_gender_male) -> "1"
                    getString(R.string.f_profile_settings_gender_female) -> "2"
                    else -> "NULL"
                }
            } else {
                viewModel.profileSettings.value?.data?.gender ?: ""
            }
            val birthdate = if (mainTabInit) {
                val value = mainTab.binding.birthdateText.text.toString()

                // Date text that fails isCorrectDate is sent as an empty string. For example,
                // "12.05.1990" is kept, while "12/05/1990" becomes "".
                if (value.isCorrectDate()) value else ""
            } else {
                viewModel.profileSettings.value?.data?.birthday ?: ""
            }
            val phone = if (mainTabInit) mainTab.binding.phoneNumberText.text.toString() else viewModel.profileSettings.value?.data?.phone ?: ""
            val email = if (mainTabInit) mainTab.binding.emailText.text.toString() else viewModel.profileSettings.value?.data?.email ?: ""

            val passportNumber = if (documentsTabInit) documentsTab.binding.passportNumberText.text.toString() else viewModel.profileSettings.value?.data?.passport ?: ""
            val passportIssue = if (documentsTabInit) {
                val value = documentsTab.binding.issueDateText.text.toString()

                if (value.isCorrectDate()) value else ""
            } else {
                viewModel.profileSettings.value?.data?.passport_issue ?: ""
            }

            val passportIssuedBy = if (documentsTabInit) documentsTab.binding.issuedByText.text.toString() else viewModel.profileSettings.value?.data?.passport_issued_by ?: ""
            val passportDepartmentCode = if (documentsTabInit) documentsTab.binding.departmentCodeText.text.toString() else viewModel.profileSettings.value?.data?.passport_department_code ?: ""
            val driverLicenseNumber = if (documentsTabInit) documentsTab.binding.driverLicenseNumberText.text.toString() else viewModel.profileSettings.value?.data?.driver_license ?: ""
            val driverLicenseIssue = if (documentsTabInit) {
                val value = documentsTab.binding.driverLicenseIssueDateText.text.toString()

                if (value.isCorrectDate()) value else ""
            } else {
                viewModel.profileSettings.value?.data?.driver_license_issue ?: ""
            }
            val address = if (documentsTabInit) documentsTab.binding.addressText.text.toString() else viewModel.profileSettings.value?.data?.address ?: ""
            val inn = if (documentsTabInit) documentsTab.binding.innText.text.toString() else viewModel.profileSettings.value?.data?.inn ?: ""
            val snils = if (documentsTabInit) documentsTab.binding.snilsText.text.toString() else viewModel.profileSettings.value?.data?.snils ?: ""

            // The check comes after all fields are read but before sending. While a save is in
            // flight the click is dropped; the save observer clears the flag when the result
            // arrives.
            if (viewModel.loadings.save) {
                return@setOnClickListener
            }

            saveSettings(
                surname,
                name,
                thirdName,
                gender,
                phone,
                email,
                birthdate,
                passportNumber,
                passportIssue,
                passportIssuedBy,
                passportDepartmentCode,
                driverLicenseNumber,
                driverLicenseIssue,
                address,
                inn,
                snils
            )
        }
    }

    /**
     * Shows the create-chat menu only when the titles request reports success. INVISIBLE keeps the
     * menu's space in the layout.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->

            if (response == null) {
                return@observe
            }

            // Reads the current LiveData value, which is the same response this observer just
            // received.
            binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
        }
    }

    // Accepts only digits and dots
    private fun String.isCorrectDate(): Boolean {
        // Each character is checked in turn. Neither length nor ranges are checked, so an empty
        // string and "99.99" both pass.
        this.forEachIndexed { _, c ->
            if (c != '.' && c !in '0'..'9') {
                return false
            }
        }

        return true
    }

    /**
     * Resets all three tabs to the unselected background, text colour and icon tint. It is always
     * called just before selectTab, so exactly one tab ends up highlighted.
     */
    private fun unselectAllTabs() {
        binding.mainTab.background = null
        binding.mainTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_profile_settings_unselected_tab))
        // Tinting goes through DrawableCompat.wrap, so the icon colour follows the tab state on
        // all supported API levels.
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.mainTabIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_profile_settings_unselected_tab)
        )

        binding.documentsTab.background = null
        binding.documentsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_profile_settings_unselected_tab))
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.documentsTabIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_profile_settings_unselected_tab)
        )

        binding.photosTab.background = null
        binding.photosTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_profile_settings_unselected_tab))
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.photosTabIcon.drawable),
            ContextCompat.getColor(requireContext(), R.color.f_profile_settings_unselected_tab)
        )
    }

    /**
     * Sends the analytics event first, then forwards every field to the view model by name. The
     * parameter order here matches the positional call in the save button handler.
     */
    private fun saveSettings(
        surname: String,
        name: String,
        thirdName: String,
        gender: String,
        phone: String,
        email: String,
        birthdate: String,
        passportNumber: String,
        passportIssue: String,
        passportIssuedBy: String,
        passportDepartmentCode: String,
        driverLicenseNumber: String,
        driverLicenseIssue: String,
        address: String,
        inn: String,
        snils: String
    ) {
        YandexMetrica.reportEvent(getString(R.string.metrica_event_profile_settings_changed))

        viewModel.saveSettings(
            surname = surname,
            name = name,
            thirdName = thirdName,
            gender = gender,
            phone = phone,
            email = email,
            birthdate = birthdate,
            passportNumber = passportNumber,
            passportIssue = passportIssue,
            passportIssuedBy = passportIssuedBy,
            passportDepartmentCode = passportDepartmentCode,
            driverLicenseNumber = driverLicenseNumber,
            driverLicenseIssue = driverLicenseIssue,
            address = address,
            inn = inn,
            snils = snils,
        )
    }

    /**
     * Forwards a photo of the given type to the view model with the ids from args. The result is
     * not observed in this class.
     */
    fun saveProfileSettingsPhoto(type: String, photo: String) {
        viewModel.saveProfileSettingsPhoto(args.parkId, args.userId, type, photo)
    }

    /**
     * Highlights one tab by pager position: 0 is main, 1 is documents and 2 is photos. Any other
     * value matches no branch and leaves every tab unselected.
     */
    private fun selectTab(position: Int) {
        when (position) {
            0 -> {
                binding.mainTab.setBackgroundResource(R.drawable.f_profile_settings_selected_tab)
                binding.mainTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_profile_settings_selected_tab))
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.mainTabIcon.drawable),
                    ContextCompat.getColor(requireContext(), R.color.f_profile_settings_selected_tab)
                )
            }
            1 -> {
                binding.documentsTab.setBackgroundResource(R.drawable.f_profile_settings_selected_tab)
                binding.documentsTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_profile_settings_selected_tab))
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.documentsTabIcon.drawable),
                    ContextCompat.getColor(requireContext(), R.color.f_profile_settings_selected_tab)
                )
            }
            2 -> {
                binding.photosTab.setBackgroundResource(R.drawable.f_profile_settings_selected_tab)
                binding.photosTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_profile_settings_selected_tab))
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.photosTabIcon.drawable),
                    ContextCompat.getColor(requireContext(), R.color.f_profile_settings_selected_tab)
                )
            }
        }
    }

    /**
     * Exposes the three tab fragments as fields so the host can read their bindings and
     * unsaved-changes state. Each field returns the fragment the pager currently holds for that
     * tab, or the latest instance built by createFragment while none is held.
     */
    class ProfileSettingsAdapter(private val data: ProfileSettingsData, private val fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * These instances are built eagerly so the getters return a fragment even before the pager
         * has created any page. The tab is treated as not yet built until its binding exists.
         */
        private var mainTab = MainLayoutFragment.newInstance(data)
        private var documentsTab = DocumentsLayoutFragment.newInstance(data)
        private var photosTab = PhotosLayoutFragment.newInstance(data)

        /**
         * The pager adds its fragments under the tags "f" plus the item id, and the default item
         * id is the position. So "f0" finds the live main tab, including one restored from saved
         * state rather than created by this adapter.
         */
        val mainTabFragment: MainLayoutFragment
            get() = fragment.childFragmentManager.findFragmentByTag("f0") as? MainLayoutFragment ?: mainTab
        val documentsTabFragment: DocumentsLayoutFragment
            get() = fragment.childFragmentManager.findFragmentByTag("f1") as? DocumentsLayoutFragment ?: documentsTab
        val photosTabFragment: PhotosLayoutFragment
            get() = fragment.childFragmentManager.findFragmentByTag("f2") as? PhotosLayoutFragment ?: photosTab

        /**
         * Must stay in step with the branches in createFragment and selectTab. A fourth position
         * would make createFragment throw.
         */
        override fun getItemCount() = ITEMS_COUNT

        /**
         * Builds a new fragment every time the pager asks, such as after it has discarded a page,
         * and records it as that tab's fallback instance.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MainLayoutFragment.newInstance(data).also { mainTab = it }
                1 -> DocumentsLayoutFragment.newInstance(data).also { documentsTab = it }
                2 -> PhotosLayoutFragment.newInstance(data).also { photosTab = it }
                else -> throw IllegalArgumentException("Unknown tab position")
            }
        }

        companion object {
            const val ITEMS_COUNT = 3
        }
    }

    /**
     * Mirrors the view model's loading flag onto the pull-to-refresh spinner. A null value is
     * ignored and leaves the spinner as it was.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it ?: return@observe
        }
    }
}
