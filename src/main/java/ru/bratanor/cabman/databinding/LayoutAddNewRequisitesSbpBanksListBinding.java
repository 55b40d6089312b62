/*
 * Binds the layout_add_new_requisites_sbp_banks_list layout: a ConstraintLayout root holding a
 * RecyclerView and a TextInputLayout search field with its TextInputEditText. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the three children by id and
 * either returns a complete instance or throws, naming the first view it could not find.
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

public final class LayoutAddNewRequisitesSbpBanksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView banksList;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchText;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field of a
   * constructed instance is null.
   */
  private LayoutAddNewRequisitesSbpBanksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView banksList, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchText) {
    this.rootView = rootView;
    this.banksList = banksList;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNewRequisitesSbpBanksListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNewRequisitesSbpBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_new_requisites_sbp_banks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddNewRequisitesSbpBanksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found; a layout without searchLayout exits at the second check with id equal to
    // R.id.searchLayout.
    missingId: {
      id = R.id.banksList;
      RecyclerView banksList = ViewBindings.findChildViewById(rootView, id);
      if (banksList == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new LayoutAddNewRequisitesSbpBanksListBinding((ConstraintLayout) rootView, banksList,
          searchLayout, searchText);
    }
    // Converts the numeric id to its resource name so the message says which view could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
