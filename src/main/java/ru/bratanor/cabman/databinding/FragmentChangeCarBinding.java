/*
 * Holds typed references to the twenty-one named child views of the change-car layout, plus its
 * ConstraintLayout root, so a fragment can reach the toolbar, the car number input, the
 * aggregators row, the error area, the save button and the project's CustomSwipeToRefreshLayout
 * without repeated lookups. Both inflate overloads build the tree from
 * R.layout.fragment_change_car and pass it to bind. bind looks up each id in a fixed order and
 * constructs the holder only once all are found; otherwise it throws with the resource name of the
 * first id that failed. A tree inflated elsewhere can be passed to bind directly if its root is a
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentChangeCarBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once, in the constructor, and points into the one tree
   * held by rootView; nothing here looks views up again or swaps them out.
   */
  @NonNull
  public final ConstraintLayout aggregatorsContainer;

  @NonNull
  public final ImageView aggregatorsImage;

  @NonNull
  public final TextView aggregatorsLabel;

  @NonNull
  public final ConstraintLayout aggregatorsLayout;

  @NonNull
  public final TextView aggregatorsText;

  @NonNull
  public final TextInputLayout carNumberContainer;

  @NonNull
  public final TextView carNumberLabel;

  @NonNull
  public final ConstraintLayout carNumberLayout;

  @NonNull
  public final TextInputEditText carNumberText;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout saveButton;

  @NonNull
  public final ConstraintLayout saveContainer;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final TextView saveText;

  /**
   * Typed as the project's own CustomSwipeToRefreshLayout, so bind succeeds only if the view with
   * this id is that class or a subclass of it.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentChangeCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aggregatorsContainer, @NonNull ImageView aggregatorsImage,
      @NonNull TextView aggregatorsLabel, @NonNull ConstraintLayout aggregatorsLayout,
      @NonNull TextView aggregatorsText, @NonNull TextInputLayout carNumberContainer,
      @NonNull TextView carNumberLabel, @NonNull ConstraintLayout carNumberLayout,
      @NonNull TextInputEditText carNumberText, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull LinearLayout navigateBackMenu, @NonNull ConstraintLayout saveButton,
      @NonNull ConstraintLayout saveContainer, @NonNull ImageView saveIcon,
      @NonNull TextView saveText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aggregatorsContainer = aggregatorsContainer;
    this.aggregatorsImage = aggregatorsImage;
    this.aggregatorsLabel = aggregatorsLabel;
    this.aggregatorsLayout = aggregatorsLayout;
    this.aggregatorsText = aggregatorsText;
    this.carNumberContainer = carNumberContainer;
    this.carNumberLabel = carNumberLabel;
    this.carNumberLayout = carNumberLayout;
    this.carNumberText = carNumberText;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.saveButton = saveButton;
    this.saveContainer = saveContainer;
    this.saveIcon = saveIcon;
    this.saveText = saveText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was bound, so adding it to a container, or returning it from a
    // fragment's view creation, exposes every view referenced by the fields above.
    return rootView;
  }

  @NonNull
  public static FragmentChangeCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here; parent is still passed so the root gets layout params
    // that suit it, and the manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_change_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be in parent, so a missing child throws while the view
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break leaves id set to the one that failed; the first
    // gap in this order wins, e.g. if both errorText and saveText are absent the message names
    // only errorText.
    missingId: {
      id = R.id.aggregatorsContainer;
      // findChildViewById returns null when no view under rootView carries this id; the generic
      // result is cast to the declared type at this assignment, so a view of another class throws
      // ClassCastException rather than breaking out.
      ConstraintLayout aggregatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorsContainer == null) {
        break missingId;
      }

      id = R.id.aggregatorsImage;
      ImageView aggregatorsImage = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorsImage == null) {
        break missingId;
      }

      id = R.id.aggregatorsLabel;
      TextView aggregatorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorsLabel == null) {
        break missingId;
      }

      id = R.id.aggregatorsLayout;
      ConstraintLayout aggregatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorsLayout == null) {
        break missingId;
      }

      id = R.id.aggregatorsText;
      TextView aggregatorsText = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorsText == null) {
        break missingId;
      }

      id = R.id.carNumberContainer;
      TextInputLayout carNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (carNumberContainer == null) {
        break missingId;
      }

      id = R.id.carNumberLabel;
      TextView carNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNumberLabel == null) {
        break missingId;
      }

      id = R.id.carNumberLayout;
      ConstraintLayout carNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (carNumberLayout == null) {
        break missingId;
      }

      id = R.id.carNumberText;
      TextInputEditText carNumberText = ViewBindings.findChildViewById(rootView, id);
      if (carNumberText == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ConstraintLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveContainer;
      ConstraintLayout saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Same null check as the others, but the type check here is against the project's custom
      // class, so a plain swipe-refresh view in the layout would fail with ClassCastException at
      // this line.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast requires the root itself to be
      // a ConstraintLayout, otherwise ClassCastException.
      return new FragmentChangeCarBinding((ConstraintLayout) rootView, aggregatorsContainer,
          aggregatorsImage, aggregatorsLabel, aggregatorsLayout, aggregatorsText,
          carNumberContainer, carNumberLabel, carNumberLayout, carNumberText, createChatMenu,
          errorContainer, errorText, navigateBackMenu, saveButton, saveContainer, saveIcon,
          saveText, swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // getResourceName maps the numeric id to its full package:type/entry name, giving a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type also catches a missing view;
    // the message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
