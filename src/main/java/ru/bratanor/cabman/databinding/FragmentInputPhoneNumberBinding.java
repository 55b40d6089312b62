/*
 * Binds the fragment_input_phone_number layout to typed fields. It covers two parallel sets of
 * views: one set whose ids start with branded, and one without that prefix. Each set has its own
 * logo images, scroll view, phone number input, send button and title. Both sets must exist in the
 * same inflated tree, because bind builds nothing unless every id is found. inflate creates the
 * tree and hands its root to bind, which either passes the found views to the private constructor
 * or throws a NullPointerException naming the first absent id. The binding holds only these
 * references and makes no choice between the two sets.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentInputPhoneNumberBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind casts its argument to ConstraintLayout, so any
     * other top-level class makes bind throw ClassCastException instead of returning.
     */
    private final ConstraintLayout rootView;

    /**
     * The contacts and send controls are declared as LinearLayout rather than a button class, so
     * callers attach click handling to the layout itself. Only ViewGroup methods are reachable
     * through these fields.
     */
    public final LinearLayout brandedContactsButton;

    public final TextView brandedContactsText;

    public final ImageView brandedFullLogoBackground;

    /**
     * Typed only as View, so the lookup accepts any view class under this id.
     */
    public final View brandedFullLogoBackgroundBottom;

    public final ConstraintLayout brandedLayout;

    public final ImageView brandedLogoBackground;

    public final ImageView brandedLogoImage;

    public final NestedScrollView brandedNestedScrollView;

    public final TextView brandedPhoneNumberDescription;

    /**
     * The TextInputLayout and its TextInputEditText are separate fields. The layout field is the
     * Material container, where hint and error text are set. The edit text field holds the
     * characters the user types. The unbranded set has the same pairing in phoneNumberLayout and
     * phoneNumberText.
     */
    public final TextInputLayout brandedPhoneNumberLayout;

    public final TextInputEditText brandedPhoneNumberText;

    public final LinearLayout brandedSendPhoneNumberButton;

    public final TextView brandedSendPhoneNumberText;

    public final ConstraintLayout brandedTermsContainer;

    public final TextView brandedTermsDescription;

    public final TextView brandedTitleText;

    public final ConstraintLayout commonLayout;

    public final ImageView logoBackground;

    public final ImageView logoImage;

    public final NestedScrollView nestedScrollView;

    public final TextView phoneNumberDescription;

    public final TextView phoneNumberLabel;

    public final TextInputLayout phoneNumberLayout;

    public final TextInputEditText phoneNumberText;

    public final LinearLayout sendPhoneNumberButton;

    public final TextView sendPhoneNumberText;

    /**
     * Declared with the app's own CustomSwipeToRefreshLayout class. The lookup in bind assigns
     * straight to that type, so the view under this id must be that class or a subclass, or bind
     * throws ClassCastException.
     */
    public final CustomSwipeToRefreshLayout swipeRefreshLayout;

    public final TextView titleText;

    public final ImageView topLogoBackground;

    /**
     * Private, so instances come only from bind, and the parameters follow the order of the
     * lookups there. Many neighbours share a type: brandedPhoneNumberDescription,
     * brandedSendPhoneNumberText and brandedTitleText are all TextView. Swapping any two at the
     * call in bind would compile and silently bind the wrong views.
     */
    private FragmentInputPhoneNumberBinding(ConstraintLayout rootView,
            LinearLayout brandedContactsButton, TextView brandedContactsText,
            ImageView brandedFullLogoBackground, View brandedFullLogoBackgroundBottom,
            ConstraintLayout brandedLayout, ImageView brandedLogoBackground,
            ImageView brandedLogoImage, NestedScrollView brandedNestedScrollView,
            TextView brandedPhoneNumberDescription, TextInputLayout brandedPhoneNumberLayout,
            TextInputEditText brandedPhoneNumberText, LinearLayout brandedSendPhoneNumberButton,
            TextView brandedSendPhoneNumberText, ConstraintLayout brandedTermsContainer,
            TextView brandedTermsDescription, TextView brandedTitleText,
            ConstraintLayout commonLayout, ImageView logoBackground, ImageView logoImage,
            NestedScrollView nestedScrollView, TextView phoneNumberDescription,
            TextView phoneNumberLabel, TextInputLayout phoneNumberLayout,
            TextInputEditText phoneNumberText, LinearLayout sendPhoneNumberButton,
            TextView sendPhoneNumberText, CustomSwipeToRefreshLayout swipeRefreshLayout,
            TextView titleText, ImageView topLogoBackground) {
        // Each assignment is made once; the fields are final and never change after construction.
        this.rootView = rootView;
        this.brandedContactsButton = brandedContactsButton;
        this.brandedContactsText = brandedContactsText;
        this.brandedFullLogoBackground = brandedFullLogoBackground;
        this.brandedFullLogoBackgroundBottom = brandedFullLogoBackgroundBottom;
        this.brandedLayout = brandedLayout;
        this.brandedLogoBackground = brandedLogoBackground;
        this.brandedLogoImage = brandedLogoImage;
        this.brandedNestedScrollView = brandedNestedScrollView;
        this.brandedPhoneNumberDescription = brandedPhoneNumberDescription;
        this.brandedPhoneNumberLayout = brandedPhoneNumberLayout;
        this.brandedPhoneNumberText = brandedPhoneNumberText;
        this.brandedSendPhoneNumberButton = brandedSendPhoneNumberButton;
        this.brandedSendPhoneNumberText = brandedSendPhoneNumberText;
        this.brandedTermsContainer = brandedTermsContainer;
        this.brandedTermsDescription = brandedTermsDescription;
        this.brandedTitleText = brandedTitleText;
        this.commonLayout = commonLayout;
        this.logoBackground = logoBackground;
        this.logoImage = logoImage;
        this.nestedScrollView = nestedScrollView;
        this.phoneNumberDescription = phoneNumberDescription;
        this.phoneNumberLabel = phoneNumberLabel;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phoneNumberText = phoneNumberText;
        this.sendPhoneNumberButton = sendPhoneNumberButton;
        this.sendPhoneNumberText = sendPhoneNumberText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.topLogoBackground = topLogoBackground;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout; the object is the one passed to
     * bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflater has no container to take layout parameters from, and the tree
     * stays detached for the caller to place.
     */
    public static FragmentInputPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInputPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, not parent, and bind
        // gets the view whose children it must search. A given parent still shapes that root's
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_input_phone_number, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws
            // NullPointerException. The view is attached before bind runs, so if bind fails, the
            // view stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInputPhoneNumberBinding bind(View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // id is assigned before each lookup, so after a break it still holds the id that was not
        // found. The checks run in alphabetical order of id name: all branded ids first, then
        // commonLayout and the rest. If brandedTermsDescription and phoneNumberLabel are both
        // absent, only brandedTermsDescription is reported, because the check stops there.
        missingId: {
            id = R.id.brandedContactsButton;
            // findChildViewById searches below rootView and takes its result type from this
            // assignment. A view found with the right id but a different class fails with
            // ClassCastException here, not through the null check.
            LinearLayout brandedContactsButton = ViewBindings.findChildViewById(rootView, id);
            if (brandedContactsButton == null) {
                break missingId;
            }

            id = R.id.brandedContactsText;
            TextView brandedContactsText = ViewBindings.findChildViewById(rootView, id);
            if (brandedContactsText == null) {
                break missingId;
            }

            id = R.id.brandedFullLogoBackground;
            ImageView brandedFullLogoBackground = ViewBindings.findChildViewById(rootView, id);
            if (brandedFullLogoBackground == null) {
                break missingId;
            }

            id = R.id.brandedFullLogoBackgroundBottom;
            View brandedFullLogoBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
            if (brandedFullLogoBackgroundBottom == null) {
                break missingId;
            }

            id = R.id.brandedLayout;
            ConstraintLayout brandedLayout = ViewBindings.findChildViewById(rootView, id);
            if (brandedLayout == null) {
                break missingId;
            }

            id = R.id.brandedLogoBackground;
            ImageView brandedLogoBackground = ViewBindings.findChildViewById(rootView, id);
            if (brandedLogoBackground == null) {
                break missingId;
            }

            id = R.id.brandedLogoImage;
            ImageView brandedLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (brandedLogoImage == null) {
                break missingId;
            }

            id = R.id.brandedNestedScrollView;
            NestedScrollView brandedNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (brandedNestedScrollView == null) {
                break missingId;
            }

            id = R.id.brandedPhoneNumberDescription;
            TextView brandedPhoneNumberDescription = ViewBindings.findChildViewById(rootView, id);
            if (brandedPhoneNumberDescription == null) {
                break missingId;
            }

            id = R.id.brandedPhoneNumberLayout;
            TextInputLayout brandedPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (brandedPhoneNumberLayout == null) {
                break missingId;
            }

            id = R.id.brandedPhoneNumberText;
            TextInputEditText brandedPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (brandedPhoneNumberText == null) {
                break missingId;
            }

            id = R.id.brandedSendPhoneNumberButton;
            LinearLayout brandedSendPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (brandedSendPhoneNumberButton == null) {
                break missingId;
            }

            id = R.id.brandedSendPhoneNumberText;
            TextView brandedSendPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (brandedSendPhoneNumberText == null) {
                break missingId;
            }

            id = R.id.brandedTermsContainer;
            ConstraintLayout brandedTermsContainer = ViewBindings.findChildViewById(rootView, id);
            if (brandedTermsContainer == null) {
                break missingId;
            }

            id = R.id.brandedTermsDescription;
            TextView brandedTermsDescription = ViewBindings.findChildViewById(rootView, id);
            if (brandedTermsDescription == null) {
                break missingId;
            }

            id = R.id.brandedTitleText;
            TextView brandedTitleText = ViewBindings.findChildViewById(rootView, id);
            if (brandedTitleText == null) {
                break missingId;
            }

            // From here on the lookups cover the views without the branded prefix. A layout
            // missing every one of them fails at this check.
            id = R.id.commonLayout;
            ConstraintLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonLayout == null) {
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

            id = R.id.phoneNumberDescription;
            TextView phoneNumberDescription = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberDescription == null) {
                break missingId;
            }

            id = R.id.phoneNumberLabel;
            TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLabel == null) {
                break missingId;
            }

            id = R.id.phoneNumberLayout;
            TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLayout == null) {
                break missingId;
            }

            id = R.id.phoneNumberText;
            TextInputEditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            id = R.id.sendPhoneNumberButton;
            LinearLayout sendPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (sendPhoneNumberButton == null) {
                break missingId;
            }

            id = R.id.sendPhoneNumberText;
            TextView sendPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (sendPhoneNumberText == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // This lookup assigns directly to the app's custom layout class, so a plain
            // SwipeRefreshLayout or any other class under this id throws ClassCastException here.
            CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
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

            // Reached only after every lookup succeeded, so no argument is null.
            return new FragmentInputPhoneNumberBinding((ConstraintLayout) rootView,
                    brandedContactsButton, brandedContactsText, brandedFullLogoBackground,
                    brandedFullLogoBackgroundBottom, brandedLayout, brandedLogoBackground,
                    brandedLogoImage, brandedNestedScrollView, brandedPhoneNumberDescription,
                    brandedPhoneNumberLayout, brandedPhoneNumberText, brandedSendPhoneNumberButton,
                    brandedSendPhoneNumberText, brandedTermsContainer, brandedTermsDescription,
                    brandedTitleText, commonLayout, logoBackground, logoImage, nestedScrollView,
                    phoneNumberDescription, phoneNumberLabel, phoneNumberLayout, phoneNumberText,
                    sendPhoneNumberButton, sendPhoneNumberText, swipeRefreshLayout, titleText,
                    topLogoBackground);
        }
        // getResourceName turns the int id into a name of the form package:id/entry. For example,
        // if sendPhoneNumberButton is the first absent view, the name ends in
        // id/sendPhoneNumberButton.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the fixed prefix followed by that resource name, so the failure
        // points to one id in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
