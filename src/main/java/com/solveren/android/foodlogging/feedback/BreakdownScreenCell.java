package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.models.DisplayableFoodEntryFactory;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * This represents each of the three cells on the breakdown screen.
 *
 */
public class BreakdownScreenCell extends RelativeLayout implements View.OnClickListener {

    /**
     * These arrays are indexed by foodType.ordinal(), so entry i must belong to the FoodType whose
     * ordinal is i. The entries are listed green, yellow, red.
     */
    private static final int[] FOOD_TYPE_DESCRIPTIONS = new int[]{R.string.breakdown_detail_green, R.string.breakdown_detail_yellow, R.string.breakdown_detail_red};

    private static final int[] HEADER_TITLES = new int[]{R.string.breakdown_heading_green, R.string.breakdown_heading_yellow, R.string.breakdown_heading_red};

    /**
     * Only yellow and red have a warning icon, so this array is indexed by ordinal() - 1. It must
     * only be used for types above ordinal 0, because ordinal 0 would give index -1.
     */
    public static final int[] WARNING_ICON_BACKGROUNDS = new int[]{R.drawable.breakdown_warning_yellow, R.drawable.breakdown_warning_red};

    private FoodType foodType;
    private CustomFontView headerTextView;
    private CustomFontView budgetTextView;
    private TextView description;
    private View header;

    public BreakdownScreenCell(Context context) {
        super(context);
        init();
    }

