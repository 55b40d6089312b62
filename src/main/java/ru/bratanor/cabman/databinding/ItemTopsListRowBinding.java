/*
 * Binds one row of the item_tops_list_row layout, resolving sixteen child views by id plus the
 * root itself and exposing them as public fields. Several views come in plain and Active pairs,
 * such as title and titleActive, and bind requires both members of each pair to be present. Both
 * inflate methods end in bind. bind checks ids in a fixed order, throws NullPointerException
 * naming the first one missing, and otherwise builds an instance whose fields are all non-null.
 * The root is exposed twice, through getRoot and through rootContainer, which refer to the same
 * ConstraintLayout.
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

public final class ItemTopsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeTopsListItemRowContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerActive;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateContainer;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final ImageView navigationIconActive;

  /**
   * Not looked up by id: bind fills it with the row root, so it is the object getRoot returns, and
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startDateContainer;

  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleActive;

  @NonNull
  public final ConstraintLayout topsListItemRowContainer;

  @NonNull
  public final LinearLayout typeBackground;

  @NonNull
  public final TextView typeText;

  /**
   * Receives the root twice, once as rootView and once as rootContainer; bind passes the same
   * object for both.
   */
  private ItemTopsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeTopsListItemRowContainer, @NonNull View divider,
      @NonNull View dividerActive, @NonNull TextView endDate,
      @NonNull LinearLayout endDateContainer, @NonNull TextView endDateLabel,
      @NonNull ImageView navigationIcon, @NonNull ImageView navigationIconActive,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView startDate,
      @NonNull LinearLayout startDateContainer, @NonNull TextView startDateLabel,
      @NonNull TextView title, @NonNull TextView titleActive,
      @NonNull ConstraintLayout topsListItemRowContainer, @NonNull LinearLayout typeBackground,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.activeTopsListItemRowContainer = activeTopsListItemRowContainer;
    this.divider = divider;
    this.dividerActive = dividerActive;
    this.endDate = endDate;
    this.endDateContainer = endDateContainer;
    this.endDateLabel = endDateLabel;
    this.navigationIcon = navigationIcon;
    this.navigationIconActive = navigationIconActive;
    this.rootContainer = rootContainer;
    this.startDate = startDate;
    this.startDateContainer = startDateContainer;
    this.startDateLabel = startDateLabel;
    this.title = title;
    this.titleActive = titleActive;
    this.topsListItemRowContainer = topsListItemRowContainer;
    this.typeBackground = typeBackground;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root rather than the parent. The parent,
    // when given, only supplies layout parameters, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.item_tops_list_row, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopsListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the report: if both endDate and typeText are absent, id holds endDate when
    // the block is left, so only endDate is named in the exception.
    missingId: {
      id = R.id.activeTopsListItemRowContainer;
      // findChildViewById searches only the descendants of rootView, so this container is a nested
      // ConstraintLayout, never the row root.
      ConstraintLayout activeTopsListItemRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeTopsListItemRowContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerActive;
      View dividerActive = ViewBindings.findChildViewById(rootView, id);
      if (dividerActive == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateContainer;
      LinearLayout endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.endDateLabel;
      TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigationIconActive;
      ImageView navigationIconActive = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconActive == null) {
        break missingId;
      }

      // rootContainer is the root view itself, taken by cast rather than lookup, since
      // findChildViewById never returns the view it starts from. The cast sits between lookups: a
      // root of another type throws ClassCastException only after the first eight views are found.
      // If one of those eight is missing, the missing-view error is raised first.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateContainer;
      LinearLayout startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleActive;
      TextView titleActive = ViewBindings.findChildViewById(rootView, id);
      if (titleActive == null) {
        break missingId;
      }

      id = R.id.topsListItemRowContainer;
      ConstraintLayout topsListItemRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (topsListItemRowContainer == null) {
        break missingId;
      }

      id = R.id.typeBackground;
      LinearLayout typeBackground = ViewBindings.findChildViewById(rootView, id);
      if (typeBackground == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new ItemTopsListRowBinding(rootContainer, activeTopsListItemRowContainer, divider,
          dividerActive, endDate, endDateContainer, endDateLabel, navigationIcon,
          navigationIconActive, rootContainer, startDate, startDateContainer, startDateLabel, title,
          titleActive, topsListItemRowContainer, typeBackground, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
