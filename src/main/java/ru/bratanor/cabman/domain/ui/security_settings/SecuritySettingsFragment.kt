/*
 * Shows a security settings screen where the user can turn password protection on or off, set or
 * change that password, start a chat with the park, and reset authorization. onCreate builds the
 * repository and view model from the navigation arguments and works out whether a password already
 * exists, preferring a value kept in saved state over the argument. onCreateView binds the layout,
 * wires the click handlers and attaches one observer per view model result. The visibility of the
 * checkmark image is the only record of the state the user wants, and saveSettings reads it back.
 * Each result observer treats code 401 as a lost session and restarts MainActivity; other results
 * stop loading, show a dialog or navigate, then reset that result.
 */
package ru.bratanor.cabman.domain.ui.security_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentSecuritySettingsBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.SecuritySettingsArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

/**
 * Fragment whose result observers all follow the same pattern: clear the pending flag, handle 401,
 * otherwise show the outcome and reset the result.
 */
class SecuritySettingsFragment : Fragment() {

    companion object {
        /**
         * Creates the fragment without arguments, but onCreate calls requireArguments, so
         * arguments must be set before the fragment is created.
         */
        fun newInstance() = SecuritySettingsFragment()
    }
    lateinit var viewModel: SecuritySettingsViewModel
    private lateinit var binding: FragmentSecuritySettingsBinding
    /**
     * Null until onCreate runs; true means a password is already set, so the current password must
     * be entered before saving; replaced by the server's value after a successful save.
     */
    private var password: Boolean? = null
    /**
     * Read later for parkId and userId when navigating to a chat.
     */
    lateinit var args: SecuritySettingsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        args = SecuritySettingsFragmentArgs.fromBundle(arguments).securitySettingsArgs
        // Saved state wins over the argument, so a value changed by a save survives recreation:
        // with args.password false, saving with security on and then rotating restores true.
        password = if (savedInstanceState != null && savedInstanceState.containsKey("securityPassword"))
            savedInstanceState.getBoolean("securityPassword") else args.password
        // The same private "preferences" file is passed to killAuth when a result comes back with
        // 401.
        val pref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val service = ApiService.getRetrofitApi()
        val test = ApiService.getRetrofitApiTest()
        val db = getDatabase((activity as AppCompatActivity).application)
        val repository = UserRepository.getRepository(service, test, db, pref)
        // The factory hands args to the view model; the provider is scoped to this fragment, so
        // recreation reuses the existing instance and its pending results.
        viewModel = ViewModelProvider(this, SecuritySettingsViewModelFactory(repository, args)).get(SecuritySettingsViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when known, so onCreate falls back to args if it was never set.
        password?.let { outState.putBoolean("securityPassword", it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is rebuilt for every view, and the observers use viewLifecycleOwner so they
        // detach along with it.
        binding = FragmentSecuritySettingsBinding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_security_settings))
        // setupUI runs before the observers are attached, so the form is laid out from the
        // password flag before any result arrives.
        setupUI()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        observeSaveSettingsChange()
        observeResetAuthChange()
        return binding.root
    }

