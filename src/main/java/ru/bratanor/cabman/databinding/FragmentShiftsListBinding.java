package ru.bratanor.cabman.databinding;

import android.annotation.SuppressLint;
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
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * A view binding class for the resource <code>fragment_shifts_list.xml</code>.
 */
@SuppressLint("InflateParams")
public final class FragmentShiftsListBinding implements ViewBinding {
	/** The parent widget. */
	@NonNull
	private final ConstraintLayout rootView;

	/** A widget from the resource. */
	@NonNull
	public final TextView activeShiftCarName;

	/** A widget from the resource. */
	@NonNull
	public final TextView activeShiftCarNameLabel;

	/** A widget from the resource. */
	@NonNull
	public final TextView activeShiftCarNumber;

	/** A widget from the resource. */
	@NonNull
	public final ConstraintLayout activeShiftContainer;

	/** A widget from the resource. */
	@NonNull
	public final TextView activeShiftDuration;

	/** A widget from the resource. */
	@NonNull
	public final TextView activeShiftDurationLabel;

	/** A widget from the resource. */
	@NonNull
	public final ImageView activeShiftImage;

	/** A widget from the resource. */
	@NonNull
	public final TextView activeShiftStart;

	/** A widget from the resource. */
	@NonNull
	public final TextView activeShiftStartLabel;

	/** A widget from the resource. */
	@NonNull
	public final TextView activeShiftTitle;

	/** A widget from the resource. */
	@NonNull
	public final LinearLayout createChatMenu;

	/** A widget from the resource. */
	@NonNull
	public final View futureShiftsIndicator;

	/** A widget from the resource. */
	@NonNull
	public final TextView futureShiftsTabTitle;

	/** A widget from the resource. */
	@NonNull
	public final LinearLayout navigateBackMenu;

	/** A widget from the resource. */
	@NonNull
	public final TextView noItemsText;

	/** A widget from the resource. */
	@NonNull
	public final View pastShiftsIndicator;

	/** A widget from the resource. */
	@NonNull
	public final TextView pastShiftsTabTitle;

	/** A widget from the resource. */
	@NonNull
	public final ConstraintLayout shiftActionButton;

	/** A widget from the resource. */
	@NonNull
	public final ConstraintLayout shiftActionContainer;

	/** A widget from the resource. */
	@NonNull
	public final View shiftActionContainerShadow;

	/** A widget from the resource. */
	@NonNull
	public final ImageView shiftActionIcon;

	/** A widget from the resource. */
	@NonNull
	public final TextView shiftActionText;

	/** A widget from the resource. */
	@NonNull
	public final ConstraintLayout shiftsTabsContainer;

	/** A widget from the resource. */
	@NonNull
	public final ViewPager2 shiftsTabsViewPager;

	/** A widget from the resource. */
	@NonNull
	public final CustomSwipeToRefreshLayout swipeRefreshLayout;

	/** A widget from the resource. */
	@NonNull
	public final View tabsBottomDividerFutureShifts;

	/** A widget from the resource. */
	@NonNull
	public final View tabsBottomDividerPastShifts;

	/** A widget from the resource. */
	@NonNull
	public final ImageView toolbarBackground;

	/** A widget from the resource. */
	@NonNull
	public final ConstraintLayout toolbarContainer;

	/** A widget from the resource. */
	@NonNull
	public final TextView toolbarTitle;

