/*
 * Binds the views of the fragment_request_payout layout to typed final fields, so callers reach
 * them without their own findViewById calls. An instance is made either by one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or by calling bind directly on a
 * view tree that already exists. bind looks up each required child by its R.id in a fixed order
 * and throws on the first one that is absent. It calls the private constructor only after every
 * lookup succeeds, so no instance exists with a missing view. The instance holds only these
 * references, and getRoot returns the top ConstraintLayout under which every field was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Класс ViewBinding для макета fragment_request_payout
 */
public final class FragmentRequestPayoutBinding implements ViewBinding {
    /**
     * Top of the bound tree. Unlike the public fields, it is not found by id: it is the view
     * passed to bind, cast to ConstraintLayout, and callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView account;

    @NonNull
    public final TextView accountLabel;

    /**
     * The container fields, ConstraintLayout here and LinearLayout elsewhere, are only exposed as
     * references. The binding attaches no listeners to them and changes none of their properties.
     */
    @NonNull
    public final ConstraintLayout addRequisitesContainer;

    @NonNull
    public final ImageView addRequisitesIcon;

    @NonNull
    public final TextView addRequisitesTitle;

    @NonNull
    public final ConstraintLayout allAmountButton;

    /**
     * amountContainer and amountText are separate references. The TextInputLayout is kept for
     * calls such as setError or setHint, while the text itself is read and written through the
     * TextInputEditText field.
     */
    @NonNull
    public final TextInputLayout amountContainer;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextInputEditText amountText;

    /**
     * Same split as amountContainer and amountText. This layout and amountWithCommissionText are
     * bound independently, and bind fails if either id is absent.
     */
    @NonNull
    public final TextInputLayout amountWithCommissionContainer;

    @NonNull
    public final TextView amountWithCommissionLabel;

    @NonNull
    public final TextInputEditText amountWithCommissionText;

    @NonNull
    public final TextView availableAmountBalance;

    @NonNull
    public final TextView availableAmountBalanceLabel;

    @NonNull
    public final ConstraintLayout balanceLimitsContainer;

    /**
     * Declared as plain View, so only base View methods such as setVisibility are available on it
     * without a cast. payoutsModeMomentIcon and payoutsModeStandardIcon are declared the same way.
     */
    @NonNull
    public final View balanceLimitsDivider;

    /**
     * Bound as ViewPager2. The binding sets no adapter, so it shows no pages until a caller
     * supplies one.
     */
    @NonNull
    public final ViewPager2 bannersViewPager;

    @NonNull
    public final TextView bic;

    @NonNull
    public final TextView bicBankName;

    @NonNull
    public final TextView bicBankNameLabel;

    @NonNull
    public final TextView bicLabel;

    @NonNull
    public final TextView cardBankName;

    @NonNull
    public final TextView cardBankNameLabel;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView cardNumberLabel;

    @NonNull
    public final ConstraintLayout changeRequisitesContainer;

    @NonNull
    public final ImageView changeRequisitesIcon;

    @NonNull
    public final TextView changeRequisitesTitle;

    @NonNull
    public final TextView commissionLabel;

    @NonNull
    public final TextView commissionText;

    @NonNull
    public final LinearLayout createChatMenu;

    @NonNull
    public final TextView dailyLimit;

    @NonNull
    public final TextView dailyUsed;

    @NonNull
    public final ConstraintLayout errorContainer;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView holdTime;

    @NonNull
    public final TextView minAmount;

    @NonNull
    public final LinearLayout navigateBackMenu;

