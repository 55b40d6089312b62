/*
 * Wraps the fragment_car_inspection_info layout. inflate builds the view tree and passes its root
 * to bind. bind looks up each required child by id and then calls the private constructor, which
 * stores the root ConstraintLayout and the children as final fields. If any child is absent, bind
 * throws a NullPointerException naming that id, so a returned instance never holds a null view.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.bratanor.cabman.R;

/**
 * The twelve public fields each point into the root tree and are set once, so two instances bound
 * to different roots share no views.
 */
public final class FragmentCarInspectionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

  @NonNull
  public final TextView action3;

  @NonNull
  public final TextView action4;

  @NonNull
  public final TextView action5;

  @NonNull
  public final TextView action6;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final MaterialCheckBox readInstructionCheckBox;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FragmentCarInspectionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action1, @NonNull TextView action2, @NonNull TextView action3,
      @NonNull TextView action4, @NonNull TextView action5, @NonNull TextView action6,
      @NonNull ConstraintLayout nextButton, @NonNull TextView nextButtonText,
      @NonNull ConstraintLayout prevButton, @NonNull MaterialCheckBox readInstructionCheckBox,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.action5 = action5;
    this.action6 = action6;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.prevButton = prevButton;
    this.readInstructionCheckBox = readInstructionCheckBox;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentCarInspectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent, when given, only supplies layout
    // params; with attaching on, the inflater would return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_car_inspection_info, parent, false);
    // A true flag with a null parent fails here with a NullPointerException before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id holding the
    // child that was not found; lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.action1;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // TextView at this assignment, so a view of another class under this id throws
      // ClassCastException.
      TextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      TextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action3;
      TextView action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action4;
      TextView action4 = ViewBindings.findChildViewById(rootView, id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.action5;
      TextView action5 = ViewBindings.findChildViewById(rootView, id);
      if (action5 == null) {
        break missingId;
      }

      id = R.id.action6;
      TextView action6 = ViewBindings.findChildViewById(rootView, id);
      if (action6 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.readInstructionCheckBox;
      MaterialCheckBox readInstructionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (readInstructionCheckBox == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentCarInspectionInfoBinding((ConstraintLayout) rootView, action1, action2,
          action3, action4, action5, action6, nextButton, nextButtonText, prevButton,
          readInstructionCheckBox, subtitleText, titleText);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a missing
    // checkbox gives a message ending in id/readInstructionCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
