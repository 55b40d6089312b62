/*
 * Connects the profile settings screen layout to typed, non-null fields so callers can reach its
 * views without their own lookups. Callers either inflate through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up all
 * 26 child views by resource id under the root, stops at the first one it cannot find, and throws
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so an instance never holds a null field. getRoot then hands back the same root
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Immutable holder: every field is final and set once by the private constructor, so the
 * references stay fixed for the lifetime of the object and point into a single inflated view tree.
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the view passed to bind, cast to
     * ConstraintLayout, so it is the top of the tree, not a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomBackground;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LinearLayout createChatMenu;

    /**
     * Each of the three tabs (documents, main, photos) is found as a ConstraintLayout container
     * plus its own ImageView and TextView. Each of the nine views is looked up separately by id,
     * so renaming one id in the layout means changing its field, its lookup and the constructor
     * argument together.
     */
    @NonNull
    public final ConstraintLayout documentsTab;

    @NonNull
    public final ImageView documentsTabIcon;

    @NonNull
    public final TextView documentsTabText;

    @NonNull
    public final ConstraintLayout errorContainer;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout mainTab;

    @NonNull
    public final ImageView mainTabIcon;

    @NonNull
    public final TextView mainTabText;

    @NonNull
    public final LinearLayout navigateBackMenu;

    @NonNull
    public final ConstraintLayout photosTab;

    @NonNull
    public final ImageView photosTabIcon;

    @NonNull
    public final TextView photosTabText;

    /**
     * Declared as ViewPager2, so the layout element with this id must be that class or a subclass.
     * Any other class makes the implicit cast in bind throw a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final ViewPager2 profileSettingsViewPager;

    @NonNull
    public final ConstraintLayout saveChangesButton;

    @NonNull
    public final ConstraintLayout saveChangesContainer;

    /**
     * Typed as plain View, so any view class with this id in the layout binds without a cast
     * failure, unlike the more specific fields.
     */
    @NonNull
    public final View saveChangesContainerShadow;

    @NonNull
    public final ImageView saveChangesIcon;

    @NonNull
    public final TextView saveChangesText;

    /**
     * Uses the project's own layout type. Its lookup in bind fails with a ClassCastException if
     * the layout puts a different class under this id.
     */
    @NonNull
    public final CustomSwipeToRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ConstraintLayout tabsContainer;

    @NonNull
    public final ImageView toolbarBackground;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after all 26
     * lookups return non-null views. The argument order must match the order bind passes them,
     * because several neighbouring parameters share a type and a swap would still compile.
     */
    private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomBackground, @NonNull ConstraintLayout content,
            @NonNull LinearLayout createChatMenu, @NonNull ConstraintLayout documentsTab,
            @NonNull ImageView documentsTabIcon, @NonNull TextView documentsTabText,
            @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
            @NonNull ConstraintLayout mainTab, @NonNull ImageView mainTabIcon,
            @NonNull TextView mainTabText, @NonNull LinearLayout navigateBackMenu,
            @NonNull ConstraintLayout photosTab, @NonNull ImageView photosTabIcon,
            @NonNull TextView photosTabText, @NonNull ViewPager2 profileSettingsViewPager,
            @NonNull ConstraintLayout saveChangesButton,
            @NonNull ConstraintLayout saveChangesContainer,
            @NonNull View saveChangesContainerShadow, @NonNull ImageView saveChangesIcon,
            @NonNull TextView saveChangesText,
            @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
            @NonNull ConstraintLayout tabsContainer, @NonNull ImageView toolbarBackground,
            @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
        // Plain assignments with no copying or checks. The non-null guarantee comes entirely from
        // the checks in bind.
        this.rootView = rootView;
        this.bottomBackground = bottomBackground;
        this.content = content;
        this.createChatMenu = createChatMenu;
        this.documentsTab = documentsTab;
        this.documentsTabIcon = documentsTabIcon;
        this.documentsTabText = documentsTabText;
        this.errorContainer = errorContainer;
        this.errorText = errorText;
        this.mainTab = mainTab;
        this.mainTabIcon = mainTabIcon;
        this.mainTabText = mainTabText;
        this.navigateBackMenu = navigateBackMenu;
        this.photosTab = photosTab;
        this.photosTabIcon = photosTabIcon;
        this.photosTabText = photosTabText;
        this.profileSettingsViewPager = profileSettingsViewPager;
        this.saveChangesButton = saveChangesButton;
        this.saveChangesContainer = saveChangesContainer;
        this.saveChangesContainerShadow = saveChangesContainerShadow;
        this.saveChangesIcon = saveChangesIcon;
        this.saveChangesText = saveChangesText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabsContainer = tabsContainer;
        this.toolbarBackground = toolbarBackground;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. That is sound only because bind
     * casts the root to that type before construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root's own layout parameters from
     * the layout file are then not resolved against any parent, which is the standard
     * LayoutInflater behaviour with a null root.
     */
    @NonNull
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced directly to add the view.
     */
    @NonNull
    public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and attached by hand afterwards.
        // LayoutInflater returns the parent instead of the new view when it attaches, and bind
        // needs the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
        if (attachToParent) {
            // The view is attached before binding. If bind then throws for a missing view, the
            // root is already in the parent's hierarchy.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the descendants of rootView but skips rootView itself, so an id
     * placed on the root element would not satisfy any of these lookups. Example: if the layout
     * lacks toolbarTitle, the first 25 lookups succeed, id holds R.id.toolbarTitle, the block is
     * left, and the exception names that resource.
     */
    @NonNull
    public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // The labelled block is the single exit for every failed lookup. Falling out of it is
        // reached only by a break, since the success path returns from inside.
        missingId: {
            // id is reassigned just before each lookup. At a break it therefore always holds the
            // id that was not found, which is the only value the code after the block uses.
            id = R.id.bottomBackground;
            ConstraintLayout bottomBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomBackground == null) {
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

            id = R.id.documentsTab;
            ConstraintLayout documentsTab = ViewBindings.findChildViewById(rootView, id);
            if (documentsTab == null) {
                break missingId;
            }

            id = R.id.documentsTabIcon;
            ImageView documentsTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (documentsTabIcon == null) {
                break missingId;
            }

            id = R.id.documentsTabText;
            TextView documentsTabText = ViewBindings.findChildViewById(rootView, id);
            if (documentsTabText == null) {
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

            id = R.id.mainTab;
            ConstraintLayout mainTab = ViewBindings.findChildViewById(rootView, id);
            if (mainTab == null) {
                break missingId;
            }

            id = R.id.mainTabIcon;
            ImageView mainTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (mainTabIcon == null) {
                break missingId;
            }

            id = R.id.mainTabText;
            TextView mainTabText = ViewBindings.findChildViewById(rootView, id);
            if (mainTabText == null) {
                break missingId;
            }

            id = R.id.navigateBackMenu;
            LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
            if (navigateBackMenu == null) {
                break missingId;
            }

            id = R.id.photosTab;
            ConstraintLayout photosTab = ViewBindings.findChildViewById(rootView, id);
            if (photosTab == null) {
                break missingId;
            }

            id = R.id.photosTabIcon;
            ImageView photosTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (photosTabIcon == null) {
                break missingId;
            }

            id = R.id.photosTabText;
            TextView photosTabText = ViewBindings.findChildViewById(rootView, id);
            if (photosTabText == null) {
                break missingId;
            }

            id = R.id.profileSettingsViewPager;
            ViewPager2 profileSettingsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (profileSettingsViewPager == null) {
                break missingId;
            }

            id = R.id.saveChangesButton;
            ConstraintLayout saveChangesButton = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesButton == null) {
                break missingId;
            }

            id = R.id.saveChangesContainer;
            ConstraintLayout saveChangesContainer = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesContainer == null) {
                break missingId;
            }

            id = R.id.saveChangesContainerShadow;
            View saveChangesContainerShadow = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesContainerShadow == null) {
                break missingId;
            }

            id = R.id.saveChangesIcon;
            ImageView saveChangesIcon = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesIcon == null) {
                break missingId;
            }

            id = R.id.saveChangesText;
            TextView saveChangesText = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesText == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabsContainer;
            ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabsContainer == null) {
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

            // The cast requires the root of the view passed in to be a ConstraintLayout. Any other
            // root type throws ClassCastException here, after all child lookups have already
            // passed.
            return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, bottomBackground,
                    content, createChatMenu, documentsTab, documentsTabIcon, documentsTabText,
                    errorContainer, errorText, mainTab, mainTabIcon, mainTabText, navigateBackMenu,
                    photosTab, photosTabIcon, photosTabText, profileSettingsViewPager,
                    saveChangesButton, saveChangesContainer, saveChangesContainerShadow,
                    saveChangesIcon, saveChangesText, swipeRefreshLayout, tabsContainer,
                    toolbarBackground, toolbarContainer, toolbarTitle);
        }
        // Converts the numeric id into its full resource name for the message. If the id is
        // unknown to the root's Resources, getResourceName throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name. No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
