/*
 * Gives typed access to a row layout built around a Material text field. It holds the root
 * ConstraintLayout, an inner ConstraintLayout, a TextView, and a TextInputLayout with its
 * TextInputEditText. Inflation by either overload flows into bind, which resolves the four
 * children by id before the private constructor stores them. The lookup stops at the first absent
 * child and throws, so a binding never holds a null view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class ItemCarInspectionBusinessTaskInputRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout inputContainer;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  /**
   * Private: instances come only from bind, which passes four non-null children.
   */
  private ItemCarInspectionBusinessTaskInputRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout inputContainer, @NonNull TextView inputLabel,
      @NonNull ConstraintLayout inputLayout, @NonNull TextInputEditText inputText) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.inputLabel = inputLabel;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, returned as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskInputRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskInputRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The returned view is always the row root,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_car_inspection_business_task_input_row, parent, false);
    // parent is dereferenced only here, so a null parent is acceptable only while this flag is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskInputRowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // If inputContainer is missing, the very first lookup fails, id stays R.id.inputContainer, and
    // none of the other three ids are checked before the throw.
    missingId: {
      id = R.id.inputContainer;
      TextInputLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputLabel;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another type throws a
      // ClassCastException here.
      return new ItemCarInspectionBusinessTaskInputRowBinding((ConstraintLayout) rootView,
          inputContainer, inputLabel, inputLayout, inputText);
    }
    // id holds the id of the lookup that just failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
