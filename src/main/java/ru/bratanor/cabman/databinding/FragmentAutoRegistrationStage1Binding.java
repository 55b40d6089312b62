/*
 * Wraps one inflated layout, R.layout.fragment_auto_registration_stage1, and holds a typed,
 * non-null reference to 62 views found inside it by id, plus the root ConstraintLayout. An
 * instance comes either from inflate, which builds the view tree with a LayoutInflater and then
 * delegates, or from bind, which takes a tree that already exists. bind looks up every id in a
 * fixed order and builds the object only when all lookups succeed. The first absent id ends the
 * search and raises a NullPointerException that names it. After construction no field is
 * reassigned, so the references stay tied to the tree they were found in.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The constructor is private, so the static inflate and bind methods are the only ways to
 * get an instance, and both end in bind, where the presence of every view is checked. Every public
 * field is final and marked NonNull. That promise holds because bind throws rather than passing a
 * null to the constructor.
 */
public final class FragmentAutoRegistrationStage1Binding implements ViewBinding {
  /**
   * The view the tree was inflated from or passed to bind. It is kept private and handed out only
   * through getRoot, and it is typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in groups that share a prefix, such as a label TextView beside a container layout.
   * Each field is the view whose id has the same name, found anywhere below the root, not only
   * among its direct children.
   */
  @NonNull
  public final TextView accountTypeLabel;

  @NonNull
  public final ConstraintLayout accountTypeLayout;

  /**
   * The birthdate group pairs an ImageView with TextViews for label and value inside two
   * ConstraintLayouts. This class stores them side by side and keeps no record of how they nest.
   */
  @NonNull
  public final ConstraintLayout birthdateContainer;

  @NonNull
  public final ImageView birthdateImage;

  @NonNull
  public final TextView birthdateLabel;

  @NonNull
  public final ConstraintLayout birthdateLayout;

  @NonNull
  public final TextView birthdateText;

  /**
   * Two containers declared apart from the button views. bind looks up each button by its own id
   * under the root, so moving a button between containers in the layout needs no change here.
   */
  @NonNull
  public final ConstraintLayout bottomButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Six chip entries, each a ConstraintLayout paired with a TextView whose field name adds the
   * suffix Text. Only view references are held, not any selection state.
   */
  @NonNull
  public final ConstraintLayout chipAgent;

  @NonNull
  public final TextView chipAgentText;

  @NonNull
  public final ConstraintLayout chipCarMotoCourier;

  @NonNull
  public final TextView chipCarMotoCourierText;

  @NonNull
  public final ConstraintLayout chipCargoDriver;

  @NonNull
  public final TextView chipCargoDriverText;

  @NonNull
  public final ConstraintLayout chipRent;

  @NonNull
  public final TextView chipRentText;

  @NonNull
  public final ConstraintLayout chipTaxiDriver;

  @NonNull
  public final TextView chipTaxiDriverText;

  @NonNull
  public final ConstraintLayout chipWalkCourier;

  @NonNull
  public final TextView chipWalkCourierText;

  /**
   * dismiss and finish are ConstraintLayouts named as buttons, with one TextView each. next and
   * prev below also carry an ImageView icon.
   */
  @NonNull
  public final ConstraintLayout dismissButton;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final ConstraintLayout finishButton;

  @NonNull
  public final TextView finishButtonText;

  /**
   * The media group holds both an ImageView and a WebView under their own ids. The WebView
   * reference is kept like any other: nothing in this class loads content into it or releases it.
   */
  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final WebView mediaVideo;

  /**
   * The name, phoneNumber, surname and thirdName groups share one shape: a TextInputLayout
   * container, a TextInputEditText that holds the entered value, a TextView label and a
   * ConstraintLayout around them. The text lives in the edit-text field, and the TextInputLayout
   * is a separate reference.
   */
  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  /**
   * Same three-part shape as prev: a ConstraintLayout with an ImageView icon and a TextView
   * caption.
   */
  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ImageView nextButtonIcon;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ImageView prevButtonIcon;