    private fun setupUI() {
        updateUI()
        // The swipe layout serves only as a loading indicator: pulling is disabled and
        // observeLoadingChange drives its spinner.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.createChatMenu.setOnClickListener {
            // The click is ignored while the chat titles are missing; the non-null assertion on
            // the next line relies on this check.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(requireContext(), layoutInflater, viewModel.parkChatTitles.value?.data!!, SecuritySettingsFragmentSetupUIClosure2x1(this))
        }
        binding.saveButton.setOnClickListener {
            // Skips the click while a save is pending; observeSaveSettingsChange clears the flag
            // when a result arrives.
            if (viewModel.loadings.save) return@setOnClickListener
            saveSettings()
        }
        // Both the container and its label toggle the same checkmark.
        binding.securityCheckmarkContainer.setOnClickListener { checkmarkClicked() }
        binding.securityCheckmarkLabel.setOnClickListener { checkmarkClicked() }
        binding.resetAuthButton.setOnClickListener {
            if (viewModel.loadings.resetAuth) return@setOnClickListener
            viewModel.resetAuth()
        }
    }

    private fun updateUI() {
        // Does nothing until the flag is known. All three inputs are cleared, so typed passwords
        // do not survive a state refresh.
        val password = password ?: return
        binding.passwordText.setText("")
        binding.passwordRepeatText.setText("")
        binding.currentPasswordText.setText("")
        // With a password already set, the checkmark is shown and the fields switch to their
        // editing titles; otherwise every password field is hidden.
        if (password) {
            binding.securityCheckmarkImage.visibility = View.VISIBLE
            binding.addingPasswordTitle.text = getString(R.string.f_security_settings_editing_password_title)
            binding.passwordLabel.text = getString(R.string.f_security_settings_password_editing_label)
            binding.passwordRepeatLabel.text = getString(R.string.f_security_settings_password_repeat_editing_label)
            binding.addingPasswordTitle.visibility = View.VISIBLE
            binding.passwordLayout.visibility = View.VISIBLE
            binding.passwordRepeatLayout.visibility = View.VISIBLE
            binding.securityEditPasswordMessageContainer.visibility = View.VISIBLE
            binding.currentPasswordLayout.visibility = View.VISIBLE
        } else {
            binding.securityCheckmarkImage.visibility = View.INVISIBLE
            binding.addingPasswordTitle.text = getString(R.string.f_security_settings_adding_password_title)
            binding.passwordLabel.text = getString(R.string.f_security_settings_password_label)
            binding.passwordRepeatLabel.text = getString(R.string.f_security_settings_repeat_password_label)
            binding.addingPasswordTitle.visibility = View.GONE
            binding.passwordLayout.visibility = View.GONE
            binding.passwordRepeatLayout.visibility = View.GONE
            binding.securityEditPasswordMessageContainer.visibility = View.GONE
            binding.currentPasswordLayout.visibility = View.GONE
        }
    }

    /**
     * Flips only the state the user wants. When a password exists, the current-password field
     * stays visible either way, because saveSettings requires it for both changing and disabling.
     */
    private fun checkmarkClicked() {
        if (binding.securityCheckmarkImage.visibility == View.VISIBLE) {
            binding.securityCheckmarkImage.visibility = View.INVISIBLE
            binding.addingPasswordTitle.visibility = View.GONE
            binding.passwordLayout.visibility = View.GONE
            binding.passwordRepeatLayout.visibility = View.GONE
            if (password == true) {
                binding.securityEditPasswordMessageContainer.visibility = View.VISIBLE
                binding.currentPasswordLayout.visibility = View.VISIBLE
            } else {
                binding.securityEditPasswordMessageContainer.visibility = View.GONE
                binding.currentPasswordLayout.visibility = View.GONE
            }
        } else {
            binding.securityCheckmarkImage.visibility = View.VISIBLE
            binding.addingPasswordTitle.visibility = View.VISIBLE
            binding.passwordLayout.visibility = View.VISIBLE
            binding.passwordRepeatLayout.visibility = View.VISIBLE
            if (password == true) {
                binding.securityEditPasswordMessageContainer.visibility = View.VISIBLE
                binding.currentPasswordLayout.visibility = View.VISIBLE
            } else {
                binding.securityEditPasswordMessageContainer.visibility = View.GONE
                binding.currentPasswordLayout.visibility = View.GONE
            }
        }
    }

    private fun saveSettings() {
        // The wanted state is read from the checkmark image, not from a separate field.
        val securityEnabled = binding.securityCheckmarkImage.visibility == View.VISIBLE
        // A null Editable becomes "", so the length checks below reject it as length 0.
        val pass = binding.passwordText.text ?: ""
        val passRepeat = binding.passwordRepeatText.text ?: ""
        val currentPassword = binding.currentPasswordText.text ?: ""
        if (securityEnabled) {
            // Checked only when enabling: "abcd" (4) is rejected and "abcde" (5) passes.
            if (pass.length < 5) {
                showOkDialog(requireContext(), null,
                    getString(R.string.f_security_settings_error_length), SecuritySettingsFragmentSaveSettingsClosure, SecuritySettingsFragmentSaveSettingsClosure2)
                return
            }
            // Compared as String so that only the characters count, not the Editable objects.
            if (pass.toString() != passRepeat.toString()) {
                showOkDialog(requireContext(), null,
                    getString(R.string.f_security_settings_passwords_not_matched_error), SecuritySettingsFragmentSaveSettingsClosure3, SecuritySettingsFragmentSaveSettingsClosure4)
                return
            }
        }
        // Applies whenever a password already exists, whether security is being turned off or the
        // password is being changed.
        if (password == true && currentPassword.length < 5) {
            showOkDialog(requireContext(), null,
                getString(R.string.f_security_settings_error_current_length), SecuritySettingsFragmentSaveSettingsClosure5, SecuritySettingsFragmentSaveSettingsClosure6)
            return
        }
        // The new password and its repeat are sent only when enabling, and the current password
        // only when one exists; otherwise null is passed.
        viewModel.saveSettings(securityEnabled, if(securityEnabled) pass.toString() else null,
            if(securityEnabled) passRepeat.toString() else null,
            if(password == true) currentPassword.toString() else null)
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Null values are ignored, so the spinner keeps its last state.
            it?.let { binding.swipeRefreshLayout.isRefreshing = it }
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            it?.let {
                // A 401 means the session was rejected: stored auth is cleared, MainActivity is
                // started again and this activity finishes, so nothing after this runs.
                if (it.code == 401) {
                    val pref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(pref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    // Loading stops for every non-401 result, whether it succeeded or failed.
                    viewModel.stopLoading()
                    if (it.success && it.data != null) {
                        // The result is reset before navigating, so it is not handled a second
                        // time when the view is recreated and the observer attaches again.
                        viewModel.resetCreateChat()
                        findNavController().navigate(
                            SecuritySettingsFragmentDirections.toChatFragment(
                                ChatArgs(args.parkId, args.userId, it.data,
                                    viewModel.newChatTitle)))
                    } else {
                        // A failed or empty result shows the server message and is reset, so the
                        // dialog does not appear again.
                        showOkDialog(requireContext(), null, it.message,
                            SecuritySettingsFragmentObserveCreateChatChangeClosure1x1x1, SecuritySettingsFragmentObserveCreateChatChangeClosure1x1x2)
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            // The menu is shown only when the titles loaded successfully; the check reads the view
            // model's current value, which is the value just delivered.
            it?.let { binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE }
        }
    }

    private fun observeSaveSettingsChange() {
        viewModel.saveSecuritySettings.observe(viewLifecycleOwner) {
            it?.let {
                // Cleared before the 401 check, so the save button works again whatever the
                // outcome.
                viewModel.loadings.save = false
                if (it.code == 401) {
                    val pref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(pref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (!it.success) {
                        showOkDialog(requireContext(), null, it.message,
                            SecuritySettingsFragmentObserveSaveSettingsChangeClosure1x1x1, SecuritySettingsFragmentObserveSaveSettingsChangeClosure1x1x2)
                        viewModel.resetSaveSettings()
                    } else {
                        // On success the error container is hidden and the content shown, in case
                        // an earlier error had replaced it.
                        binding.errorContainer.visibility = View.GONE
                        binding.content.visibility = View.VISIBLE
                        // The server's isChecked becomes the new flag; updateUI then rebuilds the
                        // form and clears the inputs, and onSaveInstanceState keeps the new value.
                        password = it.isChecked
                        updateUI()
                        showOkDialog(requireContext(), null, getString(R.string.f_security_settings_changed_success),
                            SecuritySettingsFragmentObserveSaveSettingsChangeClosure1x1x3, SecuritySettingsFragmentObserveSaveSettingsChangeClosure1x1x4)
                        viewModel.resetSaveSettings()
                    }
                }
            }
        }
    }

    private fun observeResetAuthChange() {
        viewModel.resetAuth.observe(viewLifecycleOwner) {
            it?.let {
                // Cleared for every result, so the reset button becomes clickable again.
                viewModel.loadings.resetAuth = false
                if (it.code == 401) {
                    val pref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(pref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // A failure shows the server message and a success shows a fixed message; the
                    // result is reset in both cases so it is not shown again.
                    if (!it.success) {
                        showOkDialog(requireContext(), null, it.message,
                            SecuritySettingsFragmentObserveResetAuthChangeClosure1x1x1, SecuritySettingsFragmentObserveResetAuthChangeClosure1x1x2)
                        viewModel.resetResetAuth()
                    } else {
                        showOkDialog(requireContext(), null, getString(R.string.f_security_settings_reset_auth_success),
                            SecuritySettingsFragmentObserveResetAuthChangeClosure1x1x3, SecuritySettingsFragmentObserveResetAuthChangeClosure1x1x4)
                        viewModel.resetResetAuth()
                    }
                }
            }
        }
    }

}
