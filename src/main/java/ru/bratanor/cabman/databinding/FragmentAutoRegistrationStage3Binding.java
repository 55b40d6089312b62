/*
 * Gives typed access to each view of the layout fragment_auto_registration_stage3, a screen whose
 * Russian class comment marks it as the third stage of registering a new car. Callers get an
 * instance in one of two ways: inflate builds the view tree and hands its root to bind, or bind is
 * called directly on a tree that is already inflated. bind looks up each id below the root in a
 * fixed sequence and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores each view in
 * a final field. After that the object holds no other state and does no further lookups.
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
 * Третий этап регистрации нового автомобиля
 */
public final class FragmentAutoRegistrationStage3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout, and every public field below is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field, this is final and assigned once in the constructor. It is non-null
   * because bind throws before constructing the object if any lookup returns null. The four
   * absentCar fields are looked up separately, so nothing here proves that one contains another.
   */
  @NonNull
  public final ConstraintLayout absentCarCheckmarkContainer;

  @NonNull
  public final ImageView absentCarCheckmarkImage;

  @NonNull
  public final TextView absentCarCheckmarkLabel;

  @NonNull
  public final ConstraintLayout absentCarLayout;

  /**
   * bottomButtonsContainer and bottomContainer are separate ids with separate lookups. Removing
   * either id from the layout makes bind fail with that id's name.
   */
  @NonNull
  public final ConstraintLayout bottomButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Brand, model and color each use the same five-view pattern: Container, Image, Label, Layout
   * and Text. In this pattern the Text view is a plain TextView, not an editable field, unlike the
   * number and year groups below.
   */
  @NonNull
  public final ConstraintLayout carBrandContainer;

  @NonNull
  public final ImageView carBrandImage;

  @NonNull
  public final TextView carBrandLabel;

  @NonNull
  public final ConstraintLayout carBrandLayout;

  /**
   * Typed as TextView, so only TextView methods are available through this field without a cast.
   * If the view in the layout is not a TextView, bind fails when it assigns this lookup.
   */
  @NonNull
  public final TextView carBrandText;

  @NonNull
  public final ConstraintLayout carModelContainer;

  @NonNull
  public final ImageView carModelImage;

  @NonNull
  public final TextView carModelLabel;

  @NonNull
  public final ConstraintLayout carModelLayout;

  @NonNull
  public final TextView carModelText;

  /**
   * This TextInputLayout wraps a text field. The editable view itself is carNumberText, a
   * TextInputEditText with its own id. The manufactureYear, stsNumber and vinNumber groups use the
   * same Container/Text pairing.
   */
  @NonNull
  public final TextInputLayout carNumberContainer;

  @NonNull
  public final TextView carNumberLabel;

  @NonNull
  public final ConstraintLayout carNumberLayout;

  /**
   * Read and write the entered text through this field, not through carNumberContainer. The
   * container is a TextInputLayout, which is a separate view with its own id.
   */
  @NonNull
  public final TextInputEditText carNumberText;

  /**
   * Despite the Container suffix, this field and carSTSFrontContainer are declared as
   * RoundedImageView, the image view from the roundedimageview library. They are not layouts, so
   * ViewGroup methods such as addView cannot be called on them.
   */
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

  /**
   * The ids in this group use two spellings, carSTS and carSts. Each field name matches its R.id
   * name exactly, so renaming either spelling must be done in the layout too, or bind will report
   * a missing view.
   */
  @NonNull
  public final ConstraintLayout carStsBackLayout;

  @NonNull
  public final TextView carStsBackTitle;

  @NonNull
  public final ConstraintLayout carStsFrontLayout;

  /**
   * Declared as plain View, so this lookup accepts any view class placed under this id. Only View
   * methods are usable through this field.
   */
  @NonNull
  public final View carStsFrontLayoutDivider;

  /**
   * The click target is a ConstraintLayout, not a Button. Listeners go on this container, while
   * changeTypeIcon and changeTypeText are separate views with their own ids.
   */
  @NonNull
  public final ConstraintLayout changeTypeButton;

  @NonNull
  public final ImageView changeTypeIcon;

  @NonNull
  public final TextView changeTypeText;

  @NonNull
  public final ConstraintLayout colorContainer;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final TextView colorText;

  /**
   * dataTypeForms and dataTypePhoto are two separate containers, each typed only as
   * ConstraintLayout. This class does not switch between them; it only holds references to both.
   */
  @NonNull
  public final ConstraintLayout dataTypeForms;

  @NonNull
  public final ConstraintLayout dataTypePhoto;

  /**
   * Another ConstraintLayout used in a button role, with dismissText as its separately bound
   * label.
   */
  @NonNull
  public final ConstraintLayout dismissButton;

  @NonNull
  public final TextView dismissText;

  /**
   * Typed as plain View, like carStsFrontLayoutDivider. The name stands as written in the layout,
   * and the lookup uses R.id.driverLicenseBackDivider.
   */
  @NonNull
  public final View driverLicenseBackDivider;

  /**
   * finishButton pairs with finishButtonText. The nextButton and prevButton groups also carry an
   * Icon.
   */
  @NonNull
  public final ConstraintLayout finishButton;

  @NonNull
  public final TextView finishButtonText;

  /**
   * These are two ConstraintLayouts with separate ids, one for the Back side and one for the Front
   * side. The RoundedImageView fields above are separate views, not these.
   */
  @NonNull
  public final ConstraintLayout makePhotoStsBackButton;

  @NonNull
  public final ConstraintLayout makePhotoStsFrontButton;

  @NonNull
  public final TextInputLayout manufactureYearContainer;

  @NonNull
  public final TextView manufactureYearLabel;

  @NonNull
  public final ConstraintLayout manufactureYearLayout;

  @NonNull
  public final TextInputEditText manufactureYearText;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  /**
   * A full WebView is bound here, alongside mediaImage, which is an ImageView. Both live under the
   * ids looked up next to mediaContainer.
   */
  @NonNull
  public final WebView mediaVideo;

  /**
   * nextButton and prevButton each bind three views: a ConstraintLayout container, an ImageView
   * icon and a TextView text.
   */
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

  /**
   * The only TextView in this class whose name is not tied to a field or button group.
   */
  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final TextInputLayout stsNumberContainer;

  @NonNull
  public final TextView stsNumberLabel;

  @NonNull
  public final ConstraintLayout stsNumberLayout;

  @NonNull
  public final TextInputEditText stsNumberText;

  /**
   * The type is CustomSwipeToRefreshLayout from the app's own domain.custom_views package. If the
   * layout declares a different class under this id, bind fails when it assigns the lookup result
   * to this type.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  /**
   * Typed as ImageView, so bind fails if the layout puts a different view class under this id.
   */
  @NonNull
  public final ImageView toolbarBackground;

  /**
   * This group follows the same TextInputLayout / TextInputEditText pairing as carNumber, with a
   * Label and a ConstraintLayout Layout as well.
   */
  @NonNull
  public final TextInputLayout vinNumberContainer;

  @NonNull
  public final TextView vinNumberLabel;

  @NonNull
  public final ConstraintLayout vinNumberLayout;

  @NonNull
  public final TextInputEditText vinNumberText;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type;
   * ConstraintLayout alone appears many times. Because of that, swapping two same-typed arguments
   * in bind would still compile but store the wrong view in a field. The parameter order here must
   * match the argument order in bind exactly.
   */
  private FragmentAutoRegistrationStage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout absentCarCheckmarkContainer,
      @NonNull ImageView absentCarCheckmarkImage, @NonNull TextView absentCarCheckmarkLabel,
      @NonNull ConstraintLayout absentCarLayout, @NonNull ConstraintLayout bottomButtonsContainer,
      @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout carBrandContainer,
      @NonNull ImageView carBrandImage, @NonNull TextView carBrandLabel,
      @NonNull ConstraintLayout carBrandLayout, @NonNull TextView carBrandText,
      @NonNull ConstraintLayout carModelContainer, @NonNull ImageView carModelImage,
      @NonNull TextView carModelLabel, @NonNull ConstraintLayout carModelLayout,
      @NonNull TextView carModelText, @NonNull TextInputLayout carNumberContainer,
      @NonNull TextView carNumberLabel, @NonNull ConstraintLayout carNumberLayout,
      @NonNull TextInputEditText carNumberText, @NonNull RoundedImageView carSTSBackContainer,
      @NonNull RoundedImageView carSTSBackImage, @NonNull RoundedImageView carSTSFrontContainer,
      @NonNull RoundedImageView carSTSFrontImage, @NonNull TextView carSTSFrontTitle,
      @NonNull ConstraintLayout carStsBackLayout, @NonNull TextView carStsBackTitle,
      @NonNull ConstraintLayout carStsFrontLayout, @NonNull View carStsFrontLayoutDivider,
      @NonNull ConstraintLayout changeTypeButton, @NonNull ImageView changeTypeIcon,
      @NonNull TextView changeTypeText, @NonNull ConstraintLayout colorContainer,
      @NonNull ImageView colorImage, @NonNull TextView colorLabel,
      @NonNull ConstraintLayout colorLayout, @NonNull TextView colorText,
      @NonNull ConstraintLayout dataTypeForms, @NonNull ConstraintLayout dataTypePhoto,
      @NonNull ConstraintLayout dismissButton, @NonNull TextView dismissText,
      @NonNull View driverLicenseBackDivider, @NonNull ConstraintLayout finishButton,
      @NonNull TextView finishButtonText, @NonNull ConstraintLayout makePhotoStsBackButton,
      @NonNull ConstraintLayout makePhotoStsFrontButton,
      @NonNull TextInputLayout manufactureYearContainer, @NonNull TextView manufactureYearLabel,
      @NonNull ConstraintLayout manufactureYearLayout,
      @NonNull TextInputEditText manufactureYearText, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView mediaImage, @NonNull WebView mediaVideo,
      @NonNull ConstraintLayout nextButton, @NonNull ImageView nextButtonIcon,
      @NonNull TextView nextButtonText, @NonNull ConstraintLayout prevButton,
      @NonNull ImageView prevButtonIcon, @NonNull TextView prevButtonText,
      @NonNull TextView stageTitle, @NonNull TextInputLayout stsNumberContainer,
      @NonNull TextView stsNumberLabel, @NonNull ConstraintLayout stsNumberLayout,
      @NonNull TextInputEditText stsNumberText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull TextInputLayout vinNumberContainer,
      @NonNull TextView vinNumberLabel, @NonNull ConstraintLayout vinNumberLayout,
      @NonNull TextInputEditText vinNumberText) {
    // The assignments do no null checks. The non-null guarantee comes entirely from bind checking
    // each lookup before it calls this constructor.
    this.rootView = rootView;
    this.absentCarCheckmarkContainer = absentCarCheckmarkContainer;
    this.absentCarCheckmarkImage = absentCarCheckmarkImage;
    this.absentCarCheckmarkLabel = absentCarCheckmarkLabel;
    this.absentCarLayout = absentCarLayout;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.carBrandContainer = carBrandContainer;
    this.carBrandImage = carBrandImage;
    this.carBrandLabel = carBrandLabel;
    this.carBrandLayout = carBrandLayout;
    this.carBrandText = carBrandText;
    this.carModelContainer = carModelContainer;
    this.carModelImage = carModelImage;
    this.carModelLabel = carModelLabel;
    this.carModelLayout = carModelLayout;
    this.carModelText = carModelText;
    this.carNumberContainer = carNumberContainer;
    this.carNumberLabel = carNumberLabel;
    this.carNumberLayout = carNumberLayout;
    this.carNumberText = carNumberText;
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
    this.colorContainer = colorContainer;
    this.colorImage = colorImage;
    this.colorLabel = colorLabel;
    this.colorLayout = colorLayout;
    this.colorText = colorText;
    this.dataTypeForms = dataTypeForms;
    this.dataTypePhoto = dataTypePhoto;
    this.dismissButton = dismissButton;
    this.dismissText = dismissText;
    this.driverLicenseBackDivider = driverLicenseBackDivider;
    this.finishButton = finishButton;
    this.finishButtonText = finishButtonText;
    this.makePhotoStsBackButton = makePhotoStsBackButton;
    this.makePhotoStsFrontButton = makePhotoStsFrontButton;
    this.manufactureYearContainer = manufactureYearContainer;
    this.manufactureYearLabel = manufactureYearLabel;
    this.manufactureYearLayout = manufactureYearLayout;
    this.manufactureYearText = manufactureYearText;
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
    this.stsNumberContainer = stsNumberContainer;
    this.stsNumberLabel = stsNumberLabel;
    this.stsNumberLayout = stsNumberLayout;
    this.stsNumberText = stsNumberText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.vinNumberContainer = vinNumberContainer;
    this.vinNumberLabel = vinNumberLabel;
    this.vinNumberLayout = vinNumberLayout;
    // The last assignment. After the constructor returns, no field can be reassigned because all
    // of them are final.
    this.vinNumberText = vinNumberText;
  }

  /**
   * Implements ViewBinding.getRoot. It returns the stored root, the same object bind received, so
   * a caller can use it as the screen's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent and no attaching. Without a parent, the inflater has
   * no container from which to build layout params for the root view.
   */
  @NonNull
  public static FragmentAutoRegistrationStage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A nullable parent is allowed only when attachToParent is false. When attachToParent is true,
   * parent must be non-null, because the view is then added to it directly.
   */
  @NonNull
  public static FragmentAutoRegistrationStage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, even when the caller asked to
    // attach. With attach true, LayoutInflater returns the parent instead of the inflated root,
    // and bind would then search and cast the wrong view. Attaching by hand keeps root pointing at
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_auto_registration_stage3, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so any view missing from the layout fails at this point and
    // the caller never gets a partial binding.
    return bind(root);
  }

  /**
   * Builds the binding for a view tree that is already inflated. It performs one lookup per field,
   * checks each result for null, and constructs the object only after the last lookup passes.
   * Otherwise it throws. rootView must be a ConstraintLayout, and the cast in the return statement
   * fails if it is not.
   */
  @NonNull
  public static FragmentAutoRegistrationStage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block ends with a return, so the only way to reach the code after it is a break.
    // Each break means the id currently stored in id was not found.
    missingId: {
      // The lookups run in alphabetical order of the id names, and that order decides which id is
      // reported when several are missing. For example, if both carBrandText and vinNumberText are
      // absent, the sequence stops at carBrandText and the message names only that id.
      id = R.id.absentCarCheckmarkContainer;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
      // result's type comes from the variable it is assigned to, so a view of the wrong class
      // under this id throws a ClassCastException here rather than producing null.
      ConstraintLayout absentCarCheckmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (absentCarCheckmarkContainer == null) {
        break missingId;
      }

      id = R.id.absentCarCheckmarkImage;
      ImageView absentCarCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (absentCarCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.absentCarCheckmarkLabel;
      TextView absentCarCheckmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (absentCarCheckmarkLabel == null) {
        break missingId;
      }

      id = R.id.absentCarLayout;
      ConstraintLayout absentCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (absentCarLayout == null) {
        break missingId;
      }

      id = R.id.bottomButtonsContainer;
      ConstraintLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.carBrandContainer;
      ConstraintLayout carBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (carBrandContainer == null) {
        break missingId;
      }

      id = R.id.carBrandImage;
      ImageView carBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (carBrandImage == null) {
        break missingId;
      }

      id = R.id.carBrandLabel;
      TextView carBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (carBrandLabel == null) {
        break missingId;
      }

      id = R.id.carBrandLayout;
      ConstraintLayout carBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (carBrandLayout == null) {
        break missingId;
      }

      id = R.id.carBrandText;
      TextView carBrandText = ViewBindings.findChildViewById(rootView, id);
      if (carBrandText == null) {
        break missingId;
      }

      id = R.id.carModelContainer;
      ConstraintLayout carModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (carModelContainer == null) {
        break missingId;
      }

      id = R.id.carModelImage;
      ImageView carModelImage = ViewBindings.findChildViewById(rootView, id);
      if (carModelImage == null) {
        break missingId;
      }

      id = R.id.carModelLabel;
      TextView carModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (carModelLabel == null) {
        break missingId;
      }

      id = R.id.carModelLayout;
      ConstraintLayout carModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (carModelLayout == null) {
        break missingId;
      }

      id = R.id.carModelText;
      TextView carModelText = ViewBindings.findChildViewById(rootView, id);
      if (carModelText == null) {
        break missingId;
      }

      id = R.id.carNumberContainer;
      // The target type is TextInputLayout, so if the layout places a different class under
      // carNumberContainer, this assignment fails with a ClassCastException instead of reaching
      // the null check.
      TextInputLayout carNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (carNumberContainer == null) {
        break missingId;
      }

      id = R.id.carNumberLabel;
      TextView carNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNumberLabel == null) {
        break missingId;
      }

      id = R.id.carNumberLayout;
      ConstraintLayout carNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (carNumberLayout == null) {
        break missingId;
      }

      id = R.id.carNumberText;
      // The editable field is looked up separately from its container above. Both ids must be
      // present, and each is typed independently.
      TextInputEditText carNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carNumberText == null) {
        break missingId;
      }

      id = R.id.carSTSBackContainer;
      // This lookup is assigned to RoundedImageView even though its name ends in Container. The
      // layout must declare that class, or a subclass of it, under this id.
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

      id = R.id.carStsFrontLayoutDivider;
      // The variable is typed as View, so this lookup cannot fail on type. It can only fail if the
      // id is absent.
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

      id = R.id.colorContainer;
      ConstraintLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.colorImage;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.colorLabel;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.colorText;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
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

      id = R.id.finishButton;
      ConstraintLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finishButtonText;
      TextView finishButtonText = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonText == null) {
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

      id = R.id.manufactureYearContainer;
      TextInputLayout manufactureYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (manufactureYearContainer == null) {
        break missingId;
      }

      id = R.id.manufactureYearLabel;
      TextView manufactureYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (manufactureYearLabel == null) {
        break missingId;
      }

      id = R.id.manufactureYearLayout;
      ConstraintLayout manufactureYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (manufactureYearLayout == null) {
        break missingId;
      }

      id = R.id.manufactureYearText;
      TextInputEditText manufactureYearText = ViewBindings.findChildViewById(rootView, id);
      if (manufactureYearText == null) {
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

      id = R.id.mediaVideo;
      // The variable's type is WebView. If the layout holds another view class under mediaVideo,
      // this assignment throws instead of the block breaking.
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

      id = R.id.stsNumberContainer;
      TextInputLayout stsNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (stsNumberContainer == null) {
        break missingId;
      }

      id = R.id.stsNumberLabel;
      TextView stsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (stsNumberLabel == null) {
        break missingId;
      }

      id = R.id.stsNumberLayout;
      ConstraintLayout stsNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (stsNumberLayout == null) {
        break missingId;
      }

      id = R.id.stsNumberText;
      TextInputEditText stsNumberText = ViewBindings.findChildViewById(rootView, id);
      if (stsNumberText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The lookup is assigned to the custom layout type, so the view under this id must be a
      // CustomSwipeToRefreshLayout or a subclass of it.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.vinNumberContainer;
      TextInputLayout vinNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (vinNumberContainer == null) {
        break missingId;
      }

      id = R.id.vinNumberLabel;
      TextView vinNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinNumberLabel == null) {
        break missingId;
      }

      id = R.id.vinNumberLayout;
      ConstraintLayout vinNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinNumberLayout == null) {
        break missingId;
      }

      id = R.id.vinNumberText;
      // This is the last lookup. Passing its null check means every id in the sequence was found.
      TextInputEditText vinNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vinNumberText == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view
      // exception. The arguments follow the constructor's parameter order one for one.
      return new FragmentAutoRegistrationStage3Binding((ConstraintLayout) rootView,
          absentCarCheckmarkContainer, absentCarCheckmarkImage, absentCarCheckmarkLabel,
          absentCarLayout, bottomButtonsContainer, bottomContainer, carBrandContainer, carBrandImage,
          carBrandLabel, carBrandLayout, carBrandText, carModelContainer, carModelImage, carModelLabel,
          carModelLayout, carModelText, carNumberContainer, carNumberLabel, carNumberLayout,
          carNumberText, carSTSBackContainer, carSTSBackImage, carSTSFrontContainer, carSTSFrontImage,
          carSTSFrontTitle, carStsBackLayout, carStsBackTitle, carStsFrontLayout, carStsFrontLayoutDivider,
          changeTypeButton, changeTypeIcon, changeTypeText, colorContainer, colorImage, colorLabel,
          colorLayout, colorText, dataTypeForms, dataTypePhoto, dismissButton, dismissText,
          driverLicenseBackDivider, finishButton, finishButtonText, makePhotoStsBackButton,
          makePhotoStsFrontButton, manufactureYearContainer, manufactureYearLabel, manufactureYearLayout,
          manufactureYearText, mediaContainer, mediaImage, mediaVideo, nextButton, nextButtonIcon,
          nextButtonText, prevButton, prevButtonIcon, prevButtonText, stageTitle, stsNumberContainer,
          stsNumberLabel, stsNumberLayout, stsNumberText, swipeRefreshLayout, toolbarBackground,
          vinNumberContainer, vinNumberLabel, vinNumberLayout, vinNumberText);
    }
    // id still holds the value set just before the failing break, so this resolves the first
    // missing id. For vinNumberText, the type/entry part of the resolved name reads
    // id/vinNumberText.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure with a NullPointerException, and the message ends with the missing id's
    // resource name. Nothing is returned on failure, so callers never hold a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
