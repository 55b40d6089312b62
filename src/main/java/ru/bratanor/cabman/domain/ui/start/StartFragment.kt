/*
 * Shows the launch screen: it styles the status bar from resources, sizes the logo to a share of
 * the screen width and shows the app version. While the view is created it also reads or creates a
 * stored device id in the "preferences" store, sends it to YandexMetrica as the profile id,
 * removes old rating-related preference keys and empties the external cache on a background
 * coroutine. When the view model's timerFinished emits a non-null value, it navigates on. With no
 * stored access code it goes to phone-number input. Otherwise it goes to access-code entry,
 * passing the notification values read through StartFragmentArgs, and then calls resetTimerFinish.
 */
package ru.bratanor.cabman.domain.ui.start

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentStartBinding
import ru.bratanor.cabman.utils.getImageDimensions
import ru.bratanor.cabman.utils.screenWidthInPx

class StartFragment : Fragment() {
    private lateinit var binding: FragmentStartBinding
    private lateinit var viewModel: StartViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStartBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.f_start_status_bar_bg)
        // isAppearanceLightStatusBars becomes true only when the resource string is exactly
        // "black"; any other value sets it to false.
        val isBlackApperance = getString(R.string.f_start_status_bar) == "black"
        WindowInsetsControllerCompat(
            (activity as AppCompatActivity).window, (activity as AppCompatActivity).window.decorView
        ).isAppearanceLightStatusBars = isBlackApperance

        // This runs before the view is returned, so the logo's layout params are set before its
        // first layout pass.
        setLogoImageSize()

        viewModel = ViewModelProvider(this)[StartViewModel::class.java]
        binding.appVersionName.text = getString(R.string.app_version, "2.2.66")

        viewModel = ViewModelProvider(this)[StartViewModel::class.java]

        //Create User's profile id for metrica
        val sp = activity?.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // The id is written once under "device_id", so later launches reuse it. If activity is
        // null, sp is null, and a fresh random id is used for this launch without being saved.
        val uuid = if (sp?.contains("device_id") == true) {
            sp.getString("device_id", "") ?: ""
        } else {
            val uuid = UUID.randomUUID()
            sp?.edit()?.putString("device_id", uuid.toString())?.apply()
            uuid.toString()
        }
        // The profile holds one custom attribute, "appId" with the value "cabman". The id is set
        // first and the profile is reported after it.
        val profile = UserProfile.newBuilder()
            .apply(Attribute.customString("appId").withValue("cabman"))
            .build()

        YandexMetrica.setUserProfileID(uuid)
        YandexMetrica.reportUserProfile(profile)

        sp?.getString("api", "api")

        //remove review keys
        sp?.also { removePrevRatingKeys(it) }

        // clean cash
        cleanCash()

        // A missing access code arrives as null (no activity) or "" (no key). observeTimer treats
        // both the same way and goes to phone-number input.
        observeTimer(sp?.getString("access_code", ""))

        return binding.root
    }

    /**
     * apply writes asynchronously, and keys that are not present are simply skipped.
     */
    private fun removePrevRatingKeys(sharedPref: SharedPreferences) {
        sharedPref.edit()
            .remove("requested_payout_count")
            .remove("is_shown_last_time_rating_dialog")
            .remove("is_rated")
            .remove("delayed_rating_count")
            .remove("last_time_delayed")
            .apply()
    }

    /**
     * The scope is not tied to the fragment, so deletion continues after the fragment is gone.
     * Nothing is deleted when the activity or externalCacheDir is null. Only direct children are
     * deleted; File.delete returns false for a non-empty subdirectory, so that folder and its
     * contents stay.
     */
    private fun cleanCash() {
        CoroutineScope(Dispatchers.Default).launch {
            val cacheDir = (activity as? AppCompatActivity)?.externalCacheDir
            if (cacheDir != null && cacheDir.isDirectory) {
                cacheDir.list()?.forEach { child ->
                    File(cacheDir, child).delete()
                }
            }
        }
    }

    private fun navigateToInputPhoneNumber() {
        findNavController().navigate(
            StartFragmentDirections.toInputPhoneNumberFragment()
        )
    }

    /**
     * Both notification values come from this fragment's own arguments, and requireArguments
     * throws if the fragment has none.
     */
    private fun navigateToInputAccessFragment(accessCode: String?) {
        findNavController().navigate(
            StartFragmentDirections.toAccessCodeFragment(
                accessCode,
                StartFragmentArgs.fromBundle(requireArguments()).isNotification,
                StartFragmentArgs.fromBundle(requireArguments()).notificationBundle
            )
        )
    }

    private fun observeTimer(accessCode: String?) {
        // The observer follows viewLifecycleOwner, so it stops with the view, and null emissions
        // are ignored.
        viewModel.timerFinished.observe(viewLifecycleOwner) { timeFinished ->
            timeFinished?.let {
                if (accessCode.isNullOrEmpty()) {
                    navigateToInputPhoneNumber()
                } else {
                    navigateToInputAccessFragment(accessCode)
                }
                viewModel.resetTimerFinish()
            }
        }
    }

    /**
     * Example: a logo_width_percentage_start of 50 on a 1080 px screen gives 1080*50/100 = 540. A
     * 400×200 logo gives an aspect of 2.0 and a height of 540/2.0 = 270. Multiplying before the
     * integer division keeps precision (1080*33/100 = 356). The resource must parse as an Int, or
     * toInt throws.
     */
    private fun setLogoImageSize() {
        val logoWidthPercentage = getString(R.string.logo_width_percentage_start).toInt()
        val collapsedLogoWidth = (context?.screenWidthInPx())?.times(logoWidthPercentage)?.div(100)
        val dimensions = context?.getImageDimensions(R.mipmap.logo)
        val logoWidth = dimensions?.width
        val logoHeight = dimensions?.height
        // An aspect of 0.0 marks unknown dimensions and makes the block below leave the layout
        // params untouched.
        val aspectRatio = if (logoWidth != null && logoHeight != null) {
            logoWidth.toDouble() / logoHeight.toDouble()
        } else {
            0.0
        }

        if (collapsedLogoWidth != null) {
            if (aspectRatio != 0.0) {
                // The cast requires the logo's parent to be a ConstraintLayout; any other parent
                // throws ClassCastException.
                val params = binding.logoImage.layoutParams as ConstraintLayout.LayoutParams
                params.width = collapsedLogoWidth
                params.height = (collapsedLogoWidth / aspectRatio).toInt()
                binding.logoImage.layoutParams = params
                binding.logoImage.requestLayout()
                binding.logoImage.invalidate()
            }
        }
    }
}
