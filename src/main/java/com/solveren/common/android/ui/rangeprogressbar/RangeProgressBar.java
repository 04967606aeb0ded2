/*
 * Draws a horizontal bar whose filled part, value pill and highlighted range segment are placed by
 * fractions of the span between a minimum and a maximum, not by pixel offsets. Each constructor
 * inflates a layout into this view, looks up its children, and reads the title, range label and
 * compact flag from XML attributes. Public setters store values, clamp the range ends or widen the
 * bounds, then call render, which lays out the progress part and then the range part. Placing the
 * pill needs the view's measured width, so when no width is known yet it is placed after the next
 * layout pass.
 */
package com.solveren.common.android.ui.rangeprogressbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.common.ui.R;

public class RangeProgressBar extends LinearLayout {

    private TextView title;
    private CustomFontView subTitle;
    private TextView rangeStartLabel;
    private TextView rangeEndLabel;
    private TextView rangeLabel;
    private View rangeStartPositionView;
    private ImageView rangeStartStripImage;
    private ImageView rangeStartRoundImage;
    private View rangeEndPositionView;
    private ImageView rangeEndStripImage;
    private ImageView rangeEndRoundImage;
    private View rangeLabelLeftPositionView;
    private View rangeLabelRightPositionView;
    private View rangeLine;

    private View progressBackgroundLayout;
    private View progressBarLayout;
    private View progressLine;

    private View progressLabelLayout;
    private TextView progressLabel;
    private View progressLabelPositionView;

    /**
     * Set from XML or by setCompactMode; compact mode can also turn on without it when the range
     * starts near the end of the bar.
     */
    private boolean forceShowCompactMode;

    private View rangeProgressBarRangeLinePositionView;

    /**
     * Extra horizontal margin in pixels, set to spacing_medium in init and zeroed after the first
     * attach, so a later reattach adds nothing more.
     */
    private int leftAndRightMarginToAddOnNextWindowAttach;

    private int progress = 0;

    /**
     * With these defaults the range 100..500 covers fractions 0.1 to 0.5 of the bar.
     */
    private int maxValue = 1000;
    private int minValue = 0;
    private int rangeStartValue = 100;
    private int rangeEndValue = 500;

    public RangeProgressBar(Context context) {
        super(context);
        init(null);
    }

    public RangeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RangeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public RangeProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Must run after the layout is inflated in init, since every id here belongs to that layout.
     */
    private void findViews() {
        title = (TextView) findViewById(R.id.range_progress_bar_title);
        subTitle = (CustomFontView) findViewById(R.id.range_progress_bar_subtitle);
        rangeStartLabel = (TextView) findViewById(R.id.range_progress_bar_range_start_label);
        rangeEndLabel = (TextView) findViewById(R.id.range_progress_bar_range_end_label);
        rangeLabel = (TextView) findViewById(R.id.range_progress_bar_range_label);
        rangeStartPositionView = findViewById(R.id.range_progress_bar_range_start_position_view);
        rangeStartStripImage = (ImageView) findViewById(R.id.range_progress_bar_range_start_strip_image);
        rangeStartRoundImage = (ImageView) findViewById(R.id.range_progress_bar_range_start_round_image);
        rangeEndPositionView = findViewById(R.id.range_progress_bar_range_end_position_view);
        rangeEndStripImage = (ImageView) findViewById(R.id.range_progress_bar_range_end_strip_image);
        rangeEndRoundImage = (ImageView) findViewById(R.id.range_progress_bar_range_end_round_image);
        rangeProgressBarRangeLinePositionView = findViewById(R.id.range_progress_bar_range_line_position_view);
        rangeLine = findViewById(R.id.range_progress_bar_range_line);
        rangeLabelLeftPositionView = findViewById(R.id.range_progress_bar_range_label_left_position);
        rangeLabelRightPositionView = findViewById(R.id.range_progress_bar_range_label_right_position);
        progressBackgroundLayout = findViewById(R.id.range_progress_bar_progress_bar_background_layout);
        progressBarLayout = findViewById(R.id.range_progress_bar_progress_bar_layout);
        progressLine = findViewById(R.id.range_progress_bar_progress_bar);
        progressLabelPositionView = findViewById(R.id.range_progress_bar_progress_label_position_view);
        progressLabelLayout = findViewById(R.id.range_progress_bar_progress_bar_label_layout);
        progressLabel = (TextView) findViewById(R.id.range_progress_bar_progress_label);
    }

