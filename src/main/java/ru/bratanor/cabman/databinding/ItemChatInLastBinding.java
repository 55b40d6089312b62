/*
 * Binds an incoming chat message layout that holds the same message views as ItemChatInBinding
 * plus a CircleImageView for a profile image. Both inflate methods end in bind. bind finds nine
 * child views by id in a fixed order and returns a binding with all of them. If one is missing, it
 * throws a NullPointerException naming the first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.bratanor.cabman.R;

public final class ItemChatInLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final TextView edited;

  @NonNull
  public final TextView message;

  /**
   * Here the id messageConstraintContainer is bound as a ConstraintLayout, while ItemChatInBinding
   * binds the same id as a FrameLayout, so each binding must be used only with its own layout.
   */
  @NonNull
  public final ConstraintLayout messageConstraintContainer;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * The only field beyond the ones ItemChatInBinding holds; a layout lacking it makes bind throw.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final RecyclerView videoLinksRecycler;

  private ItemChatInLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull TextView edited,
      @NonNull TextView message, @NonNull ConstraintLayout messageConstraintContainer,
      @NonNull LinearLayout messageContainer, @NonNull CircleImageView profileImage,
      @NonNull TextView time, @NonNull TextView userNameText,
      @NonNull RecyclerView videoLinksRecycler) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.edited = edited;
    this.message = message;
    this.messageConstraintContainer = messageConstraintContainer;
    this.messageContainer = messageContainer;
    this.profileImage = profileImage;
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
  public static ItemChatInLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; the optional attach goes through addView
    // and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_in_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInLastBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the first missing view's id; if
    // profileImage and time were both gone, the message would name profileImage.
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
      ConstraintLayout messageConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageConstraintContainer == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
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

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ItemChatInLastBinding((ConstraintLayout) rootView, attachmentsRecycler, edited,
          message, messageConstraintContainer, messageContainer, profileImage, time, userNameText,
          videoLinksRecycler);
    }
    // Reached only via a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
