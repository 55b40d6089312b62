/*
 * Binds a contact row layout: bind resolves six required children by ID, then wraps them with the
 * root in an immutable holder whose public fields callers use directly. The inflate overloads
 * build the view tree and pass it to bind, so every path to an instance goes through the same
 * checks and throws if a child is absent.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemParkContactsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView copyContact;

  /**
   * Declared as plain View, so callers get no widget-specific methods on it, and the lookup
   * accepts any view type under this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView phoneExtension;

  private ItemParkContactsRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contact,
      @NonNull TextView contactName, @NonNull ImageView copyContact, @NonNull View divider,
      @NonNull ImageView image, @NonNull TextView phoneExtension) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactName = contactName;
    this.copyContact = copyContact;
    this.divider = divider;
    this.image = image;
    this.phoneExtension = phoneExtension;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkContactsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkContactsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the row, not the parent, is returned; the parent only
    // lends layout params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_park_contacts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkContactsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the ID being looked up, so a break leaves it on the missing child;
    // because lookups run in this order, when both copyContact and image are absent the error
    // names copyContact.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.copyContact;
      ImageView copyContact = ViewBindings.findChildViewById(rootView, id);
      if (copyContact == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phoneExtension;
      TextView phoneExtension = ViewBindings.findChildViewById(rootView, id);
      if (phoneExtension == null) {
        break missingId;
      }

      return new ItemParkContactsRowBinding((ConstraintLayout) rootView, contact, contactName,
          copyContact, divider, image, phoneExtension);
    }
    // getResourceName maps the int ID back to its resource name, so the NullPointerException
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
