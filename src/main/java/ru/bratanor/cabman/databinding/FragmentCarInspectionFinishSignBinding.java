/*
 * Gives typed access to the views of the fragment_car_inspection_finish_sign layout, including the
 * custom CarInspectionDrawableView, a CustomSwipeToRefreshLayout and a CircularProgressIndicator.
 * Each inflate overload inflates the layout without attaching it, attaches it by hand if asked,
 * and then calls bind. bind resolves eleven required ids one after another and stops at the first
 * one it cannot find. The layout root must be a ConstraintLayout for the final cast to succeed.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionDrawableView;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Once built, the object only holds final view references. Its behavior comes from the fragment
 * that uses those views.
 */
public final class FragmentCarInspectionFinishSignBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the public fields below are non-null after construction, because bind throws
   * before the constructor can run with a missing view.
   */
  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ConstraintLayout signContainer;

  /**
   * The lookup for this field must find a CarInspectionDrawableView, or a subclass of it, under
   * signDrawableView. Any other class under that id fails the cast with ClassCastException.
   */
  @NonNull
  public final CarInspectionDrawableView signDrawableView;

  @NonNull
  public final TextView signSubtitle;

  @NonNull
  public final ConstraintLayout submitButton;

  @NonNull
  public final TextView submitButtonText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout waitingForUserLoadingContainer;

  @NonNull
  public final TextView waitingForUserText;

  @NonNull
  public final CircularProgressIndicator waitingProgressIndicator;

  /**
   * The constructor is reached only from bind, after every argument has passed its null check.
   */
  private FragmentCarInspectionFinishSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout prevButton, @NonNull ConstraintLayout signContainer,
      @NonNull CarInspectionDrawableView signDrawableView, @NonNull TextView signSubtitle,
      @NonNull ConstraintLayout submitButton, @NonNull TextView submitButtonText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull ConstraintLayout waitingForUserLoadingContainer,
      @NonNull TextView waitingForUserText,
      @NonNull CircularProgressIndicator waitingProgressIndicator) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.signContainer = signContainer;
    this.signDrawableView = signDrawableView;
    this.signSubtitle = signSubtitle;
    this.submitButton = submitButton;
    this.submitButtonText = submitButtonText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.waitingForUserLoadingContainer = waitingForUserLoadingContainer;
    this.waitingForUserText = waitingForUserText;
    this.waitingProgressIndicator = waitingProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionFinishSignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored at inflation. The root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionFinishSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned view equal to the layout root.
    // With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_car_inspection_finish_sign, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionFinishSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block, and id then holds the id that was
    // not found.
    missingId: {
      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.signContainer;
      ConstraintLayout signContainer = ViewBindings.findChildViewById(rootView, id);
      if (signContainer == null) {
        break missingId;
      }

      id = R.id.signDrawableView;
      CarInspectionDrawableView signDrawableView = ViewBindings.findChildViewById(rootView, id);
      if (signDrawableView == null) {
        break missingId;
      }

      id = R.id.signSubtitle;
      TextView signSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (signSubtitle == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ConstraintLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitButtonText;
      TextView submitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // If the view under swipeRefreshLayout is not a CustomSwipeToRefreshLayout, the assignment
      // throws ClassCastException rather than reaching the null check.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waitingForUserLoadingContainer;
      ConstraintLayout waitingForUserLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingForUserLoadingContainer == null) {
        break missingId;
      }

      id = R.id.waitingForUserText;
      TextView waitingForUserText = ViewBindings.findChildViewById(rootView, id);
      if (waitingForUserText == null) {
        break missingId;
      }

      id = R.id.waitingProgressIndicator;
      CircularProgressIndicator waitingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgressIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCarInspectionFinishSignBinding((ConstraintLayout) rootView, prevButton,
          signContainer, signDrawableView, signSubtitle, submitButton, submitButtonText,
          swipeRefreshLayout, title, waitingForUserLoadingContainer, waitingForUserText,
          waitingProgressIndicator);
    }
    // For example, if title is missing, the first seven lookups succeed and the eighth breaks out.
    // The message then ends in id/title, and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
