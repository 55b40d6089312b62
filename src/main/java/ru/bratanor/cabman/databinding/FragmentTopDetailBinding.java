/*
 * Gives typed access to the views of the fragment_top_detail layout. The inflate methods inflate
 * that layout and pass its root to bind, which finds eighteen required children by id in a fixed
 * order. bind null-checks each child and builds the immutable holder only when all of them are
 * present. The first missing id ends binding with a NullPointerException that carries that
 * resource's name.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Each public field is a non-null descendant of the root, set once by the private constructor.
 */
public final class FragmentTopDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView ValueLabel;

    public final TextView bonusLabel;

    public final LinearLayout createChatMenu;

    public final ConstraintLayout headerContainer;

    public final LinearLayout navigateBackMenu;

    public final TextView placeLabel;

    public final View placeUserDivider;

    /**
     * Guidelines are bound like any other child. Removing one from the layout, even though it has
     * no visible content, makes bind fail.
     */
    public final Guideline placeUserGuideline;

    /**
     * Typed as the app's CustomSwipeToRefreshLayout, so the layout element with this id must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final CustomSwipeToRefreshLayout swipeRefreshLayout;

    public final ImageView toolbarBackground;

    public final ConstraintLayout toolbarContainer;

    public final TextView toolbarTitle;

    public final RecyclerView topRecycler;

    public final TextView userLabel;

    public final View userValueDivider;

    public final Guideline userValueGuideline;

    public final View valueBonusDivider;

    public final Guideline valueBonusGuideline;

    /**
     * Private, so only bind creates instances, after checking every argument. Several parameters
     * share a type (TextView, View, Guideline), so a reordering mistake would still compile; keep
     * the order aligned with the call in bind.
     */
    private FragmentTopDetailBinding(ConstraintLayout rootView, TextView ValueLabel, TextView bonusLabel,
            LinearLayout createChatMenu, ConstraintLayout headerContainer, LinearLayout navigateBackMenu,
            TextView placeLabel, View placeUserDivider, Guideline placeUserGuideline,
            CustomSwipeToRefreshLayout swipeRefreshLayout, ImageView toolbarBackground,
            ConstraintLayout toolbarContainer, TextView toolbarTitle, RecyclerView topRecycler, TextView userLabel,
            View userValueDivider, Guideline userValueGuideline, View valueBonusDivider,
            Guideline valueBonusGuideline) {
        this.rootView = rootView;
        this.ValueLabel = ValueLabel;
        this.bonusLabel = bonusLabel;
        this.createChatMenu = createChatMenu;
        this.headerContainer = headerContainer;
        this.navigateBackMenu = navigateBackMenu;
        this.placeLabel = placeLabel;
        this.placeUserDivider = placeUserDivider;
        this.placeUserGuideline = placeUserGuideline;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarBackground = toolbarBackground;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
        this.topRecycler = topRecycler;
        this.userLabel = userLabel;
        this.userValueDivider = userValueDivider;
        this.userValueGuideline = userValueGuideline;
        this.valueBonusDivider = valueBonusDivider;
        this.valueBonusGuideline = valueBonusGuideline;
    }

    /**
     * Returns the root view passed to bind, cast to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are not resolved and nothing
     * is attached.
     */
    public static FragmentTopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater uses the parent only to build layout parameters, because it is always called
     * with attachToRoot false; that keeps the returned view the layout root that bind needs. A
     * true attachToParent requires a non-null parent, on which addView is called.
     */
    public static FragmentTopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_top_detail, parent, false);
        // Attachment happens before bind, so a bind failure leaves the root already added to the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the same lookup-and-check sequence over eighteen ids; rootView must be a
     * ConstraintLayout for the final cast to succeed.
     */
    public static FragmentTopDetailBinding bind(View rootView) {
        int id;
        // A break from this labeled block skips the remaining lookups and falls through to the
        // error path. A full pass returns inside it, so the lines after the block run only when
        // some view is missing.
        missingId: {
            id = R.id.ValueLabel;
            // The generic lookup casts to the declared type, so a child of the wrong class fails
            // here with ClassCastException rather than as a missing view.
            TextView ValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (ValueLabel == null) {
                break missingId;
            }

            id = R.id.bonusLabel;
            TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (bonusLabel == null) {
                break missingId;
            }

            id = R.id.createChatMenu;
            LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
            if (createChatMenu == null) {
                break missingId;
            }

            id = R.id.headerContainer;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.navigateBackMenu;
            LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
            if (navigateBackMenu == null) {
                break missingId;
            }

            id = R.id.placeLabel;
            TextView placeLabel = ViewBindings.findChildViewById(rootView, id);
            if (placeLabel == null) {
                break missingId;
            }

            id = R.id.placeUserDivider;
            View placeUserDivider = ViewBindings.findChildViewById(rootView, id);
            if (placeUserDivider == null) {
                break missingId;
            }

            id = R.id.placeUserGuideline;
            Guideline placeUserGuideline = ViewBindings.findChildViewById(rootView, id);
            if (placeUserGuideline == null) {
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

            id = R.id.topRecycler;
            RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
            if (topRecycler == null) {
                break missingId;
            }

            id = R.id.userLabel;
            TextView userLabel = ViewBindings.findChildViewById(rootView, id);
            if (userLabel == null) {
                break missingId;
            }

            id = R.id.userValueDivider;
            View userValueDivider = ViewBindings.findChildViewById(rootView, id);
            if (userValueDivider == null) {
                break missingId;
            }

            id = R.id.userValueGuideline;
            Guideline userValueGuideline = ViewBindings.findChildViewById(rootView, id);
            if (userValueGuideline == null) {
                break missingId;
            }

            id = R.id.valueBonusDivider;
            View valueBonusDivider = ViewBindings.findChildViewById(rootView, id);
            if (valueBonusDivider == null) {
                break missingId;
            }

            // Final lookup. If both this guideline and valueBonusDivider were absent, the message
            // would name valueBonusDivider, because it is checked first.
            id = R.id.valueBonusGuideline;
            Guideline valueBonusGuideline = ViewBindings.findChildViewById(rootView, id);
            if (valueBonusGuideline == null) {
                break missingId;
            }

            // Reached only after every child was found; the rootView cast happens only now, after
            // all lookups passed.
            return new FragmentTopDetailBinding((ConstraintLayout) rootView, ValueLabel, bonusLabel,
                    createChatMenu, headerContainer, navigateBackMenu, placeLabel, placeUserDivider, placeUserGuideline,
                    swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle, topRecycler, userLabel,
                    userValueDivider, userValueGuideline, valueBonusDivider, valueBonusGuideline);
        }
        // id still holds the first failing lookup, and getResourceName expands it to a
        // package-qualified name such as one ending in ":id/topRecycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
