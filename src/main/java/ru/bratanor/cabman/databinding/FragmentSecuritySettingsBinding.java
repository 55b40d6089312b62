/*
 * Gives typed, final references to the views of the fragment_security_settings layout, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind can also take a root inflated elsewhere; it looks up each required child by
 * id and passes them all to the private constructor. An instance is built only when all 36
 * children are found, so every public field is non-null once it exists. Otherwise bind throws,
 * naming the first absent id.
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
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances do not
 * change, since every field is final and assigned once in the constructor.
 */
public final class FragmentSecuritySettingsBinding implements ViewBinding {
  /**
   * The inflated layout root, typed ConstraintLayout because bind casts the root to that type;
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addingPasswordTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  /**
   * The current, new and repeat password inputs each come as four views: a TextInputLayout
   * container, a TextView label, a ConstraintLayout wrapper and the TextInputEditText that holds
   * the entered text.
   */
  @NonNull
  public final TextInputLayout currentPasswordContainer;

  @NonNull
  public final TextView currentPasswordLabel;

  @NonNull
  public final ConstraintLayout currentPasswordLayout;

  @NonNull
  public final TextInputEditText currentPasswordText;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordRepeatContainer;

  @NonNull
  public final TextView passwordRepeatLabel;

  @NonNull
  public final ConstraintLayout passwordRepeatLayout;

  @NonNull
  public final TextInputEditText passwordRepeatText;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final ConstraintLayout resetAuthButton;

  @NonNull
  public final TextView resetAuthText;

  /**
   * The save control is split into container, clickable-looking ConstraintLayout, icon, shadow and
   * text, so each piece can be styled or toggled on its own.
   */
  @NonNull
  public final ConstraintLayout saveButton;

  @NonNull
  public final ConstraintLayout saveButtonContainer;

  @NonNull
  public final ImageView saveButtonIcon;

