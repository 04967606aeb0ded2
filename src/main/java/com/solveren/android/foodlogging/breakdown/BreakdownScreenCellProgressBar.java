/*
 * Draws a vertical bar for one food color. Each logged entry becomes a piece whose height is its
 * strategy nutrient count at one pixel per unit, stacked inside an outline sized to the budget.
 * addProgressBarPieces works in order: it builds the pieces, computes the budget line, trims
 * pieces that rise past the line, sizes the outline, then shows the warning icon and hides the
 * empty-state text as needed.
 */
package com.solveren.android.foodlogging.breakdown;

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
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.resources.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BreakdownScreenCellProgressBar extends RelativeLayout {

	/**
	 * One nutrient unit maps to one pixel.
	 */
	private static final float UNIT_PIXEL_HEIGHT = 1;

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
	 * Sizes the outline to the budget line plus spacing_xsmall. For green, a bar at or over the
	 * line pushes the line up to the bar height plus spacing. For other colors only an exact tie
	 * gets that extra room. The adjusted line is local and does not change the caller's
	 * over-budget check.
	 */
	private void setOuterProgressBar(FoodType foodType, int barHeight, int thinLineHeight) {
		if (foodType == FoodType.GREEN && barHeight >= thinLineHeight) {
			thinLineHeight = (int) (barHeight + getResources().getDimension(R.dimen.spacing_xsmall));
		} else if (foodType != FoodType.GREEN && barHeight == thinLineHeight) {
			thinLineHeight = (int) (thinLineHeight + getResources().getDimension(R.dimen.spacing_xsmall));
		}

		View outerProgressBar = findViewById(R.id.outer_progress_bar);
		GradientDrawable background = (GradientDrawable) outerProgressBar.getBackground();

		background.setStroke(DensityUtils.dipXToPx(1), getResources().getColor(FoodTypeUtils.colorForFoodType(foodType)));
		background.setColor(getResources().getColor(R.color.white));

		ViewGroup.LayoutParams params = outerProgressBar.getLayoutParams();
		params.height = thinLineHeight + getResources().getDimensionPixelSize(R.dimen.spacing_xsmall);
		outerProgressBar.setLayoutParams(params);
	}

	public void addProgressBarPieces(List<FoodEntry> entriesByGroup, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, FoodType foodType, BreakdownScreenStrategy breakdownScreenStrategy) {
		int nutrientBudget = breakdownScreenStrategy.getNutrientBudget(foodType, entriesByGroup);
		int addedHeight = 0;
		LinearLayout innerProgressBar = (LinearLayout) findViewById(R.id.inner_progress_bar);

		// Sorted in place before decorating, so the decorated entries stay index-aligned with
		// entriesByGroup.
		Collections.sort(entriesByGroup, TIME_INSERTED_COMPARATOR);

		List<DisplayableFoodEntry> decoratedFoodEntries = DisplayableFoodEntryFactory.decorateFoodEntries(getContext(), masterFoodsDatabase, entriesByGroup);

		for (int i = 0; i < entriesByGroup.size(); i++) {
			BreakdownScreenCellProgressBarPiece progressBarPiece = new BreakdownScreenCellProgressBarPiece(getContext());

			int nutrientCount = breakdownScreenStrategy.getNutrientCountForFoodEntry(entriesByGroup.get(i));
			// Zero-count entries get no piece, so a child index need not match an entry index.
			if (nutrientCount == 0) {
				continue;
			}

			int heightWithoutMinHeight = (int) (nutrientCount * UNIT_PIXEL_HEIGHT);
			// Short pieces are raised to the minimum height so their label fits.
			int pieceHeight = Math.max(heightWithoutMinHeight, BreakdownScreenCellProgressBarPiece.minHeight());

			progressBarPiece.setHeightAndBackground(pieceHeight, FoodTypeUtils.colorForFoodType(foodType), FoodTypeUtils.darkColorForFoodType(foodType));

			progressBarPiece.setText(breakdownScreenStrategy.getFoodItemLabel(decoratedFoodEntries.get(i), entriesByGroup.get(i)));

			// Height added by the minimum is tallied so it can be added to the budget line and not
			// counted as going over.
			if (pieceHeight > heightWithoutMinHeight) {
				addedHeight += pieceHeight - heightWithoutMinHeight;
			}

			innerProgressBar.addView(progressBarPiece);
		}

		int budgetHeight = (int) (nutrientBudget * UNIT_PIXEL_HEIGHT);

		// A zero budget still gets a line one minimum piece tall. Taking a minimum of 40 px as an
		// example: a budget of 100 with counts 10, 50 and 60 gives pieces of 40 (30 added), 50 and
		// 60, and a line of 130.
		int thinLineHeight = budgetHeight == 0 ? BreakdownScreenCellProgressBarPiece.minHeight() : budgetHeight;
		thinLineHeight += addedHeight;

		int runningHeight = 0;
		// The running height uses each piece's full height before trimming. Continuing the
		// example, the totals are 40, 90 and 150, so the third piece is 20 over and its color
		// segment shrinks from 60 to 40. A later piece is trimmed by the whole overflow so far,
		// clamped at zero.
		for (int i = 0; i < innerProgressBar.getChildCount(); i++) {
			BreakdownScreenCellProgressBarPiece piece = (BreakdownScreenCellProgressBarPiece) innerProgressBar.getChildAt(i);
			runningHeight += piece.getBarHeight();

			int heightOver = runningHeight - thinLineHeight;
			if (heightOver > 0) {
				piece.limitColorBarHeight(heightOver);
			}
		}

		setOuterProgressBar(foodType, runningHeight, thinLineHeight);

		int heightOver = runningHeight - thinLineHeight;
		// Green never shows the warning icon; yellow and red pick theirs by ordinal minus one.
		if (heightOver > 0 && foodType != FoodType.GREEN) {
			ImageView warningIcon = (ImageView) findViewById(R.id.breakdown_progress_warning_icon);
			warningIcon.setImageResource(BreakdownScreenCell.WARNING_ICON_BACKGROUNDS[foodType.ordinal() - 1]);
			warningIcon.setVisibility(View.VISIBLE);
		}

		// The empty-state text stays visible when no piece was added, including when every entry
		// counted zero.
		if (innerProgressBar.getChildCount() != 0) {
			View noItemsYet = findViewById(R.id.no_items_yet);
			noItemsYet.setVisibility(View.GONE);
		}
	}

	/**
	 * Sorts entries ascending by getTimeInserted.
	 */
	private static Comparator<FoodEntry> TIME_INSERTED_COMPARATOR = new Comparator<FoodEntry>() {
		@Override
		public int compare(FoodEntry entry1, FoodEntry entry2) {
			return entry1.getTimeInserted().compareTo(entry2.getTimeInserted());
		}
	};
}
