/*
 * Binds the views of the fragment_replenish_balance layout to typed, final fields so callers reach
 * each widget without their own lookups. Control runs one way: either inflate overload turns the
 * layout into a view tree and hands its root to bind, and bind can also be called directly on a
 * tree that was inflated elsewhere. bind looks up every required id in a fixed sequence and stops
 * at the first one that is absent. Otherwise it passes every found view to the private
 * constructor, which only stores them. The resulting object keeps no state beyond these references
 * and does nothing further with the views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;
import ru.bratanor.cabman.domain.custom_views.LollipopFixedWebView;

/**
 * An instance exists only after bind has found a view for every field, so each public field is
 * non-null and keeps pointing at the same view object for the life of the instance. Nothing here
 * reassigns or re-queries them. The object holds references to views, so keeping it longer than
 * the view tree it came from keeps that whole tree reachable.
 */
public final class FragmentReplenishBalanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is ConstraintLayout because bind
   * casts the view it is given to that type before constructing, so the outermost element of the
   * layout must be a ConstraintLayout or that cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field type here must match the class the layout declares for that id. bind assigns each
   * lookup result to a variable of that type, and a mismatch surfaces there as a
   * ClassCastException rather than as a missing-view error. This TextInputLayout and the
   * TextInputEditText in amountText are separate fields, each found by its own id.
   */
  @NonNull
  public final TextInputLayout amountContainer;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextInputEditText amountText;

  /**
   * Both this and sbpSettingsLayout must exist for bind to succeed, so a layout cannot offer only
   * one of them; which one shows has to be decided on the bound views.
   */
  @NonNull
  public final ConstraintLayout cardSettingsLayout;

  @NonNull
  public final ConstraintLayout chooseAccountContainer;

  @NonNull
  public final ImageView chooseAccountImage;

  @NonNull
  public final TextView chooseAccountLabel;

  @NonNull
  public final ConstraintLayout chooseAccountLayout;

  @NonNull
  public final TextView chooseAccountSubtitle;

  @NonNull
  public final TextView chooseAccountTitle;

  @NonNull
  public final ConstraintLayout chooseCardContainer;

  @NonNull
  public final ImageView chooseCardImage;

  @NonNull
  public final TextView chooseCardLabel;

  @NonNull
  public final ConstraintLayout chooseCardLayout;

  @NonNull
  public final TextView chooseCardText;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout deleteCardButtonButton;

  @NonNull
  public final ImageView deleteCardButtonIcon;

  @NonNull
  public final TextView deleteCardButtonText;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout replenishBalanceButton;

  @NonNull
  public final ImageView replenishBalanceIcon;

  @NonNull
  public final TextView replenishBalanceText;

  /**
   * Typed with the project's LollipopFixedWebView class, so the element with this id in the layout
   * must be that class or a subclass of it. A plain WebView there would pass the null check in
   * bind but fail at the assignment.
   */
  @NonNull
  public final LollipopFixedWebView replenishBalanceWebView;

  @NonNull
  public final ConstraintLayout replenishBalanceWebViewContainer;

  @NonNull
  public final ConstraintLayout saveCardContainer;

  @NonNull
  public final ImageView saveCardImage;

  @NonNull
  public final TextView saveCardLabel;

  /**
   * The sbp-prefixed fields from here on are found by their own ids, separate from the unprefixed
   * ones with similar names above. Binding one set never touches the other, so code that should
   * change both groups has to address each group's field explicitly.
   */
  @NonNull
  public final TextInputLayout sbpAmountContainer;

  @NonNull
  public final TextView sbpAmountLabel;

  @NonNull
  public final ConstraintLayout sbpAmountLayout;

  @NonNull
  public final TextInputEditText sbpAmountText;

  @NonNull
  public final ConstraintLayout sbpChooseAccountContainer;

  @NonNull
  public final ImageView sbpChooseAccountImage;

  @NonNull
  public final TextView sbpChooseAccountLabel;

  @NonNull
  public final ConstraintLayout sbpChooseAccountLayout;

  @NonNull
  public final TextView sbpChooseAccountSubtitle;

  @NonNull
  public final TextView sbpChooseAccountTitle;

  @NonNull
  public final ConstraintLayout sbpChooseCardContainer;

  @NonNull
  public final ImageView sbpChooseCardImage;

  @NonNull
  public final TextView sbpChooseCardLabel;

  @NonNull
  public final ConstraintLayout sbpChooseCardLayout;

  @NonNull
  public final TextView sbpChooseCardText;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is bound like any other
   * view, and bind fails if the layout drops it just as it would for a visible widget.
   */
  @NonNull
  public final Guideline sbpCommissionGuideline;

  @NonNull
  public final TextView sbpCommissionLabel;

  @NonNull
  public final ConstraintLayout sbpCommissionLayout;

  @NonNull
  public final TextView sbpCommissionText;

  @NonNull
  public final ConstraintLayout sbpDeleteCardButtonButton;

  @NonNull
  public final ImageView sbpDeleteCardButtonIcon;

  @NonNull
  public final TextView sbpDeleteCardButtonText;

  @NonNull
  public final TextView sbpMessage;

  @NonNull
  public final ConstraintLayout sbpMessageContainer;

  @NonNull
  public final ConstraintLayout sbpReplenishBalanceButton;

  @NonNull
  public final ImageView sbpReplenishBalanceIcon;

  @NonNull
  public final TextView sbpReplenishBalanceText;

  @NonNull
  public final ConstraintLayout sbpSaveCardContainer;

  @NonNull
  public final ImageView sbpSaveCardImage;

  @NonNull
  public final TextView sbpSaveCardLabel;

  @NonNull
  public final ConstraintLayout sbpSettingsLayout;

  /**
   * Typed with the project's CustomSwipeToRefreshLayout, so the same rule as for the web view
   * applies: the layout element for this id must be that class or a subclass.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout tabCardContainer;

  @NonNull
  public final ImageView tabCardImage;

  @NonNull
  public final TextView tabCardText;

  @NonNull
  public final ConstraintLayout tabSbpContainer;

  @NonNull
  public final ImageView tabSbpImage;

  @NonNull
  public final TextView tabSbpText;

  @NonNull
  public final ConstraintLayout tabsContainer;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentReplenishBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout amountContainer, @NonNull TextView amountLabel,
      @NonNull ConstraintLayout amountLayout, @NonNull TextInputEditText amountText,
      @NonNull ConstraintLayout cardSettingsLayout,
      @NonNull ConstraintLayout chooseAccountContainer, @NonNull ImageView chooseAccountImage,
      @NonNull TextView chooseAccountLabel, @NonNull ConstraintLayout chooseAccountLayout,
      @NonNull TextView chooseAccountSubtitle, @NonNull TextView chooseAccountTitle,
      @NonNull ConstraintLayout chooseCardContainer, @NonNull ImageView chooseCardImage,
      @NonNull TextView chooseCardLabel, @NonNull ConstraintLayout chooseCardLayout,
      @NonNull TextView chooseCardText, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout deleteCardButtonButton, @NonNull ImageView deleteCardButtonIcon,
      @NonNull TextView deleteCardButtonText, @NonNull TextView message,
      @NonNull ConstraintLayout messageContainer, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout replenishBalanceButton, @NonNull ImageView replenishBalanceIcon,
      @NonNull TextView replenishBalanceText, @NonNull LollipopFixedWebView replenishBalanceWebView,
      @NonNull ConstraintLayout replenishBalanceWebViewContainer,
      @NonNull ConstraintLayout saveCardContainer, @NonNull ImageView saveCardImage,
      @NonNull TextView saveCardLabel, @NonNull TextInputLayout sbpAmountContainer,
      @NonNull TextView sbpAmountLabel, @NonNull ConstraintLayout sbpAmountLayout,
      @NonNull TextInputEditText sbpAmountText,
      @NonNull ConstraintLayout sbpChooseAccountContainer,
      @NonNull ImageView sbpChooseAccountImage, @NonNull TextView sbpChooseAccountLabel,
      @NonNull ConstraintLayout sbpChooseAccountLayout,
      @NonNull TextView sbpChooseAccountSubtitle, @NonNull TextView sbpChooseAccountTitle,
      @NonNull ConstraintLayout sbpChooseCardContainer,
      @NonNull ImageView sbpChooseCardImage, @NonNull TextView sbpChooseCardLabel,
      @NonNull ConstraintLayout sbpChooseCardLayout, @NonNull TextView sbpChooseCardText,
      @NonNull Guideline sbpCommissionGuideline, @NonNull TextView sbpCommissionLabel,
      @NonNull ConstraintLayout sbpCommissionLayout, @NonNull TextView sbpCommissionText,
      @NonNull ConstraintLayout sbpDeleteCardButtonButton,
      @NonNull ImageView sbpDeleteCardButtonIcon, @NonNull TextView sbpDeleteCardButtonText,
      @NonNull TextView sbpMessage, @NonNull ConstraintLayout sbpMessageContainer,
      @NonNull ConstraintLayout sbpReplenishBalanceButton,
      @NonNull ImageView sbpReplenishBalanceIcon, @NonNull TextView sbpReplenishBalanceText,
      @NonNull ConstraintLayout sbpSaveCardContainer, @NonNull ImageView sbpSaveCardImage,
      @NonNull TextView sbpSaveCardLabel, @NonNull ConstraintLayout sbpSettingsLayout,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout tabCardContainer, @NonNull ImageView tabCardImage,
      @NonNull TextView tabCardText, @NonNull ConstraintLayout tabSbpContainer,
      @NonNull ImageView tabSbpImage, @NonNull TextView tabSbpText,
      @NonNull ConstraintLayout tabsContainer, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    // Parameters are positional and many share a type, so bind's call must pass them in exactly
    // this order. Swapping two TextView arguments there would still compile and leave each field
    // pointing at the other's view.
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.cardSettingsLayout = cardSettingsLayout;
    this.chooseAccountContainer = chooseAccountContainer;
    this.chooseAccountImage = chooseAccountImage;
    this.chooseAccountLabel = chooseAccountLabel;
    this.chooseAccountLayout = chooseAccountLayout;
    this.chooseAccountSubtitle = chooseAccountSubtitle;
    this.chooseAccountTitle = chooseAccountTitle;
    this.chooseCardContainer = chooseCardContainer;
    this.chooseCardImage = chooseCardImage;
    this.chooseCardLabel = chooseCardLabel;
    this.chooseCardLayout = chooseCardLayout;
    this.chooseCardText = chooseCardText;
    this.createChatMenu = createChatMenu;
    this.deleteCardButtonButton = deleteCardButtonButton;
    this.deleteCardButtonIcon = deleteCardButtonIcon;
    this.deleteCardButtonText = deleteCardButtonText;
    this.message = message;
    this.messageContainer = messageContainer;
    this.navigateBackMenu = navigateBackMenu;
    this.replenishBalanceButton = replenishBalanceButton;
    this.replenishBalanceIcon = replenishBalanceIcon;
    this.replenishBalanceText = replenishBalanceText;
    this.replenishBalanceWebView = replenishBalanceWebView;
    this.replenishBalanceWebViewContainer = replenishBalanceWebViewContainer;
    this.saveCardContainer = saveCardContainer;
    this.saveCardImage = saveCardImage;
    this.saveCardLabel = saveCardLabel;
    this.sbpAmountContainer = sbpAmountContainer;
    this.sbpAmountLabel = sbpAmountLabel;
    this.sbpAmountLayout = sbpAmountLayout;
    this.sbpAmountText = sbpAmountText;
    this.sbpChooseAccountContainer = sbpChooseAccountContainer;
    this.sbpChooseAccountImage = sbpChooseAccountImage;
    this.sbpChooseAccountLabel = sbpChooseAccountLabel;
    this.sbpChooseAccountLayout = sbpChooseAccountLayout;
    this.sbpChooseAccountSubtitle = sbpChooseAccountSubtitle;
    this.sbpChooseAccountTitle = sbpChooseAccountTitle;
    this.sbpChooseCardContainer = sbpChooseCardContainer;
    this.sbpChooseCardImage = sbpChooseCardImage;
    this.sbpChooseCardLabel = sbpChooseCardLabel;
    this.sbpChooseCardLayout = sbpChooseCardLayout;
    this.sbpChooseCardText = sbpChooseCardText;
    this.sbpCommissionGuideline = sbpCommissionGuideline;
    this.sbpCommissionLabel = sbpCommissionLabel;
    this.sbpCommissionLayout = sbpCommissionLayout;
    this.sbpCommissionText = sbpCommissionText;
    this.sbpDeleteCardButtonButton = sbpDeleteCardButtonButton;
    this.sbpDeleteCardButtonIcon = sbpDeleteCardButtonIcon;
    this.sbpDeleteCardButtonText = sbpDeleteCardButtonText;
    this.sbpMessage = sbpMessage;
    this.sbpMessageContainer = sbpMessageContainer;
    this.sbpReplenishBalanceButton = sbpReplenishBalanceButton;
    this.sbpReplenishBalanceIcon = sbpReplenishBalanceIcon;
    this.sbpReplenishBalanceText = sbpReplenishBalanceText;
    this.sbpSaveCardContainer = sbpSaveCardContainer;
    this.sbpSaveCardImage = sbpSaveCardImage;
    this.sbpSaveCardLabel = sbpSaveCardLabel;
    this.sbpSettingsLayout = sbpSettingsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabCardContainer = tabCardContainer;
    this.tabCardImage = tabCardImage;
    this.tabCardText = tabCardText;
    this.tabSbpContainer = tabSbpContainer;
    this.tabSbpImage = tabSbpImage;
    this.tabSbpText = tabSbpText;
    this.tabsContainer = tabsContainer;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the very view object that bind received, so comparing it by reference with a view
   * obtained elsewhere is meaningful.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: it passes null and false, so the root is neither attached nor
   * given layout parameters derived from a container, and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentReplenishBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. attachToParent decides only whether the new root
   * is added to parent. parent may be null only when attachToParent is false, because a true flag
   * leads to a call on parent.
   */
  @NonNull
  public static FragmentReplenishBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment; the
    // attachment is done just below instead. Passing parent here still lets the inflater build
    // layout parameters of parent's type from the root element's layout attributes.
    View root = inflater.inflate(R.layout.fragment_replenish_balance, parent, false);
    if (attachToParent) {
      // addView with a single argument appends the root after parent's existing children, keeping
      // the layout parameters the inflater attached.
      parent.addView(root);
    }
    // Binding runs after the attachment, so if bind throws because a view is missing, the root has
    // already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Works on a tree inflated by other means too, as long as rootView is the root of this layout.
   * Each field is found by id under rootView. On success every found view goes to the constructor;
   * on the first absent id a NullPointerException naming that id is thrown, so a partly filled
   * binding is never returned.
   */
  @NonNull
  public static FragmentReplenishBalanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Breaking out of this labeled block skips the return at its end and falls through to the
    // error lines after it. That return is the only path that yields a binding.
    missingId: {
      // Every lookup follows the same three steps: store the id, search for it, and break if
      // nothing was found. The id must be stored before the search, not after, because after a
      // break the code below the block reads id to build the message.
      id = R.id.amountContainer;
      // findChildViewById is generic in its return type, so the cast to TextInputLayout happens
      // implicitly at this assignment. A view that exists under this id but has another class
      // throws ClassCastException here instead of reaching the null check.
      TextInputLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextInputEditText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, sorted by field name. When several ids are absent, only the
      // first in this sequence is reported, so correcting the layout may reveal the next absent id
      // on the following run.
      id = R.id.cardSettingsLayout;
      ConstraintLayout cardSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsLayout == null) {
        break missingId;
      }

      id = R.id.chooseAccountContainer;
      ConstraintLayout chooseAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountContainer == null) {
        break missingId;
      }

      id = R.id.chooseAccountImage;
      ImageView chooseAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountImage == null) {
        break missingId;
      }

      id = R.id.chooseAccountLabel;
      TextView chooseAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountLabel == null) {
        break missingId;
      }

      id = R.id.chooseAccountLayout;
      ConstraintLayout chooseAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountLayout == null) {
        break missingId;
      }

      id = R.id.chooseAccountSubtitle;
      TextView chooseAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.chooseAccountTitle;
      TextView chooseAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountTitle == null) {
        break missingId;
      }

      id = R.id.chooseCardContainer;
      ConstraintLayout chooseCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardContainer == null) {
        break missingId;
      }

      id = R.id.chooseCardImage;
      ImageView chooseCardImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardImage == null) {
        break missingId;
      }

      id = R.id.chooseCardLabel;
      TextView chooseCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardLabel == null) {
        break missingId;
      }

      id = R.id.chooseCardLayout;
      ConstraintLayout chooseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardLayout == null) {
        break missingId;
      }

      id = R.id.chooseCardText;
      TextView chooseCardText = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardText == null) {
        break missingId;
      }

      // A null from a lookup means no view under rootView carries this id. A view hidden through
      // its visibility is still found, so hiding an element in the layout is allowed, while
      // removing or renaming it makes bind throw.
      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.deleteCardButtonButton;
      ConstraintLayout deleteCardButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButtonButton == null) {
        break missingId;
      }

      id = R.id.deleteCardButtonIcon;
      ImageView deleteCardButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButtonIcon == null) {
        break missingId;
      }

      id = R.id.deleteCardButtonText;
      TextView deleteCardButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButtonText == null) {
        break missingId;
      }

      // message and sbpMessage are looked up by distinct ids, so each must be present under its
      // own id; finding one does not satisfy the other.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.replenishBalanceButton;
      ConstraintLayout replenishBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceButton == null) {
        break missingId;
      }

      id = R.id.replenishBalanceIcon;
      ImageView replenishBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceIcon == null) {
        break missingId;
      }

      id = R.id.replenishBalanceText;
      TextView replenishBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceText == null) {
        break missingId;
      }

      // This lookup assigns to LollipopFixedWebView, so the implicit class check described for the
      // first lookup applies to the project type here.
      id = R.id.replenishBalanceWebView;
      LollipopFixedWebView replenishBalanceWebView = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceWebView == null) {
        break missingId;
      }

      id = R.id.replenishBalanceWebViewContainer;
      ConstraintLayout replenishBalanceWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceWebViewContainer == null) {
        break missingId;
      }

      id = R.id.saveCardContainer;
      ConstraintLayout saveCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveCardContainer == null) {
        break missingId;
      }

      id = R.id.saveCardImage;
      ImageView saveCardImage = ViewBindings.findChildViewById(rootView, id);
      if (saveCardImage == null) {
        break missingId;
      }

      id = R.id.saveCardLabel;
      TextView saveCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveCardLabel == null) {
        break missingId;
      }

      // From here the sbp-prefixed ids are checked. They are as required as the unprefixed ones,
      // so removing that section from the layout makes bind throw at the first of these ids.
      id = R.id.sbpAmountContainer;
      TextInputLayout sbpAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbpAmountContainer == null) {
        break missingId;
      }

      id = R.id.sbpAmountLabel;
      TextView sbpAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpAmountLabel == null) {
        break missingId;
      }

      id = R.id.sbpAmountLayout;
      ConstraintLayout sbpAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpAmountLayout == null) {
        break missingId;
      }

      id = R.id.sbpAmountText;
      TextInputEditText sbpAmountText = ViewBindings.findChildViewById(rootView, id);
      if (sbpAmountText == null) {
        break missingId;
      }

      id = R.id.sbpChooseAccountContainer;
      ConstraintLayout sbpChooseAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseAccountContainer == null) {
        break missingId;
      }

      id = R.id.sbpChooseAccountImage;
      ImageView sbpChooseAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseAccountImage == null) {
        break missingId;
      }

      id = R.id.sbpChooseAccountLabel;
      TextView sbpChooseAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseAccountLabel == null) {
        break missingId;
      }

      id = R.id.sbpChooseAccountLayout;
      ConstraintLayout sbpChooseAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseAccountLayout == null) {
        break missingId;
      }

      id = R.id.sbpChooseAccountSubtitle;
      TextView sbpChooseAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.sbpChooseAccountTitle;
      TextView sbpChooseAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseAccountTitle == null) {
        break missingId;
      }

      id = R.id.sbpChooseCardContainer;
      ConstraintLayout sbpChooseCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseCardContainer == null) {
        break missingId;
      }

      id = R.id.sbpChooseCardImage;
      ImageView sbpChooseCardImage = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseCardImage == null) {
        break missingId;
      }

      id = R.id.sbpChooseCardLabel;
      TextView sbpChooseCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseCardLabel == null) {
        break missingId;
      }

      id = R.id.sbpChooseCardLayout;
      ConstraintLayout sbpChooseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseCardLayout == null) {
        break missingId;
      }

      id = R.id.sbpChooseCardText;
      TextView sbpChooseCardText = ViewBindings.findChildViewById(rootView, id);
      if (sbpChooseCardText == null) {
        break missingId;
      }

      // The Guideline is checked like every other view, so deleting it from the layout ends
      // binding here even though it has no visible content.
      id = R.id.sbpCommissionGuideline;
      Guideline sbpCommissionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sbpCommissionGuideline == null) {
        break missingId;
      }

      id = R.id.sbpCommissionLabel;
      TextView sbpCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpCommissionLabel == null) {
        break missingId;
      }

      id = R.id.sbpCommissionLayout;
      ConstraintLayout sbpCommissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpCommissionLayout == null) {
        break missingId;
      }

      id = R.id.sbpCommissionText;
      TextView sbpCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (sbpCommissionText == null) {
        break missingId;
      }

      id = R.id.sbpDeleteCardButtonButton;
      ConstraintLayout sbpDeleteCardButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpDeleteCardButtonButton == null) {
        break missingId;
      }

      id = R.id.sbpDeleteCardButtonIcon;
      ImageView sbpDeleteCardButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sbpDeleteCardButtonIcon == null) {
        break missingId;
      }

      id = R.id.sbpDeleteCardButtonText;
      TextView sbpDeleteCardButtonText = ViewBindings.findChildViewById(rootView, id);
      if (sbpDeleteCardButtonText == null) {
        break missingId;
      }

      id = R.id.sbpMessage;
      TextView sbpMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbpMessage == null) {
        break missingId;
      }

      id = R.id.sbpMessageContainer;
      ConstraintLayout sbpMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbpMessageContainer == null) {
        break missingId;
      }

      id = R.id.sbpReplenishBalanceButton;
      ConstraintLayout sbpReplenishBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpReplenishBalanceButton == null) {
        break missingId;
      }

      id = R.id.sbpReplenishBalanceIcon;
      ImageView sbpReplenishBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sbpReplenishBalanceIcon == null) {
        break missingId;
      }

      id = R.id.sbpReplenishBalanceText;
      TextView sbpReplenishBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (sbpReplenishBalanceText == null) {
        break missingId;
      }

      id = R.id.sbpSaveCardContainer;
      ConstraintLayout sbpSaveCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbpSaveCardContainer == null) {
        break missingId;
      }

      id = R.id.sbpSaveCardImage;
      ImageView sbpSaveCardImage = ViewBindings.findChildViewById(rootView, id);
      if (sbpSaveCardImage == null) {
        break missingId;
      }

      id = R.id.sbpSaveCardLabel;
      TextView sbpSaveCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpSaveCardLabel == null) {
        break missingId;
      }

      id = R.id.sbpSettingsLayout;
      ConstraintLayout sbpSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpSettingsLayout == null) {
        break missingId;
      }

      // Assigned to CustomSwipeToRefreshLayout, so the element with this id must be that class or
      // a subclass, or the assignment throws ClassCastException.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabCardContainer;
      ConstraintLayout tabCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabCardContainer == null) {
        break missingId;
      }

      id = R.id.tabCardImage;
      ImageView tabCardImage = ViewBindings.findChildViewById(rootView, id);
      if (tabCardImage == null) {
        break missingId;
      }

      id = R.id.tabCardText;
      TextView tabCardText = ViewBindings.findChildViewById(rootView, id);
      if (tabCardText == null) {
        break missingId;
      }

      id = R.id.tabSbpContainer;
      ConstraintLayout tabSbpContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabSbpContainer == null) {
        break missingId;
      }

      id = R.id.tabSbpImage;
      ImageView tabSbpImage = ViewBindings.findChildViewById(rootView, id);
      if (tabSbpImage == null) {
        break missingId;
      }

      id = R.id.tabSbpText;
      TextView tabSbpText = ViewBindings.findChildViewById(rootView, id);
      if (tabSbpText == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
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

      // Last lookup. Reaching the return below means every id before it was found and had the
      // expected class.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // class passes every lookup and then throws ClassCastException here. Arguments follow the
      // constructor's parameter order exactly; the compiler catches a wrong type but not two
      // same-typed views exchanged.
      return new FragmentReplenishBalanceBinding((ConstraintLayout) rootView, amountContainer,
          amountLabel, amountLayout, amountText, cardSettingsLayout, chooseAccountContainer,
          chooseAccountImage, chooseAccountLabel, chooseAccountLayout, chooseAccountSubtitle,
          chooseAccountTitle, chooseCardContainer, chooseCardImage, chooseCardLabel, chooseCardLayout,
          chooseCardText, createChatMenu, deleteCardButtonButton, deleteCardButtonIcon,
          deleteCardButtonText, message, messageContainer, navigateBackMenu, replenishBalanceButton,
          replenishBalanceIcon, replenishBalanceText, replenishBalanceWebView,
          replenishBalanceWebViewContainer, saveCardContainer, saveCardImage, saveCardLabel,
          sbpAmountContainer, sbpAmountLabel, sbpAmountLayout, sbpAmountText,
          sbpChooseAccountContainer, sbpChooseAccountImage, sbpChooseAccountLabel,
          sbpChooseAccountLayout, sbpChooseAccountSubtitle, sbpChooseAccountTitle,
          sbpChooseCardContainer, sbpChooseCardImage, sbpChooseCardLabel, sbpChooseCardLayout,
          sbpChooseCardText, sbpCommissionGuideline, sbpCommissionLabel, sbpCommissionLayout,
          sbpCommissionText, sbpDeleteCardButtonButton, sbpDeleteCardButtonIcon,
          sbpDeleteCardButtonText, sbpMessage, sbpMessageContainer, sbpReplenishBalanceButton,
          sbpReplenishBalanceIcon, sbpReplenishBalanceText, sbpSaveCardContainer, sbpSaveCardImage,
          sbpSaveCardLabel, sbpSettingsLayout, swipeRefreshLayout, tabCardContainer, tabCardImage,
          tabCardText, tabSbpContainer, tabSbpImage, tabSbpText, tabsContainer, toolbarBackground,
          toolbarContainer, toolbarTitle);
    }
    // Reached only through a break, with id holding the first absent id. getResourceName turns it
    // into a readable package:type/entry name, for instance one ending in :id/toolbarTitle when
    // the last lookup failed. It throws Resources.NotFoundException instead if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers get either a fully bound object or
    // an exception and need no null check on the result. The message is the fixed prefix followed
    // by the resource name, for example the prefix then a name ending in :id/amountContainer when
    // the first lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
