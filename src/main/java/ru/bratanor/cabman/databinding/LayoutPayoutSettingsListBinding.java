/*
 * Binds the payout settings list layout, which has a RecyclerView and a title TextView under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind. bind looks up both children by ID and either returns the holder or throws, naming the
 * first missing view.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class LayoutPayoutSettingsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView payoutSettingsRecycler;

  @NonNull
  public final TextView title;

  private LayoutPayoutSettingsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView payoutSettingsRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.payoutSettingsRecycler = payoutSettingsRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayoutSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayoutSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs. Attaching, if requested, is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payout_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayoutSettingsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The list is checked before the title. If both are missing, the error names
    // payoutSettingsRecycler.
    missingId: {
      id = R.id.payoutSettingsRecycler;
      RecyclerView payoutSettingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payoutSettingsRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutPayoutSettingsListBinding((ConstraintLayout) rootView,
          payoutSettingsRecycler, title);
    }
    // id still holds the ID of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
