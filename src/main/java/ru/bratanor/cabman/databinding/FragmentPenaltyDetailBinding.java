/*
 * Holds typed references to the views of the penalty detail layout, so a screen can reach each one
 * without doing its own lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated tree to bind. Both paths end in bind, which looks up
 * thirty-one child ids in a fixed order and then either builds the holder or throws. Once built,
 * every public field is final and non-null for the life of the object, and getRoot returns the top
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding so that generic code can treat it through getRoot alone. The constructor
 * is private, so every instance comes from bind and has passed all of its checks.
 */
public final class FragmentPenaltyDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the passed
   * root to ConstraintLayout, so a root of any other type fails before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountDiscountTillText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final ImageView createdDateIcon;

  @NonNull
  public final LinearLayout createdDateLayout;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  /**
   * A ConstraintLayout guideline that only positions other views, yet it is bound like any other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ViewPager2 imagesViewPager;

  @NonNull
  public final TextView logsLabel;

  @NonNull
  public final RecyclerView logsRecycler;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout scrollViewContainer;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final LinearLayout statusBackground;

  @NonNull
  public final TextView statusText;

  /**
   * Uses the app's own refresh layout type, so the layout must declare that class or a subclass
   * under this id. Any other class makes the typed assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView uinText;

  /**
   * Only stores what bind found and does no checks of its own. Every argument must already be
   * non-null and passed in this exact order, which matches the field order.
   */
  private FragmentPenaltyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountDiscountTillText, @NonNull TextView amountLabel,
      @NonNull ConstraintLayout amountLayout, @NonNull TextView amountText,
      @NonNull ImageView carIcon, @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull TextView createdDate, @NonNull ImageView createdDateIcon,
      @NonNull LinearLayout createdDateLayout, @NonNull TextView descriptionLabel,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull Guideline guideline4,
      @NonNull ViewPager2 imagesViewPager, @NonNull TextView logsLabel,
      @NonNull RecyclerView logsRecycler, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout scrollViewContainer, @NonNull TextView sourceLabel,
      @NonNull TextView sourceText, @NonNull LinearLayout statusBackground,
      @NonNull TextView statusText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull TextView uinText) {
    this.rootView = rootView;
    this.amountDiscountTillText = amountDiscountTillText;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.carIcon = carIcon;
    this.carName = carName;
    this.carNumber = carNumber;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.createdDate = createdDate;
    this.createdDateIcon = createdDateIcon;
    this.createdDateLayout = createdDateLayout;
    this.descriptionLabel = descriptionLabel;
    this.descriptionText = descriptionText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.guideline4 = guideline4;
    this.imagesViewPager = imagesViewPager;
    this.logsLabel = logsLabel;
    this.logsRecycler = logsRecycler;
    this.navigateBackMenu = navigateBackMenu;
    this.scrollViewContainer = scrollViewContainer;
    this.sourceLabel = sourceLabel;
    this.sourceText = sourceText;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.uinText = uinText;
  }

  /**
   * Returns the same root on every call, and the narrower ConstraintLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the root gets no layout parameters from a parent
   * until someone adds it to one.
   */
  @NonNull
  public static FragmentPenaltyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand only when asked. Passing
   * parent still lets the inflater build layout parameters that suit it.
   */
  @NonNull
  public static FragmentPenaltyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_penalty_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The one-argument overload never reaches this branch because it
      // passes false.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks a required id throws here rather
    // than leaving a null field for later.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids, including one inflated elsewhere. It runs
   * the lookups in field order and stops at the first miss.
   */
  @NonNull
  public static FragmentPenaltyDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The last statement inside this block returns, so control can never fall off its end. The
    // code after the block runs only after a break.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // For example, if amountLayout is absent, the first two lookups pass, id is
      // R.id.amountLayout at the break, and the error names that view.
      id = R.id.amountDiscountTillText;
      TextView amountDiscountTillText = ViewBindings.findChildViewById(rootView, id);
      if (amountDiscountTillText == null) {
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
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.carIcon;
      ImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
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

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.createdDateIcon;
      ImageView createdDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (createdDateIcon == null) {
        break missingId;
      }

      id = R.id.createdDateLayout;
      LinearLayout createdDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imagesViewPager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.logsLabel;
      TextView logsLabel = ViewBindings.findChildViewById(rootView, id);
      if (logsLabel == null) {
        break missingId;
      }

      id = R.id.logsRecycler;
      RecyclerView logsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logsRecycler == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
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

      id = R.id.uinText;
      TextView uinText = ViewBindings.findChildViewById(rootView, id);
      if (uinText == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // NullPointerException below.
      return new FragmentPenaltyDetailBinding((ConstraintLayout) rootView, amountDiscountTillText,
          amountLabel, amountLayout, amountText, carIcon, carName, carNumber, content,
          createChatMenu, createdDate, createdDateIcon, createdDateLayout, descriptionLabel,
          descriptionText, errorContainer, errorText, guideline4, imagesViewPager, logsLabel,
          logsRecycler, navigateBackMenu, scrollViewContainer, sourceLabel, sourceText,
          statusBackground, statusText, swipeRefreshLayout, toolbarBackground, toolbarContainer,
          toolbarTitle, uinText);
    }
    // Turns the numeric id into its resource name so the message is readable. Only the first
    // missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as this exception at inflate or bind time, never as a null
    // field that a caller trips over later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
