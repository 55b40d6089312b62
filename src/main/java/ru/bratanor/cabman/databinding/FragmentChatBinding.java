/*
 * Binds the chat screen layout to typed, non-null references for its twenty-one named child views
 * plus its ConstraintLayout root. Callers get an instance in one of two ways: from inflate, which
 * inflates R.layout.fragment_chat and passes the new view to bind, or from bind directly on a view
 * already inflated from that layout. bind is the only caller of the private constructor. Every
 * public field is therefore set exactly once and is never null, because a layout lacking any
 * required ID makes bind throw instead of returning a partial binding.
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

/**
 * Holds view references only, with no other state and no listeners, so all behaviour lives in
 * whatever code reads these fields.
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of the
   * ViewBinding interface to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attach;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Typed as plain View, so the layout may use any view class for this ID, but callers get no
   * subtype methods without a cast.
   */
  @NonNull
  public final View bottomContainerShadow;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final ImageView closeEditing;

  @NonNull
  public final LinearLayout completeChatMenu;

  @NonNull
  public final ConstraintLayout editingContainer;

  @NonNull
  public final TextView editingMessage;

  @NonNull
  public final TextView editingTitle;

  @NonNull
  public final LinearLayout infoMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextInputEditText newMessage;

  @NonNull
  public final ConstraintLayout newMessageContainer;

  @NonNull
  public final TextInputLayout newMessageLayout;

  @NonNull
  public final ImageView send;

  /**
   * The layout element with this ID must be the app's CustomSwipeToRefreshLayout or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException before this field is ever set.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toLastMessageButton;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances only come from bind after every view has been found; it just copies
   * each reference into its matching field.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attach,
      @NonNull RecyclerView attachmentsRecycler, @NonNull ConstraintLayout bottomContainer,
      @NonNull View bottomContainerShadow, @NonNull RecyclerView chatRecycler,
      @NonNull ImageView closeEditing, @NonNull LinearLayout completeChatMenu,
      @NonNull ConstraintLayout editingContainer, @NonNull TextView editingMessage,
      @NonNull TextView editingTitle, @NonNull LinearLayout infoMenu,
      @NonNull LinearLayout navigateBackMenu, @NonNull TextInputEditText newMessage,
      @NonNull ConstraintLayout newMessageContainer, @NonNull TextInputLayout newMessageLayout,
      @NonNull ImageView send, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout toLastMessageButton, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.attach = attach;
    this.attachmentsRecycler = attachmentsRecycler;
    this.bottomContainer = bottomContainer;
    this.bottomContainerShadow = bottomContainerShadow;
    this.chatRecycler = chatRecycler;
    this.closeEditing = closeEditing;
    this.completeChatMenu = completeChatMenu;
    this.editingContainer = editingContainer;
    this.editingMessage = editingMessage;
    this.editingTitle = editingTitle;
    this.infoMenu = infoMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.newMessage = newMessage;
    this.newMessageContainer = newMessageContainer;
    this.newMessageLayout = newMessageLayout;
    this.send = send;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toLastMessageButton = toLastMessageButton;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so adding this view to a parent places the whole chat
    // layout.
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to build layout params
    // from, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root rather than the
    // parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing ID throws when the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of fragment_chat. Any other root class fails
   * the cast at the end with ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it still holds the ID that failed.
      id = R.id.attach;
      ImageView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainerShadow;
      View bottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.closeEditing;
      ImageView closeEditing = ViewBindings.findChildViewById(rootView, id);
      if (closeEditing == null) {
        break missingId;
      }

      id = R.id.completeChatMenu;
      LinearLayout completeChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (completeChatMenu == null) {
        break missingId;
      }

      id = R.id.editingContainer;
      ConstraintLayout editingContainer = ViewBindings.findChildViewById(rootView, id);
      if (editingContainer == null) {
        break missingId;
      }

      id = R.id.editingMessage;
      TextView editingMessage = ViewBindings.findChildViewById(rootView, id);
      if (editingMessage == null) {
        break missingId;
      }

      id = R.id.editingTitle;
      TextView editingTitle = ViewBindings.findChildViewById(rootView, id);
      if (editingTitle == null) {
        break missingId;
      }

      id = R.id.infoMenu;
      LinearLayout infoMenu = ViewBindings.findChildViewById(rootView, id);
      if (infoMenu == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextInputEditText newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.newMessageContainer;
      ConstraintLayout newMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (newMessageContainer == null) {
        break missingId;
      }

      id = R.id.newMessageLayout;
      TextInputLayout newMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMessageLayout == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toLastMessageButton;
      ConstraintLayout toLastMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (toLastMessageButton == null) {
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

      // Reached only when all twenty-one lookups found a view; the field order here must match the
      // constructor's parameter order.
      return new FragmentChatBinding((ConstraintLayout) rootView, attach, attachmentsRecycler,
          bottomContainer, bottomContainerShadow, chatRecycler, closeEditing, completeChatMenu,
          editingContainer, editingMessage, editingTitle, infoMenu, navigateBackMenu, newMessage,
          newMessageContainer, newMessageLayout, send, swipeRefreshLayout, toLastMessageButton,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // If the first five lookups succeed and closeEditing is absent, id still equals
    // R.id.closeEditing. getResourceName turns it into a full name of the form
    // package:id/closeEditing for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is named, because IDs after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
