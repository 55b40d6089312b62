/*
 * Runs the fourth registration step, where the user enters a permission number or checks "fill
 * later" to defer it, and can switch between photo and form input panels. onCreate gets a
 * ViewModel scoped to the activity, so the permission text, data type and fill-later flag outlive
 * this fragment and are restored when setupUI runs. The next button validates and calls
 * submit("stage4"). The autoRegistrationSubmit observer then routes the response: 401 clears auth
 * and restarts MainActivity, success goes to stage 5, and any other result shows the server
 * message. isLoading drives the swipe-refresh spinner, which serves only as a progress indicator.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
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
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.db.getDatabase
import ru.bratanor.cabman.data.remote.ApiService
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.databinding.FragmentAutoRegistrationStage4Binding
import ru.bratanor.cabman.domain.models.AutoRegistrationArgs
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.pxToDp
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog

class AutoRegistrationStage4Fragment : Fragment() {
    /**
     * Read from the navigation arguments and passed unchanged into the ViewModel factory and on to
     * stage 5.
     */
    private lateinit var args: AutoRegistrationArgs
    private lateinit var binding: FragmentAutoRegistrationStage4Binding
    private lateinit var viewModel: AutoRegistrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so navigation
        // must always supply autoRegArgs.
        args = AutoRegistrationStage4FragmentArgs.fromBundle(requireArguments()).autoRegArgs
        val params =
            (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val api = ApiService.getRetrofitApi()
        val apiTest = ApiService.getRetrofitApiTest()
        val db = getDatabase((activity as AppCompatActivity).application)
        // Scoping to requireActivity shares one ViewModel across the stage fragments. The factory
        // and args only take effect when it is first created; later lookups return the existing
        // instance.
        viewModel = ViewModelProvider(
            requireActivity(),
            AutoRegistrationViewModelFactory(
                UserRepository.getRepository(
                    api,
                    apiTest,
                    db,
                    params
                ), args
            )
        )[AutoRegistrationViewModel::class.java]
        // Assigned on every onCreate so a ViewModel created by an earlier stage still carries this
        // fragment's park and user ids.
        viewModel.parkId = args.parkId
        viewModel.userId = args.userId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoRegistrationStage4Binding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_registration_stage4))

        // Подгоняем размер контейнера медиа-файла на странице
        binding.mediaContainer.layoutParams =
            (binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams).also {
                // Integer math gives a 16:9 box from the screen width. On a 1080 px screen, 1080 /
                // 16 = 67 and 67 * 9 = 603 px. Dividing first drops the remainder, so the height
                // can fall slightly short of the exact ratio.
                it.height = requireContext().screenWidthInPx() / 16 * 9
            }

        // Must run after the height above is set, because setMedia reads that height to size the
        // video frame.
        setupUI()
        // Both observers use viewLifecycleOwner, so they detach with the view and attach again
        // when it is rebuilt.
        observeSubmitAutoRegistration()
        observeLoadingChange()
        return binding.root
    }


    /**
     * Null responses are skipped. A handled response ends with resetSubmitAutoRegistration. The
     * 401 branch returns before that call and before stopLoading, since the activity is being
     * finished anyway.
     */
    private fun observeSubmitAutoRegistration() = viewModel.autoRegistrationSubmit.observe(viewLifecycleOwner) { response ->
        response?.let {
            // A null code skips this branch and falls through to normal handling.
            if (response.code?.toInt() == 401) {
                val prefs =
                    (activity as AppCompatActivity).getSharedPreferences(
                        "preferences",
                        Context.MODE_PRIVATE
                    )
                Toast.makeText(
                    requireContext(),
                    getString(R.string.kill_auth_toast),
                    Toast.LENGTH_SHORT
                ).show()
                YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
                // Stored auth is cleared first, then MainActivity is started and this activity
                // finished, so the user returns to the app entry.
                prefs.killAuth()
                startActivity(Intent(requireContext(), MainActivity::class.java))
                (activity as AppCompatActivity).finish()
                return@let
            }

            // Stopped before branching so the spinner clears on both success and error.
            viewModel.stopLoading()
            // Only overwritten when the response carries an id, so an earlier applicationId
            // survives responses without one.
            if (response.data?.application_id != null) viewModel.applicationId =
                response.data.application_id
            if (response.success) {
                findNavController().navigate(
                    AutoRegistrationStage4FragmentDirections.toStage5Fragment(
                        args
                    )
                )
            } else {
                // Both listeners are empty: the dialog just closes and the user stays on this
                // stage to correct the input.
                requireContext().showOkDialog(
                    message = response.message,
                    okClickListener = { },
                    onCancelDialog = { }
                )
            }
            viewModel.resetSubmitAutoRegistration()
        }
    }

    private fun setupUI() {
        // Needed by the embedded iframe player that setMedia loads.
        binding.mediaVideo.settings.javaScriptEnabled = true  // Включаем JS
        // The pull gesture is disabled; the layout is only a loading indicator set by
        // observeLoadingChange.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false
        binding.changeTypeButton.visibility = View.GONE

        // Any value other than "form" falls back to the photo panel.
        when (viewModel.stage4CurrentDataType) {
                "form" -> dataTypeForm()
                else -> dataTypePhoto()
        }

        // Runs after the data-type panel is chosen so that fill-later can hide both panels.
        // Swapping the order would leave one panel visible.
        if (viewModel.fillLaterPermission) {
            binding.fillLaterCheckmarkImage.visibility = View.VISIBLE
            binding.dataTypePhoto.visibility = View.GONE
            binding.dataTypeForms.visibility = View.GONE

        } else {
            binding.fillLaterCheckmarkImage.visibility = View.INVISIBLE
        }

        setMedia()

        // Both pops pass false, so the target destination stays and every stage above it is
        // removed.
        binding.dismissButton.setOnClickListener { _ ->
            // Т.к. у нас два возможных пути - один через под-меню, второй без него
            // то проверяем наличие нужным нам пунктом меню в бэкстеке, и ищем в зависимости от этого
            if (findNavController().currentBackStack.value.map { it.destination.id }.contains(R.id.autoRegListFragment)) {
                findNavController().popBackStack(
                    R.id.autoRegListFragment,
                    false
                )  // Возвращаемся в меню заявок
            } else {
                findNavController().popBackStack(
                    R.id.parksListFragment,
                    false
                ) // Возвращаемся на станицу конкретного парка
            }
        }
        // Restores the typed number when the view is rebuilt. It runs before the TextWatcher is
        // attached, so restoring does not write back into the ViewModel.
        if (viewModel.permission.isNotEmpty()) binding.permissionNumberText.setText(viewModel.permission)
        binding.changeTypeButton.setOnClickListener {
            // Only "form" and "photo" switch modes; any other stored value leaves the screen
            // unchanged.
            when (viewModel.stage4CurrentDataType) {
                    "form" -> {
                        viewModel.stage4CurrentDataType = "photo"
                        dataTypePhoto()
                    }

                    "photo" -> {
                        viewModel.stage4CurrentDataType = "form"
                        dataTypeForm()
                    }

            }
        }
        // Unchecking restores the panel that matches the stored data type. Checking hides both
        // panels.
        binding.fillLaterCheckmarkContainer.setOnClickListener {
            if (viewModel.fillLaterPermission) {
                when(viewModel.stage4CurrentDataType) {
                    "form" -> dataTypeForm()
                    else -> dataTypePhoto()
                }
                binding.fillLaterCheckmarkImage.visibility = View.INVISIBLE
                viewModel.fillLaterPermission = false
            } else {
                binding.dataTypePhoto.visibility = View.GONE
                binding.dataTypeForms.visibility = View.GONE
                binding.fillLaterCheckmarkImage.visibility = View.VISIBLE
                viewModel.fillLaterPermission = true
            }

        }
        binding.permissionNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit is written through, so validate and submit read the current text.
            override fun afterTextChanged(s: Editable?) {viewModel.permission = s.toString()}
        })

        binding.prevButton.setOnClickListener { findNavController().popBackStack() }
        binding.nextButton.setOnClickListener {
            // On failure validate has already shown its own dialog, so the click simply ends.
            if (!validate()) return@setOnClickListener
            viewModel.submit("stage4")
        }
    }

    /**
     * Reads the container height set in onCreateView and converts both dimensions to dp for the
     * iframe attributes.
     */
    private fun setMedia() {
        // Определяем размеры окна
        val layoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        val height = requireContext().pxToDp(layoutParams.height)
        val width = requireContext().pxToDp(requireContext().screenWidthInPx())

        // Показываем изображение или видео для этого этапа, если оно есть
        val media = viewModel.getMediaFor("4")
        if (media != null) {
            binding.mediaContainer.visibility = View.VISIBLE
            // Any type other than "image" is treated as an embeddable URL and loaded into the
            // WebView.
            when (media.type) {
                "image" -> {
                    binding.mediaVideo.visibility = View.GONE
                binding.mediaImage.visibility = View.VISIBLE
                binding.mediaImage.loadImageNetwork(media.url)
                }
                else -> {
                binding.mediaVideo.visibility = View.VISIBLE
                binding.mediaImage.visibility = View.GONE
                // The body margin and padding are zeroed and the iframe takes the dp size computed
                // above, so it fills the container.
                val html = """<body style="margin: 0; padding: 0"><p><iframe frameborder="0" src="${media.url}" width="${width}" height="${height}" class="note-video-clip" data-gtm-yt-inspected-31358727_90="true" id="955616305" data-gtm-yt-inspected-31358727_93="true" data-gtm-yt-inspected-5="true"></iframe></p></body>"""
                    binding.mediaVideo.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
                }
            }
        } else {
            binding.mediaContainer.visibility = View.GONE
        }

    }

    private fun validate(): Boolean {
        // Нет проверок если пользователь сказал что отправит позже
        if (viewModel.fillLaterPermission) {
            return true
        }
        return when {
            // The only check is on length: "123" is rejected and "1234" passes, whatever the
            // characters.
            viewModel.permission.length <= 3 -> {
                requireContext().showOkDialog(message = getString(R.string.f_auto_reg_stage4_incorrect_permission),
                    okClickListener = { },
                    onCancelDialog = { })
                false
            }
            else -> true
        }
    }

    /**
     * The toggle label and icon name the other mode, the one a tap would switch to.
     */
    private fun dataTypeForm() = run {
        binding.dataTypePhoto.visibility = View.GONE
        binding.dataTypeForms.visibility = View.VISIBLE
        binding.changeTypeText.text = getString(R.string.f_auto_reg_change_type_photo)
        binding.changeTypeIcon.setImageResource(R.drawable.ic_auto_reg_type_photo)
    }

    /**
     * Mirrors dataTypeForm, with visibility and label swapped.
     */
    private fun dataTypePhoto() = run {
        binding.dataTypePhoto.visibility = View.VISIBLE
        binding.dataTypeForms.visibility = View.GONE
        binding.changeTypeText.text = getString(R.string.f_auto_reg_change_type_form)
        binding.changeTypeIcon.setImageResource(R.drawable.ic_auto_reg_type_form)
    }

    private fun observeLoadingChange() = viewModel.isLoading.observe(viewLifecycleOwner) {
        // Null values leave the spinner unchanged.
        it?.let {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }


}
