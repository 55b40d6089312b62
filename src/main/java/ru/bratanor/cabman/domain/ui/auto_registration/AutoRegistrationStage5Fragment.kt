/*
 * Runs the fifth step of the car registration flow, where the driver picks order categories, ticks
 * the brand sticker and lightbox options and watches an optional image or video. onCreate builds a
 * view model scoped to the activity, so the choices made here live on the same object the other
 * registration steps use. onCreateView sizes the media area, wires the controls and starts two
 * observers. A valid tap on Next or Finish calls submit("stage5"). The submit observer then signs
 * out on 401, moves to stage 6 for cargo drivers, or shows a result dialog.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentAutoRegistrationStage5Binding
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.pxToDp
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog

class AutoRegistrationStage5Fragment : Fragment() {

    /**
     * Shared with the other registration fragments through the activity's ViewModelStore, so
     * selections survive moving between steps.
     */
    private lateinit var viewModel: AutoRegistrationViewModel

    private lateinit var binding: FragmentAutoRegistrationStage5Binding

    /**
     * Navigation arguments read in onCreate and passed on unchanged to the stage 6 destination.
     */
    private lateinit var args: AutoRegistrationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without the navigation arguments
        // bundle.
        args = AutoRegistrationStage5FragmentArgs.fromBundle(requireArguments()).autoRegArgs


        val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val retrofitService = ApiService.retrofitApi

        val retrofitApiTest = ApiService.retrofitApiTest

        val application = (activity as AppCompatActivity).application
        val database = application.getDatabase()

        // Assembles the repository from the regular and test Retrofit services, the database and
        // the private "preferences" store.
        val repository = UserRepository.getRepository(retrofitService, retrofitApiTest, database, prefs)

        val viewModelFactory = AutoRegistrationViewModelFactory(repository, args)
        // The factory only matters the first time; later fragments get the existing instance from
        // the activity's store, so args passed here do not replace an existing view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AutoRegistrationViewModel::class.java]
        // Reassigned on every onCreate so the shared view model always carries the park and user
        // from this fragment's arguments.
        viewModel.parkId = args.parkId
        viewModel.userId = args.userId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAutoRegistrationStage5Binding.inflate(inflater, container, false)

        // Reports an analytics event each time the view is created, not only on first entry.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_registration_stage5))

        // media container keeps a 16:9 aspect ratio
        val screenWidth = screenWidthInPx(requireContext())
        // Integer arithmetic with the division done first, so a 1080 px wide screen gives 1080/16
        // = 67, then 67*9 = 603 px, slightly under the exact 607.5.
        val height = screenWidth.div(16).times(9)
        val lp = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        lp.height = height
        binding.mediaContainer.layoutParams = lp

        // Must run after the height is set above, because setMedia reads the container's layout
        // height to size the video iframe.
        setupUI()
        observeSubmitAutoRegistration()
        observeLoadingChange()

        return binding.root
    }

    private fun observeSubmitAutoRegistration() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again
        // when the view is recreated.
        viewModel.autoRegistrationSubmit.observe(viewLifecycleOwner) {
            if (it != null) {
                // 401 is treated as an expired session: the saved auth is cleared, MainActivity is
                // started fresh and this activity finishes, so none of the handling below runs.
                if (it.code == 401) {
                    val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(prefs)
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(intent)
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()

                    // A null application_id leaves any earlier id in the view model untouched.
                    if (it.data?.application_id != null) {
                        viewModel.applicationId = it.data.application_id
                    }

                    val autoRegData = viewModel.autoRegistrationData.value?.data

                    // A server-supplied closing text, used in place of the built-in success string
                    // when present.
                    val finalMessage = autoRegData?.final_message

                    if (it.success) {
                        // Cargo drivers go on to stage 6 with the same args; all other account
                        // types end the flow here.
                        if (viewModel.accountType == "cargo_driver") {
                            findNavController().navigate(AutoRegistrationStage5FragmentDirections.toStage6Fragment(args))
                        } else {
                            // Not cancelable, so OK is the only way out, and it pops back to the
                            // parks list while keeping that screen.
                            showOkDialog(
                                context = requireContext(),
                                message = if (finalMessage != null) finalMessage else getString(R.string.f_auto_reg_success),
                                okClickListener = { findNavController().popBackStack(R.id.parksListFragment, false) },
                                onCancelDialog = { },
                                cancelable = false
                            )
                        }
                    } else {
                        // Failure shows the server's message, and the user stays on this step to
                        // correct and resubmit.
                        showOkDialog(
                            context = requireContext(),
                            message = it.message,
                            okClickListener = { },
                            onCancelDialog = { }
                        )
                    }

                    // LiveData hands its latest value to each new observer, so a result still held
                    // there would run this branch again when the view is recreated, for example on
                    // returning from stage 6.
                    viewModel.resetSubmitAutoRegistration()
                }
            }
        }
    }

    private fun setupUI() {
        // JavaScript is enabled for the WebView that hosts the video iframe built in setMedia.
        binding.mediaVideo.settings.javaScriptEnabled = true

        // Pull to refresh is disabled; the layout only serves as a loading spinner driven by
        // observeLoadingChange.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false

        // Only one of the two buttons is visible, and both submit the same step; the account type
        // decides what happens after success.
        if (viewModel.accountType == "cargo_driver") {
            binding.nextButton.visibility = View.VISIBLE
            binding.finishButton.visibility = View.GONE
        } else {
            binding.nextButton.visibility = View.GONE
            binding.finishButton.visibility = View.VISIBLE
        }

        setMedia()

        // INVISIBLE rather than GONE keeps the checkmark's space, so the row does not shift when
        // toggled.
        binding.brandStickerCheckmarkImage.visibility = if (viewModel.isBrandSticker) View.VISIBLE else View.INVISIBLE
        binding.lightboxCheckmarkImage.visibility = if (viewModel.isLightBox) View.VISIBLE else View.INVISIBLE

        // When absentCar is set, both option rows are hidden, but their flags still keep whatever
        // value the view model holds.
        if (viewModel.absentCar) {
            binding.brandStickerLayout.visibility = View.GONE
            binding.lightboxLayout.visibility = View.GONE
        } else {
            binding.brandStickerLayout.visibility = View.VISIBLE
            binding.lightboxLayout.visibility = View.VISIBLE
        }

        // Chips are always repainted from the array: reset all to unselected, then mark the true
        // entries. This restores the state saved in the shared view model when the view is
        // rebuilt.
        clearAllOrderType()
        setSelectedOrderType()

        binding.dismissButton.setOnClickListener {
            var isShouldPopTo = false

            // Scans the whole back stack for the registration list screen, so dismissing returns
            // to wherever the flow was entered from.
            findNavController().currentBackStack.value.forEach { navBackStackEntry ->
                if (navBackStackEntry.destination.id == R.id.autoRegListFragment) {
                    isShouldPopTo = true
                }
            }

            if (isShouldPopTo) {
                // inclusive = false keeps the target destination on screen and removes everything
                // above it.
                findNavController().popBackStack(R.id.autoRegListFragment, false)
            } else {
                findNavController().popBackStack(R.id.parksListFragment, false)
            }
        }

        binding.brandStickerCheckmarkContainer.setOnClickListener {
            if (viewModel.isBrandSticker) {
                viewModel.isBrandSticker = false
                binding.brandStickerCheckmarkImage.visibility = View.INVISIBLE
            } else {
                viewModel.isBrandSticker = true
                binding.brandStickerCheckmarkImage.visibility = View.VISIBLE
            }
        }

        binding.lightboxCheckmarkContainer.setOnClickListener {
            if (viewModel.isLightBox) {
                viewModel.isLightBox = false
                binding.lightboxCheckmarkImage.visibility = View.INVISIBLE
            } else {
                viewModel.isLightBox = true
                binding.lightboxCheckmarkImage.visibility = View.VISIBLE
            }
        }

        binding.chipOrderTypeEco.setOnClickListener {
            // Chip indices run 0 eco, 1 comfort, 2 comfort plus, 3 business, 4 children, 5 mini.
            // setSelectedOrderType reads the same positions, so the order must match there.
            viewModel.orderCategoriesSelected[0] = !viewModel.orderCategoriesSelected[0]
            clearAllOrderType()
            setSelectedOrderType()
        }

        binding.chipOrderTypeComfort.setOnClickListener {
            viewModel.orderCategoriesSelected[1] = !viewModel.orderCategoriesSelected[1]
            clearAllOrderType()
            setSelectedOrderType()
        }

        binding.chipOrderTypeComfortPlus.setOnClickListener {
            viewModel.orderCategoriesSelected[2] = !viewModel.orderCategoriesSelected[2]
            clearAllOrderType()
            setSelectedOrderType()
        }

        binding.chipOrderTypeBusiness.setOnClickListener {
            viewModel.orderCategoriesSelected[3] = !viewModel.orderCategoriesSelected[3]
            clearAllOrderType()
            setSelectedOrderType()
        }

        binding.chipOrderTypeChildren.setOnClickListener {
            viewModel.orderCategoriesSelected[4] = !viewModel.orderCategoriesSelected[4]
            clearAllOrderType()
            setSelectedOrderType()
        }

        binding.chipOrderTypeMini.setOnClickListener {
            viewModel.orderCategoriesSelected[5] = !viewModel.orderCategoriesSelected[5]
            clearAllOrderType()
            setSelectedOrderType()
        }

        // Goes back one step; selections stay in the activity-scoped view model.
        binding.prevButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.nextButton.setOnClickListener {
            // Stops the tap before any request if no order category is selected.
            if (!validate()) return@setOnClickListener

            viewModel.submit("stage5")
        }

        binding.finishButton.setOnClickListener {
            if (!validate()) return@setOnClickListener

            viewModel.submit("stage5")
        }
    }

    private fun setMedia() {
        val lp = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        // Both sizes are converted from pixels to dp for the iframe's width and height attributes,
        // matching the 16:9 container set in onCreateView.
        val containerHeight = pxToDp(requireContext(), lp.height)
        val containerWidth = pxToDp(requireContext(), screenWidthInPx(requireContext()))

        // Asks the view model for this step's media by the key "5"; null hides the whole media
        // area.
        val media = viewModel.getMediaFor("5")

        if (media != null) {
            binding.mediaContainer.visibility = View.VISIBLE

            // Only the type "image" takes the image path; any other type is embedded as a video
            // iframe.
            if (media.type == "image") {
                binding.mediaVideo.visibility = View.GONE
                binding.mediaImage.visibility = View.VISIBLE

                loadImageNetwork(binding.mediaImage, media.url)
            } else {
                binding.mediaVideo.visibility = View.VISIBLE
                binding.mediaImage.visibility = View.GONE

                val videoHtmlCode =
                    """
                    <body style="margin: 0; padding: 0"><p><iframe frameborder="0" src="${media.url}" width="${containerWidth}" height="${containerHeight}" class="note-video-clip" data-gtm-yt-inspected-31358727_90="true" id="955616305" data-gtm-yt-inspected-31358727_93="true" data-gtm-yt-inspected-5="true"></iframe></p></body>
                    """.trimIndent()

                // The HTML is loaded as inline data with an empty base URL and no history URL.
                binding.mediaVideo.loadDataWithBaseURL("", videoHtmlCode, "text/html", "UTF-8", "")
            }
        } else {
            binding.mediaContainer.visibility = View.GONE
        }
    }

    private fun validate(): Boolean {
        // Starts as true and becomes false once any category is true. With all six false it stays
        // true, the dialog is shown and the method returns false.
        var isSelected = true

        viewModel.orderCategoriesSelected.forEach { selected ->
            if (selected) isSelected = false
        }

        return if (isSelected) {
            showOkDialog(
                context = requireContext(),
                message = getString(R.string.f_auto_reg_stage5_incorrect_categories),
                okClickListener = { },
                onCancelDialog = { }
            )

            false
        } else {
            true
        }
    }

    private fun clearAllOrderType() {
        // Each chip gets a freshly fetched unselected background and text colour;
        // setSelectedOrderType then overrides only the selected ones.
        binding.chipOrderTypeEco.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipOrderTypeEcoText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))

        binding.chipOrderTypeComfort.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipOrderTypeComfortText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))

        binding.chipOrderTypeComfortPlus.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipOrderTypeComfortPlusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))

        binding.chipOrderTypeBusiness.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipOrderTypeBusinessText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))

        binding.chipOrderTypeChildren.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipOrderTypeChildrenText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))

        binding.chipOrderTypeMini.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipOrderTypeMiniText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
    }

    private fun setSelectedOrderType() {
        // Each index is checked separately, so any number of categories can be highlighted at
        // once.
        if (viewModel.orderCategoriesSelected[0]) {
            binding.chipOrderTypeEco.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
            binding.chipOrderTypeEcoText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
        }

        if (viewModel.orderCategoriesSelected[1]) {
            binding.chipOrderTypeComfort.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
            binding.chipOrderTypeComfortText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
        }

        if (viewModel.orderCategoriesSelected[2]) {
            binding.chipOrderTypeComfortPlus.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
            binding.chipOrderTypeComfortPlusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
        }

        if (viewModel.orderCategoriesSelected[3]) {
            binding.chipOrderTypeBusiness.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
            binding.chipOrderTypeBusinessText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
        }

        if (viewModel.orderCategoriesSelected[4]) {
            binding.chipOrderTypeChildren.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
            binding.chipOrderTypeChildrenText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
        }

        if (viewModel.orderCategoriesSelected[5]) {
            binding.chipOrderTypeMini.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
            binding.chipOrderTypeMiniText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                // Null values are ignored, so the spinner keeps its last state until a real true
                // or false arrives.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
