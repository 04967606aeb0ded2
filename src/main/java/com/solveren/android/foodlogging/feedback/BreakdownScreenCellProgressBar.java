package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.models.DisplayableFoodEntryFactory;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.resources.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A specialized view for our progress bar.  It has an inner progress bar (see layout) made of one
 * piece per logged food entry, and an outer progress bar sized by the calorie budget.  When the
 * logged calories exceed the budget, the pieces beyond the budget are limited and, for green
 * food, the outer bar grows to fit the inner bar.
 *
 * See the BreakdownScreenCell java and XML files for more info on where this class is used.
 */
public class BreakdownScreenCellProgressBar extends RelativeLayout {

    /**
     * Heights are raw pixels with no density scaling. Example: a 300 calorie budget gives a 300 px
     * outer bar.
     */
    private static final float PIXEL_HEIGHT_PER_CALORIE = 1.0f;

    /**
     * Used for sorting the foodEntries by timestamp inserted
     */
    private static Comparator<FoodEntry> TIME_INSERTED_COMPARATOR = new Comparator<FoodEntry>() {
        @Override
        public int compare(FoodEntry foodEntry1, FoodEntry foodEntry2) {
            return foodEntry1.getTimeInserted().compareTo(foodEntry2.getTimeInserted());
        }
    };


    public BreakdownScreenCellProgressBar(Context context) {
        super(context);
        init();
    }