    /**
     * Kept as NestedScrollView, so calls such as scrollTo or smoothScrollTo are available on the
     * typed reference without a cast.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView noItemsText;

    @NonNull
    public final ConstraintLayout payoutButton;

    @NonNull
    public final ImageView payoutButtonIcon;

    @NonNull
    public final TextView payoutButtonText;

    @NonNull
    public final ConstraintLayout payoutsModeContainer;

    @NonNull
    public final LinearLayout payoutsModeMoment;

    @NonNull
    public final View payoutsModeMomentIcon;

    @NonNull
    public final TextView payoutsModeMomentText;

    @NonNull
    public final LinearLayout payoutsModeStandard;

    @NonNull
    public final View payoutsModeStandardIcon;

    @NonNull
    public final TextView payoutsModeStandardText;

    @NonNull
    public final TextView payoutsModeTitle;

    @NonNull
    public final TextView qiwiNumber;

    @NonNull
    public final TextView qiwiNumberLabel;

    @NonNull
    public final TextView receiver;

    @NonNull
    public final TextView receiverInn;

    @NonNull
    public final TextView receiverInnLabel;

    @NonNull
    public final TextView receiverLabel;

    @NonNull
    public final ConstraintLayout requestPayoutContainer;

    @NonNull
    public final TextView requisitesName;

    @NonNull
    public final TextView requisitesNameLabel;

    @NonNull
    public final ImageView savedRequisiteImage;

    @NonNull
    public final ConstraintLayout savedRequisitesContainer;

    @NonNull
    public final TextView savedRequisitesTitle;

    @NonNull
    public final TextView sbpBankName;

    @NonNull
    public final TextView sbpBankNameLabel;

    @NonNull
    public final TextView sbpNumber;

    @NonNull
    public final TextView sbpNumberLabel;

    /**
     * Typed with the project's CustomSwipeToRefreshLayout class. bind relies on nothing about it
     * beyond it being a view of that class under this id.
     */
    @NonNull
    public final CustomSwipeToRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView toolbarBackground;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private, so bind is the only way to build an instance, and only after all lookups pass. The
     * arguments are positional and many share the type TextView. Swapping two of them in the call
     * inside bind would still compile but would bind the wrong views, so that call must follow
     * this parameter order exactly.
     */
    private FragmentRequestPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
            @NonNull TextView accountLabel, @NonNull ConstraintLayout addRequisitesContainer,
            @NonNull ImageView addRequisitesIcon, @NonNull TextView addRequisitesTitle,
            @NonNull ConstraintLayout allAmountButton, @NonNull TextInputLayout amountContainer,
            @NonNull TextView amountLabel, @NonNull TextInputEditText amountText,
            @NonNull TextInputLayout amountWithCommissionContainer,
            @NonNull TextView amountWithCommissionLabel, @NonNull TextInputEditText amountWithCommissionText,
            @NonNull TextView availableAmountBalance, @NonNull TextView availableAmountBalanceLabel,
            @NonNull ConstraintLayout balanceLimitsContainer, @NonNull View balanceLimitsDivider,
            @NonNull ViewPager2 bannersViewPager, @NonNull TextView bic, @NonNull TextView bicBankName,
            @NonNull TextView bicBankNameLabel, @NonNull TextView bicLabel, @NonNull TextView cardBankName,
            @NonNull TextView cardBankNameLabel, @NonNull TextView cardNumber,
            @NonNull TextView cardNumberLabel, @NonNull ConstraintLayout changeRequisitesContainer,
            @NonNull ImageView changeRequisitesIcon, @NonNull TextView changeRequisitesTitle,
            @NonNull TextView commissionLabel, @NonNull TextView commissionText,
            @NonNull LinearLayout createChatMenu, @NonNull TextView dailyLimit,
            @NonNull TextView dailyUsed, @NonNull ConstraintLayout errorContainer,
            @NonNull ImageView errorIcon, @NonNull TextView errorText, @NonNull TextView holdTime,
            @NonNull TextView minAmount, @NonNull LinearLayout navigateBackMenu,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView noItemsText,
            @NonNull ConstraintLayout payoutButton, @NonNull ImageView payoutButtonIcon,
            @NonNull TextView payoutButtonText, @NonNull ConstraintLayout payoutsModeContainer,
            @NonNull LinearLayout payoutsModeMoment, @NonNull View payoutsModeMomentIcon,
            @NonNull TextView payoutsModeMomentText, @NonNull LinearLayout payoutsModeStandard,
            @NonNull View payoutsModeStandardIcon, @NonNull TextView payoutsModeStandardText,
            @NonNull TextView payoutsModeTitle, @NonNull TextView qiwiNumber,
            @NonNull TextView qiwiNumberLabel, @NonNull TextView receiver,
            @NonNull TextView receiverInn, @NonNull TextView receiverInnLabel,
            @NonNull TextView receiverLabel, @NonNull ConstraintLayout requestPayoutContainer,
            @NonNull TextView requisitesName, @NonNull TextView requisitesNameLabel,
            @NonNull ImageView savedRequisiteImage, @NonNull ConstraintLayout savedRequisitesContainer,
            @NonNull TextView savedRequisitesTitle, @NonNull TextView sbpBankName,
            @NonNull TextView sbpBankNameLabel, @NonNull TextView sbpNumber,
            @NonNull TextView sbpNumberLabel, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
            @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextView toolbarTitle) {

        // Assignments only: the constructor neither reads nor changes the views. Creating a
        // binding therefore has no visible effect on the layout.
        this.rootView = rootView;
        this.account = account;
        this.accountLabel = accountLabel;
        this.addRequisitesContainer = addRequisitesContainer;
        this.addRequisitesIcon = addRequisitesIcon;
        this.addRequisitesTitle = addRequisitesTitle;
        this.allAmountButton = allAmountButton;
        this.amountContainer = amountContainer;
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        this.amountWithCommissionContainer = amountWithCommissionContainer;
        this.amountWithCommissionLabel = amountWithCommissionLabel;
        this.amountWithCommissionText = amountWithCommissionText;
        this.availableAmountBalance = availableAmountBalance;
        this.availableAmountBalanceLabel = availableAmountBalanceLabel;
        this.balanceLimitsContainer = balanceLimitsContainer;
        this.balanceLimitsDivider = balanceLimitsDivider;
        this.bannersViewPager = bannersViewPager;
        this.bic = bic;
        this.bicBankName = bicBankName;
        this.bicBankNameLabel = bicBankNameLabel;
        this.bicLabel = bicLabel;
        this.cardBankName = cardBankName;
        this.cardBankNameLabel = cardBankNameLabel;
        this.cardNumber = cardNumber;
        this.cardNumberLabel = cardNumberLabel;
        this.changeRequisitesContainer = changeRequisitesContainer;
        this.changeRequisitesIcon = changeRequisitesIcon;
        this.changeRequisitesTitle = changeRequisitesTitle;
        this.commissionLabel = commissionLabel;
        this.commissionText = commissionText;
        this.createChatMenu = createChatMenu;
        this.dailyLimit = dailyLimit;
        this.dailyUsed = dailyUsed;
        this.errorContainer = errorContainer;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.holdTime = holdTime;
        this.minAmount = minAmount;
        this.navigateBackMenu = navigateBackMenu;
        this.nestedScrollView = nestedScrollView;
        this.noItemsText = noItemsText;
        this.payoutButton = payoutButton;
        this.payoutButtonIcon = payoutButtonIcon;
        this.payoutButtonText = payoutButtonText;
        this.payoutsModeContainer = payoutsModeContainer;
        this.payoutsModeMoment = payoutsModeMoment;
        this.payoutsModeMomentIcon = payoutsModeMomentIcon;
        this.payoutsModeMomentText = payoutsModeMomentText;
        this.payoutsModeStandard = payoutsModeStandard;
        this.payoutsModeStandardIcon = payoutsModeStandardIcon;
        this.payoutsModeStandardText = payoutsModeStandardText;
        this.payoutsModeTitle = payoutsModeTitle;
        this.qiwiNumber = qiwiNumber;
        this.qiwiNumberLabel = qiwiNumberLabel;
        this.receiver = receiver;
        this.receiverInn = receiverInn;
        this.receiverInnLabel = receiverInnLabel;
        this.receiverLabel = receiverLabel;
        this.requestPayoutContainer = requestPayoutContainer;
        this.requisitesName = requisitesName;
        this.requisitesNameLabel = requisitesNameLabel;
        this.savedRequisiteImage = savedRequisiteImage;
        this.savedRequisitesContainer = savedRequisitesContainer;
        this.savedRequisitesTitle = savedRequisitesTitle;
        this.sbpBankName = sbpBankName;
        this.sbpBankNameLabel = sbpBankNameLabel;
        this.sbpNumber = sbpNumber;
        this.sbpNumberLabel = sbpNumberLabel;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarBackground = toolbarBackground;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Returns the same ConstraintLayout every time. It narrows ViewBinding's View return type, so
     * callers get a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When the instance came from inflate(inflater), this root has no parent yet, and the
        // caller must add it to a hierarchy itself.
        return this.rootView;
    }

    /**
     * Convenience form with no parent. The XML root's layout attributes are not resolved against
     * any container, and the returned root is left unattached.
     */
    @NonNull
    public static FragmentRequestPayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and attachToParent
        // false, so the addView branch there never runs on this path.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentRequestPayoutBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates with attachToRoot false even when attaching was requested. LayoutInflater then
        // returns the inflated root itself rather than parent, which is the view bind needs. A
        // non-null parent still supplies the layout parameters for that root.
        final View root = inflater.inflate(R.layout.fragment_request_payout, parent, false);

        // Attaching happens by hand after inflation. For example, with a FrameLayout as parent and
        // attachToParent true, root is inflated with FrameLayout parameters, added as that
        // parent's last child, and still handed to bind as the layout root.
        if (attachToParent) {
            parent.addView(root);
        }

        // If a view is missing, bind throws here, and by then the root may already have been added
        // to parent in the step above.
        return bind(root);
    }

    /**
     * Works on any existing tree whose root is a ConstraintLayout containing every id looked up
     * below. The lookups run in a fixed order, and the first absent id ends the method with the
     * exception built by missingId, so later ids are not checked.
     */
    @NonNull
    public static FragmentRequestPayoutBinding bind(@NonNull View rootView) {

        // One variable is reassigned before each lookup, so every throw site passes missingId the
        // id that just failed, without a separate constant per view.
        int id;

        // findChildViewById searches below rootView, not rootView itself, so the root's own id
        // never satisfies a lookup. If rootView is not a ViewGroup, the lookup finds nothing, and
        // bind stops at this first id.
        id = R.id.account;
        final TextView account = ViewBindings.findChildViewById(rootView, id);
        if (account == null) {
            // missingId only builds the exception; the throw stays here, so the method visibly
            // ends at this point and account is known to be non-null on the path that continues.
            throw missingId(rootView, id);
        }

        id = R.id.accountLabel;
        final TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
        if (accountLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.addRequisitesContainer;
        final ConstraintLayout addRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
        if (addRequisitesContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.addRequisitesIcon;
        final ImageView addRequisitesIcon = ViewBindings.findChildViewById(rootView, id);
        if (addRequisitesIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.addRequisitesTitle;
        final TextView addRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
        if (addRequisitesTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.allAmountButton;
        final ConstraintLayout allAmountButton = ViewBindings.findChildViewById(rootView, id);
        if (allAmountButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.amountContainer;
        final TextInputLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
        if (amountContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.amountLabel;
        final TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
        if (amountLabel == null) {
            throw missingId(rootView, id);
        }

        // The generic lookup is cast to TextInputEditText at this assignment. A plain EditText
        // under this id would throw ClassCastException here instead of producing a missing-id
        // error.
        id = R.id.amountText;
        final TextInputEditText amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.amountWithCommissionContainer;
        final TextInputLayout amountWithCommissionContainer = ViewBindings.findChildViewById(rootView, id);
        if (amountWithCommissionContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.amountWithCommissionLabel;
        final TextView amountWithCommissionLabel = ViewBindings.findChildViewById(rootView, id);
        if (amountWithCommissionLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.amountWithCommissionText;
        final TextInputEditText amountWithCommissionText = ViewBindings.findChildViewById(rootView, id);
        if (amountWithCommissionText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.availableAmountBalance;
        final TextView availableAmountBalance = ViewBindings.findChildViewById(rootView, id);
        if (availableAmountBalance == null) {
            throw missingId(rootView, id);
        }

        id = R.id.availableAmountBalanceLabel;
        final TextView availableAmountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
        if (availableAmountBalanceLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.balanceLimitsContainer;
        final ConstraintLayout balanceLimitsContainer = ViewBindings.findChildViewById(rootView, id);
        if (balanceLimitsContainer == null) {
            throw missingId(rootView, id);
        }

        // Because the target type is plain View, any view class under this id is accepted. Unlike
        // the typed lookups, this one can fail only if the id is absent.
        id = R.id.balanceLimitsDivider;
        final View balanceLimitsDivider = ViewBindings.findChildViewById(rootView, id);
        if (balanceLimitsDivider == null) {
            throw missingId(rootView, id);
        }

        // Cast to ViewPager2 at this assignment. A view of another class under this id makes bind
        // throw ClassCastException before any later id is checked.
        id = R.id.bannersViewPager;
        final ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
        if (bannersViewPager == null) {
            throw missingId(rootView, id);
        }

        id = R.id.bic;
        final TextView bic = ViewBindings.findChildViewById(rootView, id);
        if (bic == null) {
            throw missingId(rootView, id);
        }

        id = R.id.bicBankName;
        final TextView bicBankName = ViewBindings.findChildViewById(rootView, id);
        if (bicBankName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.bicBankNameLabel;
        final TextView bicBankNameLabel = ViewBindings.findChildViewById(rootView, id);
        if (bicBankNameLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.bicLabel;
        final TextView bicLabel = ViewBindings.findChildViewById(rootView, id);
        if (bicLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cardBankName;
        final TextView cardBankName = ViewBindings.findChildViewById(rootView, id);
        if (cardBankName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cardBankNameLabel;
        final TextView cardBankNameLabel = ViewBindings.findChildViewById(rootView, id);
        if (cardBankNameLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cardNumber;
        final TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
        if (cardNumber == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cardNumberLabel;
        final TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.changeRequisitesContainer;
        final ConstraintLayout changeRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
        if (changeRequisitesContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.changeRequisitesIcon;
        final ImageView changeRequisitesIcon = ViewBindings.findChildViewById(rootView, id);
        if (changeRequisitesIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.changeRequisitesTitle;
        final TextView changeRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
        if (changeRequisitesTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.commissionLabel;
        final TextView commissionLabel = ViewBindings.findChildViewById(rootView, id);
        if (commissionLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.commissionText;
        final TextView commissionText = ViewBindings.findChildViewById(rootView, id);
        if (commissionText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.createChatMenu;
        final LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
        if (createChatMenu == null) {
            throw missingId(rootView, id);
        }

        id = R.id.dailyLimit;
        final TextView dailyLimit = ViewBindings.findChildViewById(rootView, id);
        if (dailyLimit == null) {
            throw missingId(rootView, id);
        }

        id = R.id.dailyUsed;
        final TextView dailyUsed = ViewBindings.findChildViewById(rootView, id);
        if (dailyUsed == null) {
            throw missingId(rootView, id);
        }

        id = R.id.errorContainer;
        final ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
        if (errorContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.errorIcon;
        final ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
        if (errorIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.errorText;
        final TextView errorText = ViewBindings.findChildViewById(rootView, id);
        if (errorText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.holdTime;
        final TextView holdTime = ViewBindings.findChildViewById(rootView, id);
        if (holdTime == null) {
            throw missingId(rootView, id);
        }

        id = R.id.minAmount;
        final TextView minAmount = ViewBindings.findChildViewById(rootView, id);
        if (minAmount == null) {
            throw missingId(rootView, id);
        }

        id = R.id.navigateBackMenu;
        final LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
        if (navigateBackMenu == null) {
            throw missingId(rootView, id);
        }

        // Looked up like every other child. If the layout made this scroll view the root instead,
        // the lookup would fail, because the root itself is never searched.
        id = R.id.nestedScrollView;
        final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.noItemsText;
        final TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
        if (noItemsText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutButton;
        final ConstraintLayout payoutButton = ViewBindings.findChildViewById(rootView, id);
        if (payoutButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutButtonIcon;
        final ImageView payoutButtonIcon = ViewBindings.findChildViewById(rootView, id);
        if (payoutButtonIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutButtonText;
        final TextView payoutButtonText = ViewBindings.findChildViewById(rootView, id);
        if (payoutButtonText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutsModeContainer;
        final ConstraintLayout payoutsModeContainer = ViewBindings.findChildViewById(rootView, id);
        if (payoutsModeContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutsModeMoment;
        final LinearLayout payoutsModeMoment = ViewBindings.findChildViewById(rootView, id);
        if (payoutsModeMoment == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutsModeMomentIcon;
        final View payoutsModeMomentIcon = ViewBindings.findChildViewById(rootView, id);
        if (payoutsModeMomentIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutsModeMomentText;
        final TextView payoutsModeMomentText = ViewBindings.findChildViewById(rootView, id);
        if (payoutsModeMomentText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutsModeStandard;
        final LinearLayout payoutsModeStandard = ViewBindings.findChildViewById(rootView, id);
        if (payoutsModeStandard == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutsModeStandardIcon;
        final View payoutsModeStandardIcon = ViewBindings.findChildViewById(rootView, id);
        if (payoutsModeStandardIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutsModeStandardText;
        final TextView payoutsModeStandardText = ViewBindings.findChildViewById(rootView, id);
        if (payoutsModeStandardText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.payoutsModeTitle;
        final TextView payoutsModeTitle = ViewBindings.findChildViewById(rootView, id);
        if (payoutsModeTitle == null) {
            throw missingId(rootView, id);
        }

        // qiwiNumber and qiwiNumberLabel are looked up independently. Nothing in the binding ties
        // the pair together beyond their names, and either one alone can cause the failure.
        id = R.id.qiwiNumber;
        final TextView qiwiNumber = ViewBindings.findChildViewById(rootView, id);
        if (qiwiNumber == null) {
            throw missingId(rootView, id);
        }

        id = R.id.qiwiNumberLabel;
        final TextView qiwiNumberLabel = ViewBindings.findChildViewById(rootView, id);
        if (qiwiNumberLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.receiver;
        final TextView receiver = ViewBindings.findChildViewById(rootView, id);
        if (receiver == null) {
            throw missingId(rootView, id);
        }

        id = R.id.receiverInn;
        final TextView receiverInn = ViewBindings.findChildViewById(rootView, id);
        if (receiverInn == null) {
            throw missingId(rootView, id);
        }

        id = R.id.receiverInnLabel;
        final TextView receiverInnLabel = ViewBindings.findChildViewById(rootView, id);
        if (receiverInnLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.receiverLabel;
        final TextView receiverLabel = ViewBindings.findChildViewById(rootView, id);
        if (receiverLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.requestPayoutContainer;
        final ConstraintLayout requestPayoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (requestPayoutContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.requisitesName;
        final TextView requisitesName = ViewBindings.findChildViewById(rootView, id);
        if (requisitesName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.requisitesNameLabel;
        final TextView requisitesNameLabel = ViewBindings.findChildViewById(rootView, id);
        if (requisitesNameLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.savedRequisiteImage;
        final ImageView savedRequisiteImage = ViewBindings.findChildViewById(rootView, id);
        if (savedRequisiteImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.savedRequisitesContainer;
        final ConstraintLayout savedRequisitesContainer = ViewBindings.findChildViewById(rootView, id);
        if (savedRequisitesContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.savedRequisitesTitle;
        final TextView savedRequisitesTitle = ViewBindings.findChildViewById(rootView, id);
        if (savedRequisitesTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sbpBankName;
        final TextView sbpBankName = ViewBindings.findChildViewById(rootView, id);
        if (sbpBankName == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sbpBankNameLabel;
        final TextView sbpBankNameLabel = ViewBindings.findChildViewById(rootView, id);
        if (sbpBankNameLabel == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sbpNumber;
        final TextView sbpNumber = ViewBindings.findChildViewById(rootView, id);
        if (sbpNumber == null) {
            throw missingId(rootView, id);
        }

        id = R.id.sbpNumberLabel;
        final TextView sbpNumberLabel = ViewBindings.findChildViewById(rootView, id);
        if (sbpNumberLabel == null) {
            throw missingId(rootView, id);
        }

        // Lookup order follows the field order, not the tree structure. findChildViewById reaches
        // views at any depth below the root, so a view's position in the hierarchy does not affect
        // whether it is found.
        id = R.id.swipeRefreshLayout;
        final CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.toolbarBackground;
        final ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
        if (toolbarBackground == null) {
            throw missingId(rootView, id);
        }

        id = R.id.toolbarContainer;
        final ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
        if (toolbarContainer == null) {
            throw missingId(rootView, id);
        }

        // Last required view. Reaching the constructor call below means every lookup returned a
        // non-null view of the declared class.
        id = R.id.toolbarTitle;
        final TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            throw missingId(rootView, id);
        }

        // The cast of rootView is the last check in bind. A root of another class that still holds
        // every id passes all lookups and then throws ClassCastException at this line. The
        // argument order must match the constructor's parameter list.
        return new FragmentRequestPayoutBinding((ConstraintLayout) rootView, account, accountLabel,
                addRequisitesContainer, addRequisitesIcon, addRequisitesTitle, allAmountButton,
                amountContainer, amountLabel, amountText, amountWithCommissionContainer,
                amountWithCommissionLabel, amountWithCommissionText, availableAmountBalance,
                availableAmountBalanceLabel, balanceLimitsContainer, balanceLimitsDivider,
                bannersViewPager, bic, bicBankName, bicBankNameLabel, bicLabel,
                cardBankName, cardBankNameLabel, cardNumber, cardNumberLabel,
                changeRequisitesContainer, changeRequisitesIcon, changeRequisitesTitle,
                commissionLabel, commissionText, createChatMenu, dailyLimit, dailyUsed,
                errorContainer, errorIcon, errorText, holdTime, minAmount, navigateBackMenu,
                nestedScrollView, noItemsText, payoutButton, payoutButtonIcon,
                payoutButtonText, payoutsModeContainer, payoutsModeMoment,
                payoutsModeMomentIcon, payoutsModeMomentText, payoutsModeStandard,
                payoutsModeStandardIcon, payoutsModeStandardText, payoutsModeTitle,
                qiwiNumber, qiwiNumberLabel, receiver, receiverInn, receiverInnLabel,
                receiverLabel, requestPayoutContainer, requisitesName, requisitesNameLabel,
                savedRequisiteImage, savedRequisitesContainer, savedRequisitesTitle,
                sbpBankName, sbpBankNameLabel, sbpNumber, sbpNumberLabel,
                swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }

    // Builds the error for a required child view that is absent from the layout
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName returns the full package:type/entry name, so for R.id.account the
        // message ends with :id/account. It throws Resources.NotFoundException if the id is not
        // known to rootView's Resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // Returned rather than thrown, so each call site in bind can write throw itself. concat
        // appends the non-null resource name to the fixed prefix to form the message.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
