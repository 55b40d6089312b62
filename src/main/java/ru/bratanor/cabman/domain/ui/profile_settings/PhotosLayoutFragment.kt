/*
 * Shows a fixed set of fourteen document photo slots, lets the user replace each one, and uploads
 * the chosen image through the parent ProfileSettingsFragment and its viewModel. Each slot has two
 * views, only one of them visible at a time: a placeholder container that opens the image picker,
 * and a network image that opens a full-screen viewer with an update button. Data moves in a loop.
 * setupUI asks the parent to fetch the photos. The profileSettingsPhotos observer sets the badges
 * and images. A picked or captured image comes back through onActivityResult or the
 * tookPhotoBase64 LiveData, is queued in uploadingQueue and sent with saveProfileSettingsPhoto.
 * The save observer then pops the queue, shows the result and fetches again. currentClickedImage
 * is shared by every upload path, so imagePickerDialog must set it before any image comes back,
 * and the parent fragment must be a ProfileSettingsFragment for the casts to succeed.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.makeramen.roundedimageview.RoundedImageView
import com.stfalcon.imageviewer.StfalconImageViewer
import com.yandex.metrica.YandexMetrica
import ru.bratanor.cabman.MainActivity
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ProfileSettingsData
import ru.bratanor.cabman.databinding.FragmentPhotosLayoutBinding
import ru.bratanor.cabman.databinding.LayoutProfileSettingsPhotoOverlayBinding
import ru.bratanor.cabman.utils.checkPermissionToTakePhotoAndSave
import ru.bratanor.cabman.utils.checkPermissionToWriteStorage
import ru.bratanor.cabman.utils.chooseImage
import ru.bratanor.cabman.utils.createImagePickerDialog
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.encodeAndUploadImage
import ru.bratanor.cabman.utils.handleSamplingAndRotationBitmap
import ru.bratanor.cabman.utils.killAuth
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.navigationBarHeight
import ru.bratanor.cabman.utils.scaleBitmap
import ru.bratanor.cabman.utils.screenWidthInPx
import ru.bratanor.cabman.utils.showOkDialog
import ru.bratanor.cabman.utils.statusBarHeight
import ru.bratanor.cabman.utils.takePhotoUri
import ru.bratanor.cabman.utils.tookPhotoBase64

class PhotosLayoutFragment : Fragment() {

  /**
   * Filled from the arguments in onCreate; stays null only when the fragment has no arguments
   * bundle.
   */
  private var data: ProfileSettingsData? = null

  private lateinit var binding: FragmentPhotosLayoutBinding
  /**
   * Catalog of slot id, picker title and success message, filled in onCreateView and read only
   * through getById.
   */
  private val photos = mutableListOf<PhotoDescription>()
  /**
   * Slot id of the last slot whose picker was opened, empty until the first pick; every upload
   * path sends its image under this id.
   */
  private var currentClickedImage = ""
  /**
   * First-in, first-out record of slots sent for upload. The save observer reads the head for its
   * success dialog and metrica event, then removes it after each response, whether it succeeded or
   * failed.
   */
  private val uploadingQueue = mutableListOf<PhotoDescription>()
  /**
   * Full-screen viewer opened by updateProfileSettingsPhoto. Upload paths and the camera
   * permission path dismiss it so the refreshed thumbnail becomes visible.
   */
  var currentImageViewer: StfalconImageViewer<String>? = null

  companion object {
    /**
     * Bundle key under which newInstance stores the ProfileSettingsData and onCreate reads it
     * back.
     */
    private const val PARCELABLE_DATA = "data"
    /**
     * Each slot id is used three ways: as the key into the server's photos map, as the type
     * argument of saveProfileSettingsPhoto, and as the lookup id in photos.
     */
    const val PASSPORT_MAIN = "passport_main"

    const val PASSPORT_ADDRESS = "passport_address"

    const val DRIVER_LICENSE_FRONT = "driver_license_front"

    const val DRIVER_LICENSE_BACK = "driver_license_back"

    const val CAR_STS_FRONT = "car_sts_front"

    const val CAR_STS_BACK = "car_sts_back"

    const val CAR_OSAGO_FRONT = "car_osago_front"

    const val CAR_OSAGO_BACK = "car_osago_back"

    const val SNILS = "snils"

    const val FORM = "form"

    const val RECEIPT = "receipt"

    const val CONTRACT = "contract"

    const val ACCEPTANCE_CERTIFICATE = "acceptance_certificate"

    const val APPLICATION_RETURN_DEPOSIT = "application_return_deposit"
    /**
     * Total horizontal margin in dp; it is converted with dpToPx and subtracted from the screen
     * width to get the width a photo can use.
     */
    const val START_AND_END_MARGINS = 40f
    /**
     * Threshold in pixels. When the screen is narrower than this plus the converted margins, the
     * passport and STS slots get an explicit width. For example, a 600 px screen at density 1.5
     * has 60 px of margins and a threshold of 660, so these slots become 540 px wide and 810 px
     * tall.
     */
    const val PHOTO_WIDTH_IN_PX = 600
    /**
     * Height is the available width times the ratio. With 960 px available, ratio 1.5 gives 1440
     * and ratio 0.5 gives 480.
     */
    const val PHOTO_RATIO_1 = 1.5f
    const val PHOTO_RATIO_2 = 0.5f
    const val PHOTO_RATIO_3 = 1.5f
    /**
     * These two are Double rather than Float, so the product is a Double before toInt truncates
     * it. With 960 px available, SNILS gets 640 and the form gets 1120.
     */
    const val PHOTO_RATIO_SNILS = 0.667
    const val PHOTO_RATIO_FORM = 1.167

    /**
     * The data is passed through arguments rather than a constructor parameter because the
     * fragment system keeps arguments when it recreates the fragment.
     */
    @JvmStatic
    fun newInstance(data: ProfileSettingsData) =
      PhotosLayoutFragment().apply {
        arguments = Bundle().apply {
          putParcelable(PARCELABLE_DATA, data)
        }
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The arguments must hold a non-null parcelable under PARCELABLE_DATA; a null value fails the
    // cast to the non-null ProfileSettingsData type.
    arguments?.let {
      data = it.getParcelable<Parcelable>(PARCELABLE_DATA) as ProfileSettingsData
    }
  }

  /**
   * Builds the slot catalog, then sizes the views and starts the fetch in setupUI, then attaches
   * the three observers to viewLifecycleOwner. Starting the fetch before observing loses nothing,
   * because LiveData hands the latest value to a new observer.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = FragmentPhotosLayoutBinding.inflate(inflater,container,false)
    // Each entry pairs a slot id with the title used in the picker and viewer headers and with the
    // message shown after a successful upload. If the view is created again, entries are appended
    // a second time; getById still returns the first match, so lookups do not change.
    photos.add(
      PhotoDescription(
        PASSPORT_MAIN,
        getString(R.string.f_profile_settings_photos_passport_main_title),
        getString(R.string.f_profile_settings_photos_passport_main_result)
      )
    )
    photos.add(
      PhotoDescription(
        PASSPORT_ADDRESS,
        getString(R.string.f_profile_settings_photos_passport_address_title),
        getString(R.string.f_profile_settings_photos_passport_address_result)
      )
    )
    photos.add(
      PhotoDescription(
        DRIVER_LICENSE_FRONT,
        getString(R.string.f_profile_settings_photos_driver_license_front_title),
        getString(R.string.f_profile_settings_photos_driver_license_front_result)
      )
    )
    photos.add(
      PhotoDescription(
        DRIVER_LICENSE_BACK,
        getString(R.string.f_profile_settings_photos_driver_license_back_title),
        getString(R.string.f_profile_settings_photos_driver_license_back_result)
      )
    )
    photos.add(
      PhotoDescription(
        CAR_STS_FRONT,
        getString(R.string.f_profile_settings_photos_car_sts_front_title),
        getString(R.string.f_profile_settings_photos_car_sts_front_result)
      )
    )
    photos.add(
      PhotoDescription(
        CAR_STS_BACK,
        getString(R.string.f_profile_settings_photos_car_sts_back_title),
        getString(R.string.f_profile_settings_photos_car_sts_back_result)
      )
    )
    photos.add(
      PhotoDescription(
        CAR_OSAGO_FRONT,
        getString(R.string.f_profile_settings_photos_car_osago_front_title),
        getString(R.string.f_profile_settings_photos_car_osago_front_result)
      )
    )
    photos.add(
      PhotoDescription(
        CAR_OSAGO_BACK,
        getString(R.string.f_profile_settings_photos_car_osago_back_title),
        getString(R.string.f_profile_settings_photos_car_osago_back_result)
      )
    )
    photos.add(
      PhotoDescription(
        FORM,
        getString(R.string.f_profile_settings_photos_form_title),
        getString(R.string.f_profile_settings_photos_form_result)
      )
    )
    photos.add(
      PhotoDescription(
        SNILS,
        getString(R.string.f_profile_settings_photos_snils_title),
        getString(R.string.f_profile_settings_photos_snils_result)
      )
    )
    photos.add(
      PhotoDescription(
        RECEIPT,
        getString(R.string.f_profile_settings_photos_receipt_title),
        getString(R.string.f_profile_settings_photos_receipt_result)
      )
    )
    photos.add(
      PhotoDescription(
        CONTRACT,
        getString(R.string.f_profile_settings_photos_contract_title),
        getString(R.string.f_profile_settings_photos_contract_result)
      )
    )
    photos.add(
      PhotoDescription(
        ACCEPTANCE_CERTIFICATE,
        getString(R.string.f_profile_settings_photos_acceptance_certificate_title),
        getString(R.string.f_profile_settings_photos_acceptance_certificate_result)
      )
    )
    photos.add(
      PhotoDescription(
        APPLICATION_RETURN_DEPOSIT,
        getString(R.string.f_profile_settings_photos_application_return_deposit_title),
        getString(R.string.f_profile_settings_photos_application_return_deposit_result)
      )
    )
    setupUI()
    observeProfileSettingsPhotosChange()
    observeSaveProfileSettingsPhotoChange()
    observeTakePhotoChange()
    return binding.root
  }

  /**
   * Handles the result of an upload. On success it shows the head of the queue's result message,
   * reports a metrica event, refetches the photos so the slot switches to its image, and pops the
   * queue. On failure it pops the queue and shows the server message. Both branches reset the
   * LiveData, so a new view observing it later does not replay a response that was already
   * handled.
   */
  private fun observeSaveProfileSettingsPhotoChange() {
    (parentFragment as ProfileSettingsFragment).viewModel.saveProfileSettingsPhoto.observe(
      viewLifecycleOwner, { response ->
        if (response != null) {
          (parentFragment as ProfileSettingsFragment).viewModel.stopLoading()
          // Success requires both the success flag and a non-null data payload; anything else
          // takes the failure branch.
          if (response.success && response.data != null) {
            // An empty queue means no local upload is recorded; the dialog and event are skipped,
            // but the photos are still refetched.
            if (uploadingQueue.isNotEmpty()) {
              showOkDialog(
                requireContext(),
                message = uploadingQueue.first().resultTitle,
                okClickListener = PhotosLayoutFragmentObserveSaveProfileSettingsPhotoChangeClosure1x1x3,
                onCancelDialog = PhotosLayoutFragmentObserveSaveProfileSettingsPhotoChangeClosure1x1x4
              )
              // The event attributes string embeds the title of the head slot, so this must run
              // before the queue is popped below.
              YandexMetrica.reportEvent(
                getString(R.string.metrica_event_uploaded_document_photo),
                "{\"type\":${uploadingQueue.first().title}}"
              )
            }
            (parentFragment as ProfileSettingsFragment).getProfileSettingsPhotos()
            // Popping happens only after the dialog and event have read first(); reversing the
            // order would attribute the message to the next queued slot.
            if (uploadingQueue.isNotEmpty()) {
              uploadingQueue.removeFirst()
            }
            (parentFragment as ProfileSettingsFragment).viewModel.resetSaveProfileSettingsPhoto()
          } else {
            // In the failure branch the dialog text comes from the response, so the head can be
            // dropped first.
            if (uploadingQueue.isNotEmpty()) {
              uploadingQueue.removeFirst()
            }
            showOkDialog(
              requireContext(),
              message = response.message,
              okClickListener = PhotosLayoutFragmentObserveSaveProfileSettingsPhotoChangeClosure1x1x1,
              onCancelDialog = PhotosLayoutFragmentObserveSaveProfileSettingsPhotoChangeClosure1x1x2
            )
            (parentFragment as ProfileSettingsFragment).viewModel.resetSaveProfileSettingsPhoto()
          }
        }
      }
    )
  }

  /**
   * Applies a fetch result to the screen. A 401 code logs the user out, any other successful
   * result updates all fourteen badges and images, and a failed result shows the server message.
   * The success branch leaves the value in the LiveData because updateProfileSettingsPhoto later
   * reads the URLs from it.
   */
  private fun observeProfileSettingsPhotosChange() {
    (parentFragment as ProfileSettingsFragment).viewModel.profileSettingsPhotos.observe(
      viewLifecycleOwner, {
        if (it != null) {
          // The 401 branch does not call stopLoading; it leaves the screen entirely.
          if (it.code == 401) {
            //rem: need to kill auth
            val prefs =
                (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
            Toast.makeText(
              this.requireContext(),
              getString(R.string.kill_auth_toast),
              Toast.LENGTH_SHORT
            ).show()
            YandexMetrica.reportEvent(getString(R.string.kill_auth_toast))
            // killAuth receives the app's "preferences" shared preferences, read from the host
            // activity.
            killAuth(prefs)
            // MainActivity is started before the host activity finishes, so the user lands there
            // and back navigation cannot return to this screen.
            startActivity(Intent(this.requireContext(), MainActivity::class.java))
            (activity as AppCompatActivity).finish()
          } else {
            (parentFragment as ProfileSettingsFragment).viewModel.stopLoading()
            if (it.success && it.data != null) {
              // A badge is visible only when confirmed equals 1; a missing map entry or any other
              // value hides it.
              binding.passportMainConfirmation.visibility =
                  if (it.data.photos[PASSPORT_MAIN]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.passportAddressConfirmation.visibility =
                  if (it.data.photos[PASSPORT_ADDRESS]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.driverLicenseFrontConfirmation.visibility =
                  if (it.data.photos[DRIVER_LICENSE_FRONT]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.driverLicenseBackConfirmation.visibility =
                  if (it.data.photos[DRIVER_LICENSE_BACK]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.carSTSFrontConfirmation.visibility =
                  if (it.data.photos[CAR_STS_FRONT]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.carSTSBackConfirmation.visibility =
                  if (it.data.photos[CAR_STS_BACK]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.carOsagoFrontConfirmation.visibility =
                  if (it.data.photos[CAR_OSAGO_FRONT]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.carOsagoBackConfirmation.visibility =
                  if (it.data.photos[CAR_OSAGO_BACK]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.snilsConfirmation.visibility =
                  if (it.data.photos[SNILS]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.formConfirmation.visibility =
                  if (it.data.photos[FORM]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.receiptConfirmation.visibility =
                  if (it.data.photos[RECEIPT]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.contractConfirmation.visibility =
                  if (it.data.photos[CONTRACT]?.confirmed == 1) View.VISIBLE else View.GONE
              binding.acceptanceCertificateConfirmation.visibility =
                  if (it.data.photos[ACCEPTANCE_CERTIFICATE]?.confirmed == 1)
                    View.VISIBLE
                  else
                    View.GONE
              binding.applicationReturnDepositConfirmation.visibility =
                  if (it.data.photos[APPLICATION_RETURN_DEPOSIT]?.confirmed == 1)
                    View.VISIBLE
                  else
                    View.GONE

              // showX returns Unit, which is not null, so the elvis branch runs only when the
              // entry or its url is null. That case shows the placeholder container instead.
              it.data.photos[PASSPORT_MAIN]?.url?.let { url ->
                showPassportMainImage(
                  url
                )
              } ?: hidePassportMainImage()
              it.data.photos[PASSPORT_ADDRESS]?.url?.let { url ->
                showPassportAddressImage(
                  url
                )
              } ?: hidePassportAddressImage()
              it.data.photos[DRIVER_LICENSE_FRONT]?.url?.let { url ->
                showDriverLicenseFrontImage(
                  url
                )
              } ?: hideDriverLicenseFrontImage()
              it.data.photos[DRIVER_LICENSE_BACK]?.url?.let { url ->
                showDriverLicenseBackImage(
                  url
                )
              } ?: hideDriverLicenseBackImage()
              it.data.photos[CAR_STS_FRONT]?.url?.let { url -> showCarSTSFrontImage(url) }
                  ?: hideCarSTSFrontImage()
              it.data.photos[CAR_STS_BACK]?.url?.let { url -> showCarSTSBackImage(url) }
                  ?: hideCarSTSBackImage()
              it.data.photos[CAR_OSAGO_FRONT]?.url?.let { url -> showCarOsagoFrontImage(url) }
                  ?: hideCarOsagoFrontImage()
              it.data.photos[CAR_OSAGO_BACK]?.url?.let { url -> showCarOsagoBackImage(url) }
                  ?: hideCarOsagoBackImage()
              it.data.photos[SNILS]?.url?.let { url -> showSnilsImage(url) } ?: hideSnilsImage()
              it.data.photos[FORM]?.url?.let { url -> showFormImage(url) } ?: hideFormImage()
              it.data.photos[RECEIPT]?.url?.let { url -> showReceiptImage(url) }
                  ?: hideReceiptImage()
              it.data.photos[CONTRACT]?.url?.let { url -> showContractImage(url) }
                  ?: hideContractImage()
              it.data.photos[ACCEPTANCE_CERTIFICATE]?.url?.let { url ->
                showAcceptanceCertificateImage(
                  url
                )
              } ?: hideAcceptanceCertificateImage()
              it.data.photos[APPLICATION_RETURN_DEPOSIT]?.url?.let { url ->
                showApplicationReturnDepositImage(
                  url
                )
              } ?: hideApplicationReturnDepositImage()
            } else {
              // Failure clears profileSettingsPhotos, so updateProfileSettingsPhoto falls back to
              // an empty url until the next successful fetch.
              showOkDialog(
                requireContext(),
                message = it.message,
                okClickListener = PhotosLayoutFragmentObserveProfileSettingsPhotosChangeClosure1x1x1,
                onCancelDialog = PhotosLayoutFragmentObserveProfileSettingsPhotosChangeClosure1x1x2
              )
              (parentFragment as ProfileSettingsFragment).viewModel.resetProfileSettingsPhotos()
            }
          }
        }
      }
    )
  }

  /**
   * Starts the photo fetch, sizes every slot from the screen width, and wires the taps:
   * placeholders open the picker, while images open the viewer.
   */
  private fun setupUI() {
    (parentFragment as ProfileSettingsFragment).getProfileSettingsPhotos()
    // Both sides are in pixels. A 1080 px screen at density 3 has 120 px of margins and a
    // threshold of 720, so the condition is false and the width overrides below are skipped.
    if (screenWidthInPx(requireContext()) < PHOTO_WIDTH_IN_PX + dpToPx(
        requireContext(),
        START_AND_END_MARGINS
      )
    ) {
      // Only the passport and STS containers and images are resized in this block, both width and
      // height, and only on narrow screens. On wider screens they keep the sizes from their
      // inflated layout params.
      binding.passportMainContainer.layoutParams = binding.passportMainContainer.layoutParams.apply {
        width = (screenWidthInPx(requireContext()) - dpToPx(
          requireContext(),
          START_AND_END_MARGINS
        )).toInt()
        height =
            ((screenWidthInPx(requireContext()) - dpToPx(
              requireContext(),
              START_AND_END_MARGINS
            )) * PHOTO_RATIO_1).toInt()
      }
      binding.passportMainImage.layoutParams = binding.passportMainImage.layoutParams.apply {
        width = (screenWidthInPx(requireContext()) - dpToPx(
          requireContext(),
          START_AND_END_MARGINS
        )).toInt()
        height =
            ((screenWidthInPx(requireContext()) - dpToPx(
              requireContext(),
              START_AND_END_MARGINS
            )) * PHOTO_RATIO_1).toInt()
      }
      binding.passportAddressContainer.layoutParams = binding.passportAddressContainer.layoutParams.apply {
        width = (screenWidthInPx(requireContext()) - dpToPx(
          requireContext(),
          START_AND_END_MARGINS
        )).toInt()
        height =
            ((screenWidthInPx(requireContext()) - dpToPx(
              requireContext(),
              START_AND_END_MARGINS
            )) * PHOTO_RATIO_1).toInt()
      }
      binding.passportAddressImage.layoutParams = binding.passportAddressImage.layoutParams.apply {
        width = (screenWidthInPx(requireContext()) - dpToPx(
          requireContext(),
          START_AND_END_MARGINS
        )).toInt()
        height =
            ((screenWidthInPx(requireContext()) - dpToPx(
              requireContext(),
              START_AND_END_MARGINS
            )) * PHOTO_RATIO_1).toInt()
      }
      binding.carSTSFrontContainer.layoutParams = binding.carSTSFrontContainer.layoutParams.apply {
        width = (screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)).toInt()
        height = ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
      }
      binding.carSTSFrontImage.layoutParams = binding.carSTSFrontImage.layoutParams.apply {
      width = (screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)).toInt()
      height = ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
      binding.carSTSBackContainer.layoutParams = binding.carSTSBackContainer.layoutParams.apply {
        width = (screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)).toInt()
        height = ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
      }
      binding.carSTSBackImage.layoutParams = binding.carSTSBackImage.layoutParams.apply {
      width = (screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)).toInt()
      height = ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    }
    // The remaining slots always get a height derived from the available width, while their widths
    // are left as inflated. With 960 px available, the driver license views become 480 px tall and
    // the OSAGO views 1440 px tall.
    binding.driverLicenseFrontContainer.layoutParams = binding.driverLicenseFrontContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_2).toInt()
    }
    binding.driverLicenseFrontImage.layoutParams = binding.driverLicenseFrontImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_2).toInt()
    }
    binding.driverLicenseBackContainer.layoutParams = binding.driverLicenseBackContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_2).toInt()
    }
    binding.driverLicenseBackImage.layoutParams = binding.driverLicenseBackImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_2).toInt()
    }
    binding.carOsagoFrontContainer.layoutParams = binding.carOsagoFrontContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_3).toInt()
    }
    binding.carOsagoFrontImage.layoutParams = binding.carOsagoFrontImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_3).toInt()
    }
    binding.carOsagoBackContainer.layoutParams = binding.carOsagoBackContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_3).toInt()
    }
    binding.carOsagoBackImage.layoutParams = binding.carOsagoBackImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_3).toInt()
    }
    binding.formContainer.layoutParams = binding.formContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_FORM).toInt()
    }
    binding.formImage.layoutParams = binding.formImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_FORM).toInt()
    }
    binding.snilsContainer.layoutParams = binding.snilsContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_SNILS).toInt()
    }
    binding.snilsImage.layoutParams = binding.snilsImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_SNILS).toInt()
    }
    binding.receiptImage.layoutParams = binding.receiptImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    binding.receiptContainer.layoutParams = binding.receiptContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    binding.contractImage.layoutParams = binding.contractImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    binding.contractContainer.layoutParams = binding.contractContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    binding.acceptanceCertificateImage.layoutParams = binding.acceptanceCertificateImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    binding.acceptanceCertificateContainer.layoutParams = binding.acceptanceCertificateContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    binding.applicationReturnDepositImage.layoutParams = binding.applicationReturnDepositImage.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    binding.applicationReturnDepositContainer.layoutParams = binding.applicationReturnDepositContainer.layoutParams.apply {
      height =
          ((screenWidthInPx(requireContext()) - dpToPx(requireContext(), START_AND_END_MARGINS)) * PHOTO_RATIO_1).toInt()
    }
    // Placeholder taps open the picker directly, because these slots have no uploaded image yet.
    binding.passportMainContainer.setOnClickListener {
      imagePickerDialog(PASSPORT_MAIN)
    }
    binding.passportAddressContainer.setOnClickListener {
      imagePickerDialog(PASSPORT_ADDRESS)
    }
    binding.driverLicenseFrontContainer.setOnClickListener {
      imagePickerDialog(DRIVER_LICENSE_FRONT)
    }
    binding.driverLicenseBackContainer.setOnClickListener {
      imagePickerDialog(DRIVER_LICENSE_BACK)
    }
    binding.carSTSFrontContainer.setOnClickListener {
      imagePickerDialog(CAR_STS_FRONT)
    }
    binding.carSTSBackContainer.setOnClickListener {
      imagePickerDialog(CAR_STS_BACK)
    }
    binding.carOsagoFrontContainer.setOnClickListener {
      imagePickerDialog(CAR_OSAGO_FRONT)
    }
    binding.carOsagoBackContainer.setOnClickListener {
      imagePickerDialog(CAR_OSAGO_BACK)
    }
    binding.snilsContainer.setOnClickListener {
      imagePickerDialog(SNILS)
    }
    binding.formContainer.setOnClickListener {
      imagePickerDialog(FORM)
    }
    binding.receiptContainer.setOnClickListener {
      imagePickerDialog(RECEIPT)
    }
    binding.contractContainer.setOnClickListener {
      imagePickerDialog(CONTRACT)
    }
    binding.acceptanceCertificateContainer.setOnClickListener {
      imagePickerDialog(ACCEPTANCE_CERTIFICATE)
    }
    binding.applicationReturnDepositContainer.setOnClickListener {
      imagePickerDialog(APPLICATION_RETURN_DEPOSIT)
    }
    // Image taps open the full-screen viewer; from there the overlay's update button leads to the
    // same picker.
    binding.passportMainImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.passportMainImage, PASSPORT_MAIN)
    }
    binding.passportAddressImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.passportAddressImage, PASSPORT_ADDRESS)
    }
    binding.driverLicenseFrontImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.driverLicenseFrontImage, DRIVER_LICENSE_FRONT)
    }
    binding.driverLicenseBackImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.driverLicenseBackImage, DRIVER_LICENSE_BACK)
    }
    binding.carSTSFrontImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.carSTSFrontImage, CAR_STS_FRONT)
    }
    binding.carSTSBackImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.carSTSBackImage, CAR_STS_BACK)
    }
    binding.carOsagoFrontImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.carOsagoFrontImage, CAR_OSAGO_FRONT)
    }
    binding.carOsagoBackImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.carOsagoBackImage, CAR_OSAGO_BACK)
    }
    binding.snilsImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.snilsImage, SNILS)
    }
    binding.formImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.formImage, FORM)
    }
    binding.receiptImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.receiptImage, RECEIPT)
    }
    binding.contractImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.contractImage, CONTRACT)
    }
    binding.acceptanceCertificateImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.acceptanceCertificateImage, ACCEPTANCE_CERTIFICATE)
    }
    binding.applicationReturnDepositImage.setOnClickListener {
      updateProfileSettingsPhoto(binding.applicationReturnDepositImage, APPLICATION_RETURN_DEPOSIT)
    }
  }

  /**
   * Opens a single-image full-screen viewer for the slot, animated from the tapped thumbnail. Its
   * overlay shows the slot title and an update button that reopens the picker for the same slot.
   * The viewer is kept in currentImageViewer so that an upload or the camera navigation can close
   * it.
   */
  private fun updateProfileSettingsPhoto(imageView: RoundedImageView, type: String) {
    val view = inflateOverlayView()
    // The overlay comes from inflateOverlayView, whose layout contains both photoDescriptionText
    // and updatePhoto.
    view.findViewById<TextView>(R.id.photoDescriptionText)!!.text = photos.getById(type).title
    view.findViewById<ConstraintLayout>(R.id.updatePhoto)!!.setOnClickListener {
      imagePickerDialog(type)
    }
    // The url comes from the viewModel's current value, not the thumbnail; an empty string is used
    // when there is no value, entry or url.
    val item = (parentFragment as ProfileSettingsFragment).viewModel.profileSettingsPhotos.value?.data?.photos?.get(type)?.url
      ?: ""
    currentImageViewer = StfalconImageViewer.Builder<String>(
      context,
      listOf(item),
      ::loadImage
    )
      .withTransitionFrom(imageView)
      .withOverlayView(view)
      .withHiddenStatusBar(false)
      .show()
  }

  /**
   * Matches the image-loader signature the viewer expects, taking an ImageView and a String?, and
   * passes both on to loadImageNetwork.
   */
  private fun loadImage(imageView: ImageView, image: String?) {
    loadImageNetwork(imageView, image)
  }

  /**
   * Records the slot first, so every later result (activity result, camera LiveData or permission
   * callback) uploads under this slot. The camera and storage choices each go through a permission
   * check with two callbacks, and the document choice passes its closure straight through.
   */
  private fun imagePickerDialog(type: String) {
    currentClickedImage = type
    createImagePickerDialog(
      requireContext(),
      layoutInflater,
      title = photos.getById(type).title,
      cameraClick = {
        checkPermissionToTakePhotoAndSave(
          requireContext(),
          PhotosLayoutFragmentImagePickerDialogClosure1x1(this),
          PhotosLayoutFragmentImagePickerDialogClosure1x2(this))
      },
      storageClick = {
        checkPermissionToWriteStorage(
          requireContext(),
          PhotosLayoutFragmentImagePickerDialogClosure2x1(this),
          PhotosLayoutFragmentImagePickerDialogClosure2x2(this))
      },
      documentClick = PhotosLayoutFragmentImagePickerDialogClosure3)
  }

  /**
   * Each show/hide pair keeps one rule: exactly one of a slot's image and placeholder is visible.
   * Only the show side loads the url into the image.
   */
  private fun showPassportMainImage(url: String) {
    binding.passportMainImage.visibility = View.VISIBLE
    binding.passportMainContainer.visibility = View.GONE
    loadImageNetwork(binding.passportMainImage, url)
  }

  private fun hidePassportMainImage() {
    binding.passportMainImage.visibility = View.GONE
    binding.passportMainContainer.visibility = View.VISIBLE
  }

  private fun showPassportAddressImage(url: String) {
    binding.passportAddressImage.visibility = View.VISIBLE
    binding.passportAddressContainer.visibility = View.GONE
    loadImageNetwork(binding.passportAddressImage, url)
  }

  private fun hidePassportAddressImage() {
    binding.passportAddressImage.visibility = View.GONE
    binding.passportAddressContainer.visibility = View.VISIBLE
  }

  private fun showDriverLicenseFrontImage(url: String) {
    binding.driverLicenseFrontImage.visibility = View.VISIBLE
    binding.driverLicenseFrontContainer.visibility = View.GONE
    loadImageNetwork(binding.driverLicenseFrontImage, url)
  }

  private fun hideDriverLicenseFrontImage() {
    binding.driverLicenseFrontImage.visibility = View.GONE
    binding.driverLicenseFrontContainer.visibility = View.VISIBLE
  }

  private fun showDriverLicenseBackImage(url: String) {
    binding.driverLicenseBackImage.visibility = View.VISIBLE
    binding.driverLicenseBackContainer.visibility = View.GONE
    loadImageNetwork(binding.driverLicenseBackImage, url)
  }

  private fun hideDriverLicenseBackImage() {
    binding.driverLicenseBackImage.visibility = View.GONE
    binding.driverLicenseBackContainer.visibility = View.VISIBLE
  }

  private fun showCarSTSFrontImage(url: String) {
    binding.carSTSFrontImage.visibility = View.VISIBLE
    binding.carSTSFrontContainer.visibility = View.GONE
    loadImageNetwork(binding.carSTSFrontImage, url)
  }

  private fun hideCarSTSFrontImage() {
    binding.carSTSFrontImage.visibility = View.GONE
    binding.carSTSFrontContainer.visibility = View.VISIBLE
  }

  private fun showCarSTSBackImage(url: String) {
    binding.carSTSBackImage.visibility = View.VISIBLE
    binding.carSTSBackContainer.visibility = View.GONE
    loadImageNetwork(binding.carSTSBackImage, url)
  }

  private fun hideCarSTSBackImage() {
    binding.carSTSBackImage.visibility = View.GONE
    binding.carSTSBackContainer.visibility = View.VISIBLE
  }

  private fun showCarOsagoFrontImage(url: String) {
    binding.carOsagoFrontImage.visibility = View.VISIBLE
    binding.carOsagoFrontContainer.visibility = View.GONE
    loadImageNetwork(binding.carOsagoFrontImage, url)
  }

  private fun hideCarOsagoFrontImage() {
    binding.carOsagoFrontImage.visibility = View.GONE
    binding.carOsagoFrontContainer.visibility = View.VISIBLE
  }

  private fun showCarOsagoBackImage(url: String) {
    binding.carOsagoBackImage.visibility = View.VISIBLE
    binding.carOsagoBackContainer.visibility = View.GONE
    loadImageNetwork(binding.carOsagoBackImage, url)
  }

  private fun hideCarOsagoBackImage() {
    binding.carOsagoBackImage.visibility = View.GONE
    binding.carOsagoBackContainer.visibility = View.VISIBLE
  }

  private fun showSnilsImage(url: String) {
    binding.snilsImage.visibility = View.VISIBLE
    binding.snilsContainer.visibility = View.GONE
    loadImageNetwork(binding.snilsImage, url)
  }

  private fun hideSnilsImage() {
    binding.snilsImage.visibility = View.GONE
    binding.snilsContainer.visibility = View.VISIBLE
  }

  private fun showFormImage(url: String) {
    binding.formImage.visibility = View.VISIBLE
    binding.formContainer.visibility = View.GONE
    loadImageNetwork(binding.formImage, url)
  }

  private fun hideFormImage() {
    binding.formImage.visibility = View.GONE
    binding.formContainer.visibility = View.VISIBLE
  }

  private fun showReceiptImage(url: String) {
    binding.receiptImage.visibility = View.VISIBLE
    binding.receiptContainer.visibility = View.GONE
    loadImageNetwork(binding.receiptImage, url)
  }

  private fun hideReceiptImage() {
    binding.receiptImage.visibility = View.GONE
    binding.receiptContainer.visibility = View.VISIBLE
  }

  private fun showContractImage(url: String) {
    binding.contractImage.visibility = View.VISIBLE
    binding.contractContainer.visibility = View.GONE
    loadImageNetwork(binding.contractImage, url)
  }

  private fun hideContractImage() {
    binding.contractImage.visibility = View.GONE
    binding.contractContainer.visibility = View.VISIBLE
  }

  private fun showAcceptanceCertificateImage(url: String) {
    binding.acceptanceCertificateImage.visibility = View.VISIBLE
    binding.acceptanceCertificateContainer.visibility = View.GONE
    loadImageNetwork(binding.acceptanceCertificateImage, url)
  }

  private fun hideAcceptanceCertificateImage() {
    binding.acceptanceCertificateImage.visibility = View.GONE
    binding.acceptanceCertificateContainer.visibility = View.VISIBLE
  }

  private fun showApplicationReturnDepositImage(url: String) {
    binding.applicationReturnDepositImage.visibility = View.VISIBLE
    binding.applicationReturnDepositContainer.visibility = View.GONE
    loadImageNetwork(binding.applicationReturnDepositImage, url)
  }

  private fun hideApplicationReturnDepositImage() {
    binding.applicationReturnDepositImage.visibility = View.GONE
    binding.applicationReturnDepositContainer.visibility = View.VISIBLE
  }

  /**
   * Builds the viewer overlay. The action bar gets bottom padding equal to the navigation bar
   * height. The description text gets a 16 dp margin plus the status bar height on top, because
   * the viewer is shown with the status bar kept visible. With a 72 px status bar at density 3,
   * the top padding is 120 px.
   */
  private fun inflateOverlayView(): View {
    val view = LayoutProfileSettingsPhotoOverlayBinding.inflate(layoutInflater, null, false)
    val margin = dpToPx(requireContext(), 16f).toInt()
    view.actionBar.setPadding(
      0,
      0,
      0,
      navigationBarHeight(requireContext())
    )
    view.photoDescriptionText.setPadding(
      margin,
      statusBarHeight(requireContext()) + margin,
      margin,
      margin
    )
    return view.root
  }

  /**
   * Only RESULT_OK results are handled, so a cancelled pick leaves the queue and the viewer
   * untouched. Request 3 reads the file at takePhotoUri, and request 4 reads the content uri from
   * the returned intent. Each then samples and rotates the image, scales it, encodes it, and
   * uploads it under currentClickedImage.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        3 -> {
          // takePhotoUri is a shared top-level value; when it is null, nothing happens for request
          // 3.
          if (takePhotoUri != null) {
            val bitmap = handleSamplingAndRotationBitmap(requireContext(), takePhotoUri!!)
            val scaledBitmap = bitmap.scaleBitmap()
            val base64 =
              encodeAndUploadImage(scaledBitmap)
            currentImageViewer?.dismiss()
            // The slot is queued before the save call so the save observer finds it at the head
            // when the response arrives.
            uploadingQueue.add(photos.getById(currentClickedImage))
            (parentFragment as ProfileSettingsFragment).saveProfileSettingsPhoto(
              currentClickedImage,
              base64
            )
            // Clearing the uri stops a repeated request-3 result from uploading the same file
            // again.
            takePhotoUri = null
          }
        }
        4 -> {
          // A missing intent ends the handler without uploading.
          if (data == null) return
          val bitmap = handleSamplingAndRotationBitmap(requireContext(), data.data!!)
          val scaledBitmap = bitmap.scaleBitmap()
          val base64 =
            encodeAndUploadImage(scaledBitmap)
          currentImageViewer?.dismiss()
          uploadingQueue.add(photos.getById(currentClickedImage))
          (parentFragment as ProfileSettingsFragment).saveProfileSettingsPhoto(
            currentClickedImage,
            base64
          )
        }
      }
    }
  }

  /**
   * Uploads a base64 image published on the shared tookPhotoBase64 LiveData under the current
   * slot. Resetting the value to null afterwards stops a new view observing it from uploading the
   * same image again. The null that this reset delivers fails the fileBase64 check, so it does
   * nothing.
   */
  private fun observeTakePhotoChange() {
    tookPhotoBase64.observe(viewLifecycleOwner, { result ->
      result?.fileBase64?.let {
        currentImageViewer?.dismiss()
        uploadingQueue.add(photos.getById(currentClickedImage))
        (parentFragment as ProfileSettingsFragment).saveProfileSettingsPhoto(
          currentClickedImage,
          it
        )
        tookPhotoBase64.value = null
      }
    })
  }

  /**
   * Request 1 continues to chooseImage once the permission is granted. Request 2 closes the viewer
   * and navigates through the parent's nav controller to the camera screen. An empty result array
   * counts as denied and shows a toast, and other request codes are ignored.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    when (requestCode) {
      1 -> if (grantResults.isNotEmpty()
        && grantResults[0] == PackageManager.PERMISSION_GRANTED
      ) {
        chooseImage(this)
      } else Toast.makeText(
        requireContext(),
        getString(R.string.permissions_denied),
        Toast.LENGTH_LONG
      ).show()
      2 -> {
        if (grantResults.isNotEmpty()
          && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
          currentImageViewer?.dismiss()
          (parentFragment as? ProfileSettingsFragment)?.apply {
            findNavController().navigate(
              ProfileSettingsFragmentDirections.toCameraFragment()
            )
          }
        } else {
          Toast.makeText(
            requireContext(),
            getString(R.string.permissions_denied),
            Toast.LENGTH_LONG
          ).show()
        }
      }
    }
  }

  /**
   * Scans the whole list and returns the first entry whose id matches.
   */
  private fun List<PhotoDescription>.getById(id: String): PhotoDescription =
  // Falls back to a blank passport description when no entry has the given id.
    this.filter { it.id == id }.run {
      if (this.isNotEmpty()) this[0]
      else PhotoDescription("passport_main", "", "")
    }

  /**
   * id is the slot key, title heads the picker and viewer and goes into the metrica event, and
   * resultTitle is the message shown after a successful upload.
   */
  private data class PhotoDescription(val id: String, val title: String, val resultTitle: String)

}
