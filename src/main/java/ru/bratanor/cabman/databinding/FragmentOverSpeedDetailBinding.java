/*
 * Turns the fragment_over_speed_detail layout into one object that holds typed references to its
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up 45
 * child views by id in a fixed order and hands them to the private constructor. The constructor
 * stores them in final public fields, so callers reach views through the fields instead of calling
 * findViewById themselves. An instance exists only when every looked-up view was found, and a
 * missing view ends bind with an exception that names its id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Holds no state besides the views captured at bind time. The fields reference views owned by the
 * inflated tree, so they remain valid only as long as that tree is in use.
 */
public final class FragmentOverSpeedDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type. Callers reach
   * it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers and guidelines are layout helpers that draw nothing. They are still held as fields
   * because the layout gives them ids, and bind requires every id it lists to be present.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout carContainer;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final ConstraintLayout carSpeedContainer;

  @NonNull
  public final TextView carSpeedLabel;

  @NonNull
  public final TextView carSpeedText;

  @NonNull
  public final TextView carText;

  @NonNull
  public final ConstraintLayout commentButton;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout datetimeContainer;

  @NonNull
  public final Barrier datetimeDurationBarrier;

  @NonNull
  public final TextView datetimeLabel;

  @NonNull
  public final TextView datetimeText;

  @NonNull
  public final ConstraintLayout distanceContainer;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ConstraintLayout durationContainer;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  /**
   * The numbered guideline names come straight from the layout ids. They are kept exactly as
   * spelled there so that the lookups in bind match.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ConstraintLayout maxOverSpeedContainer;

  @NonNull
  public final TextView maxOverSpeedLabel;

  @NonNull
  public final TextView maxOverSpeedText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout penaltyContainer;

  @NonNull
  public final TextView penaltyLabel;

  @NonNull
  public final TextView penaltyText;

  @NonNull
  public final Barrier speedBarrier;

  @NonNull
  public final ConstraintLayout speedLimitContainer;

  @NonNull
  public final TextView speedLimitLabel;

  @NonNull
  public final TextView speedLimitText;

  /**
   * Typed as the app's own refresh layout class rather than a platform widget. The lookup in bind
   * therefore returns that subtype, and the layout must declare that class for this id or the
   * assignment fails at run time.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Barrier typeCarBarrier;

  @NonNull
  public final ConstraintLayout typeContainer;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded. Parameters follow the field order one to one. Adding a view means adding
   * a field, a parameter, an assignment and a lookup in bind, all in the same position.
   */
  private FragmentOverSpeedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout carContainer,
      @NonNull TextView carLabel, @NonNull ConstraintLayout carSpeedContainer,
      @NonNull TextView carSpeedLabel, @NonNull TextView carSpeedText, @NonNull TextView carText,
      @NonNull ConstraintLayout commentButton, @NonNull ImageView commentIcon,
      @NonNull TextView commentText, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout datetimeContainer, @NonNull Barrier datetimeDurationBarrier,
      @NonNull TextView datetimeLabel, @NonNull TextView datetimeText,
      @NonNull ConstraintLayout distanceContainer, @NonNull TextView distanceLabel,
      @NonNull TextView distanceText, @NonNull ConstraintLayout durationContainer,
      @NonNull TextView durationLabel, @NonNull TextView durationText,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull ConstraintLayout maxOverSpeedContainer, @NonNull TextView maxOverSpeedLabel,
      @NonNull TextView maxOverSpeedText, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout penaltyContainer, @NonNull TextView penaltyLabel,
      @NonNull TextView penaltyText, @NonNull Barrier speedBarrier,
      @NonNull ConstraintLayout speedLimitContainer, @NonNull TextView speedLimitLabel,
      @NonNull TextView speedLimitText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull Barrier typeCarBarrier, @NonNull ConstraintLayout typeContainer,
      @NonNull TextView typeLabel, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.carContainer = carContainer;
    this.carLabel = carLabel;
    this.carSpeedContainer = carSpeedContainer;
    this.carSpeedLabel = carSpeedLabel;
    this.carSpeedText = carSpeedText;
    this.carText = carText;
    this.commentButton = commentButton;
    this.commentIcon = commentIcon;
    this.commentText = commentText;
    this.content = content;
    this.datetimeContainer = datetimeContainer;
    this.datetimeDurationBarrier = datetimeDurationBarrier;
    this.datetimeLabel = datetimeLabel;
    this.datetimeText = datetimeText;
    this.distanceContainer = distanceContainer;
    this.distanceLabel = distanceLabel;
    this.distanceText = distanceText;
    this.durationContainer = durationContainer;
    this.durationLabel = durationLabel;
    this.durationText = durationText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.maxOverSpeedContainer = maxOverSpeedContainer;
    this.maxOverSpeedLabel = maxOverSpeedLabel;
    this.maxOverSpeedText = maxOverSpeedText;
    this.navigateBackMenu = navigateBackMenu;
    this.penaltyContainer = penaltyContainer;
    this.penaltyLabel = penaltyLabel;
    this.penaltyText = penaltyText;
    this.speedBarrier = speedBarrier;
    this.speedLimitContainer = speedLimitContainer;
    this.speedLimitLabel = speedLimitLabel;
    this.speedLimitText = speedLimitText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.typeCarBarrier = typeCarBarrier;
    this.typeContainer = typeContainer;
    this.typeLabel = typeLabel;
    this.typeText = typeText;
  }

  /**
   * Returns the view that was handed to bind, unchanged, so a fragment can return it as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree that has no parent yet. It passes a null parent and false, so the
   * root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentOverSpeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   * When parent is given but attachToParent is false, the root is created against the parent but
   * left detached.
   */
  @NonNull
  public static FragmentOverSpeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params for the root.
    // Attaching is done separately below, which keeps the returned root equal to the layout's own
    // top view rather than to the parent.
    View root = inflater.inflate(R.layout.fragment_over_speed_detail, parent, false);
    // Attaching after inflation means the binding is built from the layout root either way. For
    // example, with attachToParent true the root is added as a new last child of parent, and bind
    // still receives that root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind, so inflate shares the same
    // failure behaviour as a direct call to bind.
    return bind(root);
  }

  /**
   * Use this for a view tree inflated elsewhere, such as one the fragment framework already
   * created. rootView must be a ConstraintLayout holding every listed id beneath it, otherwise the
   * method throws instead of returning.
   */
  @NonNull
  public static FragmentOverSpeedDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step first stores the id it is about to search for and then breaks out on null. This is
    // why id still holds the failing id after the block. For example, if bottomBarrier and
    // carContainer are found but carLabel is not, id equals R.id.carLabel when the block is left.
    missingId: {
      id = R.id.bottomBarrier;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. The result is assigned to the declared widget type without a check, so a
      // view of another class under this id throws ClassCastException here.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.carContainer;
      ConstraintLayout carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.carLabel;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.carSpeedContainer;
      ConstraintLayout carSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSpeedContainer == null) {
        break missingId;
      }

      id = R.id.carSpeedLabel;
      TextView carSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (carSpeedLabel == null) {
        break missingId;
      }

      id = R.id.carSpeedText;
      TextView carSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (carSpeedText == null) {
        break missingId;
      }

      id = R.id.carText;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.commentButton;
      ConstraintLayout commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetimeContainer;
      ConstraintLayout datetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeContainer == null) {
        break missingId;
      }

      id = R.id.datetimeDurationBarrier;
      Barrier datetimeDurationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDurationBarrier == null) {
        break missingId;
      }

      id = R.id.datetimeLabel;
      TextView datetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLabel == null) {
        break missingId;
      }

      id = R.id.datetimeText;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.distanceContainer;
      ConstraintLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationContainer;
      ConstraintLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.maxOverSpeedContainer;
      ConstraintLayout maxOverSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxOverSpeedContainer == null) {
        break missingId;
      }

      id = R.id.maxOverSpeedLabel;
      TextView maxOverSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxOverSpeedLabel == null) {
        break missingId;
      }

      id = R.id.maxOverSpeedText;
      TextView maxOverSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (maxOverSpeedText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.penaltyContainer;
      ConstraintLayout penaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (penaltyContainer == null) {
        break missingId;
      }

      id = R.id.penaltyLabel;
      TextView penaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (penaltyLabel == null) {
        break missingId;
      }

      id = R.id.penaltyText;
      TextView penaltyText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyText == null) {
        break missingId;
      }

      id = R.id.speedBarrier;
      Barrier speedBarrier = ViewBindings.findChildViewById(rootView, id);
      if (speedBarrier == null) {
        break missingId;
      }

      id = R.id.speedLimitContainer;
      ConstraintLayout speedLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitContainer == null) {
        break missingId;
      }

      id = R.id.speedLimitLabel;
      TextView speedLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitLabel == null) {
        break missingId;
      }

      id = R.id.speedLimitText;
      TextView speedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitText == null) {
        break missingId;
      }

      // Lookup order follows the alphabetical order of the ids. Only the first missing view is
      // reported, so a layout lacking several ids shows them one at a time across repeated runs.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.typeCarBarrier;
      Barrier typeCarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (typeCarBarrier == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      ConstraintLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all 45 lookups returned non-null, which keeps every @NonNull field true.
      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new FragmentOverSpeedDetailBinding((ConstraintLayout) rootView, bottomBarrier,
          carContainer, carLabel, carSpeedContainer, carSpeedLabel, carSpeedText, carText,
          commentButton, commentIcon, commentText, content, datetimeContainer,
          datetimeDurationBarrier, datetimeLabel, datetimeText, distanceContainer, distanceLabel,
          distanceText, durationContainer, durationLabel, durationText, errorContainer, errorText,
          guideline13, guideline14, guideline15, maxOverSpeedContainer, maxOverSpeedLabel,
          maxOverSpeedText, navigateBackMenu, penaltyContainer, penaltyLabel, penaltyText,
          speedBarrier, speedLimitContainer, speedLimitLabel, speedLimitText, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle, typeCarBarrier, typeContainer,
          typeLabel, typeText);
    }
    // Reached only through a break, with id set to the missing view. getResourceName turns the
    // numeric id into its package:type/entry form, such as a name ending in id/carLabel, so the
    // message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null was dereferenced. Callers see a failed
    // bind as this exception type, with the missing name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
