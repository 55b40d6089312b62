/*
 * Holds typed references to the news detail screen's views, built from
 * R.layout.fragment_news_detail. Both inflate overloads create the view tree and pass its root to
 * bind, which is the only path to the private constructor. bind looks up each of the 25 child
 * views by id in a fixed order. If any lookup returns null, bind throws a NullPointerException
 * naming that id instead of returning a partly filled binding, so every public field is set once
 * an instance exists. Callers then reach the tree through getRoot and the public fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;
import ru.bratanor.cabman.domain.custom_views.LollipopFixedWebView;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final View actionContainerShadow;

  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ConstraintLayout commentButton;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ConstraintLayout confirmReadingButton;

  @NonNull
  public final ImageView confirmReadingIcon;

  @NonNull
  public final TextView confirmReadingText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final ImageView createdDateIcon;

  @NonNull
  public final LinearLayout createdDateLayout;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  /**
   * The lookup result is assigned to this WebView subclass, so a view with id newsContent of
   * another class fails in bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LollipopFixedWebView newsContent;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayoutCompat typeBackground;

  @NonNull
  public final TextView typeText;

  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding; the
   * arguments are stored as given, one per field and in the same order.
   */
  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull View actionContainerShadow,
      @NonNull ImageView authorIcon, @NonNull LinearLayout authorLayout,
      @NonNull TextView authorName, @NonNull ConstraintLayout commentButton,
      @NonNull ImageView commentIcon, @NonNull TextView commentText,
      @NonNull ConstraintLayout confirmReadingButton, @NonNull ImageView confirmReadingIcon,
      @NonNull TextView confirmReadingText, @NonNull ConstraintLayout content,
      @NonNull TextView createdDate, @NonNull ImageView createdDateIcon,
      @NonNull LinearLayout createdDateLayout, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull LollipopFixedWebView newsContent,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull LinearLayoutCompat typeBackground, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContainerShadow = actionContainerShadow;
    this.authorIcon = authorIcon;
    this.authorLayout = authorLayout;
    this.authorName = authorName;
    this.commentButton = commentButton;
    this.commentIcon = commentIcon;
    this.commentText = commentText;
    this.confirmReadingButton = confirmReadingButton;
    this.confirmReadingIcon = confirmReadingIcon;
    this.confirmReadingText = confirmReadingText;
    this.content = content;
    this.createdDate = createdDate;
    this.createdDateIcon = createdDateIcon;
    this.createdDateLayout = createdDateLayout;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.newsContent = newsContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.typeBackground = typeBackground;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order, alphabetical by name, so when several views are missing the
    // message names the first of them. For example, with both authorIcon and typeText absent, the
    // block is left at authorIcon and typeText is never searched for.
    missingId: {
      id = R.id.actionContainer;
      // findChildViewById searches rootView's descendants for the id. Its generic result is
      // checked against this local's type on assignment, so a view found under the id with the
      // wrong class fails here.
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionContainerShadow;
      View actionContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerShadow == null) {
        break missingId;
      }

      id = R.id.authorIcon;
      ImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.commentButton;
      ConstraintLayout commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.confirmReadingButton;
      ConstraintLayout confirmReadingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmReadingButton == null) {
        break missingId;
      }

      id = R.id.confirmReadingIcon;
      ImageView confirmReadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmReadingIcon == null) {
        break missingId;
      }

      id = R.id.confirmReadingText;
      TextView confirmReadingText = ViewBindings.findChildViewById(rootView, id);
      if (confirmReadingText == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.newsContent;
      LollipopFixedWebView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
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

      id = R.id.typeBackground;
      LinearLayoutCompat typeBackground = ViewBindings.findChildViewById(rootView, id);
      if (typeBackground == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views; the cast of rootView is the one place
      // where the root's own type is checked.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView, actionContainer,
          actionContainerShadow, authorIcon, authorLayout, authorName, commentButton, commentIcon,
          commentText, confirmReadingButton, confirmReadingIcon, confirmReadingText, content,
          createdDate, createdDateIcon, createdDateLayout, errorContainer, errorText,
          navigateBackMenu, newsContent, swipeRefreshLayout, toolbarBackground, toolbarContainer,
          toolbarTitle, typeBackground, typeText);
    }
    // Turns the numeric id left by the break into its full resource name for the message, in the
    // form package:id/authorIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; the layout file
    // and this class must therefore list the same ids for the screen to open at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
