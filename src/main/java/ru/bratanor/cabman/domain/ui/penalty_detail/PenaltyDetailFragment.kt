/*
 * Shows the details of one penalty: its status, date, number, source, amount and discount, car,
 * description, photos and change log. It also lets the user start a chat from this screen.
 * onCreate reads the navigation args and builds the repository and view model, so it must run
 * before onCreateView, whose listeners and observers all read viewModel and args. Penalty,
 * chat-creation and chat-title responses arrive through LiveData observers tied to the view
 * lifecycle. A 401 code in either response clears stored auth and restarts MainActivity. A
 * successful penalty response is drawn by updatePenaltyInfo, and a created chat leads to
 * navigation to the chat screen.
 */
package ru.bratanor.cabman.domain.ui.penalty_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.remote.models.PenaltyDetailData
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentPenaltyDetailBinding
import ru.bratanor.cabman.domain.adapters.PenaltyLogsAdapter
import ru.bratanor.cabman.domain.models.ChatArgs
import ru.bratanor.cabman.domain.models.PenaltyDetailArgs
import ru.bratanor.cabman.utils.createChatDialog
import ru.bratanor.cabman.utils.dateTimeFull
import ru.bratanor.cabman.utils.dayWithYearText
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.showOkDialog

class PenaltyDetailFragment : Fragment() {

    /**
     * Created in onCreate; the swipe listener and every observer below dereference it.
     */
    lateinit var viewModel: PenaltyDetailViewModel

    private lateinit var binding: FragmentPenaltyDetailBinding

    /**
     * Holds the park, user and penalty ids used for reloads and for building ChatArgs.
     */
    lateinit var args: PenaltyDetailArgs

    /**
     * Created in setupLogsRecycler and filled in updatePenaltyInfo, so setupUI must run before any
     * penalty data is drawn.
     */
    private lateinit var logsAdapter: PenaltyLogsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = PenaltyDetailFragmentArgs.fromBundle(
            requireArguments()
        ).penaltyDetailArgs

        // The same "preferences" file is opened again in the 401 branches, so killAuth works on
        // the store the repository was given.
        val sharedPref =
            (activity as AppCompatActivity).getSharedPreferences(
                "preferences",
                Context.MODE_PRIVATE
            )

        val retrofit = ApiService.retrofitApi
        val retrofitTest = ApiService.retrofitApiTest

        val database = (activity as AppCompatActivity).application.getDatabase()

        val repository = UserRepository.getRepository(retrofit, retrofitTest, database, sharedPref)

        val penaltyDetailFactory = PenaltyDetailViewModelFactory(repository, args)

