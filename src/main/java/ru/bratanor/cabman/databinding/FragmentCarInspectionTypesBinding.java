/*
 * Binds the fragment_car_inspection_types layout. Its fifteen required children include three
 * parallel groups named return, routine and supply, each made of a ConstraintLayout container, a
 * title TextView, a message TextView and an ImageView icon. It also holds a
 * CustomSwipeToRefreshLayout, a title and a previous button. inflate creates the tree and passes
 * its root to bind, which resolves every child by id in a fixed order and only then constructs the
 * instance. A missing child stops binding with a NullPointerException naming that id, so callers
 * never see a partly filled binding.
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

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Every field is set once in the constructor and refers into the tree returned by getRoot.
 */
public final class FragmentCarInspectionTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout prevButton;

  /**
   * The three groups have no shared type here; code that handles them alike must touch each of the
   * twelve group fields by name.
   */
  @NonNull
  public final ConstraintLayout returnContainer;

  @NonNull
  public final TextView returnMessage;

  @NonNull
  public final ImageView returnNavigationIcon;

  @NonNull
  public final TextView returnTitle;

  @NonNull
  public final ConstraintLayout routineContainer;

  @NonNull
  public final TextView routineMessage;

  @NonNull
  public final ImageView routineNavigationIcon;

  @NonNull
  public final TextView routineTitle;

  @NonNull
  public final ConstraintLayout supplyContainer;

  @NonNull
  public final TextView supplyMessage;

  @NonNull
  public final ImageView supplyNavigationIcon;

  @NonNull
  public final TextView supplyTitle;

  /**
   * Typed as the project's CustomSwipeToRefreshLayout, so the layout must use that class under
   * this id, not a base swipe layout.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView typesTitle;

  private FragmentCarInspectionTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout prevButton, @NonNull ConstraintLayout returnContainer,
      @NonNull TextView returnMessage, @NonNull ImageView returnNavigationIcon,
      @NonNull TextView returnTitle, @NonNull ConstraintLayout routineContainer,
      @NonNull TextView routineMessage, @NonNull ImageView routineNavigationIcon,
      @NonNull TextView routineTitle, @NonNull ConstraintLayout supplyContainer,
      @NonNull TextView supplyMessage, @NonNull ImageView supplyNavigationIcon,
      @NonNull TextView supplyTitle, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextView typesTitle) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.returnContainer = returnContainer;
    this.returnMessage = returnMessage;
    this.returnNavigationIcon = returnNavigationIcon;
    this.returnTitle = returnTitle;
    this.routineContainer = routineContainer;
    this.routineMessage = routineMessage;
    this.routineNavigationIcon = routineNavigationIcon;
    this.routineTitle = routineTitle;
    this.supplyContainer = supplyContainer;
    this.supplyMessage = supplyMessage;
    this.supplyNavigationIcon = supplyNavigationIcon;
    this.supplyTitle = supplyTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.typesTitle = typesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the caller decides where getRoot goes.
   */
  @NonNull
  public static FragmentCarInspectionTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is deferred to the branch below so the
    // inflater returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_car_inspection_types, parent, false);
    // When attaching, parent must be non-null; addView happens before bind, so a failing bind
    // leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the only way to reach the throw below, and id then names the
    // child that was not found.
    missingId: {
      // The lookup order starts with prevButton and ends with typesTitle; when several children
      // are missing, only the first in this order is reported.
      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.returnContainer;
      ConstraintLayout returnContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnContainer == null) {
        break missingId;
      }

      id = R.id.returnMessage;
      TextView returnMessage = ViewBindings.findChildViewById(rootView, id);
      if (returnMessage == null) {
        break missingId;
      }

      id = R.id.returnNavigationIcon;
      ImageView returnNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnNavigationIcon == null) {
        break missingId;
      }

      id = R.id.returnTitle;
      TextView returnTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTitle == null) {
        break missingId;
      }

      id = R.id.routineContainer;
      ConstraintLayout routineContainer = ViewBindings.findChildViewById(rootView, id);
      if (routineContainer == null) {
        break missingId;
      }

      id = R.id.routineMessage;
      TextView routineMessage = ViewBindings.findChildViewById(rootView, id);
      if (routineMessage == null) {
        break missingId;
      }

      id = R.id.routineNavigationIcon;
      ImageView routineNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (routineNavigationIcon == null) {
        break missingId;
      }

      id = R.id.routineTitle;
      TextView routineTitle = ViewBindings.findChildViewById(rootView, id);
      if (routineTitle == null) {
        break missingId;
      }

      id = R.id.supplyContainer;
      ConstraintLayout supplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (supplyContainer == null) {
        break missingId;
      }

      id = R.id.supplyMessage;
      TextView supplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (supplyMessage == null) {
        break missingId;
      }

      id = R.id.supplyNavigationIcon;
      ImageView supplyNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (supplyNavigationIcon == null) {
        break missingId;
      }

      id = R.id.supplyTitle;
      TextView supplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplyTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The result is cast to CustomSwipeToRefreshLayout at this assignment, so a view of a
      // different class under this id throws ClassCastException rather than the missing-view
      // error.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.typesTitle;
      TextView typesTitle = ViewBindings.findChildViewById(rootView, id);
      if (typesTitle == null) {
        break missingId;
      }

      // Reached after all fifteen lookups succeed; casting rootView to ConstraintLayout throws
      // ClassCastException if bind was given some other root view.
      return new FragmentCarInspectionTypesBinding((ConstraintLayout) rootView, prevButton,
          returnContainer, returnMessage, returnNavigationIcon, returnTitle, routineContainer,
          routineMessage, routineNavigationIcon, routineTitle, supplyContainer, supplyMessage,
          supplyNavigationIcon, supplyTitle, swipeRefreshLayout, typesTitle);
    }
    // Turns the stored int id into its full resource name, for example one ending in
    // id/supplyTitle, so the message identifies the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
