/*
 * Expandable cell on the breakdown screen for one food type: the header shows the type's title,
 * its icon and an eaten-versus-budget line, and tapping the header swaps that line for a
 * description of the type. setupUi must run before any click, since it registers the header
 * listener and stores the views and food type that onClick toggles. Calories are summed from
 * breakdown entries that DisplayableFoodEntryFactory derives from the day and then filters to the
 * type, while budgets come from the FoodDay itself. Yellow and red cells also get a calories-left
 * or calories-over label.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntryFactory;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;
import com.solveren.wlc.ui.foodlogging.FoodTypeColors;

import java.util.List;

public class BreakdownScreenCell extends RelativeLayout implements View.OnClickListener {

    /**
     * Set in setupUi and read by onClick to switch the header between its two states.
     */
    private View header;
    private CustomFontView headerTextView;
    private CustomFontView budgetTextView;
    private TextView description;
    private FoodType foodType;

    /**
     * Indexed by FoodType.ordinal(), so the entries must follow the enum's order for the green,
     * yellow and red types.
     */
    private static final int[] FOOD_TYPE_DESCRIPTIONS = new int[]{
            R.string.breakdown_detail_green,
            R.string.breakdown_detail_yellow,
            R.string.breakdown_detail_red,
    };

    private static final int[] HEADER_TITLES = new int[]{
            R.string.breakdown_heading_green,
            R.string.breakdown_heading_yellow,
            R.string.breakdown_heading_red
    };

    /**
     * Looked up at ordinal() - 1 and only for non-green types, so it holds one entry fewer than
     * the other per-type arrays.
     */
    public static final int[] WARNING_ICON_BACKGROUNDS = new int[]{
            R.drawable.breakdown_warning_yellow,
            R.drawable.breakdown_warning_red
    };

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
        // Attaches the cell layout as children of this view; setupUi looks up the views later.
        LinearLayout.inflate(getContext(), R.layout.breakdown_screen_cell, this);
    }

    public void setupUi(FoodDay foodDay, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType) {
        // Entries are first converted for the whole day and then narrowed to foodType, so the
        // cell's totals count only that type.
        List<FoodEntry> foodEntriesForBreakdown = DisplayableFoodEntryFactory.getFoodEntriesForBreakdown(getContext(), masterFoodsDatabase, foodDay.getFoodEntries());
        foodEntriesForBreakdown = FoodDay.getFoodEntriesByType(foodEntriesForBreakdown, foodType);
        this.foodType = foodType;
        header = findViewById(R.id.breakdown_cell_header);
        header.setOnClickListener(this);
        headerTextView = setHeaderTitle(foodType);
        budgetTextView = setHeaderCalorieBudgetLabel(foodDay, foodType, foodEntriesForBreakdown);
        description =  setFoodTypeDescription(foodType);
        setHeaderIcon(foodType);
        setProgressBar(foodDay, masterFoodsDatabase, foodType);
        // Green gets no calories-left label, so for green cells that label keeps its layout
        // visibility.
        if (foodType != FoodType.GREEN) {
            setCaloriesLeftLabel(foodDay, foodType, foodEntriesForBreakdown);
        }
    }

    private CustomFontView setHeaderTitle(FoodType foodType) {
        CustomFontView headerTextView = (CustomFontView) findViewById(R.id.breakdown_cell_title);
        headerTextView.setTextColorId(FoodTypeColors.color(foodType));
        headerTextView.setText(HEADER_TITLES[foodType.ordinal()]);
        return headerTextView;
    }

    public CustomFontView setHeaderCalorieBudgetLabel(FoodDay foodDay, FoodType foodType, List<FoodEntry> foodEntriesForBreakdown) {
        int totalCalories = FoodDay.getCaloriesForEntries(foodEntriesForBreakdown);
        int colorBudget = foodDay.getCalorieGoalByFoodType(foodType);
        CustomFontView budgetTextView = (CustomFontView) findViewById(R.id.breakdown_cell_subtitle);
        String formatString = getResources().getString(R.string.breakdown_cal_budget);

        if (foodType == FoodType.GREEN) {
            // For green, show the higher of the budget and the calories eaten
            colorBudget = Math.max(colorBudget, totalCalories);
        }
        // Example for green: a budget of 300 with 420 eaten prints 420 and 420; yellow and red
        // print the raw budget even when it is exceeded.
        budgetTextView.setText(String.format(formatString, totalCalories, colorBudget));
        return budgetTextView;
    }

    public TextView setFoodTypeDescription(FoodType foodType) {
        TextView description = (TextView) findViewById(R.id.breakdown_cell_description);
        description.setText(FOOD_TYPE_DESCRIPTIONS[foodType.ordinal()]);
        return description;
    }

    private void setHeaderIcon(FoodType foodType) {
        // Icons use the same ordinal indexing as the string arrays.
        int icons[] = new int[] {R.drawable.breakdown_icon_green, R.drawable.breakdown_icon_yellow, R.drawable.breakdown_icon_red};
        ImageView iconView = (ImageView) findViewById(R.id.breakdown_cell_food_type_icon);
        iconView.setImageResource(icons[foodType.ordinal()]);
    }

    @Override
    public void onClick(View v) {
        // These defaults describe the collapsed state, with a white header and a coloured title.
        int headerBackgroundColor = R.color.white;
        int headlineColor = FoodTypeColors.color(foodType);
        // A visible budget line means the cell is collapsed: it expands by filling the header with
        // the type colour, whitening the title and showing the description; otherwise it collapses
        // back.
        if (budgetTextView.getVisibility() == VISIBLE) {
            headerBackgroundColor = FoodTypeColors.color(foodType);
            headlineColor = R.color.white;
            budgetTextView.setVisibility(GONE);
            description.setVisibility(VISIBLE);
        } else {
            budgetTextView.setVisibility(VISIBLE);
            description.setVisibility(GONE);
        }
        header.setBackgroundResource(headerBackgroundColor);
        headerTextView.setTextColorId(headlineColor);
    }

    public void setProgressBar(FoodDay foodDay, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType) {
        BreakdownScreenCellProgressBar progressBarView = (BreakdownScreenCellProgressBar) findViewById(R.id.screen_cell_progress_bar);
        // The bar is handed the day and the database, not the filtered entries computed in
        // setupUi.
        progressBarView.addProgressBarPieces(foodDay, masterFoodsDatabase, foodType);
    }

    public void setCaloriesLeftLabel(FoodDay foodDay, FoodType foodType, List<FoodEntry> foodEntriesForBreakdown) {
        int totalCalories = FoodDay.getCaloriesForEntries(foodEntriesForBreakdown);
        int colorBudget = foodDay.getCalorieGoalByFoodType(foodType);
        // Negative when the eaten calories exceed the budget, which selects the over branch below.
        int caloriesLeft = colorBudget - totalCalories;
        CustomFontView calLeftTextView = (CustomFontView) findViewById(R.id.breakdown_calories_left);
        calLeftTextView.setVisibility(VISIBLE);
        calLeftTextView.setTextColorId(FoodTypeColors.color(foodType));
        if (caloriesLeft >= 0) {
            String formatString = getResources().getString(R.string.breakdown_cal_left);
            calLeftTextView.setText(String.format(formatString, caloriesLeft));
        } else {
            String formatString = getResources().getString(R.string.breakdown_cal_over);
            // Example: a budget of 200 with 260 eaten gives -60, shown as 60 over, with the
            // warning icon placed to the left of the text.
            calLeftTextView.setText(String.format(formatString, -caloriesLeft));
            calLeftTextView.setCompoundDrawablesWithIntrinsicBounds(WARNING_ICON_BACKGROUNDS[foodType.ordinal() - 1], 0, 0, 0);
            calLeftTextView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.spacing_xxsmall));
        }
    }
}
