/*
 * Binds the conditions layout to its root ConstraintLayout and thirteen public non-null fields: a
 * description TextView and four level blocks, each made of a ConstraintLayout with a label and a
 * description TextView. inflate creates the view from R.layout.fragment_conditions_layout and then
 * calls bind. bind looks up all thirteen IDs in order and either builds the binding or throws,
 * naming the first missing ID.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class FragmentConditionsLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionsDescription;

  /**
   * Each level's container and its text views are looked up separately from the root, so nothing
   * here checks that level1Label actually lies inside level1.
   */
  @NonNull
  public final ConstraintLayout level1;

  @NonNull
  public final TextView level1Description;

  @NonNull
  public final TextView level1Label;

  @NonNull
  public final ConstraintLayout level2;

  @NonNull
  public final TextView level2Description;

  @NonNull
  public final TextView level2Label;

  @NonNull
  public final ConstraintLayout level3;

  @NonNull
  public final TextView level3Description;

  @NonNull
  public final TextView level3Label;

  @NonNull
  public final ConstraintLayout level4;

  @NonNull
  public final TextView level4Description;

  @NonNull
  public final TextView level4Label;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private FragmentConditionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionsDescription, @NonNull ConstraintLayout level1,
      @NonNull TextView level1Description, @NonNull TextView level1Label,
      @NonNull ConstraintLayout level2, @NonNull TextView level2Description,
      @NonNull TextView level2Label, @NonNull ConstraintLayout level3,
      @NonNull TextView level3Description, @NonNull TextView level3Label,
      @NonNull ConstraintLayout level4, @NonNull TextView level4Description,
      @NonNull TextView level4Label) {
    this.rootView = rootView;
    this.conditionsDescription = conditionsDescription;
    this.level1 = level1;
    this.level1Description = level1Description;
    this.level1Label = level1Label;
    this.level2 = level2;
    this.level2Description = level2Description;
    this.level2Label = level2Label;
    this.level3 = level3;
    this.level3Description = level3Description;
    this.level3Label = level3Label;
    this.level4 = level4;
    this.level4Description = level4Description;
    this.level4Label = level4Label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_conditions_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of fragment_conditions_layout, or the cast
   * at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentConditionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.conditionsDescription;
      TextView conditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (conditionsDescription == null) {
        break missingId;
      }

      id = R.id.level1;
      ConstraintLayout level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      // Layout IDs here are snake case while fields are camel case. R.id.level1_description fills
      // level1Description, so a missing view is reported as level1_description, not by its field
      // name.
      id = R.id.level1_description;
      TextView level1Description = ViewBindings.findChildViewById(rootView, id);
      if (level1Description == null) {
        break missingId;
      }

      id = R.id.level1_label;
      TextView level1Label = ViewBindings.findChildViewById(rootView, id);
      if (level1Label == null) {
        break missingId;
      }

      id = R.id.level2;
      ConstraintLayout level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level2_description;
      TextView level2Description = ViewBindings.findChildViewById(rootView, id);
      if (level2Description == null) {
        break missingId;
      }

      id = R.id.level2_label;
      TextView level2Label = ViewBindings.findChildViewById(rootView, id);
      if (level2Label == null) {
        break missingId;
      }

      id = R.id.level3;
      ConstraintLayout level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level3_description;
      TextView level3Description = ViewBindings.findChildViewById(rootView, id);
      if (level3Description == null) {
        break missingId;
      }

      id = R.id.level3_label;
      TextView level3Label = ViewBindings.findChildViewById(rootView, id);
      if (level3Label == null) {
        break missingId;
      }

      // Each container is looked up before its label and description, so a layout lacking all of
      // level 4 reports only level4.
      id = R.id.level4;
      ConstraintLayout level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level4_description;
      TextView level4Description = ViewBindings.findChildViewById(rootView, id);
      if (level4Description == null) {
        break missingId;
      }

      id = R.id.level4_label;
      TextView level4Label = ViewBindings.findChildViewById(rootView, id);
      if (level4Label == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found, in the constructor's parameter order.
      return new FragmentConditionsLayoutBinding((ConstraintLayout) rootView, conditionsDescription,
          level1, level1Description, level1Label, level2, level2Description, level2Label, level3,
          level3Description, level3Label, level4, level4Description, level4Label);
    }
    // If level2_label is the first absent ID, id still holds R.id.level2_label, and
    // getResourceName expands it to a name of the form package:id/level2_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs such as level3 are never checked once an earlier one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