  @NonNull
  public final TextView prevButtonText;

  /**
   * Like birthdate, the region group shows its value in a plain TextView rather than an edit
   * field, next to an ImageView.
   */
  @NonNull
  public final ConstraintLayout regionContainer;

  @NonNull
  public final ImageView regionImage;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final TextView regionText;

  /**
   * A container with an ImageView and a label TextView, plus an outer layout. Whether the
   * checkmark is shown is not stored here.
   */
  @NonNull
  public final ConstraintLayout selfEmployedCheckmarkContainer;

  @NonNull
  public final ImageView selfEmployedCheckmarkImage;

  @NonNull
  public final TextView selfEmployedCheckmarkLabel;

  @NonNull
  public final ConstraintLayout selfEmployedLayout;

  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final TextInputLayout surnameContainer;

  @NonNull
  public final TextView surnameLabel;

  @NonNull
  public final ConstraintLayout surnameLayout;

  @NonNull
  public final TextInputEditText surnameText;

  /**
   * Held as CustomSwipeToRefreshLayout, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout thirdNameContainer;

  @NonNull
  public final TextView thirdNameLabel;

  @NonNull
  public final ConstraintLayout thirdNameLayout;

  @NonNull
  public final TextInputEditText thirdNameText;

  /**
   * Last in the lookup order, so it is checked only after every other id has been found.
   */
  @NonNull
  public final ImageView toolbarBackground;

