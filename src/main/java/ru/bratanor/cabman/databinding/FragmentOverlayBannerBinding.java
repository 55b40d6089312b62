/*
 * Gives typed access to the views of the fragment_overlay_banner layout. inflate creates the view
 * tree and hands it to bind, which looks up each required child by id. bind either builds an
 * instance holding all eight views or throws, naming the first id it could not find. Callers then
 * read the public view fields directly and use getRoot() wherever the whole tree is needed. All
 * references are final and set once in the constructor, so an instance stays tied to the single
 * tree it was bound to.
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

import com.google.android.material.button.MaterialButton;

import ru.bratanor.cabman.R;

public final class FragmentOverlayBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final MaterialButton newButton;

  @NonNull
  public final RecyclerView progressRecycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, and bind passes every argument
   * only after its lookup succeeded.
   */
  private FragmentOverlayBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout button,
      @NonNull TextView buttonText, @NonNull ConstraintLayout closeButton,
      @NonNull MaterialButton newButton, @NonNull RecyclerView progressRecycler,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.button = button;
    this.buttonText = buttonText;
    this.closeButton = closeButton;
    this.newButton = newButton;
    this.progressRecycler = progressRecycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always false here. Inflating with attach set to true would return the parent instead of
    // the layout's own top view, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.fragment_overlay_banner, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the absent view and
    // control drops to the throw after the block. Reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      id = R.id.backgroundImage;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast at this assignment, so a view of the wrong class throws ClassCastException
      // here instead of breaking out.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.newButton;
      MaterialButton newButton = ViewBindings.findChildViewById(rootView, id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.progressRecycler;
      RecyclerView progressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (progressRecycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the inflated root itself to be a ConstraintLayout, and it is checked
      // only after all eight child lookups succeeded.
      return new FragmentOverlayBannerBinding((ConstraintLayout) rootView, backgroundImage, button,
          buttonText, closeButton, newButton, progressRecycler, subtitle, title);
    }
    // getResourceName turns the int id into its package:type/name form; for example, when the
    // title view is absent the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
