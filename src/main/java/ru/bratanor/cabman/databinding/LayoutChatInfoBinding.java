/*
 * Binds the chat information layout: sixteen child views under a ConstraintLayout root. They are a
 * chat title, label and text pairs for created time, last message time and message count, and a
 * CircleImageView, label and name each for creator, responsible and target. The inflate methods
 * produce the tree and pass its root to bind, which checks each id in a fixed order and builds the
 * binding only when all sixteen exist. The fields never change after construction, so code that
 * fills the screen writes into these same views.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ru.bratanor.cabman.R;

public final class LayoutChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A single text view with no label partner, unlike the three label and text rows that follow.
   */
  @NonNull
  public final TextView chatTitle;
  @NonNull
  public final TextView createdDatetimeLabel;
  @NonNull
  public final TextView createdDatetimeText;
  /**
   * Typed as the library's CircleImageView, so callers can use its methods without a cast.
   */
  @NonNull
  public final CircleImageView creatorImage;
  @NonNull
  public final TextView creatorLabel;
  @NonNull
  public final TextView creatorName;
  @NonNull
  public final TextView lastMessageDatetimeLabel;
  @NonNull
  public final TextView lastMessageDatetimeText;
  @NonNull
  public final TextView messageCountLabel;
  @NonNull
  public final TextView messageCountText;
  @NonNull
  public final CircleImageView responsibleImage;
  @NonNull
  public final TextView responsibleLabel;
  @NonNull
  public final TextView responsibleName;
  @NonNull
  public final CircleImageView targetImage;
  @NonNull
  public final TextView targetLabel;
  @NonNull
  public final TextView targetName;

  /**
   * Takes seventeen parameters: the root first, then the views in the same order bind finds them.
   * Only bind calls this.
   */
  private LayoutChatInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatTitle,
      @NonNull TextView createdDatetimeLabel, @NonNull TextView createdDatetimeText,
      @NonNull CircleImageView creatorImage, @NonNull TextView creatorLabel,
      @NonNull TextView creatorName, @NonNull TextView lastMessageDatetimeLabel,
      @NonNull TextView lastMessageDatetimeText, @NonNull TextView messageCountLabel,
      @NonNull TextView messageCountText, @NonNull CircleImageView responsibleImage,
      @NonNull TextView responsibleLabel, @NonNull TextView responsibleName,
      @NonNull CircleImageView targetImage, @NonNull TextView targetLabel,
      @NonNull TextView targetName) {
    this.rootView = rootView;
    this.chatTitle = chatTitle;
    this.createdDatetimeLabel = createdDatetimeLabel;
    this.createdDatetimeText = createdDatetimeText;
    this.creatorImage = creatorImage;
    this.creatorLabel = creatorLabel;
    this.creatorName = creatorName;
    this.lastMessageDatetimeLabel = lastMessageDatetimeLabel;
    this.lastMessageDatetimeText = lastMessageDatetimeText;
    this.messageCountLabel = messageCountLabel;
    this.messageCountText = messageCountText;
    this.responsibleImage = responsibleImage;
    this.responsibleLabel = responsibleLabel;
    this.responsibleName = responsibleName;
    this.targetImage = targetImage;
    this.targetLabel = targetLabel;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for callers that place the view themselves, equal to passing a null
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root. The view is still returned
    // unattached, so bind receives the layout root.
    View root = inflater.inflate(R.layout.layout_chat_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // All sixteen lookups share one exit. Each failure breaks here with id holding the id just
    // tried, and success returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.createdDatetimeLabel;
      TextView createdDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.createdDatetimeText;
      TextView createdDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (createdDatetimeText == null) {
        break missingId;
      }

      // The type comes from the variable, so a creatorImage id on a view that is not a
      // CircleImageView fails with ClassCastException rather than the missing-view error.
      id = R.id.creatorImage;
      CircleImageView creatorImage = ViewBindings.findChildViewById(rootView, id);
      if (creatorImage == null) {
        break missingId;
      }

      id = R.id.creatorLabel;
      TextView creatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (creatorLabel == null) {
        break missingId;
      }

      id = R.id.creatorName;
      TextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.lastMessageDatetimeLabel;
      TextView lastMessageDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.lastMessageDatetimeText;
      TextView lastMessageDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageDatetimeText == null) {
        break missingId;
      }

      id = R.id.messageCountLabel;
      TextView messageCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageCountLabel == null) {
        break missingId;
      }

      id = R.id.messageCountText;
      TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountText == null) {
        break missingId;
      }

      // The responsible and target groups repeat the creator pattern: image, then label, then
      // name.
      id = R.id.responsibleImage;
      CircleImageView responsibleImage = ViewBindings.findChildViewById(rootView, id);
      if (responsibleImage == null) {
        break missingId;
      }

      id = R.id.responsibleLabel;
      TextView responsibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLabel == null) {
        break missingId;
      }

      id = R.id.responsibleName;
      TextView responsibleName = ViewBindings.findChildViewById(rootView, id);
      if (responsibleName == null) {
        break missingId;
      }

      id = R.id.targetImage;
      CircleImageView targetImage = ViewBindings.findChildViewById(rootView, id);
      if (targetImage == null) {
        break missingId;
      }

      id = R.id.targetLabel;
      TextView targetLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLabel == null) {
        break missingId;
      }

      id = R.id.targetName;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many are TextViews, so a swap
      // would still compile and bind the wrong view to a field.
      return new LayoutChatInfoBinding((ConstraintLayout) rootView, chatTitle, createdDatetimeLabel,
          createdDatetimeText, creatorImage, creatorLabel, creatorName, lastMessageDatetimeLabel,
          lastMessageDatetimeText, messageCountLabel, messageCountText, responsibleImage,
          responsibleLabel, responsibleName, targetImage, targetLabel, targetName);
    }
    // getResourceName gives the full package, type and entry name of the id. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If chatTitle and targetName were both
    // absent, the message names chatTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
