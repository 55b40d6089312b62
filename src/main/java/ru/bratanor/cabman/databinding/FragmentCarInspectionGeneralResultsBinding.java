/*
 * Gives typed references to the views that the fragment_car_inspection_general_results layout must
 * contain, so callers read fields instead of searching the view tree. Callers get an instance from
 * one of the inflate methods, which inflate the layout and pass its root to bind, or they call
 * bind directly on a root that is already inflated. bind looks up each id in a fixed alphabetical
 * order and throws a NullPointerException naming the first id it cannot find. Otherwise it passes
 * every view, in order, to the private constructor, which only stores them. Every field is final,
 * so a binding never changes after it is built.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionBackView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionFrontView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionLeftView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionRightView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionTopView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot. It has 125 public view fields plus the private root. Instances come only from
 * bind, because the constructor is private, and bind only calls the constructor after every lookup
 * has returned a non-null view. That is what makes the NonNull annotations on the fields hold.
 */
public final class FragmentCarInspectionGeneralResultsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and exposed only through getRoot, and bind
   * fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven fields for the additional group: an outer container, an image container with a
   * RoundedImageView preview, and a status container holding a status ImageView and status
   * TextView, plus a label TextView. The backPassenger, dashboard, engine, frontDriver,
   * frontPassenger and trunk groups repeat this same seven-field shape.
   */
  @NonNull
  public final ConstraintLayout additionalContainer;

  @NonNull
  public final ConstraintLayout additionalImageContainer;

  @NonNull
  public final RoundedImageView additionalImagePreview;

  @NonNull
  public final ConstraintLayout additionalStatusContainer;

  @NonNull
  public final ImageView additionalStatusImage;

  @NonNull
  public final TextView additionalStatusText;

  @NonNull
  public final TextView additionalText;

  /**
   * Defects-count group for the back side: container, a CarInspectionBackView, its image
   * container, a status container and two TextViews. Unlike the general groups, it binds no status
   * ImageView, so only text status is reachable here. The front, left, right and top defects-count
   * groups have the same six-field shape.
   */
  @NonNull
  public final ConstraintLayout backDefectsCountContainer;

  @NonNull
  public final CarInspectionBackView backDefectsCountImage;

  @NonNull
  public final ConstraintLayout backDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout backDefectsCountStatusContainer;

  @NonNull
  public final TextView backDefectsCountStatusText;

  @NonNull
  public final TextView backDefectsCountText;

  /**
   * General group for the back side. Like the defects-count group it holds a
   * CarInspectionBackView, but it adds backGeneralStatusImage, giving seven fields. The front,
   * left and right general groups follow the same layout, and there is no top general group.
   */
  @NonNull
  public final ConstraintLayout backGeneralContainer;

  @NonNull
  public final CarInspectionBackView backGeneralImage;

  @NonNull
  public final ConstraintLayout backGeneralImageContainer;

  @NonNull
  public final ConstraintLayout backGeneralStatusContainer;

  @NonNull
  public final ImageView backGeneralStatusImage;

  @NonNull
  public final TextView backGeneralStatusText;

  @NonNull
  public final TextView backGeneralText;

  /**
   * Seven-field group in the same shape as the additional group, using a RoundedImageView preview
   * rather than one of the CarInspection side views.
   */
  @NonNull
  public final ConstraintLayout backPassengerContainer;

  @NonNull
  public final ConstraintLayout backPassengerImageContainer;

  @NonNull
  public final RoundedImageView backPassengerImagePreview;

  @NonNull
  public final ConstraintLayout backPassengerStatusContainer;

  @NonNull
  public final ImageView backPassengerStatusImage;

  @NonNull
  public final TextView backPassengerStatusText;

  @NonNull
  public final TextView backPassengerText;

  /**
   * Seven-field dashboard group in the same shape as the additional group. It holds a container, a
   * preview container and RoundedImageView, a status container with image and text, and a label.
   */
  @NonNull
  public final ConstraintLayout dashboardContainer;

  @NonNull
  public final ConstraintLayout dashboardImageContainer;

  @NonNull
  public final RoundedImageView dashboardImagePreview;

  @NonNull
  public final ConstraintLayout dashboardStatusContainer;

  @NonNull
  public final ImageView dashboardStatusImage;

  @NonNull
  public final TextView dashboardStatusText;

  @NonNull
  public final TextView dashboardText;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View defectsCountDivider;

  /**
   * Heading TextView that sits beside defectsCountDivider and is bound independently of any group
   * container.
   */
  @NonNull
  public final TextView defectsCountTitle;

  /**
   * Seven-field engine group, same shape as the additional group.
   */
  @NonNull
  public final ConstraintLayout engineContainer;

  @NonNull
  public final ConstraintLayout engineImageContainer;

  @NonNull
  public final RoundedImageView engineImagePreview;

  @NonNull
  public final ConstraintLayout engineStatusContainer;

  @NonNull
  public final ImageView engineStatusImage;

  @NonNull
  public final TextView engineStatusText;

  @NonNull
  public final TextView engineText;

  /**
   * Smaller four-field group with a container, a label TextView, and a status container holding
   * only a status TextView. It has no image or icon views.
   */
  @NonNull
  public final ConstraintLayout equipmentDiffContainer;

  @NonNull
  public final TextView equipmentDiffLabel;

  @NonNull
  public final ConstraintLayout equipmentDiffStatusContainer;

  @NonNull
  public final TextView equipmentDiffStatusText;

  /**
   * Six-field defects-count group for the front, using CarInspectionFrontView as its image type.
   * Apart from that type it matches the back defects-count group.
   */
  @NonNull
  public final ConstraintLayout frontDefectsCountContainer;

  @NonNull
  public final CarInspectionFrontView frontDefectsCountImage;

  @NonNull
  public final ConstraintLayout frontDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout frontDefectsCountStatusContainer;

  @NonNull
  public final TextView frontDefectsCountStatusText;

  @NonNull
  public final TextView frontDefectsCountText;

  /**
   * Seven-field frontDriver group, same shape as the additional group.
   */
  @NonNull
  public final ConstraintLayout frontDriverContainer;

  @NonNull
  public final ConstraintLayout frontDriverImageContainer;

  @NonNull
  public final RoundedImageView frontDriverImagePreview;

  @NonNull
  public final ConstraintLayout frontDriverStatusContainer;

  @NonNull
  public final ImageView frontDriverStatusImage;

  @NonNull
  public final TextView frontDriverStatusText;

  @NonNull
  public final TextView frontDriverText;

  /**
   * Seven-field general group for the front, holding a CarInspectionFrontView plus a status
   * ImageView and TextView.
   */
  @NonNull
  public final ConstraintLayout frontGeneralContainer;

  @NonNull
  public final CarInspectionFrontView frontGeneralImage;

  @NonNull
  public final ConstraintLayout frontGeneralImageContainer;

  @NonNull
  public final ConstraintLayout frontGeneralStatusContainer;

  @NonNull
  public final ImageView frontGeneralStatusImage;

  @NonNull
  public final TextView frontGeneralStatusText;

  @NonNull
  public final TextView frontGeneralText;

  /**
   * Seven-field frontPassenger group, same shape as the additional group.
   */
  @NonNull
  public final ConstraintLayout frontPassengerContainer;

  @NonNull
  public final ConstraintLayout frontPassengerImageContainer;

  @NonNull
  public final RoundedImageView frontPassengerImagePreview;

  @NonNull
  public final ConstraintLayout frontPassengerStatusContainer;

  @NonNull
  public final ImageView frontPassengerStatusImage;

  @NonNull
  public final TextView frontPassengerStatusText;

  @NonNull
  public final TextView frontPassengerText;

  /**
   * Plain View, like the other two dividers, so no class check is made on it at bind time.
   */
  @NonNull
  public final View generalPhotosDivider;

  @NonNull
  public final TextView generalPhotosTitle;

  /**
   * Six-field defects-count group using CarInspectionLeftView for its image.
   */
  @NonNull
  public final ConstraintLayout leftDefectsCountContainer;

  @NonNull
  public final CarInspectionLeftView leftDefectsCountImage;

  @NonNull
  public final ConstraintLayout leftDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout leftDefectsCountStatusContainer;

  @NonNull
  public final TextView leftDefectsCountStatusText;

  @NonNull
  public final TextView leftDefectsCountText;

  /**
   * Seven-field general group using CarInspectionLeftView, with a status ImageView like the other
   * general groups.
   */
  @NonNull
  public final ConstraintLayout leftGeneralContainer;

  @NonNull
  public final CarInspectionLeftView leftGeneralImage;

  @NonNull
  public final ConstraintLayout leftGeneralImageContainer;

  @NonNull
  public final ConstraintLayout leftGeneralStatusContainer;

  @NonNull
  public final ImageView leftGeneralStatusImage;

  @NonNull
  public final TextView leftGeneralStatusText;

  @NonNull
  public final TextView leftGeneralText;

  /**
   * Typed as ConstraintLayout, not as a Button, so callers attach listeners and state to a layout.
   * Its visible label is the separate nextButtonText field.
   */
  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  /**
   * Six-field odometer group. Its fields are a container, a divider View, a status container, a
   * status ImageView named with Icon rather than Image, a status TextView and a label TextView. It
   * has no image container or preview.
   */
  @NonNull
  public final ConstraintLayout odometerContainer;

  @NonNull
  public final View odometerDivider;

  @NonNull
  public final ConstraintLayout odometerStatusContainer;

  /**
   * Named odometerStatusIcon, while every other group calls its status ImageView statusImage. Code
   * that builds names by pattern must special-case it.
   */
  @NonNull
  public final ImageView odometerStatusIcon;

  @NonNull
  public final TextView odometerStatusText;

  @NonNull
  public final TextView odometerText;

  /**
   * ConstraintLayout like nextButton, but no text child is bound for it, so any label it shows
   * cannot be reached through this binding.
   */
  @NonNull
  public final ConstraintLayout prevButton;

  /**
   * Six-field defects-count group using CarInspectionRightView for its image.
   */
  @NonNull
  public final ConstraintLayout rightDefectsCountContainer;

  @NonNull
  public final CarInspectionRightView rightDefectsCountImage;

  @NonNull
  public final ConstraintLayout rightDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout rightDefectsCountStatusContainer;

  @NonNull
  public final TextView rightDefectsCountStatusText;

  @NonNull
  public final TextView rightDefectsCountText;

  /**
   * Seven-field general group using CarInspectionRightView with a status image and text.
   */
  @NonNull
  public final ConstraintLayout rightGeneralContainer;

  @NonNull
  public final CarInspectionRightView rightGeneralImage;

  @NonNull
  public final ConstraintLayout rightGeneralImageContainer;

  @NonNull
  public final ConstraintLayout rightGeneralStatusContainer;

  @NonNull
  public final ImageView rightGeneralStatusImage;

  @NonNull
  public final TextView rightGeneralStatusText;

  @NonNull
  public final TextView rightGeneralText;

  /**
   * Screen heading TextView. It is bound on its own, outside any group container.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Six-field defects-count group using CarInspectionTopView. It is the only top-side group; there
   * is no topGeneral counterpart.
   */
  @NonNull
  public final ConstraintLayout topDefectsCountContainer;

  @NonNull
  public final CarInspectionTopView topDefectsCountImage;

  @NonNull
  public final ConstraintLayout topDefectsCountImageContainer;

  @NonNull
  public final ConstraintLayout topDefectsCountStatusContainer;

  @NonNull
  public final TextView topDefectsCountStatusText;

  @NonNull
  public final TextView topDefectsCountText;

  /**
   * Seven-field trunk group, same shape as the additional group. It is last in the alphabetical
   * order that the fields, constructor and bind all share.
   */
  @NonNull
  public final ConstraintLayout trunkContainer;

  @NonNull
  public final ConstraintLayout trunkImageContainer;

  @NonNull
  public final RoundedImageView trunkImagePreview;

  @NonNull
  public final ConstraintLayout trunkStatusContainer;

  @NonNull
  public final ImageView trunkStatusImage;

  @NonNull
  public final TextView trunkStatusText;

  @NonNull
  public final TextView trunkText;

  /**
   * Takes 126 views positionally, in the same alphabetical order as the fields. Many neighbouring
   * parameters share a type, such as ConstraintLayout. Swapping two of them, for example
   * backGeneralContainer and backGeneralImageContainer, would still compile and silently bind the
   * wrong views, so bind's argument list must keep this order.
   */
  private FragmentCarInspectionGeneralResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalContainer,
      @NonNull ConstraintLayout additionalImageContainer,
      @NonNull RoundedImageView additionalImagePreview,
      @NonNull ConstraintLayout additionalStatusContainer,
      @NonNull ImageView additionalStatusImage, @NonNull TextView additionalStatusText,
      @NonNull TextView additionalText, @NonNull ConstraintLayout backDefectsCountContainer,
      @NonNull CarInspectionBackView backDefectsCountImage,
      @NonNull ConstraintLayout backDefectsCountImageContainer,
      @NonNull ConstraintLayout backDefectsCountStatusContainer,
      @NonNull TextView backDefectsCountStatusText, @NonNull TextView backDefectsCountText,
      @NonNull ConstraintLayout backGeneralContainer, @NonNull CarInspectionBackView backGeneralImage,
      @NonNull ConstraintLayout backGeneralImageContainer,
      @NonNull ConstraintLayout backGeneralStatusContainer,
      @NonNull ImageView backGeneralStatusImage, @NonNull TextView backGeneralStatusText,
      @NonNull TextView backGeneralText, @NonNull ConstraintLayout backPassengerContainer,
      @NonNull ConstraintLayout backPassengerImageContainer,
      @NonNull RoundedImageView backPassengerImagePreview,
      @NonNull ConstraintLayout backPassengerStatusContainer,
      @NonNull ImageView backPassengerStatusImage, @NonNull TextView backPassengerStatusText,
      @NonNull TextView backPassengerText, @NonNull ConstraintLayout dashboardContainer,
      @NonNull ConstraintLayout dashboardImageContainer,
      @NonNull RoundedImageView dashboardImagePreview,
      @NonNull ConstraintLayout dashboardStatusContainer, @NonNull ImageView dashboardStatusImage,
      @NonNull TextView dashboardStatusText, @NonNull TextView dashboardText,
      @NonNull View defectsCountDivider, @NonNull TextView defectsCountTitle,
      @NonNull ConstraintLayout engineContainer, @NonNull ConstraintLayout engineImageContainer,
      @NonNull RoundedImageView engineImagePreview,
      @NonNull ConstraintLayout engineStatusContainer, @NonNull ImageView engineStatusImage,
      @NonNull TextView engineStatusText, @NonNull TextView engineText,
      @NonNull ConstraintLayout equipmentDiffContainer, @NonNull TextView equipmentDiffLabel,
      @NonNull ConstraintLayout equipmentDiffStatusContainer,
      @NonNull TextView equipmentDiffStatusText,
      @NonNull ConstraintLayout frontDefectsCountContainer,
      @NonNull CarInspectionFrontView frontDefectsCountImage,
      @NonNull ConstraintLayout frontDefectsCountImageContainer,
      @NonNull ConstraintLayout frontDefectsCountStatusContainer,
      @NonNull TextView frontDefectsCountStatusText, @NonNull TextView frontDefectsCountText,
      @NonNull ConstraintLayout frontDriverContainer,
      @NonNull ConstraintLayout frontDriverImageContainer,
      @NonNull RoundedImageView frontDriverImagePreview,
      @NonNull ConstraintLayout frontDriverStatusContainer,
      @NonNull ImageView frontDriverStatusImage, @NonNull TextView frontDriverStatusText,
      @NonNull TextView frontDriverText, @NonNull ConstraintLayout frontGeneralContainer,
      @NonNull CarInspectionFrontView frontGeneralImage,
      @NonNull ConstraintLayout frontGeneralImageContainer,
      @NonNull ConstraintLayout frontGeneralStatusContainer,
      @NonNull ImageView frontGeneralStatusImage, @NonNull TextView frontGeneralStatusText,
      @NonNull TextView frontGeneralText, @NonNull ConstraintLayout frontPassengerContainer,
      @NonNull ConstraintLayout frontPassengerImageContainer,
      @NonNull RoundedImageView frontPassengerImagePreview,
      @NonNull ConstraintLayout frontPassengerStatusContainer,
      @NonNull ImageView frontPassengerStatusImage, @NonNull TextView frontPassengerStatusText,
      @NonNull TextView frontPassengerText, @NonNull View generalPhotosDivider,
      @NonNull TextView generalPhotosTitle, @NonNull ConstraintLayout leftDefectsCountContainer,
      @NonNull CarInspectionLeftView leftDefectsCountImage,
      @NonNull ConstraintLayout leftDefectsCountImageContainer,
      @NonNull ConstraintLayout leftDefectsCountStatusContainer,
      @NonNull TextView leftDefectsCountStatusText, @NonNull TextView leftDefectsCountText,
      @NonNull ConstraintLayout leftGeneralContainer,
      @NonNull CarInspectionLeftView leftGeneralImage,
      @NonNull ConstraintLayout leftGeneralImageContainer,
      @NonNull ConstraintLayout leftGeneralStatusContainer,
      @NonNull ImageView leftGeneralStatusImage, @NonNull TextView leftGeneralStatusText,
      @NonNull TextView leftGeneralText, @NonNull ConstraintLayout nextButton,
      @NonNull TextView nextButtonText, @NonNull ConstraintLayout odometerContainer,
      @NonNull View odometerDivider, @NonNull ConstraintLayout odometerStatusContainer,
      @NonNull ImageView odometerStatusIcon, @NonNull TextView odometerStatusText,
      @NonNull TextView odometerText, @NonNull ConstraintLayout prevButton,
      @NonNull ConstraintLayout rightDefectsCountContainer,
      @NonNull CarInspectionRightView rightDefectsCountImage,
      @NonNull ConstraintLayout rightDefectsCountImageContainer,
      @NonNull ConstraintLayout rightDefectsCountStatusContainer,
      @NonNull TextView rightDefectsCountStatusText, @NonNull TextView rightDefectsCountText,
      @NonNull ConstraintLayout rightGeneralContainer,
      @NonNull CarInspectionRightView rightGeneralImage,
      @NonNull ConstraintLayout rightGeneralImageContainer,
      @NonNull ConstraintLayout rightGeneralStatusContainer,
      @NonNull ImageView rightGeneralStatusImage, @NonNull TextView rightGeneralStatusText,
      @NonNull TextView rightGeneralText, @NonNull TextView titleText,
      @NonNull ConstraintLayout topDefectsCountContainer,
      @NonNull CarInspectionTopView topDefectsCountImage,
      @NonNull ConstraintLayout topDefectsCountImageContainer,
      @NonNull ConstraintLayout topDefectsCountStatusContainer,
      @NonNull TextView topDefectsCountStatusText, @NonNull TextView topDefectsCountText,
      @NonNull ConstraintLayout trunkContainer, @NonNull ConstraintLayout trunkImageContainer,
      @NonNull RoundedImageView trunkImagePreview,
      @NonNull ConstraintLayout trunkStatusContainer, @NonNull ImageView trunkStatusImage,
      @NonNull TextView trunkStatusText, @NonNull TextView trunkText) {
    // Stores the root as given. The caller, bind, has already cast it to ConstraintLayout.
    this.rootView = rootView;
    // The remaining assignments copy each argument into the field of the same name. They do no
    // checks, because bind has already rejected null lookups.
    this.additionalContainer = additionalContainer;
    this.additionalImageContainer = additionalImageContainer;
    this.additionalImagePreview = additionalImagePreview;
    this.additionalStatusContainer = additionalStatusContainer;
    this.additionalStatusImage = additionalStatusImage;
    this.additionalStatusText = additionalStatusText;
    this.additionalText = additionalText;
    this.backDefectsCountContainer = backDefectsCountContainer;
    this.backDefectsCountImage = backDefectsCountImage;
    this.backDefectsCountImageContainer = backDefectsCountImageContainer;
    this.backDefectsCountStatusContainer = backDefectsCountStatusContainer;
    this.backDefectsCountStatusText = backDefectsCountStatusText;
    this.backDefectsCountText = backDefectsCountText;
    this.backGeneralContainer = backGeneralContainer;
    this.backGeneralImage = backGeneralImage;
    this.backGeneralImageContainer = backGeneralImageContainer;
    this.backGeneralStatusContainer = backGeneralStatusContainer;
    this.backGeneralStatusImage = backGeneralStatusImage;
    this.backGeneralStatusText = backGeneralStatusText;
    this.backGeneralText = backGeneralText;
    this.backPassengerContainer = backPassengerContainer;
    this.backPassengerImageContainer = backPassengerImageContainer;
    this.backPassengerImagePreview = backPassengerImagePreview;
    this.backPassengerStatusContainer = backPassengerStatusContainer;
    this.backPassengerStatusImage = backPassengerStatusImage;
    this.backPassengerStatusText = backPassengerStatusText;
    this.backPassengerText = backPassengerText;
    this.dashboardContainer = dashboardContainer;
    this.dashboardImageContainer = dashboardImageContainer;
    this.dashboardImagePreview = dashboardImagePreview;
    this.dashboardStatusContainer = dashboardStatusContainer;
    this.dashboardStatusImage = dashboardStatusImage;
    this.dashboardStatusText = dashboardStatusText;
    this.dashboardText = dashboardText;
    this.defectsCountDivider = defectsCountDivider;
    this.defectsCountTitle = defectsCountTitle;
    this.engineContainer = engineContainer;
    this.engineImageContainer = engineImageContainer;
    this.engineImagePreview = engineImagePreview;
    this.engineStatusContainer = engineStatusContainer;
    this.engineStatusImage = engineStatusImage;
    this.engineStatusText = engineStatusText;
    this.engineText = engineText;
    this.equipmentDiffContainer = equipmentDiffContainer;
    this.equipmentDiffLabel = equipmentDiffLabel;
    this.equipmentDiffStatusContainer = equipmentDiffStatusContainer;
    this.equipmentDiffStatusText = equipmentDiffStatusText;
    this.frontDefectsCountContainer = frontDefectsCountContainer;
    this.frontDefectsCountImage = frontDefectsCountImage;
    this.frontDefectsCountImageContainer = frontDefectsCountImageContainer;
    this.frontDefectsCountStatusContainer = frontDefectsCountStatusContainer;
    this.frontDefectsCountStatusText = frontDefectsCountStatusText;
    this.frontDefectsCountText = frontDefectsCountText;
    this.frontDriverContainer = frontDriverContainer;
    this.frontDriverImageContainer = frontDriverImageContainer;
    this.frontDriverImagePreview = frontDriverImagePreview;
    this.frontDriverStatusContainer = frontDriverStatusContainer;
    this.frontDriverStatusImage = frontDriverStatusImage;
    this.frontDriverStatusText = frontDriverStatusText;
    this.frontDriverText = frontDriverText;
    this.frontGeneralContainer = frontGeneralContainer;
    this.frontGeneralImage = frontGeneralImage;
    this.frontGeneralImageContainer = frontGeneralImageContainer;
    this.frontGeneralStatusContainer = frontGeneralStatusContainer;
    this.frontGeneralStatusImage = frontGeneralStatusImage;
    this.frontGeneralStatusText = frontGeneralStatusText;
    this.frontGeneralText = frontGeneralText;
    this.frontPassengerContainer = frontPassengerContainer;
    this.frontPassengerImageContainer = frontPassengerImageContainer;
    this.frontPassengerImagePreview = frontPassengerImagePreview;
    this.frontPassengerStatusContainer = frontPassengerStatusContainer;
    this.frontPassengerStatusImage = frontPassengerStatusImage;
    this.frontPassengerStatusText = frontPassengerStatusText;
    this.frontPassengerText = frontPassengerText;
    this.generalPhotosDivider = generalPhotosDivider;
    this.generalPhotosTitle = generalPhotosTitle;
    this.leftDefectsCountContainer = leftDefectsCountContainer;
    this.leftDefectsCountImage = leftDefectsCountImage;
    this.leftDefectsCountImageContainer = leftDefectsCountImageContainer;
    this.leftDefectsCountStatusContainer = leftDefectsCountStatusContainer;
    this.leftDefectsCountStatusText = leftDefectsCountStatusText;
    this.leftDefectsCountText = leftDefectsCountText;
    this.leftGeneralContainer = leftGeneralContainer;
    this.leftGeneralImage = leftGeneralImage;
    this.leftGeneralImageContainer = leftGeneralImageContainer;
    this.leftGeneralStatusContainer = leftGeneralStatusContainer;
    this.leftGeneralStatusImage = leftGeneralStatusImage;
    this.leftGeneralStatusText = leftGeneralStatusText;
    this.leftGeneralText = leftGeneralText;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.odometerContainer = odometerContainer;
    this.odometerDivider = odometerDivider;
    this.odometerStatusContainer = odometerStatusContainer;
    this.odometerStatusIcon = odometerStatusIcon;
    this.odometerStatusText = odometerStatusText;
    this.odometerText = odometerText;
    this.prevButton = prevButton;
    this.rightDefectsCountContainer = rightDefectsCountContainer;
    this.rightDefectsCountImage = rightDefectsCountImage;
    this.rightDefectsCountImageContainer = rightDefectsCountImageContainer;
    this.rightDefectsCountStatusContainer = rightDefectsCountStatusContainer;
    this.rightDefectsCountStatusText = rightDefectsCountStatusText;
    this.rightDefectsCountText = rightDefectsCountText;
    this.rightGeneralContainer = rightGeneralContainer;
    this.rightGeneralImage = rightGeneralImage;
    this.rightGeneralImageContainer = rightGeneralImageContainer;
    this.rightGeneralStatusContainer = rightGeneralStatusContainer;
    this.rightGeneralStatusImage = rightGeneralStatusImage;
    this.rightGeneralStatusText = rightGeneralStatusText;
    this.rightGeneralText = rightGeneralText;
    this.titleText = titleText;
    this.topDefectsCountContainer = topDefectsCountContainer;
    this.topDefectsCountImage = topDefectsCountImage;
    this.topDefectsCountImageContainer = topDefectsCountImageContainer;
    this.topDefectsCountStatusContainer = topDefectsCountStatusContainer;
    this.topDefectsCountStatusText = topDefectsCountStatusText;
    this.topDefectsCountText = topDefectsCountText;
    this.trunkContainer = trunkContainer;
    this.trunkImageContainer = trunkImageContainer;
    this.trunkImagePreview = trunkImagePreview;
    this.trunkStatusContainer = trunkStatusContainer;
    this.trunkStatusImage = trunkStatusImage;
    this.trunkStatusText = trunkStatusText;
    this.trunkText = trunkText;
  }

  /**
   * Returns the stored root with no lookup. It is the view a fragment would hand back as its
   * content, and is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With no parent, LayoutInflater cannot
   * build the root's LayoutParams from a container, so the root's own layout_width and
   * layout_height attributes are not turned into parent-specific params until a container adds it.
   */
  @NonNull
  public static FragmentCarInspectionGeneralResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with null and false. The false keeps the three-argument overload from reaching
    // parent.addView, which would throw on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. A null parent is allowed only while
   * attachToParent is false; passing true with a null parent throws a NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static FragmentCarInspectionGeneralResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when the caller asked to attach. With true,
    // inflate returns the parent instead of the layout's own root, and bind would then search and
    // cast the wrong view. Passing the parent still lets LayoutInflater build LayoutParams
    // matching the parent's type.
    View root = inflater.inflate(R.layout.fragment_car_inspection_general_results, parent, false);
    // Attachment is done by hand after inflation, so root stays the layout's own top view
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong root class surfaces here as an exception from bind, even after the
    // view has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, for example one supplied by a fragment. Each
   * lookup's result type is inferred from the variable it is assigned to, so the cast happens at
   * assignment. A view with the right id but the wrong class throws ClassCastException there,
   * while a missing id takes the break path below.
   */
  @NonNull
  public static FragmentCarInspectionGeneralResultsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block provides a single exit for every failed lookup. Each step writes id before
    // searching, so after any break, id holds exactly the id that came back null. Java's
    // definite-assignment rules accept the read of id after the block, because every break follows
    // an assignment.
    missingId: {
      // Example: if additionalContainer is found but additionalImageContainer is not, id is left
      // at R.id.additionalImageContainer when the second check breaks. The error then names that
      // id, and no later view, such as trunkText, is checked.
      id = R.id.additionalContainer;
      // ViewBindings.findChildViewById returns null when nothing under rootView carries the id.
      // That null is what triggers the break.
      ConstraintLayout additionalContainer = ViewBindings.findChildViewById(rootView, id);
      // The same null check follows every lookup. Dropping one would let a null reach a NonNull
      // field and fail later at first use instead of here.
      if (additionalContainer == null) {
        break missingId;
      }

      id = R.id.additionalImageContainer;
      ConstraintLayout additionalImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalImageContainer == null) {
        break missingId;
      }

      id = R.id.additionalImagePreview;
      RoundedImageView additionalImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (additionalImagePreview == null) {
        break missingId;
      }

      id = R.id.additionalStatusContainer;
      ConstraintLayout additionalStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalStatusContainer == null) {
        break missingId;
      }

      id = R.id.additionalStatusImage;
      ImageView additionalStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalStatusImage == null) {
        break missingId;
      }

      id = R.id.additionalStatusText;
      TextView additionalStatusText = ViewBindings.findChildViewById(rootView, id);
      if (additionalStatusText == null) {
        break missingId;
      }

      id = R.id.additionalText;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.backDefectsCountContainer;
      ConstraintLayout backDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.backDefectsCountImage;
      // The first CarInspection side view in the sequence. Its class is checked by the cast on
      // assignment, so a plain ImageView under this id throws ClassCastException rather than
      // breaking.
      CarInspectionBackView backDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.backDefectsCountImageContainer;
      ConstraintLayout backDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.backDefectsCountStatusContainer;
      ConstraintLayout backDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.backDefectsCountStatusText;
      TextView backDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.backDefectsCountText;
      TextView backDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (backDefectsCountText == null) {
        break missingId;
      }

      id = R.id.backGeneralContainer;
      ConstraintLayout backGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralContainer == null) {
        break missingId;
      }

      id = R.id.backGeneralImage;
      // Same CarInspectionBackView type as backDefectsCountImage but a separate id. The two must
      // be different views in the layout, or both fields will refer to one view.
      CarInspectionBackView backGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralImage == null) {
        break missingId;
      }

      id = R.id.backGeneralImageContainer;
      ConstraintLayout backGeneralImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralImageContainer == null) {
        break missingId;
      }

      id = R.id.backGeneralStatusContainer;
      ConstraintLayout backGeneralStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralStatusContainer == null) {
        break missingId;
      }

      id = R.id.backGeneralStatusImage;
      ImageView backGeneralStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralStatusImage == null) {
        break missingId;
      }

      id = R.id.backGeneralStatusText;
      TextView backGeneralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralStatusText == null) {
        break missingId;
      }

      id = R.id.backGeneralText;
      TextView backGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (backGeneralText == null) {
        break missingId;
      }

      id = R.id.backPassengerContainer;
      ConstraintLayout backPassengerContainer = ViewBindings.findChildViewById(rootView, id);
      if (backPassengerContainer == null) {
        break missingId;
      }

      id = R.id.backPassengerImageContainer;
      ConstraintLayout backPassengerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (backPassengerImageContainer == null) {
        break missingId;
      }

      id = R.id.backPassengerImagePreview;
      RoundedImageView backPassengerImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (backPassengerImagePreview == null) {
        break missingId;
      }

      id = R.id.backPassengerStatusContainer;
      ConstraintLayout backPassengerStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (backPassengerStatusContainer == null) {
        break missingId;
      }

      id = R.id.backPassengerStatusImage;
      ImageView backPassengerStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (backPassengerStatusImage == null) {
        break missingId;
      }

      id = R.id.backPassengerStatusText;
      TextView backPassengerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (backPassengerStatusText == null) {
        break missingId;
      }

      id = R.id.backPassengerText;
      TextView backPassengerText = ViewBindings.findChildViewById(rootView, id);
      if (backPassengerText == null) {
        break missingId;
      }

      id = R.id.dashboardContainer;
      ConstraintLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      id = R.id.dashboardImageContainer;
      ConstraintLayout dashboardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardImageContainer == null) {
        break missingId;
      }

      id = R.id.dashboardImagePreview;
      RoundedImageView dashboardImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardImagePreview == null) {
        break missingId;
      }

      id = R.id.dashboardStatusContainer;
      ConstraintLayout dashboardStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusContainer == null) {
        break missingId;
      }

      id = R.id.dashboardStatusImage;
      ImageView dashboardStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusImage == null) {
        break missingId;
      }

      id = R.id.dashboardStatusText;
      TextView dashboardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusText == null) {
        break missingId;
      }

      id = R.id.dashboardText;
      TextView dashboardText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardText == null) {
        break missingId;
      }

      id = R.id.defectsCountDivider;
      // Assigned to a plain View, so any class with this id passes. Only absence can fail this
      // step.
      View defectsCountDivider = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountDivider == null) {
        break missingId;
      }

      id = R.id.defectsCountTitle;
      TextView defectsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountTitle == null) {
        break missingId;
      }

      id = R.id.engineContainer;
      ConstraintLayout engineContainer = ViewBindings.findChildViewById(rootView, id);
      if (engineContainer == null) {
        break missingId;
      }

      id = R.id.engineImageContainer;
      ConstraintLayout engineImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (engineImageContainer == null) {
        break missingId;
      }

      id = R.id.engineImagePreview;
      RoundedImageView engineImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (engineImagePreview == null) {
        break missingId;
      }

      id = R.id.engineStatusContainer;
      ConstraintLayout engineStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (engineStatusContainer == null) {
        break missingId;
      }

      id = R.id.engineStatusImage;
      ImageView engineStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (engineStatusImage == null) {
        break missingId;
      }

      id = R.id.engineStatusText;
      TextView engineStatusText = ViewBindings.findChildViewById(rootView, id);
      if (engineStatusText == null) {
        break missingId;
      }

      id = R.id.engineText;
      TextView engineText = ViewBindings.findChildViewById(rootView, id);
      if (engineText == null) {
        break missingId;
      }

      id = R.id.equipmentDiffContainer;
      ConstraintLayout equipmentDiffContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffContainer == null) {
        break missingId;
      }

      id = R.id.equipmentDiffLabel;
      TextView equipmentDiffLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffLabel == null) {
        break missingId;
      }

      id = R.id.equipmentDiffStatusContainer;
      // Each lookup is independent and rootView is never changed, so reordering steps here changes
      // only which id is reported when several are missing, not which views are bound.
      ConstraintLayout equipmentDiffStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffStatusContainer == null) {
        break missingId;
      }

      id = R.id.equipmentDiffStatusText;
      TextView equipmentDiffStatusText = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffStatusText == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountContainer;
      ConstraintLayout frontDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountImage;
      CarInspectionFrontView frontDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountImageContainer;
      ConstraintLayout frontDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountStatusContainer;
      ConstraintLayout frontDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountStatusText;
      TextView frontDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.frontDefectsCountText;
      TextView frontDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (frontDefectsCountText == null) {
        break missingId;
      }

      id = R.id.frontDriverContainer;
      ConstraintLayout frontDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDriverContainer == null) {
        break missingId;
      }

      id = R.id.frontDriverImageContainer;
      ConstraintLayout frontDriverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDriverImageContainer == null) {
        break missingId;
      }

      id = R.id.frontDriverImagePreview;
      RoundedImageView frontDriverImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (frontDriverImagePreview == null) {
        break missingId;
      }

      id = R.id.frontDriverStatusContainer;
      ConstraintLayout frontDriverStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontDriverStatusContainer == null) {
        break missingId;
      }

      id = R.id.frontDriverStatusImage;
      ImageView frontDriverStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (frontDriverStatusImage == null) {
        break missingId;
      }

      id = R.id.frontDriverStatusText;
      TextView frontDriverStatusText = ViewBindings.findChildViewById(rootView, id);
      if (frontDriverStatusText == null) {
        break missingId;
      }

      id = R.id.frontDriverText;
      TextView frontDriverText = ViewBindings.findChildViewById(rootView, id);
      if (frontDriverText == null) {
        break missingId;
      }

      id = R.id.frontGeneralContainer;
      ConstraintLayout frontGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralContainer == null) {
        break missingId;
      }

      id = R.id.frontGeneralImage;
      // Front general side view, checked against CarInspectionFrontView by the assignment cast,
      // like frontDefectsCountImage above.
      CarInspectionFrontView frontGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralImage == null) {
        break missingId;
      }

      id = R.id.frontGeneralImageContainer;
      ConstraintLayout frontGeneralImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralImageContainer == null) {
        break missingId;
      }

      id = R.id.frontGeneralStatusContainer;
      ConstraintLayout frontGeneralStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralStatusContainer == null) {
        break missingId;
      }

      id = R.id.frontGeneralStatusImage;
      ImageView frontGeneralStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralStatusImage == null) {
        break missingId;
      }

      id = R.id.frontGeneralStatusText;
      TextView frontGeneralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralStatusText == null) {
        break missingId;
      }

      id = R.id.frontGeneralText;
      TextView frontGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (frontGeneralText == null) {
        break missingId;
      }

      id = R.id.frontPassengerContainer;
      ConstraintLayout frontPassengerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontPassengerContainer == null) {
        break missingId;
      }

      id = R.id.frontPassengerImageContainer;
      ConstraintLayout frontPassengerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontPassengerImageContainer == null) {
        break missingId;
      }

      id = R.id.frontPassengerImagePreview;
      RoundedImageView frontPassengerImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (frontPassengerImagePreview == null) {
        break missingId;
      }

      id = R.id.frontPassengerStatusContainer;
      ConstraintLayout frontPassengerStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontPassengerStatusContainer == null) {
        break missingId;
      }

      id = R.id.frontPassengerStatusImage;
      ImageView frontPassengerStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (frontPassengerStatusImage == null) {
        break missingId;
      }

      id = R.id.frontPassengerStatusText;
      TextView frontPassengerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (frontPassengerStatusText == null) {
        break missingId;
      }

      id = R.id.frontPassengerText;
      TextView frontPassengerText = ViewBindings.findChildViewById(rootView, id);
      if (frontPassengerText == null) {
        break missingId;
      }

      id = R.id.generalPhotosDivider;
      View generalPhotosDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotosTitle;
      TextView generalPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosTitle == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountContainer;
      ConstraintLayout leftDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountImage;
      CarInspectionLeftView leftDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountImageContainer;
      ConstraintLayout leftDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountStatusContainer;
      ConstraintLayout leftDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountStatusText;
      TextView leftDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.leftDefectsCountText;
      TextView leftDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftDefectsCountText == null) {
        break missingId;
      }

      id = R.id.leftGeneralContainer;
      ConstraintLayout leftGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralContainer == null) {
        break missingId;
      }

      id = R.id.leftGeneralImage;
      CarInspectionLeftView leftGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralImage == null) {
        break missingId;
      }

      id = R.id.leftGeneralImageContainer;
      ConstraintLayout leftGeneralImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralImageContainer == null) {
        break missingId;
      }

      id = R.id.leftGeneralStatusContainer;
      ConstraintLayout leftGeneralStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralStatusContainer == null) {
        break missingId;
      }

      id = R.id.leftGeneralStatusImage;
      ImageView leftGeneralStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralStatusImage == null) {
        break missingId;
      }

      id = R.id.leftGeneralStatusText;
      TextView leftGeneralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralStatusText == null) {
        break missingId;
      }

      id = R.id.leftGeneralText;
      TextView leftGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (leftGeneralText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // Found as a ConstraintLayout, so the layout must declare this id on a ConstraintLayout or a
      // subclass; a Button here would fail the cast.
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.odometerContainer;
      ConstraintLayout odometerContainer = ViewBindings.findChildViewById(rootView, id);
      if (odometerContainer == null) {
        break missingId;
      }

      id = R.id.odometerDivider;
      View odometerDivider = ViewBindings.findChildViewById(rootView, id);
      if (odometerDivider == null) {
        break missingId;
      }

      id = R.id.odometerStatusContainer;
      ConstraintLayout odometerStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (odometerStatusContainer == null) {
        break missingId;
      }

      id = R.id.odometerStatusIcon;
      // The only status image looked up under an Icon id. Renaming it in the layout requires
      // changing this step, the field and the constructor parameter together.
      ImageView odometerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (odometerStatusIcon == null) {
        break missingId;
      }

      id = R.id.odometerStatusText;
      TextView odometerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (odometerStatusText == null) {
        break missingId;
      }

      id = R.id.odometerText;
      TextView odometerText = ViewBindings.findChildViewById(rootView, id);
      if (odometerText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      // Only the container is looked up for prevButton; no text child is requested, matching the
      // fields.
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountContainer;
      ConstraintLayout rightDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountImage;
      CarInspectionRightView rightDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountImageContainer;
      ConstraintLayout rightDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountStatusContainer;
      ConstraintLayout rightDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountStatusText;
      TextView rightDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.rightDefectsCountText;
      TextView rightDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (rightDefectsCountText == null) {
        break missingId;
      }

      id = R.id.rightGeneralContainer;
      ConstraintLayout rightGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralContainer == null) {
        break missingId;
      }

      id = R.id.rightGeneralImage;
      CarInspectionRightView rightGeneralImage = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralImage == null) {
        break missingId;
      }

      id = R.id.rightGeneralImageContainer;
      ConstraintLayout rightGeneralImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralImageContainer == null) {
        break missingId;
      }

      id = R.id.rightGeneralStatusContainer;
      ConstraintLayout rightGeneralStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralStatusContainer == null) {
        break missingId;
      }

      id = R.id.rightGeneralStatusImage;
      ImageView rightGeneralStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralStatusImage == null) {
        break missingId;
      }

      id = R.id.rightGeneralStatusText;
      TextView rightGeneralStatusText = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralStatusText == null) {
        break missingId;
      }

      id = R.id.rightGeneralText;
      TextView rightGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (rightGeneralText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topDefectsCountContainer;
      ConstraintLayout topDefectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountContainer == null) {
        break missingId;
      }

      id = R.id.topDefectsCountImage;
      // Last CarInspection side view to be checked, using CarInspectionTopView.
      CarInspectionTopView topDefectsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountImage == null) {
        break missingId;
      }

      id = R.id.topDefectsCountImageContainer;
      ConstraintLayout topDefectsCountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountImageContainer == null) {
        break missingId;
      }

      id = R.id.topDefectsCountStatusContainer;
      ConstraintLayout topDefectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.topDefectsCountStatusText;
      TextView topDefectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.topDefectsCountText;
      TextView topDefectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (topDefectsCountText == null) {
        break missingId;
      }

      id = R.id.trunkContainer;
      ConstraintLayout trunkContainer = ViewBindings.findChildViewById(rootView, id);
      if (trunkContainer == null) {
        break missingId;
      }

      id = R.id.trunkImageContainer;
      ConstraintLayout trunkImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (trunkImageContainer == null) {
        break missingId;
      }

      id = R.id.trunkImagePreview;
      RoundedImageView trunkImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (trunkImagePreview == null) {
        break missingId;
      }

      id = R.id.trunkStatusContainer;
      ConstraintLayout trunkStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (trunkStatusContainer == null) {
        break missingId;
      }

      id = R.id.trunkStatusImage;
      ImageView trunkStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (trunkStatusImage == null) {
        break missingId;
      }

      id = R.id.trunkStatusText;
      TextView trunkStatusText = ViewBindings.findChildViewById(rootView, id);
      if (trunkStatusText == null) {
        break missingId;
      }

      id = R.id.trunkText;
      // Final lookup. Reaching the return below means all 125 views were found with their expected
      // classes.
      TextView trunkText = ViewBindings.findChildViewById(rootView, id);
      if (trunkText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child lookup has passed, so a root of
      // another class throws ClassCastException even when all children exist. The argument order
      // must match the constructor's parameter list exactly.
      return new FragmentCarInspectionGeneralResultsBinding((ConstraintLayout) rootView,
          additionalContainer, additionalImageContainer, additionalImagePreview,
          additionalStatusContainer, additionalStatusImage, additionalStatusText, additionalText,
          backDefectsCountContainer, backDefectsCountImage, backDefectsCountImageContainer,
          backDefectsCountStatusContainer, backDefectsCountStatusText, backDefectsCountText,
          backGeneralContainer, backGeneralImage, backGeneralImageContainer,
          backGeneralStatusContainer, backGeneralStatusImage, backGeneralStatusText, backGeneralText,
          backPassengerContainer, backPassengerImageContainer, backPassengerImagePreview,
          backPassengerStatusContainer, backPassengerStatusImage, backPassengerStatusText,
          backPassengerText, dashboardContainer, dashboardImageContainer, dashboardImagePreview,
          dashboardStatusContainer, dashboardStatusImage, dashboardStatusText, dashboardText,
          defectsCountDivider, defectsCountTitle, engineContainer, engineImageContainer,
          engineImagePreview, engineStatusContainer, engineStatusImage, engineStatusText, engineText,
          equipmentDiffContainer, equipmentDiffLabel, equipmentDiffStatusContainer,
          equipmentDiffStatusText, frontDefectsCountContainer, frontDefectsCountImage,
          frontDefectsCountImageContainer, frontDefectsCountStatusContainer,
          frontDefectsCountStatusText, frontDefectsCountText, frontDriverContainer,
          frontDriverImageContainer, frontDriverImagePreview, frontDriverStatusContainer,
          frontDriverStatusImage, frontDriverStatusText, frontDriverText, frontGeneralContainer,
          frontGeneralImage, frontGeneralImageContainer, frontGeneralStatusContainer,
          frontGeneralStatusImage, frontGeneralStatusText, frontGeneralText, frontPassengerContainer,
          frontPassengerImageContainer, frontPassengerImagePreview, frontPassengerStatusContainer,
          frontPassengerStatusImage, frontPassengerStatusText, frontPassengerText,
          generalPhotosDivider, generalPhotosTitle, leftDefectsCountContainer, leftDefectsCountImage,
          leftDefectsCountImageContainer, leftDefectsCountStatusContainer,
          leftDefectsCountStatusText, leftDefectsCountText, leftGeneralContainer, leftGeneralImage,
          leftGeneralImageContainer, leftGeneralStatusContainer, leftGeneralStatusImage,
          leftGeneralStatusText, leftGeneralText, nextButton, nextButtonText, odometerContainer,
          odometerDivider, odometerStatusContainer, odometerStatusIcon, odometerStatusText,
          odometerText, prevButton, rightDefectsCountContainer, rightDefectsCountImage,
          rightDefectsCountImageContainer, rightDefectsCountStatusContainer,
          rightDefectsCountStatusText, rightDefectsCountText, rightGeneralContainer,
          rightGeneralImage, rightGeneralImageContainer, rightGeneralStatusContainer,
          rightGeneralStatusImage, rightGeneralStatusText, rightGeneralText, titleText,
          topDefectsCountContainer, topDefectsCountImage, topDefectsCountImageContainer,
          topDefectsCountStatusContainer, topDefectsCountStatusText, topDefectsCountText,
          trunkContainer, trunkImageContainer, trunkImagePreview, trunkStatusContainer,
          trunkStatusImage, trunkStatusText, trunkText);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, and it throws Resources.NotFoundException if the id is not in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException that carries the resource name. Callers
    // catching a specific exception type must catch this one, not an inflation or resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
