/*
 * Gives typed, non-null references to the views of the fragment_payout_settings layout, so callers
 * can reach them without looking up ids again. A caller gets an instance in one of two ways: by
 * passing an already inflated view to bind, or through one of the two inflate methods, which
 * inflate the layout and then hand its root to bind. bind looks up every required child by id in a
 * fixed order. It stops at the first one that is absent and throws with that id's resource name.
 * Only when all are found does it call the private constructor, which just stores them. The root
 * comes back through getRoot for the caller to attach or return as the fragment's view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * One instance holds one reference per required view plus the root, all final, so it stays tied to
 * the view tree it was bound to; a freshly inflated tree needs a new bind.
 */
public final class FragmentPayoutSettingsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; getRoot
   * is the only accessor for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final like every view field below: callers may change the view's state but cannot
   * replace the reference. Because bind refuses to construct on any null lookup, this field is
   * never null while the binding exists.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final ConstraintLayout actionContainer;

  /**
   * Declared as plain View, unlike its neighbours, so any view class under this id satisfies bind;
   * only its absence can make binding fail.
   */
  @NonNull
  public final View actionContainerShadow;

  /**
   * The announcement views are required like every other field, so any layout used with this
   * binding must contain all of them or bind throws.
   */
  @NonNull
  public final TextView announcementAuthor;

  @NonNull
  public final ConstraintLayout announcementContainer;

  @NonNull
  public final TextView announcementCreatedDate;

  /**
   * Must be a LinearLayout or a subclass; the typed assignment in bind casts the found view and
   * throws ClassCastException for another class.
   */
  @NonNull
  public final LinearLayout announcementDetail;

  @NonNull
  public final TextView announcementTitle;

  /**
   * Value views here and below sit beside a view of the same name with a Label suffix, such as bic
   * and bicLabel; both halves are separate required lookups.
   */
  @NonNull
  public final TextView bic;

  @NonNull
  public final TextView bicBankName;

  @NonNull
  public final TextView bicBankNameLabel;

  @NonNull
  public final TextView bicLabel;

  @NonNull
  public final TextView cardBankName;

  @NonNull
  public final TextView cardBankNameLabel;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final ConstraintLayout changeRequisitesContainer;

  @NonNull
  public final ImageView changeRequisitesIcon;

  @NonNull
  public final TextView changeRequisitesTitle;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout disableEditingRequisitesContainer;

  @NonNull
  public final ImageView disableEditingRequisitesIcon;

  @NonNull
  public final TextView disableEditingRequisitesText;

  /**
   * The error views are bound unconditionally, the same as the content views, so both are always
   * available on the binding at once.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final ImageView paymentMethodDescriptionIcon;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final ConstraintLayout paymentPeriodContainer;

  @NonNull
  public final TextView paymentPeriodDescription;

  @NonNull
  public final ImageView paymentPeriodDescriptionIcon;

  @NonNull
  public final ImageView paymentPeriodImage;

  @NonNull
  public final TextView paymentPeriodLabel;

  @NonNull
  public final ConstraintLayout paymentPeriodLayout;

  @NonNull
  public final TextView paymentPeriodText;

  @NonNull
  public final TextView qiwiNumber;

  @NonNull
  public final TextView qiwiNumberLabel;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView receiverInn;

  @NonNull
  public final TextView receiverInnLabel;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final TextView requisitesName;

  @NonNull
  public final TextView requisitesNameLabel;

  @NonNull
  public final ConstraintLayout requisitesSettingsButton;

  @NonNull
  public final ImageView requisitesSettingsButtonIcon;

  @NonNull
  public final TextView requisitesSettingsButtonText;

  /**
   * Like the other containers typed ConstraintLayout, this must be that class or a subclass in the
   * layout, otherwise the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout saveChangesContainer;

  @NonNull
  public final ImageView savedRequisiteImage;

  @NonNull
  public final ConstraintLayout savedRequisitesContainer;

  @NonNull
  public final TextView savedRequisitesTitle;

  @NonNull
  public final TextView sbpBankName;

  @NonNull
  public final TextView sbpBankNameLabel;

  @NonNull
  public final TextView sbpNumber;

  @NonNull
  public final TextView sbpNumberLabel;

  /**
   * The scroll container must be a NestedScrollView or subclass for the typed assignment in bind
   * to succeed.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Typed with the app's own CustomSwipeToRefreshLayout, so the layout must use that class or a
   * subclass under this id; a stock refresh layout there would fail the cast in bind.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is already non-null.
   * The parameter order must match the call in bind exactly: many adjacent parameters share the
   * type TextView, so a swap would still compile and would quietly bind the wrong views.
   */
  private FragmentPayoutSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView accountLabel,
      @NonNull ConstraintLayout actionContainer, @NonNull View actionContainerShadow,
      @NonNull TextView announcementAuthor, @NonNull ConstraintLayout announcementContainer,
      @NonNull TextView announcementCreatedDate, @NonNull LinearLayout announcementDetail,
      @NonNull TextView announcementTitle, @NonNull TextView bic, @NonNull TextView bicBankName,
      @NonNull TextView bicBankNameLabel, @NonNull TextView bicLabel,
      @NonNull TextView cardBankName, @NonNull TextView cardBankNameLabel,
      @NonNull TextView cardNumber, @NonNull TextView cardNumberLabel,
      @NonNull ConstraintLayout changeRequisitesContainer, @NonNull ImageView changeRequisitesIcon,
      @NonNull TextView changeRequisitesTitle, @NonNull ImageView confirmIcon,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout disableEditingRequisitesContainer,
      @NonNull ImageView disableEditingRequisitesIcon,
      @NonNull TextView disableEditingRequisitesText,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull LinearLayout navigateBackMenu, @NonNull TextView noItemsText,
      @NonNull ConstraintLayout paymentMethodContainer, @NonNull TextView paymentMethodDescription,
      @NonNull ImageView paymentMethodDescriptionIcon, @NonNull ImageView paymentMethodImage,
      @NonNull TextView paymentMethodLabel, @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull TextView paymentMethodText, @NonNull ConstraintLayout paymentPeriodContainer,
      @NonNull TextView paymentPeriodDescription,
      @NonNull ImageView paymentPeriodDescriptionIcon, @NonNull ImageView paymentPeriodImage,
      @NonNull TextView paymentPeriodLabel, @NonNull ConstraintLayout paymentPeriodLayout,
      @NonNull TextView paymentPeriodText, @NonNull TextView qiwiNumber,
      @NonNull TextView qiwiNumberLabel, @NonNull TextView receiver,
      @NonNull TextView receiverInn, @NonNull TextView receiverInnLabel,
      @NonNull TextView receiverLabel, @NonNull TextView requisitesName,
      @NonNull TextView requisitesNameLabel, @NonNull ConstraintLayout requisitesSettingsButton,
      @NonNull ImageView requisitesSettingsButtonIcon,
      @NonNull TextView requisitesSettingsButtonText,
      @NonNull ConstraintLayout saveChangesContainer, @NonNull ImageView savedRequisiteImage,
      @NonNull ConstraintLayout savedRequisitesContainer,
      @NonNull TextView savedRequisitesTitle, @NonNull TextView sbpBankName,
      @NonNull TextView sbpBankNameLabel, @NonNull TextView sbpNumber,
      @NonNull TextView sbpNumberLabel, @NonNull NestedScrollView scrollContainer,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    // Each argument is copied into the field of the same name; nothing here touches view state or
    // registers listeners.
    this.rootView = rootView;
    this.account = account;
    this.accountLabel = accountLabel;
    this.actionContainer = actionContainer;
    this.actionContainerShadow = actionContainerShadow;
    this.announcementAuthor = announcementAuthor;
    this.announcementContainer = announcementContainer;
    this.announcementCreatedDate = announcementCreatedDate;
    this.announcementDetail = announcementDetail;
    this.announcementTitle = announcementTitle;
    this.bic = bic;
    this.bicBankName = bicBankName;
    this.bicBankNameLabel = bicBankNameLabel;
    this.bicLabel = bicLabel;
    this.cardBankName = cardBankName;
    this.cardBankNameLabel = cardBankNameLabel;
    this.cardNumber = cardNumber;
    this.cardNumberLabel = cardNumberLabel;
    this.changeRequisitesContainer = changeRequisitesContainer;
    this.changeRequisitesIcon = changeRequisitesIcon;
    this.changeRequisitesTitle = changeRequisitesTitle;
    this.confirmIcon = confirmIcon;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.disableEditingRequisitesContainer = disableEditingRequisitesContainer;
    this.disableEditingRequisitesIcon = disableEditingRequisitesIcon;
    this.disableEditingRequisitesText = disableEditingRequisitesText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.noItemsText = noItemsText;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodDescriptionIcon = paymentMethodDescriptionIcon;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodText = paymentMethodText;
    this.paymentPeriodContainer = paymentPeriodContainer;
    this.paymentPeriodDescription = paymentPeriodDescription;
    this.paymentPeriodDescriptionIcon = paymentPeriodDescriptionIcon;
    this.paymentPeriodImage = paymentPeriodImage;
    this.paymentPeriodLabel = paymentPeriodLabel;
    this.paymentPeriodLayout = paymentPeriodLayout;
    this.paymentPeriodText = paymentPeriodText;
    this.qiwiNumber = qiwiNumber;
    this.qiwiNumberLabel = qiwiNumberLabel;
    this.receiver = receiver;
    this.receiverInn = receiverInn;
    this.receiverInnLabel = receiverInnLabel;
    this.receiverLabel = receiverLabel;
    this.requisitesName = requisitesName;
    this.requisitesNameLabel = requisitesNameLabel;
    this.requisitesSettingsButton = requisitesSettingsButton;
    this.requisitesSettingsButtonIcon = requisitesSettingsButtonIcon;
    this.requisitesSettingsButtonText = requisitesSettingsButtonText;
    this.saveChangesContainer = saveChangesContainer;
    this.savedRequisiteImage = savedRequisiteImage;
    this.savedRequisitesContainer = savedRequisitesContainer;
    this.savedRequisitesTitle = savedRequisitesTitle;
    this.sbpBankName = sbpBankName;
    this.sbpBankNameLabel = sbpBankNameLabel;
    this.sbpNumber = sbpNumber;
    this.sbpNumberLabel = sbpNumberLabel;
    this.scrollContainer = scrollContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, a covariant
   * override Java permits, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, the root's layout params from
   * the layout file are not resolved against a container, so the caller must place the returned
   * root itself.
   */
  @NonNull
  public static FragmentPayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets LayoutInflater build the root's layout params from it even though
   * attaching is deferred. attachToParent set to true needs a non-null parent, since addView is
   * then called on it directly.
   */
  @NonNull
  public static FragmentPayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payout_settings, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws for a missing view, the root
      // stays added to parent.
      parent.addView(root);
    }
    // The result of inflate goes through the same lookup as any externally inflated view, so both
    // entry points share one set of checks.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, whether it came from inflate or from a fragment
   * that inflated the layout itself. On success it returns a new binding each call. On failure it
   * throws instead of returning null, so callers never hold a partly filled binding.
   */
  @NonNull
  public static FragmentPayoutSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call with id still set
    // to the id that failed. A successful run returns from inside the block and never reaches the
    // code after it.
    missingId: {
      // Lookups follow the field order. When several views are absent, only the first in this
      // order is reported: if both bic and toolbarTitle were missing, the message would name bic,
      // and toolbarTitle would never be searched for.
      id = R.id.account;
      // findChildViewById searches within rootView's tree and returns null when the id is absent.
      // The generic result is cast to TextView on assignment, so a view of another class with this
      // id throws ClassCastException rather than being reported as missing.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionContainerShadow;
      // The target type is View, so no cast can fail here; only a null result stops the bind.
      View actionContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerShadow == null) {
        break missingId;
      }

      id = R.id.announcementAuthor;
      TextView announcementAuthor = ViewBindings.findChildViewById(rootView, id);
      if (announcementAuthor == null) {
        break missingId;
      }

      id = R.id.announcementContainer;
      ConstraintLayout announcementContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.announcementCreatedDate;
      TextView announcementCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (announcementCreatedDate == null) {
        break missingId;
      }

      id = R.id.announcementDetail;
      // A view with this id that is not a LinearLayout fails at this assignment, before the null
      // check runs.
      LinearLayout announcementDetail = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetail == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.bic;
      TextView bic = ViewBindings.findChildViewById(rootView, id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.bicBankName;
      TextView bicBankName = ViewBindings.findChildViewById(rootView, id);
      if (bicBankName == null) {
        break missingId;
      }

      id = R.id.bicBankNameLabel;
      TextView bicBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bicBankNameLabel == null) {
        break missingId;
      }

      id = R.id.bicLabel;
      TextView bicLabel = ViewBindings.findChildViewById(rootView, id);
      if (bicLabel == null) {
        break missingId;
      }

      id = R.id.cardBankName;
      TextView cardBankName = ViewBindings.findChildViewById(rootView, id);
      if (cardBankName == null) {
        break missingId;
      }

      id = R.id.cardBankNameLabel;
      TextView cardBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardBankNameLabel == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.changeRequisitesContainer;
      ConstraintLayout changeRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.changeRequisitesIcon;
      ImageView changeRequisitesIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeRequisitesIcon == null) {
        break missingId;
      }

      id = R.id.changeRequisitesTitle;
      TextView changeRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeRequisitesTitle == null) {
        break missingId;
      }

      id = R.id.confirmIcon;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.disableEditingRequisitesContainer;
      // Same pattern as every step: set id first, then look up, so that a break leaves id naming
      // exactly this view.
      ConstraintLayout disableEditingRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.disableEditingRequisitesIcon;
      ImageView disableEditingRequisitesIcon = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingRequisitesIcon == null) {
        break missingId;
      }

      id = R.id.disableEditingRequisitesText;
      TextView disableEditingRequisitesText = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingRequisitesText == null) {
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

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.paymentMethodContainer;
      ConstraintLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescription;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescriptionIcon;
      ImageView paymentMethodDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodImage;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodText;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.paymentPeriodContainer;
      ConstraintLayout paymentPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodContainer == null) {
        break missingId;
      }

      id = R.id.paymentPeriodDescription;
      TextView paymentPeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodDescription == null) {
        break missingId;
      }

      id = R.id.paymentPeriodDescriptionIcon;
      ImageView paymentPeriodDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentPeriodImage;
      ImageView paymentPeriodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodImage == null) {
        break missingId;
      }

      id = R.id.paymentPeriodLabel;
      TextView paymentPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodLabel == null) {
        break missingId;
      }

      id = R.id.paymentPeriodLayout;
      ConstraintLayout paymentPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodLayout == null) {
        break missingId;
      }

      id = R.id.paymentPeriodText;
      TextView paymentPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodText == null) {
        break missingId;
      }

      id = R.id.qiwiNumber;
      TextView qiwiNumber = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumber == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLabel;
      TextView qiwiNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLabel == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiverInn;
      TextView receiverInn = ViewBindings.findChildViewById(rootView, id);
      if (receiverInn == null) {
        break missingId;
      }

      id = R.id.receiverInnLabel;
      TextView receiverInnLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverInnLabel == null) {
        break missingId;
      }

      id = R.id.receiverLabel;
      TextView receiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverLabel == null) {
        break missingId;
      }

      id = R.id.requisitesName;
      TextView requisitesName = ViewBindings.findChildViewById(rootView, id);
      if (requisitesName == null) {
        break missingId;
      }

      id = R.id.requisitesNameLabel;
      TextView requisitesNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameLabel == null) {
        break missingId;
      }

      id = R.id.requisitesSettingsButton;
      ConstraintLayout requisitesSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (requisitesSettingsButton == null) {
        break missingId;
      }

      id = R.id.requisitesSettingsButtonIcon;
      ImageView requisitesSettingsButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (requisitesSettingsButtonIcon == null) {
        break missingId;
      }

      id = R.id.requisitesSettingsButtonText;
      TextView requisitesSettingsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (requisitesSettingsButtonText == null) {
        break missingId;
      }

      id = R.id.saveChangesContainer;
      ConstraintLayout saveChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesContainer == null) {
        break missingId;
      }

      id = R.id.savedRequisiteImage;
      ImageView savedRequisiteImage = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisiteImage == null) {
        break missingId;
      }

      id = R.id.savedRequisitesContainer;
      ConstraintLayout savedRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.savedRequisitesTitle;
      TextView savedRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisitesTitle == null) {
        break missingId;
      }

      id = R.id.sbpBankName;
      TextView sbpBankName = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankName == null) {
        break missingId;
      }

      id = R.id.sbpBankNameLabel;
      TextView sbpBankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankNameLabel == null) {
        break missingId;
      }

      id = R.id.sbpNumber;
      TextView sbpNumber = ViewBindings.findChildViewById(rootView, id);
      if (sbpNumber == null) {
        break missingId;
      }

      id = R.id.sbpNumberLabel;
      TextView sbpNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpNumberLabel == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      // A plain ScrollView under this id would not pass the NestedScrollView cast.
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // This lookup fails with ClassCastException rather than the missing-view message if the
      // layout declares a different refresh layout class under this id.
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

      // Last lookup. Once it passes, every local is non-null and control falls through to the
      // constructor call.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups have passed, so a layout whose
      // top element is another class throws ClassCastException here rather than the missing-view
      // error. The argument order mirrors the constructor's parameter list one to one.
      return new FragmentPayoutSettingsBinding((ConstraintLayout) rootView, account, accountLabel,
          actionContainer, actionContainerShadow, announcementAuthor, announcementContainer,
          announcementCreatedDate, announcementDetail, announcementTitle, bic, bicBankName,
          bicBankNameLabel, bicLabel, cardBankName, cardBankNameLabel, cardNumber, cardNumberLabel,
          changeRequisitesContainer, changeRequisitesIcon, changeRequisitesTitle, confirmIcon,
          content, createChatMenu, disableEditingRequisitesContainer,
          disableEditingRequisitesIcon, disableEditingRequisitesText, errorContainer, errorText,
          navigateBackMenu, noItemsText, paymentMethodContainer, paymentMethodDescription,
          paymentMethodDescriptionIcon, paymentMethodImage, paymentMethodLabel,
          paymentMethodLayout, paymentMethodText, paymentPeriodContainer,
          paymentPeriodDescription, paymentPeriodDescriptionIcon, paymentPeriodImage,
          paymentPeriodLabel, paymentPeriodLayout, paymentPeriodText, qiwiNumber, qiwiNumberLabel,
          receiver, receiverInn, receiverInnLabel, receiverLabel, requisitesName,
          requisitesNameLabel, requisitesSettingsButton, requisitesSettingsButtonIcon,
          requisitesSettingsButtonText, saveChangesContainer, savedRequisiteImage,
          savedRequisitesContainer, savedRequisitesTitle, sbpBankName, sbpBankNameLabel, sbpNumber,
          sbpNumberLabel, scrollContainer, swipeRefreshLayout, toolbarBackground,
          toolbarContainer, toolbarTitle);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns that number into its full resource name, which makes the message readable rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it and callers are
    // not forced to catch it; it usually means the layout and this class have drifted apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
