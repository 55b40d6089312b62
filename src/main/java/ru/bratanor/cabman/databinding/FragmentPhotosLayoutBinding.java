/*
 * Gives typed, non-null access to the views of the fragment_photos_layout layout: a
 * ConstraintLayout root plus fourteen groups of six views each, one group per name prefix such as
 * passportMain or snils. Each group holds a Confirmation and a Layout ConstraintLayout, a
 * Container and an Image RoundedImageView, a Divider View and a Title TextView. Control enters
 * either through inflate, which inflates the layout and hands its root to bind, or directly
 * through bind for a view tree that already exists. bind looks up all 84 child views by id in a
 * fixed order and throws at the first one that is absent. When every lookup succeeds, bind passes
 * each reference to the private constructor, and callers then read the views through the public
 * final fields and getRoot.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class FragmentPhotosLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the very view it was
   * given, so it is the same object a caller passed to bind or that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Opens the acceptanceCertificate group, whose six views bind checks as lookups 1 to 6. A layout
   * lacking any of them fails before any other group is examined.
   */
  @NonNull
  public final ConstraintLayout acceptanceCertificateConfirmation;

  /**
   * Typed as RoundedImageView, so the view found at this id must be that class or a subclass.
   * Otherwise bind fails with a ClassCastException rather than with its missing-view error.
   */
  @NonNull
  public final RoundedImageView acceptanceCertificateContainer;

  /**
   * Typed only as View, so any kind of view at this id satisfies bind. Code that needs a narrower
   * type must cast it itself.
   */
  @NonNull
  public final View acceptanceCertificateDivider;

  /**
   * Shares its type with acceptanceCertificateContainer, so only the id, not the compiler, tells
   * the two apart. The same holds for every group's Container and Image pair, and for its
   * Confirmation and Layout pair.
   */
  @NonNull
  public final RoundedImageView acceptanceCertificateImage;

  @NonNull
  public final ConstraintLayout acceptanceCertificateLayout;

  /**
   * The one TextView of the group. Any text it shows is set by code outside this class, since the
   * binding only holds the reference.
   */
  @NonNull
  public final TextView acceptanceCertificateTitle;

  /**
   * Opens the applicationReturnDeposit group, checked by bind as lookups 7 to 12, right after the
   * acceptanceCertificate six.
   */
  @NonNull
  public final ConstraintLayout applicationReturnDepositConfirmation;

  @NonNull
  public final RoundedImageView applicationReturnDepositContainer;

  @NonNull
  public final View applicationReturnDepositDivider;

  @NonNull
  public final RoundedImageView applicationReturnDepositImage;

  @NonNull
  public final ConstraintLayout applicationReturnDepositLayout;

  @NonNull
  public final TextView applicationReturnDepositTitle;

  /**
   * Opens the carOsagoBack group, lookups 13 to 18. The Back group comes before the Front group in
   * the fields, the constructor parameters and the lookups alike.
   */
  @NonNull
  public final ConstraintLayout carOsagoBackConfirmation;

  @NonNull
  public final RoundedImageView carOsagoBackContainer;

  @NonNull
  public final View carOsagoBackDivider;

  @NonNull
  public final RoundedImageView carOsagoBackImage;

  @NonNull
  public final ConstraintLayout carOsagoBackLayout;

  @NonNull
  public final TextView carOsagoBackTitle;

  /**
   * Opens the carOsagoFront group, lookups 19 to 24. It is checked only once every carOsagoBack
   * view has been found.
   */
  @NonNull
  public final ConstraintLayout carOsagoFrontConfirmation;

  @NonNull
  public final RoundedImageView carOsagoFrontContainer;

  @NonNull
  public final View carOsagoFrontDivider;

  @NonNull
  public final RoundedImageView carOsagoFrontImage;

  @NonNull
  public final ConstraintLayout carOsagoFrontLayout;

  @NonNull
  public final TextView carOsagoFrontTitle;

  /**
   * Opens the carSTSBack group, lookups 25 to 30, with the same six roles and types as every other
   * group.
   */
  @NonNull
  public final ConstraintLayout carSTSBackConfirmation;

  @NonNull
  public final RoundedImageView carSTSBackContainer;

  @NonNull
  public final View carSTSBackDivider;

  @NonNull
  public final RoundedImageView carSTSBackImage;

  @NonNull
  public final ConstraintLayout carSTSBackLayout;

  @NonNull
  public final TextView carSTSBackTitle;

  /**
   * Opens the carSTSFront group, lookups 31 to 36. A layout missing both carSTSFrontTitle and a
   * later view reports only carSTSFrontTitle, because bind stops at the first gap.
   */
  @NonNull
  public final ConstraintLayout carSTSFrontConfirmation;

  @NonNull
  public final RoundedImageView carSTSFrontContainer;

  @NonNull
  public final View carSTSFrontDivider;

  @NonNull
  public final RoundedImageView carSTSFrontImage;

  @NonNull
  public final ConstraintLayout carSTSFrontLayout;

  @NonNull
  public final TextView carSTSFrontTitle;

  /**
   * Opens the contract group, lookups 37 to 42. For example, if contractImage is absent, lookups 1
   * to 39 succeed, lookup 40 returns null, and the error names contractImage.
   */
  @NonNull
  public final ConstraintLayout contractConfirmation;

  @NonNull
  public final RoundedImageView contractContainer;

  @NonNull
  public final View contractDivider;

  @NonNull
  public final RoundedImageView contractImage;

  @NonNull
  public final ConstraintLayout contractLayout;

  @NonNull
  public final TextView contractTitle;

  /**
   * Opens the driverLicenseBack group, lookups 43 to 48.
   */
  @NonNull
  public final ConstraintLayout driverLicenseBackConfirmation;

  @NonNull
  public final RoundedImageView driverLicenseBackContainer;

  @NonNull
  public final View driverLicenseBackDivider;

  @NonNull
  public final RoundedImageView driverLicenseBackImage;

  @NonNull
  public final ConstraintLayout driverLicenseBackLayout;

  @NonNull
  public final TextView driverLicenseBackTitle;

  /**
   * Opens the driverLicenseFront group, lookups 49 to 54.
   */
  @NonNull
  public final ConstraintLayout driverLicenseFrontConfirmation;

  @NonNull
  public final RoundedImageView driverLicenseFrontContainer;

  @NonNull
  public final View driverLicenseFrontDivider;

  @NonNull
  public final RoundedImageView driverLicenseFrontImage;

  @NonNull
  public final ConstraintLayout driverLicenseFrontLayout;

  @NonNull
  public final TextView driverLicenseFrontTitle;

  /**
   * Opens the form group, lookups 55 to 60, holding the usual two ConstraintLayouts, two
   * RoundedImageViews, one View and one TextView.
   */
  @NonNull
  public final ConstraintLayout formConfirmation;

  @NonNull
  public final RoundedImageView formContainer;

  @NonNull
  public final View formDivider;

  @NonNull
  public final RoundedImageView formImage;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView formTitle;

  /**
   * Opens the passportAddress group, lookups 61 to 66. It precedes passportMain because the groups
   * are ordered alphabetically by prefix throughout the class.
   */
  @NonNull
  public final ConstraintLayout passportAddressConfirmation;

  @NonNull
  public final RoundedImageView passportAddressContainer;

  @NonNull
  public final View passportAddressDivider;

  @NonNull
  public final RoundedImageView passportAddressImage;

  @NonNull
  public final ConstraintLayout passportAddressLayout;

  @NonNull
  public final TextView passportAddressTitle;

  /**
   * Opens the passportMain group, lookups 67 to 72.
   */
  @NonNull
  public final ConstraintLayout passportMainConfirmation;

  @NonNull
  public final RoundedImageView passportMainContainer;

  @NonNull
  public final View passportMainDivider;

  @NonNull
  public final RoundedImageView passportMainImage;

  @NonNull
  public final ConstraintLayout passportMainLayout;

  @NonNull
  public final TextView passportMainTitle;

  /**
   * Opens the receipt group, lookups 73 to 78.
   */
  @NonNull
  public final ConstraintLayout receiptConfirmation;

  @NonNull
  public final RoundedImageView receiptContainer;

  @NonNull
  public final View receiptDivider;

  @NonNull
  public final RoundedImageView receiptImage;

  @NonNull
  public final ConstraintLayout receiptLayout;

  @NonNull
  public final TextView receiptTitle;

  /**
   * Opens the snils group, lookups 79 to 84, the last group. These views are checked only after
   * all 78 earlier lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout snilsConfirmation;

  @NonNull
  public final RoundedImageView snilsContainer;

  @NonNull
  public final View snilsDivider;

  @NonNull
  public final RoundedImageView snilsImage;

  @NonNull
  public final ConstraintLayout snilsLayout;

  /**
   * Last of the 84 child references. Its lookup is the final check in bind before the constructor
   * runs, so its absence is reported only when all 83 others are present.
   */
  @NonNull
  public final TextView snilsTitle;

  /**
   * Private, so bind is the only way to build an instance. It takes the root followed by all 84
   * views in group order, with Confirmation, Container, Divider, Image, Layout and Title within
   * each group. It checks nothing itself and relies on bind having already rejected every null.
   */
  private FragmentPhotosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptanceCertificateConfirmation,
      @NonNull RoundedImageView acceptanceCertificateContainer,
      @NonNull View acceptanceCertificateDivider, @NonNull RoundedImageView acceptanceCertificateImage,
      @NonNull ConstraintLayout acceptanceCertificateLayout, @NonNull TextView acceptanceCertificateTitle,
      @NonNull ConstraintLayout applicationReturnDepositConfirmation,
      @NonNull RoundedImageView applicationReturnDepositContainer,
      @NonNull View applicationReturnDepositDivider,
      @NonNull RoundedImageView applicationReturnDepositImage,
      @NonNull ConstraintLayout applicationReturnDepositLayout,
      @NonNull TextView applicationReturnDepositTitle,
      @NonNull ConstraintLayout carOsagoBackConfirmation, @NonNull RoundedImageView carOsagoBackContainer,
      @NonNull View carOsagoBackDivider, @NonNull RoundedImageView carOsagoBackImage,
      @NonNull ConstraintLayout carOsagoBackLayout, @NonNull TextView carOsagoBackTitle,
      @NonNull ConstraintLayout carOsagoFrontConfirmation,
      @NonNull RoundedImageView carOsagoFrontContainer, @NonNull View carOsagoFrontDivider,
      @NonNull RoundedImageView carOsagoFrontImage, @NonNull ConstraintLayout carOsagoFrontLayout,
      @NonNull TextView carOsagoFrontTitle, @NonNull ConstraintLayout carSTSBackConfirmation,
      @NonNull RoundedImageView carSTSBackContainer, @NonNull View carSTSBackDivider,
      @NonNull RoundedImageView carSTSBackImage, @NonNull ConstraintLayout carSTSBackLayout,
      @NonNull TextView carSTSBackTitle, @NonNull ConstraintLayout carSTSFrontConfirmation,
      @NonNull RoundedImageView carSTSFrontContainer, @NonNull View carSTSFrontDivider,
      @NonNull RoundedImageView carSTSFrontImage, @NonNull ConstraintLayout carSTSFrontLayout,
      @NonNull TextView carSTSFrontTitle, @NonNull ConstraintLayout contractConfirmation,
      @NonNull RoundedImageView contractContainer, @NonNull View contractDivider,
      @NonNull RoundedImageView contractImage, @NonNull ConstraintLayout contractLayout,
      @NonNull TextView contractTitle, @NonNull ConstraintLayout driverLicenseBackConfirmation,
      @NonNull RoundedImageView driverLicenseBackContainer, @NonNull View driverLicenseBackDivider,
      @NonNull RoundedImageView driverLicenseBackImage, @NonNull ConstraintLayout driverLicenseBackLayout,
      @NonNull TextView driverLicenseBackTitle,
      @NonNull ConstraintLayout driverLicenseFrontConfirmation,
      @NonNull RoundedImageView driverLicenseFrontContainer, @NonNull View driverLicenseFrontDivider,
      @NonNull RoundedImageView driverLicenseFrontImage, @NonNull ConstraintLayout driverLicenseFrontLayout,
      @NonNull TextView driverLicenseFrontTitle, @NonNull ConstraintLayout formConfirmation,
      @NonNull RoundedImageView formContainer, @NonNull View formDivider,
      @NonNull RoundedImageView formImage, @NonNull ConstraintLayout formLayout,
      @NonNull TextView formTitle, @NonNull ConstraintLayout passportAddressConfirmation,
      @NonNull RoundedImageView passportAddressContainer, @NonNull View passportAddressDivider,
      @NonNull RoundedImageView passportAddressImage, @NonNull ConstraintLayout passportAddressLayout,
      @NonNull TextView passportAddressTitle, @NonNull ConstraintLayout passportMainConfirmation,
      @NonNull RoundedImageView passportMainContainer, @NonNull View passportMainDivider,
      @NonNull RoundedImageView passportMainImage, @NonNull ConstraintLayout passportMainLayout,
      @NonNull TextView passportMainTitle, @NonNull ConstraintLayout receiptConfirmation,
      @NonNull RoundedImageView receiptContainer, @NonNull View receiptDivider,
      @NonNull RoundedImageView receiptImage, @NonNull ConstraintLayout receiptLayout,
      @NonNull TextView receiptTitle, @NonNull ConstraintLayout snilsConfirmation,
      @NonNull RoundedImageView snilsContainer, @NonNull View snilsDivider,
      @NonNull RoundedImageView snilsImage, @NonNull ConstraintLayout snilsLayout,
      @NonNull TextView snilsTitle) {
    // Each argument is stored in the field of the same name. Neighbouring parameters often share a
    // type, so a reordering here or at the call in bind would still compile but would wire views
    // to the wrong fields.
    this.rootView = rootView;
    this.acceptanceCertificateConfirmation = acceptanceCertificateConfirmation;
    this.acceptanceCertificateContainer = acceptanceCertificateContainer;
    this.acceptanceCertificateDivider = acceptanceCertificateDivider;
    this.acceptanceCertificateImage = acceptanceCertificateImage;
    this.acceptanceCertificateLayout = acceptanceCertificateLayout;
    this.acceptanceCertificateTitle = acceptanceCertificateTitle;
    this.applicationReturnDepositConfirmation = applicationReturnDepositConfirmation;
    this.applicationReturnDepositContainer = applicationReturnDepositContainer;
    this.applicationReturnDepositDivider = applicationReturnDepositDivider;
    this.applicationReturnDepositImage = applicationReturnDepositImage;
    this.applicationReturnDepositLayout = applicationReturnDepositLayout;
    this.applicationReturnDepositTitle = applicationReturnDepositTitle;
    this.carOsagoBackConfirmation = carOsagoBackConfirmation;
    this.carOsagoBackContainer = carOsagoBackContainer;
    this.carOsagoBackDivider = carOsagoBackDivider;
    this.carOsagoBackImage = carOsagoBackImage;
    this.carOsagoBackLayout = carOsagoBackLayout;
    this.carOsagoBackTitle = carOsagoBackTitle;
    this.carOsagoFrontConfirmation = carOsagoFrontConfirmation;
    this.carOsagoFrontContainer = carOsagoFrontContainer;
    this.carOsagoFrontDivider = carOsagoFrontDivider;
    this.carOsagoFrontImage = carOsagoFrontImage;
    this.carOsagoFrontLayout = carOsagoFrontLayout;
    this.carOsagoFrontTitle = carOsagoFrontTitle;
    this.carSTSBackConfirmation = carSTSBackConfirmation;
    this.carSTSBackContainer = carSTSBackContainer;
    this.carSTSBackDivider = carSTSBackDivider;
    this.carSTSBackImage = carSTSBackImage;
    this.carSTSBackLayout = carSTSBackLayout;
    this.carSTSBackTitle = carSTSBackTitle;
    this.carSTSFrontConfirmation = carSTSFrontConfirmation;
    this.carSTSFrontContainer = carSTSFrontContainer;
    this.carSTSFrontDivider = carSTSFrontDivider;
    this.carSTSFrontImage = carSTSFrontImage;
    this.carSTSFrontLayout = carSTSFrontLayout;
    this.carSTSFrontTitle = carSTSFrontTitle;
    // From here the contract group's six references are stored. They follow the same
    // Confirmation-to-Title order as the parameter list, which must stay aligned with the argument
    // list in bind.
    this.contractConfirmation = contractConfirmation;
    this.contractContainer = contractContainer;
    this.contractDivider = contractDivider;
    this.contractImage = contractImage;
    this.contractLayout = contractLayout;
    this.contractTitle = contractTitle;
    this.driverLicenseBackConfirmation = driverLicenseBackConfirmation;
    this.driverLicenseBackContainer = driverLicenseBackContainer;
    this.driverLicenseBackDivider = driverLicenseBackDivider;
    this.driverLicenseBackImage = driverLicenseBackImage;
    this.driverLicenseBackLayout = driverLicenseBackLayout;
    this.driverLicenseBackTitle = driverLicenseBackTitle;
    this.driverLicenseFrontConfirmation = driverLicenseFrontConfirmation;
    this.driverLicenseFrontContainer = driverLicenseFrontContainer;
    this.driverLicenseFrontDivider = driverLicenseFrontDivider;
    this.driverLicenseFrontImage = driverLicenseFrontImage;
    this.driverLicenseFrontLayout = driverLicenseFrontLayout;
    this.driverLicenseFrontTitle = driverLicenseFrontTitle;
    this.formConfirmation = formConfirmation;
    this.formContainer = formContainer;
    this.formDivider = formDivider;
    this.formImage = formImage;
    this.formLayout = formLayout;
    this.formTitle = formTitle;
    this.passportAddressConfirmation = passportAddressConfirmation;
    this.passportAddressContainer = passportAddressContainer;
    this.passportAddressDivider = passportAddressDivider;
    this.passportAddressImage = passportAddressImage;
    this.passportAddressLayout = passportAddressLayout;
    this.passportAddressTitle = passportAddressTitle;
    this.passportMainConfirmation = passportMainConfirmation;
    this.passportMainContainer = passportMainContainer;
    this.passportMainDivider = passportMainDivider;
    this.passportMainImage = passportMainImage;
    this.passportMainLayout = passportMainLayout;
    this.passportMainTitle = passportMainTitle;
    this.receiptConfirmation = receiptConfirmation;
    this.receiptContainer = receiptContainer;
    this.receiptDivider = receiptDivider;
    this.receiptImage = receiptImage;
    this.receiptLayout = receiptLayout;
    this.receiptTitle = receiptTitle;
    this.snilsConfirmation = snilsConfirmation;
    this.snilsContainer = snilsContainer;
    this.snilsDivider = snilsDivider;
    this.snilsImage = snilsImage;
    this.snilsLayout = snilsLayout;
    // The final assignment. Every field is final, so after this the object never changes, while
    // the views it points to may still be changed through those references.
    this.snilsTitle = snilsTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers that need
   * ConstraintLayout methods on the root need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call: the view passed to bind, or the one inflate
    // created.
    return rootView;
  }

  /**
   * Short form with no parent. The root is inflated without a parent to derive layout parameters
   * from, and the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static FragmentPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with a false flag, so the null parent can never reach the
    // addView call in the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because a true flag with a null parent makes the addView call below throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. It still
    // receives parent so that, as LayoutInflater does, it can give the root layout parameters
    // suited to that parent. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.fragment_photos_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters the inflater just
      // set on it.
      parent.addView(root);
    }
    // bind runs after the attach step. If a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and that contains every required id
   * below that root. It inflates nothing, so it can wrap a tree that was created elsewhere. Each
   * view is found with ViewBindings.findChildViewById, which searches the descendants of rootView
   * by id.
   */
  @NonNull
  public static FragmentPhotosLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below. The lookup locals are scoped to the block, so only id, declared outside it, survives
    // the jump.
    missingId: {
      // id is reassigned before every lookup so that, at a break, it holds exactly the id of the
      // view that was not found.
      id = R.id.acceptanceCertificateConfirmation;
      // findChildViewById takes its return type from this declaration, so its result is cast to
      // ConstraintLayout here. A view of another class at this id throws ClassCastException
      // instead of reaching the null check.
      ConstraintLayout acceptanceCertificateConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCertificateConfirmation == null) {
        // A null result means no view below rootView carries this id. Breaking here skips the
        // remaining 83 lookups.
        break missingId;
      }

      id = R.id.acceptanceCertificateContainer;
      RoundedImageView acceptanceCertificateContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCertificateContainer == null) {
        break missingId;
      }

      id = R.id.acceptanceCertificateDivider;
      View acceptanceCertificateDivider = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCertificateDivider == null) {
        break missingId;
      }

      id = R.id.acceptanceCertificateImage;
      RoundedImageView acceptanceCertificateImage = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCertificateImage == null) {
        break missingId;
      }

      id = R.id.acceptanceCertificateLayout;
      ConstraintLayout acceptanceCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCertificateLayout == null) {
        break missingId;
      }

      id = R.id.acceptanceCertificateTitle;
      TextView acceptanceCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCertificateTitle == null) {
        break missingId;
      }

      // Lookup 7 starts the applicationReturnDeposit group. Reaching it means all six
      // acceptanceCertificate views were found with the expected types.
      id = R.id.applicationReturnDepositConfirmation;
      ConstraintLayout applicationReturnDepositConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (applicationReturnDepositConfirmation == null) {
        break missingId;
      }

      id = R.id.applicationReturnDepositContainer;
      RoundedImageView applicationReturnDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (applicationReturnDepositContainer == null) {
        break missingId;
      }

      id = R.id.applicationReturnDepositDivider;
      View applicationReturnDepositDivider = ViewBindings.findChildViewById(rootView, id);
      if (applicationReturnDepositDivider == null) {
        break missingId;
      }

      id = R.id.applicationReturnDepositImage;
      RoundedImageView applicationReturnDepositImage = ViewBindings.findChildViewById(rootView, id);
      if (applicationReturnDepositImage == null) {
        break missingId;
      }

      id = R.id.applicationReturnDepositLayout;
      ConstraintLayout applicationReturnDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationReturnDepositLayout == null) {
        break missingId;
      }

      id = R.id.applicationReturnDepositTitle;
      TextView applicationReturnDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicationReturnDepositTitle == null) {
        break missingId;
      }

      // Lookup 13 starts the carOsagoBack group, checked in the same Confirmation, Container,
      // Divider, Image, Layout, Title order as every group.
      id = R.id.carOsagoBackConfirmation;
      ConstraintLayout carOsagoBackConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackConfirmation == null) {
        break missingId;
      }

      id = R.id.carOsagoBackContainer;
      RoundedImageView carOsagoBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackContainer == null) {
        break missingId;
      }

      id = R.id.carOsagoBackDivider;
      View carOsagoBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackDivider == null) {
        break missingId;
      }

      id = R.id.carOsagoBackImage;
      RoundedImageView carOsagoBackImage = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackImage == null) {
        break missingId;
      }

      id = R.id.carOsagoBackLayout;
      ConstraintLayout carOsagoBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackLayout == null) {
        break missingId;
      }

      id = R.id.carOsagoBackTitle;
      TextView carOsagoBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoBackTitle == null) {
        break missingId;
      }

      // Lookup 19 starts the carOsagoFront group.
      id = R.id.carOsagoFrontConfirmation;
      ConstraintLayout carOsagoFrontConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontConfirmation == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontContainer;
      RoundedImageView carOsagoFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontContainer == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontDivider;
      View carOsagoFrontDivider = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontDivider == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontImage;
      RoundedImageView carOsagoFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontImage == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontLayout;
      ConstraintLayout carOsagoFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontLayout == null) {
        break missingId;
      }

      id = R.id.carOsagoFrontTitle;
      TextView carOsagoFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (carOsagoFrontTitle == null) {
        break missingId;
      }

      // Lookup 25 starts the carSTSBack group.
      id = R.id.carSTSBackConfirmation;
      ConstraintLayout carSTSBackConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackConfirmation == null) {
        break missingId;
      }

      id = R.id.carSTSBackContainer;
      RoundedImageView carSTSBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackContainer == null) {
        break missingId;
      }

      id = R.id.carSTSBackDivider;
      View carSTSBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackDivider == null) {
        break missingId;
      }

      id = R.id.carSTSBackImage;
      RoundedImageView carSTSBackImage = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackImage == null) {
        break missingId;
      }

      id = R.id.carSTSBackLayout;
      ConstraintLayout carSTSBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackLayout == null) {
        break missingId;
      }

      id = R.id.carSTSBackTitle;
      TextView carSTSBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackTitle == null) {
        break missingId;
      }

      // Lookup 31 starts the carSTSFront group.
      id = R.id.carSTSFrontConfirmation;
      ConstraintLayout carSTSFrontConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontConfirmation == null) {
        break missingId;
      }

      id = R.id.carSTSFrontContainer;
      RoundedImageView carSTSFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontContainer == null) {
        break missingId;
      }

      id = R.id.carSTSFrontDivider;
      View carSTSFrontDivider = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontDivider == null) {
        break missingId;
      }

      id = R.id.carSTSFrontImage;
      RoundedImageView carSTSFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontImage == null) {
        break missingId;
      }

      id = R.id.carSTSFrontLayout;
      ConstraintLayout carSTSFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontLayout == null) {
        break missingId;
      }

      id = R.id.carSTSFrontTitle;
      TextView carSTSFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontTitle == null) {
        break missingId;
      }

      // Lookup 37 starts the contract group. If contractConfirmation is absent, the block is left
      // here with id still holding R.id.contractConfirmation, and the error message names that
      // view.
      id = R.id.contractConfirmation;
      ConstraintLayout contractConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (contractConfirmation == null) {
        break missingId;
      }

      id = R.id.contractContainer;
      RoundedImageView contractContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractContainer == null) {
        break missingId;
      }

      // Assigned to a plain View, so this lookup can fail only on an absent id, never because of
      // the class of the view found.
      id = R.id.contractDivider;
      View contractDivider = ViewBindings.findChildViewById(rootView, id);
      if (contractDivider == null) {
        break missingId;
      }

      id = R.id.contractImage;
      RoundedImageView contractImage = ViewBindings.findChildViewById(rootView, id);
      if (contractImage == null) {
        break missingId;
      }

      id = R.id.contractLayout;
      ConstraintLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = R.id.contractTitle;
      TextView contractTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractTitle == null) {
        break missingId;
      }

      // Lookup 43 starts the driverLicenseBack group.
      id = R.id.driverLicenseBackConfirmation;
      ConstraintLayout driverLicenseBackConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackConfirmation == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackContainer;
      RoundedImageView driverLicenseBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackDivider;
      View driverLicenseBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackDivider == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackImage;
      RoundedImageView driverLicenseBackImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackLayout;
      ConstraintLayout driverLicenseBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackTitle;
      TextView driverLicenseBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackTitle == null) {
        break missingId;
      }

      // Lookup 49 starts the driverLicenseFront group.
      id = R.id.driverLicenseFrontConfirmation;
      ConstraintLayout driverLicenseFrontConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontConfirmation == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontContainer;
      RoundedImageView driverLicenseFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontDivider;
      View driverLicenseFrontDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontDivider == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontImage;
      RoundedImageView driverLicenseFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontLayout;
      ConstraintLayout driverLicenseFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseFrontTitle;
      TextView driverLicenseFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFrontTitle == null) {
        break missingId;
      }

      // Lookup 55 starts the form group.
      id = R.id.formConfirmation;
      ConstraintLayout formConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (formConfirmation == null) {
        break missingId;
      }

      id = R.id.formContainer;
      RoundedImageView formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.formDivider;
      View formDivider = ViewBindings.findChildViewById(rootView, id);
      if (formDivider == null) {
        break missingId;
      }

      id = R.id.formImage;
      RoundedImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      // Lookup 61 starts the passportAddress group.
      id = R.id.passportAddressConfirmation;
      ConstraintLayout passportAddressConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressConfirmation == null) {
        break missingId;
      }

      id = R.id.passportAddressContainer;
      RoundedImageView passportAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressContainer == null) {
        break missingId;
      }

      id = R.id.passportAddressDivider;
      View passportAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressDivider == null) {
        break missingId;
      }

      id = R.id.passportAddressImage;
      RoundedImageView passportAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressImage == null) {
        break missingId;
      }

      id = R.id.passportAddressLayout;
      ConstraintLayout passportAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressLayout == null) {
        break missingId;
      }

      id = R.id.passportAddressTitle;
      TextView passportAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportAddressTitle == null) {
        break missingId;
      }

      // Lookup 67 starts the passportMain group.
      id = R.id.passportMainConfirmation;
      ConstraintLayout passportMainConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (passportMainConfirmation == null) {
        break missingId;
      }

      id = R.id.passportMainContainer;
      RoundedImageView passportMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (passportMainContainer == null) {
        break missingId;
      }

      id = R.id.passportMainDivider;
      View passportMainDivider = ViewBindings.findChildViewById(rootView, id);
      if (passportMainDivider == null) {
        break missingId;
      }

      id = R.id.passportMainImage;
      RoundedImageView passportMainImage = ViewBindings.findChildViewById(rootView, id);
      if (passportMainImage == null) {
        break missingId;
      }

      id = R.id.passportMainLayout;
      ConstraintLayout passportMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportMainLayout == null) {
        break missingId;
      }

      id = R.id.passportMainTitle;
      TextView passportMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportMainTitle == null) {
        break missingId;
      }

      // Lookup 73 starts the receipt group.
      id = R.id.receiptConfirmation;
      ConstraintLayout receiptConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (receiptConfirmation == null) {
        break missingId;
      }

      id = R.id.receiptContainer;
      RoundedImageView receiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      id = R.id.receiptDivider;
      View receiptDivider = ViewBindings.findChildViewById(rootView, id);
      if (receiptDivider == null) {
        break missingId;
      }

      id = R.id.receiptImage;
      RoundedImageView receiptImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.receiptLayout;
      ConstraintLayout receiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptLayout == null) {
        break missingId;
      }

      id = R.id.receiptTitle;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      // Lookup 79 starts the snils group, the last six checks before the binding is built.
      id = R.id.snilsConfirmation;
      ConstraintLayout snilsConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (snilsConfirmation == null) {
        break missingId;
      }

      id = R.id.snilsContainer;
      RoundedImageView snilsContainer = ViewBindings.findChildViewById(rootView, id);
      if (snilsContainer == null) {
        break missingId;
      }

      id = R.id.snilsDivider;
      View snilsDivider = ViewBindings.findChildViewById(rootView, id);
      if (snilsDivider == null) {
        break missingId;
      }

      id = R.id.snilsImage;
      RoundedImageView snilsImage = ViewBindings.findChildViewById(rootView, id);
      if (snilsImage == null) {
        break missingId;
      }

      id = R.id.snilsLayout;
      ConstraintLayout snilsLayout = ViewBindings.findChildViewById(rootView, id);
      if (snilsLayout == null) {
        break missingId;
      }

      // Lookup 84, the final one. If it succeeds, control falls through to the constructor call
      // instead of breaking.
      id = R.id.snilsTitle;
      TextView snilsTitle = ViewBindings.findChildViewById(rootView, id);
      if (snilsTitle == null) {
        break missingId;
      }

      // Reached only when all 84 lookups returned non-null. rootView is cast to ConstraintLayout
      // only here, after the lookups, so a root of another class that contains every id still
      // fails, with a ClassCastException. The arguments must stay in the constructor's parameter
      // order, because same-typed neighbours would otherwise be swapped silently.
      return new FragmentPhotosLayoutBinding((ConstraintLayout) rootView,
          acceptanceCertificateConfirmation, acceptanceCertificateContainer,
          acceptanceCertificateDivider, acceptanceCertificateImage, acceptanceCertificateLayout,
          acceptanceCertificateTitle, applicationReturnDepositConfirmation,
          applicationReturnDepositContainer, applicationReturnDepositDivider,
          applicationReturnDepositImage, applicationReturnDepositLayout,
          applicationReturnDepositTitle, carOsagoBackConfirmation, carOsagoBackContainer,
          carOsagoBackDivider, carOsagoBackImage, carOsagoBackLayout, carOsagoBackTitle,
          carOsagoFrontConfirmation, carOsagoFrontContainer, carOsagoFrontDivider,
          carOsagoFrontImage, carOsagoFrontLayout, carOsagoFrontTitle, carSTSBackConfirmation,
          carSTSBackContainer, carSTSBackDivider, carSTSBackImage, carSTSBackLayout, carSTSBackTitle,
          carSTSFrontConfirmation, carSTSFrontContainer, carSTSFrontDivider, carSTSFrontImage,
          carSTSFrontLayout, carSTSFrontTitle, contractConfirmation, contractContainer,
          contractDivider, contractImage, contractLayout, contractTitle,
          driverLicenseBackConfirmation, driverLicenseBackContainer, driverLicenseBackDivider,
          driverLicenseBackImage, driverLicenseBackLayout, driverLicenseBackTitle,
          driverLicenseFrontConfirmation, driverLicenseFrontContainer, driverLicenseFrontDivider,
          driverLicenseFrontImage, driverLicenseFrontLayout, driverLicenseFrontTitle,
          formConfirmation, formContainer, formDivider, formImage, formLayout, formTitle,
          passportAddressConfirmation, passportAddressContainer, passportAddressDivider,
          passportAddressImage, passportAddressLayout, passportAddressTitle,
          passportMainConfirmation, passportMainContainer, passportMainDivider, passportMainImage,
          passportMainLayout, passportMainTitle, receiptConfirmation, receiptContainer,
          receiptDivider, receiptImage, receiptLayout, receiptTitle, snilsConfirmation,
          snilsContainer, snilsDivider, snilsImage, snilsLayout, snilsTitle);
    }
    // Reached only through a break. It converts the numeric id left by the failed lookup into its
    // resource name, in the package:type/entry form that Resources uses, so that for contractImage
    // the message ends in id/contractImage rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name. No binding is
    // returned, so a caller never holds a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
