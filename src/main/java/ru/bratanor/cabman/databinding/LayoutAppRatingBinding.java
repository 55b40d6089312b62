/*
 * Binds the layout_app_rating layout: a ConstraintLayout root holding a title and subtitle, five
 * star ImageViews, a ConstraintLayout named ratingStarContainer, a labelled TextInputLayout
 * feedback field, and apply and cancel LinearLayouts. Inflating goes through the three-argument
 * inflate, which always ends in bind. bind checks all thirteen children by id in a fixed order and
 * only then calls the private constructor, so a returned binding never holds a null view. If the
 * layout lacks any of them, bind throws instead of returning a partial binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutAppRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyButton;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextInputLayout feedbackContainer;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final TextInputEditText feedbackText;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final ImageView fourStar;

  @NonNull
  public final ImageView oneStar;

  /**
   * A nested ConstraintLayout found by id under the root, separate from rootView even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout ratingStarContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView threeStar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView twoStar;

  private LayoutAppRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyButton, @NonNull LinearLayout cancelButton,
      @NonNull TextInputLayout feedbackContainer, @NonNull TextView feedbackLabel,
      @NonNull TextInputEditText feedbackText, @NonNull ImageView fiveStar,
      @NonNull ImageView fourStar, @NonNull ImageView oneStar,
      @NonNull ConstraintLayout ratingStarContainer, @NonNull TextView subtitle,
      @NonNull ImageView threeStar, @NonNull TextView title, @NonNull ImageView twoStar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.feedbackContainer = feedbackContainer;
    this.feedbackLabel = feedbackLabel;
    this.feedbackText = feedbackText;
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.oneStar = oneStar;
    this.ratingStarContainer = ratingStarContainer;
    this.subtitle = subtitle;
    this.threeStar = threeStar;
    this.title = title;
    this.twoStar = twoStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. The
    // parent still supplies layout params, and attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first view not found, whose id stays in id.
    // If both fourStar and twoStar were absent, the exception would name fourStar, because it is
    // checked earlier and twoStar is checked last.
    missingId: {
      id = R.id.applyButton;
      // findChildViewById searches the root's descendants and returns null when none of them has
      // this id.
      LinearLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      TextInputLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedbackLabel;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextInputEditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.fiveStar;
      ImageView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.fourStar;
      ImageView fourStar = ViewBindings.findChildViewById(rootView, id);
      if (fourStar == null) {
        break missingId;
      }

      id = R.id.oneStar;
      ImageView oneStar = ViewBindings.findChildViewById(rootView, id);
      if (oneStar == null) {
        break missingId;
      }

      id = R.id.ratingStarContainer;
      ConstraintLayout ratingStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.threeStar;
      ImageView threeStar = ViewBindings.findChildViewById(rootView, id);
      if (threeStar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoStar;
      ImageView twoStar = ViewBindings.findChildViewById(rootView, id);
      if (twoStar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new LayoutAppRatingBinding((ConstraintLayout) rootView, applyButton, cancelButton,
          feedbackContainer, feedbackLabel, feedbackText, fiveStar, fourStar, oneStar,
          ratingStarContainer, subtitle, threeStar, title, twoStar);
    }
    // Resolves the id to its resource name for the message; the failure surfaces as a
    // NullPointerException rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
