/*
 * Wraps the item_chat_new_message_attachments layout so callers reach its four required children
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind, which finds the file row, the image, the close control and the file
 * name and then wraps the root. bind also works on a tree inflated elsewhere. It throws rather
 * than return a binding with a missing view, so every field is non-null and set once.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class ItemChatNewMessageAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attachFile;

  @NonNull
  public final RoundedImageView attachImage;

  @NonNull
  public final LinearLayout closeAttachment;

  @NonNull
  public final TextView fileName;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemChatNewMessageAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachFile, @NonNull RoundedImageView attachImage,
      @NonNull LinearLayout closeAttachment, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.attachFile = attachFile;
    this.attachImage = attachImage;
    this.closeAttachment = closeAttachment;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewMessageAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewMessageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root and not the parent;
    // a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_chat_new_message_attachments, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewMessageAttachmentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.attachFile;
      LinearLayout attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.attachImage;
      RoundedImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.closeAttachment;
      LinearLayout closeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (closeAttachment == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException, even though all children were found.
      return new ItemChatNewMessageAttachmentsBinding((ConstraintLayout) rootView, attachFile,
          attachImage, closeAttachment, fileName);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "ru.bratanor.cabman:id/fileName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
