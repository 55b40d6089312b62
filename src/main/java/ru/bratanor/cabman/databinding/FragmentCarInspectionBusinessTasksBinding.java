/*
 * Gives typed access to the views of the fragment_car_inspection_business_tasks layout: a title, a
 * task list, back and next controls with the next control's label, and a constraint barrier.
 * inflate creates the view tree without attaching it through the inflater, optionally adds it to
 * the parent itself, then calls bind. bind resolves six views by ID and either builds the object
 * with all of them or throws, naming the first one missing.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class FragmentCarInspectionBusinessTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView businessTasksRecycler;

  /**
   * A Barrier draws nothing; it is a ConstraintLayout helper that other views are positioned
   * against. It is still looked up like any other view, so bind fails if it is absent.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final TextView title;

  private FragmentCarInspectionBusinessTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView businessTasksRecycler, @NonNull Barrier buttonBarrier,
      @NonNull ConstraintLayout nextButton, @NonNull TextView nextButtonText,
      @NonNull ConstraintLayout prevButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.businessTasksRecycler = businessTasksRecycler;
    this.buttonBarrier = buttonBarrier;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.prevButton = prevButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionBusinessTasksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionBusinessTasksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_inspection_business_tasks, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionBusinessTasksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, businessTasksRecycler first and title last, and id is reassigned
    // before each one. If both nextButton and title were missing, the message would name
    // nextButton, because the break skips every later check.
    missingId: {
      id = R.id.businessTasksRecycler;
      RecyclerView businessTasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (businessTasksRecycler == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentCarInspectionBusinessTasksBinding((ConstraintLayout) rootView,
          businessTasksRecycler, buttonBarrier, nextButton, nextButtonText, prevButton, title);
    }
    // getResourceName yields the package-qualified name of id, which is appended to the exception
    // message in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
