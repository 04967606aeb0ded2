/*
 * Draws one food-type cell of the breakdown screen as a vertical stack of coloured pieces inside
 * an outlined outer bar. Construction injects its fields from a food-logging component and
 * inflates a layout holding the inner bar, the outer bar and a no_items_yet view. Each
 * addProgressBarPieces overload adds one piece per item at one pixel per nutrient unit with a
 * minimum height, widens the budget line by the padding that minimum adds, trims pieces past that
 * line, and then sizes the outer bar through setOuterProgressBar. Pieces build up across calls
 * until clearProgressBarPieces empties the inner bar.
 */
package com.solveren.foodlogging.mealbreakdown;

import android.text.SpannableString;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.common.DensityUtils;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.DisplayableFoodEntry;
import com.solveren.food.FoodType;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.DaggerFoodLoggingComponent;
import com.solveren.foodlogging.FoodLoggingComponent;
import com.solveren.foodlogging.R;
import com.solveren.foodlogging.breakdown.repo.MealBreakdownRepoImpl;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.meal.breakdown.model.BreakdownScreenStrategy;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Stack of progress bars for a single food type cell of the breakdown screen.
 */
public class BreakdownScreenCellProgressBar extends RelativeLayout {

    private static final float UNIT_PIXEL_HEIGHT = 1f; // one nutrient unit per pixel vertically

    @Inject
    FoodColorSystem foodColorSystem;

    @Inject
    FoodEntriesTable foodEntriesTable;

    @Inject
    DisplayableFoodEntryFactory displayableFoodEntryFactory;

    @Inject
    FoodColorResolver foodColorResolver;

    @Inject
    Moshi moshi;

    public BreakdownScreenCellProgressBar(Context context) {
        super(context);
        init(context);
    }

    public BreakdownScreenCellProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BreakdownScreenCellProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Builds a new component for every view instance from the application's component. If the
     * application does not implement ApplicationWithComponent, or its component is not a
     * FoodLoggingComponent.Dependencies, the cast throws ClassCastException.
     */
    private void init(Context context) {
        FoodLoggingComponent.Dependencies dependencies = (FoodLoggingComponent.Dependencies) ((ApplicationWithComponent) context.getApplicationContext()).getComponent();
        DaggerFoodLoggingComponent.builder()
                .dependencies(dependencies)
                .context(context)
                .build()
                .inject(this);
        View.inflate(getContext(), R.layout.breakdown_screen_cell_progress_bar, this);
    }

