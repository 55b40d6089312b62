/*
 * Wraps the item_menu_row layout, exposing a menu icon, menu text, and a badge text inside its own
 * layout as final fields. inflate creates the tree without attaching it, adds it to the parent
 * only on request, and passes the root to bind. bind looks up the four children in order and
 * throws on the first absent one, so a returned binding always holds every view.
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

import ru.bratanor.cabman.R;

public final class ItemMenuRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  /**
   * Only reachable through bind, after all four lookups have succeeded.
   */
  private ItemMenuRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull LinearLayout badgeLayout, @NonNull ImageView menuIcon, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeLayout = badgeLayout;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row's own root; parent, if present, only
    // sets that root's layout params.
    View root = inflater.inflate(R.layout.item_menu_row, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // badge is checked before badgeLayout. If both are absent, the error names badge, even
      // though badgeLayout comes second.
      id = R.id.badgeLayout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuText;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is another type throws
      // ClassCastException here.
      return new ItemMenuRowBinding((ConstraintLayout) rootView, badge, badgeLayout, menuIcon,
          menuText);
    }
    // Reports the first absent id in lookup order, e.g. "ru.bratanor.cabman:id/badge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
