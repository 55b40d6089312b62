/*
 * Binds a row whose root is a ConstraintLayout to seven text views and one guideline found by id.
 * Both inflate methods hand the inflated root to bind. bind finds each child in a fixed order,
 * throws with the resource name of the first one missing, and otherwise passes all eight views to
 * the private constructor. Callers read the public fields and use getRoot as the row's view.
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

/**
 * Every field is non-null because the constructor is private and bind calls it only after all
 * eight lookups succeed.
 */
public final class ItemPProgramFullStatsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

  @NonNull
  public final TextView level4;

  @NonNull
  public final TextView levelsLabel;

  /**
   * The parameter order must match the argument list in bind; most parameters are TextViews, so a
   * swapped pair would compile but bind the wrong views.
   */
  private ItemPProgramFullStatsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView datetime, @NonNull Guideline guideline13, @NonNull TextView income,
      @NonNull TextView level1, @NonNull TextView level2, @NonNull TextView level3,
      @NonNull TextView level4, @NonNull TextView levelsLabel) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.guideline13 = guideline13;
    this.income = income;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.levelsLabel = levelsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPProgramFullStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPProgramFullStatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and when
    // attachToParent is true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_p_program_full_stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPProgramFullStatsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the failed lookup, skipping the constructor and
    // reaching the throw below.
    missingId: {
      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.level1;
      TextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      TextView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      TextView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      // The level views are checked in numeric order, so a layout missing both level2 and level4
      // reports only level2.
      id = R.id.level4;
      TextView level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.levelsLabel;
      TextView levelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelsLabel == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new ItemPProgramFullStatsRowBinding((ConstraintLayout) rootView, datetime, guideline13,
          income, level1, level2, level3, level4, levelsLabel);
    }
    // The missing view is reported by its full resource name, whose entry part is the id name,
    // such as "level3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
