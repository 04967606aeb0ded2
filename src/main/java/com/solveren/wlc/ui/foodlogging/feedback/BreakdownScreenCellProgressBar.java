package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solveren.android.common.DensityUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntryFactory;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;
import com.solveren.wlc.ui.foodlogging.FoodTypeColors;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Bar for one food type: one inner piece per logged entry of that type, inside an outer bar sized
 * from the type's calorie budget.
 */
public class BreakdownScreenCellProgressBar extends RelativeLayout {

	/**
	 * One pixel per calorie, so heights are plain calorie counts: a 300-calorie entry is a 300 px
	 * piece.
	 */
	private static final float PIXEL_HEIGHT_PER_CALORIE = 1;
	/**
	 * Puts entries in the order they were logged, so pieces stack in that order.
	 */
	private static Comparator<FoodEntry> TIME_INSERTED_COMPARATOR = new Comparator<FoodEntry>() {
		@Override
		public int compare(FoodEntry fe1, FoodEntry fe2) {
			return fe1.getTimeInserted().compareTo(fe2.getTimeInserted());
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
		inflate(getContext(), R.layout.breakdown_screen_cell_progress_bar, this);
	}

	/**
	 * Adds pieces on every call. decoratedFoodEntries is read by the same index as
	 * foodEntriesForBreakdown, so both lists must stay the same length and order.
	 */
	public void addProgressBarPieces(FoodDay foodDay, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType) {
		LinearLayout progressBarContainer = (LinearLayout) findViewById(R.id.inner_progress_bar);
		List<FoodEntry> foodEntriesForBreakdown = getFoodEntriesForBreakdown(foodDay, masterFoodsDatabase, foodType);
		List<DisplayableFoodEntry> decoratedFoodEntries = DisplayableFoodEntryFactory.decorateFoodEntries(getContext(), masterFoodsDatabase, foodEntriesForBreakdown);
		// hide "no items yet" screen if there are foods
		if (!foodEntriesForBreakdown.isEmpty()) {
			findViewById(R.id.no_items_yet).setVisibility(View.GONE);
		}
		// add the individual progress bar pieces based on the foods to populate the cell
		int extraAddedHeight = 0;
		for (int i = 0; i < foodEntriesForBreakdown.size(); i++) {
			BreakdownScreenCellProgressBarPiece piece = new BreakdownScreenCellProgressBarPiece(getContext());
			// Fractional calories are truncated: 45.7 calories gives 45 px.
			int pieceCalorieHeight = (int) (foodEntriesForBreakdown.get(i).getCaloriesForFoodEntry() * PIXEL_HEIGHT_PER_CALORIE);
			// A small entry still gets the minimum height so its title fits. A 5-calorie entry
			// gets 20dp, and the padding counts as extra height below.
			int pieceHeight = Math.max(pieceCalorieHeight, piece.getMinProgressBarPieceHeight());
			piece.setHeightAndBackground(pieceHeight, FoodTypeColors.color(foodType), FoodTypeColors.darkColor(foodType));
			piece.setText(decoratedFoodEntries.get(i).getTitle());
			// track the extra height we are adding on the inner progress bar.
			// we need to add the same amount to the outer progress bar 
			// to prevent incorrect over budget indication
			if (pieceHeight > pieceCalorieHeight) {
				extraAddedHeight += pieceHeight - pieceCalorieHeight;
			}
			progressBarContainer.addView(piece);
		}
		int heightByBudget = (int) (PIXEL_HEIGHT_PER_CALORIE * (foodDay.getCalorieGoalByFoodType(foodType)));
		int outerProgressBarHeight = heightByBudget + extraAddedHeight;
		int innerProgressBarHeight = 0;
		// Sums the bars in order and trims each one by how far the running total passes the outer
		// height. With outer 500 and three 300 px pieces, the second shows 200 coloured and the
		// third shows 0.
		for (int i = 0; i < progressBarContainer.getChildCount(); i++) {
			BreakdownScreenCellProgressBarPiece piece = (BreakdownScreenCellProgressBarPiece) progressBarContainer.getChildAt(i);
			// Read before limitColorBarHeight, because trimming changes getBarHeight().
			innerProgressBarHeight += piece.getBarHeight();
			// if over the allowed budget: 
			// 1. show the over budget colored surface
			// 2. trim height reducing the part that exceed the budget
			int heighExceedingBudget = innerProgressBarHeight - outerProgressBarHeight;
			if (heighExceedingBudget > 0) {
				piece.limitColorBarHeight(heighExceedingBudget);
			}
		}
		// size the outer progress bar from the budget and the total height of the inner bar pieces
		setOuterProgressBar(foodType, innerProgressBarHeight, outerProgressBarHeight);
		// The icon array is indexed by ordinal() - 1, so a type with ordinal 0 would throw here.
		if ((innerProgressBarHeight - outerProgressBarHeight > 0) && foodType != FoodType.GREEN) {
			// show warning if the user is over budget on the food type
			ImageView warningIcon = (ImageView) findViewById(R.id.breakdown_progress_warning_icon);
			warningIcon.setImageResource(BreakdownScreenCell.WARNING_ICON_BACKGROUNDS[foodType.ordinal() - 1]);
			warningIcon.setVisibility(VISIBLE);				
		}			
	}

	/**
	 * Sizes and styles the outer frame. spacing_xxsmall is added again to every height at the end.
	 */
	private void setOuterProgressBar(FoodType foodType, int innerProgressBarHeight, int outerProgressBarHeight) {
		// A GREEN bar over budget is not trimmed or warned about, so the frame grows to hold it.
		if (foodType == FoodType.GREEN && innerProgressBarHeight > outerProgressBarHeight) {
			// for GREEN foods going over budget, the outer bar grows to wrap the inner bar
			// plus a small spacing, so it is still shown as exceeding the budget.
			outerProgressBarHeight = innerProgressBarHeight; 
			outerProgressBarHeight += (int) getResources().getDimension(R.dimen.spacing_xxsmall);
		}
		// An exactly full bar of another type gets an extra margin, so it is not treated the same
		// as an over-budget one.
		if (foodType != FoodType.GREEN && innerProgressBarHeight == outerProgressBarHeight) {
			outerProgressBarHeight += (int) getResources().getDimension(R.dimen.spacing_xxsmall);
		}
		View outerProgressBar = findViewById(R.id.outer_progress_bar);		
		// The layout's background must be a GradientDrawable, or this cast throws.
		GradientDrawable background = (GradientDrawable) outerProgressBar.getBackground();
		background.setStroke(DensityUtils.dipXToPx(1), getResources().getColor(FoodTypeColors.color(foodType)));
		background.setColor(getResources().getColor(R.color.white));
		ViewGroup.LayoutParams layoutParams = outerProgressBar.getLayoutParams();
		layoutParams.height = outerProgressBarHeight + getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall);
		outerProgressBar.setLayoutParams(layoutParams);
	}

	private List<FoodEntry> getFoodEntriesForBreakdown(FoodDay foodDay, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
			FoodType foodType)
	{
		List<FoodEntry> foodEntriesForBreakdown = DisplayableFoodEntryFactory.getFoodEntriesForBreakdown(getContext(), masterFoodsDatabase, foodDay.getFoodEntries());
		// Sorting happens before the type filter, on the whole day's breakdown list.
		Collections.sort(foodEntriesForBreakdown, TIME_INSERTED_COMPARATOR);
		foodEntriesForBreakdown = FoodDay.getFoodEntriesByType(foodEntriesForBreakdown, foodType);
		return foodEntriesForBreakdown;
	}
}