    public BreakdownScreenCellProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BreakdownScreenCellProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.breakdown_screen_cell_progress_bar, this);
    }

    /**
     * This is the main method to setup the views.  Need the FoodDay object.
     * @param foodDay The FoodDay object has the budgets
     * @param masterFoodsDatabase The instance of the master food database
     * @param foodType Green/Yellow/Red Which to focus on
     */
    public void addProgressBarPieces (FoodDay foodDay, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType) {

        //this is is the colored bit in the progress bar
        LinearLayout progressBarContainer = (LinearLayout) findViewById(R.id.inner_progress_bar);

        List<FoodEntry> foodEntriesForBreakdown = getFoodEntriesForBreakdown(foodDay, masterFoodsDatabase, foodType);

        //Transform the foodEntries into something we can use for the items eaten so far
        List<DisplayableFoodEntry> decoratedFoodEntries = DisplayableFoodEntryFactory.decorateFoodEntries(getContext(), masterFoodsDatabase, foodEntriesForBreakdown);

        // With no entries, the 'no items yet' label keeps its layout visibility and no pieces are
        // added.
        if (!foodEntriesForBreakdown.isEmpty()){
            //lets get 'rid' of the "no items yet" label...
            findViewById(R.id.no_items_yet).setVisibility(View.GONE);
        }

        //this is for making sure if we need to add extra to the outer progress bar
        //this is NOT the same as going beyond budget!
        int extraAddedHeight = 0;

        //For bar piece in the set...
        int i;
        // addView appends, so calling this method again on the same view stacks a second set of
        // pieces on the first.
        for (i=0; i < foodEntriesForBreakdown.size(); i++) {
            //Create a new bar piece view, and set the height based on the calorie amount
            //On top of that, if the height would be too small, just use a minimum height
            BreakdownScreenCellProgressBarPiece piece = new BreakdownScreenCellProgressBarPiece(getContext());
            int pieceCalorieHeight = (int)(PIXEL_HEIGHT_PER_CALORIE * foodEntriesForBreakdown.get(i).getCaloriesForFoodEntry());
            int pieceHeight = Math.max(pieceCalorieHeight, piece.getMinProgressBarPieceHeight());
            piece.setHeightAndBackground(pieceHeight, FoodTypeUtils.colorForFoodType(foodType), FoodTypeUtils.darkColorForFoodType(foodType));

            //add the text to the progress bar
            piece.setText(decoratedFoodEntries.get(i).getTitle());

            //If we needed to make the calorie size piece bigger, need to also have graphic grow by
            //the same amount so that the correct calorie budget can be drawn
            if (pieceHeight > pieceCalorieHeight) {
                extraAddedHeight += pieceHeight - pieceCalorieHeight;
            }

            //add the new piece to the layout
            progressBarContainer.addView(piece);
        }




        //Set the outer progress bar to the size of the calorie goal based on the pixel size per calorie
        int heightByBudget = (int) (PIXEL_HEIGHT_PER_CALORIE * foodDay.getCalorieGoalByFoodType(foodType));
        int outerProgressBarHeight = heightByBudget + extraAddedHeight;


        //Add up all the heights of the progress bar pieces, and send the trimmed size back to the
        //progress bar piece if it is over the outerProgressBarHeight
        int innerProgressBarHeight = 0;

        //add up the progress bar pieces in order.  Once the running total goes over the
        //outer progress bar height, limit the colored bar of the piece by the excess
        for (i = 0; i < progressBarContainer.getChildCount(); i++ ) {
            BreakdownScreenCellProgressBarPiece piece = (BreakdownScreenCellProgressBarPiece) progressBarContainer.getChildAt(i);
            innerProgressBarHeight += piece.getBarHeight();

            //If this amount exceeds the budget, limit the colored bar by the exceeding height
            int heighExceedingBudget = innerProgressBarHeight - outerProgressBarHeight;
            if (heighExceedingBudget > 0) {
                piece.limitColorBarHeight(heighExceedingBudget);
            }
        }

        //now that we've done all the adjustments to the pieces, update the outer progress bar
        setOuterProgressBar(foodType, innerProgressBarHeight, outerProgressBarHeight);

        //if there is a red or yellow warning...  ie its bigger than outerProgressBarHeight, show the icon
        if (innerProgressBarHeight - outerProgressBarHeight > 0 && foodType != FoodType.GREEN) {
            ImageView warningIcon = (ImageView)findViewById(R.id.breakdown_progress_warning_icon);
            warningIcon.setImageResource(BreakdownScreenCell.WARNING_ICON_BACKGROUNDS[foodType.ordinal() - 1]);
            warningIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A simple method to color and size the outer progress bar based on the inner and outer heights
     * @param foodType The foodtype of the foodType
     * @param innerProgressBarHeight The size of the inner
     * @param outerProgressBarHeight The size of the outer bar based on the budget
     */
    private void setOuterProgressBar(FoodType foodType, int innerProgressBarHeight, int outerProgressBarHeight) {
        // The compound += truncates the float spacing to an int. Example for green: with inner 350
        // and outer 300, outer becomes 350 plus the spacing.
        if (foodType == FoodType.GREEN && innerProgressBarHeight > outerProgressBarHeight) {
            //this makes the green progress bar bigger if it is over 100% (i.e. over the max budget height)
            //the outer progress bar should be a bit bigger than the inner progress bar
            outerProgressBarHeight = innerProgressBarHeight;

            //lets use the little spacing value to add a little extra
            outerProgressBarHeight += getResources().getDimension(R.dimen.spacing_xsmall);
        } else if (foodType != FoodType.GREEN && innerProgressBarHeight == outerProgressBarHeight) {
            //make the progress bar a bit bigger than the inner bar in case we are right at the 100%
            outerProgressBarHeight += getResources().getDimension(R.dimen.spacing_xsmall);
        }

        View outerProgressBar = findViewById(R.id.outer_progress_bar);
        GradientDrawable background = (GradientDrawable) outerProgressBar.getBackground();
        background.setStroke(DensityUtils.dipXToPx(1), getResources().getColor(FoodTypeUtils.colorForFoodType(foodType)));
        background.setColor(getResources().getColor(R.color.white));

        //increase the height - the minimum size is the standard budget plus a little extra to help make it always show
        ViewGroup.LayoutParams layoutParams = outerProgressBar.getLayoutParams();
        // spacing_xsmall is added once more here in whole pixels, so every outer bar ends up above
        // its computed height. In the green over-budget and non-green exact cases, the spacing is
        // counted twice.
        layoutParams.height = outerProgressBarHeight + getResources().getDimensionPixelSize(R.dimen.spacing_xsmall);
        outerProgressBar.setLayoutParams(layoutParams);
    }

    /**
     * A quick helper method to sort the foodEntries and filter them by food type
     * @param foodDay The instance of foodDay
     * @param masterFoodsDatabase  The master foods database
     * @param foodType Green, Yellow, Red
     *
     */
    private List<FoodEntry> getFoodEntriesForBreakdown(FoodDay foodDay, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType) {
        //Load the food entries of the day for the breakdown
        List<FoodEntry> foodEntriesForBreakdown = DisplayableFoodEntryFactory.getFoodEntriesForBreakdown(getContext(), masterFoodsDatabase, foodDay.getFoodEntries());

        //Order by the time inserted...
        Collections.sort(foodEntriesForBreakdown, TIME_INSERTED_COMPARATOR);

        //Return the entries of the foodType in the proper order
        return FoodDay.getFoodEntriesByType(foodEntriesForBreakdown, foodType);
    }
}
