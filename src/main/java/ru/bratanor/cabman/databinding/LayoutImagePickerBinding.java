/*
 * Binds the layout_image_picker layout to fields for its title text and three LinearLayout entries
 * named camera, document and storage. A binding comes either from inflate, which inflates the
 * layout and can add it to a parent, or from bind on a root that is already inflated. bind
 * requires all four children and a ConstraintLayout root, and throws otherwise.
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

import ru.bratanor.cabman.R;

public final class LayoutImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout document;

  @NonNull
  public final LinearLayout storage;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayoutImagePickerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout camera,
      @NonNull LinearLayout document, @NonNull LinearLayout storage, @NonNull TextView title) {
    this.rootView = rootView;
    this.camera = camera;
    this.document = document;
    this.storage = storage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the picker's own root, not parent.
    View root = inflater.inflate(R.layout.layout_image_picker, parent, false);
    // Throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both camera and title are absent, only camera is named, because it is checked first.
      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.document;
      LinearLayout document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.storage;
      LinearLayout storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutImagePickerBinding((ConstraintLayout) rootView, camera, document, storage,
          title);
    }
    // id is the last id tried, which is the missing one; the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
