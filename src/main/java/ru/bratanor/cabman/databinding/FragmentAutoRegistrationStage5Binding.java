/*
 * Binds the views of the fragment_auto_registration_stage5 layout to 41 typed public fields, so a
 * screen can reach each control without repeated lookups. The path is inflate, then bind. inflate
 * builds the view tree and, if asked, adds it to a parent by hand. bind looks up every required
 * child by ID in a fixed order and stops at the first one it cannot find. It then either builds an
 * immutable holder through the private constructor or throws a NullPointerException that names the
 * missing resource. All fields are final and set once, so one instance always describes the single
 * view tree it was bound to.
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

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentAutoRegistrationStage5Binding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view found inside rootView by its matching R.id. They are
   * never null once construction succeeds, because bind refuses to build an instance while any of
   * them is missing.
   */
  @NonNull
  public final ConstraintLayout bottomButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout brandStickerCheckmarkContainer;

  /**
   * The sticker checkmark is split into an outer container, an image and a label. Each can be
   * shown, hidden or restyled separately, with no lookup of its own.
   */
  @NonNull
  public final ImageView brandStickerCheckmarkImage;

  @NonNull
  public final TextView brandStickerCheckmarkLabel;

  @NonNull
  public final ConstraintLayout brandStickerLayout;

  /**
   * Each order-type chip is a ConstraintLayout with a separate TextView for its caption. Clicks or
   * state attach to the layout field, while the wording is changed through the matching Text
   * field.
   */
  @NonNull
  public final ConstraintLayout chipOrderTypeBusiness;

  @NonNull
  public final TextView chipOrderTypeBusinessText;

  @NonNull
  public final ConstraintLayout chipOrderTypeChildren;

  @NonNull
  public final TextView chipOrderTypeChildrenText;

  @NonNull
  public final ConstraintLayout chipOrderTypeComfort;

  @NonNull
  public final ConstraintLayout chipOrderTypeComfortPlus;

  @NonNull
  public final TextView chipOrderTypeComfortPlusText;

  @NonNull
  public final TextView chipOrderTypeComfortText;

  @NonNull
  public final ConstraintLayout chipOrderTypeEco;

  @NonNull
  public final TextView chipOrderTypeEcoText;

  @NonNull
  public final ConstraintLayout chipOrderTypeMini;

  @NonNull
  public final TextView chipOrderTypeMiniText;

  @NonNull
  public final ConstraintLayout dataTypeForms;

  @NonNull
  public final ConstraintLayout dismissButton;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final ConstraintLayout finishButton;

  @NonNull
  public final TextView finishButtonText;

  @NonNull
  public final ConstraintLayout lightboxCheckmarkContainer;

  @NonNull
  public final ImageView lightboxCheckmarkImage;

  @NonNull
  public final TextView lightboxCheckmarkLabel;

  @NonNull
  public final ConstraintLayout lightboxLayout;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaImage;

  /**
   * A WebView rather than an ImageView, so the media area holds two views of different classes
   * side by side, mediaImage and mediaVideo.
   */
  @NonNull
  public final WebView mediaVideo;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ImageView nextButtonIcon;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final TextView orderTypeLabel;

  @NonNull
  public final ConstraintLayout orderTypeLayout;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ImageView prevButtonIcon;

  @NonNull
  public final TextView prevButtonText;

  @NonNull
  public final TextView stageTitle;

  /**
   * A project-specific subclass; bind asks for exactly this class, so the layout must declare this
   * type under swipeRefreshLayout or the assignment in bind fails.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first; the constructor itself stores the views without checking them again.
   */
  private FragmentAutoRegistrationStage5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonsContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull ConstraintLayout brandStickerCheckmarkContainer,
      @NonNull ImageView brandStickerCheckmarkImage, @NonNull TextView brandStickerCheckmarkLabel,
      @NonNull ConstraintLayout brandStickerLayout, @NonNull ConstraintLayout chipOrderTypeBusiness,
      @NonNull TextView chipOrderTypeBusinessText,
      @NonNull ConstraintLayout chipOrderTypeChildren,
      @NonNull TextView chipOrderTypeChildrenText,
      @NonNull ConstraintLayout chipOrderTypeComfort,
      @NonNull ConstraintLayout chipOrderTypeComfortPlus,
      @NonNull TextView chipOrderTypeComfortPlusText,
      @NonNull TextView chipOrderTypeComfortText, @NonNull ConstraintLayout chipOrderTypeEco,
      @NonNull TextView chipOrderTypeEcoText, @NonNull ConstraintLayout chipOrderTypeMini,
      @NonNull TextView chipOrderTypeMiniText, @NonNull ConstraintLayout dataTypeForms,
      @NonNull ConstraintLayout dismissButton, @NonNull TextView dismissText,
      @NonNull ConstraintLayout finishButton, @NonNull TextView finishButtonText,
      @NonNull ConstraintLayout lightboxCheckmarkContainer,
      @NonNull ImageView lightboxCheckmarkImage, @NonNull TextView lightboxCheckmarkLabel,
      @NonNull ConstraintLayout lightboxLayout, @NonNull ConstraintLayout mediaContainer,
      @NonNull ImageView mediaImage, @NonNull WebView mediaVideo,
      @NonNull ConstraintLayout nextButton, @NonNull ImageView nextButtonIcon,
      @NonNull TextView nextButtonText, @NonNull TextView orderTypeLabel,
      @NonNull ConstraintLayout orderTypeLayout, @NonNull ConstraintLayout prevButton,
      @NonNull ImageView prevButtonIcon, @NonNull TextView prevButtonText,
      @NonNull TextView stageTitle, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground) {
    // Arguments are positional and several share a type, such as the many TextViews and
    // ConstraintLayouts. The call in bind must keep this exact order, or a label would silently
    // land in the wrong field while still compiling.
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.brandStickerCheckmarkContainer = brandStickerCheckmarkContainer;
    this.brandStickerCheckmarkImage = brandStickerCheckmarkImage;
    this.brandStickerCheckmarkLabel = brandStickerCheckmarkLabel;
    this.brandStickerLayout = brandStickerLayout;
    this.chipOrderTypeBusiness = chipOrderTypeBusiness;
    this.chipOrderTypeBusinessText = chipOrderTypeBusinessText;
    this.chipOrderTypeChildren = chipOrderTypeChildren;
    this.chipOrderTypeChildrenText = chipOrderTypeChildrenText;
    this.chipOrderTypeComfort = chipOrderTypeComfort;
    this.chipOrderTypeComfortPlus = chipOrderTypeComfortPlus;
    this.chipOrderTypeComfortPlusText = chipOrderTypeComfortPlusText;
    this.chipOrderTypeComfortText = chipOrderTypeComfortText;
    this.chipOrderTypeEco = chipOrderTypeEco;
    this.chipOrderTypeEcoText = chipOrderTypeEcoText;
    this.chipOrderTypeMini = chipOrderTypeMini;
    this.chipOrderTypeMiniText = chipOrderTypeMiniText;
    this.dataTypeForms = dataTypeForms;
    this.dismissButton = dismissButton;
    this.dismissText = dismissText;
    this.finishButton = finishButton;
    this.finishButtonText = finishButtonText;
    this.lightboxCheckmarkContainer = lightboxCheckmarkContainer;
    this.lightboxCheckmarkImage = lightboxCheckmarkImage;
    this.lightboxCheckmarkLabel = lightboxCheckmarkLabel;
    this.lightboxLayout = lightboxLayout;
    this.mediaContainer = mediaContainer;
    this.mediaImage = mediaImage;
    this.mediaVideo = mediaVideo;
    this.nextButton = nextButton;
    this.nextButtonIcon = nextButtonIcon;
    this.nextButtonText = nextButtonText;
    this.orderTypeLabel = orderTypeLabel;
    this.orderTypeLayout = orderTypeLayout;
    this.prevButton = prevButton;
    this.prevButtonIcon = prevButtonIcon;
    this.prevButtonText = prevButtonText;
    this.stageTitle = stageTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind, not a looked-up
   * child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference each time, so repeated calls yield one and the same view
    // object.
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater has nothing to generate
   * layout params from, so the root's own layout_ attributes are not applied until the view is
   * placed in a container.
   */
  @NonNull
  public static FragmentAutoRegistrationStage5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form so both entry points share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced only in that
   * branch. A null parent with attachToParent false is allowed.
   */
  @NonNull
  public static FragmentAutoRegistrationStage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. With true, LayoutInflater.inflate
    // would return the parent instead of the layout's root, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_auto_registration_stage5, parent, false);
    // Attaching is done here by hand, after inflation. This keeps root as the layout's top view
    // while still honouring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws from here even though root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one a fragment inflated elsewhere.
   * The argument must be the layout's root, not a child of it, because it is both searched and
   * cast.
   */
  @NonNull
  public static FragmentAutoRegistrationStage5Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the only normal exit: reaching the return inside it means all 41
    // lookups succeeded. Any break skips the return and falls through to the error path below,
    // with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view just sought rather
      // than the last one found.
      id = R.id.bottomButtonsContainer;
      // findChildViewById searches the root's descendants, not rootView itself, and its generic
      // return type is fixed by the variable it is assigned to. A view with this ID but of another
      // class raises ClassCastException here instead of yielding null.
      ConstraintLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      // Worked case: if bottomButtonsContainer is found but bottomContainer is not, the break
      // leaves id equal to R.id.bottomContainer. The exception message then names bottomContainer,
      // and no later ID is examined.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.brandStickerCheckmarkContainer;
      ConstraintLayout brandStickerCheckmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandStickerCheckmarkContainer == null) {
        break missingId;
      }

      id = R.id.brandStickerCheckmarkImage;
      ImageView brandStickerCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (brandStickerCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.brandStickerCheckmarkLabel;
      TextView brandStickerCheckmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandStickerCheckmarkLabel == null) {
        break missingId;
      }

      id = R.id.brandStickerLayout;
      ConstraintLayout brandStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandStickerLayout == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeBusiness;
      ConstraintLayout chipOrderTypeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeBusiness == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeBusinessText;
      TextView chipOrderTypeBusinessText = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeBusinessText == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeChildren;
      ConstraintLayout chipOrderTypeChildren = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeChildren == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeChildrenText;
      TextView chipOrderTypeChildrenText = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeChildrenText == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeComfort;
      ConstraintLayout chipOrderTypeComfort = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeComfort == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeComfortPlus;
      ConstraintLayout chipOrderTypeComfortPlus = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeComfortPlus == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeComfortPlusText;
      TextView chipOrderTypeComfortPlusText = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeComfortPlusText == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeComfortText;
      TextView chipOrderTypeComfortText = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeComfortText == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeEco;
      ConstraintLayout chipOrderTypeEco = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeEco == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeEcoText;
      TextView chipOrderTypeEcoText = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeEcoText == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeMini;
      ConstraintLayout chipOrderTypeMini = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeMini == null) {
        break missingId;
      }

      id = R.id.chipOrderTypeMiniText;
      TextView chipOrderTypeMiniText = ViewBindings.findChildViewById(rootView, id);
      if (chipOrderTypeMiniText == null) {
        break missingId;
      }

      id = R.id.dataTypeForms;
      ConstraintLayout dataTypeForms = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeForms == null) {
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

      id = R.id.lightboxCheckmarkContainer;
      ConstraintLayout lightboxCheckmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (lightboxCheckmarkContainer == null) {
        break missingId;
      }

      id = R.id.lightboxCheckmarkImage;
      ImageView lightboxCheckmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (lightboxCheckmarkImage == null) {
        break missingId;
      }

      id = R.id.lightboxCheckmarkLabel;
      TextView lightboxCheckmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (lightboxCheckmarkLabel == null) {
        break missingId;
      }

      id = R.id.lightboxLayout;
      ConstraintLayout lightboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightboxLayout == null) {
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
      // The lookup expects a WebView, so replacing this view in the layout with a plain image or
      // another widget under the same ID breaks binding at this step.
      WebView mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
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

      id = R.id.orderTypeLabel;
      TextView orderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLabel == null) {
        break missingId;
      }

      id = R.id.orderTypeLayout;
      ConstraintLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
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

      id = R.id.stageTitle;
      TextView stageTitle = ViewBindings.findChildViewById(rootView, id);
      if (stageTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Typed to the project's custom refresh layout; a stock swipe-refresh widget under this ID
      // would fail the cast rather than return null.
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      // Last check in the chain. Passing it means every one of the 41 required views was present
      // with the expected class.
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Casting rootView happens only after all lookups succeed. If the root is not a
      // ConstraintLayout, the failure is a ClassCastException, not the missing-view exception.
      return new FragmentAutoRegistrationStage5Binding((ConstraintLayout) rootView,
          bottomButtonsContainer, bottomContainer, brandStickerCheckmarkContainer,
          brandStickerCheckmarkImage, brandStickerCheckmarkLabel, brandStickerLayout,
          chipOrderTypeBusiness, chipOrderTypeBusinessText, chipOrderTypeChildren,
          chipOrderTypeChildrenText, chipOrderTypeComfort, chipOrderTypeComfortPlus,
          chipOrderTypeComfortPlusText, chipOrderTypeComfortText, chipOrderTypeEco,
          chipOrderTypeEcoText, chipOrderTypeMini, chipOrderTypeMiniText, dataTypeForms,
          dismissButton, dismissText, finishButton, finishButtonText, lightboxCheckmarkContainer,
          lightboxCheckmarkImage, lightboxCheckmarkLabel, lightboxLayout, mediaContainer, mediaImage,
          mediaVideo, nextButton, nextButtonIcon, nextButtonText, orderTypeLabel, orderTypeLayout,
          prevButton, prevButtonIcon, prevButtonText, stageTitle, swipeRefreshLayout,
          toolbarBackground);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, so the
    // message is readable. The ID comes from R, so the name resolves through the same Resources
    // that own the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of bind and of both inflate overloads without being
    // declared. Only the first missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
