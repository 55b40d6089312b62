/*
 * Binds the payout-success bonus layout: a Barrier, a bonus image, two button containers, a close
 * image and title and subtitle texts, all under a ConstraintLayout root. inflate creates the view
 * tree from the layout resource, may add it to a parent, and passes the root to bind. bind
 * resolves all seven children by ID in a fixed order. It returns the holder only when every one
 * exists; otherwise it throws with the first missing ID. Callers use the public fields, for
 * example to handle taps on the close image or the two button containers.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class LayoutRequestPayoutSuccessBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions against the edges of the views it
   * references. It is still a child with an ID, so bind requires it like any other view.
   */
  @NonNull
  public final Barrier actionButtonsBarrier;

  @NonNull
  public final ImageView bonusImage;

  /**
   * Declared as a ConstraintLayout rather than a Button, so whatever it contains is reached
   * through the layout, not through this field.
   */
  @NonNull
  public final ConstraintLayout chooseBonusButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout payoutHistoryButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutRequestPayoutSuccessBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionButtonsBarrier, @NonNull ImageView bonusImage,
      @NonNull ConstraintLayout chooseBonusButton, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout payoutHistoryButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButtonsBarrier = actionButtonsBarrier;
    this.bonusImage = bonusImage;
    this.chooseBonusButton = chooseBonusButton;
    this.closeButton = closeButton;
    this.payoutHistoryButton = payoutHistoryButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestPayoutSuccessBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestPayoutSuccessBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which is what bind must
    // receive. Any parent still lends layout params to the root.
    View root = inflater.inflate(R.layout.layout_request_payout_success_bonus, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // fails.
      parent.addView(root);
    }
    // bind runs after any attach, on the same root, so the found views are identical either way.
    return bind(root);
  }

  @NonNull
  public static LayoutRequestPayoutSuccessBonusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The Barrier is checked first and the title last. If, say, closeButton and title were both
      // absent, the error would name closeButton.
      id = R.id.actionButtonsBarrier;
      Barrier actionButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.bonusImage;
      ImageView bonusImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusImage == null) {
        break missingId;
      }

      id = R.id.chooseBonusButton;
      ConstraintLayout chooseBonusButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseBonusButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.payoutHistoryButton;
      ConstraintLayout payoutHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutHistoryButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views. The root given to bind must be a
      // ConstraintLayout, otherwise the cast throws ClassCastException.
      return new LayoutRequestPayoutSuccessBonusBinding((ConstraintLayout) rootView,
          actionButtonsBarrier, bonusImage, chooseBonusButton, closeButton, payoutHistoryButton,
          subtitle, title);
    }
    // id holds the ID of the first view not found, and its resource name makes the exception
    // identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
