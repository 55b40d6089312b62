/*
 * Wraps the item_chat_out layout, holding the message text, time, edited label, status icon, two
 * containers and two recyclers (attachments and video links) as final fields. inflate builds the
 * tree with false for attachToRoot, optionally adds it to the parent itself, and then delegates to
 * bind. bind looks up each child by id in a fixed order, stops at the first one that is absent,
 * and throws with that id's resource name. Only a fully resolved set of views reaches the private
 * constructor, so no field is ever null after construction.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemChatOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final TextView edited;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout messageConstraintContainer;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final RecyclerView videoLinksRecycler;

  /**
   * Reached only from bind once all eight lookups have returned non-null views, so each assignment
   * stores a present view.
   */
  private ItemChatOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull TextView edited,
      @NonNull TextView message, @NonNull FrameLayout messageConstraintContainer,
      @NonNull LinearLayout messageContainer, @NonNull ImageView statusIcon,
      @NonNull TextView time, @NonNull RecyclerView videoLinksRecycler) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.edited = edited;
    this.message = message;
    this.messageConstraintContainer = messageConstraintContainer;
    this.messageContainer = messageContainer;
    this.statusIcon = statusIcon;
    this.time = time;
    this.videoLinksRecycler = videoLinksRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root itself, which is what bind needs.
    // Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_chat_out, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.edited;
      TextView edited = ViewBindings.findChildViewById(rootView, id);
      if (edited == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageConstraintContainer;
      // In this layout messageConstraintContainer is a FrameLayout, unlike the last-message
      // variant where the same id is a ConstraintLayout. Code shared between the two bindings
      // cannot rely on one type.
      FrameLayout messageConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageConstraintContainer == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // The resource id is status_icon, while the field is statusIcon; renaming one does not
      // rename the other.
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.videoLinksRecycler;
      RecyclerView videoLinksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoLinksRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs after the lookups, so a wrong root type
      // fails with ClassCastException rather than a missing-view error.
      return new ItemChatOutBinding((ConstraintLayout) rootView, attachmentsRecycler, edited,
          message, messageConstraintContainer, messageContainer, statusIcon, time,
          videoLinksRecycler);
    }
    // Later lookups are never tried. For example, if both time and videoLinksRecycler are absent,
    // the message names time, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
