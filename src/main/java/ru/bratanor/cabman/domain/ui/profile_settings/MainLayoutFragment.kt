/*
 * Shows a profile's main fields in editable text views, tracks which fields differ from their
 * loaded values, and reports each change to the parent settings screen so it can update its save
 * button. The profile arrives as a parcelable argument set by newInstance and read in onCreate.
 * onCreateView builds a snapshot of the formatted values, fills the views, then wires listeners.
 * Each listener compares the current text against the snapshot, writes a per-field Boolean into
 * the change tracker, and calls the parent's setSaveButtonVisibility. The parent can poll
 * isThereAnyChanges, which returns true if at least one flag is true.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.datetime.datePicker
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ProfileSettingsData
import ru.bratanor.cabman.databinding.FragmentMainLayoutBinding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.OneLineListAdapter
import ru.bratanor.cabman.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.cabman.domain.ui.input_phone_number.InputPhoneNumberFragment

class MainLayoutFragment : Fragment() {

    /**
     * Assigned in onCreate only when arguments exist, so a fragment created without newInstance
     * throws on first access in updateProfileFields.
     */
    private lateinit var data: ProfileSettingsData
    lateinit var binding: FragmentMainLayoutBinding
    /**
     * Snapshot of the values as displayed after formatting, used as the baseline for every change
     * comparison.
     */
    internal var originalSettings: ProfileMainSettings? = null
    /**
     * Per-field dirty flags; replaced with a fresh all-false instance each time the view is built.
     */
    internal var observeChanges: ProfileMainSettingsChange? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { data = it.getParcelable<ProfileSettingsData>(PARCELABLE_DATA) as ProfileSettingsData }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMainLayoutBinding.inflate(inflater, container, false)

        // Runs before setupUI so the initial setText calls happen before any TextWatcher is
        // attached and do not mark fields as changed.
        updateProfileFields()
        setupUI()

        return binding.root
    }

    private fun updateProfileFields() {
        // Phone and birth date are stored formatted, matching what the views show, so an untouched
        // field compares equal to its baseline.
        originalSettings =
            ProfileMainSettings(
                firstName = data.first_name,
                secondName = data.last_name,
                thirdName = data.middle_name,
                email = data.email,
                phone = formatPhone(data.phone),
                birthDate = formatDate(data.birthday),
                gender = getGenderText(data.gender),
                profilePhoto = data.user_photo
            )
        observeChanges = ProfileMainSettingsChange()

        binding.apply {
            surnameText.setText(originalSettings?.secondName ?: "")
            nameText.setText(originalSettings?.firstName ?: "")
            thirdNameText.setText(originalSettings?.thirdName ?: "")
            genderText.setText(getGenderText(data.gender))
            birthdateText.setText(formatDate(data.birthday))
            phoneNumberText.setText(formatPhone(data.phone))
            emailText.setText(data.email)

        }
    }

    /**
     * Gender and birth date are not disabled here; their click handlers check the permission flag
     * instead.
     */
    private fun disableEditing() {
        binding.apply {
            surnameText.isEnabled = false
            nameText.isEnabled = false
            thirdNameText.isEnabled = false
            phoneNumberText.isEnabled = false
            emailText.isEnabled = false
        }
    }

    private fun enableEditing() {
        binding.apply {
            surnameText.isEnabled = true
            nameText.isEnabled = true
            thirdNameText.isEnabled = true
            phoneNumberText.isEnabled = true
            emailText.isEnabled = true

        }
    }

    private fun setupUI() {
        // A missing "edit_itself" entry counts as permitted; only an explicit false locks editing.
        val permissions = data.permissions["edit_itself"] ?: true

        binding.apply {
            // Disable profile editing if user has no permissions
            disableEditingContainer.visibility = if (!permissions) View.VISIBLE else View.GONE
            if (!permissions) {
                disableEditing()
            } else {
                enableEditing()
            }

            // Phone Number
            val phoneMask = "+7 ([000]) [000]-[00]-[00]"
            // The mask listener is attached before the change watcher further down, so the phone
            // field gets both listeners.
            val listener =
                InputPhoneNumberFragment.MyPhoneMaskChangeListener(phoneMask, phoneNumberText)
            phoneNumberText.addTextChangedListener(listener)

            // Gender
            genderContainer.setOnClickListener {
                // Blocks the gender picker when editing is not permitted, since disableEditing
                // leaves this container clickable.
                if (!permissions)
                    return@setOnClickListener
                setupGenderList()
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }

            // Birthdate
            birthdateContainer.setOnClickListener {
                if (!permissions)
                    return@setOnClickListener
                MaterialDialog(requireContext()).show {
                    cornerRadius(15f)
                    // The date callback receives this fragment so it can reach the fragment's
                    // views and shared state.
                    datePicker(dateCallback = MainLayoutFragmentSetupUIClosure2x1x1(this@MainLayoutFragment))
                }
            }

            surnameText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The flag is recomputed on every edit, so typing a name back to its original
                    // value clears it again.
                    observeChanges?.secondName = s.toString() != originalSettings?.secondName
                    (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
                }

            })

            nameText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    observeChanges?.firstName = s.toString() != originalSettings?.firstName
                    (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
                }

            })

            thirdNameText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    observeChanges?.thirdName = s.toString() != originalSettings?.thirdName
                    (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
                }

            })

            emailText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    observeChanges?.email = s.toString() != originalSettings?.email
                    (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
                }

            })

            phoneNumberText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Compares against the formatted original, for example "+7 (916) 123-45-67",
                    // so the masked text matches when unchanged.
                    observeChanges?.phone = s.toString() != originalSettings?.phone
                    (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
                }

            })

        }
    }

    /**
     * Maps the server code to a localized label: "1" gives male, "2" gives female, and null or any
     * other value gives unspecified.
     */
    private fun getGenderText(gender: String?) = when (gender) {
        null -> getString(R.string.f_profile_settings_gender_unspecified)
        "1" -> getString(R.string.f_profile_settings_gender_male)
        "2" -> getString(R.string.f_profile_settings_gender_female)
        else -> getString(R.string.f_profile_settings_gender_unspecified)
    }

    /**
     * Expects at least 11 characters and drops the first; for "79161234567" the parts are 916,
     * 123, 45 and 67, giving "+7 (916) 123-45-67". A shorter string makes substring throw, and
     * null gives an empty string.
     */
    private fun formatPhone(phone: String?): String {
        return phone?.let {
            val code = phone.substring(1, 4)
            val p1 = phone.substring(4, 7)
            val p2 = phone.substring(7, 9)
            val p3 = phone.substring(9, 11)

            "+7 ($code) $p1-$p2-$p3"
        } ?: ""
    }

    /**
     * Turns year-month-day into day.month.year, so "1990-05-21" becomes "21.05.1990"; null or
     * empty gives the localized unspecified text, and fewer than three dash-separated parts makes
     * the index lookup throw.
     */
    private fun formatDate(date: String?): String {
        return if (!date.isNullOrEmpty()) {
            val parts = date.split("-")
            val year = parts[0]
            val month = parts[1]
            val day = parts[2]

            "$day.$month.$year"
        } else {
            getString(R.string.f_profile_settings_date_unspecified)
        }
    }

    private fun setupGenderList() {
        // The order here sets the row order in the bottom sheet: unspecified, male, female.
        val listGender: List<String> = listOf(
            getString(R.string.f_profile_settings_gender_unspecified),
            getString(R.string.f_profile_settings_gender_male),
            getString(R.string.f_profile_settings_gender_female)
        )

        // Inflated with no parent because the dialog's customView call attaches it.
        val bindingLayout = LayoutOneLineListBinding.inflate(layoutInflater, null, false)

        // The dialog is kept so the item click callback can dismiss it after a choice.
        val dialog: MaterialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            cornerRadius(15f)
            customView(view = bindingLayout.root)
        }

        // Item list
        bindingLayout.titlesRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(bindingLayout.root.context)
        }

        // Matches the tapped label against the localized male and female strings; any other label,
        // including unspecified, maps to "undefined".
        val clickCallback: (String) -> Unit = { gender ->
            val genderValue: String = when (gender) {
                getString(R.string.f_profile_settings_gender_male) -> {
                    "male"
                }
                getString(R.string.f_profile_settings_gender_female) -> {
                    "female"
                }
                else -> {
                    "undefined"
                }
            }
            binding.genderText.setText(gender)
            observeChanges?.gender = genderValue != originalSettings?.gender
            (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            dialog.dismiss()
        }
        val clickListener = OneLineListAdapterClickListener(listener = clickCallback)
        // The adapter receives the wrapped callback, so each row tap is forwarded as the row's
        // text.
        val adapter: OneLineListAdapter = OneLineListAdapter(listener = clickListener)
        bindingLayout.titlesRecycler.adapter = adapter
        // Submitted after the adapter is set so the list appears in the already shown dialog.
        adapter.submitList(listGender)

    }

    /**
     * Lets callers check whether onCreateView has run before they touch binding, since reading an
     * unset lateinit property throws.
     */
    fun isBindingInitialized() = ::binding.isInitialized

    /**
     * Returns false before the view has been built, when the tracker is still null.
     */
    fun isThereAnyChanges() = observeChanges?.isThereAnyChanges() ?: false

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the parcelable, and onCreate, which reads
         * it.
         */
        private const val PARCELABLE_DATA = "data"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param data Profile settings main data
         *
         */
        @JvmStatic
        fun newInstance(data: ProfileSettingsData) =
            MainLayoutFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARCELABLE_DATA, data)
                }
            }
    }

    /**
     * Holds display-ready values, not raw server values: formatted phone, day.month.year date and
     * localized gender label.
     */
    data class ProfileMainSettings(
        var firstName: String?,
        var secondName: String?,
        var thirdName: String?,
        var email: String?,
        var phone: String?,
        var birthDate: String?,
        var gender: String?,
        var profilePhoto: String?
    )

    /**
     * Every flag starts false; a listener sets its flag to true while its field differs from the
     * snapshot and back to false when it matches again.
     */
    data class ProfileMainSettingsChange(
        var firstName: Boolean = false,
        var secondName: Boolean = false,
        var thirdName: Boolean = false,
        var email: Boolean = false,
        var phone: Boolean = false,
        var birthDate: Boolean = false,
        var gender: Boolean = false,
        var profilePhoto: Boolean = false
    ) {
        /**
         * True if any single flag is set, which the parent uses to decide whether there is
         * anything to save.
         */
        fun isThereAnyChanges() :Boolean {
            return firstName ||
                    secondName ||
                    thirdName ||
                    email ||
                    phone ||
                    birthDate ||
                    gender ||
                    profilePhoto
        }
    }
}
