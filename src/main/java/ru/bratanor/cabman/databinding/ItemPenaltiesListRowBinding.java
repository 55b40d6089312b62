/*
 * Binds the penalty list row layout to typed references so code can fill a row without repeated
 * view lookups. Each inflate overload builds the row from R.layout.item_penalties_list_row and
 * passes its root to bind. bind finds nineteen child views by id in a fixed order and hands them,
 * with the root, to the private constructor. The resulting object holds only final references,
 * which ties it to the one view tree it was built from. A missing child, or a root that is not a
 * ConstraintLayout, makes bind throw instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

/**
 * Every public field is non-null once constructed, because bind calls the constructor only after
 * all nineteen lookups succeed, so callers need no null checks.
 */
public final class ItemPenaltiesListRowBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final ImageView createdDateIcon;

  @NonNull
  public final LinearLayout createdDateLayout;

  @NonNull
  public final View divider;

  /**
   * guideline3, guideline4 and guideline5 are checked like every other child, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ConstraintLayout sourceCarAmountLayout;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final ConstraintLayout sourceLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final LinearLayout statusBackground;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView uinText;

  /**
   * Private, so instances come only from bind; the arguments are stored as given with no further
   * checks.
   */
  private ItemPenaltiesListRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
      @NonNull View bottomDivider, @NonNull TextView carLabel, @NonNull ConstraintLayout carLayout,
      @NonNull TextView carText, @NonNull TextView createdDate, @NonNull ImageView createdDateIcon,
      @NonNull LinearLayout createdDateLayout, @NonNull View divider, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ConstraintLayout sourceCarAmountLayout, @NonNull TextView sourceLabel,
      @NonNull ConstraintLayout sourceLayout, @NonNull TextView sourceText,
      @NonNull LinearLayout statusBackground, @NonNull TextView statusText,
      @NonNull TextView uinText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.bottomDivider = bottomDivider;
    this.carLabel = carLabel;
    this.carLayout = carLayout;
    this.carText = carText;
    this.createdDate = createdDate;
    this.createdDateIcon = createdDateIcon;
    this.createdDateLayout = createdDateLayout;
    this.divider = divider;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.sourceCarAmountLayout = sourceCarAmountLayout;
    this.sourceLabel = sourceLabel;
    this.sourceLayout = sourceLayout;
    this.sourceText = sourceText;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.uinText = uinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the row's root element have no parent to
   * produce LayoutParams from.
   */
  @NonNull
  public static ItemPenaltiesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attach false lets the inflater create LayoutParams that
   * match the parent, yet keeps the returned view the row itself rather than the parent; attaching
   * is then done by hand below.
   */
  @NonNull
  public static ItemPenaltiesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_penalties_list_row, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the missing-view checks apply whichever way the row is created.
    return bind(root);
  }

  /**
   * Lookups run in field order, so if several views are missing the error names the first; for
   * example, with both carLabel and uinText absent, the message reports carLabel.
   */
  @NonNull
  public static ItemPenaltiesListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.carLabel;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.carLayout;
      ConstraintLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.carText;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.createdDateIcon;
      ImageView createdDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (createdDateIcon == null) {
        break missingId;
      }

      id = R.id.createdDateLayout;
      LinearLayout createdDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.sourceCarAmountLayout;
      ConstraintLayout sourceCarAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceCarAmountLayout == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      ConstraintLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.uinText;
      TextView uinText = ViewBindings.findChildViewById(rootView, id);
      if (uinText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast to ConstraintLayout happens last,
      // so a root of another type raises ClassCastException rather than the missing-view message.
      return new ItemPenaltiesListRowBinding((ConstraintLayout) rootView, amountText, bottomDivider,
          carLabel, carLayout, carText, createdDate, createdDateIcon, createdDateLayout, divider,
          guideline3, guideline4, guideline5, sourceCarAmountLayout, sourceLabel, sourceLayout,
          sourceText, statusBackground, statusText, uinText);
    }
    // Turns the failing integer id into its resource name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
