/*
 * Gives typed access to the views of the fragment_menu resource, among them several icon-and-text
 * menu rows, a RecyclerView list and a custom swipe-to-refresh container. inflate builds the tree
 * from that resource and passes the root to bind. bind resolves each required id in a fixed order
 * and either builds the instance, with every field non-null, or throws a NullPointerException
 * naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the view it receives to ConstraintLayout, so the
   * menu layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView changeLang;

  @NonNull
  public final ImageView changeLangIcon;

  @NonNull
  public final ConstraintLayout changeLangMenuItem;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final ConstraintLayout exitMenuItem;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ConstraintLayout helpMenuItem;

  @NonNull
  public final TextView helpText;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View menuDivider;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView parkName;

  /**
   * Declared with CustomSwipeToRefreshLayout from the ru.bratanor.cabman.domain.custom_views
   * package, so the layout must use that class for this id or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView userName;

  /**
   * A third-party CircleImageView rather than a platform view, and the same type rule applies to
   * it.
   */
  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final TextView webVersion;

  @NonNull
  public final ImageView webVersionIcon;

  @NonNull
  public final ConstraintLayout webVersionMenuItem;

  /**
   * Reached only from bind after all twenty lookups succeed. With many adjacent TextView,
   * ImageView and ConstraintLayout parameters, a reordered argument would compile and bind a wrong
   * view.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView changeLang, @NonNull ImageView changeLangIcon,
      @NonNull ConstraintLayout changeLangMenuItem, @NonNull TextView exit,
      @NonNull ImageView exitIcon, @NonNull ConstraintLayout exitMenuItem,
      @NonNull ImageView helpIcon, @NonNull ConstraintLayout helpMenuItem, @NonNull TextView helpText,
      @NonNull View menuDivider, @NonNull RecyclerView menuRecycler,
      @NonNull LinearLayout navigateBackMenu, @NonNull TextView parkName,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull TextView userName,
      @NonNull CircleImageView userPhoto, @NonNull TextView webVersion,
      @NonNull ImageView webVersionIcon, @NonNull ConstraintLayout webVersionMenuItem) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.changeLang = changeLang;
    this.changeLangIcon = changeLangIcon;
    this.changeLangMenuItem = changeLangMenuItem;
    this.exit = exit;
    this.exitIcon = exitIcon;
    this.exitMenuItem = exitMenuItem;
    this.helpIcon = helpIcon;
    this.helpMenuItem = helpMenuItem;
    this.helpText = helpText;
    this.menuDivider = menuDivider;
    this.menuRecycler = menuRecycler;
    this.navigateBackMenu = navigateBackMenu;
    this.parkName = parkName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.webVersion = webVersion;
    this.webVersionIcon = webVersionIcon;
    this.webVersionMenuItem = webVersionMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes have no parent to resolve against, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break stops the lookups with id still holding the id that failed; the statements after the
    // block run only on that path.
    missingId: {
      id = R.id.appVersion;
      // Searches rootView's descendants, skipping rootView itself; a null result means no view
      // with this id exists below the root.
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.changeLang;
      TextView changeLang = ViewBindings.findChildViewById(rootView, id);
      if (changeLang == null) {
        break missingId;
      }

      id = R.id.changeLangIcon;
      ImageView changeLangIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeLangIcon == null) {
        break missingId;
      }

      id = R.id.changeLangMenuItem;
      ConstraintLayout changeLangMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (changeLangMenuItem == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.exitMenuItem;
      ConstraintLayout exitMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (exitMenuItem == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.helpMenuItem;
      ConstraintLayout helpMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (helpMenuItem == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.menuDivider;
      View menuDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDivider == null) {
        break missingId;
      }

      id = R.id.menuRecycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.parkName;
      TextView parkName = ViewBindings.findChildViewById(rootView, id);
      if (parkName == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.webVersion;
      TextView webVersion = ViewBindings.findChildViewById(rootView, id);
      if (webVersion == null) {
        break missingId;
      }

      id = R.id.webVersionIcon;
      ImageView webVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (webVersionIcon == null) {
        break missingId;
      }

      id = R.id.webVersionMenuItem;
      ConstraintLayout webVersionMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (webVersionMenuItem == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout; the twenty views go to
      // the constructor in its parameter order.
      return new FragmentMenuBinding((ConstraintLayout) rootView, appVersion, changeLang,
          changeLangIcon, changeLangMenuItem, exit, exitIcon, exitMenuItem, helpIcon, helpMenuItem,
          helpText, menuDivider, menuRecycler, navigateBackMenu, parkName, swipeRefreshLayout,
          userName, userPhoto, webVersion, webVersionIcon, webVersionMenuItem);
    }
    // getResourceName gives text in the form package:id/entry, for example ending in id/userPhoto
    // when userPhoto was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are not checked once one is missing, so only the first absent view appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
