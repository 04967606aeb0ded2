/*
 * A vertical LinearLayout that draws a horizontal bar with a filled progress line, a floating
 * label with the progress number, and a tinted target range marked by start and end caps, a
 * connecting line and labels. Every position comes from layout weights: getValuePercentage turns
 * each value into its fraction of minValue..maxValue, and that fraction becomes the weight of a
 * spacer or line view. The numeric setters update state, widen the bounds to include progress,
 * clamp the range, and then call render, which draws progress first and range second. Nothing is
 * drawn at construction; the first such setter or refresh draws the bar.
 */
package com.solveren.ui.progressbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.solveren.common.ui.R;
import com.solveren.ui.util.LinearLayoutsKt;
import com.solveren.ui.util.MarginLayoutsKt;

public class RangeProgressBar extends LinearLayout {

  private TextView title;
  private TextView subTitle;
  private TextView rangeLabel;

  private TextView rangeStartLabel;
  private View rangeStartPositionView;
  private ImageView rangeStartStripImage;
  private ImageView rangeStartRoundImage;

  private TextView rangeEndLabel;
  private View rangeEndPositionView;
  private ImageView rangeEndStripImage;
  private ImageView rangeEndRoundImage;

  private View rangeProgressBarRangeLinePositionView;
  private View rangeLine;
  private View rangeLabelLeftPositionView;
  private View rangeLabelRightPositionView;

  private View progressBackgroundLayout;
  private View progressBarLayout;
  private View progressLine;
  private View progressLabelPositionView;
  private View progressLabelLayout;
  private TextView progressLabel;

  /**
   * Set from the showCompactMode attribute or setCompactMode. Compact drawing is also chosen when
   * the range is too narrow; see showCompactMode.
   */
  private boolean forceShowCompactMode;
  /**
   * All values share one unit. init sets defaults of 0..1000 for the bounds, 100..500 for the
   * range, and 0 for progress.
   */
  private int rangeStartValue;
  private int rangeEndValue;
  private int minValue;
  private int maxValue;
  private int progress;
  private boolean shouldShowRangeIndicator;
  private boolean shouldShowSubtitle;
  /**
   * Extra horizontal margin in pixels. onAttachedToWindow adds it once and then sets it to zero.
   */
  private int leftAndRightMarginToAddOnNextWindowAttach;

  /**
   * Must run after the layout is inflated into this view; findViewById returns null for any id
   * absent from that layout.
   */
  private void findViews() {
    title = findViewById(R.id.range_progress_bar_title);
    subTitle = findViewById(R.id.range_progress_bar_subtitle);

    rangeStartLabel = findViewById(R.id.range_progress_bar_range_start_label);
    rangeEndLabel = findViewById(R.id.range_progress_bar_range_end_label);
    rangeLabel = findViewById(R.id.range_progress_bar_range_label);

    rangeStartPositionView = findViewById(R.id.range_progress_bar_range_start_position_view);
    rangeStartStripImage = findViewById(R.id.range_progress_bar_range_start_strip_image);
    rangeStartRoundImage = findViewById(R.id.range_progress_bar_range_start_round_image);

    rangeEndPositionView = findViewById(R.id.range_progress_bar_range_end_position_view);
    rangeEndStripImage = findViewById(R.id.range_progress_bar_range_end_strip_image);
    rangeEndRoundImage = findViewById(R.id.range_progress_bar_range_end_round_image);

    rangeProgressBarRangeLinePositionView =
        findViewById(R.id.range_progress_bar_range_line_position_view);
    rangeLine = findViewById(R.id.range_progress_bar_range_line);

    rangeLabelLeftPositionView = findViewById(R.id.range_progress_bar_range_label_left_position);
    rangeLabelRightPositionView =
        findViewById(R.id.range_progress_bar_range_label_right_position);

    progressBackgroundLayout =
        findViewById(R.id.range_progress_bar_progress_bar_background_layout);
    progressBarLayout = findViewById(R.id.range_progress_bar_progress_bar_layout);
    progressLine = findViewById(R.id.range_progress_bar_progress_bar);
    progressLabelPositionView = findViewById(R.id.range_progress_bar_progress_label_position_view);
    progressLabelLayout = findViewById(R.id.range_progress_bar_progress_bar_label_layout);
    progressLabel = findViewById(R.id.range_progress_bar_progress_label);
  }

