/*
 * Binds the knowledge base list layout to one object whose final fields point at its eleven
 * required child views, among them the list's RecyclerView, the search input and its layout, and
 * the empty-state container and text. The path always runs through bind: each inflate overload
 * inflates the layout and hands the root to it, and the private constructor is called only once
 * every lookup has succeeded. A single missing child aborts the whole binding with an exception
 * naming that view, so callers never receive a partly filled holder. The root is exposed through
 * getRoot as a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentKnowledgeBaseListBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out and returns it as the exact layout type, with no
   * cast needed by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final RecyclerView knowledgeBaseListRecycler;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout noItemsContainer;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only after all eleven lookups came back non-null, which is what
   * makes the NonNull field annotations hold.
   */
  private FragmentKnowledgeBaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createChatMenu, @NonNull RecyclerView knowledgeBaseListRecycler,
      @NonNull LinearLayout navigateBackMenu, @NonNull ConstraintLayout noItemsContainer,
      @NonNull TextView noItemsText, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.createChatMenu = createChatMenu;
    this.knowledgeBaseListRecycler = knowledgeBaseListRecycler;
    this.navigateBackMenu = navigateBackMenu;
    this.noItemsContainer = noItemsContainer;
    this.noItemsText = noItemsText;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: with a null parent and false, the inflated root has no parent layout params
   * and stays detached.
   */
  @NonNull
  public static FragmentKnowledgeBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the value passed to bind is always
    // the layout's own root and not the parent; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_knowledge_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block, skipping the return and landing on the exception
    // below, while id keeps the last ID tried, which is the missing one.
    missingId: {
      // Lookups go in a fixed order; if, say, both searchLayout and searchText were absent, only
      // searchLayout would be named, because the check stops at the first miss.
      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.knowledgeBaseListRecycler;
      RecyclerView knowledgeBaseListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeBaseListRecycler == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.noItemsContainer;
      ConstraintLayout noItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemsContainer == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      // Casting rootView assumes the layout file's top element is a ConstraintLayout; a different
      // root would throw ClassCastException even though every child was found.
      return new FragmentKnowledgeBaseListBinding((ConstraintLayout) rootView, createChatMenu,
          knowledgeBaseListRecycler, navigateBackMenu, noItemsContainer, noItemsText, searchLayout,
          searchText, swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // getResourceName maps the integer ID to a readable name such as
    // ru.bratanor.cabman:id/searchText, which goes into the NullPointerException message so the
    // failing view is easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
