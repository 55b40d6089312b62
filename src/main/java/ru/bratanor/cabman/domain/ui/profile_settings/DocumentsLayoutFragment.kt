/*
 * Shows passport, SNILS, driver licence, address and INN values from a ProfileSettingsData
 * argument in edit fields and tracks which of them the user has changed. onCreate reads the
 * argument. onCreateView fills the fields, keeps a snapshot of the loaded values in
 * originalSettings, and then calls setupUI to apply the edit_itself permission and attach the
 * listeners. Each text watcher compares the field's whole text with the snapshot and stores the
 * result as a flag in observeChanges. It then calls setSaveButtonVisibility on the parent
 * fragment, which can read isThereAnyChanges.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ProfileSettingsData
import ru.bratanor.cabman.databinding.FragmentDocumentsLayoutBinding

class DocumentsLayoutFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(data: ProfileSettingsData) = DocumentsLayoutFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PARCELABLE_DATA, data)
            }
        }
        private const val PARCELABLE_DATA = "data"
    }
    /**
     * Set only in onCreate. If the fragment is created without arguments this stays uninitialized,
     * and the first read in onCreateView throws.
     */
    private lateinit var data: ProfileSettingsData
    lateinit var binding: FragmentDocumentsLayoutBinding
    /**
     * Replaced with an all-false instance each time updateProfileFields runs, so the change flags
     * start over with every new view.
     */
    internal var observeChanges: ProfileDocumentsSettingsChange? = null
    /**
     * Snapshot of the loaded values that the text watchers compare against; also rebuilt for each
     * view.
     */
    internal var originalSettings: ProfileDocumentsSettings? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is absent, getParcelable gives null and the non-null cast throws, so
            // arguments must come from newInstance.
            data = it.getParcelable<Parcelable>(PARCELABLE_DATA) as ProfileSettingsData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentsLayoutBinding.inflate(inflater, container, false)
        // Fields are filled before setupUI attaches the text watchers, so the initial setText
        // calls do not mark any field as changed.
        updateProfileFields()
        setupUI()
        return binding.root
    }

    /**
     * The two date fields are not disabled here; their click listeners in setupUI ignore taps when
     * editing is not allowed.
     */
    private fun disableEditing() {
        // Запретить редактировать документы
        binding.departmentCodeText.isEnabled = false
        binding.snilsText.isEnabled = false
        binding.passportNumberText.isEnabled = false
        binding.issuedByText.isEnabled = false
        binding.driverLicenseNumberText.isEnabled = false
        binding.addressText.isEnabled = false
        binding.innText.isEnabled = false
    }
    private fun enableEditing() {
        // Разрешить редактировать документы
        binding.departmentCodeText.isEnabled = true
        binding.snilsText.isEnabled = true
        binding.passportNumberText.isEnabled = true
        binding.issuedByText.isEnabled = true
        binding.driverLicenseNumberText.isEnabled = true
        binding.addressText.isEnabled = true
        binding.innText.isEnabled = true
    }

    private fun updateProfileFields() {
        // Issue dates are kept in the same day.month.year form that is shown on screen, so a date
        // in the snapshot can be compared with displayed text.
        originalSettings = ProfileDocumentsSettings(
            passportNumber = data.passport,
            passportIssue = formatDate(data.passport_issue),
            passportIssuedBy = data.passport_issued_by,
            passportDepartmentCode = data.passport_department_code,
            snils = data.snils,
            driverLicenseNumber = data.driver_license,
            driverLicenseIssue = formatDate(data.driver_license_issue),
            address = data.address,
            inn = data.inn
        )
        observeChanges = ProfileDocumentsSettingsChange()
        binding.passportNumberText.setText(data.passport ?: "")
        // A null date becomes "", for which formatDate returns the unspecified-date string
        // resource.
        binding.issueDateText.setText(formatDate(data.passport_issue ?: ""))
        binding.issuedByText.setText(data.passport_issued_by ?: "")
        binding.departmentCodeText.setText(data.passport_department_code ?: "")
        binding.driverLicenseNumberText.setText(data.driver_license ?: "")
        binding.driverLicenseIssueDateText.setText(formatDate(data.driver_license_issue ?: ""))
        binding.addressText.setText(data.address ?: "")
        binding.innText.setText(data.inn ?: "")
        binding.snilsText.setText(data.snils ?: "")
    }

    val isBindingInitialized: Boolean
        get() = ::binding.isInitialized
    /**
     * False while observeChanges is null, which is the case before the first view is created.
     */
    val isThereAnyChanges: Boolean
        get() {
            return observeChanges?.isThereAnyChanges ?: false
        }
    private fun setupUI() {
        // A missing edit_itself key counts as editable; a value present but not a Boolean makes
        // the cast throw ClassCastException.
        val canEdit = (data.permissions["edit_itself"] ?: true) as Boolean
        // The container is shown only when editing is denied.
        binding.disableEditingContainer.visibility =  if (!canEdit) View.VISIBLE else View.GONE

        if (!canEdit) {
            disableEditing()
        }
        else {
            enableEditing()
        }

        // The permission is checked on every tap because the date containers are not disabled
        // along with the text fields.
        binding.issueDateContainer.setOnClickListener {
            if (!canEdit)
                return@setOnClickListener
            // The callback object receives this fragment; the picker dialog is created only when
            // canEdit is true.
            MaterialDialog(requireContext()).cornerRadius(15F).show {
                datePicker(
                    dateCallback = DocumentsLayoutFragmentSetupUIClosure1x1x1(this@DocumentsLayoutFragment)
                )
            }
        }
        binding.driverLicenseIssueDateContainer.setOnClickListener {
            if (!canEdit)
                return@setOnClickListener
            MaterialDialog(requireContext()).cornerRadius(15F).show {
                datePicker(
                    dateCallback = DocumentsLayoutFragmentSetupUIClosure2x1x1(this@DocumentsLayoutFragment)
                )
            }
        }

        binding.passportNumberText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The flag is recomputed from the full text on every edit. If the original is "1234",
            // typing "12345" sets it to true and deleting back to "1234" sets it to false.
            override fun afterTextChanged(s: Editable?) {
                // The parent is cast to ProfileSettingsFragment, so this fragment must be hosted
                // as its child or the cast throws after an edit.
                observeChanges?.let {
                    it.passportNumber = s.toString() != originalSettings?.passportNumber
                }
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })
        // Same comparison as the passport number watcher, against the saved issued-by value.
        binding.issuedByText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.let {
                    it.passportIssuedBy = s.toString() != originalSettings?.passportIssuedBy
                }
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })
        // Same comparison, against the saved department code.
        binding.departmentCodeText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.let {
                    it.passportDepartmentCode = s.toString() != originalSettings?.passportDepartmentCode
                }
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })
        // Same comparison, against the saved SNILS.
        binding.snilsText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.let {
                    it.snils = s.toString() != originalSettings?.snils
                }
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })
        // Same comparison, against the saved driver licence number.
        binding.driverLicenseNumberText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.let {
                    it.driverLicenseNumber = s.toString() != originalSettings?.driverLicenseNumber
                }
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })
        // Same comparison, against the saved address.
        binding.addressText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.let {
                    it.address = s.toString() != originalSettings?.address
                }
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })
        // Same comparison, against the saved INN.
        binding.innText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.let {
                    it.inn = s.toString() != originalSettings?.inn
                }
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })
    }
    /**
     * Turns year-month-day into day.month.year; for example, "1999-04-07" gives "07.04.1999". Null
     * or empty input gives the unspecified-date string.
     */
    private fun formatDate(date: String?): String {
        return if (!date.isNullOrEmpty()) {
            // Input with fewer than three dash-separated parts throws IndexOutOfBoundsException;
            // any parts after the third are ignored.
            val dateParts: List<String> = date.split("-")
            val year = dateParts[0]
            val month = dateParts[1]
            val day = dateParts[2]
            "$day.$month.$year"
        } else getString(R.string.f_profile_settings_date_unspecified)
    }

    /**
     * One flag per document field, true while that field differs from originalSettings. The text
     * watchers here set every flag except the two issue-date flags.
     */
    internal data class ProfileDocumentsSettingsChange(
        var passportNumber: Boolean = false,
        var passportIssue: Boolean = false,
        var passportIssuedBy: Boolean = false,
        var passportDepartmentCode: Boolean = false,
        var snils: Boolean = false,
        var driverLicenseNumber: Boolean = false,
        var driverLicenseIssue: Boolean = false,
        var address: Boolean = false,
        var inn: Boolean = false
    ) {
        /**
         * True if any of the nine flags is set.
         */
        val isThereAnyChanges: Boolean
            get() = this.passportNumber || this.passportIssue || this.passportIssuedBy || this.passportDepartmentCode ||
                    this.driverLicenseNumber || this.driverLicenseIssue || this.address || this.inn || this.snils
    }

    /**
     * Field names match ProfileDocumentsSettingsChange one to one; the dates are stored formatted
     * and the other fields as received, which may be null.
     */
    internal data class ProfileDocumentsSettings(
        var passportNumber: String?,
        var passportIssue: String?,
        var passportIssuedBy: String?,
        var passportDepartmentCode: String?,
        var snils: String?,
        var driverLicenseNumber: String?,
        var driverLicenseIssue: String?,
        var address: String?,
        var inn: String?
    )
}
