/*
 * Binds the fragment_park_contacts layout and exposes twenty-four of its views as public final
 * fields. Among them are five RecyclerViews, four plain-View dividers, toolbar, error and
 * personal-manager containers, and the app's CustomSwipeToRefreshLayout. inflate builds the tree
 * and passes it to bind, which resolves every id in a fixed order and fails fast on the first
 * absent one. Only a tree in which all twenty-four lookups succeed and whose root is a
 * ConstraintLayout produces an instance, and its fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentParkContactsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot() hands it out already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  /**
   * Typed only as View, so the layout can use any widget under this id; the same holds for the
   * other three divider fields.
   */
  @NonNull
  public final View emailsDivider;

  @NonNull
  public final RecyclerView emailsRecycler;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout personalManagerContainer;

  @NonNull
  public final TextView personalManagerLabel;

  @NonNull
  public final TextView personalManagerName;

  @NonNull
  public final TextView personalManagerPhone;

  @NonNull
  public final LinearLayout personalManagerPhoneContainer;

  @NonNull
  public final View phonesDivider;

  @NonNull
  public final RecyclerView phonesRecycler;

  /**
   * Typed as the app's own CustomSwipeToRefreshLayout class, so the view under this id must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View telegramsDivider;

  @NonNull
  public final RecyclerView telegramsRecycler;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * websitesRecycler is the only one of the five recyclers without a matching divider field.
   */
  @NonNull
  public final RecyclerView websitesRecycler;

  @NonNull
  public final View whatsappDivider;

  @NonNull
  public final RecyclerView whatsappRecycler;

  /**
   * Several parameters share a type (five RecyclerViews, four Views, several TextViews and
   * ConstraintLayouts), so swapping two of them in the call in bind would still compile but would
   * bind fields to the wrong views; keep the argument order aligned with this parameter list.
   */
  private FragmentParkContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull View emailsDivider, @NonNull RecyclerView emailsRecycler,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull LinearLayout navigateBackMenu, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout personalManagerContainer, @NonNull TextView personalManagerLabel,
      @NonNull TextView personalManagerName, @NonNull TextView personalManagerPhone,
      @NonNull LinearLayout personalManagerPhoneContainer, @NonNull View phonesDivider,
      @NonNull RecyclerView phonesRecycler, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull View telegramsDivider, @NonNull RecyclerView telegramsRecycler,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull RecyclerView websitesRecycler,
      @NonNull View whatsappDivider, @NonNull RecyclerView whatsappRecycler) {
    this.rootView = rootView;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.emailsDivider = emailsDivider;
    this.emailsRecycler = emailsRecycler;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.nestedScrollView = nestedScrollView;
    this.personalManagerContainer = personalManagerContainer;
    this.personalManagerLabel = personalManagerLabel;
    this.personalManagerName = personalManagerName;
    this.personalManagerPhone = personalManagerPhone;
    this.personalManagerPhoneContainer = personalManagerPhoneContainer;
    this.phonesDivider = phonesDivider;
    this.phonesRecycler = phonesRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.telegramsDivider = telegramsDivider;
    this.telegramsRecycler = telegramsRecycler;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.websitesRecycler = websitesRecycler;
    this.whatsappDivider = whatsappDivider;
    this.whatsappRecycler = whatsappRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the view handed to bind is the layout's own root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_park_contacts, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkContactsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the error message.
    int id;
    // Every step sets id before its lookup, so after a break id holds the absent view and
    // execution continues at the throw below the block. With twenty-four ordered checks, the
    // message reports only the first absence; for example, if content and whatsappRecycler are
    // both absent, only content is named.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the subtrees of rootView's children, so nesting depth inside
      // the layout does not matter. If two views share an id, the first one found in child order
      // is bound.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.emailsDivider;
      // Because the target type is plain View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View emailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailsDivider == null) {
        break missingId;
      }

      id = R.id.emailsRecycler;
      RecyclerView emailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emailsRecycler == null) {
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

      id = R.id.nestedScrollView;
      // The result is cast at this assignment, so a view with this id that is not a
      // NestedScrollView throws ClassCastException instead of reaching the break.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.personalManagerContainer;
      ConstraintLayout personalManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerContainer == null) {
        break missingId;
      }

      id = R.id.personalManagerLabel;
      TextView personalManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerLabel == null) {
        break missingId;
      }

      id = R.id.personalManagerName;
      TextView personalManagerName = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerName == null) {
        break missingId;
      }

      id = R.id.personalManagerPhone;
      // personalManagerPhone and its container are looked up separately from the root, so each
      // must carry its own id; finding the container does not imply the phone view exists.
      TextView personalManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerPhone == null) {
        break missingId;
      }

      id = R.id.personalManagerPhoneContainer;
      LinearLayout personalManagerPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalManagerPhoneContainer == null) {
        break missingId;
      }

      id = R.id.phonesDivider;
      View phonesDivider = ViewBindings.findChildViewById(rootView, id);
      if (phonesDivider == null) {
        break missingId;
      }

      id = R.id.phonesRecycler;
      RecyclerView phonesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phonesRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The found view must be a CustomSwipeToRefreshLayout; a plain swipe-refresh widget under
      // this id would fail the implicit cast at this assignment.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.telegramsDivider;
      View telegramsDivider = ViewBindings.findChildViewById(rootView, id);
      if (telegramsDivider == null) {
        break missingId;
      }

      id = R.id.telegramsRecycler;
      RecyclerView telegramsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (telegramsRecycler == null) {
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

      id = R.id.websitesRecycler;
      RecyclerView websitesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (websitesRecycler == null) {
        break missingId;
      }

      id = R.id.whatsappDivider;
      View whatsappDivider = ViewBindings.findChildViewById(rootView, id);
      if (whatsappDivider == null) {
        break missingId;
      }

      id = R.id.whatsappRecycler;
      RecyclerView whatsappRecycler = ViewBindings.findChildViewById(rootView, id);
      if (whatsappRecycler == null) {
        break missingId;
      }

      // This runs only after every lookup succeeded; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new FragmentParkContactsBinding((ConstraintLayout) rootView, content, createChatMenu,
          emailsDivider, emailsRecycler, errorContainer, errorText, navigateBackMenu,
          nestedScrollView, personalManagerContainer, personalManagerLabel, personalManagerName,
          personalManagerPhone, personalManagerPhoneContainer, phonesDivider, phonesRecycler,
          swipeRefreshLayout, telegramsDivider, telegramsRecycler, toolbarBackground,
          toolbarContainer, toolbarTitle, websitesRecycler, whatsappDivider, whatsappRecycler);
    }
    // getResourceName turns the leftover int id into package:type/name text for the message; it
    // can itself throw if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
