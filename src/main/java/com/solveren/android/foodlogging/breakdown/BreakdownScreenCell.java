/*
 * A collapsible card for one slice of a breakdown page. It shows either one food color with a
 * stacked progress bar and a calories-left label, or the list of logged items the strategy counts
 * as having no nutrients. Either setup method stages header values in fields, then setupHeader
 * pushes them into the inflated views. Tapping the header toggles between the subtitle and the
 * description. The fields are shared state, so setupHeader must run after they are filled, and
 * onClick relies on the view references setupHeader stores.
 */
package com.solveren.android.foodlogging.breakdown;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BreakdownScreenCell extends RelativeLayout implements View.OnClickListener {

	/**
	 * Indexed by FoodType ordinal, so the entry order must match the enum's ordinals for green,
	 * yellow and red.
	 */
	private static final int[] HEADER_TITLES = {R.string.breakdown_heading_green, R.string.breakdown_heading_yellow, R.string.breakdown_heading_red};
	/**
	 * Indexed by ordinal minus one, so yellow maps to the first entry and red to the second. Used
	 * for over-budget icons here and in the progress bar.
	 */
	public static final int[] WARNING_ICON_BACKGROUNDS = {R.drawable.breakdown_warning_yellow, R.drawable.breakdown_warning_red};
	public static final int[] HEADER_ICONS = {R.drawable.breakdown_icon_green, R.drawable.breakdown_icon_yellow, R.drawable.breakdown_icon_red};

    private CustomFontView headerSubtitleTextView;
    private CustomFontView headerTitleTextView;
    private TextView headerDescription;
    /**
     * Header values are staged in these fields by the setup methods and read by setupHeader and
     * its helpers.
     */
    private String headerTitleText;
    private String headerSubtitleText;
    private String headerDescriptionText;
    private int headerIcon;
    /**
     * Holds a color resource id, not a color value; onClick passes it to setBackgroundResource.
     */
    private int headerColor;
    private FoodType foodType;
    private View header;
    private BreakdownScreenStrategy breakdownScreenStrategy;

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

    /**
     * Every constructor inflates the cell layout into this view, so child lookups by id work right
     * after construction.
     */
    private void init() {
        inflate(getContext(), R.layout.breakdown_screen_cell, this);
    }

    /**
     * Keeps non-water entries whose strategy nutrient count is zero, then orders them by food
     * type. An entry with no food type sorts as COMPLEX, and enum compareTo follows declaration
     * order.
     */
    private List<FoodEntry> getNutrientFreeItems(List<FoodEntry> foodEntries, BreakdownScreenStrategy breakdownScreenStrategy) {
        List<FoodEntry> nutrientFreeItems = new ArrayList<FoodEntry>();

        for (FoodEntry foodEntry : foodEntries) {
            if (foodEntry.getFoodType() != FoodType.WATER && breakdownScreenStrategy.getNutrientCountForFoodEntry(foodEntry) == 0) {
                nutrientFreeItems.add(foodEntry);
            }
        }

        Collections.sort(nutrientFreeItems, new Comparator<FoodEntry>() {
            @Override
            public int compare(FoodEntry entry1, FoodEntry entry2) {
                FoodType foodType1 = entry1.getFoodType() != null ? entry1.getFoodType() : FoodType.COMPLEX;
                FoodType foodType2 = entry2.getFoodType() != null ? entry2.getFoodType() : FoodType.COMPLEX;
                return foodType1.compareTo(foodType2);
            }
        });

        return nutrientFreeItems;
    }

    public void setupUiForBreakdown(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType, BreakdownScreenStrategy breakdownScreenStrategy) {

        // Decorates all of the day's entries, then keeps only those of this cell's food type.
        List<FoodEntry> decoratedFoodEntries = DisplayableFoodEntryFactory.getFoodEntriesForBreakdown(getContext(), masterFoodsDatabase, breakdownScreenStrategy.getFoodDay().getFoodEntries());
        List<FoodEntry> entriesByGroup = FoodDay.getFoodEntriesByType(decoratedFoodEntries, foodType);


        // The strategy must be stored before setCaloriesLeftLabel and setProgressBar run, because
        // both read this field.
        this.foodType = foodType;
        this.breakdownScreenStrategy = breakdownScreenStrategy;

        headerIcon = HEADER_ICONS[foodType.ordinal()];
        headerColor = FoodTypeUtils.colorForFoodType(foodType);
        headerTitleText = getContext().getString(HEADER_TITLES[foodType.ordinal()]);

        headerSubtitleText = breakdownScreenStrategy.getBudgetLabelString(this.foodType, entriesByGroup);
        headerDescriptionText = CurriculumConfigurationManager.get(getContext()).getDescriptionForColor(foodType);

        // All header fields are filled before this call.
        setupHeader();

        setProgressBar(entriesByGroup, masterFoodsDatabase, foodType);
        // entriesByGroup may have been re-sorted by setProgressBar, but the calorie sum does not
        // depend on order.
        setCaloriesLeftLabel(foodType, entriesByGroup);
    }

    public void setupUiForNutrientFreeItems(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, BreakdownScreenStrategy breakdownScreenStrategy) {
        List<FoodEntry> decoratedFoodEntries = DisplayableFoodEntryFactory.getFoodEntriesForBreakdown(getContext(), masterFoodsDatabase, breakdownScreenStrategy.getFoodDay().getFoodEntries());
        List<FoodEntry> entriesByGroup = getNutrientFreeItems(decoratedFoodEntries, breakdownScreenStrategy);

        // With nothing to list, the whole cell leaves the layout, the header is never set up and
        // no click listener is attached.
        if (entriesByGroup.size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        headerIcon = R.drawable.breakdown_icon_nutrient_free;
        headerColor = R.color.pbr;
        headerTitleText = breakdownScreenStrategy.getTitleForNutrientFreeFood();
        // Empty, so the collapsed header shows only the title.
        headerSubtitleText = "";
        headerDescriptionText = breakdownScreenStrategy.getDescriptionForNutrientFreeFood();

        setupHeader();

        // This cell shows a plain list instead of the stacked bar.
        View progressBar = findViewById(R.id.screen_cell_progress_bar);
        progressBar.setVisibility(View.GONE);
        populateNutrientFreeItemsListView(masterFoodsDatabase, entriesByGroup);
    }

    /**
     * Adds one text row per entry, with a small dot colored for its food type. Titles come from
     * the decorated list and colors from the original list at the same index, so this relies on
     * decorateFoodEntries returning one entry per input in the same order.
     */
    private void populateNutrientFreeItemsListView(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, List<FoodEntry> entriesByGroup) {
        LinearLayout nutrientFreeItemsList = (LinearLayout) findViewById(R.id.nutrient_free_items_list);
        nutrientFreeItemsList.setVisibility(View.VISIBLE);
        List<DisplayableFoodEntry> decoratedFoodEntries = DisplayableFoodEntryFactory.decorateFoodEntries(getContext(), masterFoodsDatabase, entriesByGroup);

        for (int i = 0; i < decoratedFoodEntries.size(); i++) {
            DisplayableFoodEntry decoratedFoodEntry = decoratedFoodEntries.get(i);
            FoodEntry originalFoodEntry = entriesByGroup.get(i);

            CustomFontView listItem = (CustomFontView) RelativeLayout.inflate(getContext(), R.layout.breakdown_screen_cell_nutrient_free_item, null);
            listItem.setText(decoratedFoodEntry.getTitle());

            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // The dot is an oval spacing_small pixels wide and tall.
            int pixelWidth = getResources().getDimensionPixelSize(R.dimen.spacing_small);
            circle.setSize(pixelWidth, pixelWidth);

            circle.setColor(getResources().getColor(FoodTypeUtils.colorForFoodType(originalFoodEntry.getFoodType())));

            listItem.setCompoundDrawablesWithIntrinsicBounds(circle, null, null, null);

            nutrientFreeItemsList.addView(listItem);
        }
    }

    /**
     * Binds the header views from the staged fields and keeps the references that onClick toggles.
     */
    private void setupHeader() {
        header = findViewById(R.id.breakdown_cell_header);
        header.setOnClickListener(this);
        setHeaderIcon();
        headerTitleTextView = setHeaderTitle();
        headerSubtitleTextView = setHeaderSubtitleLabel();
        headerDescription = setHeaderDescription();   
    }

    private void setHeaderIcon() {
        ImageView icon = (ImageView) findViewById(R.id.breakdown_cell_food_type_icon);
        icon.setImageResource(headerIcon);
    }

    private CustomFontView setHeaderTitle() {
        CustomFontView title = (CustomFontView) findViewById(R.id.breakdown_cell_title);
        title.setTextColorId(headerColor);
        title.setText(headerTitleText);
        return title;
    }

    public CustomFontView setHeaderSubtitleLabel() {
        CustomFontView label = (CustomFontView) findViewById(R.id.breakdown_cell_subtitle);
        label.setText(headerSubtitleText);
        return label;
    }

    public TextView setHeaderDescription() {
        TextView description = (TextView)findViewById(R.id.breakdown_cell_description);
        description.setText(headerDescriptionText);
        return description;
    }

    /**
     * Skipped when the strategy hides the budget for this type. Otherwise the result is goal minus
     * calories eaten. With a goal of 300 and 350 eaten, caloriesLeft is -50, so the label shows 50
     * over and gets the warning icon.
     */
    public void setCaloriesLeftLabel(FoodType foodType, List<FoodEntry> foodEntries) {
        if (! breakdownScreenStrategy.shouldShowBudget(foodType)) {
            return;
        }

        int caloriesEaten = FoodDay.getCaloriesForEntries(foodEntries);
        int caloriesLeft = breakdownScreenStrategy.getFoodDay().getCalorieGoalByFoodType(foodType) - caloriesEaten;

        CustomFontView label = (CustomFontView) findViewById(R.id.breakdown_calories_left);
        label.setVisibility(View.VISIBLE);

        label.setTextColorId(FoodTypeUtils.colorForFoodType(foodType));

        if (caloriesLeft >= 0) {
            label.setText(String.format(getResources().getString(R.string.breakdown_cal_left), caloriesLeft));
        } else {
            label.setText(String.format(getResources().getString(R.string.breakdown_cal_over), -caloriesLeft));
            // Ordinal minus one maps yellow and red onto the two warning icons.
            label.setCompoundDrawablesWithIntrinsicBounds(WARNING_ICON_BACKGROUNDS[foodType.ordinal() - 1], 0, 0, 0);
            label.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.spacing_xsmall));
        }   
    }

    /**
     * Toggles the header. When the subtitle is showing, it switches to the description on a
     * background of the food's color with white title text. Otherwise it restores the white
     * background, the colored title and the subtitle.
     */
    @Override
    public void onClick(View view) {
        int newBackgroundColor;
        int newTextColor;

        if (headerSubtitleTextView.getVisibility() == View.VISIBLE) {
            newBackgroundColor = headerColor;
            newTextColor = R.color.white;

            headerSubtitleTextView.setVisibility(View.GONE);
            headerDescription.setVisibility(View.VISIBLE);
        } else {
            newBackgroundColor = R.color.white;
            newTextColor = headerColor;

            headerSubtitleTextView.setVisibility(View.VISIBLE);
            headerDescription.setVisibility(View.GONE);
        }

        header.setBackgroundResource(newBackgroundColor);
        headerTitleTextView.setTextColorId(newTextColor);
    }

    /**
     * The progress bar sorts entriesByGroup in place by insertion time, so the caller's list is
     * reordered.
     */
    public void setProgressBar(List<FoodEntry> entriesByGroup, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType) {
        BreakdownScreenCellProgressBar progressBar = (BreakdownScreenCellProgressBar) findViewById(R.id.screen_cell_progress_bar);
        progressBar.addProgressBarPieces(entriesByGroup, masterFoodsDatabase, foodType, breakdownScreenStrategy);
    }
}
