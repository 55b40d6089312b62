/*
 * Wraps the inflated sign-documents layout so callers reach its ConstraintLayout root and nine
 * required child views through typed final fields instead of repeated id lookups. Instances come
 * only from inflate, which inflates the layout and hands the tree to bind, or from bind called
 * directly on a tree inflated elsewhere. Because bind checks every child before the private
 * constructor runs, a finished binding never holds a null field.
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

public final class LayoutSignDocumentsParkUserDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox acceptTerms;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextInputLayout codeContainer;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final TextInputEditText codeText;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * present.
   */
  private LayoutSignDocumentsParkUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox acceptTerms, @NonNull LinearLayout cancelButton,
      @NonNull TextInputLayout codeContainer, @NonNull TextView codeLabel,
      @NonNull ConstraintLayout codeLayout, @NonNull TextInputEditText codeText,
      @NonNull TextView description, @NonNull LinearLayout submitButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.cancelButton = cancelButton;
    this.codeContainer = codeContainer;
    this.codeLabel = codeLabel;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.description = description;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignDocumentsParkUserDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout attributes into layout
    // params, so callers that need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignDocumentsParkUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, yet a
    // non-null parent still supplies layout params for the root. Passing attachToParent as true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_sign_documents_park_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignDocumentsParkUserDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that id is reported:
    // if codeLabel and title are both missing, the message names codeLabel.
    missingId: {
      id = R.id.acceptTerms;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type, so a view with this id but another class raises ClassCastException rather
      // than the missing-view error.
      MaterialCheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      TextInputLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextInputEditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutSignDocumentsParkUserDetailBinding((ConstraintLayout) rootView, acceptTerms,
          cancelButton, codeContainer, codeLabel, codeLayout, codeText, description, submitButton,
          title);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
