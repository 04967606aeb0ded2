/*
 * One block in the breakdown bar: two segments that share one height, a normal-color segment and a
 * darker over segment, plus a text label. The parent bar sets the height and colors, may shrink
 * only the normal segment when the block passes the budget line, and reads heights back from the
 * layout params.
 */
package com.solveren.android.foodlogging.breakdown;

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

		// After layout, a piece shorter than twice the minimum height forces its label onto one
		// line.
		ViewUtils.setOnLayoutDoneListener(this, new ViewUtils.OnLayoutDoneListener() {
			@Override
			public void onLayoutDone(View view) {
				CustomFontView pieceText = (CustomFontView) findViewById(R.id.progress_bar_piece_text);
				if (getBarHeight() < MIN_PROGRESS_BAR_PIECE_HEIGHT * 2) {
					pieceText.setSingleLine(true);
				}
			}
		});
	}

	/**
	 * Twenty density-independent pixels, converted to pixels for the current screen.
	 */
	private static final int MIN_PROGRESS_BAR_PIECE_HEIGHT = DensityUtils.dipXToPx(20);

	public static int minHeight() {
		return MIN_PROGRESS_BAR_PIECE_HEIGHT;
	}

	/**
	 * Expects the segment's background to be a GradientDrawable, and clears its stroke to zero
	 * width.
	 */
	private void setBarHeightAndBackground(int height, int colorId, View segment) {
		ViewGroup.LayoutParams params = segment.getLayoutParams();
		params.height = height;

		segment.setLayoutParams(params);

		GradientDrawable background = (GradientDrawable) segment.getBackground();
		background.setColor(getResources().getColor(colorId));

		background.setStroke(0, getResources().getColor(R.color.transparent));
	}

	/**
	 * Reads the layout param height rather than the measured height, so the value is valid right
	 * after setHeightAndBackground, before any layout pass.
	 */
	public int getBarHeight() {
		View colorSegment = findViewById(R.id.breakdown_progress_bar_segment);

		return colorSegment.getLayoutParams().height;
	}

	/**
	 * Only the normal segment shrinks, never below zero; the over segment keeps its height. For
	 * example, 60 with an overlap of 20 becomes 40, while an overlap of 80 gives 0.
	 */
	public void limitColorBarHeight(int heightOverlap) {
		View colorSegment = findViewById(R.id.breakdown_progress_bar_segment);

		ViewGroup.LayoutParams params = colorSegment.getLayoutParams();
		params.height = Math.max(0, params.height - heightOverlap);

		colorSegment.setLayoutParams(params);
	}

	/**
	 * Both segments get the same height; colorOverId is the darker shade.
	 */
	public void setHeightAndBackground(int height, int colorId, int colorOverId) {
		setBarHeightAndBackground(height, colorId, findViewById(R.id.breakdown_progress_bar_segment));
		setBarHeightAndBackground(height, colorOverId, findViewById(R.id.breakdown_progress_bar_segment_over));
	}

	public void setText(String text) {
		CustomFontView pieceText = (CustomFontView) findViewById(R.id.progress_bar_piece_text);
		pieceText.setText(text);
	}
}
