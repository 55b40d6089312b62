/*
 * Wraps the item_chat_out_last layout with the same views as the plain outgoing-message binding
 * plus a tail image. Here messageConstraintContainer is typed as a ConstraintLayout. Both inflate
 * overloads end in bind, which resolves the nine children one by one in a fixed order and throws
 * on the first that is absent. Because the constructor is private and reached only after every
 * lookup succeeds, a binding instance always holds all views. Callers that inflate the tree
 * themselves can call bind directly on its root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemChatOutLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final TextView edited;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messageConstraintContainer;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView tail;

  @NonNull
  public final TextView time;

  @NonNull
  public final RecyclerView videoLinksRecycler;

  /**
   * Called solely from bind after all nine lookups have succeeded; the fields are final, so the
   * binding never points at different views later.
   */
  private ItemChatOutLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull TextView edited,
      @NonNull TextView message, @NonNull ConstraintLayout messageConstraintContainer,
      @NonNull LinearLayout messageContainer, @NonNull ImageView statusIcon, @NonNull ImageView tail,
      @NonNull TextView time, @NonNull RecyclerView videoLinksRecycler) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.edited = edited;
    this.message = message;
    this.messageConstraintContainer = messageConstraintContainer;
    this.messageContainer = messageContainer;
    this.statusIcon = statusIcon;
    this.tail = tail;
    this.time = time;
    this.videoLinksRecycler = videoLinksRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOutLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachToRoot regardless of attachToParent, so the inflater returns the
    // item's own root. A parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_chat_out_last, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOutLastBinding bind(@NonNull View rootView) {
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
      // The generic findChildViewById infers ConstraintLayout from this declaration; if the layout
      // gave this id another view type, the assignment would fail with ClassCastException.
      ConstraintLayout messageConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageConstraintContainer == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // tail is the one child this layout has that the plain outgoing binding does not. A missing
      // tail therefore fails here even when the other views are present.
      id = R.id.tail;
      ImageView tail = ViewBindings.findChildViewById(rootView, id);
      if (tail == null) {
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

      // Casting the root to ConstraintLayout assumes the layout's top element is one; another root
      // type throws ClassCastException at this point.
      return new ItemChatOutLastBinding((ConstraintLayout) rootView, attachmentsRecycler, edited,
          message, messageConstraintContainer, messageContainer, statusIcon, tail, time,
          videoLinksRecycler);
    }
    // Resolves to a name like "ru.bratanor.cabman:id/tail" for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
