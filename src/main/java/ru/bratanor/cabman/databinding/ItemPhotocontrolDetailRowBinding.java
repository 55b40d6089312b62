/*
 * Binds the photo-control detail row layout, holding its ConstraintLayout root, two text views, a
 * divider and a RoundedImageView from the makeramen library. inflate builds the row from
 * R.layout.item_photocontrol_detail_row and defers to bind. bind finds the four children by id and
 * throws on the first one missing, so a returned binding never has a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class ItemPhotocontrolDetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final TextView type;

  private ItemPhotocontrolDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull View divider, @NonNull RoundedImageView photo,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.comment = comment;
    this.divider = divider;
    this.photo = photo;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotocontrolDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotocontrolDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, shapes LayoutParams while attach stays false; the explicit addView below
    // then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photocontrol_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotocontrolDetailRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.photo;
      // The generic lookup returns whatever view has this id, so a view of another class would
      // raise ClassCastException on this assignment rather than the missing-view error.
      RoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new ItemPhotocontrolDetailRowBinding((ConstraintLayout) rootView, comment, divider,
          photo, type);
    }
    // For example, if photo and type are both absent, id holds R.id.photo here and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
