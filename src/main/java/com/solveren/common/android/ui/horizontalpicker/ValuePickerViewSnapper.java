package com.solveren.common.android.ui.horizontalpicker;

import android.os.Handler;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks the scroll state of the picker so that the item closest to the center snaps to it at rest,
 * and reports position changes while scrolling.
 */
public class ValuePickerViewSnapper extends RecyclerView.OnScrollListener {
	/**
	 * The last position reported through onPositionChanging, or -1 before the first report.
	 */
	private int currentPosition = -1;

	private RecyclerView recyclerViewReference;
	private Handler handler;

	private ValuePickerView.OnPositionChangingListener onPositionChangingListener;
	private ValuePickerView.OnPositionChangedListener onPositionChangedListener;

	/**
	 * The last position reported on idle, so the same position is not reported twice
	 * in a row.
	 */
	private int lastStoppedPosition = -1;

	public View closestChildToXOffset(RecyclerView parent, int xOffset) {
		// Starting at MAX_VALUE lets the first child win. Because the comparison is strict, ties
		// keep the earlier child.
		int minOffset = Integer.MAX_VALUE;
		int minOffsetIndex = -1;
		View closestChild = null;

		// Calculate the distance from each view to center and find closest
		for (int ii = 0; ii < parent.getChildCount(); ii += 1) {
			View child = parent.getChildAt(ii);
			int currentOffset = child.getLeft() + child.getWidth() / 2 - xOffset;

			// Keep the lowest distance and an index of the view needed to apply it
			if (Math.abs(currentOffset) < Math.abs(minOffset)) {
				minOffset = currentOffset;
				minOffsetIndex = ii;
			}
		}

		// With no children there is no closest view
		if (minOffsetIndex != -1) {
			closestChild = parent.getChildAt(minOffsetIndex);
		}

		return closestChild;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		recyclerViewReference = recyclerView;
		View closestChildToCenter = closestChildToXOffset(recyclerViewReference, recyclerView.getWidth() / 2);

		int nearestPosition = recyclerView.getChildLayoutPosition(closestChildToCenter);

		// Only the idle state reports, so the changed callback fires for the item centered once
		// the scroll stops.
		if (onPositionChangedListener != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
			if (nearestPosition != lastStoppedPosition) {
				onPositionChangedListener.onPositionChanged(nearestPosition, closestChildToCenter);
			}

			lastStoppedPosition = nearestPosition;
		}

		// If the view is currently not moving and the center is not perfect, launch a scroll event
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			int xOffset = recyclerViewReference.getWidth() / 2;
			int centerOfView = closestChildToCenter.getLeft() + closestChildToCenter.getWidth() / 2;
			int offsetFromCenter = centerOfView - xOffset;

			// The periodic checker is stopped here on an exact center. Otherwise the nudge below
			// ends in another idle state, which checks again.
			if (offsetFromCenter == 0) {
				if (handler != null) {
					handler.removeCallbacks(currentPositionChecker);
				}
				handler = null;
			} else {
				recyclerView.smoothScrollBy(offsetFromCenter, 0);
			}
		}

		// Only one checker runs at a time. It starts with the first drag or fling after the
		// previous one stopped.
		if (handler == null) {
			if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
				handler = new Handler();
				handler.postDelayed(currentPositionChecker, 0);
			}
		}
	}

	public void setOnPositionChangedListener(ValuePickerView.OnPositionChangedListener onPositionChangedListener) {
		this.onPositionChangedListener = onPositionChangedListener;
	}

	public void setOnPositionChangingListener(ValuePickerView.OnPositionChangingListener onPositionChangingListener) {
		this.onPositionChangingListener = onPositionChangingListener;
	}

	private Runnable currentPositionChecker = new Runnable() {
		@Override
		public void run() {
			// At the very least this runnable should trigger an onPositionChanging on the value picker
			int xOffset = recyclerViewReference.getWidth() / 2;

			View centeredChild = closestChildToXOffset(recyclerViewReference, xOffset);
			int nearestPosition = recyclerViewReference.getChildLayoutPosition(centeredChild);

			if (nearestPosition != currentPosition) {
				currentPosition = nearestPosition;
				if (onPositionChangingListener != null) {
					onPositionChangingListener.onPositionChanging(currentPosition, centeredChild);
				}
			}

			// Reposts every 30 ms while the picker is attached and scrolling.
			if (recyclerViewReference.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
					|| !ViewCompat.isAttachedToWindow(recyclerViewReference)) {
				handler = null;
			} else {
				handler.postDelayed(this, 30);
			}
		}
	};
}
