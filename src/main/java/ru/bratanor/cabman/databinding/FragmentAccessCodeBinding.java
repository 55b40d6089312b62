/*
 * Keeps typed references to the views of one inflated layout: digit and extra keys, four circle
 * views, titles, logo images, two scroll views and a pull-to-refresh container. inflate builds the
 * view tree and hands it to bind. bind looks up every required child by id, in a fixed order, and
 * returns a binding holding all of them. If any child is absent, it throws an error naming the
 * first id it could not find. All fields are final and set once, so a binding describes exactly
 * one inflated tree, and a new tree needs a new bind call.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentAccessCodeBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the root. Every child field below was found beneath it, so
   * they all belong to that one tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accessCodeContainer;

  @NonNull
  public final LinearLayout accessCodeKeyboard;

  @NonNull
  public final LinearLayout exitButton;

  /**
   * The four circle fields are typed as plain View, so only View methods are usable on them
   * without a further cast.
   */
  @NonNull
  public final View firstCircle;

  @NonNull
  public final View fourthCircle;

  @NonNull
  public final ImageView fullLogoBackground;

  @NonNull
  public final ImageView iconFingerprint;

  /**
   * keyDel and keyFingerprint are FrameLayouts, unlike the TextView digit keys, so TextView
   * methods such as setText are not available on them.
   */
  @NonNull
  public final FrameLayout keyDel;

  @NonNull
  public final TextView keyEight;

  @NonNull
  public final FrameLayout keyFingerprint;

  @NonNull
  public final TextView keyFive;

  @NonNull
  public final TextView keyFour;

  @NonNull
  public final TextView keyNine;

  @NonNull
  public final TextView keyOne;

  @NonNull
  public final TextView keySeven;

  @NonNull
  public final TextView keySix;

  @NonNull
  public final TextView keyThree;

  @NonNull
  public final TextView keyTwo;

  @NonNull
  public final TextView keyZero;

  @NonNull
  public final ImageView logoImage;

  /**
   * Two separate NestedScrollView fields resolved from distinct ids; they are different views, not
   * aliases of one another.
   */
  @NonNull
  public final NestedScrollView mainContentScrollView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View secondCircle;

  /**
   * Typed as the app's own CustomSwipeToRefreshLayout. If the view under this id were of another
   * class, the lookup's assignment would fail with ClassCastException.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View thirdCircle;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topLogoBackground;

  /**
   * Private, so instances come only from bind, which has confirmed every argument non-null before
   * calling this.
   */
  private FragmentAccessCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accessCodeContainer, @NonNull LinearLayout accessCodeKeyboard,
      @NonNull LinearLayout exitButton, @NonNull View firstCircle, @NonNull View fourthCircle,
      @NonNull ImageView fullLogoBackground, @NonNull ImageView iconFingerprint,
      @NonNull FrameLayout keyDel, @NonNull TextView keyEight, @NonNull FrameLayout keyFingerprint,
      @NonNull TextView keyFive, @NonNull TextView keyFour, @NonNull TextView keyNine,
      @NonNull TextView keyOne, @NonNull TextView keySeven, @NonNull TextView keySix,
      @NonNull TextView keyThree, @NonNull TextView keyTwo, @NonNull TextView keyZero,
      @NonNull ImageView logoImage, @NonNull NestedScrollView mainContentScrollView,
      @NonNull NestedScrollView nestedScrollView, @NonNull View secondCircle,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull View thirdCircle,
      @NonNull TextView titleDescription, @NonNull TextView titleText,
      @NonNull ImageView topLogoBackground) {
    this.rootView = rootView;
    this.accessCodeContainer = accessCodeContainer;
    this.accessCodeKeyboard = accessCodeKeyboard;
    this.exitButton = exitButton;
    this.firstCircle = firstCircle;
    this.fourthCircle = fourthCircle;
    this.fullLogoBackground = fullLogoBackground;
    this.iconFingerprint = iconFingerprint;
    this.keyDel = keyDel;
    this.keyEight = keyEight;
    this.keyFingerprint = keyFingerprint;
    this.keyFive = keyFive;
    this.keyFour = keyFour;
    this.keyNine = keyNine;
    this.keyOne = keyOne;
    this.keySeven = keySeven;
    this.keySix = keySix;
    this.keyThree = keyThree;
    this.keyTwo = keyTwo;
    this.keyZero = keyZero;
    this.logoImage = logoImage;
    this.mainContentScrollView = mainContentScrollView;
    this.nestedScrollView = nestedScrollView;
    this.secondCircle = secondCircle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdCircle = thirdCircle;
    this.titleDescription = titleDescription;
    this.titleText = titleText;
    this.topLogoBackground = topLogoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view bind received. The ConstraintLayout return type spares callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so the root receives layout params matching that container.
    // Attachment is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_access_code, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is invoked on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessCodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, it still holds that id, which
    // the code after the block turns into the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception. Lookups run in the listed order and stop at the first miss. For example, if
    // key_del (eighth) and titleText (twenty-seventh) were both absent, the message would name
    // key_del.
    missingId: {
      id = R.id.accessCodeContainer;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches. Its generic result is cast to the declared local type on assignment.
      LinearLayout accessCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeContainer == null) {
        break missingId;
      }

      id = R.id.accessCodeKeyboard;
      LinearLayout accessCodeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeKeyboard == null) {
        break missingId;
      }

      id = R.id.exitButton;
      LinearLayout exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.firstCircle;
      View firstCircle = ViewBindings.findChildViewById(rootView, id);
      if (firstCircle == null) {
        break missingId;
      }

      id = R.id.fourthCircle;
      View fourthCircle = ViewBindings.findChildViewById(rootView, id);
      if (fourthCircle == null) {
        break missingId;
      }

      id = R.id.fullLogoBackground;
      ImageView fullLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullLogoBackground == null) {
        break missingId;
      }

      // Several resource ids are snake_case while their fields are camelCase. The id constant, not
      // the field name, decides which view is fetched.
      id = R.id.icon_fingerprint;
      ImageView iconFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (iconFingerprint == null) {
        break missingId;
      }

      id = R.id.key_del;
      FrameLayout keyDel = ViewBindings.findChildViewById(rootView, id);
      if (keyDel == null) {
        break missingId;
      }

      id = R.id.key_eight;
      TextView keyEight = ViewBindings.findChildViewById(rootView, id);
      if (keyEight == null) {
        break missingId;
      }

      id = R.id.key_fingerprint;
      FrameLayout keyFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (keyFingerprint == null) {
        break missingId;
      }

      id = R.id.key_five;
      TextView keyFive = ViewBindings.findChildViewById(rootView, id);
      if (keyFive == null) {
        break missingId;
      }

      id = R.id.key_four;
      TextView keyFour = ViewBindings.findChildViewById(rootView, id);
      if (keyFour == null) {
        break missingId;
      }

      id = R.id.key_nine;
      TextView keyNine = ViewBindings.findChildViewById(rootView, id);
      if (keyNine == null) {
        break missingId;
      }

      id = R.id.key_one;
      TextView keyOne = ViewBindings.findChildViewById(rootView, id);
      if (keyOne == null) {
        break missingId;
      }

      id = R.id.key_seven;
      TextView keySeven = ViewBindings.findChildViewById(rootView, id);
      if (keySeven == null) {
        break missingId;
      }

      id = R.id.key_six;
      TextView keySix = ViewBindings.findChildViewById(rootView, id);
      if (keySix == null) {
        break missingId;
      }

      id = R.id.key_three;
      TextView keyThree = ViewBindings.findChildViewById(rootView, id);
      if (keyThree == null) {
        break missingId;
      }

      id = R.id.key_two;
      TextView keyTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyTwo == null) {
        break missingId;
      }

      id = R.id.key_zero;
      TextView keyZero = ViewBindings.findChildViewById(rootView, id);
      if (keyZero == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mainContentScrollView;
      NestedScrollView mainContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentScrollView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.secondCircle;
      View secondCircle = ViewBindings.findChildViewById(rootView, id);
      if (secondCircle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdCircle;
      View thirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (thirdCircle == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLogoBackground;
      ImageView topLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (topLogoBackground == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead of the missing-id error.
      return new FragmentAccessCodeBinding((ConstraintLayout) rootView, accessCodeContainer,
          accessCodeKeyboard, exitButton, firstCircle, fourthCircle, fullLogoBackground,
          iconFingerprint, keyDel, keyEight, keyFingerprint, keyFive, keyFour, keyNine, keyOne,
          keySeven, keySix, keyThree, keyTwo, keyZero, logoImage, mainContentScrollView,
          nestedScrollView, secondCircle, swipeRefreshLayout, thirdCircle, titleDescription,
          titleText, topLogoBackground);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resolved name, so code
    // guarding bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