  /**
   * Only assigns: it does no lookups or checks and relies on bind to pass non-null views in the
   * exact parameter order. Many parameters share a type, so swapping two of the same type would
   * still compile and silently bind the wrong view.
   */
  private FragmentAutoRegistrationStage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTypeLabel, @NonNull ConstraintLayout accountTypeLayout,
      @NonNull ConstraintLayout birthdateContainer, @NonNull ImageView birthdateImage,
      @NonNull TextView birthdateLabel, @NonNull ConstraintLayout birthdateLayout,
      @NonNull TextView birthdateText, @NonNull ConstraintLayout bottomButtonsContainer,
      @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout chipAgent,
      @NonNull TextView chipAgentText, @NonNull ConstraintLayout chipCarMotoCourier,
      @NonNull TextView chipCarMotoCourierText, @NonNull ConstraintLayout chipCargoDriver,
      @NonNull TextView chipCargoDriverText, @NonNull ConstraintLayout chipRent,
      @NonNull TextView chipRentText, @NonNull ConstraintLayout chipTaxiDriver,
      @NonNull TextView chipTaxiDriverText, @NonNull ConstraintLayout chipWalkCourier,
      @NonNull TextView chipWalkCourierText, @NonNull ConstraintLayout dismissButton,
      @NonNull TextView dismissText, @NonNull ConstraintLayout finishButton,
      @NonNull TextView finishButtonText, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView mediaImage, @NonNull WebView mediaVideo,
      @NonNull TextInputLayout nameContainer, @NonNull TextView nameLabel,
      @NonNull ConstraintLayout nameLayout, @NonNull TextInputEditText nameText,
      @NonNull ConstraintLayout nextButton, @NonNull ImageView nextButtonIcon,
      @NonNull TextView nextButtonText, @NonNull TextInputLayout phoneNumberContainer,
      @NonNull TextView phoneNumberLabel, @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull TextInputEditText phoneNumberText, @NonNull ConstraintLayout prevButton,
      @NonNull ImageView prevButtonIcon, @NonNull TextView prevButtonText,
      @NonNull ConstraintLayout regionContainer, @NonNull ImageView regionImage,
      @NonNull TextView regionLabel, @NonNull ConstraintLayout regionLayout,
      @NonNull TextView regionText, @NonNull ConstraintLayout selfEmployedCheckmarkContainer,
      @NonNull ImageView selfEmployedCheckmarkImage, @NonNull TextView selfEmployedCheckmarkLabel,
      @NonNull ConstraintLayout selfEmployedLayout, @NonNull TextView stageTitle,
      @NonNull TextInputLayout surnameContainer, @NonNull TextView surnameLabel,
      @NonNull ConstraintLayout surnameLayout, @NonNull TextInputEditText surnameText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextInputLayout thirdNameContainer, @NonNull TextView thirdNameLabel,
      @NonNull ConstraintLayout thirdNameLayout, @NonNull TextInputEditText thirdNameText,
      @NonNull ImageView toolbarBackground) {
    // Each assignment stores a reference to a view owned by the tree. Holding this object keeps
    // the whole tree reachable.
    this.rootView = rootView;
    this.accountTypeLabel = accountTypeLabel;
    this.accountTypeLayout = accountTypeLayout;
    this.birthdateContainer = birthdateContainer;
    this.birthdateImage = birthdateImage;
    this.birthdateLabel = birthdateLabel;
    this.birthdateLayout = birthdateLayout;
    this.birthdateText = birthdateText;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.chipAgent = chipAgent;
    this.chipAgentText = chipAgentText;
    this.chipCarMotoCourier = chipCarMotoCourier;
    this.chipCarMotoCourierText = chipCarMotoCourierText;
    this.chipCargoDriver = chipCargoDriver;
    this.chipCargoDriverText = chipCargoDriverText;
    this.chipRent = chipRent;
    this.chipRentText = chipRentText;
    this.chipTaxiDriver = chipTaxiDriver;
    this.chipTaxiDriverText = chipTaxiDriverText;
    this.chipWalkCourier = chipWalkCourier;
    this.chipWalkCourierText = chipWalkCourierText;
    this.dismissButton = dismissButton;
    this.dismissText = dismissText;
    this.finishButton = finishButton;
    this.finishButtonText = finishButtonText;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.mediaVideo = mediaVideo;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.nextButton = nextButton;
    this.nextButtonIcon = nextButtonIcon;
    this.nextButtonText = nextButtonText;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
    this.prevButton = prevButton;
    this.prevButtonIcon = prevButtonIcon;
    this.prevButtonText = prevButtonText;
    this.regionContainer = regionContainer;
    this.regionImage = regionImage;
    this.regionLabel = regionLabel;
    this.regionLayout = regionLayout;
    this.regionText = regionText;
    this.selfEmployedCheckmarkContainer = selfEmployedCheckmarkContainer;
    this.selfEmployedCheckmarkImage = selfEmployedCheckmarkImage;
    this.selfEmployedCheckmarkLabel = selfEmployedCheckmarkLabel;
    this.selfEmployedLayout = selfEmployedLayout;
    this.stageTitle = stageTitle;
    this.surnameContainer = surnameContainer;
    this.surnameLabel = surnameLabel;
    this.surnameLayout = surnameLayout;
    this.surnameText = surnameText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdNameContainer = thirdNameContainer;
    this.thirdNameLabel = thirdNameLabel;
    this.thirdNameLayout = thirdNameLayout;
    this.thirdNameText = thirdNameText;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * Returns the same root instance on every call. When inflate ran with attachToParent true, this
   * is the child that was added to parent, not parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the layout root gets no
   * LayoutParams from a container, so layout_ attributes on the root have no effect until it is
   * added to a view group.
   */
  @NonNull
  public static FragmentAutoRegistrationStage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. Passing null with true ends in a NullPointerException before bind is
   * reached.
   */
  @NonNull
  public static FragmentAutoRegistrationStage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated layout root itself; with true it
    // would return parent, and bind would receive parent instead of the layout root. parent is
    // still passed so the root gets LayoutParams of parent's type.
    View root = inflater.inflate(R.layout.fragment_auto_registration_stage1, parent, false);
    // Attaching is done by hand after inflation, so the view handed to bind is the same whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any expected id fails at inflation time
    // with the error thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a tree whose root is a ConstraintLayout and that holds all 62 ids below the root; the
   * root itself is not matched against the ids. Example: if R.id.chipRent is absent but every id
   * before it is present, the lookups stop at chipRent, the remaining ids are never checked, and
   * the error names chipRent.
   */
  @NonNull
  public static FragmentAutoRegistrationStage1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every path inside the block either returns or breaks, so the lines after the block run only
    // on failure. The label and the String declared later are both named missingId without
    // clashing, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before each lookup and read only after a break, so at that moment it is exactly
      // the id whose lookup returned null. Moving an assignment after its lookup would make the
      // error name the previous id.
      id = R.id.accountTypeLabel;
      // The result type is taken from the variable. If the id exists but belongs to a view of
      // another class, this assignment fails with ClassCastException instead of the missing-view
      // error.
      TextView accountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLabel == null) {
        break missingId;
      }

      id = R.id.accountTypeLayout;
      ConstraintLayout accountTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLayout == null) {
        break missingId;
      }

      id = R.id.birthdateContainer;
      ConstraintLayout birthdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdateContainer == null) {
        break missingId;
      }

      id = R.id.birthdateImage;
      ImageView birthdateImage = ViewBindings.findChildViewById(rootView, id);
      if (birthdateImage == null) {
        break missingId;
      }

      id = R.id.birthdateLabel;
      TextView birthdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLabel == null) {
        break missingId;
      }

      id = R.id.birthdateLayout;
      ConstraintLayout birthdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
        break missingId;
      }

      id = R.id.birthdateText;
      TextView birthdateText = ViewBindings.findChildViewById(rootView, id);
      if (birthdateText == null) {
        break missingId;
      }

      id = R.id.bottomButtonsContainer;
      ConstraintLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.chipAgent;
      ConstraintLayout chipAgent = ViewBindings.findChildViewById(rootView, id);
      if (chipAgent == null) {
        break missingId;
      }

      id = R.id.chipAgentText;
      TextView chipAgentText = ViewBindings.findChildViewById(rootView, id);
      if (chipAgentText == null) {
        break missingId;
      }

      id = R.id.chipCarMotoCourier;
      ConstraintLayout chipCarMotoCourier = ViewBindings.findChildViewById(rootView, id);
      if (chipCarMotoCourier == null) {
        break missingId;
      }

      id = R.id.chipCarMotoCourierText;
      TextView chipCarMotoCourierText = ViewBindings.findChildViewById(rootView, id);
      if (chipCarMotoCourierText == null) {
        break missingId;
      }

      id = R.id.chipCargoDriver;
      ConstraintLayout chipCargoDriver = ViewBindings.findChildViewById(rootView, id);
      if (chipCargoDriver == null) {
        break missingId;
      }

      id = R.id.chipCargoDriverText;
      TextView chipCargoDriverText = ViewBindings.findChildViewById(rootView, id);
      if (chipCargoDriverText == null) {
        break missingId;
      }

      id = R.id.chipRent;
      ConstraintLayout chipRent = ViewBindings.findChildViewById(rootView, id);
      if (chipRent == null) {
        break missingId;
      }

      id = R.id.chipRentText;
      TextView chipRentText = ViewBindings.findChildViewById(rootView, id);
      if (chipRentText == null) {
        break missingId;
      }

      id = R.id.chipTaxiDriver;
      ConstraintLayout chipTaxiDriver = ViewBindings.findChildViewById(rootView, id);
      if (chipTaxiDriver == null) {
        break missingId;
      }

      id = R.id.chipTaxiDriverText;
      TextView chipTaxiDriverText = ViewBindings.findChildViewById(rootView, id);
      if (chipTaxiDriverText == null) {
        break missingId;
      }

      id = R.id.chipWalkCourier;
      ConstraintLayout chipWalkCourier = ViewBindings.findChildViewById(rootView, id);
      if (chipWalkCourier == null) {
        break missingId;
      }

      id = R.id.chipWalkCourierText;
      TextView chipWalkCourierText = ViewBindings.findChildViewById(rootView, id);
      if (chipWalkCourierText == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ConstraintLayout dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.dismissText;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.finishButton;
      ConstraintLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finishButtonText;
      TextView finishButtonText = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonText == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.mediaVideo;
      WebView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonIcon;
      ImageView nextButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonIcon == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      TextInputLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabel;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextInputEditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.prevButtonIcon;
      ImageView prevButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonIcon == null) {
        break missingId;
      }

      id = R.id.prevButtonText;
      TextView prevButtonText = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonText == null) {
        break missingId;
      }

      id = R.id.regionContainer;
      ConstraintLayout regionContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionContainer == null) {
        break missingId;
      }

      id = R.id.regionImage;
      ImageView regionImage = ViewBindings.findChildViewById(rootView, id);
      if (regionImage == null) {
        break missingId;
      }

      id = R.id.regionLabel;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      ConstraintLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.regionText;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.selfEmployedCheckmarkContainer;
      ConstraintLayout selfEmployedCheckmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedCheckmarkContainer == null) {
        break missingId;
      }

      id = R.id.selfEmployedCheckmarkImage;
      ImageView selfEmployedCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.selfEmployedCheckmarkLabel;
      TextView selfEmployedCheckmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedCheckmarkLabel == null) {
        break missingId;
      }

      id = R.id.selfEmployedLayout;
      ConstraintLayout selfEmployedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedLayout == null) {
        break missingId;
      }

      id = R.id.stageTitle;
      TextView stageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageTitle == null) {
        break missingId;
      }

      id = R.id.surnameContainer;
      TextInputLayout surnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (surnameContainer == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      TextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.surnameLayout;
      ConstraintLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.surnameText;
      TextInputEditText surnameText = ViewBindings.findChildViewById(rootView, id);
      if (surnameText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameContainer;
      TextInputLayout thirdNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameContainer == null) {
        break missingId;
      }

      id = R.id.thirdNameLabel;
      TextView thirdNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLabel == null) {
        break missingId;
      }

      id = R.id.thirdNameLayout;
      ConstraintLayout thirdNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameText;
      TextInputEditText thirdNameText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameText == null) {
        break missingId;
      }

      // Reaching this lookup means the 61 earlier ids have all been found.
      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Runs only when all 62 lookups returned non-null. The cast of rootView to ConstraintLayout
      // happens here, after every lookup, so a root of the wrong type surfaces as a
      // ClassCastException only once all child ids are known to be present.
      return new FragmentAutoRegistrationStage1Binding((ConstraintLayout) rootView, accountTypeLabel,
          accountTypeLayout, birthdateContainer, birthdateImage, birthdateLabel, birthdateLayout,
          birthdateText, bottomButtonsContainer, bottomContainer, chipAgent, chipAgentText,
          chipCarMotoCourier, chipCarMotoCourierText, chipCargoDriver, chipCargoDriverText, chipRent,
          chipRentText, chipTaxiDriver, chipTaxiDriverText, chipWalkCourier, chipWalkCourierText,
          dismissButton, dismissText, finishButton, finishButtonText, mediaContainer, mediaImage,
          mediaVideo, nameContainer, nameLabel, nameLayout, nameText, nextButton, nextButtonIcon,
          nextButtonText, phoneNumberContainer, phoneNumberLabel, phoneNumberLayout,
          phoneNumberText, prevButton, prevButtonIcon, prevButtonText, regionContainer, regionImage,
          regionLabel, regionLayout, regionText, selfEmployedCheckmarkContainer,
          selfEmployedCheckmarkImage, selfEmployedCheckmarkLabel, selfEmployedLayout, stageTitle,
          surnameContainer, surnameLabel, surnameLayout, surnameText, swipeRefreshLayout,
          thirdNameContainer, thirdNameLabel, thirdNameLayout, thirdNameText, toolbarBackground);
    }
    // Turns the numeric id left by the break into its full resource name in package:type/entry
    // form. In the chipRent case the message ends in id/chipRent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent. Callers
    // that catch this see the same exception type a null dereference would give.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
