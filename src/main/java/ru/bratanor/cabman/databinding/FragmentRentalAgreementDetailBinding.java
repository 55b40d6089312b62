/*
 * Gives typed references to 101 views of the fragment_rental_agreement_detail layout, plus the
 * layout's root, so callers reach them through fields instead of their own lookups. Either inflate
 * overload builds the tree from that resource and passes the root to bind. bind resolves every id
 * in one fixed alphabetical order and throws at the first id it cannot find. Only when all ids are
 * present does it call the private constructor, which copies the references into final fields. An
 * instance therefore exists only for a fully checked tree and holds no state beyond those
 * references, and callers that already have an inflated tree may call bind directly.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;
import ru.bratanor.cabman.domain.custom_views.LollipopFixedWebView;

/**
 * Every instance comes from bind, because the only constructor is private, so each public field
 * has already passed a null check and cannot hold null. The class is final and keeps no mutable
 * state of its own beyond the view references it stores.
 */
public final class FragmentRentalAgreementDetailBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the very view given to bind, cast to
     * ConstraintLayout, and not a child of it, so it is an ancestor of every view the other fields
     * hold.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field is final and assigned exactly once in the constructor, so the reference is
     * fixed when bind returns. If code later removes or replaces a view in the tree, the field
     * still points at the old view object.
     */
    @NonNull
    public final ConstraintLayout acceptActionButton;
    @NonNull
    public final ConstraintLayout acceptActionContainer;
    @NonNull
    public final View acceptActionContainerShadow;
    @NonNull
    public final ImageView acceptActionIcon;
    @NonNull
    public final TextView acceptActionText;
    /**
     * Like many fields here, addTransactions comes with a Container and a Label sibling, but they
     * are three separate lookups and references. Each declared type must match the class of the
     * view in the layout, so changing a widget there means changing this field, its constructor
     * parameter and its variable in bind together.
     */
    @NonNull
    public final TextView addTransactions;
    @NonNull
    public final LinearLayout addTransactionsContainer;
    @NonNull
    public final TextView addTransactionsLabel;
    @NonNull
    public final TextView agreementNumberTitle;
    @NonNull
    public final ConstraintLayout attachCardContainer;
    /**
     * Declared with the app's own LollipopFixedWebView type rather than a platform class, so
     * callers use its members without a cast; bind enforces that exact type when it looks the view
     * up.
     */
    @NonNull
    public final LollipopFixedWebView attachCardWebView;
    @NonNull
    public final TextView carName;
    @NonNull
    public final TextView carNameLabel;
    @NonNull
    public final TextView carNumber;
    /**
     * codeContainer and codeText use the Material types TextInputLayout and TextInputEditText, so
     * callers reach those classes' methods through these fields directly, with no cast of their
     * own.
     */
    @NonNull
    public final TextInputLayout codeContainer;
    @NonNull
    public final TextView codeLabel;
    @NonNull
    public final ConstraintLayout codeLayout;
    @NonNull
    public final TextInputEditText codeText;
    @NonNull
    public final LinearLayout createChatMenu;
    @NonNull
    public final TextView debt;
    @NonNull
    public final TextView deposit;
    @NonNull
    public final LinearLayout depositContainer;
    @NonNull
    public final TextView depositLabel;
    /**
     * detailDocumentsRecycler and documentsRecycler are two independent RecyclerView references
     * resolved from two ids; an adapter or layout manager set on one has no effect on the other.
     */
    @NonNull
    public final RecyclerView detailDocumentsRecycler;
    @NonNull
    public final TextView documentsLabel;
    @NonNull
    public final RecyclerView documentsRecycler;
    @NonNull
    public final TextView end;
    @NonNull
    public final LinearLayout endContainer;
    @NonNull
    public final TextView endLabel;
    @NonNull
    public final ConstraintLayout errorContainer;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final View firstDivider;
    /**
     * Guideline is a ConstraintLayout helper that only positions other views, yet it is bound like
     * any other field, so bind still requires guideline11 and guideline12 to be present.
     */
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline12;
    @NonNull
    public final LinearLayout incomesAddTransactions;
    @NonNull
    public final LinearLayout navigateBackMenu;
    @NonNull
    public final TextView ownerIncome;
    @NonNull
    public final LinearLayout ownerIncomeContainer;
    @NonNull
    public final TextView ownerIncomeLabel;
    @NonNull
    public final TextView parkIncome;
    @NonNull
    public final LinearLayout parkIncomeContainer;
    @NonNull
    public final TextView parkIncomeLabel;
    @NonNull
    public final TextView payType;
    @NonNull
    public final LinearLayout payTypeContainer;
    @NonNull
    public final TextView payTypeLabel;
    @NonNull
    public final TextView payed;
    @NonNull
    public final LinearLayout payedContainer;
    @NonNull
    public final TextView payedFrom;
    @NonNull
    public final LinearLayout payedFromContainer;
    @NonNull
    public final TextView payedFromLabel;
    @NonNull
    public final TextView payedLabel;
    @NonNull
    public final TextView payedTo;
    @NonNull
    public final LinearLayout payedToContainer;
    @NonNull
    public final TextView payedToLabel;
    @NonNull
    public final TextView penaltyAmount;
    @NonNull
    public final LinearLayout penaltyAmountContainer;
    @NonNull
    public final TextView penaltyAmountLabel;
    @NonNull
    public final TextView penaltyText;
    @NonNull
    public final LinearLayout penaltyTextContainer;
    @NonNull
    public final TextView penaltyTextLabel;
    @NonNull
    public final TextView period;
    @NonNull
    public final LinearLayout periodContainer;
    @NonNull
    public final TextView periodLabel;
    @NonNull
    public final ConstraintLayout rentalAgreementAcceptAttachButton;
    @NonNull
    public final TextView rentalAgreementAcceptAttachCardTitle;
    @NonNull
    public final TextView rentalAgreementAcceptAttachSubtitle;
    @NonNull
    public final TextView rentalAgreementAcceptAttachText;
    @NonNull
    public final ConstraintLayout rentalAgreementAcceptContainer;
    @NonNull
    public final TextView rentalAgreementAcceptNoDocuments;
    @NonNull
    public final TextView rentalAgreementAcceptTitle;
    /**
     * Declared as NestedScrollView so callers can use that class's scrolling methods, such as
     * smoothScrollTo, without a cast.
     */
    @NonNull
    public final NestedScrollView rentalAgreementDetailContainer;
    @NonNull
    public final TextView rentalType;
    @NonNull
    public final LinearLayout rentalTypeContainer;
    @NonNull
    public final TextView rentalTypeLabel;
    @NonNull
    public final TextView rollAmountDate;
    @NonNull
    public final LinearLayout rollAmountDateContainer;
    @NonNull
    public final TextView rollAmountDateLabel;
    @NonNull
    public final TextView rollAmountRemain;
    @NonNull
    public final LinearLayout rollAmountRemainContainer;
    @NonNull
    public final TextView rollAmountRemainLabel;
    @NonNull
    public final TextView rollAmountTotal;
    @NonNull
    public final LinearLayout rollAmountTotalContainer;
    @NonNull
    public final TextView rollAmountTotalLabel;
    /**
     * A Barrier, also a ConstraintLayout positioning helper. bind requires it just as it requires
     * the visible views, so dropping it from the layout makes every bind fail.
     */
    @NonNull
    public final Barrier rollAmountTotalRemainBarrier;
    @NonNull
    public final View rollDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView start;
    @NonNull
    public final LinearLayout startContainer;
    @NonNull
    public final TextView startLabel;
    @NonNull
    public final LinearLayout statusBackground;
    @NonNull
    public final TextView statusText;
    /**
     * Typed as the app's CustomSwipeToRefreshLayout so its own members are reachable without a
     * cast. Like the other fields, it is found beneath the root rather than being the root, which
     * stays a ConstraintLayout.
     */
    @NonNull
    public final CustomSwipeToRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tariff;
    @NonNull
    public final LinearLayout tariffContainer;
    @NonNull
    public final TextView tariffLabel;
    @NonNull
    public final ImageView toolbarBackground;
    @NonNull
    public final ConstraintLayout toolbarContainer;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ConstraintLayout transactionsListButton;
    @NonNull
    public final TextView transactionsListText;
    /**
     * Last of the fields. Fields, constructor parameters, assignments and bind lookups all run in
     * the same alphabetical order of names, and a new view needs an entry at the matching place in
     * each of the four.
     */
    @NonNull
    public final LinearLayout typePeriodContainer;

    /**
     * Private, so bind is the only caller, and every argument has been null-checked there first.
     * Parameters are positional and most share the TextView or LinearLayout type. Two swapped
     * arguments of one type therefore still compile and silently bind each field to the other's
     * view, so the order here must match the call in bind exactly.
     */
    private FragmentRentalAgreementDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout acceptActionButton,
            @NonNull ConstraintLayout acceptActionContainer,
            @NonNull View acceptActionContainerShadow, @NonNull ImageView acceptActionIcon,
            @NonNull TextView acceptActionText, @NonNull TextView addTransactions,
            @NonNull LinearLayout addTransactionsContainer, @NonNull TextView addTransactionsLabel,
            @NonNull TextView agreementNumberTitle,
            @NonNull ConstraintLayout attachCardContainer,
            @NonNull LollipopFixedWebView attachCardWebView, @NonNull TextView carName,
            @NonNull TextView carNameLabel, @NonNull TextView carNumber,
            @NonNull TextInputLayout codeContainer, @NonNull TextView codeLabel,
            @NonNull ConstraintLayout codeLayout, @NonNull TextInputEditText codeText,
            @NonNull LinearLayout createChatMenu, @NonNull TextView debt,
            @NonNull TextView deposit, @NonNull LinearLayout depositContainer,
            @NonNull TextView depositLabel, @NonNull RecyclerView detailDocumentsRecycler,
            @NonNull TextView documentsLabel, @NonNull RecyclerView documentsRecycler,
            @NonNull TextView end, @NonNull LinearLayout endContainer,
            @NonNull TextView endLabel, @NonNull ConstraintLayout errorContainer,
            @NonNull TextView errorText, @NonNull View firstDivider,
            @NonNull Guideline guideline11, @NonNull Guideline guideline12,
            @NonNull LinearLayout incomesAddTransactions,
            @NonNull LinearLayout navigateBackMenu, @NonNull TextView ownerIncome,
            @NonNull LinearLayout ownerIncomeContainer, @NonNull TextView ownerIncomeLabel,
            @NonNull TextView parkIncome, @NonNull LinearLayout parkIncomeContainer,
            @NonNull TextView parkIncomeLabel, @NonNull TextView payType,
            @NonNull LinearLayout payTypeContainer, @NonNull TextView payTypeLabel,
            @NonNull TextView payed, @NonNull LinearLayout payedContainer,
            @NonNull TextView payedFrom, @NonNull LinearLayout payedFromContainer,
            @NonNull TextView payedFromLabel, @NonNull TextView payedLabel,
            @NonNull TextView payedTo, @NonNull LinearLayout payedToContainer,
            @NonNull TextView payedToLabel, @NonNull TextView penaltyAmount,
            @NonNull LinearLayout penaltyAmountContainer, @NonNull TextView penaltyAmountLabel,
            @NonNull TextView penaltyText, @NonNull LinearLayout penaltyTextContainer,
            @NonNull TextView penaltyTextLabel, @NonNull TextView period,
            @NonNull LinearLayout periodContainer, @NonNull TextView periodLabel,
            @NonNull ConstraintLayout rentalAgreementAcceptAttachButton,
            @NonNull TextView rentalAgreementAcceptAttachCardTitle,
            @NonNull TextView rentalAgreementAcceptAttachSubtitle,
            @NonNull TextView rentalAgreementAcceptAttachText,
            @NonNull ConstraintLayout rentalAgreementAcceptContainer,
            @NonNull TextView rentalAgreementAcceptNoDocuments,
            @NonNull TextView rentalAgreementAcceptTitle,
            @NonNull NestedScrollView rentalAgreementDetailContainer,
            @NonNull TextView rentalType, @NonNull LinearLayout rentalTypeContainer,
            @NonNull TextView rentalTypeLabel, @NonNull TextView rollAmountDate,
            @NonNull LinearLayout rollAmountDateContainer, @NonNull TextView rollAmountDateLabel,
            @NonNull TextView rollAmountRemain, @NonNull LinearLayout rollAmountRemainContainer,
            @NonNull TextView rollAmountRemainLabel, @NonNull TextView rollAmountTotal,
            @NonNull LinearLayout rollAmountTotalContainer,
            @NonNull TextView rollAmountTotalLabel, @NonNull Barrier rollAmountTotalRemainBarrier,
            @NonNull View rollDivider, @NonNull View secondDivider, @NonNull TextView start,
            @NonNull LinearLayout startContainer, @NonNull TextView startLabel,
            @NonNull LinearLayout statusBackground, @NonNull TextView statusText,
            @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull TextView tariff,
            @NonNull LinearLayout tariffContainer, @NonNull TextView tariffLabel,
            @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
            @NonNull TextView toolbarTitle, @NonNull ConstraintLayout transactionsListButton,
            @NonNull TextView transactionsListText, @NonNull LinearLayout typePeriodContainer) {
        // No checks happen here. The @NonNull annotations are not enforced at run time, so the
        // non-null guarantee of the fields rests entirely on bind having tested every view before
        // the call.
        this.rootView = rootView;
        this.acceptActionButton = acceptActionButton;
        this.acceptActionContainer = acceptActionContainer;
        this.acceptActionContainerShadow = acceptActionContainerShadow;
        this.acceptActionIcon = acceptActionIcon;
        this.acceptActionText = acceptActionText;
        this.addTransactions = addTransactions;
        this.addTransactionsContainer = addTransactionsContainer;
        this.addTransactionsLabel = addTransactionsLabel;
        this.agreementNumberTitle = agreementNumberTitle;
        this.attachCardContainer = attachCardContainer;
        this.attachCardWebView = attachCardWebView;
        this.carName = carName;
        this.carNameLabel = carNameLabel;
        this.carNumber = carNumber;
        this.codeContainer = codeContainer;
        this.codeLabel = codeLabel;
        this.codeLayout = codeLayout;
        this.codeText = codeText;
        this.createChatMenu = createChatMenu;
        this.debt = debt;
        this.deposit = deposit;
        this.depositContainer = depositContainer;
        this.depositLabel = depositLabel;
        this.detailDocumentsRecycler = detailDocumentsRecycler;
        this.documentsLabel = documentsLabel;
        this.documentsRecycler = documentsRecycler;
        this.end = end;
        this.endContainer = endContainer;
        this.endLabel = endLabel;
        this.errorContainer = errorContainer;
        this.errorText = errorText;
        this.firstDivider = firstDivider;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.incomesAddTransactions = incomesAddTransactions;
        this.navigateBackMenu = navigateBackMenu;
        this.ownerIncome = ownerIncome;
        this.ownerIncomeContainer = ownerIncomeContainer;
        this.ownerIncomeLabel = ownerIncomeLabel;
        this.parkIncome = parkIncome;
        this.parkIncomeContainer = parkIncomeContainer;
        this.parkIncomeLabel = parkIncomeLabel;
        this.payType = payType;
        this.payTypeContainer = payTypeContainer;
        this.payTypeLabel = payTypeLabel;
        this.payed = payed;
        this.payedContainer = payedContainer;
        this.payedFrom = payedFrom;
        this.payedFromContainer = payedFromContainer;
        this.payedFromLabel = payedFromLabel;
        this.payedLabel = payedLabel;
        this.payedTo = payedTo;
        this.payedToContainer = payedToContainer;
        this.payedToLabel = payedToLabel;
        this.penaltyAmount = penaltyAmount;
        this.penaltyAmountContainer = penaltyAmountContainer;
        this.penaltyAmountLabel = penaltyAmountLabel;
        this.penaltyText = penaltyText;
        this.penaltyTextContainer = penaltyTextContainer;
        this.penaltyTextLabel = penaltyTextLabel;
        this.period = period;
        this.periodContainer = periodContainer;
        this.periodLabel = periodLabel;
        this.rentalAgreementAcceptAttachButton = rentalAgreementAcceptAttachButton;
        this.rentalAgreementAcceptAttachCardTitle = rentalAgreementAcceptAttachCardTitle;
        this.rentalAgreementAcceptAttachSubtitle = rentalAgreementAcceptAttachSubtitle;
        this.rentalAgreementAcceptAttachText = rentalAgreementAcceptAttachText;
        this.rentalAgreementAcceptContainer = rentalAgreementAcceptContainer;
        this.rentalAgreementAcceptNoDocuments = rentalAgreementAcceptNoDocuments;
        this.rentalAgreementAcceptTitle = rentalAgreementAcceptTitle;
        this.rentalAgreementDetailContainer = rentalAgreementDetailContainer;
        this.rentalType = rentalType;
        this.rentalTypeContainer = rentalTypeContainer;
        this.rentalTypeLabel = rentalTypeLabel;
        this.rollAmountDate = rollAmountDate;
        this.rollAmountDateContainer = rollAmountDateContainer;
        this.rollAmountDateLabel = rollAmountDateLabel;
        this.rollAmountRemain = rollAmountRemain;
        this.rollAmountRemainContainer = rollAmountRemainContainer;
        this.rollAmountRemainLabel = rollAmountRemainLabel;
        this.rollAmountTotal = rollAmountTotal;
        this.rollAmountTotalContainer = rollAmountTotalContainer;
        this.rollAmountTotalLabel = rollAmountTotalLabel;
        this.rollAmountTotalRemainBarrier = rollAmountTotalRemainBarrier;
        this.rollDivider = rollDivider;
        this.secondDivider = secondDivider;
        this.start = start;
        this.startContainer = startContainer;
        this.startLabel = startLabel;
        this.statusBackground = statusBackground;
        this.statusText = statusText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tariff = tariff;
        this.tariffContainer = tariffContainer;
        this.tariffLabel = tariffLabel;
        this.toolbarBackground = toolbarBackground;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
        this.transactionsListButton = transactionsListButton;
        this.transactionsListText = transactionsListText;
        // The last assignment; after it the object is complete, and no method in the class changes
        // any field again.
        this.typePeriodContainer = typePeriodContainer;
    }

    /**
     * Narrows the return type from the View declared in ViewBinding to ConstraintLayout, a
     * covariant return that Java allows. Code holding this class gets ConstraintLayout methods
     * without a cast, while code holding only a ViewBinding sees a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no ViewGroup from which to build
     * LayoutParams. The layout attributes on the resource's root are dropped, and the root gets
     * whatever LayoutParams it is given when the caller adds it to a parent. It fails the same way
     * as bind if any required view is absent.
     */
    @NonNull
    public static FragmentRentalAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with no parent and attachToParent false, so the
        // addView branch there is never taken from this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot fixed to false and attaches by hand afterwards. Passing parent
     * still lets LayoutInflater turn the resource root's layout attributes into LayoutParams of
     * the parent's type. Keeping attachToRoot false makes inflate return the layout's own root
     * rather than parent, which is the view bind needs. parent may be null only when
     * attachToParent is false, because addView is called on it otherwise.
     */
    @NonNull
    public static FragmentRentalAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed, so every binding of this class inflates the same tree. The
        // inflater supplies the context, and that context's resources are the ones bind later uses
        // to name a missing id.
        View root = inflater.inflate(R.layout.fragment_rental_agreement_detail, parent, false);
        if (attachToParent) {
            // Attached before bind runs. The lookups search only beneath root, so other children
            // already in parent can never be matched, even if they reuse one of these ids.
            parent.addView(root);
        }
        // If bind throws and attachToParent was true, root has already been added to parent and
        // stays there. The exception reaches the caller, and no binding is returned.
        return bind(root);
    }

    /**
     * Binds a tree inflated anywhere, not only by inflate. rootView must be a ConstraintLayout and
     * must hold, beneath it, a view of the declared class for each of the 101 ids.
     * ViewBindings.findChildViewById walks rootView's direct children in order and calls
     * findViewById on each. It therefore never matches rootView itself, and when an id repeats it
     * returns the first match under the earliest child. It returns null at once if rootView is not
     * a ViewGroup, which makes bind fail on acceptActionButton.
     */
    @NonNull
    public static FragmentRentalAgreementDetailBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found breaks out with its id.
        int id;
        // A labeled block rather than a loop: each break missingId skips the rest, including the
        // return, and lands after the block, so that code runs only when a lookup failed. This is
        // also why id can be declared without a value: every break follows an assignment to it,
        // which satisfies Java's definite assignment rule. The String declared after the block
        // reuses the name missingId without conflict, because labels live in a separate namespace.
        missingId: {
            // id is assigned before each lookup, not after, so that when the check below breaks
            // out it still holds the id that was not found. Swapping these two lines in any step
            // would make the exception name the previous view instead.
            id = R.id.acceptActionButton;
            // The declared type of the variable fixes the type argument of findChildViewById, so
            // this assignment carries a cast to ConstraintLayout. A view with this id but of an
            // unrelated class throws ClassCastException here instead of giving null, and bind
            // never reaches its NullPointerException.
            ConstraintLayout acceptActionButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptActionButton == null) {
                break missingId;
            }

            id = R.id.acceptActionContainer;
            ConstraintLayout acceptActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (acceptActionContainer == null) {
                break missingId;
            }

            id = R.id.acceptActionContainerShadow;
            // acceptActionContainerShadow is typed only as View, so any view class under this id
            // passes the cast; this lookup can fail only by the view being absent.
            View acceptActionContainerShadow = ViewBindings.findChildViewById(rootView, id);
            if (acceptActionContainerShadow == null) {
                break missingId;
            }

            id = R.id.acceptActionIcon;
            ImageView acceptActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (acceptActionIcon == null) {
                break missingId;
            }

            id = R.id.acceptActionText;
            TextView acceptActionText = ViewBindings.findChildViewById(rootView, id);
            if (acceptActionText == null) {
                break missingId;
            }

            id = R.id.addTransactions;
            TextView addTransactions = ViewBindings.findChildViewById(rootView, id);
            if (addTransactions == null) {
                break missingId;
            }

            id = R.id.addTransactionsContainer;
            LinearLayout addTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (addTransactionsContainer == null) {
                break missingId;
            }

            id = R.id.addTransactionsLabel;
            TextView addTransactionsLabel = ViewBindings.findChildViewById(rootView, id);
            if (addTransactionsLabel == null) {
                break missingId;
            }

            id = R.id.agreementNumberTitle;
            TextView agreementNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (agreementNumberTitle == null) {
                break missingId;
            }

            id = R.id.attachCardContainer;
            ConstraintLayout attachCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachCardContainer == null) {
                break missingId;
            }

            id = R.id.attachCardWebView;
            // Only a LollipopFixedWebView or a subclass of it passes this assignment; a layout
            // that puts a plain WebView under this id fails here with ClassCastException.
            LollipopFixedWebView attachCardWebView = ViewBindings.findChildViewById(rootView, id);
            if (attachCardWebView == null) {
                break missingId;
            }

            id = R.id.carName;
            TextView carName = ViewBindings.findChildViewById(rootView, id);
            if (carName == null) {
                break missingId;
            }

            id = R.id.carNameLabel;
            TextView carNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (carNameLabel == null) {
                break missingId;
            }

            id = R.id.carNumber;
            TextView carNumber = ViewBindings.findChildViewById(rootView, id);
            if (carNumber == null) {
                break missingId;
            }

            id = R.id.codeContainer;
            // TextInputLayout here and TextInputEditText a few steps below are checked against
            // their Material classes. A plain EditText under codeText would fail the cast even
            // though it would also show a text field.
            TextInputLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
            if (codeContainer == null) {
                break missingId;
            }

            id = R.id.codeLabel;
            TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
            if (codeLabel == null) {
                break missingId;
            }

            id = R.id.codeLayout;
            ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.codeText;
            TextInputEditText codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.createChatMenu;
            LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
            if (createChatMenu == null) {
                break missingId;
            }

            id = R.id.debt;
            // debt is looked up on its own, with no Container or Label partner. Each lookup is
            // independent, so the presence of one view says nothing about any other, and all 101
            // are tested.
            TextView debt = ViewBindings.findChildViewById(rootView, id);
            if (debt == null) {
                break missingId;
            }

            id = R.id.deposit;
            TextView deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.depositContainer;
            LinearLayout depositContainer = ViewBindings.findChildViewById(rootView, id);
            if (depositContainer == null) {
                break missingId;
            }

            id = R.id.depositLabel;
            TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
            if (depositLabel == null) {
                break missingId;
            }

            id = R.id.detailDocumentsRecycler;
            // bind only finds this RecyclerView and sets no adapter or layout manager on it;
            // configuring it is left to the code that holds the binding.
            RecyclerView detailDocumentsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (detailDocumentsRecycler == null) {
                break missingId;
            }

            id = R.id.documentsLabel;
            TextView documentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (documentsLabel == null) {
                break missingId;
            }

            id = R.id.documentsRecycler;
            RecyclerView documentsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (documentsRecycler == null) {
                break missingId;
            }

            id = R.id.end;
            TextView end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.endContainer;
            LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
            if (endContainer == null) {
                break missingId;
            }

            id = R.id.endLabel;
            TextView endLabel = ViewBindings.findChildViewById(rootView, id);
            if (endLabel == null) {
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

            id = R.id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.guideline12;
            Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.incomesAddTransactions;
            LinearLayout incomesAddTransactions = ViewBindings.findChildViewById(rootView, id);
            if (incomesAddTransactions == null) {
                break missingId;
            }

            id = R.id.navigateBackMenu;
            LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
            if (navigateBackMenu == null) {
                break missingId;
            }

            id = R.id.ownerIncome;
            TextView ownerIncome = ViewBindings.findChildViewById(rootView, id);
            if (ownerIncome == null) {
                break missingId;
            }

            id = R.id.ownerIncomeContainer;
            LinearLayout ownerIncomeContainer = ViewBindings.findChildViewById(rootView, id);
            if (ownerIncomeContainer == null) {
                break missingId;
            }

            id = R.id.ownerIncomeLabel;
            TextView ownerIncomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (ownerIncomeLabel == null) {
                break missingId;
            }

            id = R.id.parkIncome;
            TextView parkIncome = ViewBindings.findChildViewById(rootView, id);
            if (parkIncome == null) {
                break missingId;
            }

            id = R.id.parkIncomeContainer;
            LinearLayout parkIncomeContainer = ViewBindings.findChildViewById(rootView, id);
            if (parkIncomeContainer == null) {
                break missingId;
            }

            id = R.id.parkIncomeLabel;
            TextView parkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (parkIncomeLabel == null) {
                break missingId;
            }

            id = R.id.payType;
            TextView payType = ViewBindings.findChildViewById(rootView, id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.payTypeContainer;
            LinearLayout payTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (payTypeContainer == null) {
                break missingId;
            }

            id = R.id.payTypeLabel;
            TextView payTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (payTypeLabel == null) {
                break missingId;
            }

            id = R.id.payed;
            // Lookup order follows the alphabetical order of names, not the visual layout. payed
            // comes before payedContainer and payedFrom, so if payedContainer and payedFrom were
            // both absent, the exception would name payedContainer.
            TextView payed = ViewBindings.findChildViewById(rootView, id);
            if (payed == null) {
                break missingId;
            }

            id = R.id.payedContainer;
            LinearLayout payedContainer = ViewBindings.findChildViewById(rootView, id);
            if (payedContainer == null) {
                break missingId;
            }

            id = R.id.payedFrom;
            TextView payedFrom = ViewBindings.findChildViewById(rootView, id);
            if (payedFrom == null) {
                break missingId;
            }

            id = R.id.payedFromContainer;
            LinearLayout payedFromContainer = ViewBindings.findChildViewById(rootView, id);
            if (payedFromContainer == null) {
                break missingId;
            }

            id = R.id.payedFromLabel;
            TextView payedFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (payedFromLabel == null) {
                break missingId;
            }

            id = R.id.payedLabel;
            TextView payedLabel = ViewBindings.findChildViewById(rootView, id);
            if (payedLabel == null) {
                break missingId;
            }

            id = R.id.payedTo;
            TextView payedTo = ViewBindings.findChildViewById(rootView, id);
            if (payedTo == null) {
                break missingId;
            }

            id = R.id.payedToContainer;
            LinearLayout payedToContainer = ViewBindings.findChildViewById(rootView, id);
            if (payedToContainer == null) {
                break missingId;
            }

            id = R.id.payedToLabel;
            TextView payedToLabel = ViewBindings.findChildViewById(rootView, id);
            if (payedToLabel == null) {
                break missingId;
            }

            id = R.id.penaltyAmount;
            TextView penaltyAmount = ViewBindings.findChildViewById(rootView, id);
            if (penaltyAmount == null) {
                break missingId;
            }

            id = R.id.penaltyAmountContainer;
            LinearLayout penaltyAmountContainer = ViewBindings.findChildViewById(rootView, id);
            if (penaltyAmountContainer == null) {
                break missingId;
            }

            id = R.id.penaltyAmountLabel;
            TextView penaltyAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (penaltyAmountLabel == null) {
                break missingId;
            }

            id = R.id.penaltyText;
            TextView penaltyText = ViewBindings.findChildViewById(rootView, id);
            if (penaltyText == null) {
                break missingId;
            }

            id = R.id.penaltyTextContainer;
            LinearLayout penaltyTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (penaltyTextContainer == null) {
                break missingId;
            }

            id = R.id.penaltyTextLabel;
            TextView penaltyTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (penaltyTextLabel == null) {
                break missingId;
            }

            id = R.id.period;
            TextView period = ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }

            id = R.id.periodContainer;
            LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
            if (periodContainer == null) {
                break missingId;
            }

            id = R.id.periodLabel;
            TextView periodLabel = ViewBindings.findChildViewById(rootView, id);
            if (periodLabel == null) {
                break missingId;
            }

            id = R.id.rentalAgreementAcceptAttachButton;
            // Longer names do not change the pattern: each step assigns id, looks the view up and
            // breaks on null. A step can be added or removed without touching any other lookup,
            // though the constructor call at the end must change with it.
            ConstraintLayout rentalAgreementAcceptAttachButton = ViewBindings.findChildViewById(rootView, id);
            if (rentalAgreementAcceptAttachButton == null) {
                break missingId;
            }

            id = R.id.rentalAgreementAcceptAttachCardTitle;
            TextView rentalAgreementAcceptAttachCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (rentalAgreementAcceptAttachCardTitle == null) {
                break missingId;
            }

            id = R.id.rentalAgreementAcceptAttachSubtitle;
            TextView rentalAgreementAcceptAttachSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (rentalAgreementAcceptAttachSubtitle == null) {
                break missingId;
            }

            id = R.id.rentalAgreementAcceptAttachText;
            TextView rentalAgreementAcceptAttachText = ViewBindings.findChildViewById(rootView, id);
            if (rentalAgreementAcceptAttachText == null) {
                break missingId;
            }

            id = R.id.rentalAgreementAcceptContainer;
            ConstraintLayout rentalAgreementAcceptContainer = ViewBindings.findChildViewById(rootView, id);
            if (rentalAgreementAcceptContainer == null) {
                break missingId;
            }

            id = R.id.rentalAgreementAcceptNoDocuments;
            TextView rentalAgreementAcceptNoDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rentalAgreementAcceptNoDocuments == null) {
                break missingId;
            }

            id = R.id.rentalAgreementAcceptTitle;
            TextView rentalAgreementAcceptTitle = ViewBindings.findChildViewById(rootView, id);
            if (rentalAgreementAcceptTitle == null) {
                break missingId;
            }

            id = R.id.rentalAgreementDetailContainer;
            // A NestedScrollView accepts only one direct child, but bind neither checks nor
            // depends on that. It only needs a view of this class somewhere beneath rootView, and
            // it checks no parent or child relations between the bound views.
            NestedScrollView rentalAgreementDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (rentalAgreementDetailContainer == null) {
                break missingId;
            }

            id = R.id.rentalType;
            TextView rentalType = ViewBindings.findChildViewById(rootView, id);
            if (rentalType == null) {
                break missingId;
            }

            id = R.id.rentalTypeContainer;
            LinearLayout rentalTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (rentalTypeContainer == null) {
                break missingId;
            }

            id = R.id.rentalTypeLabel;
            TextView rentalTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (rentalTypeLabel == null) {
                break missingId;
            }

            id = R.id.rollAmountDate;
            TextView rollAmountDate = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountDate == null) {
                break missingId;
            }

            id = R.id.rollAmountDateContainer;
            LinearLayout rollAmountDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountDateContainer == null) {
                break missingId;
            }

            id = R.id.rollAmountDateLabel;
            TextView rollAmountDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountDateLabel == null) {
                break missingId;
            }

            id = R.id.rollAmountRemain;
            // rollAmountRemain is looked up before rollAmountTotal because the names sort that
            // way. The Barrier whose name joins the two comes after both, and the order affects
            // nothing except which missing id gets reported.
            TextView rollAmountRemain = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountRemain == null) {
                break missingId;
            }

            id = R.id.rollAmountRemainContainer;
            LinearLayout rollAmountRemainContainer = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountRemainContainer == null) {
                break missingId;
            }

            id = R.id.rollAmountRemainLabel;
            TextView rollAmountRemainLabel = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountRemainLabel == null) {
                break missingId;
            }

            id = R.id.rollAmountTotal;
            TextView rollAmountTotal = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountTotal == null) {
                break missingId;
            }

            id = R.id.rollAmountTotalContainer;
            LinearLayout rollAmountTotalContainer = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountTotalContainer == null) {
                break missingId;
            }

            id = R.id.rollAmountTotalLabel;
            TextView rollAmountTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountTotalLabel == null) {
                break missingId;
            }

            id = R.id.rollAmountTotalRemainBarrier;
            Barrier rollAmountTotalRemainBarrier = ViewBindings.findChildViewById(rootView, id);
            if (rollAmountTotalRemainBarrier == null) {
                break missingId;
            }

            id = R.id.rollDivider;
            View rollDivider = ViewBindings.findChildViewById(rootView, id);
            if (rollDivider == null) {
                break missingId;
            }

            id = R.id.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.start;
            TextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.startContainer;
            LinearLayout startContainer = ViewBindings.findChildViewById(rootView, id);
            if (startContainer == null) {
                break missingId;
            }

            id = R.id.startLabel;
            TextView startLabel = ViewBindings.findChildViewById(rootView, id);
            if (startLabel == null) {
                break missingId;
            }

            id = R.id.statusBackground;
            LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
            if (statusBackground == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // This lookup casts to the app's CustomSwipeToRefreshLayout, so a stock
            // SwipeRefreshLayout under this id would not pass it.
            CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tariff;
            // Worked case: if the tree holds every view except tariff and toolbarTitle, all
            // lookups up to here succeed and this one returns null. id is left equal to
            // R.id.tariff and the block is exited, so the message names tariff and toolbarTitle is
            // never looked up.
            TextView tariff = ViewBindings.findChildViewById(rootView, id);
            if (tariff == null) {
                break missingId;
            }

            id = R.id.tariffContainer;
            LinearLayout tariffContainer = ViewBindings.findChildViewById(rootView, id);
            if (tariffContainer == null) {
                break missingId;
            }

            id = R.id.tariffLabel;
            TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
            if (tariffLabel == null) {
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

            id = R.id.transactionsListButton;
            ConstraintLayout transactionsListButton = ViewBindings.findChildViewById(rootView, id);
            if (transactionsListButton == null) {
                break missingId;
            }

            id = R.id.transactionsListText;
            TextView transactionsListText = ViewBindings.findChildViewById(rootView, id);
            if (transactionsListText == null) {
                break missingId;
            }

            // The 101st and last lookup; getting past its check is the only path to the return
            // below.
            id = R.id.typePeriodContainer;
            LinearLayout typePeriodContainer = ViewBindings.findChildViewById(rootView, id);
            if (typePeriodContainer == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout
            // happens here, after the lookups. A root of another ViewGroup class that holds every
            // id therefore throws ClassCastException at this point, not the NullPointerException
            // below. Arguments must stay in the constructor's parameter order.
            return new FragmentRentalAgreementDetailBinding((ConstraintLayout) rootView, acceptActionButton,
                    acceptActionContainer, acceptActionContainerShadow, acceptActionIcon,
                    acceptActionText, addTransactions, addTransactionsContainer,
                    addTransactionsLabel, agreementNumberTitle, attachCardContainer,
                    attachCardWebView, carName, carNameLabel, carNumber, codeContainer,
                    codeLabel, codeLayout, codeText, createChatMenu, debt, deposit,
                    depositContainer, depositLabel, detailDocumentsRecycler, documentsLabel,
                    documentsRecycler, end, endContainer, endLabel, errorContainer, errorText,
                    firstDivider, guideline11, guideline12, incomesAddTransactions,
                    navigateBackMenu, ownerIncome, ownerIncomeContainer, ownerIncomeLabel,
                    parkIncome, parkIncomeContainer, parkIncomeLabel, payType, payTypeContainer,
                    payTypeLabel, payed, payedContainer, payedFrom, payedFromContainer,
                    payedFromLabel, payedLabel, payedTo, payedToContainer, payedToLabel,
                    penaltyAmount, penaltyAmountContainer, penaltyAmountLabel, penaltyText,
                    penaltyTextContainer, penaltyTextLabel, period, periodContainer, periodLabel,
                    rentalAgreementAcceptAttachButton, rentalAgreementAcceptAttachCardTitle,
                    rentalAgreementAcceptAttachSubtitle, rentalAgreementAcceptAttachText,
                    rentalAgreementAcceptContainer, rentalAgreementAcceptNoDocuments,
                    rentalAgreementAcceptTitle, rentalAgreementDetailContainer, rentalType,
                    rentalTypeContainer, rentalTypeLabel, rollAmountDate, rollAmountDateContainer,
                    rollAmountDateLabel, rollAmountRemain, rollAmountRemainContainer,
                    rollAmountRemainLabel, rollAmountTotal, rollAmountTotalContainer,
                    rollAmountTotalLabel, rollAmountTotalRemainBarrier, rollDivider,
                    secondDivider, start, startContainer, startLabel, statusBackground,
                    statusText, swipeRefreshLayout, tariff, tariffContainer, tariffLabel,
                    toolbarBackground, toolbarContainer, toolbarTitle, transactionsListButton,
                    transactionsListText, typePeriodContainer);
        }
        // Only a break reaches this line, so id is the first id in lookup order whose view was
        // absent. getResourceName throws Resources.NotFoundException when the id is unknown to
        // these resources, and that exception then escapes in place of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        // The name is resolved here rather than raised with the bare int, so the message names the
        // view, for example "ru.bratanor.cabman:id/debt". This reads the resources of the view
        // passed in, so that view must belong to a context whose resources hold the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
