/*
 * Turns the fragment_open_shift layout into one object that holds typed references to its root
 * ConstraintLayout and 32 child views found by id. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up every required child in a fixed order and calls the
 * private constructor only when all lookups succeed, so a returned binding never holds a null
 * field. If a child is missing, binding stops with a NullPointerException that names the first
 * absent id. If the root is not a ConstraintLayout, the cast in bind fails. The fields are final
 * and are set once.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Callers get instances only from inflate or bind. Each instance is tied to the single view tree
 * passed to bind, and its references go stale if that tree is inflated again.
 */
public final class FragmentOpenShiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the same
   * ConstraintLayout that bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtonsContainer;

  @NonNull
  public final ViewPager2 carPhotosDetailViewPager;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ConstraintLayout openShiftButton;

  @NonNull
  public final ImageView openShiftIcon;

  @NonNull
  public final TextView openShiftText;

  @NonNull
  public final TextView previousButton;

  /**
   * The progress* fields are typed as plain View, so only View methods such as visibility or
   * background changes are available on them without a cast.
   */
  @NonNull
  public final View progressBackLeftPhoto;

  @NonNull
  public final View progressBackPassengerPhoto;

  @NonNull
  public final View progressBackPhoto;

  @NonNull
  public final View progressBackRightPhoto;

  @NonNull
  public final View progressCarOdometer;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final View progressDashboardPhoto;

  @NonNull
  public final View progressFrontDriverPhoto;

  @NonNull
  public final View progressFrontLeftPhoto;

  @NonNull
  public final View progressFrontPassengerPhoto;

  @NonNull
  public final View progressFrontPhoto;

  @NonNull
  public final View progressFrontRightPhoto;

  @NonNull
  public final View progressLeftPhoto;

  @NonNull
  public final View progressRightPhoto;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View progressTrunkPhoto;

  /**
   * This is the project's own swipe-to-refresh subclass, not the library class, so refresh
   * behaviour depends on that subclass.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Private so that bind is the only caller. The parameter order must match the argument list at
   * the end of bind exactly. Many parameters share the type View, so a swapped pair would still
   * compile but bind the wrong widgets.
   */
  private FragmentOpenShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionButtonsContainer,
      @NonNull ViewPager2 carPhotosDetailViewPager, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView nextButton, @NonNull ConstraintLayout openShiftButton,
      @NonNull ImageView openShiftIcon, @NonNull TextView openShiftText,
      @NonNull TextView previousButton, @NonNull View progressBackLeftPhoto,
      @NonNull View progressBackPassengerPhoto, @NonNull View progressBackPhoto,
      @NonNull View progressBackRightPhoto, @NonNull View progressCarOdometer,
      @NonNull LinearLayout progressContainer, @NonNull View progressDashboardPhoto,
      @NonNull View progressFrontDriverPhoto, @NonNull View progressFrontLeftPhoto,
      @NonNull View progressFrontPassengerPhoto, @NonNull View progressFrontPhoto,
      @NonNull View progressFrontRightPhoto, @NonNull View progressLeftPhoto,
      @NonNull View progressRightPhoto, @NonNull TextView progressText,
      @NonNull View progressTrunkPhoto, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout takePhotoButton, @NonNull TextView takePhotoText,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.carPhotosDetailViewPager = carPhotosDetailViewPager;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.nextButton = nextButton;
    this.openShiftButton = openShiftButton;
    this.openShiftIcon = openShiftIcon;
    this.openShiftText = openShiftText;
    this.previousButton = previousButton;
    this.progressBackLeftPhoto = progressBackLeftPhoto;
    this.progressBackPassengerPhoto = progressBackPassengerPhoto;
    this.progressBackPhoto = progressBackPhoto;
    this.progressBackRightPhoto = progressBackRightPhoto;
    this.progressCarOdometer = progressCarOdometer;
    this.progressContainer = progressContainer;
    this.progressDashboardPhoto = progressDashboardPhoto;
    this.progressFrontDriverPhoto = progressFrontDriverPhoto;
    this.progressFrontLeftPhoto = progressFrontLeftPhoto;
    this.progressFrontPassengerPhoto = progressFrontPassengerPhoto;
    this.progressFrontPhoto = progressFrontPhoto;
    this.progressFrontRightPhoto = progressFrontRightPhoto;
    this.progressLeftPhoto = progressLeftPhoto;
    this.progressRightPhoto = progressRightPhoto;
    this.progressText = progressText;
    this.progressTrunkPhoto = progressTrunkPhoto;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoText = takePhotoText;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the same object on every call. A fragment normally returns this view from its
   * view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a parent. It keeps only what
   * the layout file itself sets until it is added somewhere.
   */
  @NonNull
  public static FragmentOpenShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the addView call dereferences it
   * directly.
   */
  @NonNull
  public static FragmentOpenShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given. The parent
    // still supplies matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_open_shift, parent, false);
    // Attaching happens before bind. If a required view is missing, the root is already in the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returning bind's result means inflate fails in the same way bind does when the layout lacks
    // a required id.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids. The view itself must be a
   * ConstraintLayout, or the cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentOpenShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it. Normal
    // flow never reaches the code past the block, because the block ends with a return.
    missingId: {
      // Lookups run in the same order as the fields. If both errorIcon and nextButton are absent,
      // only errorIcon is reported, because the errorIcon check runs first and breaks out before
      // nextButton is searched.
      id = R.id.actionButtonsContainer;
      // findChildViewById returns null rather than throwing when no child has the id. The null
      // check after each lookup is the only thing that turns an absence into an error.
      ConstraintLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.carPhotosDetailViewPager;
      ViewPager2 carPhotosDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carPhotosDetailViewPager == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.openShiftButton;
      ConstraintLayout openShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (openShiftButton == null) {
        break missingId;
      }

      id = R.id.openShiftIcon;
      ImageView openShiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (openShiftIcon == null) {
        break missingId;
      }

      id = R.id.openShiftText;
      TextView openShiftText = ViewBindings.findChildViewById(rootView, id);
      if (openShiftText == null) {
        break missingId;
      }

      id = R.id.previousButton;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // A progress view that is present but of an unexpected subclass still passes this lookup,
      // because it is only required to be a View.
      id = R.id.progressBackLeftPhoto;
      View progressBackLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressBackLeftPhoto == null) {
        break missingId;
      }

      id = R.id.progressBackPassengerPhoto;
      View progressBackPassengerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressBackPassengerPhoto == null) {
        break missingId;
      }

      id = R.id.progressBackPhoto;
      View progressBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressBackPhoto == null) {
        break missingId;
      }

      id = R.id.progressBackRightPhoto;
      View progressBackRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressBackRightPhoto == null) {
        break missingId;
      }

      id = R.id.progressCarOdometer;
      View progressCarOdometer = ViewBindings.findChildViewById(rootView, id);
      if (progressCarOdometer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressDashboardPhoto;
      View progressDashboardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressDashboardPhoto == null) {
        break missingId;
      }

      id = R.id.progressFrontDriverPhoto;
      View progressFrontDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressFrontDriverPhoto == null) {
        break missingId;
      }

      id = R.id.progressFrontLeftPhoto;
      View progressFrontLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressFrontLeftPhoto == null) {
        break missingId;
      }

      id = R.id.progressFrontPassengerPhoto;
      View progressFrontPassengerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressFrontPassengerPhoto == null) {
        break missingId;
      }

      id = R.id.progressFrontPhoto;
      View progressFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressFrontPhoto == null) {
        break missingId;
      }

      id = R.id.progressFrontRightPhoto;
      View progressFrontRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressFrontRightPhoto == null) {
        break missingId;
      }

      id = R.id.progressLeftPhoto;
      View progressLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressLeftPhoto == null) {
        break missingId;
      }

      id = R.id.progressRightPhoto;
      View progressRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressRightPhoto == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressTrunkPhoto;
      View progressTrunkPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressTrunkPhoto == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The inferred generic type makes the result a CustomSwipeToRefreshLayout with no explicit
      // cast. A view of another class under this id fails at this assignment with a
      // ClassCastException, not with the missing-view error.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ConstraintLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.takePhotoText;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      // This is the last required lookup. Only when it succeeds does control reach the
      // constructor, so any new required view must be checked before this point.
      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast of rootView is unchecked here. A layout whose root is a different ViewGroup
      // passes every lookup above and then fails at this point.
      return new FragmentOpenShiftBinding((ConstraintLayout) rootView, actionButtonsContainer,
          carPhotosDetailViewPager, createChatMenu, errorContainer, errorIcon, errorText,
          navigateBackMenu, nextButton, openShiftButton, openShiftIcon, openShiftText,
          previousButton, progressBackLeftPhoto, progressBackPassengerPhoto, progressBackPhoto,
          progressBackRightPhoto, progressCarOdometer, progressContainer, progressDashboardPhoto,
          progressFrontDriverPhoto, progressFrontLeftPhoto, progressFrontPassengerPhoto,
          progressFrontPhoto, progressFrontRightPhoto, progressLeftPhoto, progressRightPhoto,
          progressText, progressTrunkPhoto, swipeRefreshLayout, takePhotoButton, takePhotoText,
          toolbarContainer);
    }
    // id still holds the value from the failed lookup, because each step assigns it before
    // searching. getResourceName turns it into the readable package:type/entry form, which is
    // easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so callers see the same failure type as dereferencing a missing
    // view. The message carries only the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
