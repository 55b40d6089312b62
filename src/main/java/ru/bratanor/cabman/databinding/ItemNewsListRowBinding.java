/*
 * Holds typed references to the ten child views of an inflated item_news_list_row layout, which
 * cover the author, the creation date, a navigation icon, the title and a type label. inflate
 * creates the tree and hands its root to bind, which resolves the ten ids one after another under
 * that root. The instance is built only when all ten lookups succeed. Otherwise bind throws with
 * the first missing id, so later code can use any field without a null check.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemNewsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final ImageView createdDateIcon;

  @NonNull
  public final LinearLayout createdDateLayout;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat typeBackground;

  @NonNull
  public final TextView typeText;

  /**
   * Private; bind is the only caller, and it passes values it has already checked for null.
   */
  private ItemNewsListRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView authorIcon,
      @NonNull LinearLayout authorLayout, @NonNull TextView authorName,
      @NonNull TextView createdDate, @NonNull ImageView createdDateIcon,
      @NonNull LinearLayout createdDateLayout, @NonNull ImageView navigationIcon,
      @NonNull TextView title, @NonNull LinearLayoutCompat typeBackground,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.authorIcon = authorIcon;
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.createdDate = createdDate;
    this.createdDateIcon = createdDateIcon;
    this.createdDateLayout = createdDateLayout;
    this.navigationIcon = navigationIcon;
    this.title = title;
    this.typeBackground = typeBackground;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row, with no parent to supply layout params and nothing to attach
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching through inflate would make the call
    // return the parent instead of the row, so that step is done separately.
    View root = inflater.inflate(R.layout.item_news_list_row, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set, for the error message.
    int id;
    // Example: if authorIcon and authorLayout are found but authorName is not, id still holds
    // R.id.authorName when the break fires, and the message names that id even if later ids are
    // missing too.
    missingId: {
      id = R.id.authorIcon;
      ImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.createdDateIcon;
      ImageView createdDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (createdDateIcon == null) {
        break missingId;
      }

      id = R.id.createdDateLayout;
      LinearLayout createdDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateLayout == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeBackground;
      LinearLayoutCompat typeBackground = ViewBindings.findChildViewById(rootView, id);
      if (typeBackground == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemNewsListRowBinding((ConstraintLayout) rootView, authorIcon, authorLayout,
          authorName, createdDate, createdDateIcon, createdDateLayout, navigationIcon, title,
          typeBackground, typeText);
    }
    // getResourceName returns the id in package:type/entry form, so the message shows a readable
    // view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