    /**
     * Adds progress bars for each item in foodEntries, with budget as the total.
     *
     * @param foodEntries   the foodEntries to display
     * @param foodType      the foodType which this cell represents
     * @param breakdownScreenStrategy        supplies the budget, nutrient counts and labels
     */
    public void addProgressBarPieces(List<FoodEntry> foodEntries, final FoodType foodType, final BreakdownScreenStrategy breakdownScreenStrategy) {
        // The budget is read before sorting, so it is computed on the list in the caller's order.
        int budget = breakdownScreenStrategy.getNutrientBudget(foodType, foodEntries);
        // inner bar contains all the progress bars
        LinearLayout innerBar = (LinearLayout) findViewById(R.id.inner_progress_bar);
        // Sorts the caller's list in place. This has to happen before decorating, so that
        // displayableFoodEntries.get(i) pairs with foodEntries.get(i) in time order.
        Collections.sort(foodEntries, TIME_INSERTED_COMPARATOR);

        List<DisplayableFoodEntry> displayableFoodEntries = displayableFoodEntryFactory.decorateFoodEntriesBlocking(foodEntries);
        int cellHeight = 0;
        for (int i = 0; i < foodEntries.size(); i++) {
            BreakdownScreenCellProgressBarPiece progressBar = new BreakdownScreenCellProgressBarPiece(getContext());
            int nutrientCount = breakdownScreenStrategy.getNutrientCountForFoodEntry(foodEntries.get(i));
            // Entries with a zero count get no piece and add no padding. Any other count,
            // including a negative one, gets a piece.
            if (nutrientCount != 0) {
                int nutrientCountHeight = (int) (nutrientCount * UNIT_PIXEL_HEIGHT);
                int nutrientCountBarHeight = Math.max(nutrientCountHeight, BreakdownScreenCellProgressBarPiece.minHeight());
                progressBar.setHeightAndBackground(nutrientCountBarHeight, foodColorResolver.color(foodType), foodColorResolver.darkColor(foodType));
                final String label = breakdownScreenStrategy.getFoodItemLabel(displayableFoodEntries.get(i), foodEntries.get(i));
                progressBar.setText(new SpannableString(label));

                // Tracks how much the minimum height inflated the stack. Example: if minHeight()
                // returned 20 and a count was 5, the piece is 20 tall and cellHeight grows by 15.
                if (nutrientCountBarHeight > nutrientCountHeight) {
                    cellHeight += nutrientCountBarHeight - nutrientCountHeight;
                }

                innerBar.addView(progressBar);
            }
        }

        int budgetHeight = (int) (budget * UNIT_PIXEL_HEIGHT);
        int totalNutrientCount = (budgetHeight == 0)
                ? BreakdownScreenCellProgressBarPiece.minHeight()
                : budgetHeight;
        // Example: with budget 100 and pieces of 60, 20 (from a count of 5) and 50, the total is
        // 100 + 15 = 115. A budget of 0 uses minHeight() in place of the budget height.
        int barGreenTotal = totalNutrientCount + cellHeight;   // Account for min height so that outer bar looks correct.

        int stackHeight = 0;
        // Trims by cumulative overflow. With the pieces 60, 20 and 50, stackHeight runs 60, 80,
        // 130, and only the third gets limitColorBarHeight(15). Every piece after the first
        // crossing also gets a positive value.
        for (int i = 0; i < innerBar.getChildCount(); i++) {
            BreakdownScreenCellProgressBarPiece childBar = (BreakdownScreenCellProgressBarPiece) innerBar.getChildAt(i);
            stackHeight += childBar.getBarHeight();

            int intendedChildHeight = stackHeight - barGreenTotal;
            if (intendedChildHeight > 0) {
                childBar.limitColorBarHeight(intendedChildHeight);
            }
        }

        setOuterProgressBar(foodType, stackHeight, barGreenTotal);

        // The no_items_yet view is only hidden here, never shown again, even after
        // clearProgressBarPieces.
        if (innerBar.getChildCount() != 0) {
            findViewById(R.id.no_items_yet).setVisibility(GONE);
        }
    }

    /**
     * Styles the outer bar and sets its height.
     * @param foodType      the foodType which this cell represents
     * @param stackColorHeight   the total height of child progress bars
     * @param greenBarHeight  the budget height of the stack
     */
    private void setOuterProgressBar(FoodType foodType, int stackColorHeight, int greenBarHeight) {
        // Complex cells leave the outer bar's style and height exactly as the layout or an earlier
        // call left them.
        if (foodType == FoodType.Complex) {
            return;
        }

        int containerBarHeight = greenBarHeight;
        // Outer progress bar for Green grows to fit the whole stack
        if (foodType == FoodType.Green && stackColorHeight >= greenBarHeight) {
            containerBarHeight = (int) (stackColorHeight + getResources().getDimension(com.solveren.android.R.dimen.spacing_xsmall));
        }
        // When the stack exactly fills the budget, pad the outer bar slightly
        if (foodType != FoodType.Green && stackColorHeight == greenBarHeight) {
            containerBarHeight = (int) (greenBarHeight + getResources().getDimension(com.solveren.android.R.dimen.spacing_xsmall));
        }

        View outerProgressBar = findViewById(R.id.outer_progress_bar);
        GradientDrawable shape = (GradientDrawable) outerProgressBar.getBackground();
        // The stroke is 1dp in the type's colour. foodColorResolver.color returns a colour
        // resource id, which getColor resolves.
        shape.setStroke(DensityUtils.dipXToPx(1), getResources().getColor(foodColorResolver.color(foodType)));
        shape.setColor(getResources().getColor(com.solveren.android.common.R.color.white));

        ViewGroup.LayoutParams outerProgressBarLLp = outerProgressBar.getLayoutParams();
        // Always adds a second spacing_xsmall from a different R class. A padded case therefore
        // ends up with two spacings above the stack height.
        outerProgressBarLLp.height = containerBarHeight + getResources().getDimensionPixelSize(com.solveren.common.ui.R.dimen.spacing_xsmall);
        outerProgressBar.setLayoutParams(outerProgressBarLLp);
    }

