/*
 * Binds a row whose root is a ConstraintLayout to eleven views of three types: ten TextViews, a
 * barrier, a guideline and a LinearLayout. Both inflate methods pass the inflated root to bind.
 * bind looks up each child by id in alphabetical order of the field names and throws with the
 * resource name of the first one missing. Only when every lookup succeeds does it call the private
 * constructor, so each instance has all fields set. Callers then read or update the fields and
 * attach getRoot.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

/**
 * A binding holds references only and no other state; the same views can be reached again through
 * getRoot.
 */
public final class ItemPProgramReferrersListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView lastTripDateLabel;

  @NonNull
  public final TextView lastTripDateText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView registrationLabel;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final TextView roleLabel;

  @NonNull
  public final TextView roleText;

  /**
   * Unlike the other fields, this one is typed LinearLayout, so the view with this id must be a
   * LinearLayout or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout statusBackground;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so every argument has passed the null checks in bind; the argument order there must
   * match this list, since most parameters are TextViews and a swap would compile silently.
   */
  private ItemPProgramReferrersListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView fullName, @NonNull Guideline guideline13,
      @NonNull TextView lastTripDateLabel, @NonNull TextView lastTripDateText,
      @NonNull TextView levelText, @NonNull TextView registrationLabel,
      @NonNull TextView registrationText, @NonNull TextView roleLabel, @NonNull TextView roleText,
      @NonNull LinearLayout statusBackground, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.fullName = fullName;
    this.guideline13 = guideline13;
    this.lastTripDateLabel = lastTripDateLabel;
    this.lastTripDateText = lastTripDateText;
    this.levelText = levelText;
    this.registrationLabel = registrationLabel;
    this.registrationText = registrationText;
    this.roleLabel = roleLabel;
    this.roleText = roleText;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPProgramReferrersListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPProgramReferrersListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // and the row is added before bind runs, so a later failure leaves it attached.
    View root = inflater.inflate(R.layout.item_p_program_referrers_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPProgramReferrersListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break jumps past the constructor call to the throw below, with id naming the first view
    // not found.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so if lastTripDateText and
      // statusText were both missing, only lastTripDateText would be named.
      id = R.id.lastTripDateLabel;
      TextView lastTripDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastTripDateLabel == null) {
        break missingId;
      }

      id = R.id.lastTripDateText;
      TextView lastTripDateText = ViewBindings.findChildViewById(rootView, id);
      if (lastTripDateText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.registrationLabel;
      TextView registrationLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationLabel == null) {
        break missingId;
      }

      id = R.id.registrationText;
      TextView registrationText = ViewBindings.findChildViewById(rootView, id);
      if (registrationText == null) {
        break missingId;
      }

      id = R.id.roleLabel;
      TextView roleLabel = ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      id = R.id.roleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      // findChildViewById's generic result is cast to LinearLayout here, so a view of another
      // class with this id fails at this line rather than producing null.
      LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The root itself is cast to
      // ConstraintLayout only at this point.
      return new ItemPProgramReferrersListRowBinding((ConstraintLayout) rootView, bottomBarrier,
          fullName, guideline13, lastTripDateLabel, lastTripDateText, levelText, registrationLabel,
          registrationText, roleLabel, roleText, statusBackground, statusText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
