/*
 * Holds typed references to the views of the fuel stations list filter layout, so callers reach
 * each view through a field instead of looking it up by ID. A caller either calls inflate, which
 * builds the layout from R.layout.layout_fuel_stations_list_filter and passes its root to bind, or
 * calls bind directly on a root that is already inflated. bind looks up all thirty-seven child
 * views by ID in a fixed order and constructs the binding only when every one is found. Otherwise
 * it throws an exception naming the first missing ID. Every field is final, so the references stay
 * fixed for the life of the binding.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

/**
 * Implements ViewBinding so generic code can get the layout's top view through getRoot. The
 * constructor is private, so instances are created only through the static factories.
 */
public final class LayoutFuelStationsListFilterBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot. bind casts the root it is
   * given to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Options come as Root/Text pairs: a ConstraintLayout container and a TextView, one pair for
   * each of the seventeen names from a100Premium through propane. A caller that changes an
   * option's label or appearance works with the matching pair.
   */
  @NonNull
  public final ConstraintLayout a100PremiumRoot;

  @NonNull
  public final TextView a100PremiumText;

  @NonNull
  public final ConstraintLayout a100Root;

  @NonNull
  public final TextView a100Text;

  @NonNull
  public final ConstraintLayout a195Root;

  @NonNull
  public final TextView a195Text;

  @NonNull
  public final ConstraintLayout a80Root;

  @NonNull
  public final TextView a80Text;

  @NonNull
  public final ConstraintLayout a92PremiumRoot;

  @NonNull
  public final TextView a92PremiumText;

  @NonNull
  public final ConstraintLayout a92Root;

  @NonNull
  public final TextView a92Text;

  @NonNull
  public final ConstraintLayout a95PremiumRoot;

  @NonNull
  public final TextView a95PremiumText;

  @NonNull
  public final ConstraintLayout a95Root;

  @NonNull
  public final TextView a95Text;

  @NonNull
  public final ConstraintLayout a98PremiumRoot;

  @NonNull
  public final TextView a98PremiumText;

  @NonNull
  public final ConstraintLayout a98Root;

  @NonNull
  public final TextView a98Text;

  /**
   * applyButton and cancelButton are LinearLayout containers rather than Button widgets, so a
   * click listener set on them covers the whole container.
   */
  @NonNull
  public final LinearLayout applyButton;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final ConstraintLayout d250Root;

  @NonNull
  public final TextView d250Text;

  @NonNull
  public final ConstraintLayout dieselPremium2Root;

  @NonNull
  public final TextView dieselPremium2Text;

  @NonNull
  public final ConstraintLayout dieselPremium3Root;

  @NonNull
  public final TextView dieselPremium3Text;

  @NonNull
  public final ConstraintLayout dieselPremiumRoot;

  @NonNull
  public final TextView dieselPremiumText;

  @NonNull
  public final ConstraintLayout dieselRoot;

  @NonNull
  public final TextView dieselText;

  @NonNull
  public final ConstraintLayout metanRoot;

  @NonNull
  public final TextView metanText;

  @NonNull
  public final ConstraintLayout propaneRoot;

  @NonNull
  public final TextView propaneText;

  /**
   * Title text of the filter. It is the last ID that bind checks.
   */
  @NonNull
  public final TextView titleLabel;

  /**
   * Only bind calls this, after every view has been found, so each argument is non-null. The
   * parameter order must match the argument order in bind's return statement. Many adjacent
   * parameters share a type, so swapping two of them would still compile but would wire the wrong
   * view.
   */
  private LayoutFuelStationsListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout a100PremiumRoot, @NonNull TextView a100PremiumText,
      @NonNull ConstraintLayout a100Root, @NonNull TextView a100Text,
      @NonNull ConstraintLayout a195Root, @NonNull TextView a195Text,
      @NonNull ConstraintLayout a80Root, @NonNull TextView a80Text,
      @NonNull ConstraintLayout a92PremiumRoot, @NonNull TextView a92PremiumText,
      @NonNull ConstraintLayout a92Root, @NonNull TextView a92Text,
      @NonNull ConstraintLayout a95PremiumRoot, @NonNull TextView a95PremiumText,
      @NonNull ConstraintLayout a95Root, @NonNull TextView a95Text,
      @NonNull ConstraintLayout a98PremiumRoot, @NonNull TextView a98PremiumText,
      @NonNull ConstraintLayout a98Root, @NonNull TextView a98Text,
      @NonNull LinearLayout applyButton, @NonNull LinearLayout cancelButton,
      @NonNull ConstraintLayout d250Root, @NonNull TextView d250Text,
      @NonNull ConstraintLayout dieselPremium2Root, @NonNull TextView dieselPremium2Text,
      @NonNull ConstraintLayout dieselPremium3Root, @NonNull TextView dieselPremium3Text,
      @NonNull ConstraintLayout dieselPremiumRoot, @NonNull TextView dieselPremiumText,
      @NonNull ConstraintLayout dieselRoot, @NonNull TextView dieselText,
      @NonNull ConstraintLayout metanRoot, @NonNull TextView metanText,
      @NonNull ConstraintLayout propaneRoot, @NonNull TextView propaneText,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.a100PremiumRoot = a100PremiumRoot;
    this.a100PremiumText = a100PremiumText;
    this.a100Root = a100Root;
    this.a100Text = a100Text;
    this.a195Root = a195Root;
    this.a195Text = a195Text;
    this.a80Root = a80Root;
    this.a80Text = a80Text;
    this.a92PremiumRoot = a92PremiumRoot;
    this.a92PremiumText = a92PremiumText;
    this.a92Root = a92Root;
    this.a92Text = a92Text;
    this.a95PremiumRoot = a95PremiumRoot;
    this.a95PremiumText = a95PremiumText;
    this.a95Root = a95Root;
    this.a95Text = a95Text;
    this.a98PremiumRoot = a98PremiumRoot;
    this.a98PremiumText = a98PremiumText;
    this.a98Root = a98Root;
    this.a98Text = a98Text;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.d250Root = d250Root;
    this.d250Text = d250Text;
    this.dieselPremium2Root = dieselPremium2Root;
    this.dieselPremium2Text = dieselPremium2Text;
    this.dieselPremium3Root = dieselPremium3Root;
    this.dieselPremium3Text = dieselPremium3Text;
    this.dieselPremiumRoot = dieselPremiumRoot;
    this.dieselPremiumText = dieselPremiumText;
    this.dieselRoot = dieselRoot;
    this.dieselText = dieselText;
    this.metanRoot = metanRoot;
    this.metanText = metanText;
    this.propaneRoot = propaneRoot;
    this.propaneText = propaneText;
    this.titleLabel = titleLabel;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. The caller attaches it to a window
   * or container when inflate did not attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone layout: with no parent, the XML root's layout parameters are
   * not resolved against a container, and nothing is attached.
   */
  @NonNull
  public static LayoutFuelStationsListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and wraps it. parent may be null only when attachToParent is false,
   * because the true branch calls parent.addView.
   */
  @NonNull
  public static LayoutFuelStationsListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout root itself rather
    // than the parent. parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.layout_fuel_stations_list_filter, parent, false);
    // Attaching is done by hand after inflation, so the view handed to bind is always the layout
    // root. For example, inflate(inflater, list, true) adds root as the last child of list and
    // still binds root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree whose root is the filter layout's top view. Each
   * lookup searches under rootView, and the first null result stops the checks. If several IDs are
   * absent, only the earliest one in this order is reported.
   */
  @NonNull
  public static LayoutFuelStationsListFilterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // below. The block ends in a return, so the error path is reached only through a break.
    missingId: {
      // Checks run in alphabetical order of the field names, not in layout order. Reordering them
      // changes only which ID is reported when several are missing.
      id = R.id.a100PremiumRoot;
      ConstraintLayout a100PremiumRoot = ViewBindings.findChildViewById(rootView, id);
      if (a100PremiumRoot == null) {
        break missingId;
      }

      id = R.id.a100PremiumText;
      TextView a100PremiumText = ViewBindings.findChildViewById(rootView, id);
      if (a100PremiumText == null) {
        break missingId;
      }

      id = R.id.a100Root;
      ConstraintLayout a100Root = ViewBindings.findChildViewById(rootView, id);
      if (a100Root == null) {
        break missingId;
      }

      id = R.id.a100Text;
      TextView a100Text = ViewBindings.findChildViewById(rootView, id);
      if (a100Text == null) {
        break missingId;
      }

      id = R.id.a195Root;
      ConstraintLayout a195Root = ViewBindings.findChildViewById(rootView, id);
      if (a195Root == null) {
        break missingId;
      }

      id = R.id.a195Text;
      TextView a195Text = ViewBindings.findChildViewById(rootView, id);
      if (a195Text == null) {
        break missingId;
      }

      id = R.id.a80Root;
      ConstraintLayout a80Root = ViewBindings.findChildViewById(rootView, id);
      if (a80Root == null) {
        break missingId;
      }

      id = R.id.a80Text;
      TextView a80Text = ViewBindings.findChildViewById(rootView, id);
      if (a80Text == null) {
        break missingId;
      }

      id = R.id.a92PremiumRoot;
      ConstraintLayout a92PremiumRoot = ViewBindings.findChildViewById(rootView, id);
      if (a92PremiumRoot == null) {
        break missingId;
      }

      id = R.id.a92PremiumText;
      TextView a92PremiumText = ViewBindings.findChildViewById(rootView, id);
      if (a92PremiumText == null) {
        break missingId;
      }

      id = R.id.a92Root;
      ConstraintLayout a92Root = ViewBindings.findChildViewById(rootView, id);
      if (a92Root == null) {
        break missingId;
      }

      id = R.id.a92Text;
      TextView a92Text = ViewBindings.findChildViewById(rootView, id);
      if (a92Text == null) {
        break missingId;
      }

      id = R.id.a95PremiumRoot;
      ConstraintLayout a95PremiumRoot = ViewBindings.findChildViewById(rootView, id);
      if (a95PremiumRoot == null) {
        break missingId;
      }

      id = R.id.a95PremiumText;
      TextView a95PremiumText = ViewBindings.findChildViewById(rootView, id);
      if (a95PremiumText == null) {
        break missingId;
      }

      id = R.id.a95Root;
      ConstraintLayout a95Root = ViewBindings.findChildViewById(rootView, id);
      if (a95Root == null) {
        break missingId;
      }

      id = R.id.a95Text;
      TextView a95Text = ViewBindings.findChildViewById(rootView, id);
      if (a95Text == null) {
        break missingId;
      }

      id = R.id.a98PremiumRoot;
      ConstraintLayout a98PremiumRoot = ViewBindings.findChildViewById(rootView, id);
      if (a98PremiumRoot == null) {
        break missingId;
      }

      id = R.id.a98PremiumText;
      TextView a98PremiumText = ViewBindings.findChildViewById(rootView, id);
      if (a98PremiumText == null) {
        break missingId;
      }

      id = R.id.a98Root;
      ConstraintLayout a98Root = ViewBindings.findChildViewById(rootView, id);
      if (a98Root == null) {
        break missingId;
      }

      id = R.id.a98Text;
      TextView a98Text = ViewBindings.findChildViewById(rootView, id);
      if (a98Text == null) {
        break missingId;
      }

      id = R.id.applyButton;
      LinearLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.d250Root;
      ConstraintLayout d250Root = ViewBindings.findChildViewById(rootView, id);
      if (d250Root == null) {
        break missingId;
      }

      id = R.id.d250Text;
      TextView d250Text = ViewBindings.findChildViewById(rootView, id);
      if (d250Text == null) {
        break missingId;
      }

      id = R.id.dieselPremium2Root;
      ConstraintLayout dieselPremium2Root = ViewBindings.findChildViewById(rootView, id);
      if (dieselPremium2Root == null) {
        break missingId;
      }

      id = R.id.dieselPremium2Text;
      TextView dieselPremium2Text = ViewBindings.findChildViewById(rootView, id);
      if (dieselPremium2Text == null) {
        break missingId;
      }

      id = R.id.dieselPremium3Root;
      ConstraintLayout dieselPremium3Root = ViewBindings.findChildViewById(rootView, id);
      if (dieselPremium3Root == null) {
        break missingId;
      }

      id = R.id.dieselPremium3Text;
      TextView dieselPremium3Text = ViewBindings.findChildViewById(rootView, id);
      if (dieselPremium3Text == null) {
        break missingId;
      }

      id = R.id.dieselPremiumRoot;
      ConstraintLayout dieselPremiumRoot = ViewBindings.findChildViewById(rootView, id);
      if (dieselPremiumRoot == null) {
        break missingId;
      }

      id = R.id.dieselPremiumText;
      TextView dieselPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (dieselPremiumText == null) {
        break missingId;
      }

      id = R.id.dieselRoot;
      ConstraintLayout dieselRoot = ViewBindings.findChildViewById(rootView, id);
      if (dieselRoot == null) {
        break missingId;
      }

      id = R.id.dieselText;
      TextView dieselText = ViewBindings.findChildViewById(rootView, id);
      if (dieselText == null) {
        break missingId;
      }

      id = R.id.metanRoot;
      ConstraintLayout metanRoot = ViewBindings.findChildViewById(rootView, id);
      if (metanRoot == null) {
        break missingId;
      }

      id = R.id.metanText;
      TextView metanText = ViewBindings.findChildViewById(rootView, id);
      if (metanText == null) {
        break missingId;
      }

      id = R.id.propaneRoot;
      ConstraintLayout propaneRoot = ViewBindings.findChildViewById(rootView, id);
      if (propaneRoot == null) {
        break missingId;
      }

      id = R.id.propaneText;
      TextView propaneText = ViewBindings.findChildViewById(rootView, id);
      if (propaneText == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutFuelStationsListFilterBinding((ConstraintLayout) rootView, a100PremiumRoot,
          a100PremiumText, a100Root, a100Text, a195Root, a195Text, a80Root, a80Text, a92PremiumRoot,
          a92PremiumText, a92Root, a92Text, a95PremiumRoot, a95PremiumText, a95Root, a95Text,
          a98PremiumRoot, a98PremiumText, a98Root, a98Text, applyButton, cancelButton, d250Root,
          d250Text, dieselPremium2Root, dieselPremium2Text, dieselPremium3Root, dieselPremium3Text,
          dieselPremiumRoot, dieselPremiumText, dieselRoot, dieselText, metanRoot, metanText,
          propaneRoot, propaneText, titleLabel);
    }
    // Turns the numeric ID left in id into its full resource name for the message. For example, a
    // missing titleLabel is reported by the name of R.id.titleLabel rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate
    // always get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
