/*
 * Gives typed access to the create-chat layout: a title, a topic chooser with label and image, a
 * new-topic text entry, and write and cancel buttons. inflate builds the view tree from the layout
 * resource and delegates to bind with its root. bind checks ten required views in a fixed order,
 * stops at the first one it cannot find and throws with that view's resource name. When all are
 * present it passes them, with the root, to the private constructor, which assigns the final
 * fields once.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutCreateChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextView chooseTopic;

  @NonNull
  public final ConstraintLayout chooseTopicContainer;

  @NonNull
  public final ImageView chooseTopicImage;

  @NonNull
  public final TextView chooseTopicLabel;

  @NonNull
  public final TextView newTopicLabel;

  @NonNull
  public final TextInputLayout newTopicLayout;

  @NonNull
  public final TextInputEditText newTopicText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout writeButton;

  /**
   * Only bind invokes this, with arguments it has already checked against null.
   */
  private LayoutCreateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelButton, @NonNull TextView chooseTopic,
      @NonNull ConstraintLayout chooseTopicContainer, @NonNull ImageView chooseTopicImage,
      @NonNull TextView chooseTopicLabel, @NonNull TextView newTopicLabel,
      @NonNull TextInputLayout newTopicLayout, @NonNull TextInputEditText newTopicText,
      @NonNull TextView title, @NonNull LinearLayout writeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.chooseTopic = chooseTopic;
    this.chooseTopicContainer = chooseTopicContainer;
    this.chooseTopicImage = chooseTopicImage;
    this.chooseTopicLabel = chooseTopicLabel;
    this.newTopicLabel = newTopicLabel;
    this.newTopicLayout = newTopicLayout;
    this.newTopicText = newTopicText;
    this.title = title;
    this.writeButton = writeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is handled by addView below. parent
    // is still passed so the root's layout params come from it, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_create_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in sequence inside this block; the first null jumps past the return to the
    // throw, and the remaining lookups are skipped.
    missingId: {
      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chooseTopic;
      TextView chooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopic == null) {
        break missingId;
      }

      id = R.id.chooseTopicContainer;
      ConstraintLayout chooseTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopicContainer == null) {
        break missingId;
      }

      id = R.id.chooseTopicImage;
      ImageView chooseTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopicImage == null) {
        break missingId;
      }

      id = R.id.chooseTopicLabel;
      TextView chooseTopicLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseTopicLabel == null) {
        break missingId;
      }

      id = R.id.newTopicLabel;
      TextView newTopicLabel = ViewBindings.findChildViewById(rootView, id);
      if (newTopicLabel == null) {
        break missingId;
      }

      id = R.id.newTopicLayout;
      TextInputLayout newTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (newTopicLayout == null) {
        break missingId;
      }

      id = R.id.newTopicText;
      TextInputEditText newTopicText = ViewBindings.findChildViewById(rootView, id);
      if (newTopicText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.writeButton;
      LinearLayout writeButton = ViewBindings.findChildViewById(rootView, id);
      if (writeButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root throws
      // ClassCastException here after all lookups succeed.
      return new LayoutCreateChatBinding((ConstraintLayout) rootView, cancelButton, chooseTopic,
          chooseTopicContainer, chooseTopicImage, chooseTopicLabel, newTopicLabel, newTopicLayout,
          newTopicText, title, writeButton);
    }
    // id was last set by the failing lookup. With chooseTopic and writeButton both missing,
    // chooseTopic is named, because it is looked up second and writeButton last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
