/*
 * Gives typed access to one fuel-terms layout: a close button, a terms text view and a second text
 * view used as a terms button. inflate builds the tree from its layout resource and calls bind.
 * bind finds the three required views in order and throws at the first missing one, naming its id.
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

public final class LayoutFFuelsDetailGasTerms1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView termsButton;

  private LayoutFFuelsDetailGasTerms1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeButton, @NonNull TextView terms, @NonNull TextView termsButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.terms = terms;
    this.termsButton = termsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFFuelsDetailGasTerms1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFFuelsDetailGasTerms1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_f_fuels_detail_gas_terms1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFFuelsDetailGasTerms1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw; the return runs only if all three views exist.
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

      id = R.id.termsButton;
      TextView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutFFuelsDetailGasTerms1Binding((ConstraintLayout) rootView, closeButton, terms,
          termsButton);
    }
    // If terms and termsButton were both absent, terms is named, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
