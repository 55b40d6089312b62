/*
 * Wraps the item_chats_list_row layout, exposing the title, date and time with its icon and
 * container, a divider, a navigation icon, status text, and an unread counter with its container.
 * Inflation always goes through bind, which checks the nine ids in order and throws naming the
 * first one not found. The resulting object is immutable: the private constructor assigns every
 * final field once, from views that are already known to be present.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemChatsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final ConstraintLayout datetimeContainer;

  @NonNull
  public final ImageView datetimeIcon;

  /**
   * Typed as plain View, so callers can only use generic View operations such as visibility on the
   * divider without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView unreadMessageCount;

  @NonNull
  public final ConstraintLayout unreadMessageCountContainer;

  /**
   * Invoked only by bind, after each of the nine lookups has returned a view.
   */
  private ItemChatsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatTitle, @NonNull TextView datetime,
      @NonNull ConstraintLayout datetimeContainer, @NonNull ImageView datetimeIcon,
      @NonNull View divider, @NonNull ImageView navigationIcon, @NonNull TextView statusText,
      @NonNull TextView unreadMessageCount,
      @NonNull ConstraintLayout unreadMessageCountContainer) {
    this.rootView = rootView;
    this.chatTitle = chatTitle;
    this.datetime = datetime;
    this.datetimeContainer = datetimeContainer;
    this.datetimeIcon = datetimeIcon;
    this.divider = divider;
    this.navigationIcon = navigationIcon;
    this.statusText = statusText;
    this.unreadMessageCount = unreadMessageCount;
    this.unreadMessageCountContainer = unreadMessageCountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root. With true, the
    // inflater would hand back the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_chats_list_row, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsListRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeContainer;
      ConstraintLayout datetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeContainer == null) {
        break missingId;
      }

      id = R.id.datetimeIcon;
      ImageView datetimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (datetimeIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view type satisfies this lookup, so only an absent id can fail here, never a type
      // mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.unreadMessageCount;
      TextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      id = R.id.unreadMessageCountContainer;
      // The last lookup in order. When several ids are absent, the error names the earliest one,
      // so a missing unreadMessageCountContainer is reported only once all other children are
      // found.
      ConstraintLayout unreadMessageCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCountContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A different root type throws
      // ClassCastException after all nine children have been found.
      return new ItemChatsListRowBinding((ConstraintLayout) rootView, chatTitle, datetime,
          datetimeContainer, datetimeIcon, divider, navigationIcon, statusText, unreadMessageCount,
          unreadMessageCountContainer);
    }
    // Names only the first absent id in lookup order, e.g. "ru.bratanor.cabman:id/chatTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