        // Scoped to this fragment, so the view model outlives view recreation and keeps its
        // LiveData values.
        viewModel = ViewModelProvider(this, penaltyDetailFactory).get(PenaltyDetailViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding is made on each view creation; the observers registered next use
        // viewLifecycleOwner and are removed with this view.
        binding = FragmentPenaltyDetailBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_penalty_detail))

        // setupUI comes before the observers because it creates logsAdapter, which
        // updatePenaltyInfo needs.
        setupUI()
        observePenaltyDetailChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull to refresh repeats the request with the same three ids taken from the
            // navigation args.
            viewModel.getPenaltyDetail(args.parkId, args.userId, args.penaltyId)
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {

            // Tapping before the chat titles have loaded, or when they loaded with null data, does
            // nothing.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener

            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!,
                PenaltyDetailFragmentSetupUIClosure3x1(this)
            )
        }

        setupLogsRecycler()
    }

    private fun setupLogsRecycler() {
        binding.logsRecycler.setHasFixedSize(true)
        binding.logsRecycler.layoutManager = LinearLayoutManager(context)
        logsAdapter = PenaltyLogsAdapter()
        binding.logsRecycler.adapter = logsAdapter
    }

    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner, {
            // Null values are skipped, so the spinner state only changes on an explicit true or
            // false.
            it?.let { isLoading -> binding.swipeRefreshLayout.isRefreshing = isLoading }
        })
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner, {it?.let { response ->
            if (response.code == 401) {
                val sharedPref =
                    (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                killAuth(sharedPref)
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
            } else {
                // Any non-401 response ends the loading indicator before success or failure is
                // handled.
                viewModel.stopLoading()
                if (response.success && response.data != null) {
                    // The reset comes before navigating because an observer added when this view
                    // is recreated on return receives the latest stored value again.
                    viewModel.resetCreateChat()
                    PenaltyDetailFragmentDirections.toChatFragment(
                        ChatArgs(
                            args.parkId,
                            args.userId,
                            response.data,
                            viewModel.newChatTitle
                        )
                    ).also { findNavController().navigate(it) }
                } else {
                    // On failure the server message is shown, and the stored response is reset so
                    // the dialog is not raised again on the next observation.
                    showOkDialog(
                        requireContext(),
                        message = response.message,
                        okClickListener = PenaltyDetailFragmentObserveCreateChatChangeClosure1x1x1,
                        onCancelDialog = PenaltyDetailFragmentObserveCreateChatChangeClosure1x1x2
                    )
                    viewModel.resetCreateChat()
                }
            }

        }})
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner, {it?.let { response ->
            binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
        }})
    }

    private fun observePenaltyDetailChange() {
        viewModel.penaltyDetail.observe(viewLifecycleOwner, {
            it?.let { response ->
                if (response.code == 401) {
                    val sharedPref =
                        (activity as AppCompatActivity).getSharedPreferences(
                            "preferences",
                            Context.MODE_PRIVATE
                        )
                    Toast.makeText(requireContext(), getString(R.string.kill_auth_toast), Toast.LENGTH_SHORT).show()
                    YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                    killAuth(sharedPref)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    (activity as AppCompatActivity).finish()
                } else {
                    viewModel.stopLoading()
                    if (response.success && response.data != null) {
                        // On success, content replaces the error container before the fields are
                        // filled.
                        binding.content.visibility = View.VISIBLE
                        binding.errorContainer.visibility = View.GONE
                        updatePenaltyInfo(response.data!!)
                    } else {
                        showOkDialog(
                            requireContext(),
                            message = response.message,
                            okClickListener = PenaltyDetailFragmentObservePenaltyDetailChangeClosure1x1x1,
                            onCancelDialog = PenaltyDetailFragmentObservePenaltyDetailChangeClosure1x1x2
                        )
                        // On failure the content is hidden and the message is shown both in a
                        // dialog and in the inline error text.
                        binding.content.visibility = View.GONE
                        binding.errorContainer.visibility = View.VISIBLE
                        binding.errorText.text = response.message
                        viewModel.resetPenaltyDetail()
                    }

                }
            }
        })
    }

    private fun updatePenaltyInfo(data: PenaltyDetailData) {

        // The status chip is shown only when status text exists; status_id then picks a matching
        // background and text color. An id outside the listed values leaves whatever background
        // and color the views already had.
        if (data.penalty?.status != null) {

            binding.statusBackground.visibility = View.VISIBLE

            if (data.penalty?.status_id == "0") {
                binding.statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_penalties_type_new_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_penalties_type_new_text))
            } else if (data.penalty?.status_id == "1") {
                binding.statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_penalties_type_simple_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_penalties_type_simple_text))
            } else if (data.penalty?.status_id == "2" ||
                data.penalty?.status_id == "3" ||
                data.penalty?.status_id == "4"
            ) {
                binding.statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_penalties_type_waiting_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_penalties_type_waiting_text))
            } else if (data.penalty?.status_id == "5") {
                binding.statusBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_penalties_type_success_bg)
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_penalties_type_success_text))
            }

            binding.statusText.text = data.penalty?.status

        } else {
            binding.statusBackground.visibility = View.GONE
        }

        // The date and UIN are always written, so null values go into the format strings as they
        // are.
        binding.createdDate.text = getString(R.string.f_penalties_date_text, dateTimeFull(data.penalty?.dateTime))
        binding.uinText.text = getString(R.string.f_penalties_uin_text, data.penalty?.uin)

        if (data.penalty?.source != null) {
            binding.sourceLabel.visibility = View.VISIBLE
            binding.sourceText.visibility = View.VISIBLE
            binding.sourceText.text = data.penalty?.source
        } else {
            binding.sourceLabel.visibility = View.GONE
            binding.sourceText.visibility = View.GONE
        }

        binding.amountText.text = getString(R.string.ruble_sum_value, data.penalty?.amount)

        // Car views depend on car_id, but both the name and the plate are taken from car_name. A
        // null car_name becomes an empty string before splitting.
        if (data.penalty?.car_id == null) {
            binding.carName.visibility = View.GONE
            binding.carNumber.visibility = View.GONE
            binding.carIcon.visibility = View.GONE
        } else {
            binding.carName.visibility = View.VISIBLE
            binding.carNumber.visibility = View.VISIBLE
            binding.carIcon.visibility = View.VISIBLE
            binding.carName.text = getCarName(data.penalty?.car_name.orEmpty())
            binding.carNumber.text = getCarNumber(data.penalty?.car_name.orEmpty())
        }

        // A null description leaves the previous text in place, for example after a refresh.
        data.penalty?.description?.let {
            binding.descriptionText.text = it
        }

        // The photo pager is shown only for a non-empty photo list, and a new adapter is set on
        // each update.
        if (!data.penalty?.photo_url.isNullOrEmpty()) {
            binding.imagesViewPager.visibility = View.VISIBLE
            data.penalty?.photo_url?.let {
                binding.imagesViewPager.adapter = PenaltyImagesViewPagerAdapter(
                    it,
                    this@PenaltyDetailFragment
                )
            }
        } else {
            binding.imagesViewPager.visibility = View.GONE
        }

        // Missing amounts count as "0.0", and a non-numeric string throws NumberFormatException.
        // For example, amount "500" and amount_discount "150" give 500.0 - 150.0 = 350.0,
        // displayed as "350.0".
        val amountTillDiscount = (data.penalty?.amount_discount ?: "0.0").toDouble()
        val startAmount = (data.penalty?.amount ?: "0.0").toDouble()

        if (amountTillDiscount != 0.0) {
            binding.amountDiscountTillText.visibility = View.VISIBLE
            // This overwrites the plain amount set above. The discount line then shows the
            // discount date next to the original amount string.
            binding.amountText.text = getString(R.string.ruble_sum_value, (startAmount - amountTillDiscount).toString())
            binding.amountDiscountTillText.text = getString(R.string.f_penalties_amount_discount_till, dayWithYearText(data.penalty?.discount_till), data.penalty?.amount)
        } else {
            binding.amountDiscountTillText.visibility = View.GONE
        }

        // A null or empty log hides both the label and the list.
        if (data.log.isNullOrEmpty()) {
            binding.logsLabel.visibility = View.GONE
            binding.logsRecycler.visibility = View.GONE
        } else {
            binding.logsLabel.visibility = View.VISIBLE
            binding.logsRecycler.visibility = View.VISIBLE
            // The callback runs after the list diff is applied. With setHasFixedSize(true),
            // content changes do not remeasure the RecyclerView, so layout is requested
            // explicitly.
            logsAdapter.submitList(data.log) {
                binding.logsRecycler.requestLayout()
                binding.logsRecycler.invalidate()
            }
        }

    }
}
