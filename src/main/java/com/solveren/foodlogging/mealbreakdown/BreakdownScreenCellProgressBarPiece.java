/*
 * A RelativeLayout that inflates one piece of a breakdown progress bar: a colored base segment, an
 * overlay segment and a text view. Callers give both segments a pixel height and their own colors
 * with setHeightAndBackground, may then shrink only the base segment with limitColorBarHeight, and
 * set the label with setText. Once layout has finished, a listener compares the base segment's
 * layout-param height with twice the minimum piece height and forces the label onto one line when
 * the bar is shorter. All heights here are layout-param values in pixels, not measured sizes.
 */
package com.solveren.foodlogging.mealbreakdown;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.common.ViewUtils;
import com.solveren.foodlogging.R;
import com.lorbebex.common.android.ui.fonts.CustomFontView;

public class BreakdownScreenCellProgressBarPiece extends RelativeLayout {
    /**
     * Twenty dip converted to pixels by DensityUtils, computed once for the class and shared by
     * getMinPieceHeight, minHeight and the single-line check in init.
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

    public BreakdownScreenCellProgressBarPiece(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns the same value as minHeight; this one is package-private.
     */
    static int getMinPieceHeight() {
        return MIN_PROGRESS_BAR_PIECE_HEIGHT;
    }

    /**
     * Every constructor calls this. Inflating with this view as the root attaches the layout's
     * children here, so later findViewById calls resolve inside this piece.
     */
    private void init(){
        View.inflate(this.getContext(), R.layout.breakdown_screen_cell_progress_bar_piece, this);
        ViewUtils.setOnLayoutDoneListener(this, new ViewUtils.OnLayoutDoneListener() {
            @Override
            public void onLayoutDone(View v) {
                CustomFontView progressBarTextFont = (CustomFontView) findViewById(R.id.progress_bar_piece_text);
                // Example: at a density where the minimum is 40 px, a bar of 70 px is under 80 and
                // gets single-line text, while 90 px does not. An unset match_parent or
                // wrap_content height is negative, so it also counts as short.
                if(getBarHeight() < MIN_PROGRESS_BAR_PIECE_HEIGHT * 2){
                      progressBarTextFont.setSingleLine(true);
                }
            }
        });
    }

    public static int minHeight() {
        return MIN_PROGRESS_BAR_PIECE_HEIGHT;
    }

    /**
     * Reads the layout params, so the result is the last height set by setHeightAndBackground or
     * limitColorBarHeight rather than the drawn size.
     */
    public int getBarHeight(){
        View breakdownProgressBar = findViewById(R.id.breakdown_progress_bar_segment);
        ViewGroup.LayoutParams backgroundLayoutParams = breakdownProgressBar.getLayoutParams();
        return backgroundLayoutParams.height;
    }

    /**
     * Only the base segment shrinks; the overlay keeps its height. Example: 100 with limitValue 30
     * becomes 70, and 100 with 150 clamps to 0; a negative limitValue makes the bar taller.
     */
    public void limitColorBarHeight(int limitValue){
        View breakdownProgressBar = findViewById(R.id.breakdown_progress_bar_segment);
        ViewGroup.LayoutParams backgroundLayoutParams = breakdownProgressBar.getLayoutParams();
        backgroundLayoutParams.height = Math.max(0, backgroundLayoutParams.height - limitValue);
        breakdownProgressBar.setLayoutParams(backgroundLayoutParams);
}

    /**
     * Both segments share one height but take separate color resource ids.
     */
    public void setHeightAndBackground(int height, int segmentColorId, int segmentOverColorId) {
        View breakdownProgressBar = findViewById(R.id.breakdown_progress_bar_segment);
        setBarHeightAndBackground(height, segmentColorId, breakdownProgressBar);

        View breakdownProgressBarOver = findViewById(R.id.breakdown_progress_bar_segment_over);
        setBarHeightAndBackground(height, segmentOverColorId, breakdownProgressBarOver);
    }

    private void setBarHeightAndBackground(int height, int segmentColorId, View progressBar){
        ViewGroup.LayoutParams backgroundLayoutParams = progressBar.getLayoutParams();
        backgroundLayoutParams.height = height;
        progressBar.setLayoutParams(backgroundLayoutParams);

        // Casts the background, so it must be a GradientDrawable; any other drawable throws
        // ClassCastException. A stroke width of 0 leaves no visible border.
        GradientDrawable shape = (GradientDrawable)progressBar.getBackground();
        shape.setColor(getResources().getColor(segmentColorId));
        shape.setStroke(0, getResources().getColor(com.solveren.android.R.color.transparent));
    }

    public void setText(Spannable text) {
        CustomFontView textView = (CustomFontView) findViewById(R.id.progress_bar_piece_text);
        // BufferType.SPANNABLE keeps the spans of the passed text on the view.
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }
}
