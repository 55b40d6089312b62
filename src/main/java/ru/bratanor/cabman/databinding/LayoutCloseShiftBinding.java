/*
 * Gives typed access to the close-shift layout: its root plus the cancel and submit buttons, the
 * error row and the odometer input. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required view in a fixed order and builds
 * an instance only when all eight are found; otherwise it throws, naming the first absent id. The
 * private constructor sets the final fields once, so instances come only from inflate or bind.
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

public final class LayoutCloseShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView odometerLabel;

  @NonNull
  public final TextInputLayout odometerLayout;

  @NonNull
  public final TextInputEditText odometerText;

  @NonNull
  public final LinearLayout submitButton;

  /**
   * Only bind calls this, after checking every view is non-null, which is what backs the NonNull
   * annotations on the public fields.
   */
  private LayoutCloseShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelButton, @NonNull ConstraintLayout errorContainer,
      @NonNull ImageView errorIcon, @NonNull TextView errorText, @NonNull TextView odometerLabel,
      @NonNull TextInputLayout odometerLayout, @NonNull TextInputEditText odometerText,
      @NonNull LinearLayout submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.odometerLabel = odometerLabel;
    this.odometerLayout = odometerLayout;
    this.odometerText = odometerText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloseShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloseShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it. Passing parent still lets layout
    // params for the root come from it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_close_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloseShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only when all eight views
    // exist does control reach the return inside it.
    missingId: {
      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.odometerLabel;
      TextView odometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerLabel == null) {
        break missingId;
      }

      id = R.id.odometerLayout;
      TextInputLayout odometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (odometerLayout == null) {
        break missingId;
      }

      id = R.id.odometerText;
      TextInputEditText odometerText = ViewBindings.findChildViewById(rootView, id);
      if (odometerText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, not a missing-id error.
      return new LayoutCloseShiftBinding((ConstraintLayout) rootView, cancelButton, errorContainer,
          errorIcon, errorText, odometerLabel, odometerLayout, odometerText, submitButton);
    }
    // id holds the last id assigned before the break. With both errorIcon and odometerText absent,
    // the message names errorIcon, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
