/*
 * Binds an incoming chat message item: text views for the user name, message, time and edited, two
 * containers, and two RecyclerViews. Callers inflate it or pass an existing view to bind. bind
 * resolves eight child views by id in a fixed order. It then either builds the binding or throws,
 * naming the first id it could not find.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemChatInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final TextView edited;

  @NonNull
  public final TextView message;

  /**
   * Bound as a FrameLayout; if the layout declares another view class under this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout messageConstraintContainer;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final RecyclerView videoLinksRecycler;

  private ItemChatInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull TextView edited,
      @NonNull TextView message, @NonNull FrameLayout messageConstraintContainer,
      @NonNull LinearLayout messageContainer, @NonNull TextView time,
      @NonNull TextView userNameText, @NonNull RecyclerView videoLinksRecycler) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.edited = edited;
    this.message = message;
    this.messageConstraintContainer = messageConstraintContainer;
    this.messageContainer = messageContainer;
    this.time = time;
    this.userNameText = userNameText;
    this.videoLinksRecycler = videoLinksRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the row from it while the
    // binding keeps the row as its root; addView attaches it on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first missing view; for
    // example, with time and videoLinksRecycler both absent the message names time.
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
      FrameLayout messageConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageConstraintContainer == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.videoLinksRecycler;
      RecyclerView videoLinksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoLinksRecycler == null) {
        break missingId;
      }

      // Every lookup succeeded, but the root must still be a ConstraintLayout or this cast throws.
      return new ItemChatInBinding((ConstraintLayout) rootView, attachmentsRecycler, edited,
          message, messageConstraintContainer, messageContainer, time, userNameText,
          videoLinksRecycler);
    }
    // Reached only by a break; the numeric id becomes its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
