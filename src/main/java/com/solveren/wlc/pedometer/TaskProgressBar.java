package com.solveren.wlc.pedometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

/**
 * Progress bar with an indicator circle and footer labels for the progress and the target
 */
public class TaskProgressBar extends RelativeLayout {

	private CustomFontView progress, target;
	private ProgressBar progressBar;
	private View circle, container;

	public TaskProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public TaskProgressBar(Context context) {
		super(context);

		init();
	}

	public TaskProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init();
	}

	/**
	 * Initializes the component by inflating it, and finding some views
	 */
	private void init() {
		inflate(getContext(), R.layout.progress_bar_layout, this);
		progressBar = (ProgressBar) findViewById(R.id.task_progress_bar);
		circle = findViewById(R.id.task_progress_bar_circle);
		container = findViewById(R.id.progress_bar_container);
		progress = (CustomFontView) findViewById(R.id.task_progress_bar_progress);
		target = (CustomFontView) findViewById(R.id.task_progress_bar_target);
	}

	/**
	 * Updates the component circle according to the progress
	 * @param progress the current progress of the bar
	 * @param max the target amount
	 */
	private void updateProgressCircle(final float progress, final float max) {

		// Converts the progress ratio to pixels, e.g. bar width 400, progress 50, max 200 gives
		// 100.
		float progressCenter = progressBar.getWidth() * progress / max;

		// Keeps the circle inside the bar, e.g. bar 400 and circle 20 cap the margin at 380.
		if (progressCenter > progressBar.getWidth() - circle.getWidth()) {
			progressCenter = progressBar.getWidth() - circle.getWidth();
		}

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(circle.getLayoutParams());
		params.leftMargin = (int) progressCenter;
		circle.setLayoutParams(params);
	}

	/**
	 * Returns the progress bar indicator circle
	 * @return the circle
	 */
	public View circle() {
		return circle;
	}

	/**
	 * Returns the progress bar's left footer text view
	 * @return the progress text object
	 */
	public CustomFontView leftFooter() {
		return progress;
	}

	/**
	 * Returns the progress bar
	 * @return the progress bar
	 */
	public ProgressBar progressBar() {
		return progressBar;
	}

	/**
	 * Returns the progress bar's right footer text view
	 * @return the target text object
	 */
	public CustomFontView rightFooter() {
		return target;
	}

	/**
	 * Sets the progress of the ProgressBar
	 * @param progress the progress so far
	 * @param max the max progress
	 * @param resId resource id for the progress text (will get progress as an argument for formatting)
	 * @param done whether the task is done (colors will change according to that)
	 */
	public void setProgress(final int progress, final int max, final int resId, final boolean done) {

		int progress_d, background;
		if (done) {
			progress_d = R.drawable.task_progress_bar_fill_task_done;
			background = R.drawable.task_progress_bar_background_task_done;
			target.setTextColorId(R.color.grey_light);
		} else {
			progress_d = R.drawable.task_progress_bar_fill;
			background = R.drawable.task_progress_bar_background;
		}

		progressBar.setProgressDrawable(getContext().getResources().getDrawable(progress_d));
		progressBar.setBackgroundResource(background);
		progressBar.setMax(max);
		progressBar.setProgress(progress);

		int circleId = done ? R.drawable.progress_bar_circle_task_done :  R.drawable.progress_bar_circle;
		circle.setBackgroundResource(circleId);

		// Widths are 0 before layout, so the circle is placed again after the container's next
		// layout; the listener removes itself after one call.
		container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				updateProgressCircle(progress, max);
				container.removeOnLayoutChangeListener(this);
			}
		});

		// Shows the larger of progress and max, so a count over the target appears in place of the
		// target.
		target.setText(Integer.valueOf(Math.max(progress, max)).toString());
		// The string resource receives progress as its format argument.
		this.progress.setText(getContext().getString(resId, progress));
		int progressColor = done ? R.color.grey_dark : R.color.primary_color;
		this.progress.setTextColorId(progressColor);

		// Places the circle at once for a view that is already laid out; the listener covers the
		// first layout.
		updateProgressCircle(progress, max);
	}
}
