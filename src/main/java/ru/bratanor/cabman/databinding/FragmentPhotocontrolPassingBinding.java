/*
 * Holds direct references to the views of the photo control passing layout, so a caller can reach
 * each one through a field instead of searching the tree. Either inflate overload builds the
 * layout and passes its root to bind, or a caller may call bind on a tree it already has. bind
 * looks up the eighteen required children in a fixed order and builds the object only when every
 * one is present. If one is absent it throws instead. The root is stored apart from the children
 * and returned by getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Every field is final and assigned once in the private constructor, so a built instance never
 * changes which views it points to.
 */
public final class FragmentPhotocontrolPassingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; it is reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtonsContainer;

  @NonNull
  public final ViewPager2 carPhotosDetailViewPager;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout submitButton;

  @NonNull
  public final ImageView submitIcon;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Private, so the only way to get an instance is through bind, which passes this constructor
   * only non-null views.
   */
  private FragmentPhotocontrolPassingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionButtonsContainer,
      @NonNull ViewPager2 carPhotosDetailViewPager, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView nextButton, @NonNull TextView previousButton,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressText,
      @NonNull ConstraintLayout submitButton, @NonNull ImageView submitIcon,
      @NonNull TextView submitText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout takePhotoButton, @NonNull TextView takePhotoText,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.carPhotosDetailViewPager = carPhotosDetailViewPager;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
    this.submitButton = submitButton;
    this.submitIcon = submitIcon;
    this.submitText = submitText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoText = takePhotoText;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotocontrolPassingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotocontrolPassingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root even when a
    // parent is given; the parent only supplies layout params. If attaching were left to the
    // inflater, it would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_photocontrol_passing, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotocontrolPassingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Each step stores its id before searching, and the first null breaks out of the block. This
    // skips the remaining lookups and the constructor and leaves that id for the error message.
    // For example, if both errorIcon and submitText are absent, only errorIcon is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.actionButtonsContainer;
      // findChildViewById searches the root's descendants, not the root itself, so an id on the
      // root element would not satisfy any of these lookups.
      ConstraintLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.carPhotosDetailViewPager;
      ViewPager2 carPhotosDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carPhotosDetailViewPager == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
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

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ConstraintLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitIcon;
      ImageView submitIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitIcon == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ConstraintLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.takePhotoText;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this line throw ClassCastException, and only after all eighteen lookups have
      // succeeded.
      return new FragmentPhotocontrolPassingBinding((ConstraintLayout) rootView,
          actionButtonsContainer, carPhotosDetailViewPager, createChatMenu, errorContainer,
          errorIcon, errorText, navigateBackMenu, nextButton, previousButton, progressContainer,
          progressText, submitButton, submitIcon, submitText, swipeRefreshLayout, takePhotoButton,
          takePhotoText, toolbarContainer);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, for example
    // ru.bratanor.cabman:id/errorIcon, so the message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
