/*
 * Holds typed references to the views of the rental-agreement documents cell layout, and an
 * instance comes from inflate or from bind. inflate builds the tree from
 * R.layout.item_rental_agreement_documents_cell and always passes it to bind. bind looks up each
 * required child by ID and throws if any is absent, so a returned binding has no null fields.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemRentalAgreementDocumentsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout, so the view with this ID must be one, or bind's typed assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout downloadDocumentButton;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ItemRentalAgreementDocumentsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout downloadDocumentButton, @NonNull ImageView downloadIcon,
      @NonNull TextView downloadText, @NonNull LinearLayout titleContainer,
      @NonNull TextView titleLabel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.downloadDocumentButton = downloadDocumentButton;
    this.downloadIcon = downloadIcon;
    this.downloadText = downloadText;
    this.titleContainer = titleContainer;
    this.titleLabel = titleLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAgreementDocumentsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams until the
    // cell is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAgreementDocumentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies LayoutParams and addView below does
    // the attaching, so the returned root is this cell and not the parent.
    View root = inflater.inflate(R.layout.item_rental_agreement_documents_cell, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAgreementDocumentsCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view in lookup
    // order; for example, if the button exists but the icon does not, it names downloadIcon.
    missingId: {
      id = R.id.downloadDocumentButton;
      ConstraintLayout downloadDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadDocumentButton == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.downloadText;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemRentalAgreementDocumentsCellBinding((ConstraintLayout) rootView,
          downloadDocumentButton, downloadIcon, downloadText, titleContainer, titleLabel,
          titleText);
    }
    // Reached only through a break; it turns the failing ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
