/*
 * Gives typed access to the breakdown_screen layout: a ScrollView root holding a budget bar
 * container, a breakdown container, four ComposeView cells and a share area typed as a
 * LinearLayout. Both inflate overloads inflate the layout unattached and route its root to bind.
 * bind looks up the seven children in a fixed order, stops at the first one missing and throws a
 * NullPointerException with its resource name. When all are present, it returns a binding whose
 * fields never change afterward.
 */
package com.solveren.foodlogging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveren.foodlogging.R;

public final class BreakdownScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot; the ScrollView from which the whole layout hangs.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FrameLayout breakdownBudgetBarContainer;

    @NonNull
    public final LinearLayout breakdownContainer;

    /**
     * This class sets no content on the ComposeView cells; it only finds them and hands them to
     * the caller.
     */
    @NonNull
    public final ComposeView greenBreakdownCell;

    @NonNull
    public final ComposeView nutrientFreeItemsCell;

    @NonNull
    public final ComposeView orangeBreakdownCell;

    @NonNull
    public final LinearLayout shareButton;

    @NonNull
    public final ComposeView yellowBreakdownCell;

    /**
     * Private: the only way to build one is through bind, after every child has been found.
     */
    private BreakdownScreenBinding(@NonNull ScrollView rootView,
    @NonNull FrameLayout breakdownBudgetBarContainer,
            @NonNull LinearLayout breakdownContainer, @NonNull ComposeView greenBreakdownCell,
            @NonNull ComposeView nutrientFreeItemsCell, @NonNull ComposeView orangeBreakdownCell,
            @NonNull LinearLayout shareButton, @NonNull ComposeView yellowBreakdownCell) {
        this.rootView = rootView;
        this.breakdownBudgetBarContainer = breakdownBudgetBarContainer;
        this.breakdownContainer = breakdownContainer;
        this.greenBreakdownCell = greenBreakdownCell;
        this.nutrientFreeItemsCell = nutrientFreeItemsCell;
        this.orangeBreakdownCell = orangeBreakdownCell;
        this.shareButton = shareButton;
        this.yellowBreakdownCell = yellowBreakdownCell;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BreakdownScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BreakdownScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, reaches bind;
        // attaching with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.breakdown_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BreakdownScreenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, so breaking out leaves id naming the missing view. For
        // example, if only green_breakdown_cell is absent, the two lookups before it succeed and
        // the message names green_breakdown_cell.
        missingId: {
        id = R.id.breakdown_budget_bar_container;
        FrameLayout breakdownBudgetBarContainer = ViewBindings.findChildViewById(rootView, id);
        if (breakdownBudgetBarContainer == null) {
            break missingId;
        }

        id = R.id.breakdown_container;
        LinearLayout breakdownContainer = ViewBindings.findChildViewById(rootView, id);
        if (breakdownContainer == null) {
            break missingId;
        }

        id = R.id.green_breakdown_cell;
        ComposeView greenBreakdownCell = ViewBindings.findChildViewById(rootView, id);
        if (greenBreakdownCell == null) {
            break missingId;
        }

        id = R.id.nutrient_free_items_cell;
        ComposeView nutrientFreeItemsCell = ViewBindings.findChildViewById(rootView, id);
        if (nutrientFreeItemsCell == null) {
            break missingId;
        }

        id = R.id.orange_breakdown_cell;
        ComposeView orangeBreakdownCell = ViewBindings.findChildViewById(rootView, id);
        if (orangeBreakdownCell == null) {
            break missingId;
        }

        id = R.id.share_button;
        LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
        if (shareButton == null) {
            break missingId;
        }

        id = R.id.yellow_breakdown_cell;
        ComposeView yellowBreakdownCell = ViewBindings.findChildViewById(rootView, id);
        if (yellowBreakdownCell == null) {
            break missingId;
        }

        // Only reached after all seven lookups succeed; the cast throws ClassCastException if the
        // root is not a ScrollView.
        return new BreakdownScreenBinding((ScrollView) rootView,
        breakdownBudgetBarContainer, breakdownContainer, greenBreakdownCell,
        nutrientFreeItemsCell, orangeBreakdownCell, shareButton,
        yellowBreakdownCell);
        }
        // Only the first missing id is reported, even if views later in the order are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