    public BreakdownScreenCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BreakdownScreenCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LinearLayout.inflate(getContext(), R.layout.breakdown_screen_cell, this);
    }

    /**
     * Sets up this cell to display the data from the provided FoodType
     */
    public void setupUi(FoodDay foodDay, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType) {
        // Entries are built for the whole day and then narrowed to this cell's type. Both the
        // budget label and the calories-left label sum this filtered list.
        List<FoodEntry> foodEntriesForBreakdown = DisplayableFoodEntryFactory.getFoodEntriesForBreakdown(getContext(), masterFoodsDatabase, foodDay.getFoodEntries());
        foodEntriesForBreakdown = FoodDay.getFoodEntriesByType(foodEntriesForBreakdown, foodType);

        // Retain a reference to this foodType for later use
        this.foodType = foodType;

        // Add an onClick function for the header
        header = findViewById(R.id.breakdown_cell_header);
        // onClick uses foodType, header, budgetTextView and description, and all four are set in
        // this method. setupUi must run before the header can be tapped.
        header.setOnClickListener(this);

        headerTextView = setHeaderTitle(foodType);

        budgetTextView = setHeaderCalorieBudgetLabel(foodDay, foodType, foodEntriesForBreakdown);

        description = setFoodTypeDescription(foodType);

        setHeaderIcon(foodType);

        setProgressBar(foodDay, masterFoodsDatabase, foodType);

        // The green screen doesn't have a calories left label so we don't look one up
        if (foodType != FoodType.GREEN) {
            setCaloriesLeftLabel(foodDay, foodType, foodEntriesForBreakdown);
        }
    }

    private CustomFontView setHeaderTitle(FoodType foodType) {
        // Apply the foodType color to the headline based on the value in the FoodTypeUtils color mapping
        CustomFontView headerTextView;
        headerTextView = (CustomFontView) findViewById(R.id.breakdown_cell_title);
        headerTextView.setTextColorId(FoodTypeUtils.colorForFoodType(foodType));

        // Set the title text to represent the foodType
        headerTextView.setText(HEADER_TITLES[foodType.ordinal()]);

        return headerTextView;
    }

    public CustomFontView setHeaderCalorieBudgetLabel(FoodDay foodDay, FoodType foodType, List<FoodEntry> foodEntriesForBreakdown) {

        int totalCalories = FoodDay.getCaloriesForEntries(foodEntriesForBreakdown);
        int colorBudget = foodDay.getCalorieGoalByFoodType(foodType);

        CustomFontView budgetTextView = (CustomFontView) findViewById(R.id.breakdown_cell_subtitle);
        String formatString = getResources().getString(R.string.breakdown_cal_budget);

        // For green, the budget shown is raised to the calories eaten, so the label never reads as
        // over budget. Example: 400 eaten against a 300 budget shows 400 as the budget.
        if (foodType == FoodType.GREEN) {
            colorBudget = Math.max(colorBudget, totalCalories);
        }

        budgetTextView.setText(String.format(formatString, totalCalories, colorBudget));

        return budgetTextView;
    }

    public TextView setFoodTypeDescription(FoodType foodType) {
        // Set the description to represent the foodtype
        TextView description;
        description = (TextView) findViewById(R.id.breakdown_cell_description);
        description.setText(FOOD_TYPE_DESCRIPTIONS[foodType.ordinal()]);

        return description;
    }

    private void setHeaderIcon(FoodType foodType) {
        final int[] icons = new int[]{R.drawable.breakdown_icon_green, R.drawable.breakdown_icon_yellow, R.drawable.breakdown_icon_red};

        ImageView iconView = (ImageView) findViewById(R.id.breakdown_cell_food_type_icon);
        iconView.setImageResource(icons[foodType.ordinal()]);
    }

    /**
     * Toggles between two states. While the budget line is visible, a tap hides it, shows the
     * description and switches to a colored header with white text. The next tap restores the
     * budget line, the white header and the colored text.
     */
    @Override
    public void onClick(View view    ) {
        int headerBackgroundColor = R.color.white;
        int headlineColor = FoodTypeUtils.colorForFoodType(foodType);
        if (budgetTextView.getVisibility() == View.VISIBLE) {
            headerBackgroundColor = FoodTypeUtils.colorForFoodType(foodType);
            headlineColor = R.color.white;
            budgetTextView.setVisibility(View.GONE);
            description.setVisibility(View.VISIBLE);
        } else {
            budgetTextView.setVisibility(View.VISIBLE);
            description.setVisibility(View.GONE);
        }
        header.setBackgroundResource(headerBackgroundColor);
        headerTextView.setTextColorId(headlineColor);
    }

    /**
     * Populate the progress bar with a piece for each logged food entry of the given food type.
     *
     * @param foodDay The instance of FoodDay, which has the user's calorie limits/preferences
     * @param masterFoodsDatabase The loaded master foods database
     * @param foodType RED/Yellow/Green
     */
    public void setProgressBar (FoodDay foodDay, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType) {
        BreakdownScreenCellProgressBar progressBarView = (BreakdownScreenCellProgressBar)findViewById(R.id.screen_cell_progress_bar);
        progressBarView.addProgressBarPieces(foodDay, masterFoodsDatabase, foodType);
    }

    /**
     *
     * @param foodDay The day to pull data from
     * @param foodType The foodType to focus on
     * @param foodEntriesForBreakdown  the foodType 'foodType' food entries for breakdown
     */
    public void setCaloriesLeftLabel(FoodDay foodDay, FoodType foodType, List<FoodEntry> foodEntriesForBreakdown) {

        int totalCalories = FoodDay.getCaloriesForEntries(foodEntriesForBreakdown);
        int colorBudget = foodDay.getCalorieGoalByFoodType(foodType);
        // Example: a budget of 200 with 250 eaten gives -50. This is shown as 50 with the 'over'
        // string and a warning icon.
        int caloriesLeft = colorBudget - totalCalories;

        CustomFontView calLeftTextView = (CustomFontView)findViewById(R.id.breakdown_calories_left);
        // This label is only made visible here, so green cells keep whatever visibility the layout
        // declares.
        calLeftTextView.setVisibility(View.VISIBLE);
        calLeftTextView.setTextColorId(FoodTypeUtils.colorForFoodType(foodType));

        if (caloriesLeft >= 0) {
            String formatString = getResources().getString(R.string.breakdown_cal_left);
            calLeftTextView.setText(String.format(formatString, caloriesLeft));
        } else {
            String formatString = getResources().getString(R.string.breakdown_cal_over);
            calLeftTextView.setText(String.format(formatString, -caloriesLeft));

            // setupUi calls this method only for non-green types, which keeps ordinal() - 1 inside
            // WARNING_ICON_BACKGROUNDS.
            calLeftTextView.setCompoundDrawablesWithIntrinsicBounds(WARNING_ICON_BACKGROUNDS[foodType.ordinal() - 1],0,0,0);
            calLeftTextView.setCompoundDrawablePadding((int) (getResources().getDimension(R.dimen.spacing_xsmall)));
        }
    }

}
