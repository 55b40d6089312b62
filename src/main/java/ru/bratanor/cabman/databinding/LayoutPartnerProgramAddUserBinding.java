/*
 * Binds the add-user form layout to typed view references. inflate creates the view tree from the
 * layout resource, may attach it to a parent, and hands the root to bind. bind finds each required
 * child by ID and builds the holder. Callers then read the public final fields to reach the add
 * button, the labels, and the input containers and text fields for name, surname, third name and
 * phone number. Every field is set once in the private constructor, so a binding always reflects
 * the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutPartnerProgramAddUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract returns
   * the layout's top container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null on every instance, because bind refuses to build a binding
   * when any of these views is missing.
   */
  @NonNull
  public final LinearLayout addUserButton;

  @NonNull
  public final TextView addUserText;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberText;

  @NonNull
  public final TextInputLayout surnameContainer;

  @NonNull
  public final TextView surnameLabel;

  @NonNull
  public final ConstraintLayout surnameLayout;

  @NonNull
  public final TextInputEditText surnameText;

  @NonNull
  public final TextInputLayout thirdNameContainer;

  @NonNull
  public final TextView thirdNameLabel;

  @NonNull
  public final ConstraintLayout thirdNameLayout;

  @NonNull
  public final TextInputEditText thirdNameText;

  private LayoutPartnerProgramAddUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addUserButton, @NonNull TextView addUserText,
      @NonNull TextInputLayout nameContainer, @NonNull TextView nameLabel,
      @NonNull ConstraintLayout nameLayout, @NonNull TextInputEditText nameText,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout phoneNumberContainer,
      @NonNull TextView phoneNumberLabel, @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull TextInputEditText phoneNumberText, @NonNull TextInputLayout surnameContainer,
      @NonNull TextView surnameLabel, @NonNull ConstraintLayout surnameLayout,
      @NonNull TextInputEditText surnameText, @NonNull TextInputLayout thirdNameContainer,
      @NonNull TextView thirdNameLabel, @NonNull ConstraintLayout thirdNameLayout,
      @NonNull TextInputEditText thirdNameText) {
    this.rootView = rootView;
    this.addUserButton = addUserButton;
    this.addUserText = addUserText;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.nestedScrollView = nestedScrollView;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
    this.surnameContainer = surnameContainer;
    this.surnameLabel = surnameLabel;
    this.surnameLayout = surnameLayout;
    this.surnameText = surnameText;
    this.thirdNameContainer = thirdNameContainer;
    this.thirdNameLabel = thirdNameLabel;
    this.thirdNameLayout = thirdNameLayout;
    this.thirdNameText = thirdNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerProgramAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerProgramAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the right view. The parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_partner_program_add_user, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so attaching never
    // changes which views are found.
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerProgramAddUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A break skips the return at the end of this labeled block. Reaching the code after the block
    // therefore always means id holds the ID of a view that was not found.
    missingId: {
      // id is reassigned before each lookup, so at any break it names exactly the view that
      // failed. When several views are absent, only the first in this order is reported.
      id = R.id.addUserButton;
      LinearLayout addUserButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserButton == null) {
        break missingId;
      }

      id = R.id.addUserText;
      TextView addUserText = ViewBindings.findChildViewById(rootView, id);
      if (addUserText == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      TextInputLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextInputEditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.surnameContainer;
      TextInputLayout surnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (surnameContainer == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      TextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.surnameLayout;
      ConstraintLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.surnameText;
      TextInputEditText surnameText = ViewBindings.findChildViewById(rootView, id);
      if (surnameText == null) {
        break missingId;
      }

      id = R.id.thirdNameContainer;
      TextInputLayout thirdNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameContainer == null) {
        break missingId;
      }

      id = R.id.thirdNameLabel;
      TextView thirdNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLabel == null) {
        break missingId;
      }

      id = R.id.thirdNameLayout;
      ConstraintLayout thirdNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameText;
      TextInputEditText thirdNameText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameText == null) {
        break missingId;
      }

      // Reached only when all nineteen children were found. The cast requires the root passed to
      // bind to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutPartnerProgramAddUserBinding((ConstraintLayout) rootView, addUserButton,
          addUserText, nameContainer, nameLabel, nameLayout, nameText, nestedScrollView,
          phoneNumberContainer, phoneNumberLabel, phoneNumberLayout, phoneNumberText,
          surnameContainer, surnameLabel, surnameLayout, surnameText, thirdNameContainer,
          thirdNameLabel, thirdNameLayout, thirdNameText);
    }
    // Turns the numeric ID into its full resource name for a readable message. For example, if
    // every view before surnameLabel exists but surnameLabel does not, id holds R.id.surnameLabel
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any required view can never yield a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
