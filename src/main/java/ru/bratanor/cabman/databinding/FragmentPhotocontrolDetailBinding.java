/*
 * Gives the photocontrol detail screen typed handles on its nineteen child views plus the root.
 * The inflate methods create the layout and pass it to bind. bind checks each id in turn, keeps
 * the views in final fields, and throws with the name of the first absent id, so a built instance
 * never holds a null view. getRoot returns the top ConstraintLayout.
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

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and its checks hold for
 * every instance.
 */
public final class FragmentPhotocontrolDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView datetime;

  @NonNull
  public final ImageView datetimeIcon;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final TextView source;

  /**
   * Uses the app's own refresh layout type, so the layout must declare that class or a subclass
   * under this id. Otherwise the typed assignment in bind throws a ClassCastException.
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
  public final TextView user;

  @NonNull
  public final ImageView userIcon;

  /**
   * Only stores the views bind found. The arguments must come in this order, which matches the
   * field order, and none may be null.
   */
  private FragmentPhotocontrolDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carIcon, @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull TextView datetime, @NonNull ImageView datetimeIcon, @NonNull View divider,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull LinearLayout navigateBackMenu, @NonNull RecyclerView photosRecycler,
      @NonNull TextView source, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull TextView user, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.carIcon = carIcon;
    this.carName = carName;
    this.carNumber = carNumber;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.datetime = datetime;
    this.datetimeIcon = datetimeIcon;
    this.divider = divider;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.photosRecycler = photosRecycler;
    this.source = source;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.user = user;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root object is returned on every call. The ConstraintLayout return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPhotocontrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotocontrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false. Passing parent still lets the inflater derive
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_photocontrol_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The one-argument overload never reaches this branch because it
      // passes false.
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so a layout that lacks a required id fails right here.
    return bind(root);
  }

  @NonNull
  public static FragmentPhotocontrolDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so code after it runs only when a break has left a missing id
    // behind.
    missingId: {
      // id is updated before each lookup so a break leaves it pointing at the absent view. If
      // datetime is missing, the five earlier lookups pass, the break happens with id equal to
      // R.id.datetime, and the lookups from datetimeIcon onward are skipped.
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

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeIcon;
      ImageView datetimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (datetimeIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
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

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPhotocontrolDetailBinding((ConstraintLayout) rootView, carIcon, carName,
          carNumber, content, createChatMenu, datetime, datetimeIcon, divider, errorContainer,
          errorText, navigateBackMenu, photosRecycler, source, swipeRefreshLayout, toolbarBackground,
          toolbarContainer, toolbarTitle, user, userIcon);
    }
    // Resolves the numeric id to its resource name so the message identifies the view. Only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as this exception when binding, never as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
