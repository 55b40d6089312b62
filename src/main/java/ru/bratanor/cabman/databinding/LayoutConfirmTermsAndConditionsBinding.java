/*
 * Gives typed access to the terms-confirmation layout: a title and description, an accept
 * checkbox, a password entry group, and next and cancel buttons. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind resolves nine required views one by one in a
 * fixed order and returns a new instance only when none is missing; at the first absent view it
 * stops and throws with that view's resource name. All fields are final and assigned once in the
 * private constructor, so an instance is reached only through inflate or bind.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutConfirmTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox acceptTerms;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once each argument has been found non-null.
   */
  private LayoutConfirmTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox acceptTerms, @NonNull LinearLayout cancelButton,
      @NonNull TextView description, @NonNull LinearLayout nextButton,
      @NonNull TextInputLayout passwordContainer, @NonNull TextView passwordLabel,
      @NonNull ConstraintLayout passwordLayout, @NonNull TextInputEditText passwordText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.cancelButton = cancelButton;
    this.description = description;
    this.nextButton = nextButton;
    this.passwordContainer = passwordContainer;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; attaching is done by addView below. parent
    // still drives the root's layout params, and it must be non-null when attachToParent is true,
    // or addView fails.
    View root = inflater.inflate(R.layout.layout_confirm_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks to the code after this block; the return inside is
    // reached only if all nine views were found.
    missingId: {
      id = R.id.acceptTerms;
      MaterialCheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new LayoutConfirmTermsAndConditionsBinding((ConstraintLayout) rootView, acceptTerms,
          cancelButton, description, nextButton, passwordContainer, passwordLabel, passwordLayout,
          passwordText, title);
    }
    // The reported name is whichever id was assigned last before the break. If acceptTerms and
    // title were both missing, acceptTerms is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full name of the form package:id/entry, which is appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
