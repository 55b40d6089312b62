/*
 * Wraps the inflated fragment_bottom_navigation layout and keeps direct references to its root
 * ConstraintLayout and thirteen child views, so callers reach them without repeated ID lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves every child by ID,
 * throws if any one is absent, and only then calls the private constructor. The fields are final
 * and set once, so a binding stays tied to the single view tree it was built from; a new tree
 * needs a new inflate or bind call.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;

/**
 * Fulfils the ViewBinding contract through getRoot. Instances can only come from bind, because the
 * constructor is private, so every instance has passed the full set of lookups.
 */
public final class FragmentBottomNavigationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once construction succeeds, because bind rejects any
   * lookup that returns null before it builds the object.
   */
  @NonNull
  public final ConstraintLayout bottomNavigationContainer;

  @NonNull
  public final View bottomNavigationContainerShadow;

  @NonNull
  public final ViewPager2 bottomNavigationViewPager;

  @NonNull
  public final ImageView expandMenu;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final LinearLayout parkDetailContainer;

  @NonNull
  public final ImageView parkDetailMenu;

  @NonNull
  public final LinearLayout payoutsListContainer;

  @NonNull
  public final ImageView payoutsListMenu;

  @NonNull
  public final LinearLayout transactionsListContainer;

  @NonNull
  public final ImageView transactionsListMenu;

  @NonNull
  public final LinearLayout tripsListContainer;

  @NonNull
  public final ImageView tripsListMenu;

  /**
   * Copies each argument straight into its field and does no checks of its own, relying on bind
   * for non-null values. Five parameters are LinearLayout and five are ImageView, so a reordered
   * argument in the call from bind would still compile but would bind the wrong view to a field.
   */
  private FragmentBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavigationContainer,
      @NonNull View bottomNavigationContainerShadow, @NonNull ViewPager2 bottomNavigationViewPager,
      @NonNull ImageView expandMenu, @NonNull LinearLayout menuContainer,
      @NonNull LinearLayout parkDetailContainer, @NonNull ImageView parkDetailMenu,
      @NonNull LinearLayout payoutsListContainer, @NonNull ImageView payoutsListMenu,
      @NonNull LinearLayout transactionsListContainer, @NonNull ImageView transactionsListMenu,
      @NonNull LinearLayout tripsListContainer, @NonNull ImageView tripsListMenu) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationContainerShadow = bottomNavigationContainerShadow;
    this.bottomNavigationViewPager = bottomNavigationViewPager;
    this.expandMenu = expandMenu;
    this.menuContainer = menuContainer;
    this.parkDetailContainer = parkDetailContainer;
    this.parkDetailMenu = parkDetailMenu;
    this.payoutsListContainer = payoutsListContainer;
    this.payoutsListMenu = payoutsListMenu;
    this.transactionsListContainer = transactionsListContainer;
    this.transactionsListMenu = transactionsListMenu;
    this.tripsListContainer = tripsListContainer;
    this.tripsListMenu = tripsListMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to derive layout parameters from, and the root
   * comes back detached.
   */
  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters suited to it even though the
   * inflater never attaches the root itself.
   */
  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned View is the layout's
    // own root and not the parent, which is what bind needs. Attaching, when requested, happens by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it survives a break and still holds the ID of the
    // lookup that failed.
    int id;
    // Each step stores the ID in id before looking it up, and breaks out on null, so the first
    // absent view in field order ends the search. Example: if the first two views exist but
    // bottomNavigationViewPager does not, control leaves with id equal to
    // R.id.bottomNavigationViewPager and the remaining ten lookups never run.
    missingId: {
      id = R.id.bottomNavigationContainer;
      // findChildViewById returns a generic type, so a view that has this ID but a different class
      // fails here with ClassCastException rather than taking the missing-ID path.
      ConstraintLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationContainerShadow;
      View bottomNavigationContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainerShadow == null) {
        break missingId;
      }

      id = R.id.bottomNavigationViewPager;
      ViewPager2 bottomNavigationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewPager == null) {
        break missingId;
      }

      id = R.id.expandMenu;
      ImageView expandMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandMenu == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.parkDetailContainer;
      LinearLayout parkDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkDetailContainer == null) {
        break missingId;
      }

      id = R.id.parkDetailMenu;
      ImageView parkDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (parkDetailMenu == null) {
        break missingId;
      }

      id = R.id.payoutsListContainer;
      LinearLayout payoutsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (payoutsListContainer == null) {
        break missingId;
      }

      id = R.id.payoutsListMenu;
      ImageView payoutsListMenu = ViewBindings.findChildViewById(rootView, id);
      if (payoutsListMenu == null) {
        break missingId;
      }

      id = R.id.transactionsListContainer;
      LinearLayout transactionsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListContainer == null) {
        break missingId;
      }

      id = R.id.transactionsListMenu;
      ImageView transactionsListMenu = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListMenu == null) {
        break missingId;
      }

      id = R.id.tripsListContainer;
      LinearLayout tripsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsListContainer == null) {
        break missingId;
      }

      id = R.id.tripsListMenu;
      ImageView tripsListMenu = ViewBindings.findChildViewById(rootView, id);
      if (tripsListMenu == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast of rootView throws
      // ClassCastException if the inflated root is not a ConstraintLayout, and that check happens
      // only after every child has been found.
      return new FragmentBottomNavigationBinding((ConstraintLayout) rootView,
          bottomNavigationContainer, bottomNavigationContainerShadow, bottomNavigationViewPager,
          expandMenu, menuContainer, parkDetailContainer, parkDetailMenu, payoutsListContainer,
          payoutsListMenu, transactionsListContainer, transactionsListMenu, tripsListContainer,
          tripsListMenu);
    }
    // Converts the numeric ID into its resource name, in the package:type/entry form, so the error
    // names the view instead of printing a bare integer. The local variable shares the label's
    // name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
