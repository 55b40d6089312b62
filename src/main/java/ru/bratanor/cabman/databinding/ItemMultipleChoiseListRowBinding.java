/*
 * Wraps an inflated item_multiple_choise_list_row view tree in an object with typed references to
 * its check box, the check box's container and its text. Both inflate overloads create the tree
 * and hand its root to bind, which looks up each child by id beneath that root. Either every field
 * ends up non-null or bind throws, naming the first id it could not find, so code holding an
 * instance never needs null checks.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.bratanor.cabman.R;

public final class ItemMultipleChoiseListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox isCheckBox;

  @NonNull
  public final ConstraintLayout isCheckBoxContainer;

  @NonNull
  public final TextView itemText;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ItemMultipleChoiseListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox isCheckBox, @NonNull ConstraintLayout isCheckBoxContainer,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.isCheckBox = isCheckBox;
    this.isCheckBoxContainer = isCheckBoxContainer;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChoiseListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleChoiseListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while root stays the
    // row itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_multiple_choise_list_row, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleChoiseListRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.isCheckBox;
      MaterialCheckBox isCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (isCheckBox == null) {
        break missingId;
      }

      id = R.id.isCheckBoxContainer;
      ConstraintLayout isCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (isCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMultipleChoiseListRowBinding((ConstraintLayout) rootView, isCheckBox,
          isCheckBoxContainer, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
