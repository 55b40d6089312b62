/*
 * Builds a typed holder for the views of the fragment_auto_registration_stage2 layout, so callers
 * get each view as a final field instead of calling findViewById themselves. Control runs from
 * either inflate method into bind, and from bind into the private constructor. bind looks up every
 * expected child by its R.id in a fixed order and stops at the first one that is missing. It then
 * throws with that view's resource name, so a binding object exists only when all its views were
 * found. The fields are assigned once in the constructor and never change, and getRoot hands back
 * the root view that bind was given.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the layout through
 * getRoot. The constructor is private, so instances come only from bind, either called directly or
 * through one of the inflate methods.
 */
public final class FragmentAutoRegistrationStage2Binding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to ConstraintLayout. Unlike the child views it is
   * private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout changeTypeButton;

  @NonNull
  public final ImageView changeTypeIcon;

  @NonNull
  public final TextView changeTypeText;

  @NonNull
  public final ConstraintLayout dataTypeForms;

  @NonNull
  public final ConstraintLayout dataTypePhoto;

  @NonNull
  public final ConstraintLayout dismissButton;

  @NonNull
  public final TextView dismissText;

  /**
   * Declared as RoundedImageView, a class from the makeramen roundedimageview library. The view
   * carrying this id must therefore be that class or a subclass, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView driverLicenseBackContainer;

  /**
   * Typed only as View, so any view class may carry this id, and only plain View methods are
   * reachable through this field.
   */
  @NonNull
  public final View driverLicenseBackDivider;

  @NonNull
  public final RoundedImageView driverLicenseBackImage;

  @NonNull
  public final ConstraintLayout driverLicenseBackLayout;

  @NonNull
  public final TextView driverLicenseBackTitle;

  @NonNull
  public final ConstraintLayout driverLicenseCountryContainer;

  @NonNull
  public final ImageView driverLicenseCountryImage;

  @NonNull
  public final TextView driverLicenseCountryLabel;

  @NonNull
  public final ConstraintLayout driverLicenseCountryLayout;

  @NonNull
  public final TextView driverLicenseCountryText;

  @NonNull
  public final ConstraintLayout driverLicenseEndDateContainer;

  @NonNull
  public final ImageView driverLicenseEndDateImage;

  @NonNull
  public final TextView driverLicenseEndDateLabel;

  @NonNull
  public final ConstraintLayout driverLicenseEndDateLayout;

  @NonNull
  public final TextView driverLicenseEndDateText;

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

  @NonNull
  public final ConstraintLayout driverLicenseIssueDateContainer;

  @NonNull
  public final ImageView driverLicenseIssueDateImage;

  @NonNull
  public final TextView driverLicenseIssueDateLabel;

  @NonNull
  public final ConstraintLayout driverLicenseIssueDateLayout;

  @NonNull
  public final TextView driverLicenseIssueDateText;

  /**
   * Typed as TextInputLayout, the Material wrapper class that provides hint and error display. The
   * editable text is reached through driverLicenseNumberText, which is typed as TextInputEditText.
   */
  @NonNull
  public final TextInputLayout driverLicenseNumberContainer;

  @NonNull
  public final TextView driverLicenseNumberLabel;

  @NonNull
  public final ConstraintLayout driverLicenseNumberLayout;

  @NonNull
  public final TextInputEditText driverLicenseNumberText;

  /**
   * Uses the same pairing as the licence number: a TextInputLayout here and a TextInputEditText in
   * drivingExperienceFromText.
   */
  @NonNull
  public final TextInputLayout drivingExperienceFromContainer;

  @NonNull
  public final TextView drivingExperienceFromLabel;

  @NonNull
  public final ConstraintLayout drivingExperienceFromLayout;

  @NonNull
  public final TextInputEditText drivingExperienceFromText;

  @NonNull
  public final ConstraintLayout makePhotoDriverLicenseBack;

  @NonNull
  public final TextView makePhotoDriverLicenseBackText;

  @NonNull
  public final ConstraintLayout makePhotoDriverLicenseFront;

  @NonNull
  public final TextView makePhotoDriverLicenseFrontText;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  /**
   * Typed as WebView, so whatever is shown in it goes through WebView calls and not through an
   * image or video widget class.
   */
  @NonNull
  public final WebView mediaVideo;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ImageView nextButtonIcon;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ImageView prevButtonIcon;

  @NonNull
  public final TextView prevButtonText;

  @NonNull
  public final TextView stageTitle;

  /**
   * Typed as the app's own CustomSwipeToRefreshLayout from the domain.custom_views package, so the
   * layout must declare that class, or a subclass, for this id.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * Private, so every instance passes through bind, which checks each argument for null before
   * calling. Many parameters share a type, for example ConstraintLayout and TextView, so two
   * swapped arguments at the call site would still compile. The order here must match the call at
   * the end of bind exactly.
   */
  private FragmentAutoRegistrationStage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonsContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull ConstraintLayout changeTypeButton, @NonNull ImageView changeTypeIcon,
      @NonNull TextView changeTypeText, @NonNull ConstraintLayout dataTypeForms,
      @NonNull ConstraintLayout dataTypePhoto, @NonNull ConstraintLayout dismissButton,
      @NonNull TextView dismissText, @NonNull RoundedImageView driverLicenseBackContainer,
      @NonNull View driverLicenseBackDivider, @NonNull RoundedImageView driverLicenseBackImage,
      @NonNull ConstraintLayout driverLicenseBackLayout, @NonNull TextView driverLicenseBackTitle,
      @NonNull ConstraintLayout driverLicenseCountryContainer,
      @NonNull ImageView driverLicenseCountryImage, @NonNull TextView driverLicenseCountryLabel,
      @NonNull ConstraintLayout driverLicenseCountryLayout,
      @NonNull TextView driverLicenseCountryText,
      @NonNull ConstraintLayout driverLicenseEndDateContainer,
      @NonNull ImageView driverLicenseEndDateImage, @NonNull TextView driverLicenseEndDateLabel,
      @NonNull ConstraintLayout driverLicenseEndDateLayout,
      @NonNull TextView driverLicenseEndDateText,
      @NonNull RoundedImageView driverLicenseFrontContainer,
      @NonNull View driverLicenseFrontDivider, @NonNull RoundedImageView driverLicenseFrontImage,
      @NonNull ConstraintLayout driverLicenseFrontLayout, @NonNull TextView driverLicenseFrontTitle,
      @NonNull ConstraintLayout driverLicenseIssueDateContainer,
      @NonNull ImageView driverLicenseIssueDateImage,
      @NonNull TextView driverLicenseIssueDateLabel,
      @NonNull ConstraintLayout driverLicenseIssueDateLayout,
      @NonNull TextView driverLicenseIssueDateText,
      @NonNull TextInputLayout driverLicenseNumberContainer,
      @NonNull TextView driverLicenseNumberLabel,
      @NonNull ConstraintLayout driverLicenseNumberLayout,
      @NonNull TextInputEditText driverLicenseNumberText,
      @NonNull TextInputLayout drivingExperienceFromContainer,
      @NonNull TextView drivingExperienceFromLabel,
      @NonNull ConstraintLayout drivingExperienceFromLayout,
      @NonNull TextInputEditText drivingExperienceFromText,
      @NonNull ConstraintLayout makePhotoDriverLicenseBack,
      @NonNull TextView makePhotoDriverLicenseBackText,
      @NonNull ConstraintLayout makePhotoDriverLicenseFront,
      @NonNull TextView makePhotoDriverLicenseFrontText,
      @NonNull ConstraintLayout mediaContainer, @NonNull ImageView mediaImage,
      @NonNull WebView mediaVideo, @NonNull ConstraintLayout nextButton,
      @NonNull ImageView nextButtonIcon, @NonNull TextView nextButtonText,
      @NonNull ConstraintLayout prevButton, @NonNull ImageView prevButtonIcon,
      @NonNull TextView prevButtonText, @NonNull TextView stageTitle,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground) {
    // Plain field copies in parameter order. No view is changed here, and nothing else ever
    // reassigns the fields because they are final.
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.changeTypeButton = changeTypeButton;
    this.changeTypeIcon = changeTypeIcon;
    this.changeTypeText = changeTypeText;
    this.dataTypeForms = dataTypeForms;
    this.dataTypePhoto = dataTypePhoto;
    this.dismissButton = dismissButton;
    this.dismissText = dismissText;
    this.driverLicenseBackContainer = driverLicenseBackContainer;
    this.driverLicenseBackDivider = driverLicenseBackDivider;
    this.driverLicenseBackImage = driverLicenseBackImage;
    this.driverLicenseBackLayout = driverLicenseBackLayout;
    this.driverLicenseBackTitle = driverLicenseBackTitle;
    this.driverLicenseCountryContainer = driverLicenseCountryContainer;
    this.driverLicenseCountryImage = driverLicenseCountryImage;
    this.driverLicenseCountryLabel = driverLicenseCountryLabel;
    this.driverLicenseCountryLayout = driverLicenseCountryLayout;
    this.driverLicenseCountryText = driverLicenseCountryText;
    this.driverLicenseEndDateContainer = driverLicenseEndDateContainer;
    this.driverLicenseEndDateImage = driverLicenseEndDateImage;
    this.driverLicenseEndDateLabel = driverLicenseEndDateLabel;
    this.driverLicenseEndDateLayout = driverLicenseEndDateLayout;
    this.driverLicenseEndDateText = driverLicenseEndDateText;
    this.driverLicenseFrontContainer = driverLicenseFrontContainer;
    this.driverLicenseFrontDivider = driverLicenseFrontDivider;
    this.driverLicenseFrontImage = driverLicenseFrontImage;
    this.driverLicenseFrontLayout = driverLicenseFrontLayout;
    this.driverLicenseFrontTitle = driverLicenseFrontTitle;
    this.driverLicenseIssueDateContainer = driverLicenseIssueDateContainer;
    this.driverLicenseIssueDateImage = driverLicenseIssueDateImage;
    this.driverLicenseIssueDateLabel = driverLicenseIssueDateLabel;
    this.driverLicenseIssueDateLayout = driverLicenseIssueDateLayout;
    this.driverLicenseIssueDateText = driverLicenseIssueDateText;
    this.driverLicenseNumberContainer = driverLicenseNumberContainer;
    this.driverLicenseNumberLabel = driverLicenseNumberLabel;
    this.driverLicenseNumberLayout = driverLicenseNumberLayout;
    this.driverLicenseNumberText = driverLicenseNumberText;
    this.drivingExperienceFromContainer = drivingExperienceFromContainer;
    this.drivingExperienceFromLabel = drivingExperienceFromLabel;
    this.drivingExperienceFromLayout = drivingExperienceFromLayout;
    this.drivingExperienceFromText = drivingExperienceFromText;
    this.makePhotoDriverLicenseBack = makePhotoDriverLicenseBack;
    this.makePhotoDriverLicenseBackText = makePhotoDriverLicenseBackText;
    this.makePhotoDriverLicenseFront = makePhotoDriverLicenseFront;
    this.makePhotoDriverLicenseFrontText = makePhotoDriverLicenseFrontText;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.mediaVideo = mediaVideo;
    this.nextButton = nextButton;
    this.nextButtonIcon = nextButtonIcon;
    this.nextButtonText = nextButtonText;
    this.prevButton = prevButton;
    this.prevButtonIcon = prevButtonIcon;
    this.prevButtonText = prevButtonText;
    this.stageTitle = stageTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * Returns the exact view that bind received. When reached through inflate, that is the newly
   * inflated layout root, never the parent that was passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a container. Use the
   * three-argument form when the view is going into a known ViewGroup and its layout_ attributes
   * should take effect.
   */
  @NonNull
  public static FragmentAutoRegistrationStage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * parent directly.
   */
  @NonNull
  public static FragmentAutoRegistrationStage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind needs the root itself. A non-null parent is still
    // passed so the inflater can build layout params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.fragment_auto_registration_stage2, parent, false);
    // Attaching is done by hand after inflation, so the result is the same as an attaching inflate
    // while the code keeps a reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if a view is missing the exception is thrown while the
    // inflated root is already a child of parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, for example a fragment's existing view. rootView must
   * be the top view of this layout and a ConstraintLayout, and each child is searched for under
   * it.
   */
  @NonNull
  public static FragmentAutoRegistrationStage2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block: any break missingId skips the remaining lookups and the return, and lands
    // on the error code after the block. Control cannot fall off the end of the block because its
    // last statement returns, so the code after the block runs only on a break.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. Lookups run
      // in field order and the first missing view ends the search; views after it are never
      // checked.
      id = R.id.bottomButtonsContainer;
      // findChildViewById returns null when no child under rootView has this id. Its generic
      // result is cast to the local's type at this assignment, so a view of the wrong class throws
      // ClassCastException here rather than reaching the null check.
      ConstraintLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.changeTypeButton;
      ConstraintLayout changeTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeButton == null) {
        break missingId;
      }

      id = R.id.changeTypeIcon;
      ImageView changeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeIcon == null) {
        break missingId;
      }

      id = R.id.changeTypeText;
      TextView changeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeText == null) {
        break missingId;
      }

      id = R.id.dataTypeForms;
      ConstraintLayout dataTypeForms = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeForms == null) {
        break missingId;
      }

      id = R.id.dataTypePhoto;
      ConstraintLayout dataTypePhoto = ViewBindings.findChildViewById(rootView, id);
      if (dataTypePhoto == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ConstraintLayout dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // For example, if every view up to dismissButton exists but dismissText does not, the first
      // eight lookups succeed, id becomes R.id.dismissText, the null check breaks out, and the
      // exception message names the dismissText resource.
      id = R.id.dismissText;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackContainer;
      RoundedImageView driverLicenseBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackContainer == null) {
        break missingId;
      }

      // This local is typed View, so this step can fail only because the id is absent, never
      // because of a class mismatch.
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

      id = R.id.driverLicenseCountryContainer;
      ConstraintLayout driverLicenseCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCountryContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseCountryImage;
      ImageView driverLicenseCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCountryImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseCountryLabel;
      TextView driverLicenseCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCountryLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseCountryLayout;
      ConstraintLayout driverLicenseCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCountryLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseCountryText;
      TextView driverLicenseCountryText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCountryText == null) {
        break missingId;
      }

      id = R.id.driverLicenseEndDateContainer;
      ConstraintLayout driverLicenseEndDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseEndDateContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseEndDateImage;
      ImageView driverLicenseEndDateImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseEndDateImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseEndDateLabel;
      TextView driverLicenseEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseEndDateLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseEndDateLayout;
      ConstraintLayout driverLicenseEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseEndDateLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseEndDateText;
      TextView driverLicenseEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseEndDateText == null) {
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

      id = R.id.driverLicenseIssueDateContainer;
      ConstraintLayout driverLicenseIssueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateImage;
      ImageView driverLicenseIssueDateImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateLabel;
      TextView driverLicenseIssueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateLayout;
      ConstraintLayout driverLicenseIssueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateText;
      TextView driverLicenseIssueDateText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateText == null) {
        break missingId;
      }

      // Material text field classes are looked up like any other view. Declaring the id on a plain
      // EditText in the layout would throw ClassCastException at this assignment.
      id = R.id.driverLicenseNumberContainer;
      TextInputLayout driverLicenseNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberLabel;
      TextView driverLicenseNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberLayout;
      ConstraintLayout driverLicenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberText;
      TextInputEditText driverLicenseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberText == null) {
        break missingId;
      }

      id = R.id.drivingExperienceFromContainer;
      TextInputLayout drivingExperienceFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (drivingExperienceFromContainer == null) {
        break missingId;
      }

      id = R.id.drivingExperienceFromLabel;
      TextView drivingExperienceFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (drivingExperienceFromLabel == null) {
        break missingId;
      }

      id = R.id.drivingExperienceFromLayout;
      ConstraintLayout drivingExperienceFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (drivingExperienceFromLayout == null) {
        break missingId;
      }

      id = R.id.drivingExperienceFromText;
      TextInputEditText drivingExperienceFromText = ViewBindings.findChildViewById(rootView, id);
      if (drivingExperienceFromText == null) {
        break missingId;
      }

      id = R.id.makePhotoDriverLicenseBack;
      ConstraintLayout makePhotoDriverLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoDriverLicenseBack == null) {
        break missingId;
      }

      id = R.id.makePhotoDriverLicenseBackText;
      TextView makePhotoDriverLicenseBackText = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoDriverLicenseBackText == null) {
        break missingId;
      }

      id = R.id.makePhotoDriverLicenseFront;
      ConstraintLayout makePhotoDriverLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoDriverLicenseFront == null) {
        break missingId;
      }

      id = R.id.makePhotoDriverLicenseFrontText;
      TextView makePhotoDriverLicenseFrontText = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoDriverLicenseFrontText == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      // The WebView is found here rather than created; inflating the layout has already built it.
      id = R.id.mediaVideo;
      WebView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonIcon;
      ImageView nextButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonIcon == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.prevButtonIcon;
      ImageView prevButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonIcon == null) {
        break missingId;
      }

      id = R.id.prevButtonText;
      TextView prevButtonText = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonText == null) {
        break missingId;
      }

      id = R.id.stageTitle;
      TextView stageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageTitle == null) {
        break missingId;
      }

      // The custom refresh layout goes through the same check, and a layout that uses the stock
      // swipe-refresh class for this id would fail the cast.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null, so the constructor below never
      // receives null.
      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even though
      // every child lookup has succeeded. The arguments must stay in the constructor's parameter
      // order.
      return new FragmentAutoRegistrationStage2Binding((ConstraintLayout) rootView,
          bottomButtonsContainer, bottomContainer, changeTypeButton, changeTypeIcon, changeTypeText,
          dataTypeForms, dataTypePhoto, dismissButton, dismissText, driverLicenseBackContainer,
          driverLicenseBackDivider, driverLicenseBackImage, driverLicenseBackLayout,
          driverLicenseBackTitle, driverLicenseCountryContainer, driverLicenseCountryImage,
          driverLicenseCountryLabel, driverLicenseCountryLayout, driverLicenseCountryText,
          driverLicenseEndDateContainer, driverLicenseEndDateImage, driverLicenseEndDateLabel,
          driverLicenseEndDateLayout, driverLicenseEndDateText, driverLicenseFrontContainer,
          driverLicenseFrontDivider, driverLicenseFrontImage, driverLicenseFrontLayout,
          driverLicenseFrontTitle, driverLicenseIssueDateContainer, driverLicenseIssueDateImage,
          driverLicenseIssueDateLabel, driverLicenseIssueDateLayout, driverLicenseIssueDateText,
          driverLicenseNumberContainer, driverLicenseNumberLabel, driverLicenseNumberLayout,
          driverLicenseNumberText, drivingExperienceFromContainer, drivingExperienceFromLabel,
          drivingExperienceFromLayout, drivingExperienceFromText, makePhotoDriverLicenseBack,
          makePhotoDriverLicenseBackText, makePhotoDriverLicenseFront,
          makePhotoDriverLicenseFrontText, mediaContainer, mediaImage, mediaVideo, nextButton,
          nextButtonIcon, nextButtonText, prevButton, prevButtonIcon, prevButtonText, stageTitle,
          swipeRefreshLayout, toolbarBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with a missing view. The
    // message joins a fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
