/*
 * Holds typed references to the views of the fueling process layout, inflated from
 * R.layout.layout_fueling_process, so calling code can reach them through fields. The views
 * include four ConstraintLayout containers named error, longProcess, pistolAction and progress,
 * plus an icon and a text view for each of the first three. There are also a progress text and its
 * label, two progress indicator views, three LinearLayout buttons and a title. inflate creates the
 * view tree and passes it to bind, which looks up all eighteen child views and builds the binding,
 * or throws an exception naming the first view it could not find.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.bratanor.cabman.R;

/**
 * Implements ViewBinding. The constructor is private, so instances come only from inflate or bind.
 */
public final class LayoutFuelingProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancelButton, closeButton and okButton are LinearLayout containers, so clicks are handled on
   * the whole container rather than on a Button widget.
   */
  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final LinearLayout closeButton;

  /**
   * Containers are held alongside their icon and text views, so a caller can show or hide a whole
   * section with one view. The binding itself never changes visibility.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout longProcessContainer;

  @NonNull
  public final ImageView longProcessIcon;

  @NonNull
  public final TextView longProcessText;

  @NonNull
  public final LinearLayout okButton;

  @NonNull
  public final ConstraintLayout pistolActionContainer;

  @NonNull
  public final ImageView pistolActionIcon;

  @NonNull
  public final TextView pistolActionText;

  @NonNull
  public final ConstraintLayout progressContainer;

  /**
   * progressDefined and progressDefinedLabel are plain TextViews, and any value shown in them is
   * set by callers, not by this class.
   */
  @NonNull
  public final TextView progressDefined;

  @NonNull
  public final TextView progressDefinedLabel;

  /**
   * The two indicators have different types: a Material LinearProgressIndicator for the Defined
   * one and a plain ImageView for the Undefined one. Only the first offers progress-value methods.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicatorDefined;

  @NonNull
  public final ImageView progressIndicatorUndefined;

  @NonNull
  public final TextView titleLabel;

  /**
   * Called only from bind, with every view found. The argument order must match bind's return
   * statement: neighbouring parameters often share a type, so a swapped pair would still compile
   * but would bind the wrong view.
   */
  private LayoutFuelingProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelButton, @NonNull LinearLayout closeButton,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull ConstraintLayout longProcessContainer,
      @NonNull ImageView longProcessIcon, @NonNull TextView longProcessText,
      @NonNull LinearLayout okButton, @NonNull ConstraintLayout pistolActionContainer,
      @NonNull ImageView pistolActionIcon, @NonNull TextView pistolActionText,
      @NonNull ConstraintLayout progressContainer, @NonNull TextView progressDefined,
      @NonNull TextView progressDefinedLabel,
      @NonNull LinearProgressIndicator progressIndicatorDefined,
      @NonNull ImageView progressIndicatorUndefined, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.longProcessContainer = longProcessContainer;
    this.longProcessIcon = longProcessIcon;
    this.longProcessText = longProcessText;
    this.okButton = okButton;
    this.pistolActionContainer = pistolActionContainer;
    this.pistolActionIcon = pistolActionIcon;
    this.pistolActionText = pistolActionText;
    this.progressContainer = progressContainer;
    this.progressDefined = progressDefined;
    this.progressDefinedLabel = progressDefinedLabel;
    this.progressIndicatorDefined = progressIndicatorDefined;
    this.progressIndicatorUndefined = progressIndicatorUndefined;
    this.titleLabel = titleLabel;
  }

  /**
   * Returns the ConstraintLayout root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutFuelingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand afterwards, so bind always receives
   * the layout root. parent must be non-null when attachToParent is true, because that branch
   * calls parent.addView.
   */
  @NonNull
  public static LayoutFuelingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fueling_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the eighteen IDs under rootView in a fixed order. The first null lookup
   * breaks out of the labeled block with id still set to that view's ID, and later IDs are not
   * checked.
   */
  @NonNull
  public static LayoutFuelingProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.longProcessContainer;
      ConstraintLayout longProcessContainer = ViewBindings.findChildViewById(rootView, id);
      if (longProcessContainer == null) {
        break missingId;
      }

      id = R.id.longProcessIcon;
      ImageView longProcessIcon = ViewBindings.findChildViewById(rootView, id);
      if (longProcessIcon == null) {
        break missingId;
      }

      id = R.id.longProcessText;
      TextView longProcessText = ViewBindings.findChildViewById(rootView, id);
      if (longProcessText == null) {
        break missingId;
      }

      id = R.id.okButton;
      LinearLayout okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pistolActionContainer;
      ConstraintLayout pistolActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionContainer == null) {
        break missingId;
      }

      id = R.id.pistolActionIcon;
      ImageView pistolActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionIcon == null) {
        break missingId;
      }

      id = R.id.pistolActionText;
      TextView pistolActionText = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionText == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressDefined;
      TextView progressDefined = ViewBindings.findChildViewById(rootView, id);
      if (progressDefined == null) {
        break missingId;
      }

      id = R.id.progressDefinedLabel;
      TextView progressDefinedLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressDefinedLabel == null) {
        break missingId;
      }

      id = R.id.progressIndicatorDefined;
      LinearProgressIndicator progressIndicatorDefined = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorDefined == null) {
        break missingId;
      }

      id = R.id.progressIndicatorUndefined;
      ImageView progressIndicatorUndefined = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorUndefined == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Casting rootView throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new LayoutFuelingProcessBinding((ConstraintLayout) rootView, cancelButton, closeButton,
          errorContainer, errorIcon, errorText, longProcessContainer, longProcessIcon,
          longProcessText, okButton, pistolActionContainer, pistolActionIcon, pistolActionText,
          progressContainer, progressDefined, progressDefinedLabel, progressIndicatorDefined,
          progressIndicatorUndefined, titleLabel);
    }
    // Converts the ID left by the failed lookup into its resource name, so the message names the
    // view. Throwing NullPointerException means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
