/*
 * Shows one waybill taken from the navigation arguments: its id, car, a colored status badge,
 * start and end times, buttons for external links, and either a QR image in a web view or a
 * fallback view. onCreate reads the arguments and builds the view model through a factory over the
 * shared user repository. onCreateView then inflates the layout, wires the menu clicks, fills the
 * static fields from the arguments and subscribes to the view model's LiveData. onCreate must run
 * first, because the click handlers, setUI and the observers all read args and viewModel. The
 * create-chat result either signs the user out on a 401, opens the chat screen, or shows an error
 * dialog.
 */
package ru.bratanor.cabman.domain.ui.waybill_detail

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
import ru.bratanor.cabman.databinding.FragmentWaybillDetailBinding
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.WaybillDetailArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.dateTimeFull
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog

class WaybillDetailFragment : Fragment() {

    /**
     * Both are set in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WaybillDetailViewModel
    lateinit var args: WaybillDetailArgs

    /**
     * Replaced on every onCreateView; the observers use viewLifecycleOwner, so each one stops
     * together with the view whose binding it writes to.
     */
    private lateinit var binding: FragmentWaybillDetailBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWaybillDetailBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_waybill_detail))
        
        // The swipe gesture is turned off, so the layout only serves as a spinner driven by
        // isLoading.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // The menu does nothing until the titles have loaded data, which the non-null
            // assertion on the next call depends on.
            if (viewModel.parkChatTitles.value?.data == null)
                return@setOnClickListener

            // The dialog gets the loaded titles and a callback object built around this fragment.
            createChatDialog(requireContext(), layoutInflater, viewModel.parkChatTitles.value?.data!!, WaybillDetailFragmentOnCreateViewClosure2x1(this))
        }


        // The static fields are filled from args before any observer is registered.
        setUI()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()


        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle.
        args = WaybillDetailFragmentArgs.fromBundle(requireArguments()).waybillDetailArgs
        // The same "preferences" file is opened again in the 401 handler, where killAuth is called
        // on it.
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val retrofitService = ApiService.retrofitApi
        val retrofitServiceTest = ApiService.retrofitApiTest
        val database = (activity as AppCompatActivity).application.getDatabase()
        val repository = UserRepository.getRepository(retrofitService, retrofitServiceTest, database, sharedPreferences)

        val viewModelFactory = WaybillDetailViewModelFactory(repository, args)
        // A provider scoped to this fragment returns the existing view model after a configuration
        // change, so the factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)[WaybillDetailViewModel::class.java]
    }


    private fun setUI() {
        val widthPixels = screenWidthInPx(requireContext())
        // The banner is a square whose side is the screen width minus a 16dp margin on each side.
        // For example, at 1080px wide and density 2.625, 16dp is 42px, so the side is 1080 - 84 =
        // 996px. The value is truncated before it is doubled.
        val height = widthPixels - dpToPx(requireContext(), 16f).toInt() * 2

        val layoutParams = binding.bannerGif.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = height
        binding.bannerGif.layoutParams = layoutParams

        val waybill = args.waybill

        binding.idText.text = "#${waybill.id}"
        binding.carName.text = waybill.car.getCarName()
        binding.carNumber.text = waybill.car.getCarNumber()

        // Codes 0 to 4 map to fixed badges. Only 2 uses the success style. Code 4 and any unlisted
        // code use the error style. Codes 0 and unlisted codes both show the "unknown" text but
        // have different colors.
        when(waybill.status) {
            0 -> {
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_waybill_detail_item_status_normal_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_waybill_detail_item_status_normal_text))
                binding.statusText.text = getString(R.string.f_waybill_detail_status_unknow)
            }
            1 -> {
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_waybill_detail_item_status_normal_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_waybill_detail_item_status_normal_text))
                binding.statusText.text = getString(R.string.f_waybill_detail_status_new)
            }
            2 -> {
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_waybill_detail_item_status_success_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_waybill_detail_item_status_success_text))
                binding.statusText.text = getString(R.string.f_waybill_detail_status_current)
            }
            3 -> {
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_waybill_detail_item_status_normal_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_waybill_detail_item_status_normal_text))
                binding.statusText.text = getString(R.string.f_waybill_detail_status_closed)
            }
            4 -> {
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_waybill_detail_item_status_error_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_waybill_detail_item_status_error_text))
                binding.statusText.text = getString(R.string.f_waybill_detail_status_disabled)
            }
            else -> {
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_waybill_detail_item_status_error_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_waybill_detail_item_status_error_text))
                binding.statusText.text = getString(R.string.f_waybill_detail_status_unknow)
            }
        }

        binding.dateStartText.text = waybill.date_start.dateTimeFull()
        binding.dateEndText.text = waybill.date_end.dateTimeFull()

        // Each button is hidden when its link is null or blank, so its click handler only runs
        // with a non-blank value.
        binding.taxiCRMLinkButton.visibility = (if (!waybill.link.isNullOrBlank()) View.VISIBLE else View.GONE)
        binding.atimoLinkButton.visibility = (if (!waybill.atimo_link.isNullOrBlank()) View.VISIBLE else View.GONE)

        binding.taxiCRMLinkButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(waybill.link)))
        }

        binding.atimoLinkButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(waybill.atimo_link)))
        }

        // When a QR value exists, it becomes the src of an img tag inside a small HTML page. Zero
        // margin and 100% sizes make the image fill the square sized above.
        if (waybill.atimo_qr != null) {
            binding.bannerGif.visibility = View.VISIBLE
            binding.medicine.visibility = View.GONE
            val mimeType = "text/html"
            val encoding = "UTF-8"
            val html =
                "<html><head></head><body  style=\"margin: 0px;\"><img style=\"width: 100%;height: 100%;\" src=\"${waybill.atimo_qr}\"></body></html>"
            // An empty base URL and an empty history URL are passed, and the HTML is given inline.
            binding.bannerGif.loadDataWithBaseURL("", html, mimeType, encoding, "")
            binding.atimoLogo.visibility= View.VISIBLE
        } else {
            binding.atimoLogo.visibility= View.GONE
            binding.bannerGif.visibility = View.GONE
            binding.medicine.visibility = View.VISIBLE
        }
    }


    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            response?.let {
                // The menu is visible only when success is exactly true; a false or null value
                // hides it. INVISIBLE keeps the toolbar layout space.
                binding.createChatMenu.visibility = (if (viewModel.parkChatTitles.value?.success != true) View.INVISIBLE else View.VISIBLE)
            }
        }
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            response?.let {

                // On a 401 the stored auth is cleared, MainActivity is started again and the
                // current activity is finished. stopLoading is not called on this path.
                if (response.code == 401) {

                    val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()

                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))

                    sharedPreferences.killAuth()

                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()

                } else {

                    viewModel.stopLoading()

                    if (response.success && response.data != null) {
                        // The result is cleared before navigating. LiveData would otherwise
                        // deliver the same value to the observer of the recreated view when the
                        // user comes back, and that would open the chat again.
                        viewModel.resetCreateChat()

                        // The title comes from the view model's newChatTitle, not from the server
                        // response.
                        val chatArgs = ChatArgs(args.parkId, args.userId, response.data, viewModel.newChatTitle)

                        findNavController().navigate(WaybillDetailFragmentDirections.toChatFragment(chatArgs))
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = response.message,
                            okClickListener = WaybillDetailFragmentObserveCreateChatChangeClosure1x1x1,
                            onCancelDialog = WaybillDetailFragmentObserveCreateChatChangeClosure1x1x2
                        )
                        // Clearing after the dialog stops the same error from showing again when
                        // the view is recreated.
                        viewModel.resetCreateChat()
                    }
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) { loadingState ->
            loadingState?.let {
                // A null state is ignored, so the spinner keeps its last value.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

}