    public static final Comparator<FoodEntry> TIME_INSERTED_COMPARATOR = new Comparator<FoodEntry>() {
        @Override
        public int compare(final FoodEntry object1, final FoodEntry object2) {
            // Sorts in ascending insertion time. A null time on object1 throws
            // NullPointerException.
            return object1.getTimeInserted().compareTo(object2.getTimeInserted());
        }
    };

    /**
     * Clears the progress bar pieces in this stack.
     */
    public void clearProgressBarPieces() {
        LinearLayout innerBar = (LinearLayout) findViewById(R.id.inner_progress_bar);
        // Removes only the pieces. The outer bar height and the no_items_yet visibility stay as
        // they were last set.
        innerBar.removeAllViews();
    }

    /**
     * Adds progress bars for each progress details in progressDetailsList, with budget as the total.
     * @param progressDetailsList a list of MealBreakdownRepoImpl.ProgressDetails
     */
    public void addProgressBarPieces(final int budget, final FoodType foodType,
                                     List<MealBreakdownRepoImpl.ProgressDetails> progressDetailsList) {
        LinearLayout innerBar = (LinearLayout) findViewById(R.id.inner_progress_bar);

        int cellHeight = 0;
        for (int i = 0; i < progressDetailsList.size(); i++) {
            MealBreakdownRepoImpl.ProgressDetails progressDetails = progressDetailsList.get(i);
            BreakdownScreenCellProgressBarPiece progressBar = new BreakdownScreenCellProgressBarPiece(getContext());
            int nutrientCount = (int) (progressDetails.getNutrientCount() * UNIT_PIXEL_HEIGHT);
            int nutrientCountBarHeight = Math.max(nutrientCount, BreakdownScreenCellProgressBarPiece.minHeight());

            // Complex and Water pieces are fixed at minHeight() whatever their count. A count
            // above the minimum then adds no padding to cellHeight.
            if (foodType == FoodType.Complex || foodType == FoodType.Water) {
                nutrientCountBarHeight = BreakdownScreenCellProgressBarPiece.minHeight();
            }
            // Colours come from each ProgressDetails rather than from foodColorResolver. Unlike
            // the other overload, zero-count items still get a piece.
            progressBar.setHeightAndBackground(nutrientCountBarHeight, progressDetails.getColorResId(), progressDetails.getDarkColorResId());
            progressBar.setText(new SpannableString(progressDetails.getFoodNameLabelText()));

            if (nutrientCountBarHeight > nutrientCount) {
                cellHeight += nutrientCountBarHeight - nutrientCount;
            }
            innerBar.addView(progressBar);
        }

        int budgetHeight = (int) (budget * UNIT_PIXEL_HEIGHT);
        int totalNutrientCount = (budgetHeight == 0)
                ? BreakdownScreenCellProgressBarPiece.minHeight()
                : budgetHeight;
        // Same budget line as the other overload. With budget 0 and no padding, the line sits at
        // minHeight().
        int barGreenTotal = totalNutrientCount + cellHeight;

        int stackHeight = 0;
        for (int i = 0; i < innerBar.getChildCount(); i++) {
            BreakdownScreenCellProgressBarPiece childBar = (BreakdownScreenCellProgressBarPiece) innerBar.getChildAt(i);
            stackHeight += childBar.getBarHeight();

            int intendedChildHeight = stackHeight - barGreenTotal;
            if (intendedChildHeight > 0) {
                childBar.limitColorBarHeight(intendedChildHeight);
            }
        }

        // Here stackHeight also counts pieces left from earlier calls that were not cleared.
        setOuterProgressBar(foodType, stackHeight, barGreenTotal);

        if (innerBar.getChildCount() != 0) {
            findViewById(R.id.no_items_yet).setVisibility(GONE);
        }
    }
}
