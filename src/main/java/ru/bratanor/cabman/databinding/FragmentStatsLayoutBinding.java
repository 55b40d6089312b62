/*
 * Holds typed references to the views of the fragment_stats_layout resource so callers can reach
 * them without repeated lookups. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up every required child by resource id and checks each for null.
 * Only when all are found does it build the immutable holder through the private constructor. A
 * single missing child ends binding with a NullPointerException naming the first id not found, so
 * a caller gets either a fully populated object or none; getRoot then returns the top-level
 * ConstraintLayout.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;

/**
 * Every public field is a view that bind found inside the root and checked for null, and all
 * fields are final and set once. The class adds no behaviour beyond exposing those views and the
 * root.
 */
public final class FragmentStatsLayoutBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, reachable only through getRoot. It is not looked up
     * by id, because bind receives it directly and casts it.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout content;

    public final ConstraintLayout fullStatsContainer;

    public final View fullStatsDivider;

    public final ImageView fullStatsNavigationIcon;

    public final TextView fullStatsText;

    /**
     * Each of the four level groups has an income, a label and a user-count text. The statsLevel1
     * to statsLevel4 containers further down are bound as separate views, and nothing in this
     * class ties a text view to a container beyond the shared number in the name.
     */
    public final TextView level1Income;

    public final TextView level1Label;

    public final TextView level1UserCount;

    public final TextView level2Income;

    public final TextView level2Label;

    public final TextView level2UserCount;

    public final TextView level3Income;

    public final TextView level3Label;

    public final TextView level3UserCount;

    public final TextView level4Income;

    public final TextView level4Label;

    public final TextView level4UserCount;

    public final TextView moreInfo;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView referrersListRecycler;

    public final TextView referrersListTitle;

    public final ConstraintLayout referrersStatsContainer;

    public final View referrersStatsDivider;

    public final ImageView referrersStatsNavigationIcon;

    public final TextView referrersStatsText;

    public final ConstraintLayout statsContainer;

    public final TextView statsDescription;

    public final ConstraintLayout statsGraphicsContainer;

    public final ConstraintLayout statsLevel1;

    public final ConstraintLayout statsLevel2;

    public final ConstraintLayout statsLevel3;

    public final ConstraintLayout statsLevel4;

    /**
     * Bound together with the two arrow ImageViews that follow. This class attaches no page-change
     * or click listeners to any of them, so that wiring is left to the caller.
     */
    public final ViewPager2 statsViewPager;

    public final ImageView viewPagerNavigateNext;

    public final ImageView viewPagerNavigatePrev;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The parameters run in field order, and many share a type (TextView, ConstraintLayout, View),
     * so two swapped arguments would still compile and silently bind the wrong views. Keep the
     * order in step with the call in bind when adding or removing a view.
     */
    private FragmentStatsLayoutBinding(ConstraintLayout rootView, ConstraintLayout content,
            ConstraintLayout fullStatsContainer, View fullStatsDivider, ImageView fullStatsNavigationIcon,
            TextView fullStatsText, TextView level1Income, TextView level1Label, TextView level1UserCount,
            TextView level2Income, TextView level2Label, TextView level2UserCount, TextView level3Income,
            TextView level3Label, TextView level3UserCount, TextView level4Income, TextView level4Label,
            TextView level4UserCount, TextView moreInfo, RecyclerView referrersListRecycler,
            TextView referrersListTitle, ConstraintLayout referrersStatsContainer, View referrersStatsDivider,
            ImageView referrersStatsNavigationIcon, TextView referrersStatsText, ConstraintLayout statsContainer,
            TextView statsDescription, ConstraintLayout statsGraphicsContainer, ConstraintLayout statsLevel1,
            ConstraintLayout statsLevel2, ConstraintLayout statsLevel3, ConstraintLayout statsLevel4,
            ViewPager2 statsViewPager, ImageView viewPagerNavigateNext, ImageView viewPagerNavigatePrev) {
        this.rootView = rootView;
        this.content = content;
        this.fullStatsContainer = fullStatsContainer;
        this.fullStatsDivider = fullStatsDivider;
        this.fullStatsNavigationIcon = fullStatsNavigationIcon;
        this.fullStatsText = fullStatsText;
        this.level1Income = level1Income;
        this.level1Label = level1Label;
        this.level1UserCount = level1UserCount;
        this.level2Income = level2Income;
        this.level2Label = level2Label;
        this.level2UserCount = level2UserCount;
        this.level3Income = level3Income;
        this.level3Label = level3Label;
        this.level3UserCount = level3UserCount;
        this.level4Income = level4Income;
        this.level4Label = level4Label;
        this.level4UserCount = level4UserCount;
        this.moreInfo = moreInfo;
        this.referrersListRecycler = referrersListRecycler;
        this.referrersListTitle = referrersListTitle;
        this.referrersStatsContainer = referrersStatsContainer;
        this.referrersStatsDivider = referrersStatsDivider;
        this.referrersStatsNavigationIcon = referrersStatsNavigationIcon;
        this.referrersStatsText = referrersStatsText;
        this.statsContainer = statsContainer;
        this.statsDescription = statsDescription;
        this.statsGraphicsContainer = statsGraphicsContainer;
        this.statsLevel1 = statsLevel1;
        this.statsLevel2 = statsLevel2;
        this.statsLevel3 = statsLevel3;
        this.statsLevel4 = statsLevel4;
        this.statsViewPager = statsViewPager;
        this.viewPagerNavigateNext = viewPagerNavigateNext;
        this.viewPagerNavigatePrev = viewPagerNavigatePrev;
    }

    /**
     * Returns the view bind was given, already cast to ConstraintLayout, as the ViewBinding
     * contract requires.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing. LayoutInflater therefore does not resolve the
     * root's XML layout parameters against any parent, and the caller must add the root to a
     * hierarchy itself.
     */
    public static FragmentStatsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to LayoutInflater only so it can build suitable layout parameters for
     * the root. Attachment is then done by hand, because inflating with attachToRoot true would
     * return the parent, and bind must run on the inflated root. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    public static FragmentStatsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here is what makes the returned view the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_stats_layout, parent, false);
        // The view is added before bind runs, so if bind then throws for a missing child, the root
        // stays inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each of the thirty-four required children in a fixed order with
     * ViewBindings.findChildViewById, which searches the root's descendants rather than the root
     * itself. The holder is returned only if every lookup succeeds. rootView itself must be a
     * ConstraintLayout, or the cast in the final constructor call fails with a ClassCastException.
     */
    public static FragmentStatsLayoutBinding bind(View rootView) {
        // Always holds the id of the lookup in progress, so after a failed check it still names
        // the missing view when control reaches the message-building code below the block.
        int id;
        // Labeled block used as a jump target. Any break skips the remaining lookups and the
        // return, and lands on the error path after the block. When every lookup succeeds the
        // method returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.content;
            // The lookup's generic return type is inferred from this variable. A child with this
            // id but of an incompatible class fails here with a ClassCastException rather than
            // being reported as missing.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.fullStatsContainer;
            ConstraintLayout fullStatsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullStatsContainer == null) {
                break missingId;
            }

            id = R.id.fullStatsDivider;
            View fullStatsDivider = ViewBindings.findChildViewById(rootView, id);
            if (fullStatsDivider == null) {
                break missingId;
            }

            id = R.id.fullStatsNavigationIcon;
            ImageView fullStatsNavigationIcon = ViewBindings.findChildViewById(rootView, id);
            if (fullStatsNavigationIcon == null) {
                break missingId;
            }

            id = R.id.fullStatsText;
            TextView fullStatsText = ViewBindings.findChildViewById(rootView, id);
            if (fullStatsText == null) {
                break missingId;
            }

            // The level groups are checked level by level, each as income, label, user count. If
            // level1Label and level2Income are both absent, for example, the message names
            // level1Label, because it is reached first.
            id = R.id.level1Income;
            TextView level1Income = ViewBindings.findChildViewById(rootView, id);
            if (level1Income == null) {
                break missingId;
            }

            id = R.id.level1Label;
            TextView level1Label = ViewBindings.findChildViewById(rootView, id);
            if (level1Label == null) {
                break missingId;
            }

            id = R.id.level1UserCount;
            TextView level1UserCount = ViewBindings.findChildViewById(rootView, id);
            if (level1UserCount == null) {
                break missingId;
            }

            id = R.id.level2Income;
            TextView level2Income = ViewBindings.findChildViewById(rootView, id);
            if (level2Income == null) {
                break missingId;
            }

            id = R.id.level2Label;
            TextView level2Label = ViewBindings.findChildViewById(rootView, id);
            if (level2Label == null) {
                break missingId;
            }

            id = R.id.level2UserCount;
            TextView level2UserCount = ViewBindings.findChildViewById(rootView, id);
            if (level2UserCount == null) {
                break missingId;
            }

            id = R.id.level3Income;
            TextView level3Income = ViewBindings.findChildViewById(rootView, id);
            if (level3Income == null) {
                break missingId;
            }

            id = R.id.level3Label;
            TextView level3Label = ViewBindings.findChildViewById(rootView, id);
            if (level3Label == null) {
                break missingId;
            }

            id = R.id.level3UserCount;
            TextView level3UserCount = ViewBindings.findChildViewById(rootView, id);
            if (level3UserCount == null) {
                break missingId;
            }

            id = R.id.level4Income;
            TextView level4Income = ViewBindings.findChildViewById(rootView, id);
            if (level4Income == null) {
                break missingId;
            }

            id = R.id.level4Label;
            TextView level4Label = ViewBindings.findChildViewById(rootView, id);
            if (level4Label == null) {
                break missingId;
            }

            id = R.id.level4UserCount;
            TextView level4UserCount = ViewBindings.findChildViewById(rootView, id);
            if (level4UserCount == null) {
                break missingId;
            }

            id = R.id.moreInfo;
            TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }

            // A null here means no descendant of the root carries this id.
            id = R.id.referrersListRecycler;
            RecyclerView referrersListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (referrersListRecycler == null) {
                break missingId;
            }

            id = R.id.referrersListTitle;
            TextView referrersListTitle = ViewBindings.findChildViewById(rootView, id);
            if (referrersListTitle == null) {
                break missingId;
            }

            id = R.id.referrersStatsContainer;
            ConstraintLayout referrersStatsContainer = ViewBindings.findChildViewById(rootView, id);
            if (referrersStatsContainer == null) {
                break missingId;
            }

            id = R.id.referrersStatsDivider;
            View referrersStatsDivider = ViewBindings.findChildViewById(rootView, id);
            if (referrersStatsDivider == null) {
                break missingId;
            }

            id = R.id.referrersStatsNavigationIcon;
            ImageView referrersStatsNavigationIcon = ViewBindings.findChildViewById(rootView, id);
            if (referrersStatsNavigationIcon == null) {
                break missingId;
            }

            id = R.id.referrersStatsText;
            TextView referrersStatsText = ViewBindings.findChildViewById(rootView, id);
            if (referrersStatsText == null) {
                break missingId;
            }

            id = R.id.statsContainer;
            ConstraintLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
            if (statsContainer == null) {
                break missingId;
            }

            id = R.id.statsDescription;
            TextView statsDescription = ViewBindings.findChildViewById(rootView, id);
            if (statsDescription == null) {
                break missingId;
            }

            id = R.id.statsGraphicsContainer;
            ConstraintLayout statsGraphicsContainer = ViewBindings.findChildViewById(rootView, id);
            if (statsGraphicsContainer == null) {
                break missingId;
            }

            // Like every check, each statsLevel container must exist even if the caller never uses
            // it; removing one from the layout makes every bind call throw.
            id = R.id.statsLevel1;
            ConstraintLayout statsLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (statsLevel1 == null) {
                break missingId;
            }

            id = R.id.statsLevel2;
            ConstraintLayout statsLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (statsLevel2 == null) {
                break missingId;
            }

            id = R.id.statsLevel3;
            ConstraintLayout statsLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (statsLevel3 == null) {
                break missingId;
            }

            id = R.id.statsLevel4;
            ConstraintLayout statsLevel4 = ViewBindings.findChildViewById(rootView, id);
            if (statsLevel4 == null) {
                break missingId;
            }

            id = R.id.statsViewPager;
            ViewPager2 statsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (statsViewPager == null) {
                break missingId;
            }

            id = R.id.viewPagerNavigateNext;
            ImageView viewPagerNavigateNext = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerNavigateNext == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all thirty-four children were found.
            id = R.id.viewPagerNavigatePrev;
            ImageView viewPagerNavigatePrev = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerNavigatePrev == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Because rootView is cast here and
            // not earlier, a root of the wrong class fails only after every child lookup has
            // passed.
            return new FragmentStatsLayoutBinding((ConstraintLayout) rootView, content, fullStatsContainer,
                    fullStatsDivider, fullStatsNavigationIcon, fullStatsText, level1Income, level1Label,
                    level1UserCount, level2Income, level2Label, level2UserCount, level3Income, level3Label,
                    level3UserCount, level4Income, level4Label, level4UserCount, moreInfo, referrersListRecycler,
                    referrersListTitle, referrersStatsContainer, referrersStatsDivider, referrersStatsNavigationIcon,
                    referrersStatsText, statsContainer, statsDescription, statsGraphicsContainer, statsLevel1,
                    statsLevel2, statsLevel3, statsLevel4, statsViewPager, viewPagerNavigateNext,
                    viewPagerNavigatePrev);
        }
        // getResourceName returns the package-qualified name, so a missing moreInfo gives a
        // message ending in ":id/moreInfo" after the resource package.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
