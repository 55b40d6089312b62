/*
 * Holds typed references to the views of the fragment_info_layout resource, so callers read them
 * as fields instead of looking each one up by id. A binding comes from inflate, which builds the
 * view tree and passes its root to bind, or from bind called directly on a tree that already
 * exists. bind looks up every child id in a fixed order and calls the private constructor only
 * when all are found, so every public field of a returned binding refers to a view in that tree.
 * If any view is absent, no binding is made and a NullPointerException names the first id that was
 * not found.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class FragmentInfoLayoutBinding implements ViewBinding {
    /**
     * Root of the tree, exposed through getRoot. bind casts the view it receives to
     * ConstraintLayout, so the layout's top element must be one, or bind throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and set once by the constructor. Because bind rejects any
     * null lookup, none of them is null on a binding that bind returns.
     */
    public final ConstraintLayout referralAppLinkContainer;

    public final ImageView referralAppLinkCopyIcon;

    public final TextView referralAppLinkDescription;

    public final TextView referralAppLinkText;

    public final ConstraintLayout referralCodeContainer;

    public final ImageView referralCodeCopyIcon;

    public final TextView referralCodeDescription;

    public final TextView referralCodeText;

    public final ConstraintLayout referralURLContainer;

    public final ImageView referralURLCopyIcon;

    public final TextView referralURLDescription;

    public final TextView referralURLText;

    public final ConstraintLayout referrerNameContainer;

    public final TextView referrerNameLabel;

    public final TextView referrerNameText;

    public final ConstraintLayout shareButton;

    public final ConstraintLayout shareContainer;

    /**
     * shareContainerShadow and usePromocodeButton are typed only as View. The lookup therefore
     * accepts any view class under those ids, and callers get no subclass methods through these
     * fields.
     */
    public final View shareContainerShadow;

    public final ImageView shareIcon;

    public final TextView shareText;

    public final TextView usePromocode;

    public final View usePromocodeButton;

    public final ConstraintLayout usePromocodeMask;

    /**
     * Private, so instances come only from bind. The parameters follow the order of the lookups in
     * bind. Neighbours often share a type, such as referralAppLinkDescription and
     * referralAppLinkText, which are both TextView. Swapping two of them here or at the call in
     * bind would still compile but would bind the wrong views.
     */
    private FragmentInfoLayoutBinding(ConstraintLayout rootView,
            ConstraintLayout referralAppLinkContainer, ImageView referralAppLinkCopyIcon,
            TextView referralAppLinkDescription, TextView referralAppLinkText,
            ConstraintLayout referralCodeContainer, ImageView referralCodeCopyIcon,
            TextView referralCodeDescription, TextView referralCodeText,
            ConstraintLayout referralURLContainer, ImageView referralURLCopyIcon,
            TextView referralURLDescription, TextView referralURLText,
            ConstraintLayout referrerNameContainer, TextView referrerNameLabel,
            TextView referrerNameText, ConstraintLayout shareButton,
            ConstraintLayout shareContainer, View shareContainerShadow, ImageView shareIcon,
            TextView shareText, TextView usePromocode, View usePromocodeButton,
            ConstraintLayout usePromocodeMask) {
        this.rootView = rootView;
        this.referralAppLinkContainer = referralAppLinkContainer;
        this.referralAppLinkCopyIcon = referralAppLinkCopyIcon;
        this.referralAppLinkDescription = referralAppLinkDescription;
        this.referralAppLinkText = referralAppLinkText;
        this.referralCodeContainer = referralCodeContainer;
        this.referralCodeCopyIcon = referralCodeCopyIcon;
        this.referralCodeDescription = referralCodeDescription;
        this.referralCodeText = referralCodeText;
        this.referralURLContainer = referralURLContainer;
        this.referralURLCopyIcon = referralURLCopyIcon;
        this.referralURLDescription = referralURLDescription;
        this.referralURLText = referralURLText;
        this.referrerNameContainer = referrerNameContainer;
        this.referrerNameLabel = referrerNameLabel;
        this.referrerNameText = referrerNameText;
        this.shareButton = shareButton;
        this.shareContainer = shareContainer;
        this.shareContainerShadow = shareContainerShadow;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.usePromocode = usePromocode;
        this.usePromocodeButton = usePromocodeButton;
        this.usePromocodeMask = usePromocodeMask;
    }

    /**
     * Narrows ViewBinding's getRoot return type to ConstraintLayout; it returns the same object
     * that bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree. With no parent, the inflater has no container to take layout
     * parameters from, and the root stays unattached until the caller adds it somewhere.
     */
    public static FragmentInfoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, which is the view bind needs. A non-null parent still supplies layout parameters
        // for that root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_info_layout, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and parent must then be non-null or
            // addView throws NullPointerException. The view is added before bind runs, so if bind
            // then throws, the view stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInfoLayoutBinding bind(View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Each step assigns id before its lookup, so when a break leaves the block, id still holds
        // the id that just failed. The checks run in alphabetical order of id name. If
        // referralCodeText and shareIcon are both absent, the message names referralCodeText,
        // because its check comes first and the rest are skipped.
        missingId: {
            id = R.id.referralAppLinkContainer;
            // findChildViewById searches below rootView and takes its return type from the
            // assignment. A view with this id but a different class fails here with
            // ClassCastException rather than giving null.
            ConstraintLayout referralAppLinkContainer = ViewBindings.findChildViewById(rootView, id);
            if (referralAppLinkContainer == null) {
                break missingId;
            }

            id = R.id.referralAppLinkCopyIcon;
            ImageView referralAppLinkCopyIcon = ViewBindings.findChildViewById(rootView, id);
            if (referralAppLinkCopyIcon == null) {
                break missingId;
            }

            id = R.id.referralAppLinkDescription;
            TextView referralAppLinkDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralAppLinkDescription == null) {
                break missingId;
            }

            id = R.id.referralAppLinkText;
            TextView referralAppLinkText = ViewBindings.findChildViewById(rootView, id);
            if (referralAppLinkText == null) {
                break missingId;
            }

            id = R.id.referralCodeContainer;
            ConstraintLayout referralCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeContainer == null) {
                break missingId;
            }

            id = R.id.referralCodeCopyIcon;
            ImageView referralCodeCopyIcon = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeCopyIcon == null) {
                break missingId;
            }

            id = R.id.referralCodeDescription;
            TextView referralCodeDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeDescription == null) {
                break missingId;
            }

            id = R.id.referralCodeText;
            TextView referralCodeText = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeText == null) {
                break missingId;
            }

            id = R.id.referralURLContainer;
            ConstraintLayout referralURLContainer = ViewBindings.findChildViewById(rootView, id);
            if (referralURLContainer == null) {
                break missingId;
            }

            id = R.id.referralURLCopyIcon;
            ImageView referralURLCopyIcon = ViewBindings.findChildViewById(rootView, id);
            if (referralURLCopyIcon == null) {
                break missingId;
            }

            id = R.id.referralURLDescription;
            TextView referralURLDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralURLDescription == null) {
                break missingId;
            }

            id = R.id.referralURLText;
            TextView referralURLText = ViewBindings.findChildViewById(rootView, id);
            if (referralURLText == null) {
                break missingId;
            }

            id = R.id.referrerNameContainer;
            ConstraintLayout referrerNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (referrerNameContainer == null) {
                break missingId;
            }

            id = R.id.referrerNameLabel;
            TextView referrerNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (referrerNameLabel == null) {
                break missingId;
            }

            id = R.id.referrerNameText;
            TextView referrerNameText = ViewBindings.findChildViewById(rootView, id);
            if (referrerNameText == null) {
                break missingId;
            }

            id = R.id.shareButton;
            ConstraintLayout shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.shareContainer;
            ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareContainer == null) {
                break missingId;
            }

            id = R.id.shareContainerShadow;
            View shareContainerShadow = ViewBindings.findChildViewById(rootView, id);
            if (shareContainerShadow == null) {
                break missingId;
            }

            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.shareText;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.usePromocode;
            TextView usePromocode = ViewBindings.findChildViewById(rootView, id);
            if (usePromocode == null) {
                break missingId;
            }

            id = R.id.usePromocodeButton;
            View usePromocodeButton = ViewBindings.findChildViewById(rootView, id);
            if (usePromocodeButton == null) {
                break missingId;
            }

            id = R.id.usePromocodeMask;
            ConstraintLayout usePromocodeMask = ViewBindings.findChildViewById(rootView, id);
            if (usePromocodeMask == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. This is the only place an
            // instance is created.
            return new FragmentInfoLayoutBinding((ConstraintLayout) rootView,
                    referralAppLinkContainer, referralAppLinkCopyIcon, referralAppLinkDescription,
                    referralAppLinkText, referralCodeContainer, referralCodeCopyIcon,
                    referralCodeDescription, referralCodeText, referralURLContainer,
                    referralURLCopyIcon, referralURLDescription, referralURLText,
                    referrerNameContainer, referrerNameLabel, referrerNameText, shareButton,
                    shareContainer, shareContainerShadow, shareIcon, shareText, usePromocode,
                    usePromocodeButton, usePromocodeMask);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry. For
        // example, when usePromocodeMask is the only absent view, the name ends in
        // id/usePromocodeMask.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the mismatch between the layout and this binding with the resource name appended
        // to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
