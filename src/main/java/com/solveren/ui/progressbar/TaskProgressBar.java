/*
 * Shows a task's progress as a horizontal bar, a circle marker riding along it, a left footer with
 * the current value and a right footer with the target. init inflates the layout and caches the
 * child views that every other method uses. setProgress recolors the bar, footers and circle for a
 * running or completed task and sets their values. It then places the circle by left margin: once
 * right away, and again after the container's next layout, because widths read as zero until the
 * view is measured. setProgressTint only stores a color, which the next setProgress call applies.
 */
package com.solveren.ui.progressbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.solveren.android.common.R;
import com.solveren.ui.util.ContextUIExtensionsKt;

public class TaskProgressBar extends RelativeLayout {

  private ProgressBar progressBar;
  private View circle;
  private TextView progress;
  private TextView target;
  private View container;

  /**
   * Tint for the bar and both footers while the task is not completed. It is read only inside
   * setProgress, so setProgressTint must be called before setProgress for the new color to show.
   */
  @ColorRes
  private int progressTintResId = R.color.primary_color;

  public TaskProgressBar(Context context) {
    super(context);
    init();
  }

  public TaskProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TaskProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Resolves the color resource once and wraps it as a ColorStateList, so the tint is the same in
   * every view state.
   */
  private ColorStateList getColorStateList(@ColorRes int resId) {
    return ColorStateList.valueOf(ContextCompat.getColor(getContext(), resId));
  }

  /**
   * Offset grows with the progress ratio: for a 300 px bar with progress 50 of max 100 it is 150
   * px. At 100 of 100 it would be 300 px, so with a 20 px circle the clamp below cuts it to 280
   * px. Before layout both widths are 0 and the offset becomes 0.
   */
  private void updateProgressCircle(float progress, float max) {
    float offset = progressBar.getWidth() * progress / max;

    // Keep the circle inside the bar's bounds.
    if (offset > progressBar.getWidth() - circle.getWidth()) {
      offset = progressBar.getWidth() - circle.getWidth();
    }

    // Builds layout params from the circle's current ones with the new left margin. Setting them
    // requests a new layout, which moves the circle.
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(circle.getLayoutParams());
    layoutParams.leftMargin = (int) offset;
    circle.setLayoutParams(layoutParams);
  }

  /**
   * Exposes the marker view so callers can restyle it directly.
   */
  public View circle() {
    return circle;
  }

  public void setCircleVisibility(int visibility) {
    circle.setVisibility(visibility);
  }

  /**
   * Called from each constructor, so the view fields below are set before any other method runs.
   * Every other method dereferences them, so an override must still inflate the same layout and
   * find the same ids.
   */
  protected void init() {
    View.inflate(getContext(), com.solveren.common.ui.R.layout.progress_bar_layout, this);
    progressBar = findViewById(com.solveren.common.ui.R.id.task_progress_bar);
    circle = findViewById(com.solveren.common.ui.R.id.task_progress_bar_circle);
    container = findViewById(com.solveren.common.ui.R.id.progress_bar_container);
    progress = findViewById(com.solveren.common.ui.R.id.task_progress_bar_progress);
    target = findViewById(com.solveren.common.ui.R.id.task_progress_bar_target);
  }

  /**
   * The left footer is the view that setProgress fills with the formatted current progress.
   */
  public TextView leftFooter() {
    return progress;
  }

  public ProgressBar progressBar() {
    return progressBar;
  }

  /**
   * The right footer is the view that setProgress fills with the target number.
   */
  public TextView rightFooter() {
    return target;
  }

  public void setProgress(int progress, int max, int currentProgressResId, boolean taskCompleted) {
    // Defaults maxIsTarget to false, so the right footer shows the larger of progress and max.
    setProgress(progress, max, currentProgressResId, taskCompleted, false);
  }

  /**
   * A completed task switches the bar, footers and circle to grey shades and the done circle
   * drawable. Otherwise they use progressTintResId and the lightest primary color. Max is set
   * before progress because ProgressBar clamps progress to the current max, and a smaller old max
   * would cut the new value.
   */
  public void setProgress(int progress, int max, int currentProgressResId, boolean taskCompleted,
      boolean maxIsTarget) {
    progressBar.setProgressTintList(
        getColorStateList(taskCompleted ? com.solveren.android.R.color.grey_dark : progressTintResId));
    progressBar.setProgressBackgroundTintList(
        getColorStateList(
            taskCompleted ? com.solveren.android.R.color.grey_light : R.color.primary_color_lightest));
    progressBar.setMax(max);
    progressBar.setProgress(progress);
    circle.setBackgroundResource(taskCompleted
        ? com.solveren.common.ui.R.drawable.progress_bar_circle_task_done
        : com.solveren.common.ui.R.drawable.progress_bar_circle);
    // Reposition the circle once the bar has been measured.
    container.addOnLayoutChangeListener(new OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int left, int top, int right, int bottom,
          int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateProgressCircle(progress, max);
        container.removeOnLayoutChangeListener(this);
      }
    });

    target.setTextColor(ContextCompat.getColor(getContext(),
        taskCompleted ? com.solveren.android.R.color.grey_light : progressTintResId));
    // With progress 12 and max 10 the footer reads "12", or "10" when maxIsTarget is true.
    // Progress below max always shows max.
    target.setText(Integer.valueOf(maxIsTarget ? max : Math.max(progress, max)).toString());
    // currentProgressResId must name a format string that takes a single integer argument, which
    // receives the raw progress value.
    this.progress.setText(getContext().getString(currentProgressResId, progress));
    this.progress.setTextColor(ContextCompat.getColor(getContext(),
        taskCompleted ? com.solveren.android.R.color.grey_dark : progressTintResId));
    // Covers the case where the bar is already measured; if it is not, the listener above corrects
    // the position later.
    updateProgressCircle(progress, max);
  }

  public void setProgressBarDrawable(@DrawableRes int resId) {
    // Replaces the whole progress drawable. Tints set by setProgress still apply on top of it.
    progressBar.setProgressDrawable(ContextUIExtensionsKt.getDrawableCompat(getContext(), resId));
  }

  /**
   * Only stores the resource; nothing on screen changes until the next setProgress.
   */
  public void setProgressTint(@ColorRes int resId) {
    progressTintResId = resId;
  }
}
