/*
 * Holds typed references to the views of the knowledge base detail layout, so callers do not have
 * to look them up by ID. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds each required child by ID and builds the holder through the private constructor,
 * casting the root to ConstraintLayout. If any of the ten children is missing, bind throws, so an
 * instance exists only when every view was found. The fields are final and set once, so each
 * holder stays tied to the view tree it was built from.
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

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;
import ru.bratanor.cabman.domain.custom_views.LollipopFixedWebView;

public final class FragmentKnowledgeBaseDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LollipopFixedWebView articleContent;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentKnowledgeBaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LollipopFixedWebView articleContent, @NonNull ConstraintLayout content,
      @NonNull LinearLayout createChatMenu, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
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
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static FragmentKnowledgeBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes the method always return the layout's own
    // root, since LayoutInflater given true would return the parent instead; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_knowledge_base_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBaseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found; only a complete set of views reaches the return inside
    // it.
    missingId: {
      // findChildViewById searches the descendants of rootView, and lookups run in this fixed
      // order, so when several views are absent the first one checked is the one reported.
      id = R.id.articleContent;
      LollipopFixedWebView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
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

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new FragmentKnowledgeBaseDetailBinding((ConstraintLayout) rootView, articleContent,
          content, createChatMenu, errorContainer, errorText, navigateBackMenu, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, for example
    // ru.bratanor.cabman:id/errorText, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
