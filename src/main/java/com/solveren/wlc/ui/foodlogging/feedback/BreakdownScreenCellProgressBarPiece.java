/*
 * Builds one colored segment of the breakdown bar: a layout holding two stacked bar views and a
 * text label. setHeightAndBackground gives both bars the same height, the first the normal color
 * and the second the dark color. limitColorBarHeight later shrinks only the normal bar, so the
 * dark bar keeps its full height. getBarHeight reads the normal bar's layout-param height, so it
 * returns the last height set, not a measured one.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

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
	 * Converted from 20 dip to pixels once, when the class loads.
	 */
	private static final int MIN_PROGRESS_BAR_PIECE_HEIGHT = DensityUtils.dipXToPx(20);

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
		inflate(getContext(), R.layout.breakdown_screen_cell_progress_bar_piece, this);
		// The check runs after layout so the bar height it reads is the one the owner has already
		// set.
		ViewUtils.setOnLayoutDoneListener(this, new ViewUtils.OnLayoutDoneListener() {
			@Override
			public void onLayoutDone(View view) {
				CustomFontView textView = (CustomFontView) findViewById(R.id.progress_bar_piece_text);
				// Bars shorter than twice the minimum (40 dip) get single-line text; taller bars
				// keep the layout's default wrapping.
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
	
	/**
	 * The stroke is set to width zero and transparent so that only the fill color shows.
	 */
	private void setBarHeightAndBackground(int height, int colorResId, View progressBar) {
		ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
		layoutParams.height = height;
		progressBar.setLayoutParams(layoutParams);
		GradientDrawable background = (GradientDrawable) progressBar.getBackground();
		background.setColor(getResources().getColor(colorResId));
		background.setStroke(0, getResources().getColor(R.color.transparent));
	}

	public void setText(String text) {
		CustomFontView textView = (CustomFontView) findViewById(R.id.progress_bar_piece_text);
		textView.setText(text);
	}

	/**
	 * Only the normal-color bar is cut, and never below 0. For example, height 50 and excess 70
	 * gives 0, while height 50 and excess 20 gives 30.
	 */
	public void limitColorBarHeight(int heighExceedingBudget) {
		View barPiece = findViewById(R.id.breakdown_progress_bar_segment);
		ViewGroup.LayoutParams layoutParams = barPiece.getLayoutParams();
		layoutParams.height = Math.max(0, layoutParams.height - heighExceedingBudget);
		barPiece.setLayoutParams(layoutParams);
	}

	public int getBarHeight() {
		View barPiece = findViewById(R.id.breakdown_progress_bar_segment);
		ViewGroup.LayoutParams layoutParams = barPiece.getLayoutParams();
		return layoutParams.height;
	}
	
	public int getMinProgressBarPieceHeight() {
		return MIN_PROGRESS_BAR_PIECE_HEIGHT;
	}
}
