/*
 * Binds the rental-agreement row layout to typed references, which include a Barrier and a
 * Guideline, two ConstraintLayout helpers, alongside its text and container views. An instance
 * comes from inflate, which creates the tree from R.layout.item_rental_agreement_row and forwards
 * it to bind, or from bind on a tree that already exists. bind requires every listed ID, the
 * helpers included, and throws naming the first one it cannot find, so a successful binding never
 * holds null.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemRentalAgreementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementNumberTitle;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNameLabel;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView debt;

  /**
   * The Barrier and the Guideline draw nothing, but bind still requires both, so removing either
   * from the layout makes bind throw even though no visible content changes.
   */
  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final Guideline guideline11;

  /**
   * Here statusBackground is a plain LinearLayout, unlike the LinearLayoutCompat of the same name
   * in the regular-payments row; each layout's view must match its own binding's type.
   */
  @NonNull
  public final LinearLayout statusBackground;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tariff;

  @NonNull
  public final LinearLayout tariffContainer;

  @NonNull
  public final TextView tariffLabel;

  /**
   * Private, so the only way to get an instance is through bind, after all twelve children have
   * been found.
   */
  private ItemRentalAgreementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementNumberTitle, @NonNull TextView carName,
      @NonNull TextView carNameLabel, @NonNull TextView carNumber, @NonNull TextView debt,
      @NonNull Barrier dividerBarrier, @NonNull Guideline guideline11,
      @NonNull LinearLayout statusBackground, @NonNull TextView statusText, @NonNull TextView tariff,
      @NonNull LinearLayout tariffContainer, @NonNull TextView tariffLabel) {
    this.rootView = rootView;
    this.agreementNumberTitle = agreementNumberTitle;
    this.carName = carName;
    this.carNameLabel = carNameLabel;
    this.carNumber = carNumber;
    this.debt = debt;
    this.dividerBarrier = dividerBarrier;
    this.guideline11 = guideline11;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.tariff = tariff;
    this.tariffContainer = tariffContainer;
    this.tariffLabel = tariffLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAgreementRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to build
    // LayoutParams from until the row is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAgreementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row itself; attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.item_rental_agreement_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAgreementRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up, so when a lookup breaks out, id identifies the
    // first missing view in this order, for example guideline11 if every view before it was found.
    missingId: {
      id = R.id.agreementNumberTitle;
      TextView agreementNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementNumberTitle == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNameLabel;
      TextView carNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNameLabel == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.debt;
      TextView debt = ViewBindings.findChildViewById(rootView, id);
      if (debt == null) {
        break missingId;
      }

      // The Barrier is found like any other child because it sits in the view hierarchy; without
      // it in the layout the lookup returns null and bind breaks out here.
      id = R.id.dividerBarrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tariff;
      TextView tariff = ViewBindings.findChildViewById(rootView, id);
      if (tariff == null) {
        break missingId;
      }

      id = R.id.tariffContainer;
      LinearLayout tariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (tariffContainer == null) {
        break missingId;
      }

      id = R.id.tariffLabel;
      TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemRentalAgreementRowBinding((ConstraintLayout) rootView, agreementNumberTitle,
          carName, carNameLabel, carNumber, debt, dividerBarrier, guideline11, statusBackground,
          statusText, tariff, tariffContainer, tariffLabel);
    }
    // Turns the remembered ID into its resource name so the exception names the missing view, and
    // then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
