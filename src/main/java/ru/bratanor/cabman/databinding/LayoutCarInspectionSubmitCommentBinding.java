/*
 * Wraps the car inspection submit comment layout in typed fields. The inflate methods build the
 * view tree and hand its root to bind. bind finds the four required children and calls the private
 * constructor only when all of them exist. The fields are final, so a binding always refers to one
 * fixed tree. A missing child makes bind throw rather than return a partial binding.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutCarInspectionSubmitCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextInputLayout commentLayout;
  @NonNull
  public final TextInputEditText commentText;
  /**
   * The submit control is a LinearLayout, not a Button, so click handling is set on this
   * container.
   */
  @NonNull
  public final LinearLayout submitButton;
  @NonNull
  public final TextView title;

  private LayoutCarInspectionSubmitCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout commentLayout, @NonNull TextInputEditText commentText,
      @NonNull LinearLayout submitButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInspectionSubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarInspectionSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, with parent passed only so the root
    // gets layout params from it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_car_inspection_submit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInspectionSubmitCommentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.commentLayout;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextInputEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new LayoutCarInspectionSubmitCommentBinding((ConstraintLayout) rootView, commentLayout,
          commentText, submitButton, title);
    }
    // Turns the last id tried into its full resource name. For example, a missing title yields a
    // message ending in the resource name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
