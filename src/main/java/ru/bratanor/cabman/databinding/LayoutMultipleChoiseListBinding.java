/*
 * Provides typed handles for the layout_multiple_choise_list layout: a titlesRecycler RecyclerView
 * and two LinearLayouts, applyButton and resetButton. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind can also wrap a root inflated elsewhere; it finds all
 * three children by id and only then calls the private constructor.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class LayoutMultipleChoiseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyButton;

  @NonNull
  public final LinearLayout resetButton;

  @NonNull
  public final RecyclerView titlesRecycler;

  private LayoutMultipleChoiseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyButton, @NonNull LinearLayout resetButton,
      @NonNull RecyclerView titlesRecycler) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.titlesRecycler = titlesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleChoiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleChoiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the list's root view; a true value would make
    // inflate return parent, and bind would be handed parent instead.
    View root = inflater.inflate(R.layout.layout_multiple_choise_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleChoiseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order applyButton, resetButton, titlesRecycler; when several views are
      // missing, the error names the earliest.
      id = R.id.applyButton;
      LinearLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.titlesRecycler;
      RecyclerView titlesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titlesRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which getRoot then returns.
      return new LayoutMultipleChoiseListBinding((ConstraintLayout) rootView, applyButton,
          resetButton, titlesRecycler);
    }
    // Builds the error text from the failed id, for example one ending in id/resetButton when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
