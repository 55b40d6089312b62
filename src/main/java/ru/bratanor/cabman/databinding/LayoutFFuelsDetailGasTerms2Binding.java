/*
 * Gives typed access to a second fuel-terms layout that holds only a close button and a terms text
 * view. inflate builds the view tree and passes its root to bind. bind looks up both views in
 * order and throws at the first one missing, naming its id.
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

import ru.bratanor.cabman.R;

public final class LayoutFFuelsDetailGasTerms2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final TextView terms;

  private LayoutFFuelsDetailGasTerms2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeButton, @NonNull TextView terms) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFFuelsDetailGasTerms2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFFuelsDetailGasTerms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; addView below does it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_f_fuels_detail_gas_terms2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFFuelsDetailGasTerms2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Either null lookup jumps to the throw below, skipping the return.
    missingId: {
      id = R.id.closeButton;
      LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutFFuelsDetailGasTerms2Binding((ConstraintLayout) rootView, closeButton,
          terms);
    }
    // If both views are missing, closeButton is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
