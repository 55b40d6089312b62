/*
 * Binds the layout_open_shift_car_list layout to a carsRecyclerView RecyclerView and a search
 * field made of a TextInputLayout, searchLayout, and a TextInputEditText, searchText. inflate
 * creates the tree and passes it to bind, which can also be called on a root inflated elsewhere.
 * bind finds all three children by id and builds the binding only when none is missing.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutOpenShiftCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carsRecyclerView;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchText;

  private LayoutOpenShiftCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carsRecyclerView, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchText) {
    this.rootView = rootView;
    this.carsRecyclerView = carsRecyclerView;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenShiftCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenShiftCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_open_shift_car_list, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenShiftCarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carsRecyclerView;
      RecyclerView carsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // searchLayout and searchText are looked up as separate required ids, so a layout that keeps
      // the wrapper but drops the edit text still fails, and the message names searchText.
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // All lookups passed; the root must be a ConstraintLayout for the cast to succeed.
      return new LayoutOpenShiftCarListBinding((ConstraintLayout) rootView, carsRecyclerView,
          searchLayout, searchText);
    }
    // id is whichever lookup broke out; for example, it is carsRecyclerView if the list is absent,
    // since that view is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
