/*
 * Binds one inflated screen layout to typed references for each view it names, so callers reach
 * views through fields instead of repeated id lookups. An instance can only be built through bind,
 * called either directly on an already inflated tree or from inflate, which inflates the layout
 * resource first. bind looks up every required id in a fixed order. It either builds the object
 * from the results or throws an exception naming the first id it could not find. The instance
 * holds only final references, so after construction it never changes and only exposes the views
 * it found.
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
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionBackView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionFrontView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionLeftView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionRightView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionTopView;

/**
 * Implements ViewBinding, whose contract asks only for getRoot. Every other member is a public
 * final field that the private constructor sets once.
 */
public final class FragmentCarInspectionDetailPhotosBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type sets a rule on the layout: the top element must be a
   * ConstraintLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five defects views, for back, front, left, right and top, use custom view types from the
   * domain package. The fields carry those concrete types, so callers can use each type's own
   * methods without casting.
   */
  @NonNull
  public final CarInspectionBackView defectsBackView;

  @NonNull
  public final CarInspectionFrontView defectsFrontView;

  @NonNull
  public final CarInspectionLeftView defectsLeftView;

  @NonNull
  public final CarInspectionRightView defectsRightView;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id. For the typed
   * fields, the layout's view must be of the field's class, or the generic lookup's implicit cast
   * throws ClassCastException in bind.
   */
  @NonNull
  public final View defectsTopDivider;

  @NonNull
  public final TextView defectsTopSubtitle;

  @NonNull
  public final CarInspectionTopView defectsTopView;

  /**
   * Each of the eleven general-photo slots comes as a divider, an image and a subtitle sharing the
   * same middle word. For example, Trunk gives generalPhotoTrunkDivider, generalPhotoTrunkImage
   * and generalPhotosTrunkSubtitle; note the plural Photos in the subtitle names only.
   */
  @NonNull
  public final View generalPhotoAdditionalDivider;

  /**
   * Image fields are typed RoundedImageView from the imported library, so the layout must use that
   * class, or a subclass, for every image id.
   */
  @NonNull
  public final RoundedImageView generalPhotoAdditionalImage;

  @NonNull
  public final View generalPhotoBackDivider;

  @NonNull
  public final RoundedImageView generalPhotoBackImage;

  @NonNull
  public final View generalPhotoBackPassengerDivider;

  @NonNull
  public final RoundedImageView generalPhotoBackPassengerImage;

  @NonNull
  public final View generalPhotoDashboardDivider;

  @NonNull
  public final RoundedImageView generalPhotoDashboardImage;

  @NonNull
  public final View generalPhotoEngineDivider;

  @NonNull
  public final RoundedImageView generalPhotoEngineImage;

  @NonNull
  public final View generalPhotoFrontDivider;

  @NonNull
  public final View generalPhotoFrontDriverDivider;

  @NonNull
  public final RoundedImageView generalPhotoFrontDriverImage;

  @NonNull
  public final RoundedImageView generalPhotoFrontImage;

  @NonNull
  public final View generalPhotoFrontPassengerDivider;

  @NonNull
  public final RoundedImageView generalPhotoFrontPassengerImage;

  @NonNull
  public final View generalPhotoLeftDivider;

  @NonNull
  public final RoundedImageView generalPhotoLeftImage;

  @NonNull
  public final View generalPhotoRightDivider;

  @NonNull
  public final RoundedImageView generalPhotoRightImage;

  @NonNull
  public final View generalPhotoTrunkDivider;

  @NonNull
  public final RoundedImageView generalPhotoTrunkImage;

  /**
   * Subtitles are TextView, so a layout that swaps one for a non-text view still has the id but
   * fails the cast during bind.
   */
  @NonNull
  public final TextView generalPhotosAdditionalSubtitle;

  @NonNull
  public final TextView generalPhotosBackPassengerSubtitle;

  @NonNull
  public final TextView generalPhotosBackSubtitle;

  @NonNull
  public final TextView generalPhotosDashboardSubtitle;

  @NonNull
  public final TextView generalPhotosEngineSubtitle;

  @NonNull
  public final TextView generalPhotosFrontDriverSubtitle;

  @NonNull
  public final TextView generalPhotosFrontPassengerSubtitle;

  @NonNull
  public final TextView generalPhotosFrontSubtitle;

  @NonNull
  public final TextView generalPhotosLeftSubtitle;

  @NonNull
  public final TextView generalPhotosRightSubtitle;

  /**
   * The only title among the general-photo views. It sits among the subtitles because fields,
   * constructor parameters and lookups all follow the alphabetical order of their ids.
   */
  @NonNull
  public final TextView generalPhotosTitle;

  @NonNull
  public final TextView generalPhotosTrunkSubtitle;

  /**
   * Private, so instances come only from bind, which rejects null for every argument first. The
   * parameter order must match the field list and the call in bind. Many parameters share a type,
   * so a swap would still compile but bind the wrong view to a field.
   */
  private FragmentCarInspectionDetailPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarInspectionBackView defectsBackView,
      @NonNull CarInspectionFrontView defectsFrontView,
      @NonNull CarInspectionLeftView defectsLeftView,
      @NonNull CarInspectionRightView defectsRightView, @NonNull View defectsTopDivider,
      @NonNull TextView defectsTopSubtitle, @NonNull CarInspectionTopView defectsTopView,
      @NonNull View generalPhotoAdditionalDivider,
      @NonNull RoundedImageView generalPhotoAdditionalImage, @NonNull View generalPhotoBackDivider,
      @NonNull RoundedImageView generalPhotoBackImage,
      @NonNull View generalPhotoBackPassengerDivider,
      @NonNull RoundedImageView generalPhotoBackPassengerImage,
      @NonNull View generalPhotoDashboardDivider,
      @NonNull RoundedImageView generalPhotoDashboardImage, @NonNull View generalPhotoEngineDivider,
      @NonNull RoundedImageView generalPhotoEngineImage, @NonNull View generalPhotoFrontDivider,
      @NonNull View generalPhotoFrontDriverDivider,
      @NonNull RoundedImageView generalPhotoFrontDriverImage,
      @NonNull RoundedImageView generalPhotoFrontImage,
      @NonNull View generalPhotoFrontPassengerDivider,
      @NonNull RoundedImageView generalPhotoFrontPassengerImage, @NonNull View generalPhotoLeftDivider,
      @NonNull RoundedImageView generalPhotoLeftImage, @NonNull View generalPhotoRightDivider,
      @NonNull RoundedImageView generalPhotoRightImage, @NonNull View generalPhotoTrunkDivider,
      @NonNull RoundedImageView generalPhotoTrunkImage,
      @NonNull TextView generalPhotosAdditionalSubtitle,
      @NonNull TextView generalPhotosBackPassengerSubtitle,
      @NonNull TextView generalPhotosBackSubtitle,
      @NonNull TextView generalPhotosDashboardSubtitle,
      @NonNull TextView generalPhotosEngineSubtitle,
      @NonNull TextView generalPhotosFrontDriverSubtitle,
      @NonNull TextView generalPhotosFrontPassengerSubtitle,
      @NonNull TextView generalPhotosFrontSubtitle, @NonNull TextView generalPhotosLeftSubtitle,
      @NonNull TextView generalPhotosRightSubtitle, @NonNull TextView generalPhotosTitle,
      @NonNull TextView generalPhotosTrunkSubtitle) {
    // Plain assignments only. No view is touched, so constructing the binding has no effect on the
    // view tree.
    this.rootView = rootView;
    this.defectsBackView = defectsBackView;
    this.defectsFrontView = defectsFrontView;
    this.defectsLeftView = defectsLeftView;
    this.defectsRightView = defectsRightView;
    this.defectsTopDivider = defectsTopDivider;
    this.defectsTopSubtitle = defectsTopSubtitle;
    this.defectsTopView = defectsTopView;
    this.generalPhotoAdditionalDivider = generalPhotoAdditionalDivider;
    this.generalPhotoAdditionalImage = generalPhotoAdditionalImage;
    this.generalPhotoBackDivider = generalPhotoBackDivider;
    this.generalPhotoBackImage = generalPhotoBackImage;
    this.generalPhotoBackPassengerDivider = generalPhotoBackPassengerDivider;
    this.generalPhotoBackPassengerImage = generalPhotoBackPassengerImage;
    this.generalPhotoDashboardDivider = generalPhotoDashboardDivider;
    this.generalPhotoDashboardImage = generalPhotoDashboardImage;
    this.generalPhotoEngineDivider = generalPhotoEngineDivider;
    this.generalPhotoEngineImage = generalPhotoEngineImage;
    this.generalPhotoFrontDivider = generalPhotoFrontDivider;
    this.generalPhotoFrontDriverDivider = generalPhotoFrontDriverDivider;
    this.generalPhotoFrontDriverImage = generalPhotoFrontDriverImage;
    this.generalPhotoFrontImage = generalPhotoFrontImage;
    this.generalPhotoFrontPassengerDivider = generalPhotoFrontPassengerDivider;
    this.generalPhotoFrontPassengerImage = generalPhotoFrontPassengerImage;
    this.generalPhotoLeftDivider = generalPhotoLeftDivider;
    this.generalPhotoLeftImage = generalPhotoLeftImage;
    this.generalPhotoRightDivider = generalPhotoRightDivider;
    this.generalPhotoRightImage = generalPhotoRightImage;
    this.generalPhotoTrunkDivider = generalPhotoTrunkDivider;
    this.generalPhotoTrunkImage = generalPhotoTrunkImage;
    this.generalPhotosAdditionalSubtitle = generalPhotosAdditionalSubtitle;
    this.generalPhotosBackPassengerSubtitle = generalPhotosBackPassengerSubtitle;
    this.generalPhotosBackSubtitle = generalPhotosBackSubtitle;
    this.generalPhotosDashboardSubtitle = generalPhotosDashboardSubtitle;
    this.generalPhotosEngineSubtitle = generalPhotosEngineSubtitle;
    this.generalPhotosFrontDriverSubtitle = generalPhotosFrontDriverSubtitle;
    this.generalPhotosFrontPassengerSubtitle = generalPhotosFrontPassengerSubtitle;
    this.generalPhotosFrontSubtitle = generalPhotosFrontSubtitle;
    this.generalPhotosLeftSubtitle = generalPhotosLeftSubtitle;
    this.generalPhotosRightSubtitle = generalPhotosRightSubtitle;
    this.generalPhotosTitle = generalPhotosTitle;
    this.generalPhotosTrunkSubtitle = generalPhotosTrunkSubtitle;
  }

  /**
   * Narrows the return type to ConstraintLayout, which Java's covariant returns allow, so callers
   * get the layout type without casting. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater cannot produce
   * parent-specific layout params for the root.
   */
  @NonNull
  public static FragmentCarInspectionDetailPhotosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static FragmentCarInspectionDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, the inflater returns
    // the parent rather than the new view. Inflating detached keeps root pointing at the layout's
    // own top view, which bind needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_car_inspection_detail_photos, parent, false);
    // Attaching happens here instead, after inflation and before bind, so the tree is already in
    // the parent when the lookups run. If bind then throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned as is. A missing id surfaces here as bind's exception, not as
    // a null return.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, as long as its root is a
   * ConstraintLayout and every required id is found. findChildViewById searches among the root's
   * children, not the root itself.
   */
  @NonNull
  public static FragmentCarInspectionDetailPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error code below the
    // block. The label and the later String both use the name missingId, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in field order, so only the first missing id is reported. For example, if both
      // defectsLeftView and generalPhotosTitle are absent, id still holds R.id.defectsLeftView at
      // the break, and that name is the one thrown.
      id = R.id.defectsBackView;
      CarInspectionBackView defectsBackView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found. A view of the wrong class gives no
      // null; it fails with ClassCastException at the assignment instead.
      if (defectsBackView == null) {
        break missingId;
      }

      id = R.id.defectsFrontView;
      CarInspectionFrontView defectsFrontView = ViewBindings.findChildViewById(rootView, id);
      if (defectsFrontView == null) {
        break missingId;
      }

      id = R.id.defectsLeftView;
      CarInspectionLeftView defectsLeftView = ViewBindings.findChildViewById(rootView, id);
      if (defectsLeftView == null) {
        break missingId;
      }

      id = R.id.defectsRightView;
      CarInspectionRightView defectsRightView = ViewBindings.findChildViewById(rootView, id);
      if (defectsRightView == null) {
        break missingId;
      }

      id = R.id.defectsTopDivider;
      View defectsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (defectsTopDivider == null) {
        break missingId;
      }

      id = R.id.defectsTopSubtitle;
      TextView defectsTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (defectsTopSubtitle == null) {
        break missingId;
      }

      // Last of the seven defects lookups. Every lookup that follows serves the general-photo
      // section.
      id = R.id.defectsTopView;
      CarInspectionTopView defectsTopView = ViewBindings.findChildViewById(rootView, id);
      if (defectsTopView == null) {
        break missingId;
      }

      // From here, 34 lookups cover the eleven slots' dividers, images and subtitles, plus the
      // title, in alphabetical order of id.
      id = R.id.generalPhotoAdditionalDivider;
      View generalPhotoAdditionalDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoAdditionalDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoAdditionalImage;
      RoundedImageView generalPhotoAdditionalImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoAdditionalImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoBackDivider;
      View generalPhotoBackDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoBackDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoBackImage;
      RoundedImageView generalPhotoBackImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoBackImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoBackPassengerDivider;
      View generalPhotoBackPassengerDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoBackPassengerDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoBackPassengerImage;
      RoundedImageView generalPhotoBackPassengerImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoBackPassengerImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoDashboardDivider;
      View generalPhotoDashboardDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoDashboardDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoDashboardImage;
      RoundedImageView generalPhotoDashboardImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoDashboardImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoEngineDivider;
      View generalPhotoEngineDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoEngineDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoEngineImage;
      RoundedImageView generalPhotoEngineImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoEngineImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoFrontDivider;
      View generalPhotoFrontDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoFrontDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoFrontDriverDivider;
      View generalPhotoFrontDriverDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoFrontDriverDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoFrontDriverImage;
      RoundedImageView generalPhotoFrontDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoFrontDriverImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoFrontImage;
      RoundedImageView generalPhotoFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoFrontImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoFrontPassengerDivider;
      View generalPhotoFrontPassengerDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoFrontPassengerDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoFrontPassengerImage;
      RoundedImageView generalPhotoFrontPassengerImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoFrontPassengerImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoLeftDivider;
      View generalPhotoLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoLeftDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoLeftImage;
      RoundedImageView generalPhotoLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoLeftImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoRightDivider;
      View generalPhotoRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoRightDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoRightImage;
      RoundedImageView generalPhotoRightImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoRightImage == null) {
        break missingId;
      }

      id = R.id.generalPhotoTrunkDivider;
      View generalPhotoTrunkDivider = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoTrunkDivider == null) {
        break missingId;
      }

      id = R.id.generalPhotoTrunkImage;
      RoundedImageView generalPhotoTrunkImage = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotoTrunkImage == null) {
        break missingId;
      }

      id = R.id.generalPhotosAdditionalSubtitle;
      TextView generalPhotosAdditionalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosAdditionalSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosBackPassengerSubtitle;
      TextView generalPhotosBackPassengerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosBackPassengerSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosBackSubtitle;
      TextView generalPhotosBackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosBackSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosDashboardSubtitle;
      TextView generalPhotosDashboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosDashboardSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosEngineSubtitle;
      TextView generalPhotosEngineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosEngineSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosFrontDriverSubtitle;
      TextView generalPhotosFrontDriverSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosFrontDriverSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosFrontPassengerSubtitle;
      TextView generalPhotosFrontPassengerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosFrontPassengerSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosFrontSubtitle;
      TextView generalPhotosFrontSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosFrontSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosLeftSubtitle;
      TextView generalPhotosLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosRightSubtitle;
      TextView generalPhotosRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosRightSubtitle == null) {
        break missingId;
      }

      id = R.id.generalPhotosTitle;
      TextView generalPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means all 41 required ids were found.
      id = R.id.generalPhotosTrunkSubtitle;
      TextView generalPhotosTrunkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPhotosTrunkSubtitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout still throws ClassCastException if the root is some other
      // view class, even when all 41 ids were found.
      return new FragmentCarInspectionDetailPhotosBinding((ConstraintLayout) rootView,
          defectsBackView, defectsFrontView, defectsLeftView, defectsRightView, defectsTopDivider,
          defectsTopSubtitle, defectsTopView, generalPhotoAdditionalDivider,
          generalPhotoAdditionalImage, generalPhotoBackDivider, generalPhotoBackImage,
          generalPhotoBackPassengerDivider, generalPhotoBackPassengerImage,
          generalPhotoDashboardDivider, generalPhotoDashboardImage, generalPhotoEngineDivider,
          generalPhotoEngineImage, generalPhotoFrontDivider, generalPhotoFrontDriverDivider,
          generalPhotoFrontDriverImage, generalPhotoFrontImage, generalPhotoFrontPassengerDivider,
          generalPhotoFrontPassengerImage, generalPhotoLeftDivider, generalPhotoLeftImage,
          generalPhotoRightDivider, generalPhotoRightImage, generalPhotoTrunkDivider,
          generalPhotoTrunkImage, generalPhotosAdditionalSubtitle,
          generalPhotosBackPassengerSubtitle, generalPhotosBackSubtitle,
          generalPhotosDashboardSubtitle, generalPhotosEngineSubtitle,
          generalPhotosFrontDriverSubtitle, generalPhotosFrontPassengerSubtitle,
          generalPhotosFrontSubtitle, generalPhotosLeftSubtitle, generalPhotosRightSubtitle,
          generalPhotosTitle, generalPhotosTrunkSubtitle);
    }
    // Only reached through a break, so id holds the failed lookup's id. getResourceName turns it
    // into a full name of the form package:id/entry, for example one ending in id/defectsLeftView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch. It signals a layout that lacks a view
    // this binding requires, with the resource name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
