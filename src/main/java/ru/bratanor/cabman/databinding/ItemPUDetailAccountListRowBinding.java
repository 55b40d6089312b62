/*
 * Wraps one inflated account row and exposes its ten child views as typed final fields, so callers
 * read them without repeated lookups. Both inflate overloads lead into bind. bind looks up every
 * required child by ID in a fixed order, then either builds the object or throws, naming the first
 * child it could not find. The private constructor is reached only through bind, so every instance
 * holds references that are set once and tied to the single root it was built from.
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

public final class ItemPUDetailAccountListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountBlocked;

  @NonNull
  public final TextView accountHold;

  @NonNull
  public final TextView accountInactive;

  @NonNull
  public final TextView accountLimit;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout balanceAndHoldLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout nameAndLimitLayout;

  @NonNull
  public final ImageView navigationIcon;

  private ItemPUDetailAccountListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalance, @NonNull TextView accountBlocked,
      @NonNull TextView accountHold, @NonNull TextView accountInactive,
      @NonNull TextView accountLimit, @NonNull TextView accountName,
      @NonNull LinearLayout balanceAndHoldLayout, @NonNull ConstraintLayout content,
      @NonNull LinearLayout nameAndLimitLayout, @NonNull ImageView navigationIcon) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBlocked = accountBlocked;
    this.accountHold = accountHold;
    this.accountInactive = accountInactive;
    this.accountLimit = accountLimit;
    this.accountName = accountName;
    this.balanceAndHoldLayout = balanceAndHoldLayout;
    this.content = content;
    this.nameAndLimitLayout = nameAndLimitLayout;
    this.navigationIcon = navigationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPUDetailAccountListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must place getRoot into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPUDetailAccountListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the row itself rather than the parent, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_p_u_detail_account_list_row, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPUDetailAccountListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first child
    // that was not found, and the labeled block lets any miss skip straight to the throw.
    missingId: {
      id = R.id.accountBalance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountBlocked;
      TextView accountBlocked = ViewBindings.findChildViewById(rootView, id);
      if (accountBlocked == null) {
        break missingId;
      }

      id = R.id.accountHold;
      TextView accountHold = ViewBindings.findChildViewById(rootView, id);
      if (accountHold == null) {
        break missingId;
      }

      id = R.id.accountInactive;
      TextView accountInactive = ViewBindings.findChildViewById(rootView, id);
      if (accountInactive == null) {
        break missingId;
      }

      id = R.id.accountLimit;
      TextView accountLimit = ViewBindings.findChildViewById(rootView, id);
      if (accountLimit == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.balanceAndHoldLayout;
      LinearLayout balanceAndHoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceAndHoldLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nameAndLimitLayout;
      LinearLayout nameAndLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameAndLimitLayout == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that is checked only after the children.
      return new ItemPUDetailAccountListRowBinding((ConstraintLayout) rootView, accountBalance,
          accountBlocked, accountHold, accountInactive, accountLimit, accountName,
          balanceAndHoldLayout, content, nameAndLimitLayout, navigationIcon);
    }
    // Turns the int ID into its resource name: if accountBalance is found but accountBlocked is
    // not, the message ends with id/accountBlocked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
