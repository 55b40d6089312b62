/*
 * Binds one row of the item_top_detail_row layout to eleven required child views: TextViews, plain
 * Views, Guideline views and a nested ConstraintLayout, all found once so callers reach them by
 * field. Both inflate methods funnel into bind, which checks each id in the order written and
 * throws NullPointerException naming the first one it cannot find. Construction happens only after
 * every lookup succeeds, so no public field is ever null. The root is reached through getRoot as a
 * ConstraintLayout.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemTopDetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonus;

  /**
   * A ConstraintLayout nested inside the row, distinct from rootView: findChildViewById searches
   * only descendants, so it never returns the root as itemContainer.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView place;

  @NonNull
  public final View placeUserDivider;

  @NonNull
  public final Guideline placeUserGuideline;

  @NonNull
  public final TextView user;

  @NonNull
  public final View userValueDivider;

  @NonNull
  public final Guideline userValueGuideline;

  @NonNull
  public final TextView value;

  @NonNull
  public final View valueBonusDivider;

  @NonNull
  public final Guideline valueBonusGuideline;

  private ItemTopDetailRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonus,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView place,
      @NonNull View placeUserDivider, @NonNull Guideline placeUserGuideline, @NonNull TextView user,
      @NonNull View userValueDivider, @NonNull Guideline userValueGuideline, @NonNull TextView value,
      @NonNull View valueBonusDivider, @NonNull Guideline valueBonusGuideline) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.itemContainer = itemContainer;
    this.place = place;
    this.placeUserDivider = placeUserDivider;
    this.placeUserGuideline = placeUserGuideline;
    this.user = user;
    this.userValueDivider = userValueDivider;
    this.userValueGuideline = userValueGuideline;
    this.value = value;
    this.valueBonusDivider = valueBonusDivider;
    this.valueBonusGuideline = valueBonusGuideline;
  }

  /**
   * Returns the object passed to bind, so it is the same view the inflate methods produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the row root is what comes back; a given parent only
    // shapes the layout parameters. The branch below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the written order, so if both place and value are absent, id still holds
    // place when the block is left and the message names place alone.
    missingId: {
      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.placeUserDivider;
      View placeUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (placeUserDivider == null) {
        break missingId;
      }

      id = R.id.placeUserGuideline;
      // A Guideline draws nothing, but bind still requires it; removing any of the three
      // guidelines from the layout makes bind throw.
      Guideline placeUserGuideline = ViewBindings.findChildViewById(rootView, id);
      if (placeUserGuideline == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userValueDivider;
      View userValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (userValueDivider == null) {
        break missingId;
      }

      id = R.id.userValueGuideline;
      Guideline userValueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (userValueGuideline == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueBonusDivider;
      View valueBonusDivider = ViewBindings.findChildViewById(rootView, id);
      if (valueBonusDivider == null) {
        break missingId;
      }

      id = R.id.valueBonusGuideline;
      Guideline valueBonusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (valueBonusGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is some other view type, even
      // after all eleven lookups succeeded.
      return new ItemTopDetailRowBinding((ConstraintLayout) rootView, bonus, itemContainer, place,
          placeUserDivider, placeUserGuideline, user, userValueDivider, userValueGuideline, value,
          valueBonusDivider, valueBonusGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
