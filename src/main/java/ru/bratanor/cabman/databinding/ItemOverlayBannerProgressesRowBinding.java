/*
 * Wraps a row whose root is a ConstraintLayout and exposes no child views; the binding holds only
 * the root. Both inflate methods end in bind, which checks for null and casts, so the only
 * failures are a null view or a view that is not a ConstraintLayout.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.bratanor.cabman.R;

public final class ItemOverlayBannerProgressesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOverlayBannerProgressesRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayBannerProgressesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlayBannerProgressesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_overlay_banner_progresses_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayBannerProgressesRowBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored and returned
    // by getRoot; the exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOverlayBannerProgressesRowBinding((ConstraintLayout) rootView);
  }
}
