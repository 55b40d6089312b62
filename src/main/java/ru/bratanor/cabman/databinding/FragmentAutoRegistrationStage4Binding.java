/*
 * Holds typed references to every view the fragment_auto_registration_stage4 layout needs, so
 * calling code reaches them as fields instead of searching the tree again. Either inflate overload
 * builds the view tree without attaching it, adds it to the parent only if asked, then hands the
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only once every lookup has succeeded. The result is a fully populated binding, or a
 * NullPointerException naming the first id that could not be found, never a partial one. All
 * fields are final and are set once, so a binding stays tied to the tree it was built from.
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
 * Every public field is final and non-null, and the only way to get an instance is through bind,
 * which checks each view before construction.
 */
public final class FragmentAutoRegistrationStage4Binding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. This is the same object given to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RoundedImageView carSTSBackContainer;

  @NonNull
  public final RoundedImageView carSTSBackImage;

  @NonNull
  public final RoundedImageView carSTSFrontContainer;

  @NonNull
  public final RoundedImageView carSTSFrontImage;

  @NonNull
  public final TextView carSTSFrontTitle;

  @NonNull
  public final ConstraintLayout carStsBackLayout;

  @NonNull
  public final TextView carStsBackTitle;

  @NonNull
  public final ConstraintLayout carStsFrontLayout;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup in bind.
   */
  @NonNull
  public final View carStsFrontLayoutDivider;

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
   * Like the front divider, this is typed as View, so any view class is accepted for this id.
   */
  @NonNull
  public final View driverLicenseBackDivider;

  @NonNull
  public final ConstraintLayout fillLaterCheckmarkContainer;

  @NonNull
  public final ImageView fillLaterCheckmarkImage;

  @NonNull
  public final TextView fillLaterCheckmarkLabel;

  @NonNull
  public final ConstraintLayout fillLaterLayout;

  @NonNull
  public final ConstraintLayout makePhotoStsBackButton;

  @NonNull
  public final ConstraintLayout makePhotoStsFrontButton;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  /**
   * The media slot holds both an ImageView and a WebView. Code that uses this binding picks which
   * one to fill or show.
   */
  @NonNull
  public final WebView mediaVideo;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ImageView nextButtonIcon;

  @NonNull
  public final TextView nextButtonText;

  /**
   * The text input comes as two references: a TextInputLayout container and the TextInputEditText
   * under its own id. They are separate lookups, and either one missing fails bind.
   */
  @NonNull
  public final TextInputLayout permissionNumberContainer;

  @NonNull
  public final TextView permissionNumberLabel;

  @NonNull
  public final ConstraintLayout permissionNumberLayout;

  @NonNull
  public final TextInputEditText permissionNumberText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ImageView prevButtonIcon;

  @NonNull
  public final TextView prevButtonText;

  @NonNull
  public final TextView stageTitle;

  /**
   * Typed as the app's own refresh layout class, so the view under this id in the XML must be that
   * class or a subclass.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * Private so that only bind can create instances, which guarantees that no field is null. The
   * parameter order must match the argument order in bind's return statement exactly. Many
   * parameters share a type (ConstraintLayout, TextView, ImageView), so two swapped arguments
   * would still compile and silently wire the wrong views.
   */
  private FragmentAutoRegistrationStage4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonsContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull RoundedImageView carSTSBackContainer, @NonNull RoundedImageView carSTSBackImage,
      @NonNull RoundedImageView carSTSFrontContainer, @NonNull RoundedImageView carSTSFrontImage,
      @NonNull TextView carSTSFrontTitle, @NonNull ConstraintLayout carStsBackLayout,
      @NonNull TextView carStsBackTitle, @NonNull ConstraintLayout carStsFrontLayout,
      @NonNull View carStsFrontLayoutDivider, @NonNull ConstraintLayout changeTypeButton,
      @NonNull ImageView changeTypeIcon, @NonNull TextView changeTypeText,
      @NonNull ConstraintLayout dataTypeForms, @NonNull ConstraintLayout dataTypePhoto,
      @NonNull ConstraintLayout dismissButton, @NonNull TextView dismissText,
      @NonNull View driverLicenseBackDivider, @NonNull ConstraintLayout fillLaterCheckmarkContainer,
      @NonNull ImageView fillLaterCheckmarkImage, @NonNull TextView fillLaterCheckmarkLabel,
      @NonNull ConstraintLayout fillLaterLayout, @NonNull ConstraintLayout makePhotoStsBackButton,
      @NonNull ConstraintLayout makePhotoStsFrontButton, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView mediaImage, @NonNull WebView mediaVideo,
      @NonNull ConstraintLayout nextButton, @NonNull ImageView nextButtonIcon,
      @NonNull TextView nextButtonText, @NonNull TextInputLayout permissionNumberContainer,
      @NonNull TextView permissionNumberLabel, @NonNull ConstraintLayout permissionNumberLayout,
      @NonNull TextInputEditText permissionNumberText, @NonNull ConstraintLayout prevButton,
      @NonNull ImageView prevButtonIcon, @NonNull TextView prevButtonText,
      @NonNull TextView stageTitle, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground) {
    // Plain one-to-one assignment with no copying or checks. The caller, bind, has already
    // rejected any null view.
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.carSTSBackContainer = carSTSBackContainer;
    this.carSTSBackImage = carSTSBackImage;
    this.carSTSFrontContainer = carSTSFrontContainer;
    this.carSTSFrontImage = carSTSFrontImage;
    this.carSTSFrontTitle = carSTSFrontTitle;
    this.carStsBackLayout = carStsBackLayout;
    this.carStsBackTitle = carStsBackTitle;
    this.carStsFrontLayout = carStsFrontLayout;
    this.carStsFrontLayoutDivider = carStsFrontLayoutDivider;
    this.changeTypeButton = changeTypeButton;
    this.changeTypeIcon = changeTypeIcon;
    this.changeTypeText = changeTypeText;
    this.dataTypeForms = dataTypeForms;
    this.dataTypePhoto = dataTypePhoto;
    this.dismissButton = dismissButton;
    this.dismissText = dismissText;
    this.driverLicenseBackDivider = driverLicenseBackDivider;
    this.fillLaterCheckmarkContainer = fillLaterCheckmarkContainer;
    this.fillLaterCheckmarkImage = fillLaterCheckmarkImage;
    this.fillLaterCheckmarkLabel = fillLaterCheckmarkLabel;
    this.fillLaterLayout = fillLaterLayout;
    this.makePhotoStsBackButton = makePhotoStsBackButton;
    this.makePhotoStsFrontButton = makePhotoStsFrontButton;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.mediaVideo = mediaVideo;
    this.nextButton = nextButton;
    this.nextButtonIcon = nextButtonIcon;
    this.nextButtonText = nextButtonText;
    this.permissionNumberContainer = permissionNumberContainer;
    this.permissionNumberLabel = permissionNumberLabel;
    this.permissionNumberLayout = permissionNumberLayout;
    this.permissionNumberText = permissionNumberText;
    this.prevButton = prevButton;
    this.prevButtonIcon = prevButtonIcon;
    this.prevButtonText = prevButtonText;
    this.stageTitle = stageTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, so it is the layout's root element, not the parent
    // passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentAutoRegistrationStage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching. The caller must add getRoot() to a container itself.
    // With no parent given, LayoutInflater does not build layout params from the root element's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoRegistrationStage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_auto_registration_stage4, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id still throws even though the tree is
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAutoRegistrationStage4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block used as a single exit for failures. The block's only normal end is the return
    // statement, so every break lands on the resource-name lookup and the throw below it. Ids are
    // checked top to bottom, and the first absent one wins. Example: if only prevButton is
    // missing, every earlier lookup succeeds, id holds R.id.prevButton at the break, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.bottomButtonsContainer;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result type is inferred from the variable. A view with the right id but an
      // incompatible class fails with a ClassCastException here instead of going through the
      // missing-id path.
      ConstraintLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.carSTSBackContainer;
      RoundedImageView carSTSBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackContainer == null) {
        break missingId;
      }

      id = R.id.carSTSBackImage;
      RoundedImageView carSTSBackImage = ViewBindings.findChildViewById(rootView, id);
      if (carSTSBackImage == null) {
        break missingId;
      }

      id = R.id.carSTSFrontContainer;
      RoundedImageView carSTSFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontContainer == null) {
        break missingId;
      }

      id = R.id.carSTSFrontImage;
      RoundedImageView carSTSFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontImage == null) {
        break missingId;
      }

      id = R.id.carSTSFrontTitle;
      TextView carSTSFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSTSFrontTitle == null) {
        break missingId;
      }

      id = R.id.carStsBackLayout;
      ConstraintLayout carStsBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (carStsBackLayout == null) {
        break missingId;
      }

      id = R.id.carStsBackTitle;
      TextView carStsBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (carStsBackTitle == null) {
        break missingId;
      }

      id = R.id.carStsFrontLayout;
      ConstraintLayout carStsFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (carStsFrontLayout == null) {
        break missingId;
      }

      // Declared as View, so this lookup can only fail by absence, never by view class.
      id = R.id.carStsFrontLayoutDivider;
      View carStsFrontLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (carStsFrontLayoutDivider == null) {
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

      id = R.id.dismissText;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.driverLicenseBackDivider;
      View driverLicenseBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseBackDivider == null) {
        break missingId;
      }

      id = R.id.fillLaterCheckmarkContainer;
      ConstraintLayout fillLaterCheckmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (fillLaterCheckmarkContainer == null) {
        break missingId;
      }

      id = R.id.fillLaterCheckmarkImage;
      ImageView fillLaterCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (fillLaterCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.fillLaterCheckmarkLabel;
      TextView fillLaterCheckmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (fillLaterCheckmarkLabel == null) {
        break missingId;
      }

      id = R.id.fillLaterLayout;
      ConstraintLayout fillLaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillLaterLayout == null) {
        break missingId;
      }

      id = R.id.makePhotoStsBackButton;
      ConstraintLayout makePhotoStsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoStsBackButton == null) {
        break missingId;
      }

      id = R.id.makePhotoStsFrontButton;
      ConstraintLayout makePhotoStsFrontButton = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoStsFrontButton == null) {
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

      // A WebView must sit under this id. Any other widget class causes a ClassCastException at
      // this assignment.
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

      id = R.id.permissionNumberContainer;
      // This must be a Material TextInputLayout. The edit text is looked up separately below, not
      // taken from this container.
      TextInputLayout permissionNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionNumberContainer == null) {
        break missingId;
      }

      id = R.id.permissionNumberLabel;
      TextView permissionNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (permissionNumberLabel == null) {
        break missingId;
      }

      id = R.id.permissionNumberLayout;
      ConstraintLayout permissionNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionNumberLayout == null) {
        break missingId;
      }

      id = R.id.permissionNumberText;
      TextInputEditText permissionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (permissionNumberText == null) {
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

      id = R.id.swipeRefreshLayout;
      // Requires the app's custom refresh layout class under this id. A stock swipe-refresh widget
      // would not match the variable type.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. Casting rootView to ConstraintLayout means a
      // layout whose root element is another class throws a ClassCastException here, after every
      // child check has already passed.
      return new FragmentAutoRegistrationStage4Binding((ConstraintLayout) rootView,
          bottomButtonsContainer, bottomContainer, carSTSBackContainer, carSTSBackImage,
          carSTSFrontContainer, carSTSFrontImage, carSTSFrontTitle, carStsBackLayout,
          carStsBackTitle, carStsFrontLayout, carStsFrontLayoutDivider, changeTypeButton,
          changeTypeIcon, changeTypeText, dataTypeForms, dataTypePhoto, dismissButton, dismissText,
          driverLicenseBackDivider, fillLaterCheckmarkContainer, fillLaterCheckmarkImage,
          fillLaterCheckmarkLabel, fillLaterLayout, makePhotoStsBackButton, makePhotoStsFrontButton,
          mediaContainer, mediaImage, mediaVideo, nextButton, nextButtonIcon, nextButtonText,
          permissionNumberContainer, permissionNumberLabel, permissionNumberLayout,
          permissionNumberText, prevButton, prevButtonIcon, prevButtonText, stageTitle,
          swipeRefreshLayout, toolbarBackground);
    }
    // Converts the numeric id from the last failed lookup into its full resource name, in the form
    // package:id/entry, for example ru.bratanor.cabman:id/nextButton. The error then names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that callers see the same exception type a null view
    // would cause later. Because of this check, no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