	/**
	 * Use {@link #inflate(LayoutInflater)} instead.
	 * @param rootView The parent widget.
	 */
	private FragmentShiftsListBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView activeShiftCarName,
			@NonNull TextView activeShiftCarNameLabel,
			@NonNull TextView activeShiftCarNumber,
			@NonNull ConstraintLayout activeShiftContainer,
			@NonNull TextView activeShiftDuration,
			@NonNull TextView activeShiftDurationLabel,
			@NonNull ImageView activeShiftImage,
			@NonNull TextView activeShiftStart,
			@NonNull TextView activeShiftStartLabel,
			@NonNull TextView activeShiftTitle,
			@NonNull LinearLayout createChatMenu,
			@NonNull View futureShiftsIndicator,
			@NonNull TextView futureShiftsTabTitle,
			@NonNull LinearLayout navigateBackMenu,
			@NonNull TextView noItemsText,
			@NonNull View pastShiftsIndicator,
			@NonNull TextView pastShiftsTabTitle,
			@NonNull ConstraintLayout shiftActionButton,
			@NonNull ConstraintLayout shiftActionContainer,
			@NonNull View shiftActionContainerShadow,
			@NonNull ImageView shiftActionIcon,
			@NonNull TextView shiftActionText,
			@NonNull ConstraintLayout shiftsTabsContainer,
			@NonNull ViewPager2 shiftsTabsViewPager,
			@NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
			@NonNull View tabsBottomDividerFutureShifts,
			@NonNull View tabsBottomDividerPastShifts,
			@NonNull ImageView toolbarBackground,
			@NonNull ConstraintLayout toolbarContainer,
			@NonNull TextView toolbarTitle) {
		// Every field is assigned exactly once from views already checked to be non-null in bind.
		this.rootView = rootView;
		this.activeShiftCarName = activeShiftCarName;
		this.activeShiftCarNameLabel = activeShiftCarNameLabel;
		this.activeShiftCarNumber = activeShiftCarNumber;
		this.activeShiftContainer = activeShiftContainer;
		this.activeShiftDuration = activeShiftDuration;
		this.activeShiftDurationLabel = activeShiftDurationLabel;
		this.activeShiftImage = activeShiftImage;
		this.activeShiftStart = activeShiftStart;
		this.activeShiftStartLabel = activeShiftStartLabel;
		this.activeShiftTitle = activeShiftTitle;
		this.createChatMenu = createChatMenu;
		this.futureShiftsIndicator = futureShiftsIndicator;
		this.futureShiftsTabTitle = futureShiftsTabTitle;
		this.navigateBackMenu = navigateBackMenu;
		this.noItemsText = noItemsText;
		this.pastShiftsIndicator = pastShiftsIndicator;
		this.pastShiftsTabTitle = pastShiftsTabTitle;
		this.shiftActionButton = shiftActionButton;
		this.shiftActionContainer = shiftActionContainer;
		this.shiftActionContainerShadow = shiftActionContainerShadow;
		this.shiftActionIcon = shiftActionIcon;
		this.shiftActionText = shiftActionText;
		this.shiftsTabsContainer = shiftsTabsContainer;
		this.shiftsTabsViewPager = shiftsTabsViewPager;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.tabsBottomDividerFutureShifts = tabsBottomDividerFutureShifts;
		this.tabsBottomDividerPastShifts = tabsBottomDividerPastShifts;
		this.toolbarBackground = toolbarBackground;
		this.toolbarContainer = toolbarContainer;
		this.toolbarTitle = toolbarTitle;
	}

	/**
	 * Returns the same root view that was bound, not a copy, so changes to it show on screen.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates a new view hierarchy from the resource.
	 * @param inflater The inflater to use.
	 * @return A new instance of the bound view.
	 */
	@NonNull
	public static FragmentShiftsListBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root receives no layout params from a container until
		// it is added to one.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates a new view hierarchy from the resource.
	 * @param inflater The inflater to use.
	 * @param parent The parent that the resource should be attached to.
	 * @param attachToParent Whether to attach the inflated hierarchy to the {@code parent}.
	 * @return A new instance of the bound view.
	 */
	@NonNull
	public static FragmentShiftsListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The hierarchy is always inflated unattached, with the parent passed only so the root's
		// layout params are generated from it; attaching here instead would make the inflater
		// return the parent rather than the layout root, breaking the cast in bind.
		View root = inflater.inflate(R.layout.fragment_shifts_list, parent, false);
		if (attachToParent) {
			// When attachToParent is true the parent must be non-null, or this throws a
			// NullPointerException despite the @Nullable annotation on the parameter.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the given <code>View</code> to a new instance of the generated class.
	 * @param rootView The view to bind.
	 * @return A new instance of the bound view.
	 * @throws NullPointerException if a widget could not be injected.
	 */
	@NonNull
	public static FragmentShiftsListBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup records its resource ID in id before searching, so that a break out of this
		// block leaves id naming exactly the first view that was not found; the order of lookups
		// therefore decides which ID is reported when several are missing.
		missingId: {
			id = R.id.activeShiftCarName;
			// The search covers the descendants of rootView and stops at the first match, so a
			// duplicate ID elsewhere in the tree binds whichever view the search reaches first.
			TextView activeShiftCarName = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftCarName == null) {
				// One missing view ends the whole bind; no partial binding is ever built, which is
				// what lets every field be declared non-null.
				break missingId;
			}

			id = R.id.activeShiftCarNameLabel;
			TextView activeShiftCarNameLabel = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftCarNameLabel == null) {
				break missingId;
			}

			id = R.id.activeShiftCarNumber;
			TextView activeShiftCarNumber = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftCarNumber == null) {
				break missingId;
			}

			id = R.id.activeShiftContainer;
			ConstraintLayout activeShiftContainer = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftContainer == null) {
				break missingId;
			}

			id = R.id.activeShiftDuration;
			TextView activeShiftDuration = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftDuration == null) {
				break missingId;
			}

			id = R.id.activeShiftDurationLabel;
			TextView activeShiftDurationLabel = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftDurationLabel == null) {
				break missingId;
			}

			id = R.id.activeShiftImage;
			ImageView activeShiftImage = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftImage == null) {
				break missingId;
			}

			id = R.id.activeShiftStart;
			TextView activeShiftStart = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftStart == null) {
				break missingId;
			}

			id = R.id.activeShiftStartLabel;
			TextView activeShiftStartLabel = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftStartLabel == null) {
				break missingId;
			}

			id = R.id.activeShiftTitle;
			TextView activeShiftTitle = ViewBindings.findChildViewById(rootView, id);
			if (activeShiftTitle == null) {
				break missingId;
			}

			id = R.id.createChatMenu;
			LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
			if (createChatMenu == null) {
				break missingId;
			}

			id = R.id.futureShiftsIndicator;
			View futureShiftsIndicator = ViewBindings.findChildViewById(rootView, id);
			if (futureShiftsIndicator == null) {
				break missingId;
			}

			id = R.id.futureShiftsTabTitle;
			TextView futureShiftsTabTitle = ViewBindings.findChildViewById(rootView, id);
			if (futureShiftsTabTitle == null) {
				break missingId;
			}

			id = R.id.navigateBackMenu;
			LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
			if (navigateBackMenu == null) {
				break missingId;
			}

			id = R.id.noItemsText;
			TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
			if (noItemsText == null) {
				break missingId;
			}

			id = R.id.pastShiftsIndicator;
			View pastShiftsIndicator = ViewBindings.findChildViewById(rootView, id);
			if (pastShiftsIndicator == null) {
				break missingId;
			}

			id = R.id.pastShiftsTabTitle;
			TextView pastShiftsTabTitle = ViewBindings.findChildViewById(rootView, id);
			if (pastShiftsTabTitle == null) {
				break missingId;
			}

			id = R.id.shiftActionButton;
			ConstraintLayout shiftActionButton = ViewBindings.findChildViewById(rootView, id);
			if (shiftActionButton == null) {
				break missingId;
			}

			id = R.id.shiftActionContainer;
			ConstraintLayout shiftActionContainer = ViewBindings.findChildViewById(rootView, id);
			if (shiftActionContainer == null) {
				break missingId;
			}

			id = R.id.shiftActionContainerShadow;
			View shiftActionContainerShadow = ViewBindings.findChildViewById(rootView, id);
			if (shiftActionContainerShadow == null) {
				break missingId;
			}

			id = R.id.shiftActionIcon;
			ImageView shiftActionIcon = ViewBindings.findChildViewById(rootView, id);
			if (shiftActionIcon == null) {
				break missingId;
			}

			id = R.id.shiftActionText;
			TextView shiftActionText = ViewBindings.findChildViewById(rootView, id);
			if (shiftActionText == null) {
				break missingId;
			}

			id = R.id.shiftsTabsContainer;
			ConstraintLayout shiftsTabsContainer = ViewBindings.findChildViewById(rootView, id);
			if (shiftsTabsContainer == null) {
				break missingId;
			}

			id = R.id.shiftsTabsViewPager;
			// The declared type of each local must match the widget in the layout, since a view of
			// an unrelated class under this ID fails with a ClassCastException here rather than
			// the missing-view error below.
			ViewPager2 shiftsTabsViewPager = ViewBindings.findChildViewById(rootView, id);
			if (shiftsTabsViewPager == null) {
				break missingId;
			}

			id = R.id.swipeRefreshLayout;
			// This must be the custom refresh layout class; a plain swipe refresh layout under
			// this ID would not satisfy the assignment.
			CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (swipeRefreshLayout == null) {
				break missingId;
			}

			id = R.id.tabsBottomDividerFutureShifts;
			View tabsBottomDividerFutureShifts = ViewBindings.findChildViewById(rootView, id);
			if (tabsBottomDividerFutureShifts == null) {
				break missingId;
			}

			id = R.id.tabsBottomDividerPastShifts;
			View tabsBottomDividerPastShifts = ViewBindings.findChildViewById(rootView, id);
			if (tabsBottomDividerPastShifts == null) {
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

			// The cast requires the layout's root element to be a ConstraintLayout; binding any
			// other view, such as a child of this layout, fails here with a ClassCastException
			// after all lookups have succeeded.
			return new FragmentShiftsListBinding((ConstraintLayout) rootView, activeShiftCarName,
					activeShiftCarNameLabel, activeShiftCarNumber, activeShiftContainer,
					activeShiftDuration, activeShiftDurationLabel, activeShiftImage,
					activeShiftStart, activeShiftStartLabel, activeShiftTitle, createChatMenu,
					futureShiftsIndicator, futureShiftsTabTitle, navigateBackMenu, noItemsText,
					pastShiftsIndicator, pastShiftsTabTitle, shiftActionButton,
					shiftActionContainer, shiftActionContainerShadow, shiftActionIcon,
					shiftActionText, shiftsTabsContainer, shiftsTabsViewPager, swipeRefreshLayout,
					tabsBottomDividerFutureShifts, tabsBottomDividerPastShifts, toolbarBackground,
					toolbarContainer, toolbarTitle);
		}
		// Reached only by a break, so id holds the ID of the missing view, turned into its full
		// resource name for the message; an ID with no resource name would throw a
		// resource-not-found exception from this call instead.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException is thrown instead of returning null so that callers can rely on
		// every bound field being present.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
