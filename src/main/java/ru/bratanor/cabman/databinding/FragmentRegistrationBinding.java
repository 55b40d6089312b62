/*
 * Wraps the registration screen's view tree and holds a typed reference to each of its 31 named
 * child views, so callers don't have to look them up one by one. The inflate overloads build the
 * view tree from R.layout.fragment_registration and pass it to bind, which finds every child by id
 * and only then builds the object. Fields are final and set once, so the binding has to be created
 * before any of them is read. If any required view is absent, no binding is returned and a
 * NullPointerException names the first missing id.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root it is given to that type.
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
  public final ConstraintLayout logoMediaContainer;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  /**
   * A WebView rather than a video widget, so whatever it shows is loaded as web content by the
   * code that uses this binding.
   */
  @NonNull
  public final WebView mediaVideo;

  /**
   * Each of the five form fields (name, surname, thirdName, phoneNumber, promocode) comes as a
   * group of four views: a ConstraintLayout row, a TextView label, a TextInputLayout container and
   * the TextInputEditText that holds the typed value.
   */
  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  /**
   * The scrolling container; the swipe-to-refresh layout is held separately below, so scrolling
   * and pull-to-refresh are handled by two different views.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The button is a LinearLayout, not a Button, and its caption is the separate nextButtonText
   * view, so changing the label means updating that TextView.
   */
  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberText;

  @NonNull
  public final TextInputLayout promocodeContainer;

  @NonNull
  public final TextView promocodeLabel;

  @NonNull
  public final ConstraintLayout promocodeLayout;

  @NonNull
  public final TextInputEditText promocodeText;

  @NonNull
  public final TextInputLayout surnameContainer;

  @NonNull
  public final TextView surnameLabel;

  @NonNull
  public final ConstraintLayout surnameLayout;

  @NonNull
  public final TextInputEditText surnameText;

  /**
   * A project-specific subclass of the layout type; only this binding's reference to it is shown
   * here.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout thirdNameContainer;

  @NonNull
  public final TextView thirdNameLabel;

  @NonNull
  public final ConstraintLayout thirdNameLayout;

  @NonNull
  public final TextInputEditText thirdNameText;

  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoBackground, @NonNull ImageView logoFullBackground,
      @NonNull ImageView logoImage, @NonNull ConstraintLayout logoMediaContainer,
      @NonNull ConstraintLayout mediaContainer, @NonNull ImageView mediaImage,
      @NonNull WebView mediaVideo, @NonNull TextInputLayout nameContainer,
      @NonNull TextView nameLabel, @NonNull ConstraintLayout nameLayout,
      @NonNull TextInputEditText nameText, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout nextButton, @NonNull TextView nextButtonText,
      @NonNull TextInputLayout phoneNumberContainer, @NonNull TextView phoneNumberLabel,
      @NonNull ConstraintLayout phoneNumberLayout, @NonNull TextInputEditText phoneNumberText,
      @NonNull TextInputLayout promocodeContainer, @NonNull TextView promocodeLabel,
      @NonNull ConstraintLayout promocodeLayout, @NonNull TextInputEditText promocodeText,
      @NonNull TextInputLayout surnameContainer, @NonNull TextView surnameLabel,
      @NonNull ConstraintLayout surnameLayout, @NonNull TextInputEditText surnameText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout thirdNameContainer, @NonNull TextView thirdNameLabel,
      @NonNull ConstraintLayout thirdNameLayout, @NonNull TextInputEditText thirdNameText) {
    this.rootView = rootView;
    this.logoBackground = logoBackground;
    this.logoFullBackground = logoFullBackground;
    this.logoImage = logoImage;
    this.logoMediaContainer = logoMediaContainer;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.mediaVideo = mediaVideo;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
    this.promocodeContainer = promocodeContainer;
    this.promocodeLabel = promocodeLabel;
    this.promocodeLayout = promocodeLayout;
    this.promocodeText = promocodeText;
    this.surnameContainer = surnameContainer;
    this.surnameLabel = surnameLabel;
    this.surnameLayout = surnameLayout;
    this.surnameText = surnameText;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // goes straight to the error handling after it.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed, and
      // the error message can name it.
      id = R.id.logoBackground;
      // findChildViewById returns null when no view with this id is found under rootView, which is
      // the case each check below handles.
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

      id = R.id.logoMediaContainer;
      ConstraintLayout logoMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoMediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.mediaVideo;
      WebView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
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

      id = R.id.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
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

      id = R.id.promocodeContainer;
      TextInputLayout promocodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promocodeContainer == null) {
        break missingId;
      }

      id = R.id.promocodeLabel;
      TextView promocodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLabel == null) {
        break missingId;
      }

      id = R.id.promocodeLayout;
      ConstraintLayout promocodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeLayout == null) {
        break missingId;
      }

      id = R.id.promocodeText;
      TextInputEditText promocodeText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeText == null) {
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

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // Only reached when all 31 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, logoBackground,
          logoFullBackground, logoImage, logoMediaContainer, mediaContainer, mediaImage, mediaVideo,
          nameContainer, nameLabel, nameLayout, nameText, nestedScrollView, nextButton,
          nextButtonText, phoneNumberContainer, phoneNumberLabel, phoneNumberLayout, phoneNumberText,
          promocodeContainer, promocodeLabel, promocodeLayout, promocodeText, surnameContainer,
          surnameLabel, surnameLayout, surnameText, swipeRefreshLayout, thirdNameContainer,
          thirdNameLabel, thirdNameLayout, thirdNameText);
    }
    // getResourceName gives the id's full name in package:type/entry form, for example ending in
    // id/nameLabel, which makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a layout that drops or renames a
    // required id fails here at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
