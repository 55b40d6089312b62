/*
 * Binds the chat rating layout: five star ImageViews inside a rating container, a title and
 * subtitle, and apply and cancel controls, all under a ConstraintLayout root. inflate builds the
 * tree and hands its root to bind, which looks up the ten children in turn. It builds the binding
 * only if none is missing, and otherwise throws with the name of the first absent id.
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

public final class LayoutChatRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Apply and cancel are LinearLayout containers, not Button widgets, so any click listener goes
   * on the container.
   */
  @NonNull
  public final LinearLayout applyButton;
  @NonNull
  public final LinearLayout cancelButton;
  /**
   * The star fields are declared alphabetically, so fiveStar comes first and declaration order
   * does not match star value.
   */
  @NonNull
  public final ImageView fiveStar;
  @NonNull
  public final ImageView fourStar;
  @NonNull
  public final ImageView oneStar;
  /**
   * The stars are looked up individually from rootView. This container is a separate field and is
   * not used to find them.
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

  private LayoutChatRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyButton, @NonNull LinearLayout cancelButton,
      @NonNull ImageView fiveStar, @NonNull ImageView fourStar, @NonNull ImageView oneStar,
      @NonNull ConstraintLayout ratingStarContainer, @NonNull TextView subtitle,
      @NonNull ImageView threeStar, @NonNull TextView title, @NonNull ImageView twoStar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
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
  public static LayoutChatRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view whose root layout_ attributes are not applied, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root. With true the inflater would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_chat_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRatingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.applyButton;
      LinearLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Lookups run in field order, not star order, so fiveStar and fourStar are checked before
      // oneStar.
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

      // Passes the cast root plus ten views, and is reached only when every lookup found a view.
      return new LayoutChatRatingBinding((ConstraintLayout) rootView, applyButton, cancelButton,
          fiveStar, fourStar, oneStar, ratingStarContainer, subtitle, threeStar, title, twoStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If threeStar and fourStar were both missing, fourStar is checked first and is the one named
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
