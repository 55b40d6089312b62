/*
 * Binds the views of the fragment_add_new_payout_requisites layout to typed, final fields, so
 * callers can reach each view without calling findViewById themselves. Both inflate overloads go
 * through the two-argument form, which inflates the layout, optionally attaches it to a parent and
 * hands the root to bind. bind looks up every id in a fixed order under the root and stops at the
 * first one it cannot find, throwing a NullPointerException that names that resource. If every id
 * is found, bind passes all the views to the private constructor. The finished object holds no
 * other state, and getRoot returns the same root view it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * An instance exists only after every lookup in bind has succeeded, so no field of a constructed
 * binding is null. The fields are final and are assigned once, in the constructor.
 */
public final class FragmentAddNewPayoutRequisitesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout only after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id is the first one bind checks, so when several views are absent from the layout and this
   * is one of them, this is the one named in the exception.
   */
  @NonNull
  public final TextView accountAlertMessage;

  /**
   * Typed as TextInputLayout, while accountText below is a TextInputEditText. Each is found by its
   * own id, and bind does not check how the two relate in the layout.
   */
  @NonNull
  public final TextInputLayout accountContainer;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountLabelRequired;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextInputEditText accountText;

  @NonNull
  public final TextView bicBankName;

  @NonNull
  public final TextInputLayout bicContainer;

  @NonNull
  public final TextView bicLabel;

  @NonNull
  public final TextView bicLabelRequired;

  @NonNull
  public final ConstraintLayout bicLayout;

  @NonNull
  public final TextInputEditText bicText;

  @NonNull
  public final TextInputLayout cardNumberContainer;

  @NonNull
  public final TextView cardNumberDescription;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardNumberLabelRequired;

  @NonNull
  public final ConstraintLayout cardNumberLayout;

  @NonNull
  public final TextInputEditText cardNumberText;

  @NonNull
  public final ConstraintLayout content;

  /**
   * createChatMenu and navigateBackMenu are the only LinearLayout fields. If either id sits on
   * another kind of view in the layout, the assignment inside bind fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final TextView paymentMethodLabelRequired;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  /**
   * paymentMethodText and sbpBankNameText are plain TextView fields, unlike the other fields
   * ending in Text, which are TextInputEditText. Code that uses them gets only TextView methods.
   */
  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextInputLayout qiwiNumberContainer;

  @NonNull
  public final TextView qiwiNumberLabel;

  @NonNull
  public final TextView qiwiNumberLabelRequired;

  @NonNull
  public final ConstraintLayout qiwiNumberLayout;

  @NonNull
  public final TextInputEditText qiwiNumberText;

  @NonNull
  public final TextInputLayout receiverContainer;

  @NonNull
  public final TextInputLayout receiverInnContainer;

  @NonNull
  public final TextView receiverInnLabel;

  @NonNull
  public final ConstraintLayout receiverInnLayout;

  @NonNull
  public final TextInputEditText receiverInnText;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final ConstraintLayout receiverLayout;

  @NonNull
  public final TextInputEditText receiverText;

  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final TextView requiredLabel;

  @NonNull
  public final ConstraintLayout requisitesContainer;

  @NonNull
  public final TextInputLayout requisitesNameContainer;

  @NonNull
  public final TextView requisitesNameLabel;

  @NonNull
  public final ConstraintLayout requisitesNameLayout;

  @NonNull
  public final TextInputEditText requisitesNameText;

  /**
   * Declared as a ConstraintLayout rather than as a button class, so callers get only
   * ConstraintLayout and View methods on it, such as View's setOnClickListener.
   */
  @NonNull
  public final ConstraintLayout saveRequisitesButton;

  @NonNull
  public final ImageView saveRequisitesIcon;

  @NonNull
  public final ConstraintLayout sbpBankNameContainer;

  @NonNull
  public final ImageView sbpBankNameImage;

  @NonNull
  public final TextView sbpBankNameLabel;

  @NonNull
  public final TextView sbpBankNameLabelRequired;

  @NonNull
  public final ConstraintLayout sbpBankNameLayout;

  @NonNull
  public final TextView sbpBankNameText;

  @NonNull
  public final TextInputLayout sbpPhoneNumberContainer;

  @NonNull
  public final TextView sbpPhoneNumberLabel;

  @NonNull
  public final TextView sbpPhoneNumberLabelRequired;

  @NonNull
  public final ConstraintLayout sbpPhoneNumberLayout;

  @NonNull
  public final TextInputEditText sbpPhoneNumberText;

  /**
   * Stored as NestedScrollView, so the view carrying this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView standardRequisitesTitle;

  /**
   * The type comes from the app's own custom_views package. bind assigns whatever view carries the
   * swipeRefreshLayout id to this type, so that view must be a CustomSwipeToRefreshLayout or a
   * subclass.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Checked last in bind, so it is reported missing only when every earlier id was found.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that bind is the only way to build a binding. The parameter order matches the field
   * order, and bind passes its arguments by position.
   */
  private FragmentAddNewPayoutRequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAlertMessage, @NonNull TextInputLayout accountContainer,
      @NonNull TextView accountLabel, @NonNull TextView accountLabelRequired,
      @NonNull ConstraintLayout accountLayout, @NonNull TextInputEditText accountText,
      @NonNull TextView bicBankName, @NonNull TextInputLayout bicContainer,
      @NonNull TextView bicLabel, @NonNull TextView bicLabelRequired,
      @NonNull ConstraintLayout bicLayout, @NonNull TextInputEditText bicText,
      @NonNull TextInputLayout cardNumberContainer, @NonNull TextView cardNumberDescription,
      @NonNull TextView cardNumberLabel, @NonNull TextView cardNumberLabelRequired,
      @NonNull ConstraintLayout cardNumberLayout, @NonNull TextInputEditText cardNumberText,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull LinearLayout navigateBackMenu, @NonNull ConstraintLayout paymentMethodContainer,
      @NonNull ImageView paymentMethodImage, @NonNull TextView paymentMethodLabel,
      @NonNull TextView paymentMethodLabelRequired, @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull TextView paymentMethodText, @NonNull TextInputLayout qiwiNumberContainer,
      @NonNull TextView qiwiNumberLabel, @NonNull TextView qiwiNumberLabelRequired,
      @NonNull ConstraintLayout qiwiNumberLayout, @NonNull TextInputEditText qiwiNumberText,
      @NonNull TextInputLayout receiverContainer, @NonNull TextInputLayout receiverInnContainer,
      @NonNull TextView receiverInnLabel, @NonNull ConstraintLayout receiverInnLayout,
      @NonNull TextInputEditText receiverInnText, @NonNull TextView receiverLabel,
      @NonNull ConstraintLayout receiverLayout, @NonNull TextInputEditText receiverText,
      @NonNull TextView requiredDescription, @NonNull TextView requiredLabel,
      @NonNull ConstraintLayout requisitesContainer,
      @NonNull TextInputLayout requisitesNameContainer, @NonNull TextView requisitesNameLabel,
      @NonNull ConstraintLayout requisitesNameLayout, @NonNull TextInputEditText requisitesNameText,
      @NonNull ConstraintLayout saveRequisitesButton, @NonNull ImageView saveRequisitesIcon,
      @NonNull ConstraintLayout sbpBankNameContainer, @NonNull ImageView sbpBankNameImage,
      @NonNull TextView sbpBankNameLabel, @NonNull TextView sbpBankNameLabelRequired,
      @NonNull ConstraintLayout sbpBankNameLayout, @NonNull TextView sbpBankNameText,
      @NonNull TextInputLayout sbpPhoneNumberContainer, @NonNull TextView sbpPhoneNumberLabel,
      @NonNull TextView sbpPhoneNumberLabelRequired, @NonNull ConstraintLayout sbpPhoneNumberLayout,
      @NonNull TextInputEditText sbpPhoneNumberText, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView standardRequisitesTitle,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    // Many parameters share a type; for example, accountLabel and accountLabelRequired are both
    // TextView. Swapping two of them in the call in bind would still compile and would silently
    // bind each field to the other view, so keep the argument list, the parameters and these
    // assignments in the same order.
    this.rootView = rootView;
    this.accountAlertMessage = accountAlertMessage;
    this.accountContainer = accountContainer;
    this.accountLabel = accountLabel;
    this.accountLabelRequired = accountLabelRequired;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
    this.bicBankName = bicBankName;
    this.bicContainer = bicContainer;
    this.bicLabel = bicLabel;
    this.bicLabelRequired = bicLabelRequired;
    this.bicLayout = bicLayout;
    this.bicText = bicText;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberDescription = cardNumberDescription;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberLabelRequired = cardNumberLabelRequired;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberText = cardNumberText;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodLabelRequired = paymentMethodLabelRequired;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodText = paymentMethodText;
    this.qiwiNumberContainer = qiwiNumberContainer;
    this.qiwiNumberLabel = qiwiNumberLabel;
    this.qiwiNumberLabelRequired = qiwiNumberLabelRequired;
    this.qiwiNumberLayout = qiwiNumberLayout;
    this.qiwiNumberText = qiwiNumberText;
    this.receiverContainer = receiverContainer;
    this.receiverInnContainer = receiverInnContainer;
    this.receiverInnLabel = receiverInnLabel;
    this.receiverInnLayout = receiverInnLayout;
    this.receiverInnText = receiverInnText;
    this.receiverLabel = receiverLabel;
    this.receiverLayout = receiverLayout;
    this.receiverText = receiverText;
    this.requiredDescription = requiredDescription;
    this.requiredLabel = requiredLabel;
    this.requisitesContainer = requisitesContainer;
    this.requisitesNameContainer = requisitesNameContainer;
    this.requisitesNameLabel = requisitesNameLabel;
    this.requisitesNameLayout = requisitesNameLayout;
    this.requisitesNameText = requisitesNameText;
    this.saveRequisitesButton = saveRequisitesButton;
    this.saveRequisitesIcon = saveRequisitesIcon;
    this.sbpBankNameContainer = sbpBankNameContainer;
    this.sbpBankNameImage = sbpBankNameImage;
    this.sbpBankNameLabel = sbpBankNameLabel;
    this.sbpBankNameLabelRequired = sbpBankNameLabelRequired;
    this.sbpBankNameLayout = sbpBankNameLayout;
    this.sbpBankNameText = sbpBankNameText;
    this.sbpPhoneNumberContainer = sbpPhoneNumberContainer;
    this.sbpPhoneNumberLabel = sbpPhoneNumberLabel;
    this.sbpPhoneNumberLabelRequired = sbpPhoneNumberLabelRequired;
    this.sbpPhoneNumberLayout = sbpPhoneNumberLayout;
    this.sbpPhoneNumberText = sbpPhoneNumberText;
    this.scrollContainer = scrollContainer;
    this.standardRequisitesTitle = standardRequisitesTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root view stored at construction. Repeated calls return the same object and redo
   * no lookups.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewPayoutRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to derive its layout
    // params from and is left unattached. The caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewPayoutRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here. When parent is non-null, the inflater still uses it to
    // build layout params for the root, and attaching is done afterwards by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_add_new_payout_requisites, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A null parent then throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing id throws only after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing every id below. The checks run in
   * the order listed, and the cast to ConstraintLayout happens only at the end. A layout that both
   * lacks a child and has a different root type therefore reports the missing child rather than a
   * ClassCastException.
   */
  @NonNull
  public static FragmentAddNewPayoutRequisitesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the code that
    // reports the id. Control leaves the block without returning only through a break.
    missingId: {
      id = R.id.accountAlertMessage;
      // findChildViewById returns null when no view with this id exists under rootView, and the
      // next check turns that null into a break.
      TextView accountAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountAlertMessage == null) {
        break missingId;
      }

      // Every later step repeats this pattern: set id, look the view up, break on null. Adding a
      // view to the binding needs a step like this, a field, a constructor parameter with its
      // assignment, and an argument in the matching position in the final call.
      id = R.id.accountContainer;
      TextInputLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.accountLabelRequired;
      TextView accountLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (accountLabelRequired == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountText;
      TextInputEditText accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.bicBankName;
      TextView bicBankName = ViewBindings.findChildViewById(rootView, id);
      if (bicBankName == null) {
        break missingId;
      }

      id = R.id.bicContainer;
      TextInputLayout bicContainer = ViewBindings.findChildViewById(rootView, id);
      if (bicContainer == null) {
        break missingId;
      }

      id = R.id.bicLabel;
      TextView bicLabel = ViewBindings.findChildViewById(rootView, id);
      if (bicLabel == null) {
        break missingId;
      }

      id = R.id.bicLabelRequired;
      TextView bicLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (bicLabelRequired == null) {
        break missingId;
      }

      id = R.id.bicLayout;
      ConstraintLayout bicLayout = ViewBindings.findChildViewById(rootView, id);
      if (bicLayout == null) {
        break missingId;
      }

      id = R.id.bicText;
      TextInputEditText bicText = ViewBindings.findChildViewById(rootView, id);
      if (bicText == null) {
        break missingId;
      }

      id = R.id.cardNumberContainer;
      TextInputLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberContainer == null) {
        break missingId;
      }

      id = R.id.cardNumberDescription;
      TextView cardNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberDescription == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.cardNumberLabelRequired;
      TextView cardNumberLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabelRequired == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      ConstraintLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      TextInputEditText cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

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

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      // Most ids whose names end in Container are looked up as TextInputLayout, but this one and
      // sbpBankNameContainer are ConstraintLayout, so the layout must use that class for both.
      id = R.id.paymentMethodContainer;
      ConstraintLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodImage;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelRequired;
      TextView paymentMethodLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelRequired == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodText;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.qiwiNumberContainer;
      TextInputLayout qiwiNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberContainer == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLabel;
      TextView qiwiNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLabel == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLabelRequired;
      TextView qiwiNumberLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLabelRequired == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLayout;
      ConstraintLayout qiwiNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLayout == null) {
        break missingId;
      }

      id = R.id.qiwiNumberText;
      TextInputEditText qiwiNumberText = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberText == null) {
        break missingId;
      }

      id = R.id.receiverContainer;
      TextInputLayout receiverContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverContainer == null) {
        break missingId;
      }

      id = R.id.receiverInnContainer;
      TextInputLayout receiverInnContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnContainer == null) {
        break missingId;
      }

      id = R.id.receiverInnLabel;
      TextView receiverInnLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnLabel == null) {
        break missingId;
      }

      id = R.id.receiverInnLayout;
      ConstraintLayout receiverInnLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnLayout == null) {
        break missingId;
      }

      id = R.id.receiverInnText;
      TextInputEditText receiverInnText = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnText == null) {
        break missingId;
      }

      id = R.id.receiverLabel;
      TextView receiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverLabel == null) {
        break missingId;
      }

      id = R.id.receiverLayout;
      ConstraintLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.receiverText;
      TextInputEditText receiverText = ViewBindings.findChildViewById(rootView, id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.requiredDescription;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.requiredLabel;
      TextView requiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (requiredLabel == null) {
        break missingId;
      }

      id = R.id.requisitesContainer;
      ConstraintLayout requisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (requisitesContainer == null) {
        break missingId;
      }

      id = R.id.requisitesNameContainer;
      TextInputLayout requisitesNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameContainer == null) {
        break missingId;
      }

      id = R.id.requisitesNameLabel;
      TextView requisitesNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameLabel == null) {
        break missingId;
      }

      id = R.id.requisitesNameLayout;
      ConstraintLayout requisitesNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameLayout == null) {
        break missingId;
      }

      id = R.id.requisitesNameText;
      TextInputEditText requisitesNameText = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameText == null) {
        break missingId;
      }

      id = R.id.saveRequisitesButton;
      ConstraintLayout saveRequisitesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveRequisitesButton == null) {
        break missingId;
      }

      id = R.id.saveRequisitesIcon;
      ImageView saveRequisitesIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveRequisitesIcon == null) {
        break missingId;
      }

      id = R.id.sbpBankNameContainer;
      ConstraintLayout sbpBankNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankNameContainer == null) {
        break missingId;
      }

      id = R.id.sbpBankNameImage;
      ImageView sbpBankNameImage = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankNameImage == null) {
        break missingId;
      }

      id = R.id.sbpBankNameLabel;
      TextView sbpBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankNameLabel == null) {
        break missingId;
      }

      id = R.id.sbpBankNameLabelRequired;
      TextView sbpBankNameLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankNameLabelRequired == null) {
        break missingId;
      }

      id = R.id.sbpBankNameLayout;
      ConstraintLayout sbpBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankNameLayout == null) {
        break missingId;
      }

      id = R.id.sbpBankNameText;
      TextView sbpBankNameText = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankNameText == null) {
        break missingId;
      }

      id = R.id.sbpPhoneNumberContainer;
      TextInputLayout sbpPhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbpPhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.sbpPhoneNumberLabel;
      TextView sbpPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.sbpPhoneNumberLabelRequired;
      TextView sbpPhoneNumberLabelRequired = ViewBindings.findChildViewById(rootView, id);
      if (sbpPhoneNumberLabelRequired == null) {
        break missingId;
      }

      id = R.id.sbpPhoneNumberLayout;
      ConstraintLayout sbpPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.sbpPhoneNumberText;
      TextInputEditText sbpPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sbpPhoneNumberText == null) {
        break missingId;
      }

      // The found view is assigned to a NestedScrollView variable, and a view of another class
      // with this id throws ClassCastException at this line instead of breaking to the missing-id
      // report.
      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.standardRequisitesTitle;
      TextView standardRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardRequisitesTitle == null) {
        break missingId;
      }

      // The result is cast to CustomSwipeToRefreshLayout on assignment. A view of another class
      // with this id fails here with ClassCastException, not with the missing-view message.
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

      // Last lookup. Once it passes, every local above is non-null and control falls through to
      // the return.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all checks have passed. The arguments are positional and must follow the
      // constructor's parameter order. Casting rootView here is the first point where its type is
      // checked.
      return new FragmentAddNewPayoutRequisitesBinding((ConstraintLayout) rootView,
          accountAlertMessage, accountContainer, accountLabel, accountLabelRequired, accountLayout,
          accountText, bicBankName, bicContainer, bicLabel, bicLabelRequired, bicLayout, bicText,
          cardNumberContainer, cardNumberDescription, cardNumberLabel, cardNumberLabelRequired,
          cardNumberLayout, cardNumberText, content, createChatMenu, navigateBackMenu,
          paymentMethodContainer, paymentMethodImage, paymentMethodLabel, paymentMethodLabelRequired,
          paymentMethodLayout, paymentMethodText, qiwiNumberContainer, qiwiNumberLabel,
          qiwiNumberLabelRequired, qiwiNumberLayout, qiwiNumberText, receiverContainer,
          receiverInnContainer, receiverInnLabel, receiverInnLayout, receiverInnText, receiverLabel,
          receiverLayout, receiverText, requiredDescription, requiredLabel, requisitesContainer,
          requisitesNameContainer, requisitesNameLabel, requisitesNameLayout, requisitesNameText,
          saveRequisitesButton, saveRequisitesIcon, sbpBankNameContainer, sbpBankNameImage,
          sbpBankNameLabel, sbpBankNameLabelRequired, sbpBankNameLayout, sbpBankNameText,
          sbpPhoneNumberContainer, sbpPhoneNumberLabel, sbpPhoneNumberLabelRequired,
          sbpPhoneNumberLayout, sbpPhoneNumberText, scrollContainer, standardRequisitesTitle,
          swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Turns the last recorded id into its full resource name, of the form package:type/entry. For
    // example, if toolbarTitle were missing, the name would end in ":id/toolbarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named. If bicText and toolbarTitle were both missing, bicText is
    // checked earlier, so the message names it and toolbarTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
