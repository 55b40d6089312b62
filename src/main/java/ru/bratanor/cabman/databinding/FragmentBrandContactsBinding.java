/*
 * Holds the inflated fragment_brand_contacts layout and exposes its root ConstraintLayout plus
 * twenty-two child views as final fields. inflate creates the tree, and bind then finds each child
 * by ID in a fixed order. bind fails on the first child it cannot find, naming that child's
 * resource, and otherwise hands every view to the private constructor. A binding is therefore
 * complete or never created, and it stays bound to the one tree it was built from.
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

/**
 * Only bind creates instances, because the constructor is private. getRoot returns the same view
 * object that bind received.
 */
public final class FragmentBrandContactsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The divider fields are typed as plain View, so the lookup accepts any widget class that
   * carries the matching ID.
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
  public final ImageView fullLogoBackground;

  @NonNull
  public final ImageView logoBackground;

  @NonNull
  public final ImageView logoImage;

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
   * Uses the app's own CustomSwipeToRefreshLayout type, so the layout must declare that exact
   * class, or a subclass, under this ID.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View telegramsDivider;

  @NonNull
  public final RecyclerView telegramsRecycler;

  @NonNull
  public final RecyclerView websitesRecycler;

  @NonNull
  public final View whatsappDivider;

  @NonNull
  public final RecyclerView whatsappRecycler;

  /**
   * Assigns the arguments to the fields one for one, without checks. Many parameters share a type
   * (five RecyclerView, four plain View, four TextView, three ConstraintLayout besides the root),
   * so the argument order in the call from bind has to match this parameter order. A swap would
   * compile silently.
   */
  private FragmentBrandContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View emailsDivider,
      @NonNull RecyclerView emailsRecycler, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull ImageView fullLogoBackground,
      @NonNull ImageView logoBackground, @NonNull ImageView logoImage,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout personalManagerContainer,
      @NonNull TextView personalManagerLabel, @NonNull TextView personalManagerName,
      @NonNull TextView personalManagerPhone,
      @NonNull LinearLayout personalManagerPhoneContainer, @NonNull View phonesDivider,
      @NonNull RecyclerView phonesRecycler, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull View telegramsDivider, @NonNull RecyclerView telegramsRecycler,
      @NonNull RecyclerView websitesRecycler, @NonNull View whatsappDivider,
      @NonNull RecyclerView whatsappRecycler) {
    this.rootView = rootView;
    this.content = content;
    this.emailsDivider = emailsDivider;
    this.emailsRecycler = emailsRecycler;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.fullLogoBackground = fullLogoBackground;
    this.logoBackground = logoBackground;
    this.logoImage = logoImage;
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
  public static FragmentBrandContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot apply parent-specific layout parameters, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag fixed at false so that the layout root itself is returned and
    // can be passed to bind. When attaching is requested, it is done explicitly on the following
    // lines.
    View root = inflater.inflate(R.layout.fragment_brand_contacts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandContactsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still identifies the view whose
    // lookup returned null.
    int id;
    // The lookups run in the same order as the fields, and each one records its ID before
    // searching. Example: with content and emailsDivider present but emailsRecycler missing, the
    // block exits holding R.id.emailsRecycler, and the nineteen later lookups are skipped.
    missingId: {
      id = R.id.content;
      // The generic return of findChildViewById means that a matching ID on a view of the wrong
      // class throws ClassCastException at this assignment instead of producing the missing-view
      // error.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emailsDivider;
      // Assigning to View can never fail the type check, so only a missing ID stops this step.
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

      id = R.id.fullLogoBackground;
      ImageView fullLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullLogoBackground == null) {
        break missingId;
      }

      id = R.id.logoBackground;
      ImageView logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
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
      // As with every typed lookup, a view with this ID but a different class throws
      // ClassCastException here rather than breaking out of the block.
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

      // Runs only after all twenty-two lookups have succeeded. The cast of rootView to
      // ConstraintLayout then throws ClassCastException if the layout root has a different class.
      return new FragmentBrandContactsBinding((ConstraintLayout) rootView, content, emailsDivider,
          emailsRecycler, errorContainer, errorText, fullLogoBackground, logoBackground, logoImage,
          nestedScrollView, personalManagerContainer, personalManagerLabel, personalManagerName,
          personalManagerPhone, personalManagerPhoneContainer, phonesDivider, phonesRecycler,
          swipeRefreshLayout, telegramsDivider, telegramsRecycler, websitesRecycler,
          whatsappDivider, whatsappRecycler);
    }
    // Converts the failing ID to its package:type/entry resource name so that the exception
    // message identifies the view. The label and this local variable can share a name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