  /**
   * Returns where value sits as a fraction of the min..max span. For example, min 0, max 1000 and
   * value 250 give 0.25. Values outside the bounds give results below 0 or above 1.
   */
  private float getValuePercentage(int value) {
    final int minMaxValuesDiff = this.maxValue - this.minValue;
    final int valueAgainstMin = value - this.minValue;
    return ((float)valueAgainstMin)/minMaxValuesDiff;
  }

  private void init(AttributeSet attrs) {
    leftAndRightMarginToAddOnNextWindowAttach =
        (int) getResources().getDimension(R.dimen.spacing_medium);
    this.setOrientation(VERTICAL);
    this.progress = 0;
    this.maxValue = 1000;
    this.minValue = 0;
    this.rangeStartValue = 100;
    this.rangeEndValue = 500;
    shouldShowRangeIndicator = true;
    shouldShowSubtitle = true;

    // attachToRoot is true, so the inflated views become children of this bar, where findViews can
    // locate them.
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.range_progress_bar_layout, this, true);
    setClipChildren(false);
    findViews();

    String name = null;
    String rangeLabelString = null;

    @SuppressLint("CustomViewStyleable") final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.RangeProgressBar,
        0, 0);
    // The TypedArray must be recycled, so the finally block does it even if a read throws.
    try
    {
      name = typedArray.getString(R.styleable.RangeProgressBar_name);
      rangeLabelString = typedArray.getString(R.styleable.RangeProgressBar_rangeLabel);
      forceShowCompactMode = typedArray.getBoolean(R.styleable.RangeProgressBar_showCompactMode, false);
    }
    finally
    {
      typedArray.recycle();
    }

    {
      // Only the text views get their initial strings here; nothing is rendered yet.
      title.setText(name);
      rangeLabel.setText(rangeLabelString);
    }
  }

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
   * Inclusive on both ends: with range 100..500, progress values of 100 and 500 both count as in
   * range.
   */
  private boolean isProgressInRange() {
    return this.progress >= this.rangeStartValue && this.progress <= this.rangeEndValue;
  }

  /**
   * True when the range covers less than a tenth of the span. For example, 100..150 over 0..1000
   * gives 0.05, while the default 100..500 gives 0.4.
   */
  private boolean isRangeTooSmallToRender() {
    return  ((float)(this.rangeEndValue - this.rangeStartValue)) / (this.maxValue - this.minValue) < 0.1;
  }

  private void render() {
    renderProgress();
    renderRange();
  }

  private void renderProgress() {
    final float valuePartInTotal = getValuePercentage(this.progress);

    progressLabel.setText(Integer.toString(this.progress));
    // The progress line's weight is the raw fraction; for example, progress 300 over 0..1000 gives
    // 0.3.
    LinearLayoutsKt.setWeight(progressLine, valuePartInTotal);

    // Progress of 0 or below hides the label and skips pill placement entirely.
    if (this.progress < 1) {
      progressLabel.setVisibility(GONE);
    } else {
      progressLabel.setVisibility(VISIBLE);
      // renderProgressPill returns false while this view still has zero width, which is the case
      // before its first layout pass.
      if (!renderProgressPill()) {
        // The width is not known yet, so retry once layout has happened
        progressLabelPositionView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override
              public void onGlobalLayout() {
                // The listener removes itself after one call, whether or not this retry found a
                // width.
                renderProgressPill();
                //noinspection deprecation
                progressLabelPositionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
              }
            });
      }
    }
  }

  private boolean renderProgressPill() {
    boolean isRenderingCompleted;

    final int parentWidth = getWidth();
    if (parentWidth == 0) {
      isRenderingCompleted = false;
    } else {
      // The label's pixel width is its text width plus its horizontal padding. Taken as a share of
      // the bar width, it sets the smallest allowed start weight, so the whole label fits at low
      // progress. For example, a 50px label on a 500px bar gives 0.1: progress 42 over 0..1000
      // (0.042) is raised to 0.1, while progress 600 keeps 0.6.
      final int maxStartPositionInWeight = Math.round(progressLabel.getPaint().measureText(progressLabel.getText().toString()) + progressLabel.getPaddingLeft() + progressLabel.getPaddingRight());
      final float maxStartPositionWeight = ((float) maxStartPositionInWeight) / parentWidth;
      final float valuePercentage = getValuePercentage(this.progress);
      final float startPositionWeight;
      if (valuePercentage < maxStartPositionWeight) {
        startPositionWeight = maxStartPositionWeight;
      } else {
        startPositionWeight = valuePercentage;
      }
      LinearLayoutsKt.setWeight(progressLabelPositionView, startPositionWeight);
      isRenderingCompleted = true;
    }

    return isRenderingCompleted;
  }

  private void renderRange() {
    // Normal mode uses a small top margin and the full-size cap drawables. Compact mode swaps in
    // the compact drawables and sets the margin to 0.
    int statusBarMarginTopInPx = (int) getResources().getDimension(R.dimen.spacing_small);

    int rangeStatusBarStartStripDrawable = R.drawable.progress_bar_range_strip_start;
    int rangeStatusBarStartRoundDrawable = R.drawable.progress_bar_range_round_start;
    int rangeStatusBarEndStripDrawable = R.drawable.progress_bar_range_strip_end;
    int rangeStatusBarEndRoundDrawable = R.drawable.progress_bar_range_round_end;

    if (showCompactMode()) {
      rangeStatusBarStartStripDrawable = R.drawable.progress_bar_compact_range_strip_start;
      rangeStatusBarStartRoundDrawable = R.drawable.progress_bar_compact_range_round_start;
      rangeStatusBarEndStripDrawable = R.drawable.progress_bar_compact_range_strip_end;
      rangeStatusBarEndRoundDrawable = R.drawable.progress_bar_compact_range_round_end;
      statusBarMarginTopInPx = 0;
    }

    MarginLayoutsKt.setTopMargin(progressBackgroundLayout, statusBarMarginTopInPx);
    MarginLayoutsKt.setTopMargin(progressBarLayout, statusBarMarginTopInPx);
    MarginLayoutsKt.setTopMargin(progressLabelLayout, statusBarMarginTopInPx);

    rangeStartStripImage.setImageResource(rangeStatusBarStartStripDrawable);
    rangeStartRoundImage.setImageResource(rangeStatusBarStartRoundDrawable);

    rangeEndStripImage.setImageResource(rangeStatusBarEndStripDrawable);
    rangeEndRoundImage.setImageResource(rangeStatusBarEndRoundDrawable);

    final int rangeStatusBarColorAttr;
    // The tint is the bar text color while progress is inside the range and the subtitle text
    // color otherwise.
    if (isProgressInRange()) {
      rangeStatusBarColorAttr = R.attr.barTextColor;
    } else {
      rangeStatusBarColorAttr = R.attr.barSubtitleTextColor;
    }

    final TypedValue tintColorTypedValue = new TypedValue();
    final Resources.Theme theme = getContext().getTheme();
    // With resolveRefs true, a reference attribute is followed to its final value, and data is
    // then used directly as the color int.
    theme.resolveAttribute(rangeStatusBarColorAttr, tintColorTypedValue, true);
    final int rangeStatusBarColor = tintColorTypedValue.data;

    // MULTIPLY mode tints each cap image with the chosen color.
    rangeStartStripImage.setColorFilter(rangeStatusBarColor, PorterDuff.Mode.MULTIPLY);
    rangeStartRoundImage.setColorFilter(rangeStatusBarColor, PorterDuff.Mode.MULTIPLY);
    rangeEndStripImage.setColorFilter(rangeStatusBarColor, PorterDuff.Mode.MULTIPLY);
    rangeEndRoundImage.setColorFilter(rangeStatusBarColor, PorterDuff.Mode.MULTIPLY);

    rangeStartLabel.setTextColor(rangeStatusBarColor);
    rangeEndLabel.setTextColor(rangeStatusBarColor);
    rangeLabel.setTextColor(rangeStatusBarColor);
    rangeLine.setBackgroundColor(rangeStatusBarColor);

    // Compact mode hides the numeric start and end labels; otherwise their text is refreshed from
    // the current range.
    if (showCompactMode()) {
      rangeStartLabel.setVisibility(GONE);
      rangeEndLabel.setVisibility(GONE);
    } else {
      rangeStartLabel.setText(Integer.toString(this.rangeStartValue));
      rangeEndLabel.setText(Integer.toString(this.rangeEndValue));
      rangeStartLabel.setVisibility(VISIBLE);
      rangeEndLabel.setVisibility(VISIBLE);
    }
    // shouldShowSubtitle and shouldShowRangeIndicator are only read here, so their setters take
    // effect on the next render.
    subTitle.setVisibility(shouldShowSubtitle ? VISIBLE : GONE);

    // INVISIBLE rather than GONE keeps the hidden indicator's space, so the rest of the layout
    // does not shift.
    @SuppressWarnings("UnnecessaryLocalVariable") final int rangeStatusBarVisibility =
        shouldShowRangeIndicator ? VISIBLE : INVISIBLE;
    rangeStartStripImage.setVisibility(rangeStatusBarVisibility);
    rangeStartRoundImage.setVisibility(rangeStatusBarVisibility);
    rangeEndStripImage.setVisibility(rangeStatusBarVisibility);
    rangeEndRoundImage.setVisibility(rangeStatusBarVisibility);
    rangeLine.setVisibility(rangeStatusBarVisibility);
    rangeLabel.setVisibility(rangeStatusBarVisibility);

    // Spacer weights place the caps, the line and the range label. With range 100..500 over
    // 0..1000, the spacers before the range get 0.1 and the line and label span get 0.4.
    LinearLayoutsKt.setWeight(rangeStartPositionView, getValuePercentage(this.rangeStartValue));
    LinearLayoutsKt.setWeight(rangeEndPositionView, getValuePercentage(this.rangeEndValue));
    LinearLayoutsKt.setWeight(rangeLabelLeftPositionView, getValuePercentage(this.rangeStartValue));
    LinearLayoutsKt.setWeight(rangeLabelRightPositionView, getValuePercentage(this.rangeEndValue) - getValuePercentage(this.rangeStartValue));
    LinearLayoutsKt.setWeight(rangeProgressBarRangeLinePositionView, getValuePercentage(this.rangeStartValue));
    LinearLayoutsKt.setWeight(rangeLine, getValuePercentage(this.rangeEndValue) - getValuePercentage(this.rangeStartValue));
  }

  /**
   * Clamps the stored end to maxValue only; it makes no check against the start value.
   */
  private void setRangeEndValue(int rangeEndValue) {
    this.rangeEndValue = rangeEndValue;
    if (rangeEndValue > this.maxValue) {
      this.rangeEndValue = this.maxValue;
    }
    rangeEndLabel.setText(Integer.toString(rangeEndValue));
  }

  /**
   * Clamps to minValue; for example, a start of -20 with min 0 stores and shows 0.
   */
  private void setRangeStartValue(int rangeStartValue) {
    this.rangeStartValue = rangeStartValue;
    if (rangeStartValue < this.minValue) {
      this.rangeStartValue = this.minValue;
    }
    rangeStartLabel.setText(Integer.toString(this.rangeStartValue));
  }

  private boolean showCompactMode() {
    return forceShowCompactMode || isRangeTooSmallToRender();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Requires the parent to supply MarginLayoutParams; any other layout params type makes this
    // cast throw.
    final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
    layoutParams.setMargins(layoutParams.leftMargin + leftAndRightMarginToAddOnNextWindowAttach,
        layoutParams.topMargin,
        layoutParams.rightMargin + leftAndRightMarginToAddOnNextWindowAttach,
        layoutParams.bottomMargin);
    setLayoutParams(layoutParams);
    // Set to zero so that a later detach and reattach keeps the margins added the first time
    // instead of adding them again.
    leftAndRightMarginToAddOnNextWindowAttach = 0;
  }

  public void refresh() {
    // Renders only when the progress views were found in the inflated layout.
    if (progressLabel != null && progressLabelPositionView != null && progressLine != null) {
      render();
    }
  }

  public void setCompactMode(boolean forceShowCompactMode) {
    this.forceShowCompactMode = forceShowCompactMode;
    render();
  }

  public void setMaxValue(int maxValue) {
    // If progress exceeds the new max, the max is raised back to progress. For example, progress
    // 1200 with setMaxValue(1000) leaves the max at 1200 and clamps a higher range end to 1000.
    this.maxValue = maxValue;

    if (this.rangeEndValue > maxValue) {
      this.rangeEndValue = maxValue;
    }

    if (this.progress > maxValue) {
      this.maxValue = this.progress;
    }

    if (this.rangeEndValue > this.maxValue) {
      this.rangeEndValue = this.maxValue;
    }

    render();
  }

  public void setMinValue(int minValue) {
    // Mirror of setMaxValue. Progress -50 with setMinValue(0) leaves the min at -50, while a range
    // start below 0 is raised to 0.
    this.minValue = minValue;

    if (this.rangeStartValue < this.minValue) {
      this.rangeStartValue = this.minValue;
    }

    if (this.progress < this.minValue) {
      this.minValue = this.progress;
    }

    if (this.rangeStartValue < this.minValue) {
      this.rangeStartValue = this.minValue;
    }

    render();
  }

  /**
   * Widens min or max to include progress instead of clamping progress; the range is not adjusted.
   */
  public void setProgress(int progress) {
    this.progress = progress;
    if (progress < this.minValue) {
      this.minValue = progress;
    } else if (progress > this.maxValue) {
      this.maxValue = progress;
    }
    render();
  }

  public void setRange(int start, int end) {
    // Rejects equal or reversed ends before the start is clamped to minValue and the end to
    // maxValue.
    if (start >= end) {
      throw new IllegalArgumentException ("The range end value has to be larger than the start value.");
    }
    setRangeStartValue(start);
    setRangeEndValue(end);
    render();
  }

  /**
   * Only stored here; call refresh or another rendering setter to apply it.
   */
  public void setShouldShowRangeIndicator(boolean shouldShowRangeIndicator) {
    this.shouldShowRangeIndicator = shouldShowRangeIndicator;
  }

  public void setShouldShowSubtitle(boolean shouldShowSubtitle) {
    this.shouldShowSubtitle = shouldShowSubtitle;
  }

  public void setTitle(String title) {
    this.title.setText(title);
  }

  public void setTitle(@StringRes int titleResId) {
    this.title.setText(titleResId);
  }

  public void setSubTitle(@StringRes int subTitleResId) {
    this.subTitle.setText(subTitleResId);
  }

  public void setSubTitle(String subTitle) {
    this.subTitle.setText(subTitle);
  }

  public void setRangeLabel(@StringRes int rangeLabelResId) {
    this.rangeLabel.setText(rangeLabelResId);
  }

  public void setRangeLabel(String rangeLabel) {
    this.rangeLabel.setText(rangeLabel);
  }

  /**
   * Resolves the subtitle resource to a string and delegates to the String overload.
   */
  public void setValues(@StringRes int subTitleResId, int minValue, int maxValue, int progress, int rangeStartValue, int rangeEndValue) {
    setValues(getContext().getString(subTitleResId), minValue, maxValue, progress, rangeStartValue, rangeEndValue);
  }

  /**
   * The bounds are assigned first without clamping, so setProgress widens them against the new
   * values and the range setters clamp against the final bounds. For example, bounds 0..1000,
   * progress 1200 and range 100..1500 end with max 1200 and range 100..1200. setProgress already
   * renders once; the final render applies the new range.
   */
  public void setValues(String subTitle, int minValue, int maxValue, int progress, int rangeStartValue, int rangeEndValue) {
    setSubTitle(subTitle);
    this.minValue = minValue;
    this.maxValue = maxValue;
    setProgress(progress);
    setRangeStartValue(rangeStartValue);
    setRangeEndValue(rangeEndValue);
    render();
  }
}
