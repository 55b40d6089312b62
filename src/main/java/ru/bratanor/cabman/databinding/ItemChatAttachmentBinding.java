/*
 * Binds a chat attachment item whose layout holds two ConstraintLayouts, a rounded image, a file
 * name text, an image view, a linear container and a progress bar. Both inflate methods pass
 * through bind, which looks up six child views in a fixed order and throws, naming the first one
 * absent. Otherwise bind wraps those views together with the root. The root is also exposed a
 * second time as parentConstraintLayout.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class ItemChatAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachFile;

  @NonNull
  public final RoundedImageView attachImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loader;

  /**
   * Same object as rootView and getRoot(); it is taken from the root, not found by lookup.
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  private ItemChatAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachFile, @NonNull RoundedImageView attachImage,
      @NonNull TextView fileName, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar loader, @NonNull ConstraintLayout parentConstraintLayout) {
    this.rootView = rootView;
    this.attachFile = attachFile;
    this.attachImage = attachImage;
    this.fileName = fileName;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.loader = loader;
    this.parentConstraintLayout = parentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment, if requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup means a break leaves the first missing id in it; with fileName
    // and loader both gone, the message names fileName.
    missingId: {
      id = R.id.attachFile;
      ConstraintLayout attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.attachImage;
      RoundedImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only at
      // descendants and would not return rootView itself; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout parentConstraintLayout = (ConstraintLayout) rootView;

      return new ItemChatAttachmentBinding((ConstraintLayout) rootView, attachFile, attachImage,
          fileName, imageView, linearLayout, loader, parentConstraintLayout);
    }
    // Only reached through a break; the id is resolved to its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
