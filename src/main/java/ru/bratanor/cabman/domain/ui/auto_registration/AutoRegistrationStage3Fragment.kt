/*
 * Shows the third step of car registration, where the user enters car details in a form or ticks
 * the absent-car checkbox, then submits them. The fragment shares an activity-scoped
 * AutoRegistrationViewModel with the other stages. Every field it edits is written straight into
 * that view model and read back from it when the view is rebuilt. onCreate must run first to build
 * the view model; onCreateView then sizes the media area, wires the UI and starts observing the
 * submit result and the loading flag. The next and finish buttons run validate and then
 * viewModel.submit; the observer handles the result by signing out on 401, showing the server
 * message on failure, or leaving the stage on success.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentAutoRegistrationStage3Binding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.adapters.OneLineListAdapter
import ru.bratanor.cabman.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.pxToDp
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog

class AutoRegistrationStage3Fragment : Fragment() {

    private lateinit var binding: FragmentAutoRegistrationStage3Binding
    private lateinit var viewModel: AutoRegistrationViewModel
    /**
     * Navigation arguments read in onCreate; they go into the view model factory and are passed on
     * unchanged to stage 4.
     */
    private lateinit var args: AutoRegistrationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without an arguments bundle, so this
        // destination must always be reached through navigation with autoRegArgs.
        args = AutoRegistrationStage3FragmentArgs.fromBundle(requireArguments()).autoRegArgs
        val prefs = (activity as AppCompatActivity).getSharedPreferences(
            "preferences", Context.MODE_PRIVATE)
        val api = ApiService.retrofitApi
        val repository = UserRepository.getRepository(api, ApiService.retrofitApiTest,
            getDatabase((activity as AppCompatActivity).application), prefs)
        val viewModelFactory = AutoRegistrationViewModelFactory(repository, args)
        // The view model is scoped to the activity, so stages that use the same key share one
        // instance and its entered data. The factory, and with it args, is used only when no
        // instance exists yet. parkId and userId are therefore assigned again on every onCreate so
        // they match the current arguments.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AutoRegistrationViewModel::class.java)
        viewModel.parkId = args.parkId
        viewModel.userId = args.userId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoRegistrationStage3Binding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_registration_stage3))
        val screenWidth = screenWidthInPx(requireContext())
        // Integer arithmetic, so the division happens before the multiply: for a 1080 px wide
        // screen, 1080 / 16 = 67, and 67 * 9 = 603 px tall.
        val mediaContainerHeight = screenWidth / 16 * 9    // 16:9
        val params = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        params.height = mediaContainerHeight
        binding.mediaContainer.layoutParams = params
        // Must come after the height is set above, because setMedia, called inside setupUI, reads
        // this layout height back to size the embedded video.
        setupUI()
        observeSubmitAutoRegistration()
        observeLoadingChange()
        return binding.root
    }

    private fun observeSubmitAutoRegistration() {
        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed and
        // is attached again each time onCreateView runs.
        viewModel.autoRegistrationSubmit.observe(viewLifecycleOwner) {
            if (it != null) {
                // On 401 the stored session is cleared and the app restarts at MainActivity;
                // finishing this activity drops the whole registration back stack with it.
                if (it.code == 401) {
                    val prefs = (activity as AppCompatActivity).getSharedPreferences(
                        "preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast),
                        Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(prefs)
                    val launchMainActivity =
                        Intent(requireContext(), MainActivity::class.java)
                    startActivity(launchMainActivity)
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    // The application id is kept only when the server returned one, so a response
                    // without it does not erase an id stored earlier.
                    if (it.data?.application_id != null) {
                        viewModel.applicationId = it.data.application_id
                    }
                    if (it.success) {
                        val accountType = viewModel.accountType
                        val finalMessage =
                            viewModel.autoRegistrationData.value?.data?.final_message
                        // Courier drivers have no stage 4: they get a final dialog, using the
                        // server's final_message when present and a local string otherwise.
                        if (accountType == "courier_driver") {
                            val title: String? = null
                            val description: String = finalMessage
                                ?: getString(R.string.f_auto_reg_success)
                            // Runs when the dialog's button is clicked; inclusive false pops
                            // everything above parksListFragment and leaves that list on screen.
                            val onClickFunction: () -> Unit = {
                                findNavController().popBackStack(R.id.parksListFragment, false)
                            }
                            val onDismissFunction: () -> Unit = {}
                            showOkDialog(requireContext(), title, description,
                                onClickFunction, onDismissFunction, false)
                        } else {
                            // Every other account type continues to stage 4 with the same
                            // arguments this stage received.
                            findNavController().navigate(
                                AutoRegistrationStage3FragmentDirections
                                    .toStage4Fragment(args))
                        }
                    } else {
                        val title: String? = null
                        // On failure the server's message is shown as is, and the user stays on
                        // this stage to correct the data.
                        val description: String = it.message
                        val onClickFunction: () -> Unit = {}
                        val onDismissFunction: () -> Unit = {}
                        showOkDialog(requireContext(), title, description,
                            onClickFunction, onDismissFunction)
                    }
                    // Runs after both the success and the failure branch; the null check at the
                    // top lets the observer ignore a result once it has been reset.
                    viewModel.resetSubmitAutoRegistration()
                }
            }
        }
    }

    /**
     * Method sets up other UI elements exclude dialogs for car brands, car models and colors.
     * Include buttons, absent car layout, data forms.
     */
    private fun setupUI() {

        // Permission to play video
        binding.mediaVideo.settings.javaScriptEnabled = true

        // Disable pull to refresh
        binding.swipeRefreshLayout.isEnabled = false
        // The swipe layout is used only as a loading spinner driven by observeLoadingChange, so
        // the pull gesture is turned off.
        binding.swipeRefreshLayout.isRefreshing = false

        // Hide change type button
        binding.changeTypeButton.visibility = View.GONE

        // Buttons visibility
        if (viewModel.accountType == "courier_driver") {
            // Only one of next and finish is visible; both submit the same way, and the observer
            // decides what happens after success from the same accountType.
            binding.nextButton.visibility = View.GONE
            binding.finishButton.visibility = View.VISIBLE
        } else {
            binding.nextButton.visibility = View.VISIBLE
            binding.finishButton.visibility = View.GONE
        }

        // Set absent car layout
        val canAddWithoutCar = viewModel.autoRegistrationData.value?.data?.can_add_without_car
        // Missing data counts as allowed: null or true shows the absent-car option, and only an
        // explicit false hides it.
        binding.absentCarLayout.visibility = if (canAddWithoutCar != false) View.VISIBLE else View.GONE

        // Set data type layout
        if (viewModel.stage3CurrentDataType == "form") {
            // Any value other than "form" falls through to the photo layout.
            dataTypeForm()
        } else {
            dataTypePhoto()
        }

        // Disable layout to fill data if absentCar is checked
        if (viewModel.absentCar) {
            // Restores a ticked checkbox from the view model: both data layouts are hidden,
            // overriding the data type choice made just above.
            binding.absentCarCheckmarkImage.visibility = View.VISIBLE
            binding.dataTypePhoto.visibility = View.GONE
            binding.dataTypeForms.visibility = View.GONE
        } else {
            binding.absentCarCheckmarkImage.visibility = View.INVISIBLE
        }

        // Set media
        setMedia()

        binding.dismissButton.setOnClickListener {
            // Scans the current back stack to find out whether this flow was opened from the auto
            // registration list.
            val backQueueEntries = findNavController().currentBackStack.value
            var autoRegListFragmentContains = false
            backQueueEntries.forEach { navBackStackEntry ->
                val destId = navBackStackEntry.destination.id
                if (destId == R.id.autoRegListFragment) {
                    autoRegListFragmentContains = true
                }
            }
            if (autoRegListFragmentContains) {
                // With inclusive false the target stays on screen and only the registration
                // screens above it are removed; without that list, the parks list is used instead.
                findNavController().popBackStack(R.id.autoRegListFragment, false)
            } else {
                findNavController().popBackStack(R.id.parksListFragment, false)
            }
        }

        // VIN masked input
        val listener = MaskedTextChangedListener(
            "[_________________]",
            binding.vinNumberText
        )
        // Both mask listeners are attached before the stored values are set below, so restored
        // text goes through the same masks as typed text.
        binding.vinNumberText.addTextChangedListener(listener)

        // Year masked input
        val yearListener = MaskedTextChangedListener(
            "[0000]",
            binding.manufactureYearText
        )
        // The mask allows at most four digits; validate also requires exactly four characters, so
        // a partial year such as 201 is rejected.
        binding.manufactureYearText.addTextChangedListener(yearListener)

        // Car brand
        binding.carBrandText.text = viewModel.carBrand.ifEmpty {
            // Empty view model values show a placeholder string; validate checks the view model,
            // never this label text.
            getString(R.string.f_auto_reg_stage3_car_brand_unspecified)
        }
        // Car model
        binding.carModelText.text = viewModel.carModel.ifEmpty {
            getString(R.string.f_auto_reg_stage3_car_model_unspecified)
        }
        // Car color
        binding.colorText.text = viewModel.carColor.ifEmpty {
            getString(R.string.f_auto_reg_stage3_car_color_unspecified)
        }
        // Car number
        if (viewModel.carNumber.isNotEmpty()) {
            // The text fields are filled before their TextWatchers are added further down, so
            // restoring a value does not trigger a write back to the view model.
            binding.carNumberText.setText(viewModel.carNumber)
        }
        // Year
        if (viewModel.carYear.isNotEmpty()) {
            binding.manufactureYearText.setText(viewModel.carYear)
        }
        // STS number
        if (viewModel.stsNumber.isNotEmpty()) {
            binding.stsNumberText.setText(viewModel.stsNumber)
        }
        // VIN number
        if (viewModel.vinNumber.isNotEmpty()) {
            binding.vinNumberText.setText(viewModel.vinNumber)
        }

        binding.changeTypeButton.setOnClickListener {
            // Only the two known values toggle; any other value leaves both the layouts and the
            // stored type unchanged.
            if (viewModel.stage3CurrentDataType == "form") {
                viewModel.stage3CurrentDataType = "photo"
                dataTypePhoto()
            } else if (viewModel.stage3CurrentDataType == "photo") {
                viewModel.stage3CurrentDataType = "form"
                dataTypeForm()
            }
        }

        // Absent car checkbox
        binding.absentCarCheckmarkContainer.setOnClickListener {
            // If absent car is checked turn it off
            if (viewModel.absentCar) {
                // Unticking brings back whichever data layout the stored type selects, the same
                // rule setupUI uses at start.
                if (viewModel.stage3CurrentDataType == "form") {
                    dataTypeForm()
                } else {
                    dataTypePhoto()
                }
                binding.absentCarCheckmarkImage.visibility = View.INVISIBLE
                viewModel.absentCar = false
            }   else {
                // Ticking hides both data layouts; entered values stay in the view model, but
                // validate skips all checks while absentCar is true.
                binding.dataTypePhoto.visibility = View.GONE
                binding.dataTypeForms.visibility = View.GONE
                binding.absentCarCheckmarkImage.visibility = View.VISIBLE
                viewModel.absentCar = true
            }
        }

        // Click on the car brand field
        binding.carBrandContainer.setOnClickListener {
            setupCarBrandsList()
        }

        // Click on the car model field
        binding.carModelContainer.setOnClickListener {
            setupCarModelsList()
        }

        // Click on the color field
        binding.colorContainer.setOnClickListener {
            setupCarColorsList()
        }

        // Text watchers for edit text fields
        binding.carNumberText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each watcher copies the field's full text into the view model after every edit,
                // so validate and submit always see the current input.
                viewModel.carNumber = s.toString()
            }
        })
        binding.manufactureYearText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.carYear = s.toString()
            }
        })
        binding.stsNumberText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.stsNumber = s.toString()
            }
        })
        binding.vinNumberText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.vinNumber = s.toString()
            }
        })
        // Click on the prev button
        binding.prevButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Click on the next button
        binding.nextButton.setOnClickListener {
            // The first failed check shows its own dialog, so the handler only stops here and does
            // not call submit.
            if (!validate()) {
                return@setOnClickListener
            }
            viewModel.submit("stage3")
        }
        // Click on the finish button
        binding.finishButton.setOnClickListener {
            if (!validate()) {
                return@setOnClickListener
            }
            // Submission is asynchronous; its result arrives through
            // observeSubmitAutoRegistration, not here.
            viewModel.submit("stage3")
        }
    }

    private fun setMedia() {
        // Despite its name, this is the 16:9 container height set in onCreateView, in pixels.
        val screenHeight = (binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams).height
        val mediaHeightDp = pxToDp(requireContext(), screenHeight)
        val screenWidth = screenWidthInPx(requireContext())
        val mediaWidthDp = pxToDp(requireContext(), screenWidth)
        // Media for this stage is looked up with the key "3"; if there is none, the container is
        // hidden.
        val media = viewModel.getMediaFor("3")
        if (media != null) {
            binding.mediaContainer.visibility = View.VISIBLE
            if (media.type == "image") {
                binding.mediaVideo.visibility = View.GONE
                binding.mediaImage.visibility = View.VISIBLE
                binding.mediaImage.loadImageNetwork(media.url)
            } else {
                binding.mediaVideo.visibility = View.VISIBLE
                binding.mediaImage.visibility = View.GONE
                // The URL is HTML-escaped so quotes or angle brackets in it cannot break out of
                // the src attribute; width and height are passed in dp, the same units the WebView
                // lays out in.
                val data = "<body style=\"margin: 0; padding: 0\"><p><iframe" +
                        " frameborder=\"0\" src=\"" +
                        TextUtils.htmlEncode(media.url) + "\" width=\"" + mediaWidthDp +
                        "\" height=\"" + mediaHeightDp + "\" class=\"note-" +
                        "video-clip\" data-gtm-yt-" +
                        "inspected-31358727_90=\"true\" id=\"955616305\" data" +
                        "-gtm-yt-inspected-31358727_93=\"true\" " +
                        "data-gtm-yt-inspected-5" +
                        "=\"true\"></iframe></p></body>"
                // The iframe is loaded as inline HTML; JavaScript, switched on at the start of
                // setupUI, is needed for the embedded player to run.
                binding.mediaVideo.loadDataWithBaseURL("", data, "text/html",
                    "UTF-8", "")
            }
        } else {
            binding.mediaContainer.visibility = View.GONE
        }
    }

    /**
     * Validates input fields in form layout.
     * @return True if all the fields have correct info or if absent car checkbox is checked. Else
     * return false.
     */
    private fun validate(): Boolean {
        // Ticking absent car skips every field check, so an empty form passes.
        if (viewModel.absentCar) {
            return true
        }
        // Checks run in a fixed order, and only the first failure is reported. A car number needs
        // at least 3 characters: "AB" fails and "ABC" passes.
        if (viewModel.carNumber.length < 3) {
            val title: String? = null
            val description: String =
                getString(R.string.f_auto_reg_stage3_incorrect_car_number)
            val onClickFunction: () -> Unit = {}
            val onDismissFunction: () -> Unit = {}
            showOkDialog(requireContext(), title, description, onClickFunction, onDismissFunction)
            return false
        }
        if (viewModel.carBrand.isEmpty()) {
            val title: String? = null
            val description: String =
                getString(R.string.f_auto_reg_stage3_incorrect_car_brand)
            val onClickFunction: () -> Unit = {}
            val onDismissFunction: () -> Unit = {}
            showOkDialog(requireContext(), title, description, onClickFunction, onDismissFunction)
            return false
        }
        if (viewModel.carModel.isEmpty()) {
            val title: String? = null
            val description: String =
                getString(R.string.f_auto_reg_stage3_incorrect_car_model)
            val onClickFunction: () -> Unit = {}
            val onDismissFunction: () -> Unit = {}
            showOkDialog(requireContext(), title, description, onClickFunction, onDismissFunction)
            return false
        }
        // Exact length only; the content is not parsed as a number or checked against a range.
        if (viewModel.carYear.length != 4) {
            val title: String? = null
            val description: String =
                getString(R.string.f_auto_reg_stage3_incorrect_car_year)
            val onClickFunction: () -> Unit = {}
            val onDismissFunction: () -> Unit = {}
            showOkDialog(requireContext(), title, description, onClickFunction, onDismissFunction)
            return false
        }
        if (viewModel.carColor.isEmpty()) {
            val title: String? = null
            val description: String =
                getString(R.string.f_auto_reg_stage3_incorrect_car_color)
            val onClickFunction: () -> Unit = {}
            val onDismissFunction: () -> Unit = {}
            showOkDialog(requireContext(), title, description, onClickFunction, onDismissFunction)
            return false
        }
        // Stricter than the car number check: "ABC" fails here, and at least 4 characters are
        // needed. The VIN check below uses the same limit.
        if (viewModel.stsNumber.length <= 3) {
            val title: String? = null
            val description: String =
                getString(R.string.f_auto_reg_stage3_incorrect_sts_number)
            val onClickFunction: () -> Unit = {}
            val onDismissFunction: () -> Unit = {}
            showOkDialog(requireContext(), title, description, onClickFunction, onDismissFunction)
            return false
        }
        if (viewModel.vinNumber.length <= 3) {
            val title: String? = null
            val description: String =
                getString(R.string.f_auto_reg_stage3_incorrect_vin_number)
            val onClickFunction: () -> Unit = {}
            val onDismissFunction: () -> Unit = {}
            showOkDialog(requireContext(), title, description, onClickFunction, onDismissFunction)
            return false
        }
        return true
    }

    /**
     * Method opens list of car brands and sets chosen value to corresponding TextView and viewModel.
     */
    private fun setupCarBrandsList() {
        val carBrandsModels = viewModel.autoRegistrationData.value?.data?.car_brands_models
        var carBrandsKeys: List<String>? = null
        if (carBrandsModels != null) {
            carBrandsKeys = carBrandsModels.keys.toList()
        }

        // Nothing opens when brand data has not loaded; the tap is ignored.
        carBrandsModels ?: return

        val dialogBinding =
            LayoutOneLineListBinding.inflate(layoutInflater, null, false)
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(15F)
            .customView(view = dialogBinding.root)
        dialog.show()
        dialogBinding.titlesRecycler.setHasFixedSize(true)
        dialogBinding.titlesRecycler.layoutManager =
            LinearLayoutManager(dialogBinding.root.context)
        val adapter =
            OneLineListAdapter(OneLineListAdapterClickListener { carBrandName: String ->
                binding.carBrandText.text = carBrandName
                viewModel.carBrand = carBrandName
                // Choosing a brand clears the model, because models are looked up per brand and an
                // old model may not belong to the new one.
                binding.carModelText.text = getString(R.string.f_auto_reg_stage3_car_model_unspecified)
                viewModel.carModel = ""
                dialog.dismiss()
            })
        dialogBinding.titlesRecycler.adapter = adapter
        // The list shows the map keys in the map's iteration order.
        adapter.submitList(carBrandsKeys)
    }

    /**
     * Method opens list of car models for specific car brand and sets chosen value to corresponding TextView and viewModel.
     */
    private fun setupCarModelsList() {
        val carBrandsModels = viewModel.autoRegistrationData.value?.data?.car_brands_models ?: return
        // Without a chosen brand, the model list does not open and the user gets no message.
        if (viewModel.carBrand.isEmpty()) {
            return
        }
        val chosenCarBrand = viewModel.carBrand
        // A brand missing from the map gives null here, and that null is passed straight to
        // submitList below.
        val carModels = carBrandsModels[chosenCarBrand]
        val dialogBinding =
            LayoutOneLineListBinding.inflate(layoutInflater, null, false)
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(15F)
            .customView(view = dialogBinding.root)
        dialog.show()
        dialogBinding.titlesRecycler.setHasFixedSize(true)
        dialogBinding.titlesRecycler.layoutManager =
            LinearLayoutManager(dialogBinding.root.context)
        val adapter =
            OneLineListAdapter(OneLineListAdapterClickListener { modelName: String ->
                binding.carModelText.text = modelName
                viewModel.carModel = modelName
                dialog.dismiss()
            })
        dialogBinding.titlesRecycler.adapter = adapter
        adapter.submitList(carModels)
    }

    /**
     * Method opens list of colors and sets chosen value to corresponding TextView and viewModel.
     */
    private fun setupCarColorsList() {
        // Nothing opens until the color list has loaded.
        val colors = viewModel.autoRegistrationData.value?.data?.colors ?: return
        val dialogBinding =
            LayoutOneLineListBinding.inflate(layoutInflater, null, false)
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(15F)
            .customView(view = dialogBinding.root)
        dialog.show()
        dialogBinding.titlesRecycler.setHasFixedSize(true)
        dialogBinding.titlesRecycler.layoutManager =
            LinearLayoutManager(dialogBinding.root.context)
        val adapter =
            OneLineListAdapter(OneLineListAdapterClickListener { colorName: String ->
                binding.colorText.text = colorName
                viewModel.carColor = colorName
                dialog.dismiss()
            })
        dialogBinding.titlesRecycler.adapter = adapter
        adapter.submitList(colors)
    }

    private fun dataTypeForm() {
        binding.dataTypePhoto.visibility = View.GONE
        binding.dataTypeForms.visibility = View.VISIBLE
        // The toggle's label and icon name the mode the user would switch to, not the one on
        // screen.
        binding.changeTypeText.text = getString(R.string.f_auto_reg_change_type_photo)
        binding.changeTypeIcon.setImageResource(R.drawable.ic_auto_reg_type_photo)
    }

    private fun dataTypePhoto() {
        binding.dataTypePhoto.visibility = View.VISIBLE
        binding.dataTypeForms.visibility = View.GONE
        binding.changeTypeText.text = getString(R.string.f_auto_reg_change_type_form)
        binding.changeTypeIcon.setImageResource(R.drawable.ic_auto_reg_type_form)
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null loading value is ignored, so the spinner keeps its last state.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
