/*
 * A progress-bar segment view for a breakdown cell, made of a colored bar, an overlay bar in a
 * darker color and a text label, all inflated from one layout. Callers first size and color both
 * bars with setHeightAndBackground. They may then shrink only the main bar with
 * limitColorBarHeight, and set the label with setText. After each layout pass, the label is forced
 * onto a single line when the main bar is shorter than twice the minimum piece height.
 */
package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.common.ViewUtils;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

public class BreakdownScreenCellProgressBarPiece extends RelativeLayout {

	/**
	 * Minimum piece height: 20 dip, converted to pixels once when the class loads. The single-line
	 * check in init compares the main bar against double this value.
	 */
	private final static int MIN_PROGRESS_BAR_PIECE_HEIGHT = DensityUtils.dipXToPx(20);
	
	public BreakdownScreenCellProgressBarPiece(Context context) {
		super(context);
		init();
	}

	public BreakdownScreenCellProgressBarPiece(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BreakdownScreenCellProgressBarPiece(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		RelativeLayout.inflate(getContext(), R.layout.breakdown_screen_cell_progress_bar_piece, this);
		// The check runs after layout, so it sees whatever height setHeightAndBackground or
		// limitColorBarHeight last left on the main bar. It only ever switches single-line on and
		// never turns it back off.
		ViewUtils.setOnLayoutDoneListener(this, new ViewUtils.OnLayoutDoneListener() {
			@Override
			public void onLayoutDone(View view) {
				CustomFontView textView = (CustomFontView)findViewById(R.id.progress_bar_piece_text);
				if (getBarHeight() < MIN_PROGRESS_BAR_PIECE_HEIGHT * 2) {
					textView.setSingleLine(true);
				}
			}
		});
	}

	public void setHeightAndBackground(int height, int colorResId, int darkColorResId) {
		setBarHeightAndBackground(height, colorResId, findViewById(R.id.breakdown_progress_bar_segment));
		setBarHeightAndBackground(height, darkColorResId, findViewById(R.id.breakdown_progress_bar_segment_over));
	}
	
	private void setBarHeightAndBackground(int height, int colorResId, View progressBar) {
		ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
		layoutParams.height = height;
		progressBar.setLayoutParams(layoutParams);
		
		// The bar's background must be a GradientDrawable or this cast throws. The zero-width
		// transparent stroke below leaves the bar with no visible border.
		GradientDrawable background = (GradientDrawable)progressBar.getBackground();
		background.setColor(getResources().getColor(colorResId));
		background.setStroke(0, getResources().getColor(R.color.transparent));
	}

	public void setText(String text) {
		CustomFontView textView = (CustomFontView)findViewById(R.id.progress_bar_piece_text);
		textView.setText(text);
	}
	
	public void limitColorBarHeight(int heighExceedingBudget) {
		View barPiece = findViewById(R.id.breakdown_progress_bar_segment);
		ViewGroup.LayoutParams layoutParams = barPiece.getLayoutParams();
		// Subtracts from the height last set and clamps at zero. For example, height 100 with
		// excess 30 gives 70, and with excess 150 gives 0. The overlay bar keeps its height.
		layoutParams.height = Math.max(0, layoutParams.height - heighExceedingBudget);
		barPiece.setLayoutParams(layoutParams);
	}

	public int getBarHeight() {
		View barPiece = findViewById(R.id.breakdown_progress_bar_segment);
		return barPiece.getLayoutParams().height;
	}

	public int getMinProgressBarPieceHeight() {
		return MIN_PROGRESS_BAR_PIECE_HEIGHT;
	}
	
}