    /**
     * Return the value's position as a fraction of the span between the min and max values.
     */
    private float getValuePercentage(int value) {
        // The float cast before dividing keeps the fraction; example: min 0, max 1000, value 250
        // gives 0.25, while a value below min gives a negative result and one above max gives more
        // than 1.
        return (float) (value - minValue) / (maxValue - minValue);
    }

    private void init(AttributeSet attrs) {
        Resources resources = getResources();
        leftAndRightMarginToAddOnNextWindowAttach =
                (int)resources.getDimension(R.dimen.spacing_medium);

        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view makes the layout's children its own children, which findViews
        // relies on.
        inflater.inflate(R.layout.range_progress_bar_layout, this, true);
        // Lets children draw past their own bounds.
        setClipChildren(false);

        findViews();

        String titleText;
        String rangeLabelText;

        // The one-argument constructor passes null attrs, in which case the title and range label
        // read as null and compact mode as false unless the theme supplies them.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RangeProgressBar,
                0, 0);

        try {
            titleText = a.getString(6);
            rangeLabelText = a.getString(7);
            forceShowCompactMode = a.getBoolean(8, false);
        } finally {
            // Recycled in finally so the array is returned even if reading an attribute throws.
            a.recycle();
        }

        title.setText(titleText);
        rangeLabel.setText(rangeLabelText);
    }

    /**
     * Both ends are inclusive: with range 100..500, progress 100 and 500 count as in range, 501
     * does not.
     */
    private boolean isProgressInRange() {
        return progress >= rangeStartValue && progress <= rangeEndValue;
    }

    /**
     * Called by most value setters; progress first, then the range markers, colors and labels.
     */
    private void render() {
        renderProgress();
        renderRange();
    }

    private void renderProgress() {
        // The text is set before renderProgressPill, which measures the current label text.
        progressLabel.setText(Integer.toString(progress));
        float progressBarWeight = getValuePercentage(progress);
        ViewUtils.setWeightForView(progressLine, progressBarWeight);

        // Zero or negative progress hides the label and skips the pill, while the fill weight set
        // above still applies.
        if (progress < 1) {
            progressLabel.setVisibility(GONE);
            return;
        }

        progressLabel.setVisibility(VISIBLE);
        // False means the view has no width yet, as before the first layout; the listener then
        // retries once after the next layout pass and removes itself so it does not run on every
        // layout.
        boolean isSuccess = renderProgressPill();
        if (!isSuccess) {
            progressLabelPositionView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            renderProgressPill();
                            progressLabelPositionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
            );
        }
    }

    /**
     * Pill weight is measured text width plus horizontal padding over the bar width; example: text
     * 30px, padding 20px, width 500 gives 0.1, so progress at 0.3 places the label at 0.3 and
     * progress at 0.05 places it at 0.1. A zero width returns false before any division.
     */
    private boolean renderProgressPill() {
        int totalWidth = getWidth();
        if (totalWidth == 0) {
            return false;
        }

        Paint paint = progressLabel.getPaint();
        String progressLabelText = progressLabel.getText().toString();
        float textWidth = paint.measureText(progressLabelText);
        int progressLabelPadding = progressLabel.getPaddingLeft() + progressLabel.getPaddingRight();

        float progressPillWidth = textWidth + progressLabelPadding;
        // Rounds the pill to whole pixels before dividing; the float cast keeps the fractional
        // weight.
        float progressPillWeight = (float)Math.round(progressPillWidth) / totalWidth;

        // The pill never takes less weight than the progress part of the bar.
        float progressBarWeight = getValuePercentage(progress);
        float progressLabelLayoutWeight = Math.max(progressBarWeight, progressPillWeight);

        ViewUtils.setWeightForView(progressLabelPositionView, progressLabelLayoutWeight);

        return true;
    }

    /**
     * Picks compact or regular drawables and top margin, tints markers, labels and line by whether
     * progress is in range, then positions the range pieces by weight.
     */
    private void renderRange() {
        int stripStartImageRes;
        int roundStartImageRes;
        int stripEndImageRes;
        int roundEndImageRes;
        int topMarginPx = (int)getResources().getDimension(R.dimen.spacing_small);

        if (showCompactMode()) {
            roundEndImageRes = R.drawable.progress_bar_compact_range_round_end;
            stripEndImageRes = R.drawable.progress_bar_compact_range_strip_end;
            roundStartImageRes = R.drawable.progress_bar_compact_range_round_start;
            stripStartImageRes = R.drawable.progress_bar_compact_range_strip_start;
            // Compact mode drops the top margin on the background, bar and label layouts alike.
            topMarginPx = 0;
        } else {
            roundEndImageRes = R.drawable.progress_bar_range_round_end;
            stripEndImageRes = R.drawable.progress_bar_range_strip_end;
            roundStartImageRes = R.drawable.progress_bar_range_round_start;
            stripStartImageRes = R.drawable.progress_bar_range_strip_start;
        }

        ViewUtils.setTopMarginForView(progressBackgroundLayout, topMarginPx);
        ViewUtils.setTopMarginForView(progressBarLayout, topMarginPx);
        ViewUtils.setTopMarginForView(progressLabelLayout, topMarginPx);

        rangeStartStripImage.setImageResource(stripStartImageRes);
        rangeStartRoundImage.setImageResource(roundStartImageRes);
        rangeEndStripImage.setImageResource(stripEndImageRes);
        rangeEndRoundImage.setImageResource(roundEndImageRes);

        // The resolved data is read as a color int, so both theme attributes are expected to
        // resolve to plain color values.
        int textColorAttr = isProgressInRange() ? R.attr.barTextColor : R.attr.barSubtitleTextColor;
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(textColorAttr, typedValue, true);
        int textColor = typedValue.data;
        // MULTIPLY tints each marker drawable with the chosen color.
        rangeStartStripImage.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
        rangeStartRoundImage.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
        rangeEndStripImage.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
        rangeEndRoundImage.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY);
        rangeStartLabel.setTextColor(textColor);
        rangeEndLabel.setTextColor(textColor);
        rangeLabel.setTextColor(textColor);
        rangeLine.setBackgroundColor(textColor);

        // Start and end value labels appear only outside compact mode.
        if (showCompactMode()) {
            rangeStartLabel.setVisibility(View.GONE);
            rangeEndLabel.setVisibility(View.GONE);
        } else {
            rangeStartLabel.setText(Integer.toString(rangeStartValue));
            rangeEndLabel.setText(Integer.toString(rangeEndValue));
            rangeStartLabel.setVisibility(View.VISIBLE);
            rangeEndLabel.setVisibility(View.VISIBLE);
        }
        // Example: min 0, max 1000, range 100..500 gives the start marker 0.1 and end marker 0.5,
        // while the range label and line are offset by 0.1 and sized 0.5 - 0.1 = 0.4.
        ViewUtils.setWeightForView(rangeStartPositionView, getValuePercentage(rangeStartValue));
        ViewUtils.setWeightForView(rangeEndPositionView, getValuePercentage(rangeEndValue));
        ViewUtils.setWeightForView(rangeLabelLeftPositionView, getValuePercentage(rangeStartValue));
        float rangeLabelRightPositionWeight = getValuePercentage(rangeEndValue)
                - getValuePercentage(rangeStartValue);
        ViewUtils.setWeightForView(rangeLabelRightPositionView, rangeLabelRightPositionWeight);
        ViewUtils.setWeightForView(rangeProgressBarRangeLinePositionView, getValuePercentage(rangeStartValue));
        ViewUtils.setWeightForView(rangeLine, rangeLabelRightPositionWeight);
    }

    /**
     * Clamps only against maxValue and updates the label text; it does not render, so callers call
     * render afterwards.
     */
    private void setRangeEndValue(int rangeEndValue) {
        this.rangeEndValue = rangeEndValue;
        if (this.rangeEndValue > maxValue) {
            this.rangeEndValue = maxValue;
        }
        this.rangeEndLabel.setText(Integer.toString(this.rangeEndValue));
    }

    /**
     * Clamps only against minValue and updates the label text without rendering.
     */
    private void setRangeStartValue(int rangeStartValue) {
        this.rangeStartValue = rangeStartValue;
        if (this.rangeStartValue < minValue) {
            this.rangeStartValue = minValue;
        }
        this.rangeStartLabel.setText(Integer.toString(this.rangeStartValue));
    }

    private boolean showCompactMode() {
        // Compact mode is used when forced or when the range starts close to the end of the bar.
        return forceShowCompactMode || getValuePercentage(rangeStartValue) > 0.95;
    }

    @Override
    protected void onAttachedToWindow() {
        // Adds the pending extra margin to both sides once, then clears it.
        super.onAttachedToWindow();

        // Assumes the parent supplies MarginLayoutParams; any other params type makes this cast
        // throw.
        MarginLayoutParams params = (MarginLayoutParams)this.getLayoutParams();
        // Each side keeps its own margin plus the extra.
        int leftAndRightMargin = params.leftMargin + leftAndRightMarginToAddOnNextWindowAttach;
        int rightMargin = params.rightMargin + leftAndRightMarginToAddOnNextWindowAttach;
        params.setMargins(leftAndRightMargin, params.topMargin,
                          rightMargin, params.bottomMargin);
        setLayoutParams(params);

        // Zeroed so a detach and reattach does not widen the margins again.
        leftAndRightMarginToAddOnNextWindowAttach = 0;
    }

    /**
     * Renders only when these views were found; otherwise it does nothing.
     */
    public void refresh() {
        if (progressLabel != null && progressLabelPositionView != null && progressLine != null) {
            render();
        }
    }

    public void setCompactMode(boolean isCompactMode) {
        this.forceShowCompactMode = isCompactMode;
        render();
    }

    /**
     * The range end is clamped to the new max, then max is raised back if progress exceeds it;
     * example: progress 800, range end 900, setMaxValue(600) leaves range end 600 and max 800.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;

        if (this.rangeEndValue > this.maxValue) {
            this.rangeEndValue = this.maxValue;
        }
        if (progress > this.maxValue) {
            this.maxValue = progress;
        }
        if (this.rangeEndValue > this.maxValue) {
            this.rangeEndValue = this.maxValue;
        }
        render();
    }

    /**
     * Mirrors setMaxValue; example: progress 50, range start 10, setMinValue(100) leaves range
     * start 100 and min 50.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;

        if (this.rangeStartValue < this.minValue) {
            this.rangeStartValue = this.minValue;
        }
        if (progress < this.minValue) {
            this.minValue = progress;
        }
        if (this.rangeStartValue < this.minValue) {
            this.rangeStartValue = this.minValue;
        }
        render();
    }

    /**
     * The range values are left as they are, so a moved bound shifts where the range sits on the
     * bar.
     */
    public void setProgress(int progress) {
        this.progress = progress;

        // Widen the min or max value so that the progress value fits.
        if (progress < minValue) {
            minValue = progress;
        } else if (progress > maxValue) {
            // Example: with max 1000, progress 1200 makes max 1200, so a range end of 500 now sits
            // at about 0.42.
            maxValue = progress;
        }
        render();
    }

    public void setRange(int rangeStart, int rangeEnd) {
        // Checked before clamping; equal start and end are rejected too.
        if (rangeStart >= rangeEnd) {
            throw new IllegalArgumentException("The range end value has to be larger than the start value.");
        }
        setRangeStartValue(rangeStart);
        setRangeEndValue(rangeEnd);
        render();
    }

    /**
     * This and the other text setters below change only text and do not call render.
     */
    public void setRangeLabel(@StringRes int rangeLabelResId) {
        rangeLabel.setText(rangeLabelResId);
    }

    public void setRangeLabel(String rangeLabel) {
        this.rangeLabel.setText(rangeLabel);
    }

    public void setSubTitle(@StringRes int subTitleResId) {
        subTitle.setText(subTitleResId);
    }

    public void setSubTitle(String subTitleText) {
        subTitle.setText(subTitleText);
    }

    public void setTitle(@StringRes int titleResId) {
        title.setText(titleResId);
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    /**
     * Resolves the subtitle string, then delegates to the String overload.
     */
    public void setValues(@StringRes int subTitleResId,
                          int minValue, int maxValue, int progress, int rangeStart, int rangeEnd) {
        String subTitle = getContext().getString(subTitleResId);
        setValues(subTitle, minValue, maxValue, progress, rangeStart, rangeEnd);
    }

    /**
     * Bounds are set directly, without the clamping in setMinValue and setMaxValue, then
     * setProgress widens them to fit progress and renders once before the range is set; the range
     * setters clamp to the updated bounds, and the final render shows the new range. Example:
     * bounds 0..100, progress 150, range 20..200 ends with max 150 and range 20..150.
     */
    public void setValues(String subTitleText, int minValue, int maxValue, int progress, int rangeStart, int rangeEnd) {
        this.setSubTitle(subTitleText);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.setProgress(progress);
        this.setRangeStartValue(rangeStart);
        this.setRangeEndValue(rangeEnd);
        this.render();
    }
}
