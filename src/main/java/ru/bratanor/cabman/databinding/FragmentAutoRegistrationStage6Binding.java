/*
 * Binds the views of R.layout.fragment_auto_registration_stage6 to typed fields, so callers reach
 * them without their own id lookups. An instance comes either from inflate, which inflates that
 * layout, optionally adds it to a parent and hands the root to bind, or from bind called directly
 * on a view tree that is already inflated. bind resolves forty child views in a fixed order. It
 * either returns a binding holding all of them or throws at the first one missing, so a binding
 * never exists with a null field. The instance holds only final view references and keeps no other
 * state.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * field refers to a view found below the root that was passed to bind.
 */
public final class FragmentAutoRegistrationStage6Binding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Capacity, height, length and width each come as four views: a ConstraintLayout layout, a
   * TextView label, a TextInputLayout container and a TextInputEditText text field, each found by
   * its own id.
   */
  @NonNull
  public final TextInputLayout capacityContainer;

  @NonNull
  public final TextView capacityLabel;

  @NonNull
  public final ConstraintLayout capacityLayout;

  @NonNull
  public final TextInputEditText capacityText;

  /**
   * chipZeroPerson, chipOnePerson and chipTwoPerson are each a ConstraintLayout with a matching
   * TextView field bound separately.
   */
  @NonNull
  public final ConstraintLayout chipOnePerson;

  @NonNull
  public final TextView chipOnePersonText;

  @NonNull
  public final ConstraintLayout chipTwoPerson;

  @NonNull
  public final TextView chipTwoPersonText;

  @NonNull
  public final ConstraintLayout chipZeroPerson;

  @NonNull
  public final TextView chipZeroPersonText;

  @NonNull
  public final ConstraintLayout dataTypeForms;

  @NonNull
  public final ConstraintLayout dismissButton;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final ConstraintLayout finishButton;

  @NonNull
  public final TextView finishButtonText;

  @NonNull
  public final TextInputLayout heightContainer;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final ConstraintLayout heightLayout;

  @NonNull
  public final TextInputEditText heightText;

  @NonNull
  public final TextInputLayout lengthContainer;

  @NonNull
  public final TextView lengthLabel;

  @NonNull
  public final ConstraintLayout lengthLayout;

  @NonNull
  public final TextInputEditText lengthText;

  /**
   * loaderCountLabel and loaderCountLayout have no container or text-field counterpart, unlike the
   * capacity, height, length and width groups.
   */
  @NonNull
  public final TextView loaderCountLabel;

  @NonNull
  public final ConstraintLayout loaderCountLayout;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final WebView mediaVideo;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ImageView prevButtonIcon;

  @NonNull
  public final TextView prevButtonText;

  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final TextInputLayout widthContainer;

  @NonNull
  public final TextView widthLabel;

  @NonNull
  public final ConstraintLayout widthLayout;

  @NonNull
  public final TextInputEditText widthText;

  /**
   * Private, so bind is the only way to build one. It copies each argument into the field of the
   * same name without checks of its own and relies on bind having already rejected nulls.
   */
  private FragmentAutoRegistrationStage6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonsContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull TextInputLayout capacityContainer, @NonNull TextView capacityLabel,
      @NonNull ConstraintLayout capacityLayout, @NonNull TextInputEditText capacityText,
      @NonNull ConstraintLayout chipOnePerson, @NonNull TextView chipOnePersonText,
      @NonNull ConstraintLayout chipTwoPerson, @NonNull TextView chipTwoPersonText,
      @NonNull ConstraintLayout chipZeroPerson, @NonNull TextView chipZeroPersonText,
      @NonNull ConstraintLayout dataTypeForms, @NonNull ConstraintLayout dismissButton,
      @NonNull TextView dismissText, @NonNull ConstraintLayout finishButton,
      @NonNull TextView finishButtonText, @NonNull TextInputLayout heightContainer,
      @NonNull TextView heightLabel, @NonNull ConstraintLayout heightLayout,
      @NonNull TextInputEditText heightText, @NonNull TextInputLayout lengthContainer,
      @NonNull TextView lengthLabel, @NonNull ConstraintLayout lengthLayout,
      @NonNull TextInputEditText lengthText, @NonNull TextView loaderCountLabel,
      @NonNull ConstraintLayout loaderCountLayout, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView mediaImage, @NonNull WebView mediaVideo,
      @NonNull ConstraintLayout prevButton, @NonNull ImageView prevButtonIcon,
      @NonNull TextView prevButtonText, @NonNull TextView stageTitle,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull TextInputLayout widthContainer, @NonNull TextView widthLabel,
      @NonNull ConstraintLayout widthLayout, @NonNull TextInputEditText widthText) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.capacityContainer = capacityContainer;
    this.capacityLabel = capacityLabel;
    this.capacityLayout = capacityLayout;
    this.capacityText = capacityText;
    this.chipOnePerson = chipOnePerson;
    this.chipOnePersonText = chipOnePersonText;
    this.chipTwoPerson = chipTwoPerson;
    this.chipTwoPersonText = chipTwoPersonText;
    this.chipZeroPerson = chipZeroPerson;
    this.chipZeroPersonText = chipZeroPersonText;
    this.dataTypeForms = dataTypeForms;
    this.dismissButton = dismissButton;
    this.dismissText = dismissText;
    this.finishButton = finishButton;
    this.finishButtonText = finishButtonText;
    this.heightContainer = heightContainer;
    this.heightLabel = heightLabel;
    this.heightLayout = heightLayout;
    this.heightText = heightText;
    this.lengthContainer = lengthContainer;
    this.lengthLabel = lengthLabel;
    this.lengthLayout = lengthLayout;
    this.lengthText = lengthText;
    this.loaderCountLabel = loaderCountLabel;
    this.loaderCountLayout = loaderCountLayout;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.mediaVideo = mediaVideo;
    this.prevButton = prevButton;
    this.prevButtonIcon = prevButtonIcon;
    this.prevButtonText = prevButtonText;
    this.stageTitle = stageTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.widthContainer = widthContainer;
    this.widthLabel = widthLabel;
    this.widthLayout = widthLayout;
    this.widthText = widthText;
  }

  /**
   * Returns the root handed to bind, or inflated by inflate; every other field lives in the tree
   * below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, LayoutInflater does not apply the root's XML layout
   * params, and the returned root is not attached anywhere, so the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentAutoRegistrationStage6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoRegistrationStage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. LayoutInflater then
    // returns the layout root rather than the parent, which is what bind needs, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_auto_registration_stage6, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout.
   * ViewBindings.findChildViewById searches below the root by id and returns null when nothing
   * matches.
   */
  @NonNull
  public static FragmentAutoRegistrationStage6Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If both bottomButtonsContainer and
      // widthText are absent, the block exits at bottomButtonsContainer, and widthText is never
      // searched.
      id = R.id.bottomButtonsContainer;
      ConstraintLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.capacityContainer;
      TextInputLayout capacityContainer = ViewBindings.findChildViewById(rootView, id);
      if (capacityContainer == null) {
        break missingId;
      }

      id = R.id.capacityLabel;
      TextView capacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (capacityLabel == null) {
        break missingId;
      }

      id = R.id.capacityLayout;
      ConstraintLayout capacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (capacityLayout == null) {
        break missingId;
      }

      id = R.id.capacityText;
      TextInputEditText capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = R.id.chipOnePerson;
      ConstraintLayout chipOnePerson = ViewBindings.findChildViewById(rootView, id);
      if (chipOnePerson == null) {
        break missingId;
      }

      id = R.id.chipOnePersonText;
      TextView chipOnePersonText = ViewBindings.findChildViewById(rootView, id);
      if (chipOnePersonText == null) {
        break missingId;
      }

      id = R.id.chipTwoPerson;
      ConstraintLayout chipTwoPerson = ViewBindings.findChildViewById(rootView, id);
      if (chipTwoPerson == null) {
        break missingId;
      }

      id = R.id.chipTwoPersonText;
      TextView chipTwoPersonText = ViewBindings.findChildViewById(rootView, id);
      if (chipTwoPersonText == null) {
        break missingId;
      }

      id = R.id.chipZeroPerson;
      ConstraintLayout chipZeroPerson = ViewBindings.findChildViewById(rootView, id);
      if (chipZeroPerson == null) {
        break missingId;
      }

      id = R.id.chipZeroPersonText;
      TextView chipZeroPersonText = ViewBindings.findChildViewById(rootView, id);
      if (chipZeroPersonText == null) {
        break missingId;
      }

      id = R.id.dataTypeForms;
      ConstraintLayout dataTypeForms = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeForms == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ConstraintLayout dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.dismissText;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.finishButton;
      ConstraintLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finishButtonText;
      TextView finishButtonText = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonText == null) {
        break missingId;
      }

      id = R.id.heightContainer;
      TextInputLayout heightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightContainer == null) {
        break missingId;
      }

      id = R.id.heightLabel;
      TextView heightLabel = ViewBindings.findChildViewById(rootView, id);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.heightLayout;
      ConstraintLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.heightText;
      TextInputEditText heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.lengthContainer;
      TextInputLayout lengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (lengthContainer == null) {
        break missingId;
      }

      id = R.id.lengthLabel;
      TextView lengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (lengthLabel == null) {
        break missingId;
      }

      id = R.id.lengthLayout;
      ConstraintLayout lengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (lengthLayout == null) {
        break missingId;
      }

      id = R.id.lengthText;
      TextInputEditText lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.loaderCountLabel;
      TextView loaderCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (loaderCountLabel == null) {
        break missingId;
      }

      id = R.id.loaderCountLayout;
      ConstraintLayout loaderCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderCountLayout == null) {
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
      // findChildViewById is generic, so the cast to WebView happens at this assignment; a view of
      // another type under this id throws ClassCastException here instead of the missing-view
      // error.
      WebView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.prevButtonIcon;
      ImageView prevButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonIcon == null) {
        break missingId;
      }

      id = R.id.prevButtonText;
      TextView prevButtonText = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonText == null) {
        break missingId;
      }

      id = R.id.stageTitle;
      TextView stageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The same assignment cast applies to the project's CustomSwipeToRefreshLayout type.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.widthContainer;
      TextInputLayout widthContainer = ViewBindings.findChildViewById(rootView, id);
      if (widthContainer == null) {
        break missingId;
      }

      id = R.id.widthLabel;
      TextView widthLabel = ViewBindings.findChildViewById(rootView, id);
      if (widthLabel == null) {
        break missingId;
      }

      id = R.id.widthLayout;
      ConstraintLayout widthLayout = ViewBindings.findChildViewById(rootView, id);
      if (widthLayout == null) {
        break missingId;
      }

      id = R.id.widthText;
      TextInputEditText widthText = ViewBindings.findChildViewById(rootView, id);
      if (widthText == null) {
        break missingId;
      }

      // rootView is cast only after all forty lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here. Arguments must follow the constructor's
      // parameter order exactly, because same-typed neighbours such as chipOnePerson and
      // chipTwoPerson would compile even if swapped.
      return new FragmentAutoRegistrationStage6Binding((ConstraintLayout) rootView,
          bottomButtonsContainer, bottomContainer, capacityContainer, capacityLabel, capacityLayout,
          capacityText, chipOnePerson, chipOnePersonText, chipTwoPerson, chipTwoPersonText,
          chipZeroPerson, chipZeroPersonText, dataTypeForms, dismissButton, dismissText,
          finishButton, finishButtonText, heightContainer, heightLabel, heightLayout, heightText,
          lengthContainer, lengthLabel, lengthLayout, lengthText, loaderCountLabel,
          loaderCountLayout, mediaContainer, mediaImage, mediaVideo, prevButton, prevButtonIcon,
          prevButtonText, stageTitle, swipeRefreshLayout, toolbarBackground, widthContainer,
          widthLabel, widthLayout, widthText);
    }
    // id still holds the value assigned just before the break, which is the first missing view's
    // id. getResourceName turns it into the full resource name for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return of bind, and of both inflate
    // methods, true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
