/*
 * Wraps the item_knowledge_base_list_row layout, exposing a topic text view and two icons (type
 * and navigation) as final fields. Both inflate overloads end in bind, which resolves the three
 * children in order and throws with the name of the first absent id. The private constructor is
 * reached only once every view is found, so the fields are never null.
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

public final class ItemKnowledgeBaseListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView topic;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Fed only by bind after all three lookups succeed.
   */
  private ItemKnowledgeBaseListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navigationIcon, @NonNull TextView topic, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.topic = topic;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBaseListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBaseListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attachToRoot makes inflate return the row root itself, which bind needs.
    // Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.item_knowledge_base_list_row, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBaseListRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type fails here with ClassCastException.
      return new ItemKnowledgeBaseListRowBinding((ConstraintLayout) rootView, navigationIcon, topic,
          typeIcon);
    }
    // Gives the "package:id/entry" name of the first absent view, e.g.
    // "ru.bratanor.cabman:id/topic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
