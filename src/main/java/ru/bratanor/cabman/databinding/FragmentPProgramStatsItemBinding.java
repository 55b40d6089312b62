/*
 * Binds the fragment_p_program_stats_item layout and exposes its two MPAndroidChart BarChart views
 * and their two label TextViews as public final fields. inflate builds the tree and delegates to
 * bind, which checks the four ids in field order. bind throws on the first absent id, so only a
 * fully resolved tree yields an instance.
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

import com.github.mikephil.charting.charts.BarChart;

import ru.bratanor.cabman.R;

public final class FragmentPProgramStatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart incomeChart;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final BarChart levelUsersChart;

  @NonNull
  public final TextView usersLabel;

  /**
   * The constructor is private, so the only way in is bind, after all four views have been found.
   */
  private FragmentPProgramStatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart incomeChart, @NonNull TextView incomeLabel,
      @NonNull BarChart levelUsersChart, @NonNull TextView usersLabel) {
    this.rootView = rootView;
    this.incomeChart = incomeChart;
    this.incomeLabel = incomeLabel;
    this.levelUsersChart = levelUsersChart;
    this.usersLabel = usersLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPProgramStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPProgramStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout's own root and not the
    // parent; the parent is passed only so layout params resolve against it.
    View root = inflater.inflate(R.layout.fragment_p_program_stats_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPProgramStatsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the error message.
    int id;
    // The lookup order decides which id is reported when several views are absent; for example,
    // with both labels gone the message names incomeLabel, because it is checked before
    // usersLabel.
    missingId: {
      id = R.id.incomeChart;
      // BarChart is checked through the cast at this assignment, so a different view class under
      // this id throws ClassCastException rather than reaching the break.
      BarChart incomeChart = ViewBindings.findChildViewById(rootView, id);
      if (incomeChart == null) {
        break missingId;
      }

      id = R.id.incomeLabel;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.levelUsersChart;
      BarChart levelUsersChart = ViewBindings.findChildViewById(rootView, id);
      if (levelUsersChart == null) {
        break missingId;
      }

      id = R.id.usersLabel;
      TextView usersLabel = ViewBindings.findChildViewById(rootView, id);
      if (usersLabel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all the child
      // lookups have passed.
      return new FragmentPProgramStatsItemBinding((ConstraintLayout) rootView, incomeChart,
          incomeLabel, levelUsersChart, usersLabel);
    }
    // The name comes from the id left by the last assignment before the break, turned into
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
