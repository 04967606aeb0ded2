/*
 * Horizontal LinearLayoutManager that centers items. scrollToPosition records a target, and the
 * next onLayoutChildren scrolls that item's center to the view's center and fires both listeners.
 * Saved state is kept in savedParcelable and applied only when onRestoreInstanceState is called. A
 * pending saved state skips the centering for that pass. smoothScrollToPosition clamps the target
 * and runs a LinearSmoothScroller that aims for the center at the speed chosen by setSpeed.
 */
package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ValuePickerViewLayoutManager extends LinearLayoutManager {
	private ValuePickerView.OnPositionChangingListener onPositionChangingListener;
	private ValuePickerView.OnPositionChangedListener onPositionChangedListener;

	private Parcelable savedParcelable;

	/**
	 * The position to center on the next layout, or NO_POSITION once handled. As an int field it
	 * starts at 0, so the first layout centers item 0 and fires both callbacks for it.
	 */
	private int targetPosition;
	/**
	 * Milliseconds per inch of scrolling. setSpeed changes it before each animated scroll.
	 */
	private float SCROLL_MILLISECONDS_PER_INCH = 100;

	/**
	 * Instantiates a new ValuePickerViewLayoutManager.
	 *
	 * @param context the context
	 */
	public ValuePickerViewLayoutManager(Context context) {
		super(context);
	}

	public ValuePickerViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		// Children are laid out on every pass.
		super.onLayoutChildren(recycler, state);

		// Skipped while a saved state is pending, so a restored scroll offset survives that pass.
		if (targetPosition != RecyclerView.NO_POSITION && savedParcelable == null) {
			View targetView = findViewByPosition(targetPosition);
			if (targetView != null) {
				// Example: item left 300, width 100, view width 600 gives 300 + 50 - 300 = 50, so
				// the content moves 50 px left and the item's center lands on 300.
				int scrollAmount = getDecoratedLeft(targetView) + getDecoratedMeasuredWidth(targetView) / 2 - getWidth() / 2;
				scrollHorizontallyBy(scrollAmount, recycler, state);

				if (onPositionChangingListener != null) {
					onPositionChangingListener.onPositionChanging(targetPosition, targetView);
				}
				if (onPositionChangedListener != null) {
					onPositionChangedListener.onPositionChanged(targetPosition, targetView);
				}
			}
			// Cleared even when the target view was not laid out, so each target gets a single
			// pass.
			targetPosition = RecyclerView.NO_POSITION;
		}
		// A saved state affects at most one layout pass.
		savedParcelable = null;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Only state saved by this manager is reapplied. The incoming state, including the null
		// passed from ValuePickerView, is ignored.
		if (savedParcelable != null) {
			super.onRestoreInstanceState(savedParcelable);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		// Kept so the next onRestoreInstanceState can apply it and the next layout skips
		// centering.
		savedParcelable = super.onSaveInstanceState();
		return savedParcelable;
	}

	@Override
	public void scrollToPosition(int position) {
		targetPosition = position;
		super.scrollToPosition(position);
	}

	public void setOnPositionChangedListener(ValuePickerView.OnPositionChangedListener onPositionChangedListener) {
		this.onPositionChangedListener = onPositionChangedListener;
	}

	public void setOnPositionChangingListener(ValuePickerView.OnPositionChangingListener onPositionChangingListener) {
		this.onPositionChangingListener = onPositionChangingListener;
	}

	public void setSpeed(boolean fast) {
		if (fast) {
			SCROLL_MILLISECONDS_PER_INCH = 100;
		} else {
			SCROLL_MILLISECONDS_PER_INCH = 15;
		}
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		// Clamp position to the valid range
		int numberOfItems = getItemCount();
		// With 10 items, 12 becomes 9 and -3 becomes 0. An empty list is clamped to -1 and then
		// returns without scrolling.
		if (position >= numberOfItems) {
			position = numberOfItems - 1;
		} else if (position < 0) {
			position = 0;
		}
		if (numberOfItems == 0) {
			return;
		}

		final int targetPosition = position;
		LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
			// Center the item, including its decorations, instead of just making it visible
			@Override
			public int calculateDxToMakeVisible(View view, int snapPreference) {
				// Vertical layouts get no horizontal correction.
				if (!getLayoutManager().canScrollHorizontally()) {
					return 0;
				}

				int left = getDecoratedLeft(view);
				int viewWidth = getDecoratedMeasuredWidth(view);
				int displacementToCenter = left + viewWidth / 2;

				// A positive result moves content right. With a width of 600, an item at left 400
				// with width 100 gives 300 - 450 = -150.
				return getWidth() / 2 - displacementToCenter;
			}

			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				// At 100 ms per inch and 440 dpi, one pixel takes about 0.23 ms.
				return SCROLL_MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
			}

			/**
			 * Delegates to the layout manager to provide the scroll direction towards the target position.
			 */
			@Override
			public PointF computeScrollVectorForPosition(int targetPosition) {
				return ValuePickerViewLayoutManager.this.computeScrollVectorForPosition(targetPosition);
			}
		};
		linearSmoothScroller.setTargetPosition(targetPosition);
		startSmoothScroll(linearSmoothScroller);
	}
}
