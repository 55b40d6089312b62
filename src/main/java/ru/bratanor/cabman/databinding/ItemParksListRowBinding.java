/*
 * Holds typed references to the ten children of a parks list row, among them a RoundedImageView
 * from the makeramen library, plus the root ConstraintLayout. inflate builds the view tree from
 * item_parks_list_row and hands it to bind. bind resolves each child by ID in declaration order
 * and either returns a fully populated instance or throws, naming the first absent child. Fields
 * are final and set once by the private constructor, so a binding never changes which views it
 * points to.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class ItemParksListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView parkName;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final LinearLayout userBalanceLayout;

  @NonNull
  public final TextView userName;

  /**
   * Typed as RoundedImageView, so a layout that puts a plain ImageView under this ID fails with
   * ClassCastException when the lookup result is assigned in bind, before the null check.
   */
  @NonNull
  public final RoundedImageView userProfileImage;

  @NonNull
  public final ImageView userRoleIcon;

  @NonNull
  public final LinearLayout userRoleLayout;

  private ItemParksListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView balanceIcon, @NonNull TextView balanceText,
      @NonNull ImageView navigationIcon, @NonNull TextView parkName, @NonNull TextView roleName,
      @NonNull LinearLayout userBalanceLayout, @NonNull TextView userName,
      @NonNull RoundedImageView userProfileImage, @NonNull ImageView userRoleIcon,
      @NonNull LinearLayout userRoleLayout) {
    this.rootView = rootView;
    this.balanceIcon = balanceIcon;
    this.balanceText = balanceText;
    this.navigationIcon = navigationIcon;
    this.parkName = parkName;
    this.roleName = roleName;
    this.userBalanceLayout = userBalanceLayout;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
    this.userRoleIcon = userRoleIcon;
    this.userRoleLayout = userRoleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParksListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the row is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParksListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the row itself; attaching happens by hand
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parks_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParksListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup and read only after a break, so it holds the ID of the
    // first child found missing.
    missingId: {
      id = R.id.balanceIcon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.parkName;
      TextView parkName = ViewBindings.findChildViewById(rootView, id);
      if (parkName == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.userBalanceLayout;
      LinearLayout userBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBalanceLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      RoundedImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.userRoleIcon;
      ImageView userRoleIcon = ViewBindings.findChildViewById(rootView, id);
      if (userRoleIcon == null) {
        break missingId;
      }

      id = R.id.userRoleLayout;
      LinearLayout userRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRoleLayout == null) {
        break missingId;
      }

      // All ten lookups succeeded; arguments must match the constructor's order, because several
      // share a type and a swap would compile silently.
      return new ItemParksListRowBinding((ConstraintLayout) rootView, balanceIcon, balanceText,
          navigationIcon, parkName, roleName, userBalanceLayout, userName, userProfileImage,
          userRoleIcon, userRoleLayout);
    }
    // Resolves the ID to a name, for example one ending in id/userProfileImage when that view is
    // the first missing, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
