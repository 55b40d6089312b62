/*
 * Binds the fragment_waybill_detail layout to typed references to twenty-seven of its descendant
 * views plus the ConstraintLayout root. Both inflate overloads inflate that layout and pass the
 * resulting root to bind. bind resolves each id in a fixed order and builds the binding through
 * the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that is absent. Besides content views, the layout's
 * Barrier and Guideline helpers are required too, so removing any of them from the layout breaks
 * binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;
import ru.bratanor.cabman.domain.custom_views.LollipopFixedWebView;

/**
 * The private constructor leaves bind as the only way to create an instance, and the final fields
 * fix each reference to the view found during that one bind.
 */
public final class FragmentWaybillDetailBinding implements ViewBinding {
  /**
   * The layout's root view. It is separate from toolbarContainer, dateStartLayout and
   * dateEndLayout, which are also ConstraintLayouts but are looked up as descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout atimoLinkButton;

  @NonNull
  public final ImageView atimoLogo;

  @NonNull
  public final LollipopFixedWebView bannerGif;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views. They are still
   * held here and checked in bind like any other view.
   */
  @NonNull
  public final Barrier carNumberBarrier;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView dateEndLabel;

  @NonNull
  public final ConstraintLayout dateEndLayout;

  @NonNull
  public final TextView dateEndText;

  @NonNull
  public final TextView dateStartLabel;

  @NonNull
  public final ConstraintLayout dateStartLayout;

  @NonNull
  public final TextView dateStartText;

  @NonNull
  public final Barrier datesBarrier;

  @NonNull
  public final TextView documentLinksLabel;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView medicine;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout taxiCRMLinkButton;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters come in the order bind resolves them; every argument has already passed a null
   * check in bind.
   */
  private FragmentWaybillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout atimoLinkButton, @NonNull ImageView atimoLogo,
      @NonNull LollipopFixedWebView bannerGif, @NonNull TextView carName,
      @NonNull TextView carNumber, @NonNull Barrier carNumberBarrier,
      @NonNull LinearLayout createChatMenu, @NonNull TextView dateEndLabel,
      @NonNull ConstraintLayout dateEndLayout, @NonNull TextView dateEndText,
      @NonNull TextView dateStartLabel, @NonNull ConstraintLayout dateStartLayout,
      @NonNull TextView dateStartText, @NonNull Barrier datesBarrier,
      @NonNull TextView documentLinksLabel, @NonNull LinearLayout filterMenu,
      @NonNull Guideline guideline, @NonNull TextView idText, @NonNull TextView medicine,
      @NonNull LinearLayout navigateBackMenu, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout taxiCRMLinkButton, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.atimoLinkButton = atimoLinkButton;
    this.atimoLogo = atimoLogo;
    this.bannerGif = bannerGif;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carNumberBarrier = carNumberBarrier;
    this.createChatMenu = createChatMenu;
    this.dateEndLabel = dateEndLabel;
    this.dateEndLayout = dateEndLayout;
    this.dateEndText = dateEndText;
    this.dateStartLabel = dateStartLabel;
    this.dateStartLayout = dateStartLayout;
    this.dateStartText = dateStartText;
    this.datesBarrier = datesBarrier;
    this.documentLinksLabel = documentLinksLabel;
    this.filterMenu = filterMenu;
    this.guideline = guideline;
    this.idText = idText;
    this.medicine = medicine;
    this.navigateBackMenu = navigateBackMenu;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taxiCRMLinkButton = taxiCRMLinkButton;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same instance stored by the constructor, on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The returned root has no layout params taken
    // from a container, and the caller has to place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attaching lets the inflater size the root's layout params for
    // parent while still returning the layout's own root. That root is what bind and the cast in
    // bind expect, not parent.
    View root = inflater.inflate(R.layout.fragment_waybill_detail, parent, false);
    // Attaching happens by hand here, after inflation and before bind. If bind then throws, the
    // root remains added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the id that failed,
    // which leads to the throw below. The return inside the block is reached only when all
    // twenty-seven lookups return non-null.
    missingId: {
      id = R.id.atimoLinkButton;
      // findChildViewById looks for the id among rootView's descendants and yields null instead of
      // throwing when no view has it.
      LinearLayout atimoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (atimoLinkButton == null) {
        break missingId;
      }

      id = R.id.atimoLogo;
      ImageView atimoLogo = ViewBindings.findChildViewById(rootView, id);
      if (atimoLogo == null) {
        break missingId;
      }

      id = R.id.bannerGif;
      // bannerGif has a project-defined view type. The generic lookup infers that type from this
      // declaration, so a view of a different class under this id would fail when cast, rather
      // than return null.
      LollipopFixedWebView bannerGif = ViewBindings.findChildViewById(rootView, id);
      if (bannerGif == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.carNumberBarrier;
      // Helpers such as this Barrier are resolved exactly like visible views, so a layout that
      // drops carNumberBarrier fails binding at this step.
      Barrier carNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (carNumberBarrier == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.dateEndLabel;
      TextView dateEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateEndLabel == null) {
        break missingId;
      }

      id = R.id.dateEndLayout;
      ConstraintLayout dateEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateEndLayout == null) {
        break missingId;
      }

      id = R.id.dateEndText;
      TextView dateEndText = ViewBindings.findChildViewById(rootView, id);
      if (dateEndText == null) {
        break missingId;
      }

      id = R.id.dateStartLabel;
      TextView dateStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateStartLabel == null) {
        break missingId;
      }

      id = R.id.dateStartLayout;
      ConstraintLayout dateStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateStartLayout == null) {
        break missingId;
      }

      id = R.id.dateStartText;
      TextView dateStartText = ViewBindings.findChildViewById(rootView, id);
      if (dateStartText == null) {
        break missingId;
      }

      id = R.id.datesBarrier;
      Barrier datesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (datesBarrier == null) {
        break missingId;
      }

      id = R.id.documentLinksLabel;
      TextView documentLinksLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentLinksLabel == null) {
        break missingId;
      }

      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Lookups stop at the first absence. For example, if guideline is renamed in the layout, the
      // sixteen lookups above succeed, this one returns null, and the exception names guideline,
      // whatever the state of the ten ids after it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.medicine;
      TextView medicine = ViewBindings.findChildViewById(rootView, id);
      if (medicine == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.taxiCRMLinkButton;
      LinearLayout taxiCRMLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (taxiCRMLinkButton == null) {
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

      // Casting rootView to ConstraintLayout throws ClassCastException for any other root type.
      // That makes bind valid only for views inflated from a layout rooted in a ConstraintLayout.
      return new FragmentWaybillDetailBinding((ConstraintLayout) rootView, atimoLinkButton,
          atimoLogo, bannerGif, carName, carNumber, carNumberBarrier, createChatMenu, dateEndLabel,
          dateEndLayout, dateEndText, dateStartLabel, dateStartLayout, dateStartText, datesBarrier,
          documentLinksLabel, filterMenu, guideline, idText, medicine, navigateBackMenu,
          statusLayout, statusText, swipeRefreshLayout, taxiCRMLinkButton, toolbarBackground,
          toolbarContainer, toolbarTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name, such as one ending in
    // id/guideline, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with a null field, matching the
    // @NonNull annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
