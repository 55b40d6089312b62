/*
 * Binds the fragment_verification_authentication layout to typed references to its views. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up sixteen
 * required descendants by id and hands them, with the root, to the private constructor, and
 * getRoot returns that root. Callers use either inflate, which ends in bind, or bind on a view
 * inflated elsewhere. The first id with no matching view stops binding with a NullPointerException
 * naming that id, so a binding with some views missing is never built.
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
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding keeps the views found at bind time for as long as it lives.
 */
public final class FragmentVerificationAuthenticationBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts it to ConstraintLayout, and getRoot hands it
   * out with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoBackground;

  @NonNull
  public final ImageView logoFullBackground;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView navigateToInputPhoneNumberButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout resendSMSCodeContainer;

  @NonNull
  public final TextView resendSMSCodeText;

  @NonNull
  public final TextView resendSMSCodeTimerText;

  @NonNull
  public final ImageView resendSMSIconButton;

  @NonNull
  public final LinearLayout sendCodeButton;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topLogoBackground;

  @NonNull
  public final TextInputLayout verificationCodeLayout;

  @NonNull
  public final TextInputEditText verificationCodeText;

  /**
   * Only stores the references; every null check has already happened in bind before this runs.
   */
  private FragmentVerificationAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoBackground, @NonNull ImageView logoFullBackground,
      @NonNull ImageView logoImage, @NonNull TextView navigateToInputPhoneNumberButton,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout resendSMSCodeContainer, @NonNull TextView resendSMSCodeText,
      @NonNull TextView resendSMSCodeTimerText, @NonNull ImageView resendSMSIconButton,
      @NonNull LinearLayout sendCodeButton, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleDescription, @NonNull TextView titleText,
      @NonNull ImageView topLogoBackground, @NonNull TextInputLayout verificationCodeLayout,
      @NonNull TextInputEditText verificationCodeText) {
    this.rootView = rootView;
    this.logoBackground = logoBackground;
    this.logoFullBackground = logoFullBackground;
    this.logoImage = logoImage;
    this.navigateToInputPhoneNumberButton = navigateToInputPhoneNumberButton;
    this.nestedScrollView = nestedScrollView;
    this.resendSMSCodeContainer = resendSMSCodeContainer;
    this.resendSMSCodeText = resendSMSCodeText;
    this.resendSMSCodeTimerText = resendSMSCodeTimerText;
    this.resendSMSIconButton = resendSMSIconButton;
    this.sendCodeButton = sendCodeButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleDescription = titleDescription;
    this.titleText = titleText;
    this.topLogoBackground = topLogoBackground;
    this.verificationCodeLayout = verificationCodeLayout;
    this.verificationCodeText = verificationCodeText;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller puts into a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout params
    // derived from a parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater can still build layout
    // params from parent while returning the layout's own root instead of parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_verification_authentication, parent, false);
    if (attachToParent) {
      // This runs before bind, so the root is already a child of parent when the lookups run, and
      // it stays there if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A labeled block: each failed lookup breaks straight to the throw after the block, with id
    // still holding the failing id. Reaching the return means all sixteen views were found. The
    // label can share its name with the String local below because Java keeps labels in their own
    // namespace.
    missingId: {
      id = R.id.logoBackground;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; it does not throw.
      ImageView logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.logoFullBackground;
      ImageView logoFullBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoFullBackground == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.navigateToInputPhoneNumberButton;
      TextView navigateToInputPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToInputPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resendSMSCodeContainer;
      ConstraintLayout resendSMSCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSCodeContainer == null) {
        break missingId;
      }

      id = R.id.resendSMSCodeText;
      TextView resendSMSCodeText = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSCodeText == null) {
        break missingId;
      }

      id = R.id.resendSMSCodeTimerText;
      TextView resendSMSCodeTimerText = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSCodeTimerText == null) {
        break missingId;
      }

      id = R.id.resendSMSIconButton;
      ImageView resendSMSIconButton = ViewBindings.findChildViewById(rootView, id);
      if (resendSMSIconButton == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      LinearLayout sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.titleText;
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if the layout lacks titleText, the twelve earlier lookups succeed, this one returns null,
      // and the message names titleText even if later ids are missing as well.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLogoBackground;
      ImageView topLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (topLogoBackground == null) {
        break missingId;
      }

      id = R.id.verificationCodeLayout;
      TextInputLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.verificationCodeText;
      TextInputEditText verificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, so bind
      // accepts only views whose root has this layout's root type.
      return new FragmentVerificationAuthenticationBinding((ConstraintLayout) rootView,
          logoBackground, logoFullBackground, logoImage, navigateToInputPhoneNumberButton,
          nestedScrollView, resendSMSCodeContainer, resendSMSCodeText, resendSMSCodeTimerText,
          resendSMSIconButton, sendCodeButton, swipeRefreshLayout, titleDescription, titleText,
          topLogoBackground, verificationCodeLayout, verificationCodeText);
    }
    // getResourceName turns the int id into the package:type/entry form, for example ending in
    // id/titleText, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown, not returned as null, so every caller of inflate or bind gets either a
    // fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
