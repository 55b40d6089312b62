/*
 * Binds the photo-control list row layout, holding its ConstraintLayout root and fifteen children:
 * nine text views, one image view, one plain View divider and four layout containers. Each inflate
 * overload builds the row from R.layout.item_photocontrols_list_row and passes the root to bind.
 * bind finds the children by id in field order and calls the private constructor only when all are
 * present, so every public field of a returned binding is non-null. Any absent child makes bind
 * throw with that child's resource name.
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

import ru.bratanor.cabman.R;

/**
 * Fields are final and set once by the constructor, so a binding cannot be repointed at another
 * row's views.
 */
public final class ItemPhotocontrolsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * carAndSourceContainer is a ConstraintLayout while carContainer and sourceContainer are
   * LinearLayouts. The layout must use these classes for the ids, or the typed lookups in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout carAndSourceContainer;

  @NonNull
  public final LinearLayout carContainer;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNameLabel;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView source;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final View statusDatetimeDivider;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView userLabel;

  /**
   * Private so instances exist only through bind; the arguments are stored as given.
   */
  private ItemPhotocontrolsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carAndSourceContainer, @NonNull LinearLayout carContainer,
      @NonNull TextView carName, @NonNull TextView carNameLabel, @NonNull TextView carNumber,
      @NonNull TextView source, @NonNull LinearLayout sourceContainer,
      @NonNull TextView sourceLabel, @NonNull View statusDatetimeDivider,
      @NonNull ImageView statusIcon, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView statusText, @NonNull TextView title, @NonNull TextView user,
      @NonNull TextView userLabel) {
    this.rootView = rootView;
    this.carAndSourceContainer = carAndSourceContainer;
    this.carContainer = carContainer;
    this.carName = carName;
    this.carNameLabel = carNameLabel;
    this.carNumber = carNumber;
    this.source = source;
    this.sourceContainer = sourceContainer;
    this.sourceLabel = sourceLabel;
    this.statusDatetimeDivider = statusDatetimeDivider;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.title = title;
    this.user = user;
    this.userLabel = userLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the row's root have no parent to produce
   * LayoutParams from.
   */
  @NonNull
  public static ItemPhotocontrolsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotocontrolsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation while attach stays false, so inflate
    // returns the row and not the parent. The manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_photocontrols_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotocontrolsListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is checked in field order and the first absent one ends the block; for example, if
    // statusIcon and title are both missing, the block exits at statusIcon and only that one is
    // reported.
    missingId: {
      id = R.id.carAndSourceContainer;
      ConstraintLayout carAndSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (carAndSourceContainer == null) {
        break missingId;
      }

      id = R.id.carContainer;
      LinearLayout carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNameLabel;
      TextView carNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNameLabel == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.sourceContainer;
      LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.statusDatetimeDivider;
      View statusDatetimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDatetimeDivider == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userLabel;
      TextView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The ConstraintLayout cast of the root
      // comes last, so a root of another type raises ClassCastException, not the missing-view
      // error.
      return new ItemPhotocontrolsListRowBinding((ConstraintLayout) rootView,
          carAndSourceContainer, carContainer, carName, carNameLabel, carNumber, source,
          sourceContainer, sourceLabel, statusDatetimeDivider, statusIcon, statusLayout, statusText,
          title, user, userLabel);
    }
    // getResourceName turns the numeric id into its name, so the message shows, say, the name of
    // R.id.userLabel rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