  /**
   * Typed as a plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View saveButtonShadow;

  @NonNull
  public final TextView saveButtonText;

  @NonNull
  public final ConstraintLayout securityCheckmarkContainer;

  @NonNull
  public final ImageView securityCheckmarkImage;

  @NonNull
  public final TextView securityCheckmarkLabel;

  @NonNull
  public final TextView securityEditPasswordMessage;

  @NonNull
  public final ConstraintLayout securityEditPasswordMessageContainer;

  @NonNull
  public final TextView securityMessage;

  @NonNull
  public final ConstraintLayout securityMessageContainer;

  /**
   * Uses the project's CustomSwipeToRefreshLayout type, so the layout must declare that class (or
   * a subclass) for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to create an instance, and only after every view was found.
   * Parameters are positional in field order, so adding a view means changing the fields, this
   * list, the lookup in bind and the constructor call together.
   */
  private FragmentSecuritySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addingPasswordTitle, @NonNull ConstraintLayout content,
      @NonNull LinearLayout createChatMenu, @NonNull TextInputLayout currentPasswordContainer,
      @NonNull TextView currentPasswordLabel, @NonNull ConstraintLayout currentPasswordLayout,
      @NonNull TextInputEditText currentPasswordText, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextInputLayout passwordContainer, @NonNull TextView passwordLabel,
      @NonNull ConstraintLayout passwordLayout, @NonNull TextInputLayout passwordRepeatContainer,
      @NonNull TextView passwordRepeatLabel, @NonNull ConstraintLayout passwordRepeatLayout,
      @NonNull TextInputEditText passwordRepeatText, @NonNull TextInputEditText passwordText,
      @NonNull ConstraintLayout resetAuthButton, @NonNull TextView resetAuthText,
      @NonNull ConstraintLayout saveButton, @NonNull ConstraintLayout saveButtonContainer,
      @NonNull ImageView saveButtonIcon, @NonNull View saveButtonShadow,
      @NonNull TextView saveButtonText,
      @NonNull ConstraintLayout securityCheckmarkContainer,
      @NonNull ImageView securityCheckmarkImage, @NonNull TextView securityCheckmarkLabel,
      @NonNull TextView securityEditPasswordMessage,
      @NonNull ConstraintLayout securityEditPasswordMessageContainer,
      @NonNull TextView securityMessage, @NonNull ConstraintLayout securityMessageContainer,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addingPasswordTitle = addingPasswordTitle;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.currentPasswordContainer = currentPasswordContainer;
    this.currentPasswordLabel = currentPasswordLabel;
    this.currentPasswordLayout = currentPasswordLayout;
    this.currentPasswordText = currentPasswordText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.passwordContainer = passwordContainer;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.passwordRepeatContainer = passwordRepeatContainer;
    this.passwordRepeatLabel = passwordRepeatLabel;
    this.passwordRepeatLayout = passwordRepeatLayout;
    this.passwordRepeatText = passwordRepeatText;
    this.passwordText = passwordText;
    this.resetAuthButton = resetAuthButton;
    this.resetAuthText = resetAuthText;
    this.saveButton = saveButton;
    this.saveButtonContainer = saveButtonContainer;
    this.saveButtonIcon = saveButtonIcon;
    this.saveButtonShadow = saveButtonShadow;
    this.saveButtonText = saveButtonText;
    this.securityCheckmarkContainer = securityCheckmarkContainer;
    this.securityCheckmarkImage = securityCheckmarkImage;
    this.securityCheckmarkLabel = securityCheckmarkLabel;
    this.securityEditPasswordMessage = securityEditPasswordMessage;
    this.securityEditPasswordMessageContainer = securityEditPasswordMessageContainer;
    this.securityMessage = securityMessage;
    this.securityMessageContainer = securityMessageContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the view the binding was built from, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no parent-derived LayoutParams
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; a
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_security_settings, parent, false);
    // Attaching is done by hand so the value passed to bind is always the layout root. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if a view is missing, the root has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids. findChildViewById is generic, so the type
   * check happens at each assignment: a view with the right id but the wrong class throws
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public static FragmentSecuritySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below while id still
    // holds the failing value. The block can only end by a break, because its last statement
    // returns. Example: if addingPasswordTitle is found but content is not, id equals R.id.content
    // at the break.
    missingId: {
      id = R.id.addingPasswordTitle;
      // findChildViewById searches the root's descendants, not the root view itself.
      TextView addingPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (addingPasswordTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids; when several views are missing, this order
      // decides which one the exception reports.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      // The three currentPassword views are required even if a screen state hides them; hiding
      // must be done with visibility, not by removing them from the layout.
      id = R.id.currentPasswordContainer;
      TextInputLayout currentPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordContainer == null) {
        break missingId;
      }

      id = R.id.currentPasswordLabel;
      TextView currentPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLabel == null) {
        break missingId;
      }

      id = R.id.currentPasswordLayout;
      ConstraintLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.currentPasswordText;
      TextInputEditText currentPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      // The new-password and repeat views follow the same four-view pattern as the current
      // password, each checked separately.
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

      id = R.id.passwordRepeatContainer;
      TextInputLayout passwordRepeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatContainer == null) {
        break missingId;
      }

      id = R.id.passwordRepeatLabel;
      TextView passwordRepeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatLabel == null) {
        break missingId;
      }

      id = R.id.passwordRepeatLayout;
      ConstraintLayout passwordRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatLayout == null) {
        break missingId;
      }

      id = R.id.passwordRepeatText;
      TextInputEditText passwordRepeatText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatText == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.resetAuthButton;
      ConstraintLayout resetAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (resetAuthButton == null) {
        break missingId;
      }

      id = R.id.resetAuthText;
      TextView resetAuthText = ViewBindings.findChildViewById(rootView, id);
      if (resetAuthText == null) {
        break missingId;
      }

      // Each save-control view is looked up on its own, so a layout that nests them differently
      // still binds as long as the ids stay below the root.
      id = R.id.saveButton;
      ConstraintLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      ConstraintLayout saveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.saveButtonIcon;
      ImageView saveButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonIcon == null) {
        break missingId;
      }

      id = R.id.saveButtonShadow;
      View saveButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonShadow == null) {
        break missingId;
      }

      id = R.id.saveButtonText;
      TextView saveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonText == null) {
        break missingId;
      }

      id = R.id.securityCheckmarkContainer;
      ConstraintLayout securityCheckmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityCheckmarkContainer == null) {
        break missingId;
      }

      id = R.id.securityCheckmarkImage;
      ImageView securityCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (securityCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.securityCheckmarkLabel;
      TextView securityCheckmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityCheckmarkLabel == null) {
        break missingId;
      }

      id = R.id.securityEditPasswordMessage;
      TextView securityEditPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (securityEditPasswordMessage == null) {
        break missingId;
      }

      id = R.id.securityEditPasswordMessageContainer;
      ConstraintLayout securityEditPasswordMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityEditPasswordMessageContainer == null) {
        break missingId;
      }

      id = R.id.securityMessage;
      TextView securityMessage = ViewBindings.findChildViewById(rootView, id);
      if (securityMessage == null) {
        break missingId;
      }

      id = R.id.securityMessageContainer;
      ConstraintLayout securityMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityMessageContainer == null) {
        break missingId;
      }

      // Matched by id only; the declared class must still fit CustomSwipeToRefreshLayout, or the
      // assignment fails.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor call below cannot
      // receive a null.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException, only after all lookups succeeded.
      return new FragmentSecuritySettingsBinding((ConstraintLayout) rootView, addingPasswordTitle,
          content, createChatMenu, currentPasswordContainer, currentPasswordLabel,
          currentPasswordLayout, currentPasswordText, errorContainer, errorText, navigateBackMenu,
          passwordContainer, passwordLabel, passwordLayout, passwordRepeatContainer,
          passwordRepeatLabel, passwordRepeatLayout, passwordRepeatText, passwordText,
          resetAuthButton, resetAuthText, saveButton, saveButtonContainer, saveButtonIcon,
          saveButtonShadow, saveButtonText, securityCheckmarkContainer, securityCheckmarkImage,
          securityCheckmarkLabel, securityEditPasswordMessage, securityEditPasswordMessageContainer,
          securityMessage, securityMessageContainer, swipeRefreshLayout, toolbarBackground,
          toolbarContainer, toolbarTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view; for a missing content view, the message ends
    // in ":id/content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
