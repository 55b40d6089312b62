/*
 * Binds the layout_attach_promocode_partner_program layout: a ConstraintLayout root with a
 * promocodeContainer TextInputLayout wrapping promocodeText, plus apply and cancel LinearLayouts.
 * inflate builds the view tree and passes it to bind. bind finds the four children by id and
 * throws instead of returning when one is absent, so every field of an instance is non-null.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutAttachPromocodePartnerProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyButton;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextInputLayout promocodeContainer;

  @NonNull
  public final TextInputEditText promocodeText;

  private LayoutAttachPromocodePartnerProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyButton, @NonNull LinearLayout cancelButton,
      @NonNull TextInputLayout promocodeContainer, @NonNull TextInputEditText promocodeText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.promocodeContainer = promocodeContainer;
    this.promocodeText = promocodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachPromocodePartnerProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachPromocodePartnerProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_attach_promocode_partner_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachPromocodePartnerProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and break on the first view not found, leaving its id in
    // id; a layout missing only promocodeText passes three checks and fails the fourth.
    missingId: {
      id = R.id.applyButton;
      LinearLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.promocodeContainer;
      TextInputLayout promocodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promocodeContainer == null) {
        break missingId;
      }

      id = R.id.promocodeText;
      TextInputEditText promocodeText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAttachPromocodePartnerProgramBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, promocodeContainer, promocodeText);
    }
    // Names the view that could not be found by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
