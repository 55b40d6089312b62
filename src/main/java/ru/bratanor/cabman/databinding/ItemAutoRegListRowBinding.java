/*
 * Wraps one inflated list-row layout and holds a typed, non-null reference to each of its nine
 * child views (two ImageViews, five TextViews, two ConstraintLayouts) plus the ConstraintLayout
 * root. Both inflate overloads end in bind, and callers that already have the row view can call
 * bind directly. bind looks up every child by id and calls the private constructor only once all
 * of them are found, so no instance exists with a missing view. A missing view raises an exception
 * instead. The fields are final and are set only once, in the constructor.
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

public final class ItemAutoRegListRowBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aggregatorLogo;

  @NonNull
  public final TextView createdLabel;

  @NonNull
  public final TextView createdText;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final TextView processedLabel;

  @NonNull
  public final TextView processedText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so bind is the only way to build an instance. It only stores the arguments, each of
   * which bind has already checked for null.
   */
  private ItemAutoRegListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aggregatorLogo, @NonNull TextView createdLabel,
      @NonNull TextView createdText, @NonNull ConstraintLayout dateContainer,
      @NonNull TextView processedLabel, @NonNull TextView processedText,
      @NonNull ImageView statusIcon, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.aggregatorLogo = aggregatorLogo;
    this.createdLabel = createdLabel;
    this.createdText = createdText;
    this.dateContainer = dateContainer;
    this.processedLabel = processedLabel;
    this.processedText = processedText;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For rows that are not placed in a container yet. With a null parent, the inflater has no
   * container from which to build the row's layout params.
   */
  @NonNull
  public static ItemAutoRegListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoRegListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false so that it returns the row root itself, which bind
    // needs. Attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_auto_reg_list_row, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoRegListRowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: if createdText is absent, the aggregatorLogo and createdLabel lookups succeed
    // and the break fires with id still set to R.id.createdText, so the message below names
    // createdText. The lookups run in alphabetical order of id, and that order decides which view
    // is reported when several are missing.
    missingId: {
      id = R.id.aggregatorLogo;
      ImageView aggregatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorLogo == null) {
        break missingId;
      }

      id = R.id.createdLabel;
      TextView createdLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdLabel == null) {
        break missingId;
      }

      id = R.id.createdText;
      TextView createdText = ViewBindings.findChildViewById(rootView, id);
      if (createdText == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.processedLabel;
      TextView processedLabel = ViewBindings.findChildViewById(rootView, id);
      if (processedLabel == null) {
        break missingId;
      }

      id = R.id.processedText;
      TextView processedText = ViewBindings.findChildViewById(rootView, id);
      if (processedText == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws a ClassCastException
      // if the row root is not a ConstraintLayout.
      return new ItemAutoRegListRowBinding((ConstraintLayout) rootView, aggregatorLogo,
          createdLabel, createdText, dateContainer, processedLabel, processedText, statusIcon,
          statusLayout, statusText);
    }
    // Resolves the numeric id left over from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
